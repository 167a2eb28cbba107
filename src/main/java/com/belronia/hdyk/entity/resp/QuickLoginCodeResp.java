/*
 * Wraps a BaseResponseBean whose data field holds one VerificationCodeVo, read by getData and
 * replaced by setData.
 */
package com.belronia.hdyk.entity.resp;

import com.belronia.hdyk.entity.BaseResponseBean;
import com.belronia.hdyk.entity.resp.vo.VerificationCodeVo;

public class QuickLoginCodeResp extends BaseResponseBean {

    private VerificationCodeVo data;

    public VerificationCodeVo getData() {
        return data;
    }

    public void setData(VerificationCodeVo data) {
        this.data = data;
    }
}

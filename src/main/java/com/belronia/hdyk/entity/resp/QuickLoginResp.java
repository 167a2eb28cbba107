/*
 * Wraps a BaseResponseBean whose data field holds one AppAccountVo, read by getData and replaced
 * by setData.
 */
package com.belronia.hdyk.entity.resp;

import com.belronia.hdyk.entity.BaseResponseBean;
import com.belronia.hdyk.entity.resp.vo.AppAccountVo;

public class QuickLoginResp extends BaseResponseBean {

    private AppAccountVo data;

    public AppAccountVo getData() {
        return data;
    }

    public void setData(AppAccountVo data) {
        this.data = data;
    }
}

/*
 * Carries one AppAccountVo in data alongside the BaseResponseBean fields; setData and getData just
 * assign and return the reference, which is null by default.
 */
package com.belronia.hdyk.entity.resp;

import com.belronia.hdyk.entity.BaseResponseBean;
import com.belronia.hdyk.entity.resp.vo.AppAccountVo;

/**
 * @package: com.belronia.hdyk.entity.resp
 * @className: WXLoginResp
 */
public class WXLoginResp extends BaseResponseBean {
    private AppAccountVo data;

    public AppAccountVo getData() {
        return data;
    }

    public void setData(AppAccountVo data) {
        this.data = data;
    }
}

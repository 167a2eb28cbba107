/*
 * Response model wrapping one ExpressVo as its data, returned by reference and null until set.
 */
package com.belronia.hdyk.entity.resp;

import com.belronia.hdyk.entity.BaseResponseBean;
import com.belronia.hdyk.entity.resp.vo.ExpressVo;

public class LookExpressResp extends BaseResponseBean {


    private ExpressVo data;

    public ExpressVo getData() {
        return data;
    }

    public void setData(ExpressVo data) {
        this.data = data;
    }


}

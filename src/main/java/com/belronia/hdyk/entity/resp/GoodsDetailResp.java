/*
 * Response model wrapping a single GoodsSetVo as its data, returned by reference and null until
 * set.
 */
package com.belronia.hdyk.entity.resp;

import com.belronia.hdyk.entity.BaseResponseBean;
import com.belronia.hdyk.entity.resp.vo.GoodsSetVo;

public class GoodsDetailResp extends BaseResponseBean {


    private GoodsSetVo data;

    public GoodsSetVo getData() {
        return data;
    }

    public void setData(GoodsSetVo data) {
        this.data = data;
    }
}

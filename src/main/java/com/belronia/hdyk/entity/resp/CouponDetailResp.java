/*
 * Response wrapper extending BaseResponseBean whose data field holds a single CouponDictVo, read
 * and written through plain accessors.
 */
package com.belronia.hdyk.entity.resp;

import com.belronia.hdyk.entity.BaseResponseBean;
import com.belronia.hdyk.entity.resp.vo.CouponDictVo;

public class CouponDetailResp extends BaseResponseBean {

    private CouponDictVo data;

    public CouponDictVo getData() {
        return data;
    }

    public void setData(CouponDictVo data) {
        this.data = data;
    }
}

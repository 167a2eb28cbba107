/*
 * Response wrapper extending BaseResponseBean whose data field holds a single AddressVo, exposed
 * through a plain getter and setter.
 */
package com.belronia.hdyk.entity.resp;

import com.belronia.hdyk.entity.BaseResponseBean;
import com.belronia.hdyk.entity.resp.vo.AddressVo;

public class AddressResp extends BaseResponseBean {

    private AddressVo data;

    public AddressVo getData() {
        return data;
    }

    public void setData(AddressVo data) {
        this.data = data;
    }
}

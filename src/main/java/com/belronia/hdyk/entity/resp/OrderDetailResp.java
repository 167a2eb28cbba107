/*
 * Response model wrapping one OrderManagementVo as its data, returned by reference and null until
 * set.
 */
package com.belronia.hdyk.entity.resp;

import com.belronia.hdyk.entity.BaseResponseBean;
import com.belronia.hdyk.entity.resp.vo.OrderManagementVo;

public class OrderDetailResp  extends BaseResponseBean {


    private OrderManagementVo data;

    public OrderManagementVo getData() {
        return data;
    }

    public void setData(OrderManagementVo data) {
        this.data = data;
    }

}

/*
 * Response wrapper extending BaseResponseBean whose data field holds a single OrderManagementVo,
 * the same payload type as ConfirmOrderResp.
 */
package com.belronia.hdyk.entity.resp;

import com.belronia.hdyk.entity.BaseResponseBean;
import com.belronia.hdyk.entity.resp.vo.OrderManagementVo;

public class CancelOrderResp extends BaseResponseBean {

    private OrderManagementVo data;

    public OrderManagementVo getData() {
        return data;
    }

    public void setData(OrderManagementVo data) {
        this.data = data;
    }
}

/*
 * Wraps a BaseResponseBean whose data field holds one OrderManagementVo, read by getData and
 * replaced by setData.
 */
package com.belronia.hdyk.entity.resp;

import com.belronia.hdyk.entity.BaseResponseBean;
import com.belronia.hdyk.entity.resp.vo.OrderManagementVo;

public class ReturnExpressResp extends BaseResponseBean {

    private OrderManagementVo data;

    public OrderManagementVo getData() {
        return data;
    }

    public void setData(OrderManagementVo data) {
        this.data = data;
    }
}

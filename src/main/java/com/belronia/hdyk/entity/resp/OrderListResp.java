/*
 * Response model whose data is a PageInfo of OrderManagementVo, stored and returned as given and
 * null until set.
 */
package com.belronia.hdyk.entity.resp;

import com.belronia.hdyk.entity.BaseResponseBean;
import com.belronia.hdyk.entity.resp.vo.OrderManagementVo;
import com.belronia.hdyk.entity.resp.vo.PageInfo;

public class OrderListResp  extends BaseResponseBean {


    private PageInfo<OrderManagementVo> data;

    public PageInfo<OrderManagementVo> getData() {
        return data;
    }

    public void setData(PageInfo<OrderManagementVo> data) {
        this.data = data;
    }

}

/*
 * Wraps an order-placement reply whose data holds a PlaceOrderVo, read as
 * getData().getVo().getOrderNum(). Other order replies extend this class unchanged and reuse its
 * shape.
 */
package com.belronia.hdyk.entity.resp;

import com.belronia.hdyk.entity.BaseResponseBean;
import com.belronia.hdyk.entity.resp.vo.PlaceOrderVo;

/**
 * 下单结果（时光豆、优惠券、课包订单）：vo 带订单号。
 */
public class TimeBeansOrderResp extends BaseResponseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private PlaceOrderVo vo;

        public PlaceOrderVo getVo() {
            return vo;
        }
    }
}

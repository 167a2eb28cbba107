/*
 * Holds only the order number returned after placing an order.
 */
package com.belronia.hdyk.entity.resp.vo;

/**
 * 下单结果。
 */
public class PlaceOrderVo {
    private String orderNum;

    public String getOrderNum() {
        return orderNum;
    }
}

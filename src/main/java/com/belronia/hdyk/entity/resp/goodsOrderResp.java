package com.belronia.hdyk.entity.resp;

/**
 * 商品下单结果，与 TimeBeansOrderResp 同形。
 */
public class goodsOrderResp extends TimeBeansOrderResp {
}

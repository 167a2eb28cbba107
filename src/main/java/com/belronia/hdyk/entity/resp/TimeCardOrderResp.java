package com.belronia.hdyk.entity.resp;

/**
 * 时光卡下单结果，与 TimeBeansOrderResp 同形。
 */
public class TimeCardOrderResp extends TimeBeansOrderResp {
}

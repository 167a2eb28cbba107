package com.belronia.hdyk.entity.resp.vo;

/**
 * 视频列表的一项。
 */
public class AppVideoVo {
    private String shopId;

    public String getShopId() {
        return shopId;
    }
}

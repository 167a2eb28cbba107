/*
 * Holds one video list entry: its title, the attachment URL, and the id and name of the shop it is
 * linked to.
 */
package com.belronia.hdyk.entity.resp.vo;

/**
 * 视频列表的一项。
 */
public class AppVideoVo {
    private String shopId;
    private String title;
    private String shopName;
    private String attachmentUrl;

    public String getShopId() {
        return shopId;
    }

    public String getTitle() {
        return title;
    }

    public String getShopName() {
        return shopName;
    }

    public String getAttachmentUrl() {
        return attachmentUrl;
    }
}

/*
 * Holds one article with id, title, image URL and content, plus jumpType, jumpGoods and httpCom as
 * string fields kept as delivered.
 */
package com.belronia.hdyk.entity.resp.vo;

/**
 * 首页轮播/资讯文章。
 */
public class PushArticlesVo {
    private String httpCom;
    private String id;
    private String jumpGoods;
    /**
     * jumpType is a string code; compare it with equals.
     */
    private String jumpType;
    private String title;
    private String imgUrl;
    private String content;

    public String getHttpCom() {
        return httpCom;
    }

    public String getId() {
        return id;
    }

    public String getJumpGoods() {
        return jumpGoods;
    }

    public String getJumpType() {
        return jumpType;
    }

    public String getTitle() {
        return title;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getContent() {
        return content;
    }
}

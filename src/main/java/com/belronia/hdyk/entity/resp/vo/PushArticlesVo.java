package com.belronia.hdyk.entity.resp.vo;

/**
 * 首页轮播/资讯文章。
 */
public class PushArticlesVo {
    private String httpCom;
    private String id;
    private String jumpGoods;
    private String jumpType;
    private String title;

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
}

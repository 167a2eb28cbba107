/*
 * Describes one card in the wallet with id, name, image URL, applicant name, state name and
 * validity, all strings with getters only.
 */
package com.belronia.hdyk.entity.resp.vo;

/**
 * 卡包中的一张卡。
 */
public class AppMyCardVo {
    private String applyUserName;
    private String id;
    private String imageUrl;
    private String memberCardStateName;
    private String name;
    /**
     * Validity is kept as a string; parse it before comparing dates.
     */
    private String timeCardValidity;

    public String getApplyUserName() {
        return applyUserName;
    }

    public String getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getMemberCardStateName() {
        return memberCardStateName;
    }

    public String getName() {
        return name;
    }

    public String getTimeCardValidity() {
        return timeCardValidity;
    }
}

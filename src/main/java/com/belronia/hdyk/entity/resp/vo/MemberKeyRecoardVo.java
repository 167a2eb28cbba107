/*
 * Holds one redemption record: the key, who applied, when, how many beans, and an isTimeCard flag,
 * all strings.
 */
package com.belronia.hdyk.entity.resp.vo;

/**
 * 兑换码兑换记录。
 */
public class MemberKeyRecoardVo {
    private String applyUserName;
    private String beans;
    private String insTime;
    /**
     * A string flag compared as text; it is null when the reply leaves it out.
     */
    private String isTimeCard;
    private String memberKey;

    public String getApplyUserName() {
        return applyUserName;
    }

    public String getBeans() {
        return beans;
    }

    public String getInsTime() {
        return insTime;
    }

    public String getIsTimeCard() {
        return isTimeCard;
    }

    public String getMemberKey() {
        return memberKey;
    }
}

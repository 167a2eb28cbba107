/*
 * Both values are strings: parse spareBean before arithmetic and compare isTimeCard with equals.
 */
package com.belronia.hdyk.entity.resp.vo;

/**
 * 学员的时光豆余额和是否持有时光卡。
 */
public class StudentSigninVo {
    private String isTimeCard;
    private String spareBean;

    public String getIsTimeCard() {
        return isTimeCard;
    }

    public String getSpareBean() {
        return spareBean;
    }
}

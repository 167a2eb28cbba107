/*
 * Holds one card-swipe record with only its start date, kept as a string.
 */
package com.belronia.hdyk.entity.resp.vo;

/**
 * 刷卡记录。
 */
public class TimecardSigninVo {
    private String startDate;

    public String getStartDate() {
        return startDate;
    }
}

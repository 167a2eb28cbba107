/*
 * One tracking step: context holds the event text and ftime holds its time string.
 */
package com.belronia.hdyk.entity.resp.vo;

/**
 * 物流轨迹的一条。
 */
public class ExpressInfoVo {
    private String context;
    private String ftime;

    public String getContext() {
        return context;
    }

    public String getFtime() {
        return ftime;
    }
}

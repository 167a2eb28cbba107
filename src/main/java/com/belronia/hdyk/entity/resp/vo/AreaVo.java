/*
 * Holds one area dictionary entry with code, name, level and parent code, all strings, so a level
 * is compared as text, for example "1" rather than 1.
 */
package com.belronia.hdyk.entity.resp.vo;

/**
 * 地区字典的一项：areaLevel "1" 为省，下级以 parentCode 指向上级的 areaCode。
 */
public class AreaVo {
    private String areaCode;
    private String areaName;
    private String areaLevel;
    private String parentCode;

    public String getAreaCode() {
        return areaCode;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getAreaLevel() {
        return areaLevel;
    }

    public String getParentCode() {
        return parentCode;
    }
}

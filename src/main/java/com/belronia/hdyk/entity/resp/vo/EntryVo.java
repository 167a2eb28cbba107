package com.belronia.hdyk.entity.resp.vo;

/**
 * 活动报名记录。
 */
public class EntryVo {
}

package com.belronia.hdyk.entity.resp.vo;

/**
 * 体验课登记信息。
 */
public class StudentAppExperienceVo {
}

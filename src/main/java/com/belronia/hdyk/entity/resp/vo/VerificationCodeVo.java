package com.belronia.hdyk.entity.resp.vo;

/**
 * 短信验证码发送结果。
 */
public class VerificationCodeVo {
}

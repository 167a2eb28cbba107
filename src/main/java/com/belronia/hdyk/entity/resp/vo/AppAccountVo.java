/*
 * Holds the account returned at login: account id, student id, open id, the login flag, token,
 * user name and a password field, all strings read through getters only.
 */
package com.belronia.hdyk.entity.resp.vo;

/**
 * 登录返回的账号信息：loginFlag 为 "1" 时需完善资料。
 */
public class AppAccountVo {
    private String id;
    private String loginFlag;
    private String openId;
    private String password;
    private String studentId;
    private String token;
    private String userName;

    public String getId() {
        return id;
    }

    /**
     * A string flag, so test it with equals; null matches no value.
     */
    public String getLoginFlag() {
        return loginFlag;
    }

    public String getOpenId() {
        return openId;
    }

    public String getPassword() {
        return password;
    }

    public String getStudentId() {
        return studentId;
    }

    public String getToken() {
        return token;
    }

    public String getUserName() {
        return userName;
    }
}

/*
 * The Serializable base of the response classes, so a serialized subclass keeps code and msg too.
 * code is a primitive int and reads 0 when unset, which differs from the success value 200.
 */
package com.belronia.hdyk.entity;

import java.io.Serializable;

/**
 * 接口返回的公共部分：code 为 200 时成功，msg 为提示信息；子类各自声明 data。
 */
public class BaseResponseBean implements Serializable {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}

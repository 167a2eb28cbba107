/*
 * Wraps a request payload of type T under the JSON key "vo", together with a login token read from
 * shared preferences when each instance is created.
 */
package com.belronia.hdyk.entity;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 请求的实体的基类
 */

public class BaseRequestBean <T> implements Serializable {
    /**
     * Read once per instance at construction, so a token saved later is not picked up unless
     * setToken is called.
     */
    private  String token = SPUtils.getInstance().getString("user_token");

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @SerializedName("vo")
    private T requestArgs;

    public BaseRequestBean() {
    }

    public BaseRequestBean(T requestArgs) {
        this.requestArgs = requestArgs;
    }

    public T getRequestArgs() {
        return requestArgs;
    }

    public void setRequestArgs(T requestArgs) {
        this.requestArgs = requestArgs;
    }

}

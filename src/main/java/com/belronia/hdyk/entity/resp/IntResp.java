/*
 * Response whose data is a single int; a missing value reads as 0 rather than null.
 */
package com.belronia.hdyk.entity.resp;

import com.belronia.hdyk.entity.BaseResponseBean;

/**
 * data 为一个整数的响应（如未读消息数）。
 */
public class IntResp extends BaseResponseBean {

    private int data;

    public int getData() {
        return data;
    }
}

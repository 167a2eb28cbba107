/*
 * Generic event with a public code and optional params. The one-argument constructor leaves params
 * null.
 */
package com.belronia.hdyk.constant;

/**
 * EventBus 事件：code 区分事件，params 携带数据。
 */
public class BaseEvent<T> {
    public int code;
    public T params;

    public BaseEvent(int code) {
        this.code = code;
    }

    public BaseEvent(int code, T params) {
        this.code = code;
        this.params = params;
    }
}

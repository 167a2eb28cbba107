/*
 * Holds one inbox message: id, content, creation date, type name and a read flag, all strings with
 * getters only.
 */
package com.belronia.hdyk.entity.resp.vo;

/**
 * 消息中心的一条消息。
 */
public class MessageInfoVo {
    private String content;
    private String id;
    private String insDate;
    private String mesTypeName;
    /**
     * A string flag, so read state is decided by comparing text, not by a boolean.
     */
    private String readFlag;

    public String getContent() {
        return content;
    }

    public String getId() {
        return id;
    }

    public String getInsDate() {
        return insDate;
    }

    public String getMesTypeName() {
        return mesTypeName;
    }

    public String getReadFlag() {
        return readFlag;
    }
}

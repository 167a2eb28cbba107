/*
 * Plain Gson target for the JSON extra string of an opened notification. Field names must equal
 * the JSON keys exactly, since no annotation renames them.
 */
package com.belronia.hdyk.push;

/**
 * @description: 消息扩展属性实体
 */
public class NotificationExtraMapBean {
    private String _ALIYUN_NOTIFICATION_ID_;
    private String messageId;


    public String get_ALIYUN_NOTIFICATION_ID_() {
        return _ALIYUN_NOTIFICATION_ID_;
    }

    public void set_ALIYUN_NOTIFICATION_ID_(String _ALIYUN_NOTIFICATION_ID_) {
        this._ALIYUN_NOTIFICATION_ID_ = _ALIYUN_NOTIFICATION_ID_;
    }

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }
}

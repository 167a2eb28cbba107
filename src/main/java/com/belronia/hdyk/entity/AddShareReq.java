/*
 * AttachmentListBean exposes attachmentUrl only through a setter, so callers fill it in and do not
 * read it back.
 */
package com.belronia.hdyk.entity;

/**
 * 发布分享的请求：附件列表的每一项（上传后返回的地址）。
 */
public class AddShareReq {

    public static class AttachmentListBean {
        private String attachmentUrl;

        public void setAttachmentUrl(String attachmentUrl) {
            this.attachmentUrl = attachmentUrl;
        }
    }
}

/*
 * Wraps a single image upload reply whose data carries only src. Its DataBean is also the base for
 * UploadPhotoRes entries, so a field added here appears in both.
 */
package com.belronia.hdyk.entity.resp;

import com.belronia.hdyk.entity.BaseResponseBean;

/**
 * 单张图片上传（uploadController/uploadPhoto）：src 为服务器上的图片名。
 */
public class UploadPhotoResp extends BaseResponseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String src;

        public String getSrc() {
            return src;
        }
    }
}

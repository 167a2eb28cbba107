/*
 * Wraps a batch upload reply as a list whose entries inherit src from UploadPhotoResp.DataBean; an
 * absent list stays null.
 */
package com.belronia.hdyk.entity.resp;

import com.belronia.hdyk.entity.BaseResponseBean;

import java.util.List;

/**
 * 批量上传（uploadController/uploadPhotoBatch）：每个文件一个 src。
 */
public class UploadPhotoRes extends BaseResponseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean extends UploadPhotoResp.DataBean {
    }
}

package com.belronia.hdyk.entity.resp;

/**
 * 批量上传（uploadController/uploadPhotoBatch），与 UploadPhotoRes 同形。
 */
public class UploadFilesRes extends UploadPhotoRes {
}

/*
 * Bitmap helpers. One re-encodes a bitmap as JPEG at falling quality until it fits a size in KB.
 * One decodes a bitmap from a content Uri. One opens the PictureSelector gallery, whose picks come
 * back to the calling activity under CHOOSE_REQUEST.
 */
package com.belronia.hdyk.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.belronia.hdyk.component.GlideEngine;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 图片工具
 */
public class ImageUtils {

    /**
     * 按质量压缩图片，直到不超过 maxKb（微信分享缩略图限32K）
     */
    public static Bitmap compressImage(Bitmap image, int maxKb) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Quality starts at 100, so an image already under maxKb is re-encoded only once.
        int quality = 100;
        image.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        // Size is counted in whole KB by integer division: with maxKb 32, 33,000 bytes is 32 KB
        // and stops the loop. Quality never drops below 10, so the result can still exceed maxKb.
        while (baos.toByteArray().length / 1024 > maxKb && quality > 10) {
            // Without the reset each pass would append to the previous JPEG bytes instead of
            // replacing them.
            baos.reset();
            quality -= 10;
            image.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        }
        byte[] bytes = baos.toByteArray();
        // Returns a new bitmap decoded from the last JPEG bytes; the input bitmap itself is not
        // changed.
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    /**
     * 读出 uri 指向的图片（如相机拍的人脸照片）
     */
    public static Bitmap getBitmapFormUri(Context context, Uri uri) throws IOException {
        // try-with-resources closes the stream even when decoding fails; openInputStream throws
        // FileNotFoundException when the Uri cannot be opened.
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in);
        }
    }

    /**
     * 选一张图片（如头像），结果在 onActivityResult 的 PictureConfig.CHOOSE_REQUEST（188）里
     */
    public static void openPictureSelector(Activity activity) {
        // Single-image mode is the common case, such as picking an avatar.
        openPictureSelector(activity, PictureConfig.SINGLE);
    }

    /**
     * selectionMode 为 PictureConfig.SINGLE（1）选一张图片，MULTIPLE（2）最多选 9 张图片或视频
     */
    public static void openPictureSelector(Activity activity, int selectionMode) {
        // MULTIPLE also lists videos, while any other mode lists images only. maxSelectNum 9 only
        // matters in multiple mode, and the camera entry is offered in both.
        PictureSelector.create(activity)
                .openGallery(selectionMode == PictureConfig.MULTIPLE ? PictureMimeType.ofAll() : PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .selectionMode(selectionMode)
                .maxSelectNum(9)
                .isCamera(true)
                .isAndroidQTransform(true)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }
}

/*
 * Banner loader for mall detail pages. Each item is an image file name, which is appended to a
 * fixed download address as the imageName value and loaded by Glide over a placeholder.
 */
package com.belronia.hdyk.component;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.belronia.hdyk.R;
import com.youth.banner.loader.ImageLoader;

/**
 * 商城详情轮播图（时光卡、时光豆、优惠券、课包）：每一项是一张图片的文件名（photoUrlTwo / urlTwo 按逗号拆开）
 */
public class BannerImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // A null item becomes an empty name rather than the text "null" that string concatenation
        // would produce.
        Glide.with(context)
                .load("https://www.mall-images.example/downloadController/image?imageName=" + (path == null ? "" : path))
                .placeholder(R.drawable.default_goods_detail)
                .into(imageView);
    }
}

/*
 * Plugs Glide into the image browser library, so each browsed URL loads through Glide and shows
 * the default series drawable until it arrives.
 */
package com.belronia.hdyk.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.maning.imagebrowserlibrary.ImageEngine;
import com.belronia.hdyk.R;

/**
 * 图片浏览器（MNImageBrowser）的 Glide 加载引擎
 */
public class GlideImageEngine implements ImageEngine {

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).placeholder(R.drawable.default_series).into(imageView);
    }
}

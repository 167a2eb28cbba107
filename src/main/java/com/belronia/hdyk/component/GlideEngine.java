/*
 * Supplies PictureSelector with Glide-based loading. Thumbnails, folder covers, grid cells and
 * GIFs go straight into the given ImageView. The preview path loads a Bitmap and then picks either
 * the normal view or the long-image view. One shared engine comes from createGlideEngine, and the
 * four-argument preview overload passes a null callback to the five-argument one, so both share
 * the same loading and display logic.
 */
package com.belronia.hdyk.component;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;
import com.belronia.hdyk.R;

/**
 * PictureSelector 的图片加载引擎（Glide）
 */
public class GlideEngine implements ImageEngine {

    /**
     * Created on the first createGlideEngine call and reused after that.
     */
    private static GlideEngine instance;

    /**
     * Private, so engines come only from createGlideEngine.
     */
    private GlideEngine() {
    }

    /**
     * The first check skips the lock once the engine exists. The second check, inside the class
     * lock, makes sure two threads racing on the first call build only one engine.
     */
    public static GlideEngine createGlideEngine() {
        if (instance == null) {
            synchronized (GlideEngine.class) {
                if (instance == null) {
                    instance = new GlideEngine();
                }
            }
        }
        return instance;
    }

    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * 预览大图：长图交给 SubsamplingScaleImageView 显示，普通图片直接显示在 ImageView 上
     */
    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView,
                          SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
        // The loading indicator is shown before the request starts and hidden on both success and
        // failure. A null callback simply skips both steps.
        if (callback != null) {
            callback.onShowLoading();
        }
        // The image is loaded as a Bitmap rather than a Drawable because showBitmap needs its
        // pixel width and height to choose the view.
        Glide.with(context).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                if (callback != null) {
                    callback.onHideLoading();
                }
                showBitmap(resource, imageView, longImageView);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                if (callback != null) {
                    callback.onHideLoading();
                }
            }

            // The bitmap has already been handed to the views, and this target keeps no reference
            // to it, so there is nothing to release here.
            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView,
                          SubsamplingScaleImageView longImageView) {
        loadImage(context, url, imageView, longImageView, null);
    }

    @Override
    public void loadFolderImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // Folder covers are center-cropped, with the picture-selection placeholder shown until
        // loading finishes.
        Glide.with(context).load(url).centerCrop().placeholder(R.drawable.default_select_picture).into(imageView);
    }

    @Override
    public void loadAsGifImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        Glide.with(context).asGif().load(url).into(imageView);
    }

    @Override
    public void loadGridImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // Grid cells use the same crop and placeholder as folder covers.
        Glide.with(context).load(url).centerCrop().placeholder(R.drawable.default_select_picture).into(imageView);
    }

    private static void showBitmap(Bitmap bitmap, ImageView imageView, SubsamplingScaleImageView longImageView) {
        // An image counts as long only when a long view exists and the height exceeds three times
        // the width. For example, 1080x4000 is long because 4000 > 3240, while 1080x3000 is not.
        // The width check stops a zero-width bitmap from counting as long.
        boolean isLong = longImageView != null && bitmap.getWidth() > 0 && bitmap.getHeight() > bitmap.getWidth() * 3;
        if (isLong) {
            imageView.setVisibility(android.view.View.GONE);
            longImageView.setVisibility(android.view.View.VISIBLE);
            longImageView.setQuickScaleEnabled(true);
            longImageView.setImage(ImageSource.cachedBitmap(bitmap));
        } else {
            // The long view is hidden for a normal image, so an earlier long image shown in the
            // same pair of views does not stay visible.
            if (longImageView != null) {
                longImageView.setVisibility(android.view.View.GONE);
            }
            imageView.setVisibility(android.view.View.VISIBLE);
            imageView.setImageBitmap(bitmap);
        }
    }
}

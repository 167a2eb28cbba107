/*
 * Supplies the images for HTML text. getDrawable returns an empty LevelListDrawable at once. When
 * Glide delivers the bitmap, the image is added as level 1, the bounds are scaled to the text
 * width, and the TextView's text is set again so the layout picks up the new size. The context and
 * TextView are fixed at construction, so each instance serves one TextView.
 */
package com.belronia.hdyk.component;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.text.Html;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * 富文本（活动介绍、商品详情等）中的图片：先给一个空的占位图，Glide 加载完后按 TextView 的宽度等比缩放，
 * 再重设文字让 TextView 重新排版
 */
public class RichTextImageGetter implements Html.ImageGetter {

    private final Context mContext;
    private final TextView mTextView;

    public RichTextImageGetter(Context context, TextView textView) {
        this.mContext = context;
        this.mTextView = textView;
    }

    @Override
    public Drawable getDrawable(String source) {
        // The drawable starts with no levels and empty bounds, so it takes no space until the
        // image arrives.
        final LevelListDrawable drawable = new LevelListDrawable();
        Glide.with(mContext).asBitmap().load(source).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                // The available width is the TextView width minus its horizontal padding. That
                // width is dropped for the image's natural width when the view is not laid out yet
                // or is more than four times wider than the image. For a 200px image, an area of
                // 700 gives 700, but an area of 1000 keeps 200, since 1000 > 800.
                int width = mTextView.getWidth() - mTextView.getPaddingLeft() - mTextView.getPaddingRight();
                if (width <= 0 || width > resource.getWidth() * 4) {
                    width = resource.getWidth();
                }
                drawable.addLevel(1, 1, new BitmapDrawable(mContext.getResources(), resource));
                // The height keeps the aspect ratio with integer division: a 400x300 image at
                // width 700 gets 300*700/400 = 525. Math.max avoids dividing by zero for a
                // zero-width bitmap.
                drawable.setBounds(0, 0, width, resource.getHeight() * width / Math.max(1, resource.getWidth()));
                drawable.setLevel(1);
                // Setting the same text again makes the TextView lay it out anew with the
                // drawable's new bounds.
                mTextView.setText(mTextView.getText());
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
        return drawable;
    }
}

/*
 * Home banner loader. Each item is expected to be a PushArticlesVo, whose image name is appended
 * to the download address and loaded over the series placeholder. Any other item type gives a null
 * name, which passes through Tools.getIfNullReturnEmpty before being appended.
 */
package com.belronia.hdyk.component;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.belronia.hdyk.R;
import com.belronia.hdyk.entity.resp.vo.PushArticlesVo;
import com.belronia.hdyk.utils.Tools;
import com.youth.banner.loader.ImageLoader;

/**
 * 首页轮播图：每一项是一篇推送文章，显示它的图片
 */
public class HomeBannerImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Because of the instanceof check, an item of another type still issues a request instead
        // of failing with a ClassCastException.
        String imgUrl = path instanceof PushArticlesVo ? ((PushArticlesVo) path).getImgUrl() : null;
        Glide.with(context)
                .load("https://www.app-host.example/downloadController/image?imageName=" + Tools.getIfNullReturnEmpty(imgUrl))
                .placeholder(R.drawable.default_series)
                .into(imageView);
    }
}

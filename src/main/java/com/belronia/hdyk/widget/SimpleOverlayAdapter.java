/*
 * Supplies the overlay page adapter base with Glide options using the default series placeholder,
 * the shop id, and a card view inflated from item_viewpager for each page.
 */
package com.belronia.hdyk.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.bumptech.glide.request.RequestOptions;
import com.belronia.hdyk.R;

/**
 * 门店课程系列卡片的叠加轮播，卡片用 item_viewpager 布局
 */
public class SimpleOverlayAdapter extends BaseOverlayPageAdapter {
    /**
     * Kept here for inflating item views.
     */
    private final Context mContext;

    public SimpleOverlayAdapter(Context context, String shopId) {
        super(context, new RequestOptions().placeholder(R.drawable.default_series), shopId);
        this.mContext = context;
    }

    @Override
    protected View itemView() {
        // Returns a fresh view on every call.
        return LayoutInflater.from(mContext).inflate(R.layout.item_viewpager, null);
    }
}

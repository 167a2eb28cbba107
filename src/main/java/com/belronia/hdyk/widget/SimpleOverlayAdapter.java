package com.belronia.hdyk.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.bumptech.glide.request.RequestOptions;
import com.belronia.hdyk.R;

/**
 * 门店课程卡片轮播：每页用 item_viewpager 布局
 */
public class SimpleOverlayAdapter extends BaseOverlayPageAdapter {
    private Context context;

    public SimpleOverlayAdapter(Context context, String shopId) {
        super(context, new RequestOptions(), shopId);
        this.context = context;
    }

    @Override
    protected View itemView() {
        return LayoutInflater.from(context).inflate(R.layout.item_viewpager, null);
    }
}

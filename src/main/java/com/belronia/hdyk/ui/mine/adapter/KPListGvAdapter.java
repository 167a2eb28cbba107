/*
 * Feeds a grid of images, one per ClassEvaluationtListBean, loaded with Glide into recycled cells.
 * The list is replaced wholesale through setList, which also tells the grid to redraw. Until
 * setList is called the grid has no cells.
 */
package com.belronia.hdyk.ui.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.belronia.hdyk.R;
import com.belronia.hdyk.entity.resp.ClassreviewBean;
import com.belronia.hdyk.utils.Tools;

import java.util.List;

public class KPListGvAdapter extends BaseAdapter {
    private Context context;
    private List<ClassreviewBean.DataBean.ListBean.ClassEvaluationtListBean> list;

    public KPListGvAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the caller's list reference as it is and refreshes the grid at once. Passing null
     * empties the grid.
     */
    public void setList(List<ClassreviewBean.DataBean.ListBean.ClassEvaluationtListBean> list) {
        this.list = list;
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return (list == null ? 0 : list.size());
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        KPListGvViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_share_price_gv, viewGroup, false);
            holder = new KPListGvViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (KPListGvViewHolder) view.getTag();
        }
        // The image URL is a fixed endpoint plus the item's file name. The name is passed through
        // Tools.getIfNullReturnEmpty before it is appended.
        String url = "https://www.app-host.example/downloadController/image?imageName="
                + Tools.getIfNullReturnEmpty(list.get(position).getFileurl());
        // Glide is handed the recycled ImageView on every bind and shows default_series until the
        // load finishes.
        Glide.with(context)
                .load(url)
                .placeholder(R.drawable.default_series)
                .into(holder.imageIv);
        return view;
    }

    static class KPListGvViewHolder {
        ImageView imageIv;

        KPListGvViewHolder(View view) {
            // Looked up once per inflated cell and kept in the holder, so recycled cells skip the
            // lookup.
            imageIv = (ImageView) view.findViewById(R.id.item_friends_gv_iv);
        }
    }
}

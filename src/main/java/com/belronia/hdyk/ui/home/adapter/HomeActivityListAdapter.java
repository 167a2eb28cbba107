/*
 * Binds home activity entries into cells with an image and a title. The image is loaded with Glide
 * from the entry's image name appended to a fixed download endpoint. The title depends on the jump
 * type: "1" shows the activity name, while any other value, including null, shows the linked goods
 * name. setLabel styles a label view by matching its text against four localized label strings to
 * pick a text colour and background, and hides the view when the label is empty.
 */
package com.belronia.hdyk.ui.home.adapter;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belronia.hdyk.R;
import com.belronia.hdyk.entity.resp.HomeActivityRes;
import com.belronia.hdyk.utils.Tools;

import java.util.List;

public class HomeActivityListAdapter extends BaseQuickAdapter<HomeActivityRes.DataBean.ListBean, HomeActivityListAdapter.ViewHolder> {


    public HomeActivityListAdapter(int layoutResId, List<HomeActivityRes.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(ViewHolder holder, HomeActivityRes.DataBean.ListBean item) {
        // A null image name becomes empty, so the request still goes out and the placeholder fills
        // the cell while it loads.
        String str = Tools.getIfNullReturnEmpty(item.getListImgUrl());
        String url = "https://www.app.example/downloadController/image?imageName=" + str;
        RequestBuilder<Drawable> load = Glide.with(getContext()).load(url);
        load.placeholder(R.drawable.default_series).into((ImageView) holder.getView(R.id.coachImage));
        String activityName;
        // TextUtils.equals accepts null, so a missing jump type takes the goods-name branch.
        if(TextUtils.equals("1",item.getJumpType())){
            activityName = item.getActivityName();
        }else{
            activityName = item.getJumpGoodsName();
        }
        holder.setText(R.id.activityName, activityName);
    }

    /**
     * Labels are compared with string resources, so matching follows the app's current locale. A
     * non-empty label that matches none of the four only gets its text set, and its colour and
     * background stay as they were.
     */
    private void setLabel(ViewHolder holder, int id, String label) {
        if (TextUtils.isEmpty(label)) {
            // The text is cleared along with hiding the view, so a reused view does not keep an
            // old label.
            holder.setGone(id, true);
            holder.setText(id, "");
        } else {
            holder.setGone(id, false);
            holder.setText(id, label);
            if (getContext().getString(R.string.label_environment).equals(label)) {
                holder.setTextColor(id, ColorUtils.getColor(R.color.color_10C07F));
                holder.setBackgroundResource(id, R.drawable.bg_label_green);
            } else if (getContext().getString(R.string.label_discount).equals(label)) {
                holder.setTextColor(id, ColorUtils.getColor(R.color.color_F8B520));
                holder.setBackgroundResource(id, R.drawable.bg_label_yellow);
            } else if (getContext().getString(R.string.label_service).equals(label)) {
                holder.setTextColor(id, ColorUtils.getColor(R.color.color_41A6D5));
                holder.setBackgroundResource(id, R.drawable.bg_label_blue);
            } else if (getContext().getString(R.string.label_popularity).equals(label)) {
                holder.setTextColor(id, ColorUtils.getColor(R.color.color_FD685D));
                holder.setBackgroundResource(id, R.drawable.bg_label_red);
            }
        }
    }

    /**
     * This is the holder type the adapter is declared with; its constructor only passes the view
     * to BaseViewHolder.
     */
    class ViewHolder extends BaseViewHolder {
        RecyclerView courseRecyclerView;

        public ViewHolder(View view) {
            super(view);
        }
    }
}

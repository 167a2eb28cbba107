/*
 * Binds each activity item into a list row. Its image is loaded with Glide from the item's image
 * name appended to a fixed image download endpoint, with a placeholder shown while it loads. The
 * title is a spannable string whose first character is replaced by a small badge chosen from the
 * item's nature value, followed by the activity name. The entry time is shown formatted to the
 * minute.
 */
package com.belronia.hdyk.ui.home.adapter;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belronia.hdyk.R;
import com.belronia.hdyk.entity.resp.vo.AppActivityVo;
import com.belronia.hdyk.utils.Tools;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class ActivityListAdapter extends BaseQuickAdapter<AppActivityVo, BaseViewHolder> {
    public ActivityListAdapter(int layoutResId, List<AppActivityVo> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder holder, AppActivityVo item) {
        AppActivityVo vo=item;
        Glide.with(getContext()).load("https://www.app.example/downloadController/image?imageName=" + Tools.getIfNullReturnEmpty(vo.getListImgUrl())).placeholder(R.drawable.default_goods_detail).into((ImageView) holder.getView(R.id.activityImage));
        // The three leading spaces give the image span a character to replace. The badge covers
        // the first space, so the name follows after the other two.
        SpannableString spannableString = new SpannableString("   " + Tools.getIfNullReturnEmpty(vo.getActivityName()));
        Drawable drawable;
        // A null nature becomes an empty string, so it takes the else branch, as does every value
        // other than "1".
        if ("1".equals(Tools.getIfNullReturnEmpty(vo.getNature()))) {//付费
            drawable = getContext().getResources().getDrawable(R.drawable.icon_pay_activity);
        } else {//免费
            drawable = getContext().getResources().getDrawable(R.drawable.icon_free_activity);
        }
        // An ImageSpan draws its drawable at the drawable's bounds, so the bounds must be set
        // first. The size is 36 by 20 pt, converted to pixels for the current screen.
        drawable.setBounds(0, 0, AutoSizeUtils.pt2px(getContext(), 36), AutoSizeUtils.pt2px(getContext(), 20));
        ImageSpan imageSpan = new ImageSpan(drawable);
        // The span covers only index 0 to 1, the first space, so the badge never overlaps the
        // name.
        spannableString.setSpan(imageSpan, 0, 1, 1);
        holder.setText(R.id.activityName, spannableString).setText(R.id.time, Tools.formatDateMinute(vo.getEntryTime()));
    }
}

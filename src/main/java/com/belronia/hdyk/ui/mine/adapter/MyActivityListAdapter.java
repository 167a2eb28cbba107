/*
 * Shows the user's activity entries, each with a cover image, sign-up time, name, and a status
 * label mapped from a status code.
 */
package com.belronia.hdyk.ui.mine.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belronia.hdyk.R;
import com.belronia.hdyk.entity.resp.vo.AppActivityVo;
import com.belronia.hdyk.utils.Tools;

import java.util.List;

public class MyActivityListAdapter extends BaseQuickAdapter<AppActivityVo, BaseViewHolder> {

    public MyActivityListAdapter(int layoutResId, List<AppActivityVo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AppActivityVo item) {

        // The cover URL is a fixed endpoint with the list image name appended. default_none_goods
        // shows while the image loads.
        String url = "https://www.app-host.example/downloadController/image?imageName="
                + Tools.getIfNullReturnEmpty(item.getListImgUrl());

        Glide.with(getContext())
                .load(url)
                .placeholder(R.drawable.default_none_goods)
                .into((ImageView) helper.getView(R.id.activityImage));

        helper.setText(R.id.signUpTime, getContext().getString(R.string.sign_up_time_format, Tools.formatDateSecond(item.getEntryTime())))
                .setText(R.id.activityName, Tools.getIfNullReturnEmpty(item.getActivityName()))
        ;

        // Status codes map to labels: "0" to wait_pay, "1" to already_sign_up, "3" and "5" to
        // already_cancel, "4" to already_relieve, and "6" to already_invalid.
        if ("0".equals(Tools.getIfNullReturnEmpty(item.getActivityStatus()))) {
            helper.setText(R.id.status, R.string.wait_pay);
        } else if ("1".equals(Tools.getIfNullReturnEmpty(item.getActivityStatus()))) {
            helper.setText(R.id.status, R.string.already_sign_up);
        } else if ("3".equals(Tools.getIfNullReturnEmpty(item.getActivityStatus()))
                || "5".equals(Tools.getIfNullReturnEmpty(item.getActivityStatus()))) {
            helper.setText(R.id.status, R.string.already_cancel);
        } else if ("4".equals(Tools.getIfNullReturnEmpty(item.getActivityStatus()))) {
            helper.setText(R.id.status, R.string.already_relieve);
        } else if ("6".equals(Tools.getIfNullReturnEmpty(item.getActivityStatus()))) {
            helper.setText(R.id.status, R.string.already_invalid);
        } else {
            // Any other code, such as "2" or null, clears the label, so a recycled row does not
            // keep its old status.
            helper.setText(R.id.status, "");
        }

    }
}

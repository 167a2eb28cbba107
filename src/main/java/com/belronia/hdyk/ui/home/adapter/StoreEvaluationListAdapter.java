/*
 * Renders shop reviews: the reviewer's avatar cropped to a circle, nickname, time, reply text, and
 * two star ratings. The caller supplies the layout id, and every view id bound in convert must
 * exist in that layout.
 */
package com.belronia.hdyk.ui.home.adapter;

import android.util.Log;
import android.widget.ImageView;
import android.widget.RatingBar;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belronia.hdyk.R;
import com.belronia.hdyk.entity.resp.ShopEvaluationListResp;
import com.belronia.hdyk.utils.Tools;

import java.util.List;

public class StoreEvaluationListAdapter extends BaseQuickAdapter<ShopEvaluationListResp.DataBean.ListBean, BaseViewHolder> {
    public StoreEvaluationListAdapter(int layoutResId, List<ShopEvaluationListResp.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopEvaluationListResp.DataBean.ListBean item) {
        // Writes the full avatar request address to the log each time a row is bound.
        Log.e("aaaa","photo=======" + "https://files.example/downloadController/image?imageName=" + Tools.getIfNullReturnEmpty(item.getStudentPhotoUrl()));
        Glide.with(getContext())
                .load("https://files.example/downloadController/image?imageName=" + Tools.getIfNullReturnEmpty(item.getStudentPhotoUrl()))
                .placeholder(R.drawable.default_head_image)
                .circleCrop()
                .into((ImageView) helper.getView(R.id.iv_item_user_icon));

        helper
                .setText(R.id.tv_item_user_name, Tools.getIfNullReturnEmpty(item.getStudentNickname()))
                .setText(R.id.tv_item_eva_time, Tools.getIfNullReturnEmpty(item.getInsTime()))
                .setText(R.id.tv_content, Tools.getIfNullReturnEmpty(item.getReply()));

        RatingBar ratingBar1 = (RatingBar) helper.findView(R.id.view_item_start_level_1);
        RatingBar ratingBar2 = (RatingBar) helper.findView(R.id.view_item_start_level_2);
        // The service score goes to the first rating bar and the teaching score to the second.
        // Each is converted to a float by Tools.getFloatValue before being set.
        ratingBar1.setRating(Tools.getFloatValue(item.getServiceScore()));
        ratingBar2.setRating(Tools.getFloatValue(item.getTeachingScore()));
    }
}

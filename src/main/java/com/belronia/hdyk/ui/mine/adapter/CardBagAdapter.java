/*
 * Binds each member card to a row with its name, status, applicable user and validity period, and
 * loads its background image with Glide.
 */
package com.belronia.hdyk.ui.mine.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belronia.hdyk.R;
import com.belronia.hdyk.entity.resp.vo.AppMyCardVo;
import com.belronia.hdyk.utils.Tools;

import java.util.List;

public class CardBagAdapter extends BaseQuickAdapter<AppMyCardVo, BaseViewHolder> {

    public CardBagAdapter(int layoutResId, List<AppMyCardVo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AppMyCardVo item) {
        // The status text gets a fixed label prefix, and the user and validity values are filled
        // into string resources.
        helper.setText(R.id.cardName, Tools.getIfNullReturnEmpty(item.getName()))
                .setText(R.id.statusTag, "卡片状态：" + Tools.getIfNullReturnEmpty(item.getMemberCardStateName()))
                .setText(R.id.applicablePerson, getContext().getString(R.string.apply_to_user_format, Tools.getIfNullReturnEmpty(item.getApplyUserName())))
                .setText(R.id.termOfValidity, getContext().getString(R.string.term_of_validity_format, Tools.getIfNullReturnEmpty(item.getTimeCardValidity())));
        // Without an imageUrl the bundled card background is loaded. Otherwise the URL is built
        // from the image download endpoint with imageUrl as the imageName parameter, and the same
        // bundled background is shown if loading fails.
        if (TextUtils.isEmpty(item.getImageUrl())) {
            Glide.with(getContext()).load(R.drawable.bg_vip_card)
                    .error(R.drawable.bg_vip_card).into((ImageView) helper.getView(R.id.item_card_bg_iv));
        } else {
            Glide.with(getContext()).load("https://media.example/downloadController/image?imageName=" + Tools.getIfNullReturnEmpty(item.getImageUrl())).error(R.drawable.bg_vip_card).into((ImageView) helper.getView(R.id.item_card_bg_iv));
        }
    }
}

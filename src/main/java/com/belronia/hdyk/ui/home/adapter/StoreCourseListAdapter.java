/*
 * Shows a shop's course series as cards with an image, a title and an introduction. Each card has
 * two buttons: one opens a dialog with the series' full content, the other opens the class
 * schedule. The schedule click reads the shopId field when it is tapped, so setShopId has to be
 * called first, or null is passed. Every row uses the single registered layout, because
 * getItemViewType returns the same type for any position.
 */
package com.belronia.hdyk.ui.home.adapter;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belronia.hdyk.R;
import com.belronia.hdyk.entity.resp.ShopDetailResp;
import com.belronia.hdyk.utils.DialogUtils;
import com.belronia.hdyk.utils.PublicSkipUtils;
import com.belronia.hdyk.utils.Tools;

import java.util.List;

public class StoreCourseListAdapter extends BaseMultiItemQuickAdapter<ShopDetailResp.DataBean.CourseSeriesListBean, BaseViewHolder> {

    private static final int TYPE_IMAGE_LEFT = 0x140;

    private String shopId;

    public StoreCourseListAdapter(List<ShopDetailResp.DataBean.CourseSeriesListBean> data) {
        super(data);
        addItemType(TYPE_IMAGE_LEFT, R.layout.item_viewpager_shop);
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    @Override
    protected void convert(BaseViewHolder holder, final ShopDetailResp.DataBean.CourseSeriesListBean vo) {
        Glide.with(getContext())
                .load("https://files.example/downloadController/image?imageName=" + Tools.getIfNullReturnEmpty(vo.getImgUrl()))
                .placeholder(R.drawable.default_none_goods)
                .into((ImageView) holder.getView(R.id.item_shop_card_iv));
        // Title and introduction are set directly, without the null-to-empty helper used for the
        // image name.
        holder
                .setText(R.id.item_shop_card_title, vo.getCourseSeriesName())
                .setText(R.id.home_shop_card_content, vo.getIntroduction());
        holder.findView(R.id.tv_class_detail).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog shows the series name as its title and the series content as its
                // body. The confirm callback is empty, so confirming runs no extra code here.
                DialogUtils.openHomeDialog(getContext(), vo.getCourseSeriesName(), vo.getContent(),
                        new DialogUtils.OnDialogBtnClickListener() {
                            @Override
                            public void onConfirmClick(DialogInterface dialog, View v) {}
                        });
            }
        });
        holder.findView(R.id.tv_class_biao).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The personal-training flag is true only when the field equals "1".
                // TextUtils.equals treats a null field as unequal, so null gives false.
                PublicSkipUtils.openClassScheduleActivity(TextUtils.equals(vo.getPersonalTraining(), "1") , vo.getId(), shopId);
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        return TYPE_IMAGE_LEFT;
    }
}

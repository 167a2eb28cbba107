/*
 * Lists a shop's coaches with two alternating layouts: the photo sits on the left in even rows and
 * on the right in odd rows. convert fills in the photo, real name and first speaker line. It
 * builds a row of tags from the comma-separated course series names, and makes the whole item open
 * the teacher detail screen with the coach's id and real name. getDefItemViewType picks the layout
 * from position parity alone, so the data needs no type field.
 */
package com.belronia.hdyk.ui.home.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belronia.hdyk.R;
import com.belronia.hdyk.entity.resp.ShopTeacherListResp;
import com.belronia.hdyk.utils.PublicSkipUtils;
import com.belronia.hdyk.utils.TagsLayoutUtils;
import com.belronia.hdyk.utils.Tools;

import java.util.List;

public class StoreCoachListAdapter extends BaseMultiItemQuickAdapter<ShopTeacherListResp.DataBean.ListBean, BaseViewHolder> {

    private static final int TYPE_IMAGE_LEFT = 0x140;
    private static final int TYPE_IMAGE_RIGHT = 0x141;

    public StoreCoachListAdapter(List<ShopTeacherListResp.DataBean.ListBean> data) {
        super(data);
        addItemType(TYPE_IMAGE_LEFT, R.layout.item_coach_introduction_img_left);
        addItemType(TYPE_IMAGE_RIGHT, R.layout.item_coach_introduction_img_right);
    }

    @Override
    protected void convert(BaseViewHolder holder, final ShopTeacherListResp.DataBean.ListBean vo) {

        Glide.with(getContext())
                .load("https://files.example/downloadController/image?imageName=" + Tools.getIfNullReturnEmpty(vo.getPhotoUrl()))
                .placeholder(R.drawable.default_none_goods)
                .into((ImageView) holder.getView(R.id.coachImage));
        holder
                .setText(R.id.coachName, Tools.getIfNullReturnEmpty(vo.getRealName()))
                .setText(R.id.coachIntroduction1, Tools.getIfNullReturnEmpty(vo.getSpeakerContent1()))
        ;
        // The tag container is reused along with the row, so it has to be rebuilt or cleared on
        // every bind.
        LinearLayout linearLayout = holder.findView(R.id.ll_teacher_tags);
        String tags = vo.getCourseSeriesName();
        if (!TextUtils.isEmpty(tags)) {
            // A value of "Yoga,Pilates" becomes two tags. Any spaces after the commas stay in the
            // tag text.
            String[] tagsArr = tags.split(",");
            TagsLayoutUtils.layoutTags(getContext(), linearLayout, tagsArr);
        } else {
            // A null or empty series name clears the container, so a recycled row does not keep
            // the previous coach's tags.
            linearLayout.removeAllViews();
        }
        holder.findView(R.id.cl_item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PublicSkipUtils.openTeacherDetailActivity(vo.getId(), vo.getRealName());
            }
        });

    }

    @Override
    protected int getDefItemViewType(int position) {
        // Positions 0, 2 and 4 get the left-image layout, and positions 1, 3 and 5 get the
        // right-image layout.
        if (position % 2 == 0) {
            return TYPE_IMAGE_LEFT;
        } else {
            return TYPE_IMAGE_RIGHT;
        }
    }
}

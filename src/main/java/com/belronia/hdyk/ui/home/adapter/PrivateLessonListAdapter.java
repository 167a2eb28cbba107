/*
 * Binds private-coach cards, alternating two layouts by position, with photo, name, gender icon
 * and a combined introduction, and opens the date/time booking screen for that coach when its
 * request button is tapped.
 */
package com.belronia.hdyk.ui.home.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belronia.hdyk.R;
import com.belronia.hdyk.entity.PrivateCourseListResp;
import com.belronia.hdyk.utils.PublicSkipUtils;
import com.belronia.hdyk.utils.Tools;

import java.util.List;

/**
 * @Description: 私教预约课程
 */
public class PrivateLessonListAdapter extends BaseMultiItemQuickAdapter<PrivateCourseListResp.DataBean.ListBean, BaseViewHolder> {

    /**
     * View type ids returned by getDefItemViewType; each is registered with its own layout in the
     * constructor.
     */
    private static final int TYPE_IMAGE_LEFT = 320;
    private static final int TYPE_IMAGE_RIGHT = 321;

    public PrivateLessonListAdapter(List<PrivateCourseListResp.DataBean.ListBean> list) {
        super(list);
        addItemType(TYPE_IMAGE_LEFT, R.layout.item_private_lesson_list_left);
        addItemType(TYPE_IMAGE_RIGHT, R.layout.item_private_lesson_list_right);
    }

    @Override
    protected void convert(BaseViewHolder helper, PrivateCourseListResp.DataBean.ListBean vo) {
        // The photo name is appended to the image endpoint's query string; the placeholder
        // drawable shows while the image loads.
        Glide.with(getContext()).load("https://images.example/downloadController/image?imageName=" + Tools.getIfNullReturnEmpty(vo.getPhotoUrl()))
                .placeholder(R.drawable.default_none_goods)
                .into((ImageView) helper.getView(R.id.coachImage));

        // The three introduction parts are joined with no separator, and a null part contributes
        // the helper's result for null.
        helper.setText(R.id.coachName, Tools.getIfNullReturnEmpty(vo.getRealName()))
                .setText(R.id.coachIntroduction1, Tools.getIfNullReturnEmpty(vo.getSpeakerContent1()) + Tools.getIfNullReturnEmpty(vo.getSpeakerContent2()) + Tools.getIfNullReturnEmpty(vo.getSpeakerContent3()));

        // Only the exact string "1" shows the female icon; any other value, including null, shows
        // the male one.
        if (TextUtils.equals("1", vo.getSexual())) {
            helper.setImageResource(R.id.iv_coach_sex, R.mipmap.ic_sex_woman);
        } else {
            helper.setImageResource(R.id.iv_coach_sex, R.mipmap.ic_sex_man);
        }

        // Passes an empty first argument, then the coach id, name and shop id.
        helper.findView(R.id.tv_btn_request).setOnClickListener(v -> {
            PublicSkipUtils.openPrivateLessonSelectDateTimeActivity("", vo.getId()
                    , vo.getRealName(), vo.getShopId()
            );
        });
    }

    @Override
    protected int getDefItemViewType(int position) {
        // Even positions use the left-image layout and odd ones the right, so cards alternate: 0
        // left, 1 right, 2 left.
        if (position % 2 == 0) {
            return TYPE_IMAGE_LEFT;
        } else {
            return TYPE_IMAGE_RIGHT;
        }
    }

}

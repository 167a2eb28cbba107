/*
 * Binds each shop record into a list row: a title image, name, opening hours, address, distance, a
 * score label with five star icons, a pager of course series, a flow of coloured series tags and a
 * horizontal strip of students. convert runs for every row the list binds, including rows whose
 * views are reused from another shop. So each view a row may show is set, cleared or hidden on
 * every call, rather than left as an earlier bind made it. The tag flow is filled by the nested
 * TagAdapter, one TextView per series, and the student strip by SignStudentListRvAdapter.
 */
package com.belronia.hdyk.ui.sign.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.CollectionUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belronia.hdyk.R;
import com.belronia.hdyk.entity.resp.HomeShopListRes;
import com.belronia.hdyk.utils.Tools;
import com.belronia.hdyk.widget.SimpleOverlayAdapter;
import com.belronia.hdyk.widget.XFlowLayout;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * Rows are bound through the nested ViewHolder type, which adds nothing to BaseViewHolder.
 */
public class SignShopListAdapter extends BaseQuickAdapter<HomeShopListRes.DataBean.ListBean, SignShopListAdapter.ViewHolder> {


    /**
     * layoutResId is the row layout; it must contain every view id that convert looks up.
     */
    public SignShopListAdapter(int layoutResId, @Nullable List<HomeShopListRes.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(ViewHolder helper, HomeShopListRes.DataBean.ListBean item) {
        String url = "https://images.example/downloadController/image?imageName=" + Tools.getIfNullReturnEmpty(item.getTitlePictureUrl());
        // The default_series placeholder fills the image view while the title picture loads.
        Glide.with(getContext()).load(url).placeholder(R.drawable.default_series).into((ImageView) helper.getView(R.id.item_shop_iv));
        helper.setText(R.id.item_shop_name, Tools.getIfNullReturnEmpty(item.getShopName()));
        helper.setText(R.id.item_shop_time_tv, item.getOpenTime()+"-"+item.getCloseTime());
        helper.setText(R.id.item_shop_address,item.getAddress());
        // Distance is printed as given with a "km" suffix, for example 1.2 becomes "1.2km".
        helper.setText(R.id.item_shop_distance,item.getDistance()+"km");
        helper.setText(R.id.item_shop_xx_pf,"综合评分：" + item.getCompositeScore() + "分");
        // Star i (1 to 5) is half when the score equals exactly i − 0.5, full when the score is at
        // least i, and empty otherwise. A score of 3.5 gives stars 1–3 full, star 4 half and star
        // 5 empty. A score of 3.2 matches no half case, so it gives three full stars and two empty
        // ones.
        if (item.getCompositeScore() == 0.5) {
            ((ImageView) helper.getView(R.id.item_shop_xx_1)).setImageResource(R.drawable.ic_xx_b_h);
        } else if (item.getCompositeScore() >= 1) {
            ((ImageView) helper.getView(R.id.item_shop_xx_1)).setImageResource(R.drawable.ic_xx_q_h);
        } else {
            ((ImageView) helper.getView(R.id.item_shop_xx_1)).setImageResource(R.drawable.ic_xx_h);
        }
        if (item.getCompositeScore() == 1.5) {
            ((ImageView) helper.getView(R.id.item_shop_xx_2)).setImageResource(R.drawable.ic_xx_b_h);
        } else if (item.getCompositeScore() >= 2) {
            ((ImageView) helper.getView(R.id.item_shop_xx_2)).setImageResource(R.drawable.ic_xx_q_h);
        } else {
            ((ImageView) helper.getView(R.id.item_shop_xx_2)).setImageResource(R.drawable.ic_xx_h);
        }
        if (item.getCompositeScore() == 2.5) {
            ((ImageView) helper.getView(R.id.item_shop_xx_3)).setImageResource(R.drawable.ic_xx_b_h);
        } else if (item.getCompositeScore() >= 3) {
            ((ImageView) helper.getView(R.id.item_shop_xx_3)).setImageResource(R.drawable.ic_xx_q_h);
        } else {
            ((ImageView) helper.getView(R.id.item_shop_xx_3)).setImageResource(R.drawable.ic_xx_h);
        }
        if (item.getCompositeScore() == 3.5) {
            ((ImageView) helper.getView(R.id.item_shop_xx_4)).setImageResource(R.drawable.ic_xx_b_h);
        } else if (item.getCompositeScore() >= 4) {
            ((ImageView) helper.getView(R.id.item_shop_xx_4)).setImageResource(R.drawable.ic_xx_q_h);
        } else {
            ((ImageView) helper.getView(R.id.item_shop_xx_4)).setImageResource(R.drawable.ic_xx_h);
        }
        // The fifth star is full only for a score of 5 or more and half only for exactly 4.5.
        if (item.getCompositeScore() == 4.5) {
            ((ImageView) helper.getView(R.id.item_shop_xx_5)).setImageResource(R.drawable.ic_xx_b_h);
        } else if (item.getCompositeScore() >= 5) {
            ((ImageView) helper.getView(R.id.item_shop_xx_5)).setImageResource(R.drawable.ic_xx_q_h);
        } else {
            ((ImageView) helper.getView(R.id.item_shop_xx_5)).setImageResource(R.drawable.ic_xx_h);
        }

        XFlowLayout home_shop_tag_parent = helper.getView(R.id.home_shop_tag_parent);
        // Clears tags left from whatever shop this reused row showed before, so a shop without
        // course series ends up with no tags.
        home_shop_tag_parent.removeAllViews();
        ViewPager childViewPage = helper.getView(R.id.home_shop_card_vp);
        //轮播器
        if (CollectionUtils.isNotEmpty(item.getCourseSeriesList())) {
            // Visibility must be set back to VISIBLE here, because an earlier bind of this reused
            // row may have hidden the pager.
            childViewPage.setVisibility(View.VISIBLE);
            // A fresh pager adapter, tied to this shop's id, is built on every bind.
            SimpleOverlayAdapter simpleOverlayAdapter = new SimpleOverlayAdapter(getContext(), item.getId());
            simpleOverlayAdapter.setCourseSeriesAndBindViewPager(childViewPage, item.getCourseSeriesList(), 3);
            childViewPage.setAdapter(simpleOverlayAdapter);
            // Starts the pager at page size × 10000, which is 30000 for three series and always a
            // multiple of the series count.
            childViewPage.setCurrentItem(item.getCourseSeriesList().size() * 10000);


            // The tag adapter is attached first and then given the series list; setContent
            // replaces the list and calls notifyDataChanged.
            TagAdapter tagAdapter = new TagAdapter(getContext());
            home_shop_tag_parent.setAdapter(tagAdapter);
            tagAdapter.setContent(item.getCourseSeriesList());


        } else {
            // With no series, only the pager is hidden; the tag flow stays empty because its views
            // were removed above.
            childViewPage.setVisibility(View.GONE);
        }
        //对应学员列表
        RecyclerView studentGv = helper.getView(R.id.item_student_gv);
        // A null or empty student list hides the strip.
        if (CollectionUtils.isEmpty(item.getStudentList())) {
            studentGv.setVisibility(View.GONE);
        } else {
            studentGv.setVisibility(View.VISIBLE);
            // Each bind creates a new student adapter and a horizontal, non-reversed layout
            // manager for the strip.
            SignStudentListRvAdapter signStudentListRvAdapter = new SignStudentListRvAdapter(getContext());
            studentGv.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
            studentGv.setAdapter(signStudentListRvAdapter);
            signStudentListRvAdapter.setList(item.getStudentList());
        }


    }

    /**
     * 标签
     */
    static class TagAdapter extends XFlowLayout.Adapter {

        private Context context;
        private List<HomeShopListRes.DataBean.ListBean.CourseSeriesListBean> value = new ArrayList<>();
        /**
         * bgColor and txColor are used in pairs by the same index, giving one background and text
         * colour per tag style.
         */
        private String[] bgColor = {"#FFCEF7E8", "#FFFDF1BE", "#FFCEEDFB", "#FFFFD4D1"};
        private String[] txColor = {"#FF10C07F", "#F8B520", "#41A6D5", "#FD685D"};
        /**
         * Pixel sizes are converted from pt once, when the adapter is constructed, and reused for
         * every tag view.
         */
        private int padding_3;
        private int padding_5;
        private int textSize;
        private int marginEnd;

        public TagAdapter(Context context) {
            this.context = context;
            padding_3 = AutoSizeUtils.pt2px(context, 3);
            padding_5 = AutoSizeUtils.pt2px(context, 5);
            textSize = AutoSizeUtils.pt2px(context, 11);
            marginEnd = AutoSizeUtils.pt2px(context, 9);

        }

        /**
         * The given list is held as it is, not copied, and the layout is told to rebuild its tags.
         */
        public void setContent(List<HomeShopListRes.DataBean.ListBean.CourseSeriesListBean> content) {
            value = content;
            notifyDataChanged();
        }

        @Override
        public int getItemCount() {
            return value.size();
        }

        @Override
        public View getItemViewByPos(int position) {

            // Each tag gets a right margin of marginEnd, which spaces it from the next tag in the
            // flow.
            LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams1.setMargins(0, 0, marginEnd, 0);

            TextView textView = new TextView(this.context);
            // Padding is 5 pt on the left and right and 3 pt on the top and bottom, already
            // converted to pixels.
            textView.setPadding(padding_5, padding_3, padding_5, padding_3);
            textView.setText(value.get(position).getCourseSeriesName());
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PT, 11);//设置字体大小
            textView.setSingleLine();
            // Colours cycle with position % 4, so tag 5 uses index 1 for both its background and
            // text colour. Both arrays hold four entries, so the index is always in range.
            textView.setBackgroundColor(Color.parseColor(bgColor[position % 4]));
            textView.setTextColor(Color.parseColor(txColor[position % 4]));
            textView.setLayoutParams(layoutParams1);

            return textView;
        }

    }


    /**
     * VH
     */
    static class ViewHolder extends BaseViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

}

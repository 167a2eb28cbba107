/*
 * Binds shop rows showing picture, name, address, distance, composite score with a five-star
 * display and, when the shop has course series, a tabbed pager of those series. Each bind builds a
 * new MyAdapter from the shop's series list and id and attaches it through an IndicatorViewPager
 * that links the ScrollIndicatorView tabs to the ViewPager pages. Each page shows one series; its
 * detail button opens a dialog with the series content. Its timetable button starts
 * PrivateLessonActivity or ClassScheduleActivity depending on the series' personalTraining flag,
 * passing course and shop ids. The outer context field is read by the inner adapter for inflating
 * and for building intents.
 */
package com.belronia.hdyk.ui.home.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.ScrollIndicatorView;
import com.belronia.hdyk.R;
import com.belronia.hdyk.entity.resp.HomeShopListRes;
import com.belronia.hdyk.ui.home.ClassScheduleActivity;
import com.belronia.hdyk.ui.home.PrivateLessonActivity;
import com.belronia.hdyk.utils.DialogUtils;
import com.belronia.hdyk.utils.Tools;

import java.util.ArrayList;
import java.util.List;

public class HomeStoreListAdapter extends BaseQuickAdapter<HomeShopListRes.DataBean.ListBean, HomeStoreListAdapter.ViewHolder> {
    /**
     * Used by MyAdapter to inflate tab and page layouts and to build intents; convert itself uses
     * the base class's getContext().
     */
    private Context context;

    public HomeStoreListAdapter(int layoutResId, List<HomeShopListRes.DataBean.ListBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }



    @Override
    protected void convert(ViewHolder holder, HomeShopListRes.DataBean.ListBean item) {
        //load图片
        String imgUrl = "https://www.app-host.example/downloadController/image?imageName=" + Tools.getIfNullReturnEmpty(item.getTitlePictureUrl());
        Glide.with(getContext())
                .load(imgUrl)
                .placeholder(R.drawable.default_series)
                .into((ImageView) holder.getView(R.id.item_shop_iv));
        holder.setText(R.id.item_shop_name, Tools.getIfNullReturnEmpty(item.getShopName()));
        holder.setText(R.id.item_shop_address, item.getAddress());
        // Distance is appended to "km" as returned, with no rounding or formatting.
        holder.setText(R.id.item_shop_distance, item.getDistance() + "km");
        holder.setText(R.id.item_shop_xx_pf, "综合评分：" + item.getCompositeScore() + "分");
        // Star n (1 to 5) gets ic_xx_q_h when the score exceeds n - 0.5, ic_xx_b_h when it exceeds
        // n - 1, otherwise ic_xx_h. Example: 3.2 gives stars 1-3 ic_xx_q_h, star 4 ic_xx_b_h, star
        // 5 ic_xx_h; exactly 3.5 still gives star 4 ic_xx_b_h because the comparisons are strict.
        // Every branch sets an image, so a recycled row never keeps a previous shop's stars.
        if (item.getCompositeScore() > 0.5) {
            ((ImageView) holder.getView(R.id.item_shop_xx_1)).setImageResource(R.drawable.ic_xx_q_h);
        } else if (item.getCompositeScore() > 0){
            ((ImageView) holder.getView(R.id.item_shop_xx_1)).setImageResource(R.drawable.ic_xx_b_h);
        }else {
            ((ImageView) holder.getView(R.id.item_shop_xx_1)).setImageResource(R.drawable.ic_xx_h);
        }
        if (item.getCompositeScore() > 1.5) {
            ((ImageView) holder.getView(R.id.item_shop_xx_2)).setImageResource(R.drawable.ic_xx_q_h);
        } else if (item.getCompositeScore() > 1){
            ((ImageView) holder.getView(R.id.item_shop_xx_2)).setImageResource(R.drawable.ic_xx_b_h);
        }else {
            ((ImageView) holder.getView(R.id.item_shop_xx_2)).setImageResource(R.drawable.ic_xx_h);
        }
        if (item.getCompositeScore() > 2.5) {
            ((ImageView) holder.getView(R.id.item_shop_xx_3)).setImageResource(R.drawable.ic_xx_q_h);
        } else if (item.getCompositeScore() > 2){
            ((ImageView) holder.getView(R.id.item_shop_xx_3)).setImageResource(R.drawable.ic_xx_b_h);
        }else {
            ((ImageView) holder.getView(R.id.item_shop_xx_3)).setImageResource(R.drawable.ic_xx_h);
        }
        if (item.getCompositeScore() > 3.5) {
            ((ImageView) holder.getView(R.id.item_shop_xx_4)).setImageResource(R.drawable.ic_xx_q_h);
        } else if (item.getCompositeScore() > 3){
            ((ImageView) holder.getView(R.id.item_shop_xx_4)).setImageResource(R.drawable.ic_xx_b_h);
        }else {
            ((ImageView) holder.getView(R.id.item_shop_xx_4)).setImageResource(R.drawable.ic_xx_h);
        }
        if (item.getCompositeScore() > 4.5) {
            ((ImageView) holder.getView(R.id.item_shop_xx_5)).setImageResource(R.drawable.ic_xx_q_h);
        } else if (item.getCompositeScore() > 4){
            ((ImageView) holder.getView(R.id.item_shop_xx_5)).setImageResource(R.drawable.ic_xx_b_h);
        }else {
            ((ImageView) holder.getView(R.id.item_shop_xx_5)).setImageResource(R.drawable.ic_xx_h);
        }


        // Visibility is set in both branches so a recycled row does not show the previous shop's
        // pager when this shop has no series.
        ViewPager viewPager = (ViewPager) holder.getView(R.id.home_shop_card_vp);
        ScrollIndicatorView vp_title = (ScrollIndicatorView) holder.getView(R.id.vp_title);
        if (CollectionUtils.isNotEmpty(item.getCourseSeriesList())){
            viewPager.setVisibility(View.VISIBLE);
            vp_title.setVisibility(View.VISIBLE);

            // A fresh adapter and IndicatorViewPager are created on every bind, tying tabs and
            // pages to this shop's series list and id.
            MyAdapter adapter = new MyAdapter(item.getCourseSeriesList(), item.getId());
            IndicatorViewPager indicatorViewPager = new IndicatorViewPager(vp_title, viewPager);
            indicatorViewPager.setAdapter(adapter);
        }else {
            viewPager.setVisibility(View.GONE);
            vp_title.setVisibility(View.GONE);
        }
    }

    /**
     * Supplies one tab and one page per course series; as a non-static inner class it reads the
     * outer context and getContext().
     */
    class MyAdapter extends IndicatorViewPager.IndicatorViewPagerAdapter {
        /**
         * The empty initial list is replaced by the constructor argument.
         */
        List<HomeShopListRes.DataBean.ListBean.CourseSeriesListBean> bean = new ArrayList<>();

        private String mShopId;

        public MyAdapter(List<HomeShopListRes.DataBean.ListBean.CourseSeriesListBean> bean, String shopId) {
            this.bean = bean;
            mShopId = shopId;
        }

        @Override
        public int getCount() {
            // Tabs and pages share this count and index the same list, so tab i always labels page
            // i.
            return bean.size();
        }

        @Override
        public View getViewForTab(int position, View convertView, ViewGroup container) {
            // Reuses the recycled tab view when given, inflating tab_guide only otherwise.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.tab_guide, container, false);
            }
            TextView textView = (TextView) convertView.findViewById(R.id.tv);
            textView.setText(bean.get(position).getCourseSeriesName());
            return convertView;
        }

        @Override
        public View getViewForPage(int position, View convertView, ViewGroup container) {
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_viewpager, container, false);
            }
            TextView item_shop_card_title = (TextView) convertView.findViewById(R.id.item_shop_card_title);
            ImageView item_shop_card_iv = (ImageView) convertView.findViewById(R.id.item_shop_card_iv);
            TextView item_shop_card_age = (TextView) convertView.findViewById(R.id.item_shop_card_age);
            TextView home_shop_card_content = (TextView) convertView.findViewById(R.id.home_shop_card_content);
            TextView tv_course_detail = (TextView) convertView.findViewById(R.id.tv_course_detail);
            TextView tv_course_time_table = (TextView) convertView.findViewById(R.id.tv_course_time_table);
            TextView tv_num = (TextView) convertView.findViewById(R.id.tv_num);
            // Fills the page with booking count, image, name, introduction and age range;
            // startYear 3 and endYear 6 display as "3-6year".
            tv_num.setText("总预约数量:" + bean.get(position).getClassNum());
            String imgUrl = "https://www.app-host.example/downloadController/image?imageName=" + Tools.getIfNullReturnEmpty(bean.get(position).getImgUrl());
            Glide.with(context).load(imgUrl).placeholder(R.drawable.default_series).into(item_shop_card_iv);
            item_shop_card_title.setText(bean.get(position).getCourseSeriesName());
            home_shop_card_content.setText(bean.get(position).getIntroduction());
            item_shop_card_age.setText(bean.get(position).getStartYear() + "-" + bean.get(position).getEndYear() + "year");
            // Opens a dialog showing the series name and content; the confirm callback does
            // nothing, so the dialog only displays text.
            tv_course_detail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DialogUtils.openHomeDialog(getContext(), bean.get(position).getCourseSeriesName(), bean.get(position).getContent(), new DialogUtils.OnDialogBtnClickListener() {
                        @Override
                        public void onConfirmClick(DialogInterface dialog, View mView) {

                        }
                    });
                }
            });
            tv_course_time_table.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A personalTraining value of exactly "1" opens PrivateLessonActivity; any
                    // other value, null included since TextUtils.equals returns false for it,
                    // opens ClassScheduleActivity. Both receive the series id as course_id and
                    // this shop's id as shop_id.
                    if (TextUtils.equals("1", bean.get(position).getPersonalTraining())) {
                        Intent mIntent = new Intent(HomeStoreListAdapter.this.context, PrivateLessonActivity.class);
                        mIntent.putExtra("course_id", bean.get(position).getId());
                        mIntent.putExtra("shop_id", mShopId);
                        ActivityUtils.startActivity(mIntent);
                    } else {
                        Intent intent = new Intent(context, ClassScheduleActivity.class);
                        intent.putExtra("course_id", bean.get(position).getId());
                        intent.putExtra("shop_id", mShopId);
                        ActivityUtils.startActivity(intent);
                    }
                }
            });

            return convertView;
        }

    }

    /**
     * Adds nothing to BaseViewHolder; it exists to serve as the adapter's holder type parameter.
     */
    static class ViewHolder extends BaseViewHolder {

        public ViewHolder(View view) {
            super(view);
        }

    }

}

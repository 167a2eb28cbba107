/*
 * Fills a ListView with nearby shops. Each row shows the shop's picture, name, address, distance,
 * a score with five star images, and a swipeable strip of that shop's course series. setList swaps
 * in a new list and redraws. getView reuses row views through a holder kept in the view tag, then
 * rebinds every field. When a shop has course series, the row builds a fresh IndicatorViewPager
 * with an inner MyAdapter, whose pages open the private lesson screen or the class schedule screen
 * with the course and shop ids, or show a detail dialog.
 */
package com.belronia.hdyk.ui.home.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.bumptech.glide.Glide;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.ScrollIndicatorView;
import com.belronia.hdyk.R;
import com.belronia.hdyk.entity.resp.HomeShopListRes;
import com.belronia.hdyk.ui.home.ClassScheduleActivity;
import com.belronia.hdyk.ui.home.PrivateLessonActivity;
import com.belronia.hdyk.utils.DialogUtils;
import com.belronia.hdyk.utils.Tools;
import com.belronia.hdyk.widget.CustomRoundImageView;

import java.util.ArrayList;
import java.util.List;

/*
 * 家门口店铺的ListView的适配器
 */
public class HomeStoreLvAdapter extends BaseAdapter {
    /**
     * Used for inflating rows and pages, for loading images and for starting screens, including
     * from the inner MyAdapter.
     */
    private Context context;
    /**
     * Null until setList is first called, and getCount treats that as an empty list.
     */
    private List<HomeShopListRes.DataBean.ListBean> list;
    public HomeStoreLvAdapter(Context context) {
        this.context=context;
    }
    /**
     * Keeps the caller's list itself rather than a copy, so later redraws show whatever that list
     * holds at that time.
     */
    public void setList(List<HomeShopListRes.DataBean.ListBean> list){
        this.list=list;
        notifyDataSetChanged();
    }
    @Override
    public int getCount() {
        return null==list?0:list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A newly inflated row gets a holder stored in its tag, and a reused row hands its holder
        // back, so findViewById runs only once per inflated row.
        HomeStoreLvViewHolder holder=null;
        if (null==view){
            view=LayoutInflater.from(context).inflate(R.layout.item_home_shop,viewGroup,false);
            holder=new HomeStoreLvViewHolder(view);
            view.setTag(holder);
        }else holder=(HomeStoreLvViewHolder) view.getTag();
        // Every field below is set on every bind, visibility included, because a recycled row may
        // still show the previous shop's values.
        HomeShopListRes.DataBean.ListBean bean = list.get(i);
        // The picture name is appended to a fixed download address. A null name becomes empty so
        // the concatenation still yields a string, and the placeholder shows while Glide loads.
        String url = "https://images.example/downloadController/image?imageName=" + Tools.getIfNullReturnEmpty(bean.getTitlePictureUrl());
        Glide.with(context).load(url).placeholder(R.drawable.default_series).into(holder.shopIv);
        holder.shopNameTv.setText(Tools.getIfNullReturnEmpty(bean.getShopName()));
        holder.shopAddressTv.setText(bean.getAddress());
        // The distance is shown as given with a "km" suffix, so 1.2 shows "1.2km".
        holder.shopDisTv.setText(bean.getDistance() + "km");
        // For example, a score of 4.5 reads "综合评分：4.5分".
        holder.shopPFTv.setText("综合评分：" + bean.getCompositeScore() + "分");

        // The buy area is hidden only when classPage is exactly "0"; any other value shows it.
        if(bean.getClassPage().equals("0")){
            holder.ll_buy.setVisibility(View.GONE);
        }else {
            holder.ll_buy.setVisibility(View.VISIBLE);
        }

        // Star k (1 to 5) gets ic_xx_q_h when the score exceeds k − 0.5, ic_xx_b_h when it only
        // exceeds k − 1, and ic_xx_h otherwise. A score of 3.2 gives ic_xx_q_h to stars 1–3,
        // ic_xx_b_h to star 4 and ic_xx_h to star 5. A score of exactly 3 gives ic_xx_q_h to stars
        // 1–3 and ic_xx_h to stars 4 and 5, because each comparison is strict.
        if (bean.getCompositeScore() > 0.5) {
            holder.xxIv1.setImageResource(R.drawable.ic_xx_q_h);
        } else if (bean.getCompositeScore() > 0) {
            holder.xxIv1.setImageResource(R.drawable.ic_xx_b_h);
        } else {
            holder.xxIv1.setImageResource(R.drawable.ic_xx_h);
        }
        if (bean.getCompositeScore() > 1.5) {
            holder.xxIv2.setImageResource(R.drawable.ic_xx_q_h);
        } else if (bean.getCompositeScore() >1) {
            holder.xxIv2.setImageResource(R.drawable.ic_xx_b_h);
        } else {
            holder.xxIv2.setImageResource(R.drawable.ic_xx_h);
        }
        if (bean.getCompositeScore() > 2.5) {
            holder.xxIv3.setImageResource(R.drawable.ic_xx_q_h);
        } else if (bean.getCompositeScore() > 2) {
            holder.xxIv3.setImageResource(R.drawable.ic_xx_b_h);
        } else {
            holder.xxIv3.setImageResource(R.drawable.ic_xx_h);
        }
        if (bean.getCompositeScore() > 3.5) {
            holder.xxIv4.setImageResource(R.drawable.ic_xx_q_h);
        } else if (bean.getCompositeScore() > 3) {
            holder.xxIv4.setImageResource(R.drawable.ic_xx_b_h);
        } else {
            holder.xxIv4.setImageResource(R.drawable.ic_xx_h);
        }
        if (bean.getCompositeScore() > 4.5) {
            holder.xxIv5.setImageResource(R.drawable.ic_xx_q_h);
        } else if (bean.getCompositeScore() >4) {
            holder.xxIv5.setImageResource(R.drawable.ic_xx_b_h);
        } else {
            holder.xxIv5.setImageResource(R.drawable.ic_xx_h);
        }
        // A new pager adapter and IndicatorViewPager are built on every bind. This makes the pager
        // show this shop's series, not the ones left by the shop the recycled row last held. With
        // no series, both the tab strip and the pager are hidden.
        if (CollectionUtils.isNotEmpty(bean.getCourseSeriesList())) {
            holder.viewPager.setVisibility(View.VISIBLE);
            holder.vp_title.setVisibility(View.VISIBLE);
            holder.vp_title.setSplitAuto(false);
            MyAdapter adapter = new MyAdapter(bean.getCourseSeriesList(), bean.getId());
            IndicatorViewPager indicatorViewPage = new IndicatorViewPager(holder.vp_title, holder.viewPager);
            indicatorViewPage.setAdapter(adapter);
        } else {
            holder.viewPager.setVisibility(View.GONE);
            holder.vp_title.setVisibility(View.GONE);
        }
        return view;
    }
    /**
     * Looks up the row's child views once per inflated row so binds only read fields. ll_buy is
     * found here so its visibility can follow classPage.
     */
    public static class HomeStoreLvViewHolder{
        CustomRoundImageView shopIv;
        TextView shopNameTv;
        TextView shopAddressTv;
        TextView shopDisTv;
        TextView shopPFTv;
        ImageView xxIv1;
        ImageView xxIv2;
        ImageView xxIv3;
        ImageView xxIv4;
        ImageView xxIv5;
        ScrollIndicatorView vp_title;
        ViewPager viewPager;
        LinearLayout ll_yy,ll_js,ll_kb,ll_buy;
        public HomeStoreLvViewHolder(View view) {
            shopIv=view.findViewById(R.id.item_shop_iv);
            shopNameTv=view.findViewById(R.id.item_shop_name);
            shopAddressTv=view.findViewById(R.id.item_shop_address);
            shopDisTv=view.findViewById(R.id.item_shop_distance);
            shopPFTv=view.findViewById(R.id.item_shop_xx_pf);
            viewPager = view.findViewById(R.id.home_shop_card_vp);
            xxIv1 = view.findViewById(R.id.item_shop_xx_1);
            xxIv2 = view.findViewById(R.id.item_shop_xx_2);
            xxIv3 =view.findViewById(R.id.item_shop_xx_3);
            xxIv4 = view.findViewById(R.id.item_shop_xx_4);
            xxIv5 = view.findViewById(R.id.item_shop_xx_5);
            vp_title = view.findViewById(R.id.vp_title);
            ll_buy = view.findViewById(R.id.ll_buy);
        }
    }

    /**
     * Supplies one tab and one page for each course series of a single shop. It is an inner class
     * so it can use the outer adapter's context. It keeps the shop id to pass on when a page is
     * tapped.
     */
    class MyAdapter extends IndicatorViewPager.IndicatorViewPagerAdapter {
        // tab名的列表
        List<HomeShopListRes.DataBean.ListBean.CourseSeriesListBean>bean = new ArrayList<>();

        private String mShopId;

        public MyAdapter(List<HomeShopListRes.DataBean.ListBean.CourseSeriesListBean>bean, String shopId) {
            this.bean = bean;
            mShopId = shopId;
        }
        @Override
        public int getCount() {
            // The adapter is only built after CollectionUtils.isNotEmpty passes, so the count is
            // at least 1.
            return bean.size();
        }
        @Override
        public View getViewForTab(int position, View convertView, ViewGroup container) {
            // A tab view is inflated only when none is offered for reuse. Its label is reset every
            // time, because a reused view may carry another series' name.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.tab_guide, container, false);
            }
            TextView textView = (TextView) convertView.findViewById(R.id.tv);
            textView.setText(bean.get(position).getCourseSeriesName());
            return convertView;
        }
        @Override
        public View getViewForPage(final int x, View convertView, ViewGroup container) {
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_viewpager, container, false);

            }

            LinearLayout ll_all = convertView.findViewById(R.id.ll_all);
            LinearLayout ll_yy = convertView.findViewById(R.id.ll_yy);
            LinearLayout ll_js = convertView.findViewById(R.id.ll_js);
            LinearLayout ll_kb = convertView.findViewById(R.id.ll_kb);
            TextView titleTv = convertView.findViewById(R.id.item_shop_card_title);
            ImageView cardIv = convertView.findViewById(R.id.item_shop_card_iv);
            TextView ageTv = convertView.findViewById(R.id.item_shop_card_age);
            TextView content = convertView.findViewById(R.id.home_shop_card_content);

            TextView tv_detail = convertView.findViewById(R.id.tv_course_detail);
            TextView tv_table = convertView.findViewById(R.id.tv_course_time_table);
            TextView tv_num = convertView.findViewById(R.id.tv_num);

            // For example, a class count of 12 reads "总预约数量:12".
            tv_num.setText("总预约数量:" + bean.get(x).getClassNum());

            String url = "https://images.example/downloadController/image?imageName=" + Tools.getIfNullReturnEmpty(bean.get(x).getImgUrl());
            Glide.with(context).load(url).placeholder(R.drawable.default_series).into(cardIv);
            titleTv.setText(bean.get(x).getCourseSeriesName());
            content.setText(bean.get(x).getIntroduction());
            // The age range is joined from the two years, so 3 and 6 show "3-6year".
            ageTv.setText(bean.get(x).getStartYear() + "-" + bean.get(x).getEndYear() + "year");
            // An alpha of 100 out of 255 makes the three button backgrounds roughly 40% opaque.
            ll_yy.getBackground().setAlpha(100);
            ll_js.getBackground().setAlpha(100);
            ll_kb.getBackground().setAlpha(100);

            // Tapping the card works the same way as the schedule button. A personal-training
            // value of exactly "1" opens PrivateLessonActivity. Any other value, null included,
            // opens ClassScheduleActivity. Both receive course_id and shop_id extras.
            ll_all.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (TextUtils.equals("1", bean.get(x).getPersonalTraining())) {
                        Intent intent = new Intent(context, PrivateLessonActivity.class);
                        intent.putExtra("course_id", bean.get(x).getId());
                        intent.putExtra("shop_id", mShopId);
                        ActivityUtils.startActivity(intent);

                    } else {
                        Intent intent = new Intent(context, ClassScheduleActivity.class);
                        intent.putExtra("course_id", bean.get(x).getId());
                        intent.putExtra("shop_id", mShopId);
                        ActivityUtils.startActivity(intent);
                    }
                }
            });
            tv_detail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Shows the series name with its full content, not the shorter introduction on
                    // the card. The confirm callback adds no action of its own.
                    DialogUtils.openHomeDialog(context, bean.get(x).getCourseSeriesName(), bean.get(x).getContent(), new DialogUtils.OnDialogBtnClickListener() {
                        @Override
                        public void onConfirmClick(DialogInterface dialog, View v) {
                        }
                    });
                }
            });
            tv_table.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    if (TextUtils.equals("1", bean.get(x).getPersonalTraining())) {
                        Intent intent = new Intent(context, PrivateLessonActivity.class);
                        intent.putExtra("course_id", bean.get(x).getId());
                        intent.putExtra("shop_id", mShopId);
                        ActivityUtils.startActivity(intent);

                    } else {
                        Intent intent = new Intent(context, ClassScheduleActivity.class);
                        intent.putExtra("course_id", bean.get(x).getId());
                        intent.putExtra("shop_id", mShopId);
                        ActivityUtils.startActivity(intent);
                    }

                }
            });
            return convertView;
        }
    }
}

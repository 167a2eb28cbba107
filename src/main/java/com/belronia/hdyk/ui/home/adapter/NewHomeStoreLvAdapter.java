/*
 * Fills a ListView with shops in a newer row layout: picture, name, address, distance, and a pager
 * of that shop's course series with a dot for each page instead of named tabs. Rows recycle views
 * through a holder kept in the view tag. Each bind that has course series builds a new MyAdapter
 * and IndicatorViewPager, and keeps the latest one in indicatorViewPager. Pages open the private
 * lesson or class schedule screen with the course and shop ids, or show a detail dialog.
 */
package com.belronia.hdyk.ui.home.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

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

public class NewHomeStoreLvAdapter extends BaseAdapter {
    private Context context;
    private List<HomeShopListRes.DataBean.ListBean> list;
    /**
     * Replaced on every bind that has course series, so it refers to the pager of the row bound
     * most recently, not to any particular shop.
     */
    IndicatorViewPager indicatorViewPager;
    int sel = 0;

    public NewHomeStoreLvAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the caller's list itself rather than a copy, then asks the ListView to redraw.
     */
    public void setList(List<HomeShopListRes.DataBean.ListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Before setList is called the list is null, and the ListView shows no rows.
        return null == list ? 0 : list.size();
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
        // A new row gets a holder stored in its tag, and a recycled row returns it, so the view
        // lookups run once per inflated row.
        HomeStoreLvViewHolder holder = null;
        if (null == view) {
            view = LayoutInflater.from(context).inflate(R.layout.item_home_shop_new, viewGroup, false);
            holder = new HomeStoreLvViewHolder(view);
            view.setTag(holder);
        } else holder = (HomeStoreLvViewHolder) view.getTag();
        // Every bound field is reset here, because a recycled row may still display the previous
        // shop's data.
        HomeShopListRes.DataBean.ListBean bean = list.get(i);
        // A null picture name becomes empty before it is appended to the fixed download address.
        // The placeholder shows while Glide loads.
        String url = "https://images.example/downloadController/image?imageName=" + Tools.getIfNullReturnEmpty(bean.getTitlePictureUrl());
        Glide.with(context).load(url).placeholder(R.drawable.default_series).into(holder.shopIv);
        holder.shopNameTv.setText(Tools.getIfNullReturnEmpty(bean.getShopName()));
        holder.shopAddressTv.setText(bean.getAddress());
        holder.shopDisTv.setText(bean.getDistance() + "km");
        // A new adapter and pager wrapper are built on each bind so a recycled row shows this
        // shop's series. Rows without series hide both the dot strip and the pager.
        if (CollectionUtils.isNotEmpty(bean.getCourseSeriesList())) {
            holder.viewPager.setVisibility(View.VISIBLE);
            holder.vp_title.setVisibility(View.VISIBLE);
            holder.vp_title.setSplitAuto(false);
            MyAdapter adapter = new MyAdapter(bean.getCourseSeriesList(), bean.getId());
            indicatorViewPager = new IndicatorViewPager(holder.vp_title, holder.viewPager);
            indicatorViewPager.setAdapter(adapter);
        } else {
            holder.viewPager.setVisibility(View.GONE);
            holder.vp_title.setVisibility(View.GONE);
        }
        return view;
    }

    /**
     * Caches only the six views this layout's bind reads, found once per inflated row.
     */
    public static class HomeStoreLvViewHolder {

        CustomRoundImageView shopIv;
        TextView shopNameTv;
        TextView shopAddressTv;
        TextView shopDisTv;
        ScrollIndicatorView vp_title;
        ViewPager viewPager;
        LinearLayout ll_yy, ll_js, ll_kb, ll_buy;

        public HomeStoreLvViewHolder(View view) {


            shopIv = view.findViewById(R.id.item_shop_iv);
            shopNameTv = view.findViewById(R.id.item_shop_name);
            shopAddressTv = view.findViewById(R.id.item_shop_address);
            shopDisTv = view.findViewById(R.id.item_shop_distance);
            viewPager = view.findViewById(R.id.home_shop_card_vp);
            vp_title = view.findViewById(R.id.vp_title);

        }
    }

    /**
     * Supplies one dot tab and one page for each course series of a shop. It is an inner class so
     * it can reach the outer context. It keeps the shop id for the screens its pages open.
     */
    class MyAdapter extends IndicatorViewPager.IndicatorViewPagerAdapter {
        // tab名的列表
        List<HomeShopListRes.DataBean.ListBean.CourseSeriesListBean> bean = new ArrayList<>();

        private String mShopId;

        private class MobileOnFocusChanageListener implements View.OnFocusChangeListener {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                Toast.makeText(context, "手机文本框获得焦点！", Toast.LENGTH_LONG).show();
            }
        }

        public MyAdapter(List<HomeShopListRes.DataBean.ListBean.CourseSeriesListBean> bean, String shopId) {
            this.bean = bean;
            mShopId = shopId;
        }

        @Override
        public int getCount() {
            // Built only after the isNotEmpty check in getView, so there is always at least one
            // page.
            return bean.size();
        }

        @Override
        public View getViewForTab(int position, View convertView, ViewGroup container) {
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.tab_guide, container, false);
            }
            TextView textView = (TextView) convertView.findViewById(R.id.tv);
            float textSize = 16;
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            float realSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, textSize, metrics);
            // Every tab shows the same "●" at 9 sp whatever the series, so the strip acts as a
            // position indicator while the series name appears on the page itself.
            textView.setText("●");
            textView.setTextSize(9);
            return convertView;
        }

        @Override
        public View getViewForPage(final int x, View convertView, ViewGroup container) {
            LinearLayout layout;
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_viewpage_home_one, container, false);
            }
            layout = convertView.findViewById(R.id.ll_all);
            TextView titleTv = convertView.findViewById(R.id.item_shop_card_title);
            ImageView cardIv = convertView.findViewById(R.id.item_shop_card_iv);
            TextView content = convertView.findViewById(R.id.home_shop_card_content);

            TextView tv_detail = convertView.findViewById(R.id.tv_course_detail);
            TextView tv_table = convertView.findViewById(R.id.tv_course_time_table);
            // A null image name becomes empty so the address is still a string, and the
            // placeholder covers the load.
            String url = "https://images.example/downloadController/image?imageName=" + Tools.getIfNullReturnEmpty(bean.get(x).getImgUrl());
            Glide.with(context).load(url).placeholder(R.drawable.default_series).into(cardIv);
            titleTv.setText(bean.get(x).getCourseSeriesName());
            content.setText(bean.get(x).getIntroduction());

            // A personal-training value of exactly "1" opens PrivateLessonActivity. Anything else,
            // null included, opens ClassScheduleActivity. Both receive course_id and shop_id.
            layout.setOnClickListener(new View.OnClickListener() {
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

                    // Shows the series name and full content in a dialog. The confirm callback
                    // adds no action of its own.
                    DialogUtils.openHomeDialog(context, bean.get(x).getCourseSeriesName(), bean.get(x).getContent(), new DialogUtils.OnDialogBtnClickListener() {
                        @Override
                        public void onConfirmClick(DialogInterface dialog, View v) {


                        }
                    });
                }
            });
            // The schedule button routes exactly like a tap on the card.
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

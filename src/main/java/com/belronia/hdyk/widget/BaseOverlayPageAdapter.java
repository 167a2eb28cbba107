/*
 * Supplies a ViewPager with course-series cards that page in an endless loop and stack under an
 * overlay page transformer. Call setCourseSeriesAndBindViewPager first: it stores the list that
 * getCount, getPageTitle and instantiateItem all read. With more than one series the pager sees
 * Integer.MAX_VALUE pages, and each position is folded back onto the list by modulo. Subclasses
 * supply the card layout through itemView(). Each card gets an image, title, age range,
 * introduction and two click targets that open course screens with the shop id, and a nested
 * adapter builds coloured tag labels for a flow layout.
 */
package com.belronia.hdyk.widget;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ActivityUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.belronia.hdyk.R;
import com.belronia.hdyk.entity.resp.HomeShopListRes;
import com.belronia.hdyk.ui.home.ClassScheduleActivity;
import com.belronia.hdyk.ui.home.PrivateLessonActivity;
import com.belronia.hdyk.utils.PublicSkipUtils;
import com.belronia.hdyk.utils.Tools;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public abstract class BaseOverlayPageAdapter extends PagerAdapter {
    private Context context;
    protected RequestOptions mRequestOptions;
    private String mShopId;
    private List<HomeShopListRes.DataBean.ListBean.CourseSeriesListBean> courseSeries;

    public BaseOverlayPageAdapter(Context context, RequestOptions options, String shopId) {
        this.context = context;
        this.mRequestOptions = options;
        this.mShopId = shopId;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Looping positions run far past the list size, so the modulo maps them back: with 3
        // series, position 7 gives index 1.
        int i = position % courseSeries.size();
        return courseSeries.get(i).getCourseSeriesName();
    }

    public void setCourseSeriesAndBindViewPager(ViewPager viewPager, List<HomeShopListRes.DataBean.ListBean.CourseSeriesListBean> courseSeries) {
        // The shorter overloads fill in an offscreen limit of 3 and then -1 for both overlay width
        // and maximum translation, and pass those on to the transformer.
        setCourseSeriesAndBindViewPager(viewPager, courseSeries, 3);
    }

    public void setCourseSeriesAndBindViewPager(ViewPager viewPager, List<HomeShopListRes.DataBean.ListBean.CourseSeriesListBean> courseSeries, int offscreenPageLimit) {
        setCourseSeriesAndBindViewPager(viewPager, courseSeries, offscreenPageLimit, -1, -1);
    }

    public void setCourseSeriesAndBindViewPager(ViewPager viewPager, List<HomeShopListRes.DataBean.ListBean.CourseSeriesListBean> courseSeries, int offscreenPageLimit, float overlayWidthPx, float maxTranslationPx) {
        // The list is stored even when it is null or empty, so getCount falls to 0. The offscreen
        // limit and transformer are only applied for a non-empty list.
        this.courseSeries = courseSeries;
        if (courseSeries != null && courseSeries.size() > 0) {
            viewPager.setOffscreenPageLimit(offscreenPageLimit);
            // Passing true makes the ViewPager draw pages in reverse order, so a lower-position
            // page is drawn above the pages after it.
            viewPager.setPageTransformer(true, new OverlayTransformer(offscreenPageLimit, overlayWidthPx, maxTranslationPx));//这里使用重写后的transformer
        }
    }

    @Override
    public int getCount() {
        // A null list gives 0 pages and a single series gives exactly 1, so looping only starts at
        // two or more items.
        if (courseSeries == null) {
            return 0;
        } else if (courseSeries.size() <= 1) {
            return courseSeries.size();
        } else {
            // endless paging when there is more than one item
            return Integer.MAX_VALUE;
        }
    }

    /**
     * The image is looked up by id first, and otherwise the root itself is used if it is an
     * ImageView. Any other layout throws, so this never returns null.
     */
    protected ImageView findImageView(View itemView) {
        ImageView iv = itemView.findViewById(R.id.item_shop_card_iv);
        if (iv != null) {
            return iv;
        } else if (itemView instanceof ImageView) {
            return (ImageView) itemView;
        }  else {
            throw new RuntimeException("you should set one of ImageViews id=card_iv or rootView=ImageView");
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Relies on courseSeries being set and non-empty; getCount returning 0 in those cases
        // keeps the pager from calling this.
        int i = position % courseSeries.size();
        HomeShopListRes.DataBean.ListBean.CourseSeriesListBean bean = courseSeries.get(i);
        // Each call must return a new view, because it is added to the container below and a view
        // that already has a parent cannot be added again.
        View itemView = itemView();
        if (itemView == null) {
            throw new RuntimeException("you should set a item layout");
        }
        ImageView itemIv = findImageView(itemView);
        if (itemIv == null) {
            throw new RuntimeException("you should set a item layout");
        }
        // None of these lookups is null-checked, so the layout must contain all five ids or the
        // binding below throws.
        TextView title = itemView.findViewById(R.id.item_shop_card_title);
        TextView tvAge = itemView.findViewById(R.id.item_shop_card_age);
        TextView tvContent = itemView.findViewById(R.id.home_shop_card_content);
        TextView tvCourseDetail = itemView.findViewById(R.id.tv_course_detail);
        TextView tvCourseTimetable = itemView.findViewById(R.id.tv_course_time_table);
        String imgUrl = "https://www.images-host.example/downloadController/image?imageName="+Tools.getIfNullReturnEmpty(bean.getImgUrl());
        Glide.with(context).load(imgUrl).placeholder(R.drawable.default_series).into(itemIv);
        title.setText(bean.getCourseSeriesName());
        tvContent.setText(bean.getIntroduction());
        // Builds the age label from the start and end year, e.g. 3 and 6 gives "3-6year".
        tvAge.setText(bean.getStartYear()+"-"+ bean.getEndYear()+"year");
        tvCourseDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PublicSkipUtils.openCourseDetailsActivity(bean.getId(),mShopId);
            }
        });
        tvCourseTimetable.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a personal-training value of exactly "1" opens the private-lesson screen.
                // Any other value, null included, opens the class schedule. Both screens receive
                // the same course_id and shop_id extras.
                if(TextUtils.equals("1",bean.getPersonalTraining())) {
                    Intent intent = new Intent(context, PrivateLessonActivity.class);
                    intent.putExtra("course_id", bean.getId());
                    intent.putExtra("shop_id", mShopId);
                    ActivityUtils.startActivity(intent);
                }else{
                    Intent intent = new Intent(context, ClassScheduleActivity.class);
                    intent.putExtra("course_id", bean.getId());
                    intent.putExtra("shop_id", mShopId);
                    ActivityUtils.startActivity(intent);
                }
            }
        });
        TextUtils.isEmpty(bean.getCourseName());
        // The returned view is the page key, so isViewFromObject can match it by identity and
        // destroyItem can remove it directly.
        container.addView(itemView);
        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /**
     * Called once for every page instantiated, and must not return null.
     */
    protected abstract View itemView();

    /**
     * Builds one single-line TextView per tag. Background and text colours cycle through four
     * pairs by position, e.g. position 5 takes pair index 1.
     */
    static class CardTagAdapter extends XFlowLayout.Adapter{
        private List<String> value = new ArrayList<>();
        private Context context;
        private String[] bgColor = {"#FFCEF7E8","#FFFDF1BE", "#FFCEEDFB","#FFFFD4D1"};
        private String[] txColor = {"#FF10C07F","#F8B520", "#41A6D5","#FD685D"};
        private int padding_3;
        private int padding_5;
        private int textSize;
        private int marginEnd;

        public CardTagAdapter(Context context) {
            this.context = context;
            // Padding and margin are converted from pt to pixels once here and reused for every
            // tag view.
            padding_3 = AutoSizeUtils.pt2px(context,3);
            padding_5 = AutoSizeUtils.pt2px(context,5);
            textSize = AutoSizeUtils.pt2px(context,11);
            marginEnd = AutoSizeUtils.pt2px(context,9);
        }

        public void setContent(List<String> value){
            // The list must not be null, since getItemCount calls size on it directly.
            this.value = value;
            notifyDataChanged();
        }

        @Override
        public int getItemCount() {
            return value.size();
        }

        @Override
        public View getItemViewByPos(int pos) {
            LinearLayout.LayoutParams ll = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The right margin alone spaces neighbouring tags apart.
            ll.setMargins(0,0, marginEnd,0);
            TextView tv = new TextView(context);
            tv.setPadding(padding_5,padding_3, padding_5,padding_3);
            tv.setText(value.get(pos));
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PT,11);
            tv.setSingleLine();
            tv.setBackgroundColor(Color.parseColor(bgColor[pos % bgColor.length]));
            tv.setTextColor(Color.parseColor(txColor[pos % txColor.length]));
            tv.setLayoutParams(ll);
            return tv;
        }
    }

}

/*
 * Shows a swipeable gallery of a share post's image attachments, passed in the "image" intent
 * extra, with one dot tab per image. initView copies the extra into lists, wraps it in MyAdapter
 * and binds that adapter through an IndicatorViewPager joining the indicator vp_title with
 * viewPager, so tabs and pages stay in step. Each page builds an image address from the
 * attachment's URL field and loads it with Glide. The bound views must already be set when
 * initView runs.
 */
package com.belronia.hdyk.ui.find;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.ScrollIndicatorView;
import com.belronia.hdyk.R;
import com.belronia.hdyk.constant.BaseEvent;
import com.belronia.hdyk.entity.resp.ShareListRes;
import com.belronia.hdyk.ui.base.BaseActivity;
import com.belronia.hdyk.utils.Tools;

import java.util.ArrayList;
import java.util.List;

public class ImageActivity extends BaseActivity {


    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.vp_title)
    ScrollIndicatorView vp_title;
    /**
     * The only data source for the adapter; it stays empty when no extra was passed, which gives
     * zero pages and zero tabs.
     */
    private List<ShareListRes.DataBean.ListBean.AttachmentListBean> lists = new ArrayList<>();
    @Override
    protected void onMsgEvent(BaseEvent event) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image);
    }

    @Override
    protected void initView() {
        // The extra is null when the caller passed none or a null list, as NewFindFragment does
        // for posts without attachments; the check then leaves lists empty.
        ArrayList<ShareListRes.DataBean.ListBean.AttachmentListBean> images = getIntent().getParcelableArrayListExtra("image");
        if (images != null) {
            lists.addAll(images);
        }
        // MyAdapter holds a reference to lists itself rather than a copy.
        MyAdapter myAdapter = new MyAdapter(lists);
        IndicatorViewPager indicatorViewPager = new IndicatorViewPager(vp_title, viewPager);
        indicatorViewPager.setAdapter(myAdapter);
    }

    @Override
    protected void init() {

    }

    @Override
    protected void initData() {

    }
    /**
     * Supplies both halves of the indicator pager, a tab view and a page view for each position,
     * both counted by getCount.
     */
    class MyAdapter extends IndicatorViewPager.IndicatorViewPagerAdapter {
        List<ShareListRes.DataBean.ListBean.AttachmentListBean> bean = new ArrayList<>();

        public MyAdapter(List<ShareListRes.DataBean.ListBean.AttachmentListBean> bean) {
            this.bean = bean;
        }

        @Override
        public int getCount() {
            return bean.size();
        }

        @Override
        public View getViewForTab(int position, View view, ViewGroup container) {
            // A recycled tab view is reused as is and only its text reset; a new one is inflated
            // from tab_guide without being attached to container, leaving placement to the caller.
            if (view == null) {
                view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.tab_guide, container, false);
            }
            TextView text = (TextView) view.findViewById(R.id.tv);
            // Every tab shows the same bullet at 10sp, so tabs mark position only, not content.
            text.setText("●");
            text.setTextSize(10);
            return view;
        }

        @Override
        public View getViewForPage(int position, View convertView, ViewGroup container) {
            if (convertView == null) {
                convertView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_viewpage_image, container, false);
            }
            ImageView imageView = (ImageView) convertView.findViewById(R.id.iv);
            // getIfNullReturnEmpty guards a null URL field; in that case the address simply ends
            // with an empty image name.
            String img= "https://www.courses.example/downloadController/image?imageName=" +
                Tools.getIfNullReturnEmpty(bean.get(position).getAttachmentUrl());
            // Glide is given the application context, so loads are not tied to this activity's
            // lifecycle; default_series shows while an image loads.
            Glide.with(getApplicationContext())
                .load(img)
                    .placeholder(R.drawable.default_series)
                        .into(imageView);
            return convertView;
        }
    }

}

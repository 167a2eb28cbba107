/*
 * Shows one teacher's profile: a photo banner, avatar, name, two counts, tag chips, an HTML
 * introduction, and buttons to share, pick a lesson date or book. init reads the teacher id and
 * name from the launching intent, initView configures the banner, and initData asks
 * CoursePresenter for the detail. onGetTeacherDetailResult fills the views and stores the share
 * image name and the schedule list. The click handlers read those stored fields, so before a
 * successful result the share button shows a toast and the date button reports no schedule.
 */
package com.belronia.hdyk.ui.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.belronia.hdyk.R;
import com.belronia.hdyk.component.DetailRichTextImageGetter;
import com.belronia.hdyk.component.TeacherDetailsBannerImageLoader;
import com.belronia.hdyk.constant.BaseEvent;
import com.belronia.hdyk.entity.resp.TeacherDetailResp;
import com.belronia.hdyk.mvp.contract.CourseContract;
import com.belronia.hdyk.mvp.presenter.CoursePresenter;
import com.belronia.hdyk.mvp.presenter.InjectPresenter;
import com.belronia.hdyk.ui.base.BaseActivity;
import com.belronia.hdyk.utils.DialogUtils;
import com.belronia.hdyk.utils.PublicSkipUtils;
import com.belronia.hdyk.utils.ShareUtils;
import com.belronia.hdyk.utils.TagsLayoutUtils;
import com.belronia.hdyk.utils.Tools;
import com.belronia.hdyk.widget.CustomRoundImageView;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;

import java.util.List;

public class TeacherDetailActivity extends BaseActivity implements CourseContract.ICourseView {

    @BindView(R.id.iv_teacher_banner)
    Banner teacherBanner;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.iv_btn_share)
    ImageView ivBtnShare;
    @BindView(R.id.iv_store_icon)
    CustomRoundImageView ivStoreIcon;
    @BindView(R.id.teacherName)
    TextView teacherName;
    @BindView(R.id.tv_history_count)
    TextView tvHistoryCount;
    @BindView(R.id.tv_current_mouth_count)
    TextView tvCurrentMouthCount;
    @BindView(R.id.ll_tags_layout)
    LinearLayout llTagsLayout;
    @BindView(R.id.web_content)
    TextView webContent;
    @BindView(R.id.submit)
    TextView submit;

    @InjectPresenter
    private CoursePresenter mPresenter;


    private String mTeacherId;
    private String mTeacherName;
    /**
     * Image name added to the download endpoint when sharing; null or empty means there is nothing
     * to share.
     */
    private String mShareImgUrl;
    private String courseSeriesName;

    /**
     * Schedule entries kept from the last successful result and passed to the date dialog; null
     * until then.
     */
    private List<TeacherDetailResp.DataBean.EmpSchoolTimeListBean> empSchoolTimeList;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teacher_detail);
        // Binding has to follow setContentView, because the views are looked up in the content
        // that was just set.
        ButterKnife.bind(this);
    }

    @Override
    protected void init() {
        mTeacherId = getIntent().getStringExtra("teacher_id");
        mTeacherName = getIntent().getStringExtra("teacher_name");
    }

    @Override
    protected void initView() {
        //设置指示器样式
        teacherBanner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);


        //设置图片加载器
        TeacherDetailsBannerImageLoader bannerImageLoader = new TeacherDetailsBannerImageLoader();
        // The banner draws its items through this loader, but stays empty until the result
        // supplies images and start is called.
        teacherBanner.setImageLoader(bannerImageLoader);

        //设置banner动画效果
        teacherBanner.setBannerAnimation(Transformer.Default);
        //设置自动轮播
        teacherBanner.isAutoPlay(true);
        //设置轮播时间
        teacherBanner.setDelayTime(10 * 1000);
        //设置指示器位置（当banner模式中有指示器时）
        teacherBanner.setIndicatorGravity(BannerConfig.CENTER);
    }

    @Override
    protected void initData() {
        // The request is skipped when injection left the presenter null.
        if (null != mPresenter) {
            mPresenter.getTeacherDetail(mTeacherId);
        }
    }

    @Override
    protected boolean isShowToolbar() {
        return false;
    }

    @Override
    protected void onMsgEvent(BaseEvent event) {

    }

    @Override
    public void onGetTeacherDetailResult(boolean success, TeacherDetailResp.DataBean bean) {
        if (success) {
            // The banner is filled and started only here, once the image list is known.
            teacherBanner.setImages(bean.getImgList());
            teacherBanner.start();

            // Loads the avatar from a fixed image endpoint, with the photo name as the imageName
            // value; a null name becomes empty, and the placeholder shows while loading.
            Glide.with(this).load("https://www.courses-app.example/downloadController/image?imageName="
                    + Tools.getIfNullReturnEmpty(bean.getPhotoUrl()))
                    .placeholder(R.drawable.default_none_goods).into(ivStoreIcon);
            teacherName.setText(bean.getRealName());
            tvCurrentMouthCount.setText(bean.getMonNum());
            tvHistoryCount.setText(bean.getHisNum());
            mShareImgUrl = bean.getShareImgUrl();

            webContent.setText(HtmlCompat.fromHtml(Tools.getIfNullReturnEmpty(bean.getPersonalIntro()), HtmlCompat.FROM_HTML_MODE_COMPACT,
                    new DetailRichTextImageGetter(this, webContent), null));

            // Stored in a field, although only this method reads it.
            courseSeriesName = bean.getCourseSeriesName();
            if (!TextUtils.isEmpty(courseSeriesName)){
                // Each comma-separated part becomes one tag, for example "A,B" gives two tags; a
                // null or empty value adds none.
                String[] tagArray = courseSeriesName.split(",");
                TagsLayoutUtils.layoutTags(this, llTagsLayout, tagArray);
            }

            empSchoolTimeList = bean.getEmpSchoolTimeList();


        }
    }

    @OnClick({R.id.submit, R.id.back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.submit: //选择日期
                // The dialog opens only when there is at least one schedule entry; a null or empty
                // list shows the toast instead.
                if (CollectionUtils.isNotEmpty(empSchoolTimeList)) {
                    DialogUtils.openCourseDialog(this, mTeacherName, empSchoolTimeList);
                }else {
                    ToastUtils.showShort("该教练暂无课程安排");
                }
                break;
        }
    }

    /**
     * Attached to the root view, so a tap that no child handles opens date and time selection for
     * this teacher, with the other two arguments null.
     */
    @OnClick
    public void onViewClicked() {
        //预约课程
        PublicSkipUtils.openPrivateLessonSelectDateTimeActivity(null, mTeacherId, mTeacherName, null);
    }

    /**
     * 分享
     */
    @OnClick(R.id.iv_btn_share)
    public void onShareClicked() {
        // Taps that Tools.isFastClick flags are ignored.
        if (Tools.isFastClick()) {
            return;
        }
        if (TextUtils.isEmpty(mShareImgUrl)) {
            ToastUtils.showShort("暂无分享数据");
        } else {
            // Shares the full image address built from the stored name, with the name currently on
            // screen as the title.
            ShareUtils.openShareDialog(this, "https://www.courses-app.example/downloadController/image?imageName=" + mShareImgUrl, teacherName.getText().toString());
        }
    }


}

/*
 * Loads one course's details by id and shows its name and HTML description, with a button that
 * opens the class schedule. init reads the course and shop ids, and initData asks the presenter
 * for the detail. onGetCourseDetailById fills the views and sets isPrivate, which the button
 * passes on with both ids.
 */
package com.belronia.hdyk.ui.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belronia.hdyk.R;
import com.belronia.hdyk.component.DetailRichTextImageGetter;
import com.belronia.hdyk.constant.BaseEvent;
import com.belronia.hdyk.entity.resp.CourseDetailResp;
import com.belronia.hdyk.mvp.contract.CourseContract;
import com.belronia.hdyk.mvp.presenter.CoursePresenter;
import com.belronia.hdyk.mvp.presenter.InjectPresenter;
import com.belronia.hdyk.ui.base.BaseActivity;
import com.belronia.hdyk.utils.PublicSkipUtils;
import com.belronia.hdyk.utils.Tools;

public class CourseDetailsActivity extends BaseActivity implements CourseContract.ICourseView {
    @BindView(R.id.tv_course_title)
    TextView tvCourseTitle;
    @BindView(R.id.web_course_content)
    TextView webCourseContent;
    @BindView(R.id.tv_btn_course_time)
    TextView tvBtnCourseTime;

    @InjectPresenter
    private CoursePresenter mPresenter;

    private String mCourseId,mShopId,mSecondId;
    /**
     * False until a successful detail reply says otherwise, so a tap before the reply opens the
     * schedule as non-private.
     */
    private boolean isPrivate;

    @Override
    protected void onMsgEvent(BaseEvent event) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_details);
        // Binding must follow setContentView, because the views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);
    }

    @Override
    protected void init() {
        mCourseId=getIntent().getStringExtra("id");
        mShopId=getIntent().getStringExtra("shopId");
    }

    @Override
    protected void initView() {
        setToolbarTitle("课程介绍");


        tvBtnCourseTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PublicSkipUtils.openClassScheduleActivity(isPrivate,mCourseId,mShopId);
            }
        });
    }

    @Override
    protected void initData() {
        mPresenter.getCourseDetailById(mCourseId);
    }

    @Override
    public void onGetCourseDetailById(boolean isSuccess, CourseDetailResp.DataBean data) {
        if (isSuccess){
            tvCourseTitle.setText(data.getCourseName());

            // The HTML is parsed in compact mode, and images load through
            // DetailRichTextImageGetter into this TextView; no custom tag handler is given.
            webCourseContent.setText(HtmlCompat.fromHtml(Tools.getIfNullReturnEmpty(data.getContent()),HtmlCompat.FROM_HTML_MODE_COMPACT, new DetailRichTextImageGetter(this, webCourseContent), null));

            // TextUtils.equals handles null; only "1" marks the course as private.
            isPrivate= TextUtils.equals(data.getPersonalTraining(),"1");
        }
    }
}

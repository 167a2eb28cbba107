/*
 * Shows a list of private-lesson coaches for one shop. It reads the shop and course ids from the
 * launching intent and sets up an empty list. It then asks the injected presenter for the shop's
 * private courses and fills the adapter when the presenter calls back with success.
 */
package com.belronia.hdyk.ui.home;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belronia.hdyk.R;
import com.belronia.hdyk.constant.BaseEvent;
import com.belronia.hdyk.entity.PrivateCourseListResp;
import com.belronia.hdyk.mvp.contract.CourseContract;
import com.belronia.hdyk.mvp.presenter.CoursePresenter;
import com.belronia.hdyk.mvp.presenter.InjectPresenter;
import com.belronia.hdyk.ui.base.BaseActivity;
import com.belronia.hdyk.ui.home.adapter.PrivateLessonListAdapter;

/**
 * 选择私教页面
 */
public class PrivateLessonActivity extends BaseActivity implements CourseContract.ICourseView {

    /**
     * Not assigned in this class; initData dereferences it, so it must already be set by the time
     * initData runs.
     */
    @InjectPresenter
    private CoursePresenter mPresenter;

    @BindView(R.id.rcv_teacher_list)
    RecyclerView rcvTeacherList;

    private String mShopId;
    private String mCourseSerId;
    private PrivateLessonListAdapter lessonListListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_private_lesson);
        ButterKnife.bind(this);
    }

    @Override
    protected void init() {
        // getStringExtra yields null when the extra is absent, and that null is then passed
        // straight to the presenter.
        mShopId = getIntent().getStringExtra("shop_id");
        mCourseSerId = getIntent().getStringExtra("course_id");
    }

    @Override
    protected void initView() {
        setToolbarTitle("选择教练");
        // Starts with no data; the list is filled only by onGetPrivateCourseList.
        lessonListListAdapter = new PrivateLessonListAdapter(null);
        rcvTeacherList.setLayoutManager(new LinearLayoutManager(this));
        rcvTeacherList.setAdapter(lessonListListAdapter);
    }

    @Override
    protected void initData() {
        // Only the shop id is sent; the course id read in init is not part of this request.
        mPresenter.getPrivateCourseList(mShopId);
    }

    @Override
    protected void onMsgEvent(BaseEvent baseEvent) {

    }

    @Override
    public void onGetPrivateCourseList(boolean success, PrivateCourseListResp.DataBean data) {
        // On failure the adapter keeps whatever it last showed, which is empty on first load.
        if (success) {
            lessonListListAdapter.replaceData(data.getList());
        }
    }
}

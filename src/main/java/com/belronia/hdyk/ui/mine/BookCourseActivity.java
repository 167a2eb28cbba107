/*
 * Builds a booking request for one group or private class and submits it through CoursePresenter.
 * init() reads every value from the intent, initView() shows teacher, time and price text that
 * differs by courseType, and initData() asks the presenter for the preview, whose student list
 * fills BookCourseStudioAdapter. On submit, each student with a chosen charge type becomes one
 * entry; the entries are wrapped with the timetable id and sent to the group or private endpoint
 * according to courseType. Both results go to onBookResult(), which on success shows a dialog that
 * closes the page and posts EventBus code 1017.
 */
package com.belronia.hdyk.ui.mine;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.belronia.hdyk.R;
import com.belronia.hdyk.constant.BaseEvent;
import com.belronia.hdyk.entity.resp.BookCoursePreviewResp;
import com.belronia.hdyk.entity.resp.ConfirmOrderCourse;
import com.belronia.hdyk.entity.resp.vo.AppointmentCourseVo;
import com.belronia.hdyk.mvp.contract.CourseContract;
import com.belronia.hdyk.mvp.presenter.CoursePresenter;
import com.belronia.hdyk.mvp.presenter.InjectPresenter;
import com.belronia.hdyk.ui.base.BaseActivity;
import com.belronia.hdyk.ui.mine.adapter.BookCourseStudioAdapter;
import com.belronia.hdyk.utils.DialogUtils;
import com.belronia.hdyk.utils.Tools;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 预约课程：团课（course_type 1，课程表“预约”）和私教（course_type 2，私教选择时间后提交）。
 * 先取确认信息（每个上课学员可用的扣费方式），选择学员和扣费方式后提交预约。
 */
public class BookCourseActivity extends BaseActivity implements CourseContract.ICourseView {

    @InjectPresenter
    private CoursePresenter mPresenter;

    private TextView tvTeacher;
    private TextView tvCourseTime;
    private TextView tvPrice;
    private ListView lvStudents;

    private BookCourseStudioAdapter mAdapter;
    /**
     * Defaults to 1 when the intent has no course_type. It chooses which id extra is read, the
     * displayed text and the submit endpoint.
     */
    private int courseType;
    /**
     * 排课编号：团课为课程表条目的 id，私教为所选日期的私教排课 id（course_table_id）
     */
    private String educationStimeId;
    /**
     * Raw intent strings, null when absent; most are passed through getIfNullReturnEmpty before
     * they are displayed.
     */
    private String appPrivatePrice, appStartTime, appEndTime, classMin, beSpeakerName, sgd, ks, coupon;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_book_course);
    }

    @Override
    protected void init() {
        courseType = getIntent().getIntExtra("course_type", 1);
        // Group classes pass their timetable entry as "id" and private ones as "course_table_id";
        // either way it is stored here and becomes the timetable id on submit.
        educationStimeId = courseType == 1 ? getIntent().getStringExtra("id") : getIntent().getStringExtra("course_table_id");
        appPrivatePrice = getIntent().getStringExtra("appPrivatePrice");
        appStartTime = getIntent().getStringExtra("appStartTime");
        appEndTime = getIntent().getStringExtra("appEndTime");
        classMin = getIntent().getStringExtra("classMin");
        beSpeakerName = getIntent().getStringExtra("beSpeakerName");
        sgd = getIntent().getStringExtra("sgd");
        ks = getIntent().getStringExtra("ks");
        coupon = getIntent().getStringExtra("coupon");
    }

    @Override
    protected void initView() {
        setToolbarTitle(R.string.confirm_order);
        tvTeacher = findViewById(R.id.tv_book_teacher);
        tvCourseTime = findViewById(R.id.tv_book_time);
        tvPrice = findViewById(R.id.tv_book_price);
        lvStudents = findViewById(R.id.lv_book_students);
        findViewById(R.id.submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSubmitClicked();
            }
        });

        tvTeacher.setText(String.format("教练：%s", Tools.getIfNullReturnEmpty(beSpeakerName)));
        if (courseType == 1) {
            tvCourseTime.setText(String.format("时长：%s分钟", Tools.getIfNullReturnEmpty(classMin)));
            // For example, sgd "10", ks "1" and coupon "1" show as 10时光豆 / 1课时 / 体验券; any other
            // coupon value drops the last part.
            tvPrice.setText(String.format("%s时光豆 / %s课时%s", Tools.getIfNullReturnEmpty(sgd), Tools.getIfNullReturnEmpty(ks),
                    TextUtils.equals(coupon, "1") ? " / 体验券" : ""));
        } else {
            tvCourseTime.setText(String.format("时间：%s-%s（%s分钟）", appStartTime, appEndTime, Tools.getIfNullReturnEmpty(classMin)));
            tvPrice.setText(String.format("私教课时费：%s", Tools.getIfNullReturnEmpty(appPrivatePrice)));
        }
        mAdapter = new BookCourseStudioAdapter(this);
        lvStudents.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        if (mPresenter != null) {
            // The course type is sent as a string, and the start and end times are sent for group
            // classes too, where the intent may not carry them.
            mPresenter.confirmOrderCourseInit(SPUtils.getInstance().getString("student_id"), educationStimeId,
                    String.valueOf(courseType), appStartTime, appEndTime);
        }
    }

    @Override
    public void onConfirmOrderCourseInitResult(boolean isSuccess, BookCoursePreviewResp.DataBean data) {
        // A failed or empty preview leaves the student list empty, so submit can only show the
        // selection toast.
        if (isSuccess && data != null) {
            mAdapter.setData(data.getStuList());
        }
    }

    private void onSubmitClicked() {
        if (Tools.isFastClick()) return;
        List<ConfirmOrderCourse.AppointmentCourseListBean> list = new ArrayList<>();
        for (BookCoursePreviewResp.DataBean.StuListBean stu : mAdapter.getData()) {
            // 只提交选了扣费方式的学员（1 时光豆，2 课时，3 体验券）
            if (stu.getPriceType() < 1) continue;
            ConfirmOrderCourse.AppointmentCourseListBean bean = new ConfirmOrderCourse.AppointmentCourseListBean();
            // Every entry carries the account's student id plus this member's id, so several
            // members can be booked in one request.
            bean.setStudentId(SPUtils.getInstance().getString("student_id"));
            bean.setStudentMemberId(stu.getId());
            bean.setAppointmentType(String.valueOf(courseType));
            bean.setAppPriceType(String.valueOf(stu.getPriceType()));
            // The private price and the times are copied into every entry whatever the course
            // type.
            bean.setAppPrivatePrice(appPrivatePrice);
            bean.setAppStartTime(appStartTime);
            bean.setAppEndTime(appEndTime);
            list.add(bean);
        }
        // If no student has a charge type chosen, nothing is sent.
        if (list.isEmpty()) {
            showToast("请选择上课学员及扣费方式");
            return;
        }
        ConfirmOrderCourse course = new ConfirmOrderCourse();
        ConfirmOrderCourse.SchoolTimetableVoBean timetable = new ConfirmOrderCourse.SchoolTimetableVoBean();
        timetable.setId(educationStimeId);
        course.setSchoolTimetableVo(timetable);
        course.setAppointmentCourseList(list);
        if (courseType == 1) {
            // The same payload goes to a different presenter call for each type; both results are
            // handled by onBookResult().
            mPresenter.confirmOrderCourse(course);
        } else {
            mPresenter.confirmOrderPrivateCourse(course);
        }
    }

    @Override
    public void onConfirmOrderCourseResult(boolean isSuccess, AppointmentCourseVo data) {
        onBookResult(isSuccess);
    }

    @Override
    public void onConfirmOrderPrivateCourseResult(boolean isSuccess, AppointmentCourseVo data) {
        onBookResult(isSuccess);
    }

    /**
     * On failure nothing is shown here and the page stays open.
     */
    private void onBookResult(boolean isSuccess) {
        if (isSuccess) {
            // The page closes only when the dialog is confirmed, but the 1017 event below is
            // posted at once, before that.
            DialogUtils.openNormalDialog(this, "", getString(R.string.order_success), new DialogUtils.OnDialogBtnClickListener() {
                @Override
                public void onConfirmClick(DialogInterface dialog, View view) {
                    finish();
                }
            });
            // 课程表 / 私教时间页收到后刷新
            EventBus.getDefault().post(new BaseEvent<>(1017));
        }
    }

    @Override
    protected void onMsgEvent(BaseEvent baseEvent) {
    }
}

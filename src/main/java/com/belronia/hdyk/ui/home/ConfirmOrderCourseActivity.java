/*
 * Shows a course booking summary built from Intent extras, then fills in the student's bean
 * balance when the presenter replies. init copies the extras into fields. initData asks for the
 * balance and time-card flag and renders the course at once.
 * onGetTimeBeansBalanceAndHasTimeCardResult then shows the balance and works out the amount due
 * again. That amount depends on hasTimeCard, which both methods read, and
 * onConfirmOrderCourseResult shows a success dialog that closes the screen and posts an event.
 */
package com.belronia.hdyk.ui.home;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.belronia.hdyk.R;
import com.belronia.hdyk.constant.BaseEvent;
import com.belronia.hdyk.entity.resp.CourseTimeResp;
import com.belronia.hdyk.entity.resp.vo.AppointmentCourseVo;
import com.belronia.hdyk.entity.resp.vo.StudentSigninVo;
import com.belronia.hdyk.mvp.contract.CourseContract;
import com.belronia.hdyk.mvp.contract.MineContract;
import com.belronia.hdyk.mvp.presenter.CoursePresenter;
import com.belronia.hdyk.mvp.presenter.InjectPresenter;
import com.belronia.hdyk.ui.base.BaseActivity;
import com.belronia.hdyk.utils.DialogUtils;
import com.belronia.hdyk.utils.Tools;

import org.greenrobot.eventbus.EventBus;

/**
 * <p>
 * 废弃
 * </p>
 */
@Deprecated
public class ConfirmOrderCourseActivity extends BaseActivity implements MineContract.IMineView, CourseContract.ICourseView {
    @InjectPresenter
    private CoursePresenter mPresenter;
    @BindView(R.id.storeName)
    TextView storeName;
    @BindView(R.id.line1)
    View line1;
    @BindView(R.id.courseName)
    TextView courseName;
    @BindView(R.id.iconCourseTimeBeans)
    ImageView iconCourseTimeBeans;
    @BindView(R.id.courseTimeBeans)
    TextView courseTimeBeans;
    @BindView(R.id.iconTimeTimeBeans)
    ImageView iconTimeTimeBeans;
    @BindView(R.id.timeTimeBeans)
    TextView timeTimeBeans;
    @BindView(R.id.line2)
    View line2;
    @BindView(R.id.courseInfoTitle)
    TextView courseInfoTitle;
    @BindView(R.id.line3)
    View line3;
    @BindView(R.id.courseTeacherTitle)
    TextView courseTeacherTitle;
    @BindView(R.id.courseTeacher)
    TextView courseTeacher;
    @BindView(R.id.courseTimeTitle)
    TextView courseTimeTitle;
    @BindView(R.id.courseTime)
    TextView courseTime;
    @BindView(R.id.coursePersonTitle)
    TextView coursePersonTitle;
    @BindView(R.id.coursePerson)
    TextView coursePerson;
    @BindView(R.id.contactPhoneTitle)
    TextView contactPhoneTitle;
    @BindView(R.id.contactPhone)
    TextView contactPhone;
    @BindView(R.id.line4)
    View line4;
    @BindView(R.id.needTimeBeansTitle)
    TextView needTimeBeansTitle;
    @BindView(R.id.needTimeBeans)
    TextView needTimeBeans;
    @BindView(R.id.timeBeansBalanceTitle)
    TextView timeBeansBalanceTitle;
    @BindView(R.id.timeBeansBalance)
    TextView timeBeansBalance;
    @BindView(R.id.submit)
    TextView submit;
    @BindView(R.id.courseNameLayout)
    ConstraintLayout courseNameLayout;

    /**
     * Copied from the launching Intent in init; getStringExtra leaves any of them null when its
     * extra is absent, and the matching TextView then shows empty text.
     */
    private String shopId, shopName, studentMemberId, name, phone;
    /**
     * The course slot passed as the Parcelable extra "course_table"; initData and the balance
     * callback use it without a null check, so the launcher must always supply it.
     */
    private CourseTimeResp.DataBean.TimeTableBean vo;
    /**
     * Starts false and is set only by the balance callback, where it decides whether
     * deductBeanTime is added to the amount due.
     */
    private boolean hasTimeCard = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirm_order);
    }

    @Override
    protected void init() {
        shopId = getIntent().getStringExtra("shop_id");
        shopName = getIntent().getStringExtra("shop_name");
        studentMemberId = getIntent().getStringExtra("student_member_id");
        name = getIntent().getStringExtra("name");
        phone = getIntent().getStringExtra("phone");
        vo = getIntent().getParcelableExtra("course_table");
    }

    @Override
    protected void initView() {
        setToolbarTitle(R.string.confirm_order);
    }

    @Override
    protected void initData() {

        // Without a presenter no request is sent, so the balance stays blank and the amount due
        // keeps the sum of both bean kinds.
        if (mPresenter != null) {
            mPresenter.getTimeBeansBalanceAndHasTimeCard(SPUtils.getInstance().getString("student_id"), studentMemberId, shopId);
        }

        storeName.setText(shopName);
        courseName.setText(Tools.getIfNullReturnEmpty(vo.getEducationCourseName()));
        // Both bean lines put the raw number through a format string and then Tools.smallDecimal
        // for display.
        courseTimeBeans.setText(Tools.smallDecimal(getString(R.string.course_time_beans_format, vo.getDeductBean())));
        timeTimeBeans.setText(Tools.smallDecimal(getString(R.string.time_time_beans_format, vo.getDeductBeanTime())));
        courseTeacher.setText(Tools.getIfNullReturnEmpty(vo.getBeSpeakerName()));
        // Date and class-time name are joined with a single space into one line.
        courseTime.setText(Tools.getIfNullReturnEmpty(vo.getClassDate()) + " " + Tools.getIfNullReturnEmpty(vo.getEducationClasstimeName()));
        coursePerson.setText(name);
        contactPhone.setText(phone);

        // Without a time card both bean kinds are charged, e.g. deductBean 2 and deductBeanTime
        // 1.5 give 3.5; with one only deductBean, 2, is charged. hasTimeCard is read as it stands
        // now, and the balance callback repeats this calculation once the flag is known.
        needTimeBeans.setText(hasTimeCard ? Tools.smallDecimal(getString(R.string.double_2_decimal_format, vo.getDeductBean())) : Tools.smallDecimal(getString(R.string.double_2_decimal_format, vo.getDeductBean() + vo.getDeductBeanTime())));
    }

    @Override
    public void onGetTimeBeansBalanceAndHasTimeCardResult(boolean isSuccess, StudentSigninVo vo) {
        // On failure nothing changes, so the balance stays empty and the amount first shown by
        // initData remains.
        if (isSuccess) {
            timeBeansBalance.setText(Tools.smallDecimal(getString(R.string.double_2_decimal_format, Tools.getDoubleValue(vo.getSpareBean()))));
            // Only the exact string "1" counts as a time card; null or any other value gives
            // false. The parameter vo shadows the course field, hence this.vo for the bean amounts
            // below.
            hasTimeCard = "1".equals(vo.getIsTimeCard());
            //是否由时长豆抵扣，若有添加时长则时长豆抵扣
            needTimeBeans.setText(hasTimeCard ? Tools.smallDecimal(getString(R.string.double_2_decimal_format, this.vo.getDeductBean())) : Tools.smallDecimal(getString(R.string.double_2_decimal_format, this.vo.getDeductBean() + this.vo.getDeductBeanTime())));
        }
    }

    @OnClick(R.id.submit)
    public void onViewClicked() {
        if (Tools.isFastClick())
            return;
    }

    @Override
    protected void onMsgEvent(BaseEvent event) {
    }

    @Override
    public void onConfirmOrderCourseResult(boolean isSuccess, AppointmentCourseVo vo) {
        if (isSuccess) {
            // The dialog's confirm button finishes the activity.
            DialogUtils.openNormalDialog(this, "", getString(R.string.order_success), new DialogUtils.OnDialogBtnClickListener() {
                @Override
                public void onConfirmClick(DialogInterface dialog, View view) {
                    finish();
                }
            });
            // Event 1017 is posted right after the dialog is shown, not when it is confirmed, so
            // subscribers get it even if the screen stays open.
            EventBus.getDefault().post(new BaseEvent<>(1017));
        }
    }
}

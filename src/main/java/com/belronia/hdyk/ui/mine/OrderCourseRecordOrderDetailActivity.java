/*
 * Shows the details of one course booking, identified by the "course_table_id" extra. initData
 * asks the presenter for the detail, and onGetOrderCourseDetailResp fills the fixed fields and
 * rebuilds the bottom area for the booking's sign-in status. Status "4" and unknown values leave
 * that area empty. For status "1" it also requests course config, whose result fills the tips
 * view, and wires the cancel and leave buttons. When either succeeds, reloadData fetches the
 * detail again and posts event 1007 so the booking list reloads.
 */
package com.belronia.hdyk.ui.mine;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.belronia.hdyk.R;
import com.belronia.hdyk.constant.BaseEvent;
import com.belronia.hdyk.entity.resp.vo.AppointmentCourseVo;
import com.belronia.hdyk.entity.resp.vo.SignInVo;
import com.belronia.hdyk.mvp.contract.CourseContract;
import com.belronia.hdyk.mvp.presenter.CoursePresenter;
import com.belronia.hdyk.mvp.presenter.InjectPresenter;
import com.belronia.hdyk.ui.base.BaseActivity;
import com.belronia.hdyk.utils.DialogUtils;
import com.belronia.hdyk.utils.Tools;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import me.zhouzhuo.zzhorizontalprogressbar.ZzHorizontalProgressBar;

import org.greenrobot.eventbus.EventBus;

public class OrderCourseRecordOrderDetailActivity extends BaseActivity implements CourseContract.ICourseView {
  @BindView(R.id.storeName)
  TextView storeName;
  @BindView(R.id.status)
  TextView status;
  @BindView(R.id.iconCourseTimeBeans)
  ImageView iconCourseTimeBeans;
  @BindView(R.id.iconTimeTimeBeans)
  ImageView iconTimeTimeBeans;
  @BindView(R.id.buyTimeTitle)
  TextView buyTimeTitle;
  @BindView(R.id.courseName)
  TextView courseName;
  @BindView(R.id.courseTimeBeans)
  TextView courseTimeBeans;
  @BindView(R.id.consumeTimeBeansTitle)
  TextView consumeTimeBeansTitle;
  @BindView(R.id.timeTimeBeans)
  TextView timeTimeBeans;
  @BindView(R.id.courseTeacherTitle)
  TextView courseTeacherTitle;
  @BindView(R.id.courseTeacher)
  TextView courseTeacher;
  @BindView(R.id.courseTimeTitle)
  TextView courseTimeTitle;
  @BindView(R.id.contactPhoneTitle)
  TextView contactPhoneTitle;
  @BindView(R.id.contactPhone)
  TextView contactPhone;
  @BindView(R.id.needTimeBeans)
  TextView needTimeBeans;
  @BindView(R.id.buyTime)
  TextView buyTime;
  @BindView(R.id.line1)
  View line1;
  @BindView(R.id.line2)
  View line2;
  @BindView(R.id.courseTime)
  TextView courseTime;
  @BindView(R.id.line3)
  View line3;
  @BindView(R.id.coursePersonTitle)
  TextView coursePersonTitle;
  @BindView(R.id.coursePerson)
  TextView coursePerson;
  @BindView(R.id.line4)
  View line4;
  @BindView(R.id.line5)
  View line5;
  @BindView(R.id.courseInfoTitle)
  TextView courseInfoTitle;
  @BindView(R.id.bottomLayout)
  FrameLayout bottomLayout;
  private String mId;

  /**
   * Set only when the status "1" panel is inflated; until then onGetCourseConfigResult has nowhere
   * to write and drops its result.
   */
  private TextView tips;

  @InjectPresenter
  private CoursePresenter mPresenter;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_order_course_record_order_detail);
  }

  @Override
  protected void init() {
    // The same id is passed to the detail, config, cancel and leave requests.
    mId = getIntent().getStringExtra("course_table_id");
  }

  @Override
  protected void initView() {
    setToolbarTitle(R.string.order_detail);
  }

  @Override
  protected void initData() {
    if (mPresenter != null) {
      mPresenter.getOrderCourseRecordDetail(mId);
    }
  }

  /**
   * Ignores all events.
   */
  @Override
  protected void onMsgEvent(BaseEvent event) {

  }

  @Override
  public void onGetOrderCourseDetailResp(boolean isSuccess, AppointmentCourseVo appointmentCourseVo) {
    if (isSuccess) {
      storeName.setText(Tools.getIfNullReturnEmpty(appointmentCourseVo.getShopName()));
      status.setText(Tools.getIfNullReturnEmpty(appointmentCourseVo.getSignInStatusName()));
      courseName.setText(Tools.getIfNullReturnEmpty(appointmentCourseVo.getEducationCourseName()));
      courseTimeBeans.setText(Tools.smallDecimal(
              getString(R.string.course_time_beans_format, appointmentCourseVo.getDeductBeanCourse())
      ));
      timeTimeBeans.setText(Tools.smallDecimal(
              getString(R.string.time_time_beans_format, appointmentCourseVo.getDeductBeanTime())
      ));
      courseTeacher.setText(Tools.getIfNullReturnEmpty(appointmentCourseVo.getBeSpeakerName()));
      courseTime.setText(
              Tools.getIfNullReturnEmpty(appointmentCourseVo.getClassDate())
                      + " "
                      + Tools.getIfNullReturnEmpty(appointmentCourseVo.getEducationClasstimeName())
      );
      coursePerson.setText(Tools.getIfNullReturnEmpty(appointmentCourseVo.getMemberName()));
      contactPhone.setText(Tools.getIfNullReturnEmpty(appointmentCourseVo.getPhoneNumber()));
      needTimeBeans.setText(Tools.smallDecimal(
              getString(R.string.double_2_decimal_format, appointmentCourseVo.getDeductBean())
      ));
      // After this last fixed field the bottom area is cleared and refilled, so a reload after
      // cancel or leave replaces the old panel instead of adding a second one.
      buyTime.setText(Tools.getIfNullReturnEmpty(appointmentCourseVo.getInsTime()));

      // 处理底部view
      bottomLayout.removeAllViews();
      //0 取消预约,1 待签到,2 迟到,3 正常签到,4 早退,5 请假;
      if ("0".equals(Tools.getIfNullReturnEmpty(appointmentCourseVo.getSignInStatus()))) {
        // 已取消
        View cancelView = LayoutInflater.from(this).inflate(R.layout.view_order_course_order_detail_status0, null);
        bottomLayout.addView(cancelView);
        // 页面初始化
        TextView cancelTime = cancelView.findViewById(R.id.cancelTime);
        // The cancel time is taken from updTime and passed through formatDateSecond.
        cancelTime.setText(Tools.formatDateSecond(appointmentCourseVo.getUpdTime()));

      } else if ("1".equals(Tools.getIfNullReturnEmpty(appointmentCourseVo.getSignInStatus()))) {
        // 待签到
        // signInStatus  1 待签到
        if (mPresenter != null) {
          // The config request fills the tips text in this panel through onGetCourseConfigResult.
          mPresenter.getCourseConfig(mId);
        }

        View waitSignInView = LayoutInflater.from(this).inflate(R.layout.view_order_course_order_detail_status1, null);
        bottomLayout.addView(waitSignInView);
        // 页面初始化
        ZzHorizontalProgressBar progressBar = waitSignInView.findViewById(R.id.progressBar);
        TextView distanceTime = waitSignInView.findViewById(R.id.distanceTime);
        TextView cancel = waitSignInView.findViewById(R.id.cancel);
        TextView determine = waitSignInView.findViewById(R.id.determine);
        tips = waitSignInView.findViewById(R.id.tips);
        // 请假倒计时
        // 设置预约时间，格式是yyyy-MM-dd HH:mm
        String strBookTime = Tools.getIfNullReturnEmpty(appointmentCourseVo.getClassDate())
                + " "
                + (Tools.getIfNullReturnEmpty(appointmentCourseVo.getEducationClasstimeName())
                .contains("-") ?
                Tools.getIfNullReturnEmpty(appointmentCourseVo.getEducationClasstimeName()).split(" - ")[0]
                : "");

        String strInsTime = Tools.getIfNullReturnEmpty(appointmentCourseVo.getInsTime());

        // 设置时间格式
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        // The book time is the class date plus, when the class time name contains "-", the part
        // before " - " (for "09:00 - 10:00" that is "09:00"), parsed with minutes. Otherwise it is
        // the date plus a space, parsed with a date-only pattern ending in a space. insTime is
        // parsed with seconds.
        SimpleDateFormat simpleDateFormat2 = Tools.getIfNullReturnEmpty(appointmentCourseVo.getEducationClasstimeName())
                .contains("-") ?
                new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
                : new SimpleDateFormat("yyyy-MM-dd ", Locale.getDefault());
        try {
          Date bookTimeDate = simpleDateFormat2.parse(strBookTime);
          Date insTimeDate = simpleDateFormat.parse(strInsTime);
          // 总的预约时长
          final long totalBookTimeLong = (bookTimeDate.getTime() - insTimeDate.getTime()) / (60 * 60 * 1000);
          // 当前时间到预约时间的小时差
          long hourLong = (bookTimeDate.getTime() - System.currentTimeMillis()) / (60 * 60 * 1000);
          // Both spans are whole hours truncated by integer division: the total runs from booking
          // creation to class start, and hourLong runs from now to class start.
          distanceTime.setText(getString(R.string.distanceTime_format, hourLong));
          // Progress is the share of the booking window already passed. For example, a total of 48
          // hours with 12 left gives 100 - 25 = 75.
          progressBar.setProgress(100 - (int) (hourLong / (double) totalBookTimeLong * 100));
        } catch (ParseException e) {
          // A parse failure only logs, leaving the distance text and progress bar at their layout
          // defaults.
          e.printStackTrace();
        }

        cancel.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            // isFastClick drops rapid repeat taps; cancelling still needs confirmation in a dialog
            // before the presenter call.
            if (Tools.isFastClick()) return;
            DialogUtils.openNeedConfirmDialog(
                    OrderCourseRecordOrderDetailActivity.this,
                    "",
                    getString(R.string.cancel_or_not_order),
                    new DialogUtils.OnDialogBtnClickListener() {
                      @Override
                      public void onConfirmClick(DialogInterface dialog, View view) {
                        if (mPresenter != null) {
                          mPresenter.cancelCourse(mId);
                        }
                      }
                    }
            );
          }
        });

        // Unlike cancel, leave is requested right away with no confirmation dialog.
        determine.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            if (Tools.isFastClick()) return;
            if (mPresenter != null) {
              mPresenter.leaveCourse(mId);
            }
          }
        });

      } else if ("2".equals(Tools.getIfNullReturnEmpty(appointmentCourseVo.getSignInStatus())) ||
              "3".equals(Tools.getIfNullReturnEmpty(appointmentCourseVo.getSignInStatus()))) {
        // 迟到 或者 正常签到，视为已签到,显示教练评价
        View signInView = LayoutInflater.from(this).inflate(R.layout.view_order_course_order_detail_status2_3, null);
        bottomLayout.addView(signInView);

        TextView signInTime = signInView.findViewById(R.id.signInTime);
        TextView courseEvaluation = signInView.findViewById(R.id.courseEvaluation);
        // Here updTime is shown as it arrives, whereas the cancel panel formats it.
        signInTime.setText(Tools.getIfNullReturnEmpty(appointmentCourseVo.getUpdTime()));
        courseEvaluation.setText(Tools.getIfNullReturnEmpty(appointmentCourseVo.getContent()));

      } else if ("5".equals(Tools.getIfNullReturnEmpty(appointmentCourseVo.getSignInStatus()))) {
        // 请假，显示请假时间
        View leaveView = LayoutInflater.from(this).inflate(R.layout.view_order_course_order_detail_status5, null);
        bottomLayout.addView(leaveView);

        TextView leaveTime = leaveView.findViewById(R.id.leaveTime);
        // The leave panel shows leaveTime through the same formatter used for the cancel time.
        leaveTime.setText(Tools.formatDateSecond(appointmentCourseVo.getLeaveTime()));

      } else if ("4".equals(Tools.getIfNullReturnEmpty(appointmentCourseVo.getSignInStatus()))) {
        // 早退，暂时还没有，先放着
      }
    }
  }

  // 获取课程配置
  @Override
  public void onGetCourseConfigResult(boolean isSuccess, List<SignInVo> list) {
    if (isSuccess) {
      if (tips != null) {
        // Only the first config entry is used, and the arguments must follow the placeholder order
        // of the format string: cancel-leave time twice, leave limit twice, then leave deduction
        // and truancy deduction. A null or empty list leaves the tips text unchanged.
        if (list != null && list.size() > 0) {
          SignInVo signInVo = list.get(0);
          tips.setText(
                  getString(R.string.order_course_record_tips_format,
                          signInVo.getCancelLeaveTime(), signInVo.getCancelLeaveTime(),
                          signInVo.getLeaveTimeLimit(), signInVo.getLeaveTimeLimit(),
                          signInVo.getLeaveCutBean(), signInVo.getTruancyBean())
          );
        }
      }
    }
  }

  @Override
  public void onCancelCourseResult(boolean isSuccess, List<AppointmentCourseVo> list) {
    if (isSuccess) {
      // A failed cancel changes nothing on screen.
      reloadData();
    }
  }

  @Override
  public void onLeaveCourseResult(boolean isSuccess, List<AppointmentCourseVo> list) {
    if (isSuccess) {
      reloadData();
    }
  }

  /**
   * Refetches this booking and posts event 1007, which OrderCourseRecordActivity handles by
   * reloading its list from page one.
   */
  private void reloadData() {
    initData();
    EventBus.getDefault().post(new BaseEvent<>(1007));

  }
}

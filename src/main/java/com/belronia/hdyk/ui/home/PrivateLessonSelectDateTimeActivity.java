/*
 * Lets the user pick a date and a time range for a private lesson with one coach, then opens the
 * booking screen. Choosing a date in the week calendar stores it as yyyy-MM-dd in mDateStr and
 * calls initData. initData asks the presenter for that coach's schedule on that date. The callback
 * rebuilds a half-hour slot list from START_HOUR to END_HOUR, marks the slots covered by the
 * returned timetable entries with status 1, and shows them in a fresh adapter. Submit reads the
 * chosen range from that adapter and forwards it with the schedule id and price kept from the last
 * response.
 */
package com.belronia.hdyk.ui.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.necer.calendar.BaseCalendar;
import com.necer.calendar.WeekCalendar;
import com.necer.enumeration.CheckModel;
import com.necer.enumeration.DateChangeBehavior;
import com.necer.listener.OnCalendarChangedListener;
import com.belronia.hdyk.R;
import com.belronia.hdyk.constant.BaseEvent;
import com.belronia.hdyk.entity.resp.PrivasteLessonTimeListResp;
import com.belronia.hdyk.mvp.contract.CourseContract;
import com.belronia.hdyk.mvp.presenter.CoursePresenter;
import com.belronia.hdyk.mvp.presenter.InjectPresenter;
import com.belronia.hdyk.ui.base.BaseActivity;
import com.belronia.hdyk.ui.home.adapter.DateTabListAdapter;
import com.belronia.hdyk.ui.home.adapter.PrivateLessonDateTabListAdapter;
import com.belronia.hdyk.utils.PublicSkipUtils;
import com.belronia.hdyk.utils.Tools;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TreeMap;

import org.joda.time.LocalDate;

/**
 * 选择时间页面
 */
public class PrivateLessonSelectDateTimeActivity extends BaseActivity implements CourseContract.ICourseView {

    @InjectPresenter
    private CoursePresenter mPresenter;

    private  String coursepId;

    /**
     * Indexed by Calendar.DAY_OF_WEEK minus one, so Sunday (1) maps to index 0.
     */
    private String[] weekStrArray = {"日", "一", "二", "三", "四", "五", "六"};

    private DateTabListAdapter mDateTabAdapter;
    private String mDateStr;

    private List<DateTabListAdapter.DateBean> mDateTabList;
    private String mTeacherName;
    private String teacherId;
    @BindView(R.id.weekCalendar)
    WeekCalendar weekCalendar;

    @BindView(R.id.tv_teacher_name)
    TextView tvTeacherName;

    @BindView(R.id.rcv_time_list)
    RecyclerView rcvTimeList;

    /**
     * With half-hour steps these bounds give 37 slots, from 5.0 through 23.0 inclusive.
     */
    public static final int START_HOUR = 5;
    public static final int END_HOUR = 23;

    private PrivateLessonDateTabListAdapter lessonDateTabListAdapter;

    private String shopId;
    private String mEducationStimeId;
    private String mAppPrivatePrice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_private_lesson_select_date_time);
        ButterKnife.bind(this);
    }

    @Override
    protected void init() {
        coursepId= getIntent().getStringExtra("course_id");
        teacherId=getIntent().getStringExtra("teacher_id");
        mTeacherName=getIntent().getStringExtra("teacher_name");
        shopId=getIntent().getStringExtra("shop_id");

    }

    @Override
    protected void initView() {
        setToolbarTitle("课程表");
        Calendar calendar = Calendar.getInstance();
        rcvTimeList.setNestedScrollingEnabled(false);
        mDateTabList = new ArrayList<>();
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        String dateStr;
        String weekStr;
        long weekTimeMillis;
        for (int i = 0; i < 7; i++) {
            calendar.setTime(new Date());
            // The calendar is lenient, so a day past the month's end rolls into the next month,
            // e.g. day 30 plus 3 in a 31-day month becomes the 2nd.
            calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) + i);
            weekStr = weekStrArray[calendar.get(Calendar.DAY_OF_WEEK)-1];
            // Gives an unpadded month-day label such as "3-7".
            dateStr = (calendar.get(Calendar.MONTH) + 1) + "-" + calendar.get(Calendar.DAY_OF_MONTH);
            weekTimeMillis = calendar.getTimeInMillis();
            mDateTabList.add(new DateTabListAdapter.DateBean(weekStr, dateStr, weekTimeMillis));
        }
        //设置周日历单选模式
        weekCalendar.setCheckMode(CheckModel.SINGLE_DEFAULT_UNCHECKED);//设置默认状态，周日历默认不显示选中日期。
        weekCalendar.setOnCalendarChangedListener(new OnCalendarChangedListener() {
            @Override
            public void onCalendarChange(BaseCalendar baseCalendar, int year, int month, LocalDate localDate, DateChangeBehavior behavior) {
                // The callback can fire while the calendar is being set up, and initData needs the
                // presenter.
                if (mPresenter == null) return;
                try {
                    // LocalDate.toString yields ISO yyyy-MM-dd, the same format as the initial
                    // value set from dateFormat.
                    mDateStr = localDate.toString();
                    initData();// 获取上课所需更新排课编号
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        rcvTimeList.setLayoutManager(new LinearLayoutManager(this));
        // Seeds the request date with today so the first schedule query does not send null.
        mDateStr = dateFormat.format(new Date());
        tvTeacherName.setText(String.format("教练：%s", mTeacherName));


    }

    @Override
    public void onGetPrivateCourseTimeList(boolean isSuccess, PrivasteLessonTimeListResp.DataBean data) {
        if (isSuccess) {
            // A new adapter is created on every response, which also discards any earlier slot
            // selection.
            lessonDateTabListAdapter = new PrivateLessonDateTabListAdapter(R.layout.item_private_lesson_time_list, null);
            rcvTimeList.setAdapter(lessonDateTabListAdapter);
            List<PrivateLessonDateTabListAdapter.DateTimeBean> dateTimeBeans = new ArrayList<>();
            TreeMap<Float, PrivateLessonDateTabListAdapter.DateTimeBean> treeMap = new TreeMap<>();
            // 半小时一格
           for (float i = START_HOUR; i <= END_HOUR; i += 0.5f){
               treeMap.put(i, new PrivateLessonDateTabListAdapter.DateTimeBean(0, (int) i + ":00", i, false));
           }
            // Kept for submit, which always uses the values from the most recent successful
            // response.
            mEducationStimeId = data != null ? data.getId() : null;
            mAppPrivatePrice = data != null ? data.getAppPrivatePrice() : null;
            if (data != null && data.getSchoolTimetableTimeList() != null) {
                for (PrivasteLessonTimeListResp.DataBean.SchoolTimetableTimeListBean timeTable : data.getSchoolTimetableTimeList()) {
                    String startTime = timeTable.getStartTime();
                    String endTime = timeTable.getEndTime();
                    // Expects "H:mm" or "HH:mm"; a string without a colon would throw at the [1]
                    // index.
                    String[] startTimes = startTime.split(":");
                    String startHourStr = startTimes[0];
                    String startMinuteStr = startTimes[1];
                    if (startHourStr.startsWith("0")) startHourStr = startHourStr.substring(1);
                    float startHour = Float.parseFloat(startHourStr);
                    if (Integer.parseInt(startMinuteStr) >= 30) startHour += 0.5f;
                    String[] endTimes = endTime.split(":");
                    String endHourStr = endTimes[0];
                    String endMinuteStr = endTimes[1];
                    if (endHourStr.startsWith("0")) endHourStr = endHourStr.substring(1);
                    float endHour = Float.parseFloat(endHourStr);
                    // Any non-zero end minute rounds up by half an hour, so "10:15" and "10:30"
                    // both give 10.5, while a start minute of 30 or more starts at the half hour,
                    // so "09:30" starts at 9.5.
                    if (!TextUtils.equals("00", endMinuteStr)) endHour += 0.5;

                    // Marks every slot from start to end inclusive, e.g. 9:00–10:30 marks 9, 9.5,
                    // 10 and 10.5; slots outside 5–23 have no entry and are skipped.
                    for (float j = startHour; j <= endHour; j += 0.5) {
                        PrivateLessonDateTabListAdapter.DateTimeBean dateTimeBean = treeMap.get(j);
                        if (dateTimeBean != null) {
                            dateTimeBean.setStatus(1);
                        }
                    }
                }
            }

            // TreeMap iterates keys in ascending order, so the list is in time order.
            for (float key : treeMap.keySet()) {
                dateTimeBeans.add(treeMap.get(key));
            }
            lessonDateTabListAdapter.replaceData(dateTimeBeans);

        } else {
            // A failed load leaves no slots, so nothing of the previous date can be submitted.
            lessonDateTabListAdapter = null;
            rcvTimeList.setAdapter(null);
        }
    }

    @Override
    protected void initData() {
        if (mPresenter != null) {
            mPresenter.getPrivateCourseTimeList(teacherId, mDateStr);
        }
    }

    @OnClick(R.id.submit)
    public void onViewClicked() {
    // Ignores a repeated tap that arrives too soon after the previous one.
    if (Tools.isFastClick())return;
  if (lessonDateTabListAdapter!=null){
    // Index 0 is the start and index 1 is the end, in hours; a value of zero or less means nothing
    // was chosen.
    float[] selectionTime = lessonDateTabListAdapter.getSelectionTime();
    float startTime = selectionTime[0];
    float endTime = selectionTime[1];
      if (startTime <= 0 || endTime <= 0) {
          showToast("请选择上课时间");
          return;
      }

      // Halving-based parity picks the minutes: 9.5/0.5 = 19, and 19 % 2 is 1, giving "9:30"; 9.0
      // gives 18, so "9:00".
      String startTimeStr = (int) startTime + (startTime/0.5f%2>0?":30":":00");
      String endTimeStr = (int) endTime + (endTime/0.5f%2>0?":30":":00");
      // The duration is passed in minutes as a float string, e.g. 9.5 to 11.0 gives "90.0".
      PublicSkipUtils.openBookCourseActivity(mEducationStimeId, mAppPrivatePrice,2, startTimeStr, endTimeStr, String.valueOf((endTime-startTime)*60), mTeacherName);
  }
    }

    @Override
    protected void onMsgEvent(BaseEvent baseEvent) {
        // Event code 1017 triggers a reload of the current date's schedule.
        if (baseEvent.code == 1017) {
            initData();
        }
    }
}

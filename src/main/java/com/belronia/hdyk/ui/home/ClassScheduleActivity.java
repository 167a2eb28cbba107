/*
 * Shows a paged course timetable for one week-calendar date, filtered by course and coach, and
 * lets the user change those filters. Intent extras seed the course series, shop and coach.
 * initData asks the CoursePresenter for the course list, the coach list and the first timetable
 * page, and the answers return through the ICourseView callbacks. Every timetable request reads
 * the shared fields pageNo, selectedTime, targetCourseId, targetTeacherId and type. Each filter
 * change or refresh resets pageNo to 1 before asking again, and load-more advances it.
 * onGetCourseTimeList then replaces or appends the list and settles the refresh or load-more
 * state.
 */
package com.belronia.hdyk.ui.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.listener.OnLayoutInflatedListener;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.SPUtils;
import com.loonggg.weekcalendar.view.WeekCalendar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.belronia.hdyk.R;
import com.belronia.hdyk.constant.BaseEvent;
import com.belronia.hdyk.entity.GetSecondCourseListResp;
import com.belronia.hdyk.entity.resp.CourseScheduleTimeResp;
import com.belronia.hdyk.entity.resp.ShopCourseTeacherListResp;
import com.belronia.hdyk.mvp.contract.CourseContract;
import com.belronia.hdyk.mvp.presenter.CoursePresenter;
import com.belronia.hdyk.mvp.presenter.InjectPresenter;
import com.belronia.hdyk.ui.base.BaseActivity;
import com.belronia.hdyk.ui.home.adapter.CourseScheduleListAdapter;
import com.belronia.hdyk.utils.DialogUtils;
import com.belronia.hdyk.utils.Tools;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 课程表
 */
public class ClassScheduleActivity extends BaseActivity implements CourseContract.ICourseView {
    @BindView(R.id.coach)
    TextView coach;
    @BindView(R.id.selectCoach)
    LinearLayout selectCoach;
    @BindView(R.id.weekCalendar)
    WeekCalendar weekCalendar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.selectTime)
    LinearLayout selectTime;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.class_id)
    TextView classId;
    /**
     * Coach choices for the picker; onCourseTeacherList fills it, and a leading entry is added
     * when the picker is first built.
     */
    private List<ShopCourseTeacherListResp.DataBean.EmployeelistBean> teacherList;

    private String courseId;
    private String shopId;


    private CourseScheduleListAdapter mAdapter;
    @InjectPresenter
    private CoursePresenter mPresenter;
    private OptionsPickerView pvOptions;
    private OptionsPickerView teacherOptions;
    /**
     * Course filter chosen in the class picker; it stays empty until a choice is made.
     */
    private String targetCourseId = "";
    /**
     * Coach filter; the teacher_id extra seeds it and the coach picker replaces it.
     */
    private String targetTeacherId = "";
    private String educationCourseSeriesId = "";
    /**
     * One-based page of the timetable most recently requested; onGetCourseTimeList uses it to
     * decide between replacing and appending.
     */
    private int pageNo = 1;
    /**
     * Date picked in the week calendar; while it is null or empty, getData falls back to today.
     */
    private String selectedTime;
    /**
     * Sent with each timetable request; getData sends 0 on its first call and 2 on each later one,
     * because it sets this field to 2 after requesting.
     */
    private int type = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_class_schedule);
        ButterKnife.bind(this);
    }

    @Override
    protected void init() {
        courseId = getIntent().getStringExtra("course_id");
        // The same course_id extra seeds both courseId, which is used for the course list, and
        // educationCourseSeriesId, which is sent with each timetable request.
        educationCourseSeriesId = getIntent().getStringExtra("course_id");
        shopId = getIntent().getStringExtra("shop_id");
        targetTeacherId = getIntent().getStringExtra("teacher_id");
        String teacherName = getIntent().getStringExtra("teacher_name");
        // Only a non-empty name replaces the coach label's layout text.
        if (!TextUtils.isEmpty(teacherName)) {
            coach.setText(teacherName);
        }
        weekCalendar.setOnDateClickListener(new WeekCalendar.OnDateClickListener() {
            @Override
            public void onDateClick(String date) {
                // A date tap starts over at page 1 and stores the date, so later refresh and
                // load-more requests keep using it. It calls the presenter directly rather than
                // getData, so type is left as it is.
                if (mPresenter != null) {
                    try {
                        pageNo = 1;
                        selectedTime = date;
                        mPresenter.getCourseTimeList(pageNo,targetTeacherId, SPUtils.getInstance().getString("student_id"),targetCourseId, date, educationCourseSeriesId, type);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    @Override
    protected void initView() {
        setToolbarTitle("课程表");
        // Load-more advances pageNo before fetching, and refresh resets it to 1; on failure
        // onGetCourseTimeList undoes the advance.
        smartRefreshLayout.setEnableAutoLoadMore(true);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageNo++;
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNo = 1;
                getData();
            }
        });
    }

    @Override
    protected void initData() {
        // The three requests are sent only when the presenter was injected. The adapter is set up
        // afterwards with an empty list that the timetable response fills.
        if (mPresenter != null) {
            mPresenter.getSecondCourseList(this.courseId);
            mPresenter.getCourseTeacherList(shopId);
            getData();
        }

        mAdapter = new CourseScheduleListAdapter(R.layout.item_calss_schedule_list,new ArrayList<>());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);
        // Fade-in and fade-out of 600 ms each for the guide page; setFillAfter keeps the final
        // alpha once each animation ends.
        Animation enterAnimation = new AlphaAnimation(0f, 1f);
        enterAnimation.setDuration(600);
        enterAnimation.setFillAfter(true);
        Animation exitAnimation = new AlphaAnimation(1f, 0f);
        exitAnimation.setDuration(600);
        exitAnimation.setFillAfter(true);
        NewbieGuide.with(this)
                .setLabel("guide5")//设置引导层标示区分多个引索层(首次)
                .addGuidePage(GuidePage.newInstance()//添加一页引导页
                        .setLayoutRes(R.layout.guide_gome_item, R.id.ll_kecheng)
                        .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                            @Override
                            public void onLayoutInflated(View view, Controller controller) {
                                view.findViewById(R.id.ll_kecheng).setVisibility(View.VISIBLE);
                            }
                        })
                        .setBackgroundColor(0xD8000000)
                        .addHighLight(recyclerView, HighLight.Shape.ROUND_RECTANGLE, 50, 10,null)
                        .setEnterAnimation(enterAnimation)
                        .setExitAnimation(exitAnimation)
                ).show();
    }

    private void getData() {
        // Today's date in yyyy-MM-dd form is the default, and a date chosen in the week calendar
        // takes precedence over it.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        String weekData = sdf.format(new Date());
        if (!TextUtils.isEmpty(selectedTime)) {
            weekData = selectedTime;
        }
        // The student id is read from SPUtils preferences on every request rather than cached.
        mPresenter.getCourseTimeList(pageNo,targetTeacherId, SPUtils.getInstance().getString("student_id"),targetCourseId, weekData, educationCourseSeriesId, type);
        // This is set after the request, so only the very first call through getData carries the
        // initial type 0.
        type = 2;
    }

    /**
     * Course choices for the class picker; onGetSecondCourseList replaces the whole list.
     */
    private List<GetSecondCourseListResp.DataBean> senondList = new ArrayList<>();

    @OnClick(R.id.class_id)
    public void onSelectClassClicked() {
        if (Tools.isFastClick()) return;
        // The first tap prepends an entry labelled with R.string.all and an empty id, then builds
        // the picker through DialogUtils. Later taps only show the existing picker, so the entry
        // is added only once.
        if (pvOptions == null) {
            GetSecondCourseListResp.DataBean dataBean = new GetSecondCourseListResp.DataBean();
            dataBean.setCourseName(getString(R.string.all));
            dataBean.setId("");
            senondList.add(0, dataBean);

            // The picker keeps this list; if onGetSecondCourseList later replaces senondList, the
            // picker still uses the list captured here.
            final List<GetSecondCourseListResp.DataBean> pickerList = senondList;
            pvOptions = DialogUtils.openPickerView(this, getString(R.string.please_select_time), senondList, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    // options1 indexes pickerList, so index 0 is the prepended entry and sets
                    // targetCourseId to its empty id.
                    String tx = pickerList.get(options1).getPickerViewText();
                    classId.setText(tx);
                    targetCourseId = pickerList.get(options1).getId();
                    pageNo = 1;
                    getData();
                }
            });
        } else {
            pvOptions.show();
        }
    }



    @OnClick(R.id.selectCoach)
    public void onSelectCoachClicked() {
        if (Tools.isFastClick()) return;
        if (teacherOptions == null) {
            // If the coach list has not arrived, an empty list is used, so the picker then offers
            // only the prepended entry.
            if (teacherList == null) {
                teacherList = new ArrayList<>();
            }

            ShopCourseTeacherListResp.DataBean.EmployeelistBean dataBean = new ShopCourseTeacherListResp.DataBean.EmployeelistBean();
            dataBean.setRealName(getString(R.string.all));
            dataBean.setId("");
            teacherList.add(0, dataBean);

            final List<ShopCourseTeacherListResp.DataBean.EmployeelistBean> pickerTeachers = teacherList;
            teacherOptions = DialogUtils.openPickerView(this, getString(R.string.please_select_coach), teacherList, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    //返回的分别是三个级别的选中位置
                    String tx = pickerTeachers.get(options1).getPickerViewText();
                    coach.setText(tx);
                    // Changing coach restarts paging at page 1 with the new filter.
                    targetTeacherId = pickerTeachers.get(options1).getId();
                    pageNo = 1;
                    getData();
                }
            });
        } else {
            teacherOptions.show();
        }
    }

    @Override
    public void onGetSecondCourseList(boolean state, List<GetSecondCourseListResp.DataBean> data) {
        // The data is stored whether or not the request succeeded.
        senondList = data;
    }

    @Override
    public void onCourseTeacherList(boolean state, ShopCourseTeacherListResp.DataBean data) {
        if (state) {
            // The list is replaced only on success; a failure leaves teacherList as it was and
            // shows a long toast.
            teacherList = data.getEmployeelist();
        } else {
            Toast.makeText(getApplicationContext(), "请检查网络", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onGetCourseTimeList(boolean state, CourseScheduleTimeResp.DataBean data) {
        if (state) {
            // Page 1 comes from a first load, a refresh, a date change or a filter change, and it
            // replaces the list. With no next page, finishRefreshWithNoMoreData stops further
            // load-more; otherwise setNoMoreData(false) turns load-more back on after an earlier
            // last page.
            if (pageNo == 1) {
                if (!data.isHasNextPage()) {
                    smartRefreshLayout.finishRefreshWithNoMoreData();
                } else {
                    smartRefreshLayout.finishRefresh(true);
                    smartRefreshLayout.setNoMoreData(false);
                }
                mAdapter.replaceData(data.getList());
            } else {
                // Later pages are appended, and the last one is marked as having no more data so
                // that load-more stops.
                if (!data.isHasNextPage()) {
                    smartRefreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    smartRefreshLayout.finishLoadMore(true);
                }
                mAdapter.addData(data.getList());
            }

        } else {
            // Both finish calls are made because a failure cannot tell whether a refresh or a
            // load-more was running. A page past the first is rolled back so it is asked for again.
            if (pageNo > 1) {
                pageNo--;
            }
            smartRefreshLayout.finishRefresh(false);
            smartRefreshLayout.finishLoadMore(false);
        }
    }

    @Override
    protected void onMsgEvent(BaseEvent event) {
        // Event code 1017 triggers autoRefresh, which runs onRefresh and so reloads from page 1.
        if (event.code == 1017) {
            smartRefreshLayout.autoRefresh();
        }

    }
}

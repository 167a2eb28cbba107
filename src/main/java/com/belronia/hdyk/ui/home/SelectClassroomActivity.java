/*
 * Shows a course's timetable for one shop and lets the user book a slot. init reads the shop, the
 * course and the coach list from the launching Intent. initView wires up the pull-to-refresh
 * layout and the list adapter. initData sets the coach label to the "all" string and the date
 * label to today, then starts a refresh. Every refresh runs getCourseTable, which reads the coach
 * id stored in the coach TextView's tag and the date label text, so the coach picker, the date
 * selector and event 1017 all reload data by the same path. Tapping a row's book button opens a
 * person dialog whose student list arrives through onGetStudentListResult.
 */
package com.belronia.hdyk.ui.home;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.belronia.hdyk.R;
import com.belronia.hdyk.constant.BaseEvent;
import com.belronia.hdyk.entity.resp.CourseTimeResp;
import com.belronia.hdyk.entity.resp.vo.EmployeeVo;
import com.belronia.hdyk.entity.resp.vo.StudentMemberVo;
import com.belronia.hdyk.mvp.contract.CourseContract;
import com.belronia.hdyk.mvp.presenter.CoursePresenter;
import com.belronia.hdyk.mvp.presenter.InjectPresenter;
import com.belronia.hdyk.ui.base.BaseActivity;
import com.belronia.hdyk.ui.dialog.SelectPersonDialog;
import com.belronia.hdyk.ui.home.adapter.CourseTimeListAdapter;
import com.belronia.hdyk.utils.DialogUtils;
import com.belronia.hdyk.utils.PublicSkipUtils;
import com.belronia.hdyk.utils.Tools;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 描述： 预约课程界面
 */
@Deprecated
public class SelectClassroomActivity extends BaseActivity implements CourseContract.ICourseView {

    /**
     * Never assigned in this class, so every use checks it for null first.
     */
    @InjectPresenter
    private CoursePresenter mPresenter;

    @BindView(R.id.coach)
    TextView coach;
    @BindView(R.id.selectCoach)
    LinearLayout selectCoach;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.selectTime)
    LinearLayout selectTime;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.courseName)
    TextView courseName;

    private CourseTimeListAdapter mAdapter;
    /**
     * Built on the first tap of the coach button and reused after that, so the "all" entry is
     * added to employees only once.
     */
    private OptionsPickerView pvOptions;
    /**
     * Coach list from the Intent. onSelectCoachClicked puts an "all" entry with an empty id at
     * index 0, so picker index 0 means no coach filter.
     */
    private List<EmployeeVo> employees;
    private String shopId;
    private String shopName;
    private String courseNameValue;
    private String courseId;
    /**
     * Latest person dialog. onGetStudentListResult pushes data into it only while it is showing.
     */
    private SelectPersonDialog mDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_select_classroom);
    }

    @Override
    protected void init() {
        // All values come from Intent extras, and an absent extra leaves its field null.
        shopId = getIntent().getStringExtra("shop_id");
        shopName = getIntent().getStringExtra("shop_name");
        courseId = getIntent().getStringExtra("course_id");
        courseNameValue = getIntent().getStringExtra("course_name");
        employees = getIntent().getParcelableArrayListExtra("employees");
    }

    @Override
    protected void initView() {
        setToolbarTitle(R.string.select_classroom);

        // courseNameValue goes through Tools.getIfNullReturnEmpty before formatting, because the
        // extra may be absent.
        courseName.setText(getString(R.string.course_name_format, Tools.getIfNullReturnEmpty(courseNameValue)));

        // Load-more is off, so data is only requested by a refresh, and every refresh runs
        // getCourseTable.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getCourseTable();
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new CourseTimeListAdapter(R.layout.item_select_classroom_coach_list, new ArrayList<>());
        recyclerView.setAdapter(mAdapter);
        /**
         * 布局中view控件item点击事件
         */
        mAdapter.addChildClickViewIds(R.id.orderCourse);
        // Only the orderCourse view inside each row is registered, so a tap elsewhere on a row
        // does nothing here.
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (Tools.isFastClick()) return;
                // The tapped row's timetable entry is carried into the booking flow as vo.
                CourseTimeResp.DataBean.TimeTableBean vo = mAdapter.getItem(position);
                showSelectPerson(vo);
            }
        });
    }

    /**
     * Opens a new person dialog for one timetable slot and replaces any earlier reference. The
     * dialog calls onLoadData to request the student list for the stored student_id, and the reply
     * comes back through onGetStudentListResult. Picking a person passes shop, student, coupon
     * count and the slot to PublicSkipUtils.openConfirmOrderCourseActivity.
     */
    private void showSelectPerson(CourseTimeResp.DataBean.TimeTableBean vo) {
        if (mDialog != null) {
            mDialog = null;
        }
        mDialog = DialogUtils.openSelectPersonDialog(SelectClassroomActivity.this, new SelectPersonDialog.OnSelectPersonListener() {
            @Override
            public void onLoadData() {
                if (mPresenter != null)
                    mPresenter.getStudentListWithPageSize(SPUtils.getInstance().getString("student_id"), 1, 100);
            }

            @Override
            public void onSelectPerson(String studentId, String studentName, String couponNum) {
                // vo is captured from the tapped row, so each dialog books the slot it was opened
                // for.
                PublicSkipUtils.openConfirmOrderCourseActivity(shopId, shopName, studentId, studentName, couponNum, vo);
            }
        });
    }


    @Override
    protected void initData() {
        coach.setText(getString(R.string.all));
        // The date label text set here is the same text getCourseTable sends, and the date
        // selector later overwrites it in the same field.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        time.setText(simpleDateFormat.format(System.currentTimeMillis()));
        //请求课表列表数据
        smartRefreshLayout.autoRefresh();
    }

    @Override
    protected void onMsgEvent(BaseEvent event) {
        // Only code 1017 is handled, and it reloads the timetable. Other codes are ignored.
        switch (event.code) {
            case 1017:
                smartRefreshLayout.autoRefresh();
                break;
        }
    }

    @Override
    public void onGetStudentListResult(boolean findAll, List<StudentMemberVo> students, boolean hasMore) {
        // Replies with findAll false are dropped. A reply that arrives after the dialog has closed
        // is also ignored.
        if (!findAll) return;
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.setData(students);
        }
    }

    @OnClick(R.id.selectCoach)
    public void onSelectCoachClicked() {
        if (Tools.isFastClick()) return;
        // On the first tap, put an "all" coach with an empty id in front of the list and build the
        // picker. Later taps only show the same picker again.
        if (pvOptions == null) {
            EmployeeVo empty = new EmployeeVo();
            empty.setRealName(getString(R.string.all));
            empty.setId("");
            employees.add(0, empty);
            pvOptions = DialogUtils.openPickerView(SelectClassroomActivity.this,
                    getString(R.string.please_select_coach),
                    employees,
                    new OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int options2, int options3, View v) {
                            String text = employees.get(options1).getPickerViewText();
                            coach.setText(text);
                            // The chosen coach id is stored as the TextView tag, which
                            // getCourseTable reads. For example, options1 = 0 gives the text "all"
                            // and the tag "".
                            coach.setTag(employees.get(options1).getId());
                            //刷新课表列表数据
                            smartRefreshLayout.autoRefresh();
                        }
                    });
        } else {
            pvOptions.show();
        }
    }

    @OnClick(R.id.selectTime)
    public void onSelectTimeClicked() {
        if (Tools.isFastClick()) return;
        DialogUtils.openDateSelector(this, 0, 90, true, new DialogUtils.OnSelectDateListener() {
            @Override
            public void onSelectDate(String selectDate) {
                // The selected date replaces the label text, which getCourseTable sends as the
                // query date.
                time.setText(selectDate);
                //刷新课表列表数据
                smartRefreshLayout.autoRefresh();
            }
        });
    }

    /**
     * 获取课程时间表列表
     */
    private void getCourseTable() {
        // Builds the query from the current UI state: the coach tag (null before any pick, turned
        // into an empty string), the stored student_id, courseId, and the date label text.
        if (mPresenter != null)
            mPresenter.getCourseTimeList(1,
                    /*
                     * tag 存储所选教练的 id，未选择时传空字符串
                     */
                    Tools.getIfNullReturnEmpty((String) coach.getTag()),
                    SPUtils.getInstance().getString("student_id"),
                    courseId,
                    time.getText().toString(),
                    courseId,
                    1
            );
    }
}

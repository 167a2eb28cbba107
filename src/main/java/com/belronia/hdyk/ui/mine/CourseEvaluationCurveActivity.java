/*
 * Shows a student's course evaluation scores as a multi-line chart, with a list of course names in
 * colours that match their lines. init reads the student member id from the intent, and initData
 * passes it to the presenter. The presenter's callback hands the returned list to createChartData,
 * which either shows the empty image or builds one coloured line per course and sets up the axes.
 * All lines share an index-based x axis: point i of every line sits at x = i, and the labels come
 * from the first course's date list.
 */
package com.belronia.hdyk.ui.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ColorUtils;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.belronia.hdyk.R;
import com.belronia.hdyk.constant.BaseEvent;
import com.belronia.hdyk.entity.CourseEvaluationNameColor;
import com.belronia.hdyk.entity.resp.CourseEvaluationCurveResp;
import com.belronia.hdyk.mvp.contract.CourseContract;
import com.belronia.hdyk.mvp.presenter.CoursePresenter;
import com.belronia.hdyk.mvp.presenter.InjectPresenter;
import com.belronia.hdyk.ui.base.AutoLineFeedLayoutManager;
import com.belronia.hdyk.ui.base.BaseActivity;
import com.belronia.hdyk.ui.mine.adapter.CourseEvaluationNameAdapter;
import com.belronia.hdyk.utils.Tools;

import java.util.ArrayList;
import java.util.List;

public class CourseEvaluationCurveActivity extends BaseActivity implements CourseContract.ICourseView {

  @BindView(R.id.chart) LineChart chart;
  @BindView(R.id.recyclerView) RecyclerView recyclerView;
  @BindView(R.id.chartGroup) Group chartGroup;
  @BindView(R.id.emptyImage) ImageView emptyImage;

  @InjectPresenter private CoursePresenter mPresenter;
  private CourseEvaluationNameAdapter mAdapter;
  /**
   * Never null after init: a missing extra becomes an empty string, so the presenter call in
   * initData gets a value.
   */
  private String mStudentMemberId;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_course_evaluation_curve);
    ButterKnife.bind(this);
  }

  @Override protected void onMsgEvent(BaseEvent event) {

  }

  @Override protected void init() {
    mStudentMemberId = getIntent().getStringExtra("student_member_id") == null ? "" :
        getIntent().getStringExtra("student_member_id");
  }

  @Override protected void initView() {
    setToolbarTitle(R.string.course_evaluation_curve);

    recyclerView.setLayoutManager(new AutoLineFeedLayoutManager());
    mAdapter = new CourseEvaluationNameAdapter(R.layout.item_course_evaluation_name, new ArrayList<>());
    recyclerView.setAdapter(mAdapter);

    chart.getDescription().setEnabled(false);
    // An empty no-data text keeps the chart blank until data arrives; the no-data case is shown by
    // the empty image instead.
    chart.setNoDataText("");
    chart.setDrawGridBackground(false);
    chart.setDrawBorders(false);

    chart.getLegend().setEnabled(false);
    chart.setTouchEnabled(true);
    chart.setDragEnabled(true);
    chart.setPinchZoom(true);
    chart.setScaleEnabled(true);
  }

  @Override protected void initData() {
    if (mPresenter != null) {
      mPresenter.getCourseEvaluationCurve(mStudentMemberId, "", "");
    }
  }

  @Override public void onGetCourseEvaluationCurveResult(boolean success, List<CourseEvaluationCurveResp.DataBean> data) {
    // On failure nothing changes, so the chart, the list and the empty image keep whatever state
    // they already had.
    if (success) {
      createChartData(data);
    }
  }

  private void createChartData(List<CourseEvaluationCurveResp.DataBean> data) {
    List<CourseEvaluationNameColor> nameColorList = new ArrayList<>();
    List<ILineDataSet> dataSetList = new ArrayList<>();
    // Empty data shows the empty image instead of the chart group.
    if (data.size() == 0) {
      chartGroup.setVisibility(View.GONE);
      emptyImage.setVisibility(View.VISIBLE);
      return;
    }
    // Only the first course's dates are checked because that list also supplies the x-axis labels
    // for every line.
    if (data.get(0).getDate().size() == 0) {
      chartGroup.setVisibility(View.GONE);
      emptyImage.setVisibility(View.VISIBLE);
      return;
    }
    chartGroup.setVisibility(View.VISIBLE);
    emptyImage.setVisibility(View.GONE);
    for (int j = 0; j < data.size(); j++) {
      // A course whose date and score counts differ aborts the whole chart, because point i pairs
      // date i with score i. Lines built for earlier courses are discarded, and the visibility set
      // just above is reversed. For example, 3 dates with 2 scores hides the chart.
      if (data.get(j).getDate().size() != data.get(j).getScore().size()) {
        chartGroup.setVisibility(View.GONE);
        emptyImage.setVisibility(View.VISIBLE);
        return;
      }
      // One random colour per course is used for both its list entry and its line so the two
      // match; colours change on every reload.
      int randomColor = Tools.getRandomColor();
      nameColorList.add(new CourseEvaluationNameColor(data.get(j).getName(), randomColor));

      List<Entry> points = new ArrayList<>();
      for (int i = 0; i < data.get(j).getDate().size(); i++) {
        // The x value is the position in the date list, not the date itself; the score is
        // converted to float by Tools.getFloatValue.
        points.add(new Entry(i, Tools.getFloatValue(data.get(j).getScore().get(i))));
      }
      LineDataSet dataSet = new LineDataSet(points, data.get(j).getName());
      dataSet.setColor(randomColor);
      dataSet.setCircleColor(randomColor);
      dataSet.setLineWidth(2f);
      dataSet.setCircleRadius(5f);
      dataSet.setValueTextSize(16f);
      dataSet.setDrawValues(false);

      dataSetList.add(dataSet);
    }
    // The name list is replaced only after every course has passed the size check, so a rejected
    // load leaves the previous names in place.
    mAdapter.replaceData(nameColorList);

    LineData lineData = new LineData(dataSetList);
    chart.setData(lineData);

    XAxis xAxis = chart.getXAxis();
    xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
    xAxis.setTextSize(12f);
    xAxis.setGranularity(1f);
    xAxis.setTextColor(ColorUtils.getColor(R.color.color_595959));
    xAxis.setDrawAxisLine(true);
    xAxis.setValueFormatter(new ValueFormatter() {
      @Override
      public String getAxisLabel(float value, AxisBase axis) {
        // Converts x back to an index into the first course's dates; for example, 2.0 gives the
        // third date. Indexes outside 0..size-1 get an empty label, which also covers points of
        // longer courses beyond the first course's dates.
        int index = (int) value;
        if (index < 0 || index >= data.get(0).getDate().size()) {
          return "";
        }
        String oldDateTime = data.get(0).getDate().get(index);
        return Tools.changeDateFormat(oldDateTime, Tools.parsePatterns[3], Tools.parsePatterns[4]);
      }
    });

    YAxis leftAxis = chart.getAxisLeft();
    leftAxis.setDrawGridLines(false);
    // Pinning the minimum at zero gives every score line the same fixed baseline instead of one
    // fitted to the lowest score.
    leftAxis.setAxisMinimum(0f);
    leftAxis.setTextSize(12f);
    leftAxis.setTextColor(ColorUtils.getColor(R.color.color_595959));
    YAxis rightAxis = chart.getAxisRight();
    rightAxis.setEnabled(false);

    // Forces a redraw so the new data and axis settings appear at once.
    chart.invalidate();
  }
}

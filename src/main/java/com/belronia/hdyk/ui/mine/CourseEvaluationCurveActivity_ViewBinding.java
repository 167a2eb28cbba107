/*
 * Binds the chart, course-name list, chart group and empty image of CourseEvaluationCurveActivity,
 * and nulls them on unbind. The single-argument constructor looks the views up under the
 * activity's decor view, and each lookup throws if the id is absent or the view has another type.
 * unbind clears the target first, so a repeated call throws instead of running twice.
 */
package com.belronia.hdyk.ui.mine;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.belronia.hdyk.R;

public class CourseEvaluationCurveActivity_ViewBinding implements Unbinder {
  private CourseEvaluationCurveActivity target;

  @UiThread
  public CourseEvaluationCurveActivity_ViewBinding(CourseEvaluationCurveActivity target) {
    // The decor view is the root of the whole window, so ids anywhere in the content layout can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseEvaluationCurveActivity_ViewBinding(CourseEvaluationCurveActivity target, View source) {
    this.target = target;

    target.chart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'chart'", LineChart.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.chartGroup = Utils.findRequiredViewAsType(source, R.id.chartGroup, "field 'chartGroup'", Group.class);
    target.emptyImage = Utils.findRequiredViewAsType(source, R.id.emptyImage, "field 'emptyImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseEvaluationCurveActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chart = null;
    target.recyclerView = null;
    target.chartGroup = null;
    target.emptyImage = null;
  }
}

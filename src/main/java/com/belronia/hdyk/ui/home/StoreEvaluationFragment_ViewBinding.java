/*
 * Connects a StoreEvaluationFragment to its five views. The constructor finds each one by id under
 * the given source view, casts it and stores it in the fragment field, and unbind nulls those
 * fields again. There are no click listeners, so unbinding only clears references; a second unbind
 * throws IllegalStateException.
 */
package com.belronia.hdyk.ui.home;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.belronia.hdyk.R;

public class StoreEvaluationFragment_ViewBinding implements Unbinder {
  private StoreEvaluationFragment target;

  /**
   * source is the fragment's root view. A missing id or a wrong view class throws during
   * construction.
   */
  public StoreEvaluationFragment_ViewBinding(StoreEvaluationFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.tvTotalSource = Utils.findRequiredViewAsType(source, R.id.tv_total_source, "field 'tvTotalSource'", TextView.class);
    target.tvCourseCount = Utils.findRequiredViewAsType(source, R.id.tv_course_count, "field 'tvCourseCount'", TextView.class);
    target.tvServiceSource = Utils.findRequiredViewAsType(source, R.id.tv_service_source, "field 'tvServiceSource'", TextView.class);
  }

  @Override
  public void unbind() {
    StoreEvaluationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.smartRefreshLayout = null;
    target.tvTotalSource = null;
    target.tvCourseCount = null;
    target.tvServiceSource = null;
  }
}

/*
 * Looks up each view that ChildrenActivity's fields need in a root view and stores it in the
 * matching field, then clears those fields again on unbind. The one-argument constructor uses the
 * activity window's decor view as the root, so it only works once the content view has been set.
 * The binding keeps one reference to the activity, and unbind drops it, so a second unbind can be
 * detected.
 */
package com.belronia.hdyk.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.RadarChart;
import com.belronia.hdyk.R;
import com.belronia.hdyk.utils.CircularProgressView;
import com.belronia.hdyk.utils.NoScrollGridView;
import com.belronia.hdyk.utils.NoScrollListView;

public class ChildrenActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields this binding fills; it is null after unbind, which is how a repeated
   * unbind is detected.
   */
  private ChildrenActivity target;

  public ChildrenActivity_ViewBinding(ChildrenActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required: a missing id, or a view of the wrong class, stops construction
   * with an exception that names the field from the given description string.
   */
  public ChildrenActivity_ViewBinding(ChildrenActivity target, View source) {
    this.target = target;

    target.tv_campus = Utils.findRequiredViewAsType(source, R.id.tv_campus, "field 'tv_campus'", TextView.class);
    target.tv_target = Utils.findRequiredViewAsType(source, R.id.tv_target, "field 'tv_target'", TextView.class);
    target.tv_total = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tv_total'", TextView.class);
    target.tv_surplus = Utils.findRequiredViewAsType(source, R.id.tv_surplus, "field 'tv_surplus'", TextView.class);
    target.tv_start = Utils.findRequiredViewAsType(source, R.id.tv_start, "field 'tv_start'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.iv_photo = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'iv_photo'", ImageView.class);
    target.gv = Utils.findRequiredViewAsType(source, R.id.gv, "field 'gv'", NoScrollGridView.class);
    target.gv2 = Utils.findRequiredViewAsType(source, R.id.gv2, "field 'gv2'", NoScrollGridView.class);
    // view1 and view2 are looked up without a cast, so any view class with those ids is accepted.
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", NoScrollListView.class);
    target.chart1 = Utils.findRequiredViewAsType(source, R.id.chart1, "field 'chart1'", LineChart.class);
    target.chart2 = Utils.findRequiredViewAsType(source, R.id.chart2, "field 'chart2'", RadarChart.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll2, "field 'll2'", RelativeLayout.class);
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
    target.cpv = Utils.findRequiredViewAsType(source, R.id.cpv, "field 'cpv'", CircularProgressView.class);
  }

  @Override
  public void unbind() {
    ChildrenActivity target = this.target;
    // The check runs before the reference is cleared, so a second call on the same binding fails
    // here instead of touching the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be collected while the activity object lives on; any use
    // of these fields after this point gets null.
    target.tv_campus = null;
    target.tv_target = null;
    target.tv_total = null;
    target.tv_surplus = null;
    target.tv_start = null;
    target.tv_name = null;
    target.iv_photo = null;
    target.gv = null;
    target.gv2 = null;
    target.view1 = null;
    target.view2 = null;
    target.lv = null;
    target.chart1 = null;
    target.chart2 = null;
    target.ll = null;
    target.ll2 = null;
    target.rl = null;
    target.cpv = null;
  }
}

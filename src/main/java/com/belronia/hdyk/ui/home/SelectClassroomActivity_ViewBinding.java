/*
 * Connects SelectClassroomActivity's bound fields to views found under a root view and sends
 * clicks on selectCoach and selectTime to the activity's handlers through
 * DebouncingOnClickListener. The one-argument constructor uses the window's decor view as the
 * root. unbind reverses this by clearing the target's fields and removing both click listeners,
 * and it works only once.
 */
package com.belronia.hdyk.ui.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.belronia.hdyk.R;

public class SelectClassroomActivity_ViewBinding implements Unbinder {
  private SelectClassroomActivity target;

  /**
   * The clickable views are kept here so unbind can still detach their listeners after the
   * target's fields are cleared.
   */
  private View selectCoachView;
  private View selectTimeView;

  public SelectClassroomActivity_ViewBinding(SelectClassroomActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectClassroomActivity_ViewBinding(final SelectClassroomActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the layout lacks the id or the view has a different type,
    // so the layout must contain every bound id.
    target.coach = Utils.findRequiredViewAsType(source, R.id.coach, "field 'coach'", TextView.class);
    // A single lookup serves both the field and the click method, and the description string names
    // both for the error message.
    View view = Utils.findRequiredView(source, R.id.selectCoach, "field 'selectCoach' and method 'onSelectCoachClicked'");
    target.selectCoach = Utils.castView(view, R.id.selectCoach, "field 'selectCoach'", LinearLayout.class);
    selectCoachView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectCoachClicked();
      }
    });
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.selectTime, "field 'selectTime' and method 'onSelectTimeClicked'");
    target.selectTime = Utils.castView(view, R.id.selectTime, "field 'selectTime'", LinearLayout.class);
    selectTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectTimeClicked();
      }
    });
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.courseName = Utils.findRequiredViewAsType(source, R.id.courseName, "field 'courseName'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectClassroomActivity target = this.target;
    // A second unbind call throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.coach = null;
    target.selectCoach = null;
    target.time = null;
    target.selectTime = null;
    target.smartRefreshLayout = null;
    target.recyclerView = null;
    target.courseName = null;

    selectCoachView.setOnClickListener(null);
    selectCoachView = null;
    selectTimeView.setOnClickListener(null);
    selectTimeView = null;
  }
}

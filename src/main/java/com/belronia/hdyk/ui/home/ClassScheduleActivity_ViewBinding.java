/*
 * Binds ClassScheduleActivity's @BindView fields to its layout and routes taps on the coach and
 * class selectors to the target's click methods. The constructor finds each view by id and assigns
 * it. unbind may run once, and it nulls those fields and removes the two listeners.
 */
package com.belronia.hdyk.ui.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.loonggg.weekcalendar.view.WeekCalendar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.belronia.hdyk.R;

public class ClassScheduleActivity_ViewBinding implements Unbinder {
  private ClassScheduleActivity target;

  private View selectCoachView;

  private View classIdView;

  public ClassScheduleActivity_ViewBinding(ClassScheduleActivity target) {
    // Binding an activity searches from its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ClassScheduleActivity_ViewBinding(final ClassScheduleActivity target, View source) {
    this.target = target;

    View view;
    target.coach = Utils.findRequiredViewAsType(source, R.id.coach, "field 'coach'", TextView.class);
    // The view is found once, then cast into the field and given the listener. A missing id or a
    // wrong type makes Utils throw with the quoted description.
    view = Utils.findRequiredView(source, R.id.selectCoach, "field 'selectCoach' and method 'onSelectCoachClicked'");
    target.selectCoach = Utils.castView(view, R.id.selectCoach, "field 'selectCoach'", LinearLayout.class);
    selectCoachView = view;
    // The debounced listener drops a tap that arrives while the previous one is still being
    // handled, and it does so before the activity's own Tools.isFastClick check runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectCoachClicked();
      }
    });
    // selectTime is bound as a field only, and no click handler is attached to it.
    target.selectTime = Utils.findRequiredViewAsType(source, R.id.selectTime, "field 'selectTime'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.class_id, "field 'classId' and method 'onSelectClassClicked'");
    target.classId = Utils.castView(view, R.id.class_id, "field 'classId'", TextView.class);
    classIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectClassClicked();
      }
    });
    target.weekCalendar = Utils.findRequiredViewAsType(source, R.id.weekCalendar, "field 'weekCalendar'", WeekCalendar.class);
  }

  @Override
  public void unbind() {
    ClassScheduleActivity target = this.target;
    // Calling unbind a second time fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.coach = null;
    target.selectCoach = null;
    target.selectTime = null;
    target.recyclerView = null;
    target.smartRefreshLayout = null;
    target.classId = null;
    target.weekCalendar = null;

    // Listeners are removed from the saved views, which stay referenced only until this point.
    selectCoachView.setOnClickListener(null);
    selectCoachView = null;
    classIdView.setOnClickListener(null);
    classIdView = null;
  }
}

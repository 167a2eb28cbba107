/*
 * Binds the week calendar, coach name, slot list and submit button of the date-time screen, and
 * routes submit taps to the no-argument onViewClicked.
 */
package com.belronia.hdyk.ui.home;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.necer.calendar.WeekCalendar;
import com.belronia.hdyk.R;

public class PrivateLessonSelectDateTimeActivity_ViewBinding implements Unbinder {
  private PrivateLessonSelectDateTimeActivity target;

  /**
   * Keeps the submit view only so unbind can remove its listener.
   */
  private View view7f08049d;

  public PrivateLessonSelectDateTimeActivity_ViewBinding(
      PrivateLessonSelectDateTimeActivity target) {
    // Searches from the decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public PrivateLessonSelectDateTimeActivity_ViewBinding(final PrivateLessonSelectDateTimeActivity target,
      View source) {
    this.target = target;

    View view;
    target.weekCalendar = Utils.findRequiredViewAsType(source, R.id.weekCalendar, "field 'weekCalendar'", WeekCalendar.class);
    target.tvTeacherName = Utils.findRequiredViewAsType(source, R.id.tv_teacher_name, "field 'tvTeacherName'", TextView.class);
    target.rcvTimeList = Utils.findRequiredViewAsType(source, R.id.rcv_time_list, "field 'rcvTimeList'", RecyclerView.class);
    // The submit button has no field; it is bound only for its click handler.
    view = Utils.findRequiredView(source, R.id.submit, "method 'onViewClicked'");
    view7f08049d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler takes no View, so the clicked view is not forwarded.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PrivateLessonSelectDateTimeActivity target = this.target;
    // A second unbind throws because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.weekCalendar = null;
    target.tvTeacherName = null;
    target.rcvTimeList = null;

    // Removes the listener, which holds the activity through target.
    view7f08049d.setOnClickListener(null);
    view7f08049d = null;
  }
}

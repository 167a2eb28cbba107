/*
 * Looks up each view of the course-record order detail screen by resource id and stores it in a
 * package-visible field of OrderCourseRecordOrderDetailActivity, then clears those fields again on
 * unbind. The one-argument constructor takes the activity window's decor view as the search root
 * and hands off to the two-argument constructor, which does every lookup at once. unbind may run
 * only after construction and only once.
 */
package com.belronia.hdyk.ui.mine;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belronia.hdyk.R;

/**
 * Implements Unbinder so the owner can drop all view references with a single unbind call when it
 * is finished with the views.
 */
public class OrderCourseRecordOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the bindings as already
   * cleared.
   */
  private OrderCourseRecordOrderDetailActivity target;

  public OrderCourseRecordOrderDetailActivity_ViewBinding(
      OrderCourseRecordOrderDetailActivity target) {
    // Searching from the decor view covers the whole window content, so the activity's layout must
    // already be set before this constructor runs or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the id is absent from source or the view has another type, and puts the
   * quoted field description in the message, so a missing view stops binding with an exception
   * instead of leaving a null field.
   */
  public OrderCourseRecordOrderDetailActivity_ViewBinding(
      OrderCourseRecordOrderDetailActivity target, View source) {
    this.target = target;

    target.storeName = Utils.findRequiredViewAsType(source, R.id.storeName, "field 'storeName'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    // The line fields are looked up without a type check and stored as plain View.
    target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
    target.courseName = Utils.findRequiredViewAsType(source, R.id.courseName, "field 'courseName'", TextView.class);
    target.iconCourseTimeBeans = Utils.findRequiredViewAsType(source, R.id.iconCourseTimeBeans, "field 'iconCourseTimeBeans'", ImageView.class);
    target.courseTimeBeans = Utils.findRequiredViewAsType(source, R.id.courseTimeBeans, "field 'courseTimeBeans'", TextView.class);
    target.iconTimeTimeBeans = Utils.findRequiredViewAsType(source, R.id.iconTimeTimeBeans, "field 'iconTimeTimeBeans'", ImageView.class);
    target.timeTimeBeans = Utils.findRequiredViewAsType(source, R.id.timeTimeBeans, "field 'timeTimeBeans'", TextView.class);
    target.line2 = Utils.findRequiredView(source, R.id.line2, "field 'line2'");
    target.courseInfoTitle = Utils.findRequiredViewAsType(source, R.id.courseInfoTitle, "field 'courseInfoTitle'", TextView.class);
    target.line3 = Utils.findRequiredView(source, R.id.line3, "field 'line3'");
    target.courseTeacherTitle = Utils.findRequiredViewAsType(source, R.id.courseTeacherTitle, "field 'courseTeacherTitle'", TextView.class);
    target.courseTeacher = Utils.findRequiredViewAsType(source, R.id.courseTeacher, "field 'courseTeacher'", TextView.class);
    target.courseTimeTitle = Utils.findRequiredViewAsType(source, R.id.courseTimeTitle, "field 'courseTimeTitle'", TextView.class);
    target.courseTime = Utils.findRequiredViewAsType(source, R.id.courseTime, "field 'courseTime'", TextView.class);
    target.coursePersonTitle = Utils.findRequiredViewAsType(source, R.id.coursePersonTitle, "field 'coursePersonTitle'", TextView.class);
    target.coursePerson = Utils.findRequiredViewAsType(source, R.id.coursePerson, "field 'coursePerson'", TextView.class);
    target.contactPhoneTitle = Utils.findRequiredViewAsType(source, R.id.contactPhoneTitle, "field 'contactPhoneTitle'", TextView.class);
    target.contactPhone = Utils.findRequiredViewAsType(source, R.id.contactPhone, "field 'contactPhone'", TextView.class);
    target.line4 = Utils.findRequiredView(source, R.id.line4, "field 'line4'");
    target.consumeTimeBeansTitle = Utils.findRequiredViewAsType(source, R.id.consumeTimeBeansTitle, "field 'consumeTimeBeansTitle'", TextView.class);
    target.needTimeBeans = Utils.findRequiredViewAsType(source, R.id.needTimeBeans, "field 'needTimeBeans'", TextView.class);
    target.buyTimeTitle = Utils.findRequiredViewAsType(source, R.id.buyTimeTitle, "field 'buyTimeTitle'", TextView.class);
    target.buyTime = Utils.findRequiredViewAsType(source, R.id.buyTime, "field 'buyTime'", TextView.class);
    target.line5 = Utils.findRequiredView(source, R.id.line5, "field 'line5'");
    // bottomLayout is the one container bound here, and the type check requires the view to be a
    // FrameLayout.
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottomLayout, "field 'bottomLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    OrderCourseRecordOrderDetailActivity target = this.target;
    // Reading the field into a local and nulling it before the clearing makes a second unbind call
    // fail with IllegalStateException instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field releases the activity's references to the view tree, so none of these
    // fields may be read after unbind.
    target.storeName = null;
    target.status = null;
    target.line1 = null;
    target.courseName = null;
    target.iconCourseTimeBeans = null;
    target.courseTimeBeans = null;
    target.iconTimeTimeBeans = null;
    target.timeTimeBeans = null;
    target.line2 = null;
    target.courseInfoTitle = null;
    target.line3 = null;
    target.courseTeacherTitle = null;
    target.courseTeacher = null;
    target.courseTimeTitle = null;
    target.courseTime = null;
    target.coursePersonTitle = null;
    target.coursePerson = null;
    target.contactPhoneTitle = null;
    target.contactPhone = null;
    target.line4 = null;
    target.consumeTimeBeansTitle = null;
    target.needTimeBeans = null;
    target.buyTimeTitle = null;
    target.buyTime = null;
    target.line5 = null;
    target.bottomLayout = null;
  }
}

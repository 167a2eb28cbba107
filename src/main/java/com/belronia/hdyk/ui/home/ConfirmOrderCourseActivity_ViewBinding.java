/*
 * Connects the activity's @BindView fields to views found by id under a root view and routes
 * clicks on submit to onViewClicked. unbind undoes all of this. The constructor must run after the
 * layout is inflated, because every lookup is required and fails when an id is absent. The target
 * reference and submitClickView are held only from construction until unbind, which may be called
 * just once.
 */
package com.belronia.hdyk.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belronia.hdyk.R;

public class ConfirmOrderCourseActivity_ViewBinding implements Unbinder {

    /**
     * Cleared by unbind; a null value marks the bindings as released.
     */
    private ConfirmOrderCourseActivity target;

    /**
     * Kept so unbind can detach the click listener, which reaches the activity through its
     * captured target.
     */
    private View submitClickView;

    public ConfirmOrderCourseActivity_ViewBinding(ConfirmOrderCourseActivity target) {
        // Uses the window's decor view as the search root, so setContentView must already have
        // been called.
        this(target, target.getWindow().getDecorView());
    }

    public ConfirmOrderCourseActivity_ViewBinding(final ConfirmOrderCourseActivity target, View source) {

        this.target = target;

        // Each required lookup throws when the id is missing, quoting the given description, and
        // the AsType form also throws when the view is not of the stated class.
        target.storeName = Utils.findRequiredViewAsType(source, R.id.storeName, "field 'storeName'", TextView.class);
        // Divider lines are kept as plain View, so no type check is made.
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
        target.needTimeBeansTitle = Utils.findRequiredViewAsType(source, R.id.needTimeBeansTitle, "field 'needTimeBeansTitle'", TextView.class);
        target.needTimeBeans = Utils.findRequiredViewAsType(source, R.id.needTimeBeans, "field 'needTimeBeans'", TextView.class);
        target.timeBeansBalanceTitle = Utils.findRequiredViewAsType(source, R.id.timeBeansBalanceTitle, "field 'timeBeansBalanceTitle'", TextView.class);
        target.timeBeansBalance = Utils.findRequiredViewAsType(source, R.id.timeBeansBalance, "field 'timeBeansBalance'", TextView.class);
        target.courseNameLayout = Utils.findRequiredViewAsType(source, R.id.courseNameLayout, "field 'courseNameLayout'", ConstraintLayout.class);
        // The submit view is looked up once, then cast for the field and reused for the listener,
        // so the field and the click source are the same object.
        View view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
        target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
        submitClickView = view;
        // The debouncing listener drops clicks that come in rapid succession before calling
        // doClick; onViewClicked adds its own Tools.isFastClick check on top.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        ConfirmOrderCourseActivity target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields, so any later unbind hits the check above.
        this.target = null;

        // Nulling each field drops the activity's references to its views; any use of them after
        // unbind meets null.
        target.storeName = null;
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
        target.needTimeBeansTitle = null;
        target.needTimeBeans = null;
        target.timeBeansBalanceTitle = null;
        target.timeBeansBalance = null;
        target.courseNameLayout = null;
        target.submit = null;

        // Removing the listener breaks the path from the view back to the activity through the
        // anonymous class.
        submitClickView.setOnClickListener(null);
        submitClickView = null;
    }
}

/*
 * Looks up the three views of CourseDetailsActivity by id and assigns them to its fields, then
 * clears them in unbind, which may run only once.
 */
package com.belronia.hdyk.ui.home;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belronia.hdyk.R;

public class CourseDetailsActivity_ViewBinding implements Unbinder {
    private CourseDetailsActivity target;

    public CourseDetailsActivity_ViewBinding(CourseDetailsActivity target) {
        // Searches from the decor view, so the content layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public CourseDetailsActivity_ViewBinding(CourseDetailsActivity target, View source) {

        this.target = target;
        target.tvCourseTitle = Utils.findRequiredViewAsType(source, R.id.tv_course_title, "field 'tvCourseTitle'", TextView.class);
        target.webCourseContent = Utils.findRequiredViewAsType(source, R.id.web_course_content, "field 'webCourseContent'", TextView.class);
        target.tvBtnCourseTime = Utils.findRequiredViewAsType(source, R.id.tv_btn_course_time, "field 'tvBtnCourseTime'", TextView.class);
    }


    @Override
    public void unbind() {
        CourseDetailsActivity target = this.target;
        // target is null after a first unbind, so a second call throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvCourseTitle = null;
        target.webCourseContent = null;
        target.tvBtnCourseTime = null;
    }
}

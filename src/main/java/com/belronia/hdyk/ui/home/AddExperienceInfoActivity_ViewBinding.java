/*
 * Connects an AddExperienceInfoActivity to the views of its layout through ButterKnife's Unbinder
 * contract. The constructor looks up each view by id and assigns it to the matching field on the
 * target. It also attaches debounced click listeners to the intentionCourse, arrowDown and submit
 * views, and all three forward to the target's single onViewClicked(View). unbind may run once
 * after binding, and it clears every field and listener so this object no longer references the
 * activity's views.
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

public class AddExperienceInfoActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the bindings as already cleared.
   */
  private AddExperienceInfoActivity target;

  /**
   * The three clickable views are kept so that unbind can remove their listeners after the
   * target's own fields are nulled.
   */
  private View intentionCourseView;

  private View arrowDownView;

  private View submitView;

  public AddExperienceInfoActivity_ViewBinding(AddExperienceInfoActivity target) {
    // Uses the window's decor view as the search root, so any id in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public AddExperienceInfoActivity_ViewBinding(final AddExperienceInfoActivity target, View source) {
    this.target = target;

    View view;
    target.courseInfoTitle = Utils.findRequiredViewAsType(source, R.id.courseInfoTitle, "field 'courseInfoTitle'", TextView.class);
    target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
    target.storeSelectTitle = Utils.findRequiredViewAsType(source, R.id.storeSelectTitle, "field 'storeSelectTitle'", TextView.class);
    target.storeSelect = Utils.findRequiredViewAsType(source, R.id.storeSelect, "field 'storeSelect'", TextView.class);
    target.line2 = Utils.findRequiredView(source, R.id.line2, "field 'line2'");
    target.intentionCourseTitle = Utils.findRequiredViewAsType(source, R.id.intentionCourseTitle, "field 'intentionCourseTitle'", TextView.class);
    // The view is looked up once as a plain View and then cast to the field's type, so the same
    // reference serves both the field and the listener. A missing id or a wrong type makes Utils
    // throw with the quoted description.
    view = Utils.findRequiredView(source, R.id.intentionCourse, "field 'intentionCourse' and method 'onViewClicked'");
    target.intentionCourse = Utils.castView(view, R.id.intentionCourse, "field 'intentionCourse'", TextView.class);
    intentionCourseView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier click is still being
    // handled, so a fast double tap runs onViewClicked once. All three listeners call the same
    // method, so the target must tell the source apart by the view it receives, for example by its
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.arrowDown, "field 'arrowDown' and method 'onViewClicked'");
    target.arrowDown = Utils.castView(view, R.id.arrowDown, "field 'arrowDown'", ImageView.class);
    arrowDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.line3 = Utils.findRequiredView(source, R.id.line3, "field 'line3'");
    target.coursePersonTitle = Utils.findRequiredViewAsType(source, R.id.coursePersonTitle, "field 'coursePersonTitle'", TextView.class);
    target.coursePerson = Utils.findRequiredViewAsType(source, R.id.coursePerson, "field 'coursePerson'", TextView.class);
    target.line4 = Utils.findRequiredView(source, R.id.line4, "field 'line4'");
    target.contactPhoneTitle = Utils.findRequiredViewAsType(source, R.id.contactPhoneTitle, "field 'contactPhoneTitle'", TextView.class);
    target.contactPhone = Utils.findRequiredViewAsType(source, R.id.contactPhone, "field 'contactPhone'", TextView.class);
    target.line5 = Utils.findRequiredView(source, R.id.line5, "field 'line5'");
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.topLayout, "field 'topLayout'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddExperienceInfoActivity target = this.target;
    // A second unbind call fails here rather than touching fields that are already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.courseInfoTitle = null;
    target.line1 = null;
    target.storeSelectTitle = null;
    target.storeSelect = null;
    target.line2 = null;
    target.intentionCourseTitle = null;
    target.intentionCourse = null;
    target.arrowDown = null;
    target.line3 = null;
    target.coursePersonTitle = null;
    target.coursePerson = null;
    target.line4 = null;
    target.contactPhoneTitle = null;
    target.contactPhone = null;
    target.line5 = null;
    target.topLayout = null;
    target.submit = null;

    // Listeners are detached before the references are dropped, so the views no longer hold the
    // anonymous classes that capture the target.
    intentionCourseView.setOnClickListener(null);
    intentionCourseView = null;
    arrowDownView.setOnClickListener(null);
    arrowDownView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}

/*
 * Connects the activity's annotated view fields to views found by id, and clears them again on
 * request. The one-argument constructor searches the activity window's decor view, while the
 * two-argument form accepts any root view. Each lookup uses the Utils helpers, which receive a
 * field description for reporting a missing or wrongly typed view. unbind then nulls every field
 * and the stored target.
 */
package com.belronia.hdyk.ui.mine;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belronia.hdyk.R;

public class AddAttendCoursePersonActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields get filled. unbind sets this to null, marking the binding as released.
   */
  private AddAttendCoursePersonActivity target;

  public AddAttendCoursePersonActivity_ViewBinding(AddAttendCoursePersonActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddAttendCoursePersonActivity_ViewBinding(AddAttendCoursePersonActivity target,
                                                   View source) {
    this.target = target;

    // Each @BindView field of the activity is assigned here. The line views use findRequiredView
    // without a type, since they are plain View fields. A view added to the activity needs both a
    // lookup here and a reset in unbind.
    target.nameTitle = Utils.findRequiredViewAsType(source, R.id.nameTitle, "field 'nameTitle'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
    target.nicheng = Utils.findRequiredViewAsType(source, R.id.nicheng, "field 'nicheng'", EditText.class);
    target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
    target.sexTitle = Utils.findRequiredViewAsType(source, R.id.sexTitle, "field 'sexTitle'", TextView.class);
    target.maleCheckBox = Utils.findRequiredViewAsType(source, R.id.maleCheckBox, "field 'maleCheckBox'", CheckBox.class);
    target.male = Utils.findRequiredViewAsType(source, R.id.male, "field 'male'", TextView.class);
    target.femaleCheckBox = Utils.findRequiredViewAsType(source, R.id.femaleCheckBox, "field 'femaleCheckBox'", CheckBox.class);
    target.female = Utils.findRequiredViewAsType(source, R.id.female, "field 'female'", TextView.class);
    target.line2 = Utils.findRequiredView(source, R.id.line2, "field 'line2'");
    target.birthdayTitle = Utils.findRequiredViewAsType(source, R.id.birthdayTitle, "field 'birthdayTitle'", TextView.class);
    target.birthday = Utils.findRequiredViewAsType(source, R.id.birthday, "field 'birthday'", TextView.class);
    target.birthdaySelector = Utils.findRequiredViewAsType(source, R.id.birthdaySelector, "field 'birthdaySelector'", ImageView.class);
    target.line3 = Utils.findRequiredView(source, R.id.line3, "field 'line3'");
    target.contactPhoneTitle = Utils.findRequiredViewAsType(source, R.id.contactPhoneTitle, "field 'contactPhoneTitle'", TextView.class);
    target.contactPhone = Utils.findRequiredViewAsType(source, R.id.contactPhone, "field 'contactPhone'", EditText.class);
    target.line4 = Utils.findRequiredView(source, R.id.line4, "field 'line4'");
    target.relationWithYouTitle = Utils.findRequiredViewAsType(source, R.id.relationWithYouTitle, "field 'relationWithYouTitle'", TextView.class);
    target.relationWithYou = Utils.findRequiredViewAsType(source, R.id.relationWithYou, "field 'relationWithYou'", TextView.class);
    target.relationWithYouArrow = Utils.findRequiredViewAsType(source, R.id.relationWithYouArrow, "field 'relationWithYouArrow'", ImageView.class);
    target.line5 = Utils.findRequiredView(source, R.id.line5, "field 'line5'");
    target.faceInfoTitle = Utils.findRequiredViewAsType(source, R.id.faceInfoTitle, "field 'faceInfoTitle'", TextView.class);
    target.faceInfoImage = Utils.findRequiredViewAsType(source, R.id.faceInfoImage, "field 'faceInfoImage'", ImageView.class);
    target.line6 = Utils.findRequiredView(source, R.id.line6, "field 'line6'");
    target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", TextView.class);
  }

  @Override
  public void unbind() {
    AddAttendCoursePersonActivity target = this.target;
    // A second unbind call fails immediately because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound view so the activity no longer holds references into the layout after
    // unbinding.
    target.nameTitle = null;
    target.name = null;
    target.nicheng = null;
    target.line1 = null;
    target.sexTitle = null;
    target.maleCheckBox = null;
    target.male = null;
    target.femaleCheckBox = null;
    target.female = null;
    target.line2 = null;
    target.birthdayTitle = null;
    target.birthday = null;
    target.birthdaySelector = null;
    target.line3 = null;
    target.contactPhoneTitle = null;
    target.contactPhone = null;
    target.line4 = null;
    target.relationWithYouTitle = null;
    target.relationWithYou = null;
    target.relationWithYouArrow = null;
    target.line5 = null;
    target.faceInfoTitle = null;
    target.faceInfoImage = null;
    target.line6 = null;
    target.submit = null;
  }
}

/*
 * Connects a StudentListGv holder to its row view. The constructor finds the avatar image and two
 * text views by id and stores them in the holder's fields. unbind later clears those fields and
 * drops the holder, and it may succeed only once.
 */
package com.belronia.hdyk.ui.sign.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belronia.hdyk.R;

public class SignStudentListGvAdapter$StudentListGv_ViewBinding implements Unbinder {
  private SignStudentListGvAdapter.StudentListGv target;

  public SignStudentListGvAdapter$StudentListGv_ViewBinding(
      SignStudentListGvAdapter.StudentListGv target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the id is absent or the view
    // has a different type.
    target.itemStudentIv = Utils.findRequiredViewAsType(source, R.id.item_student_iv, "field 'itemStudentIv'", ImageView.class);
    target.itemStudentName = Utils.findRequiredViewAsType(source, R.id.item_student_name, "field 'itemStudentName'", TextView.class);
    target.itemStudentTime = Utils.findRequiredViewAsType(source, R.id.item_student_time, "field 'itemStudentTime'", TextView.class);
  }

  @Override
  public void unbind() {
    SignStudentListGvAdapter.StudentListGv target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemStudentIv = null;
    target.itemStudentName = null;
    target.itemStudentTime = null;
  }
}

/*
 * Connects the three view fields of the student grid holder to views in the inflated item by id,
 * and clears them again on unbind. The required-view lookups fail with an exception if an id is
 * missing or a view has the wrong type.
 */
package com.belronia.hdyk.ui.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belronia.hdyk.R;

public class StudentListGvAdapter$StudentListGv_ViewBinding implements Unbinder {
  private StudentListGvAdapter.StudentListGv target;

  public StudentListGvAdapter$StudentListGv_ViewBinding(StudentListGvAdapter.StudentListGv target,
                                                        View source) {
    this.target = target;

    target.itemStudentIv = Utils.findRequiredViewAsType(source, R.id.item_student_iv, "field 'itemStudentIv'", ImageView.class);
    target.itemStudentAddIv = Utils.findRequiredViewAsType(source, R.id.item_student_add, "field 'itemStudentAddIv'", ImageView.class);
    target.itemStudentName = Utils.findRequiredViewAsType(source, R.id.item_student_name, "field 'itemStudentName'", TextView.class);
  }

  @Override
  public void unbind() {
    StudentListGvAdapter.StudentListGv target = this.target;
    // The first unbind sets target to null, so any later unbind on the same binding throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the holder from keeping the item's views alive.
    target.itemStudentIv = null;
    target.itemStudentAddIv = null;
    target.itemStudentName = null;
  }
}

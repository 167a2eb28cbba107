/*
 * ButterKnife binding for BookCourseStudioAdapter.ViewHolder: the constructor finds each of the
 * eight views in the inflated row and stores it in the matching holder field, and unbind clears
 * those fields again. findRequiredViewAsType throws an exception naming the field when an id is
 * absent from the layout, so the row layout must carry all eight ids.
 */
package com.belronia.hdyk.ui.mine.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belronia.hdyk.R;

public class BookCourseStudioAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BookCourseStudioAdapter.ViewHolder target;

  public BookCourseStudioAdapter$ViewHolder_ViewBinding(BookCourseStudioAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvItemStudentName = Utils.findRequiredViewAsType(source, R.id.tv_item_student_name, "field 'tvItemStudentName'", TextView.class);
    target.tvItemStudentStatus = Utils.findRequiredViewAsType(source, R.id.tv_item_student_status, "field 'tvItemStudentStatus'", TextView.class);
    target.cbItemTypeTitle1 = Utils.findRequiredViewAsType(source, R.id.cb_item_type_title_1, "field 'cbItemTypeTitle1'", TextView.class);
    target.cbItemTypeTitle2 = Utils.findRequiredViewAsType(source, R.id.cb_item_type_title_2, "field 'cbItemTypeTitle2'", TextView.class);
    target.cbItemTypeTitle3 = Utils.findRequiredViewAsType(source, R.id.cb_item_type_title_3, "field 'cbItemTypeTitle3'", TextView.class);
    target.cbItemType1 = Utils.findRequiredViewAsType(source, R.id.cb_item_type_1, "field 'cbItemType1'", CheckBox.class);
    target.cbItemType2 = Utils.findRequiredViewAsType(source, R.id.cb_item_type_2, "field 'cbItemType2'", CheckBox.class);
    target.cbItemType3 = Utils.findRequiredViewAsType(source, R.id.cb_item_type_3, "field 'cbItemType3'", CheckBox.class);
  }

  @Override
  public void unbind() {
    BookCourseStudioAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemStudentName = null;
    target.tvItemStudentStatus = null;
    target.cbItemTypeTitle1 = null;
    target.cbItemTypeTitle2 = null;
    target.cbItemTypeTitle3 = null;
    target.cbItemType1 = null;
    target.cbItemType2 = null;
    target.cbItemType3 = null;
  }
}

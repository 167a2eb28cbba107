/*
 * Finds four views in a StoreCourseListFragment layout and stores them in the fragment's fields.
 * unbind clears them, and a second unbind throws because target is already null after the first.
 */
package com.belronia.hdyk.ui.home;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belronia.hdyk.R;

public class StoreCourseListFragment_ViewBinding implements Unbinder {
  private StoreCourseListFragment target;

  public StoreCourseListFragment_ViewBinding(StoreCourseListFragment target, View source) {
    this.target = target;

    // Each lookup throws with a message naming the field if the id is missing or the view has
    // another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.recyclerView2, "field 'recyclerView2'", RecyclerView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_yy = Utils.findRequiredViewAsType(source, R.id.tv_yy, "field 'tv_yy'", TextView.class);
  }

  @Override
  public void unbind() {
    StoreCourseListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.recyclerView2 = null;
    target.tv_phone = null;
    target.tv_yy = null;
  }
}

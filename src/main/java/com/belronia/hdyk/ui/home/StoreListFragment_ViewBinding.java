/*
 * Connects a StoreListFragment to its layout by finding the list and refresh views in the given
 * root and storing them in the fragment's fields. unbind clears those fields again and may run
 * only once.
 */
package com.belronia.hdyk.ui.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.belronia.hdyk.R;

public class StoreListFragment_ViewBinding implements Unbinder {
  private StoreListFragment target;

  public StoreListFragment_ViewBinding(StoreListFragment target, View source) {
    this.target = target;

    // The lookup fails when the id is absent or the view has another type, and the field name goes
    // into the error message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    StoreListFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.smartRefreshLayout = null;
  }
}

/*
 * Connects StoreListActivity's listView field to the NoScrollListView with id new_home_lv,
 * searching the activity's decor view when no source is given. unbind nulls the field and throws
 * IllegalStateException if called twice. The refresh layout is not bound here.
 */
package com.belronia.hdyk.ui.home;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belronia.hdyk.R;
import com.belronia.hdyk.utils.NoScrollListView;

public class StoreListActivity_ViewBinding implements Unbinder {
  private StoreListActivity target;

  public StoreListActivity_ViewBinding(StoreListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StoreListActivity_ViewBinding(StoreListActivity target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.new_home_lv, "field 'listView'", NoScrollListView.class);
  }

  @Override
  public void unbind() {
    StoreListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
  }
}

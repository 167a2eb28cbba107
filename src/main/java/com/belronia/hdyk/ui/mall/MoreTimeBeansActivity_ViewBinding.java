/*
 * Finds the activity's RecyclerView and SmartRefreshLayout by id under a root view, stores them in
 * its fields, and clears them again on unbind. The one-argument form uses the window's decor view
 * as the root, so the content view must already be set.
 */
package com.belronia.hdyk.ui.mall;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.belronia.hdyk.R;

public class MoreTimeBeansActivity_ViewBinding implements Unbinder {
  private MoreTimeBeansActivity target;

  @UiThread
  public MoreTimeBeansActivity_ViewBinding(MoreTimeBeansActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoreTimeBeansActivity_ViewBinding(MoreTimeBeansActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreTimeBeansActivity target = this.target;
    // unbind works only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.smartRefreshLayout = null;
  }
}

/*
 * Binds MessageCenterActivity's recyclerView and smartRefreshLayout fields to views found by id,
 * and nulls them on unbind. The one-argument constructor searches the activity window's decor
 * view.
 */
package com.belronia.hdyk.ui.mine;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.belronia.hdyk.R;

public class MessageCenterActivity_ViewBinding implements Unbinder {
  private MessageCenterActivity target;

  @UiThread
  public MessageCenterActivity_ViewBinding(MessageCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageCenterActivity_ViewBinding(MessageCenterActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the requested type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MessageCenterActivity target = this.target;
    // unbind works once; calling it again throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.smartRefreshLayout = null;
  }
}

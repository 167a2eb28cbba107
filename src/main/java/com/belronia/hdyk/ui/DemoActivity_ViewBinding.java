/*
 * Binds and releases the web_store_des TextView of a DemoActivity. A constructor looks the view up
 * in the given root, or in the window's decor view, and unbind clears that field and the stored
 * target.
 */
package com.belronia.hdyk.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belronia.hdyk.R;

public class DemoActivity_ViewBinding implements Unbinder {
  private DemoActivity target;

  public DemoActivity_ViewBinding(DemoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DemoActivity_ViewBinding(DemoActivity target, View source) {
    this.target = target;

    target.webStoreDes = Utils.findRequiredViewAsType(source, R.id.web_store_des, "field 'webStoreDes'", TextView.class);
  }

  @Override
  public void unbind() {
    DemoActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webStoreDes = null;
  }
}

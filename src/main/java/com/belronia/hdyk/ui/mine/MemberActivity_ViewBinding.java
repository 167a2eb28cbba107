/*
 * Binds MemberActivity's list, add row and add icon fields to views looked up by id in a source
 * view, and clears them again on unbind. The one-argument constructor uses the activity window's
 * decor view as that source.
 */
package com.belronia.hdyk.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belronia.hdyk.R;
import com.belronia.hdyk.utils.NoScrollListView;

public class MemberActivity_ViewBinding implements Unbinder {
  private MemberActivity target;

  @UiThread
  public MemberActivity_ViewBinding(MemberActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MemberActivity_ViewBinding(MemberActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type, naming
    // the field in the message.
    target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", NoScrollListView.class);
    target.ll_add = Utils.findRequiredViewAsType(source, R.id.ll_add, "field 'll_add'", RelativeLayout.class);
    target.iv_add_open = Utils.findRequiredViewAsType(source, R.id.iv_add_open, "field 'iv_add_open'", ImageView.class);
  }

  @Override
  public void unbind() {
    MemberActivity target = this.target;
    // Bindings can be cleared only once; a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv = null;
    target.ll_add = null;
    target.iv_add_open = null;
  }
}

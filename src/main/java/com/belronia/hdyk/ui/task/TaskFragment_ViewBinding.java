/*
 * Binds TaskFragment's @BindView fields. The constructor finds each id in the inflated source view
 * and assigns it to the matching field. unbind nulls those same fields so the fragment keeps no
 * view references. findRequiredViewAsType throws if an id is missing or has another view type, and
 * the quoted field name appears in its message.
 */
package com.belronia.hdyk.ui.task;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.belronia.hdyk.R;

public class TaskFragment_ViewBinding implements Unbinder {
  private TaskFragment target;

  @UiThread
  public TaskFragment_ViewBinding(TaskFragment target, View source) {
    // The target is kept so unbind can reach its fields, and it doubles as the "still bound" flag.
    this.target = target;

    target.iv_titlo = Utils.findRequiredViewAsType(source, R.id.iv_titlo, "field 'iv_titlo'", ImageView.class);
    target.mallRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mall_refresh_layout, "field 'mallRefreshLayout'", SmartRefreshLayout.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.newMallRv = Utils.findRequiredViewAsType(source, R.id.new_mall_rv, "field 'newMallRv'", RecyclerView.class);
    target.imageView2 = Utils.findRequiredViewAsType(source, R.id.imageView2, "field 'imageView2'", ImageView.class);
    target.newMallRv2 = Utils.findRequiredViewAsType(source, R.id.new_mall_rv2, "field 'newMallRv2'", RecyclerView.class);
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
    target.rl2 = Utils.findRequiredViewAsType(source, R.id.rl2, "field 'rl2'", RelativeLayout.class);
    target.tv_remarks = Utils.findRequiredViewAsType(source, R.id.tv_remarks, "field 'tv_remarks'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskFragment target = this.target;
    // Binding is one-shot: a second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are cleared in the same set the constructor filled.
    target.iv_titlo = null;
    target.mallRefreshLayout = null;
    target.imageView = null;
    target.newMallRv = null;
    target.imageView2 = null;
    target.newMallRv2 = null;
    target.rl = null;
    target.rl2 = null;
    target.tv_remarks = null;
    target.tv_num = null;
  }
}

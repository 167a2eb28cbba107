/*
 * Binds the six view fields of CouponActivity to views found under a source view, and clears them
 * again on unbind. The one-argument constructor uses the activity window's decor view as the
 * source. The two-argument one looks up each id and throws if the view is missing or of another
 * type. unbind drops the stored target before nulling the fields, so a second call throws instead
 * of silently running twice.
 */
package com.belronia.hdyk.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.belronia.hdyk.R;

public class CouponActivity_ViewBinding implements Unbinder {
  private CouponActivity target;

  @UiThread
  public CouponActivity_ViewBinding(CouponActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CouponActivity_ViewBinding(CouponActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", ListView.class);
    target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.recyclerView2, "field 'recyclerView2'", ListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.tv_coupon1 = Utils.findRequiredViewAsType(source, R.id.tv_coupon1, "field 'tv_coupon1'", TextView.class);
    target.tv_coupon2 = Utils.findRequiredViewAsType(source, R.id.tv_coupon2, "field 'tv_coupon2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields so that any later unbind hits the null check
    // above, even if clearing a field were to fail.
    this.target = null;

    target.recyclerView = null;
    target.recyclerView2 = null;
    target.refreshLayout = null;
    target.iv = null;
    target.tv_coupon1 = null;
    target.tv_coupon2 = null;
  }
}

/*
 * Binds CouponDetailActivity's annotated view fields to views found by id and routes submit clicks
 * to onViewClicked, and unbind undoes all of it. The one-argument constructor searches the
 * window's decor view, so the activity's layout must already be set. A required lookup throws if
 * its id is absent or the view has another type.
 */
package com.belronia.hdyk.ui.mall;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belronia.hdyk.R;
import com.youth.banner.Banner;

public class CouponDetailActivity_ViewBinding implements Unbinder {
  private CouponDetailActivity target;

  /**
   * Holds the submit view so unbind can detach its click listener.
   */
  private View view2131231901;

  public CouponDetailActivity_ViewBinding(CouponDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CouponDetailActivity_ViewBinding(final CouponDetailActivity target, View source) {
    this.target = target;

    View view;
    target.goodsMainImage = Utils.findRequiredViewAsType(source, R.id.goodsMainImage, "field 'goodsMainImage'", ImageView.class);
    target.goodsLayout = Utils.findRequiredViewAsType(source, R.id.goodsLayout, "field 'goodsLayout'", FrameLayout.class);
    target.goodsDetailTitle = Utils.findRequiredViewAsType(source, R.id.goodsDetailTitle, "field 'goodsDetailTitle'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    // Looked up untyped first so the same view serves both the submit field and the click
    // listener.
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
    view2131231901 = view;
    // The debouncing listener drops clicks arriving too close together before calling
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
  }

  @Override
  public void unbind() {
    CouponDetailActivity target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding on to its views after unbinding.
    target.goodsMainImage = null;
    target.goodsLayout = null;
    target.goodsDetailTitle = null;
    target.content = null;
    target.submit = null;
    target.banner = null;

    view2131231901.setOnClickListener(null);
    view2131231901 = null;
  }
}

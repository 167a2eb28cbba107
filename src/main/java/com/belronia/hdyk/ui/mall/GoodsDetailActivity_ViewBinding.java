/*
 * Connects GoodsDetailActivity's annotated view fields to views located by id and sends submit
 * clicks to onViewClicked, while unbind clears everything again. The single-argument constructor
 * searches the window's decor view, so the layout has to be set first. Each required lookup throws
 * when the id is missing or the view has a different type.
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

public class GoodsDetailActivity_ViewBinding implements Unbinder {
  private GoodsDetailActivity target;

  /**
   * Keeps the submit view so its click listener can be removed in unbind.
   */
  private View view2131231901;

  public GoodsDetailActivity_ViewBinding(GoodsDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GoodsDetailActivity_ViewBinding(final GoodsDetailActivity target, View source) {
    this.target = target;

    View view;
    target.goodsMainImage = Utils.findRequiredViewAsType(source, R.id.goodsMainImage, "field 'goodsMainImage'", ImageView.class);
    target.goodsLayout = Utils.findRequiredViewAsType(source, R.id.goodsLayout, "field 'goodsLayout'", FrameLayout.class);
    target.goodsDetailTitle = Utils.findRequiredViewAsType(source, R.id.goodsDetailTitle, "field 'goodsDetailTitle'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    // Found untyped first because one view serves both the submit field and the click handler.
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
    view2131231901 = view;
    // Clicks pass through a debouncing listener, so bursts of taps close together reach
    // onViewClicked once.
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
    GoodsDetailActivity target = this.target;
    // Calling unbind twice throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the views be released once the activity unbinds.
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

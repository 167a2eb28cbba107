/*
 * Connects BuyCouponActivity to its layout. The constructor assigns the four display views and the
 * submit view by id on the activity, and attaches a debouncing click listener that calls
 * onViewClicked. unbind clears those fields and the listener, and it throws if called a second
 * time.
 */
package com.belronia.hdyk.ui.mall;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belronia.hdyk.R;

/**
 * Binds BuyCouponActivity's views by id and routes taps on submit to onViewClicked.
 */
public class BuyCouponActivity_ViewBinding implements Unbinder {
  private BuyCouponActivity target;

  /**
   * Held so that unbind can remove the click listener from the submit view.
   */
  private View submitViewRef;

  public BuyCouponActivity_ViewBinding(BuyCouponActivity target) {
    // Searching the window's decor view means setContentView must have run before this
    // constructor.
    this(target, target.getWindow().getDecorView());
  }

  public BuyCouponActivity_ViewBinding(final BuyCouponActivity target, View source) {
    this.target = target;

    target.goodsImage = Utils.findRequiredViewAsType(source, R.id.goodsImage, "field 'goodsImage'", ImageView.class);
    target.goodsName = Utils.findRequiredViewAsType(source, R.id.goodsName, "field 'goodsName'", TextView.class);
    target.shopName = Utils.findRequiredViewAsType(source, R.id.shopName, "field 'shopName'", TextView.class);
    target.totalAmount = Utils.findRequiredViewAsType(source, R.id.totalAmount, "field 'totalAmount'", TextView.class);
    View view;
    // The submit view is looked up once and used both for the field, cast to TextView, and for the
    // click listener.
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
    submitViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is ignored because onViewClicked takes no argument.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    BuyCouponActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail fast.
    this.target = null;

    target.goodsImage = null;
    target.goodsName = null;
    target.shopName = null;
    target.totalAmount = null;
    target.submit = null;

    submitViewRef.setOnClickListener(null);
    submitViewRef = null;
  }
}

/*
 * Connects ClassDetailActivity's view fields and its submit click handler to views under a layout
 * root. unbind clears the fields and the listener, and may be called only once.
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

public class ClassDetailActivity_ViewBinding implements Unbinder {
  private ClassDetailActivity target;

  private View submitClickView;

  public ClassDetailActivity_ViewBinding(ClassDetailActivity target) {
    // The decor view is used as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ClassDetailActivity_ViewBinding(final ClassDetailActivity target, View source) {
    this.target = target;

    View view;
    target.goodsMainImage = Utils.findRequiredViewAsType(source, R.id.goodsMainImage, "field 'goodsMainImage'", ImageView.class);
    target.goodsLayout = Utils.findRequiredViewAsType(source, R.id.goodsLayout, "field 'goodsLayout'", FrameLayout.class);
    target.goodsDetailTitle = Utils.findRequiredViewAsType(source, R.id.goodsDetailTitle, "field 'goodsDetailTitle'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
    submitClickView = view;
    // Debounced clicks on submit are forwarded to onViewClicked.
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
    ClassDetailActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goodsMainImage = null;
    target.goodsLayout = null;
    target.goodsDetailTitle = null;
    target.content = null;
    target.submit = null;
    target.banner = null;

    // Detaching the listener stops taps from reaching the released activity.
    submitClickView.setOnClickListener(null);
    submitClickView = null;
  }
}

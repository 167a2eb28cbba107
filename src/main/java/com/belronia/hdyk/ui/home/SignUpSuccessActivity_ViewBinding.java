/*
 * Binds SignUpSuccessActivity's image and gotoHome fields to views under a root view, by default
 * the window's decor view, and sends debounced gotoHome clicks to onViewClicked. unbind clears
 * both fields and detaches the listener, and throws if called twice.
 */
package com.belronia.hdyk.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belronia.hdyk.R;

public class SignUpSuccessActivity_ViewBinding implements Unbinder {
  private SignUpSuccessActivity target;

  /**
   * Kept separately so unbind can remove the click listener after the gotoHome field has been set
   * to null.
   */
  private View gotoHomeView;

  public SignUpSuccessActivity_ViewBinding(SignUpSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SignUpSuccessActivity_ViewBinding(final SignUpSuccessActivity target, View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    // Throws if the layout has no gotoHome view, because that view is needed for both the field
    // and the click method.
    View view = Utils.findRequiredView(source, R.id.gotoHome, "field 'gotoHome' and method 'onViewClicked'");
    target.gotoHome = Utils.castView(view, R.id.gotoHome, "field 'gotoHome'", TextView.class);
    gotoHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SignUpSuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.gotoHome = null;

    gotoHomeView.setOnClickListener(null);
    gotoHomeView = null;
  }
}

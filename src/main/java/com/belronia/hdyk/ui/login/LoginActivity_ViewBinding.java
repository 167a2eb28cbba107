/*
 * Connects LoginActivity's annotated fields and click handlers to the views of its layout and
 * undoes that again. The constructor looks up each view by id and stores it in the target's field.
 * It gives the back, submit, quick_login, wechat_login and forgetpw views debounced listeners:
 * back calls the no-argument onViewClicked, and the others pass the clicked view. unbind clears
 * the fields and listeners and may run only once.
 */
package com.belronia.hdyk.ui.login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belronia.hdyk.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View view7f0800b4;

  private View view7f0800ba;

  private View view7f080128;

  private View view7f080109;

  private View view7f080134;

  /**
   * Without an explicit root the window's decor view is searched, so the layout must already be
   * set.
   */
  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the quoted field name in its message when the id is missing, so
    // a layout without one of these views fails at binding time.
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
    target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", EditText.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkBox, "field 'checkBox'", CheckBox.class);
    target.agreement = Utils.findRequiredViewAsType(source, R.id.agreement, "field 'agreement'", TextView.class);
    // shadow is taken as a plain View, so no type check applies.
    target.shadow = Utils.findRequiredView(source, R.id.shadow, "field 'shadow'");
    // Each clickable view is also kept in its own field so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view7f0800b4 = view;
    // DebouncingOnClickListener ignores clicks that arrive before the previous one has been
    // handled, so a quick double tap does not run a handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.submit, "method 'onViewClicked'");
    view7f080128 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.quick_login, "method 'onViewClicked'");
    view7f0800ba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wechat_login, "method 'onViewClicked'");
    view7f080109 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.forgetpw, "method 'onViewClicked'");
    view7f080134 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // Because target is cleared on the first call, a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields and listeners releases the references between the views and the activity.
    target.phone = null;
    target.password = null;
    target.checkBox = null;
    target.agreement = null;
    target.shadow = null;

    view7f0800b4.setOnClickListener(null);
    view7f0800b4 = null;
    view7f080128.setOnClickListener(null);
    view7f080128 = null;
    view7f0800ba.setOnClickListener(null);
    view7f0800ba = null;
    view7f080109.setOnClickListener(null);
    view7f080109 = null;
    view7f080134.setOnClickListener(null);
    view7f080134 = null;
  }
}

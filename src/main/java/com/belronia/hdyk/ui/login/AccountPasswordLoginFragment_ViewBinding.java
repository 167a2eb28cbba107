/*
 * Connects AccountPasswordLoginFragment to its layout. The constructor looks up each bound view
 * inside source and stores it in the fragment's fields. It also sets click listeners on submit,
 * forgetPassword and newUserRegister, all of which route to onViewClicked. unbind reverses this
 * once, clearing the fragment's fields and the listeners so the fragment no longer holds the
 * views. The three view fields keep the clicked views only so that unbind can remove their
 * listeners.
 */
package com.belronia.hdyk.ui.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belronia.hdyk.R;

public class AccountPasswordLoginFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind call sees null and throws.
   */
  private AccountPasswordLoginFragment target;

  private View view2131231901;

  private View view2131231104;

  private View view2131231608;

  /**
   * Each lookup throws IllegalStateException if source has no view with that id. The AsType and
   * castView forms also throw if the view has a different class, so a layout missing or changing
   * any of these views fails at bind time.
   */
  public AccountPasswordLoginFragment_ViewBinding(final AccountPasswordLoginFragment target,
      View source) {
    this.target = target;

    View view;
    target.iconPhone = Utils.findRequiredViewAsType(source, R.id.iconPhone, "field 'iconPhone'", ImageView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
    target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
    target.iconPassword = Utils.findRequiredViewAsType(source, R.id.iconPassword, "field 'iconPassword'", ImageView.class);
    target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", EditText.class);
    target.line2 = Utils.findRequiredView(source, R.id.line2, "field 'line2'");
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
    view2131231901 = view;
    // DebouncingOnClickListener ignores clicks that arrive before its posted re-enable runs, which
    // filters rapid double taps on any of these three views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.forgetPassword, "field 'forgetPassword' and method 'onViewClicked'");
    target.forgetPassword = Utils.castView(view, R.id.forgetPassword, "field 'forgetPassword'", TextView.class);
    view2131231104 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.newUserRegister, "field 'newUserRegister' and method 'onViewClicked'");
    target.newUserRegister = Utils.castView(view, R.id.newUserRegister, "field 'newUserRegister'", TextView.class);
    view2131231608 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AccountPasswordLoginFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconPhone = null;
    target.phone = null;
    target.line1 = null;
    target.iconPassword = null;
    target.password = null;
    target.line2 = null;
    target.submit = null;
    target.forgetPassword = null;
    target.newUserRegister = null;

    // Listeners are cleared after the fields, through the stored views, because the fragment's
    // fields are already null by this point.
    view2131231901.setOnClickListener(null);
    view2131231901 = null;
    view2131231104.setOnClickListener(null);
    view2131231104 = null;
    view2131231608.setOnClickListener(null);
    view2131231608 = null;
  }
}

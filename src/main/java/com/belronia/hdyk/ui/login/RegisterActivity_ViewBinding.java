/*
 * Fills RegisterActivity's form fields from its layout and wires its click listeners, keeping each
 * clicked view in a field of its own so unbind can remove the listener later. Binding happens
 * once, in the constructor. unbind nulls the activity's fields, detaches all five listeners and
 * may be called only once.
 */
package com.belronia.hdyk.ui.login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belronia.hdyk.R;

/**
 * Binds RegisterActivity's form and routes clicks on back, getCode, submit, go_login and shadow to
 * onViewClicked.
 */
public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  /**
   * Kept only so unbind can clear this view's listener; the same holds for the other view fields
   * below.
   */
  private View viewGetCode;

  private View viewSubmit;

  private View viewShadow;

  private View viewBack;

  private View viewGoLogin;

  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Without an explicit source, the window's decor view is searched, so the activity's content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
    // One lookup serves both the field and the click binding; the description text goes into the
    // error if the id is absent.
    view = Utils.findRequiredView(source, R.id.getCode, "field 'getCode' and method 'onViewClicked'");
    target.getCode = Utils.castView(view, R.id.getCode, "field 'getCode'", TextView.class);
    viewGetCode = view;
    // The debouncing listener ignores a rapid repeat click, so one double tap does not run
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", EditText.class);
    target.confirmPassword = Utils.findRequiredViewAsType(source, R.id.confirmPassword, "field 'confirmPassword'", EditText.class);
    target.code = Utils.findRequiredViewAsType(source, R.id.code, "field 'code'", EditText.class);
    target.rcode = Utils.findRequiredViewAsType(source, R.id.rcode, "field 'rcode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkBox, "field 'checkBox'", CheckBox.class);
    target.agreement = Utils.findRequiredViewAsType(source, R.id.agreement, "field 'agreement'", TextView.class);
    view = Utils.findRequiredView(source, R.id.shadow, "field 'shadow' and method 'onViewClicked'");
    // shadow is stored as a plain View, so no cast is needed.
    target.shadow = view;
    viewShadow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // back and go_login have no field on the activity; only their click listeners are bound.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.go_login, "method 'onViewClicked'");
    viewGoLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // target is set to null before anything is cleared, so a second call fails at once instead of
    // touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phone = null;
    target.getCode = null;
    target.password = null;
    target.confirmPassword = null;
    target.code = null;
    target.rcode = null;
    target.submit = null;
    target.checkBox = null;
    target.agreement = null;
    target.shadow = null;

    // Removing the listeners drops their references to the activity, which each anonymous listener
    // holds through target.
    viewGetCode.setOnClickListener(null);
    viewGetCode = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
    viewShadow.setOnClickListener(null);
    viewShadow = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewGoLogin.setOnClickListener(null);
    viewGoLogin = null;
  }
}

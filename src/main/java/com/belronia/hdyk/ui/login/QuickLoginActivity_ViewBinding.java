/*
 * Connects QuickLoginActivity's fields and click handlers to its layout and disconnects them on
 * unbind. getCode is both a bound field and a click source, so it is found once, cast to TextView,
 * and given a listener. Back calls the no-argument onViewClicked, while getCode, submit, forgetpw,
 * quick_login and wechat_login pass the clicked view to onViewClicked(View). Each clickable view
 * is kept in a field so unbind can detach its listener, and a second unbind throws.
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

public class QuickLoginActivity_ViewBinding implements Unbinder {
  private QuickLoginActivity target;

  private View view7f080110;

  private View view7f0800b4;

  private View view7f080128;

  private View view7f080134;

  private View view7f0800ba;

  private View view7f080109;

  @UiThread
  public QuickLoginActivity_ViewBinding(QuickLoginActivity target) {
    // The decor view is the search root, so setContentView must have run before this constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuickLoginActivity_ViewBinding(final QuickLoginActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type makes these lookups throw, with the quoted field name in
    // the message.
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
    target.code = Utils.findRequiredViewAsType(source, R.id.code, "field 'code'", EditText.class);
    view = Utils.findRequiredView(source, R.id.getCode, "field 'getCode' and method 'onViewClicked'");
    // castView checks the view already found against TextView instead of searching again.
    target.getCode = Utils.castView(view, R.id.getCode, "field 'getCode'", TextView.class);
    view7f080110 = view;
    // The debouncing listener ignores a click that arrives before an earlier one has been handled,
    // so a quick double tap on getCode does not request two codes.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkBox, "field 'checkBox'", CheckBox.class);
    target.agreement = Utils.findRequiredViewAsType(source, R.id.agreement, "field 'agreement'", TextView.class);
    target.shadow = Utils.findRequiredView(source, R.id.shadow, "field 'shadow'");
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view7f0800b4 = view;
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
    view = Utils.findRequiredView(source, R.id.forgetpw, "method 'onViewClicked'");
    view7f080134 = view;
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
  }

  @Override
  @CallSuper
  public void unbind() {
    QuickLoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a repeat call fails at the check above instead of
    // touching views that are already nulled.
    this.target = null;

    // Clearing the fields and listeners drops the references that tie the views and the activity
    // together.
    target.phone = null;
    target.code = null;
    target.getCode = null;
    target.checkBox = null;
    target.agreement = null;
    target.shadow = null;

    // Listeners are removed in the same order the constructor added them.
    view7f080110.setOnClickListener(null);
    view7f080110 = null;
    view7f0800b4.setOnClickListener(null);
    view7f0800b4 = null;
    view7f080128.setOnClickListener(null);
    view7f080128 = null;
    view7f080134.setOnClickListener(null);
    view7f080134 = null;
    view7f0800ba.setOnClickListener(null);
    view7f0800ba = null;
    view7f080109.setOnClickListener(null);
    view7f080109 = null;
  }
}

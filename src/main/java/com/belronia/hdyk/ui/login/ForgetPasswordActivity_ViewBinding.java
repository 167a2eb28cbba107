/*
 * Connects ForgetPasswordActivity to its views. It stores phone, code and getCode in the
 * activity's fields. Clicks on getCode, topImage, submit and go_login go to onViewClicked through
 * debouncing listeners, which ignore taps that arrive before their posted re-enable runs. unbind
 * undoes this once, nulling the fields and removing the four listeners.
 */
package com.belronia.hdyk.ui.login;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belronia.hdyk.R;

public class ForgetPasswordActivity_ViewBinding implements Unbinder {
  private ForgetPasswordActivity target;

  private View view2131231110;

  private View view2131231977;

  private View view2131231901;

  private View view2131231115;

  /**
   * Uses the window's decor view as the search root, so the layout must already be set, or the
   * required-view lookups throw.
   */
  public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ForgetPasswordActivity_ViewBinding(final ForgetPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
    target.code = Utils.findRequiredViewAsType(source, R.id.code, "field 'code'", EditText.class);
    view = Utils.findRequiredView(source, R.id.getCode, "field 'getCode' and method 'onViewClicked'");
    target.getCode = Utils.castView(view, R.id.getCode, "field 'getCode'", TextView.class);
    view2131231110 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // topImage, submit and go_login are only click targets, so they get no field in the activity
    // and are kept here only so unbind can remove their listeners.
    view = Utils.findRequiredView(source, R.id.topImage, "method 'onViewClicked'");
    view2131231977 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit, "method 'onViewClicked'");
    view2131231901 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.go_login, "method 'onViewClicked'");
    view2131231115 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ForgetPasswordActivity target = this.target;
    // A second call throws instead of clearing again, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phone = null;
    target.code = null;
    target.getCode = null;

    // Listeners are removed through the stored views because the activity holds no field for three
    // of them.
    view2131231110.setOnClickListener(null);
    view2131231110 = null;
    view2131231977.setOnClickListener(null);
    view2131231977 = null;
    view2131231901.setOnClickListener(null);
    view2131231901 = null;
    view2131231115.setOnClickListener(null);
    view2131231115 = null;
  }
}

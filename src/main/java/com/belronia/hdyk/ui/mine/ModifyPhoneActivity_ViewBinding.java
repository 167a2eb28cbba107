/*
 * Binds ModifyPhoneActivity's fields to its layout and attaches debounced click listeners to two
 * views: getCode calls onGetCodeClicked and submit calls onSubmitClicked. The constructor throws
 * if a required id is missing or has the wrong type. unbind, which is allowed once, nulls every
 * bound field and detaches both listeners.
 */
package com.belronia.hdyk.ui.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belronia.hdyk.R;

public class ModifyPhoneActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null and then refuses any second call.
   */
  private ModifyPhoneActivity target;

  /**
   * The getCode view, kept so unbind can detach its listener.
   */
  private View view2131231110;

  /**
   * The submit view, kept for the same reason.
   */
  private View view2131231901;

  public ModifyPhoneActivity_ViewBinding(ModifyPhoneActivity target) {
    // Looks up views starting from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ModifyPhoneActivity_ViewBinding(final ModifyPhoneActivity target, View source) {
    this.target = target;

    View view;
    target.passwordTitle = Utils.findRequiredViewAsType(source, R.id.passwordTitle, "field 'passwordTitle'", TextView.class);
    target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", EditText.class);
    target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
    target.contactPhoneTitle = Utils.findRequiredViewAsType(source, R.id.contactPhoneTitle, "field 'contactPhoneTitle'", TextView.class);
    target.contactPhone = Utils.findRequiredViewAsType(source, R.id.contactPhone, "field 'contactPhone'", EditText.class);
    target.line2 = Utils.findRequiredView(source, R.id.line2, "field 'line2'");
    target.codeTitle = Utils.findRequiredViewAsType(source, R.id.codeTitle, "field 'codeTitle'", TextView.class);
    target.code = Utils.findRequiredViewAsType(source, R.id.code, "field 'code'", EditText.class);
    // getCode is both a bound field and a click source, so one lookup serves both.
    view = Utils.findRequiredView(source, R.id.getCode, "field 'getCode' and method 'onGetCodeClicked'");
    target.getCode = Utils.castView(view, R.id.getCode, "field 'getCode'", TextView.class);
    view2131231110 = view;
    // Repeat clicks are debounced here, before the activity's own fast-click check runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGetCodeClicked();
      }
    });
    target.line3 = Utils.findRequiredView(source, R.id.line3, "field 'line3'");
    // The local view variable is reused for submit once getCode's listener has been set.
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onSubmitClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
    view2131231901 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ModifyPhoneActivity target = this.target;
    // Throws if unbind runs a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.passwordTitle = null;
    target.password = null;
    target.line1 = null;
    target.contactPhoneTitle = null;
    target.contactPhone = null;
    target.line2 = null;
    target.codeTitle = null;
    target.code = null;
    target.getCode = null;
    target.line3 = null;
    target.submit = null;

    // Both listeners are removed so neither view can call into the activity after unbinding.
    view2131231110.setOnClickListener(null);
    view2131231110 = null;
    view2131231901.setOnClickListener(null);
    view2131231901 = null;
  }
}

/*
 * Binds QuickRegisterActivity's fields to views under a root view, and sends clicks on submit,
 * shadow and back to its onViewClicked. The one-argument constructor uses the window's decor view
 * as that root, so the content view must already be set. unbind clears the fields and the
 * listeners, and it throws if called again.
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

public class QuickRegisterActivity_ViewBinding implements Unbinder {
  private QuickRegisterActivity target;

  private View submitView;

  private View shadowView;

  /**
   * back has no field in the activity, so this is the only reference kept for removing its
   * listener.
   */
  private View backView;

  public QuickRegisterActivity_ViewBinding(QuickRegisterActivity target) {
    // The decor view spans the whole window, so ids from the layout passed to setContentView are
    // found under it.
    this(target, target.getWindow().getDecorView());
  }

  public QuickRegisterActivity_ViewBinding(final QuickRegisterActivity target, View source) {
    this.target = target;

    // A missing id, or a view of another class, throws IllegalStateException naming the field.
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", EditText.class);
    target.confirmPassword = Utils.findRequiredViewAsType(source, R.id.confirmPassword, "field 'confirmPassword'", EditText.class);
    target.et_zhanzhengma = Utils.findRequiredViewAsType(source, R.id.et_zhanzhengma, "field 'et_zhanzhengma'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkBox, "field 'checkBox'", CheckBox.class);
    target.agreement = Utils.findRequiredViewAsType(source, R.id.agreement, "field 'agreement'", TextView.class);
    view = Utils.findRequiredView(source, R.id.shadow, "field 'shadow' and method 'onViewClicked'");
    // shadow is declared as a plain View, so no cast is needed.
    target.shadow = view;
    shadowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Looked up only to attach the listener, so its description names just the method.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    // Debounced like the other views, so a rapid double tap on back is handled once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    QuickRegisterActivity target = this.target;
    // Fails on a second call instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phone = null;
    target.password = null;
    target.confirmPassword = null;
    target.et_zhanzhengma = null;
    target.submit = null;
    target.checkBox = null;
    target.agreement = null;
    target.shadow = null;

    // Removing the listeners drops the views' references back to the activity.
    submitView.setOnClickListener(null);
    submitView = null;
    shadowView.setOnClickListener(null);
    shadowView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}

/*
 * Connects ModifyLoginPasswordActivity's ButterKnife fields to the views of its layout and wires
 * the submit view to onViewClicked. The constructor looks up each required view under source and
 * throws if an id is missing or has the wrong type. It also keeps the submit view so that unbind
 * can later detach its listener. unbind clears every bound field and that listener, and it can run
 * only once per binding.
 */
package com.belronia.hdyk.ui.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belronia.hdyk.R;

public class ModifyLoginPasswordActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which also marks the binding as already cleared.
   */
  private ModifyLoginPasswordActivity target;

  /**
   * Kept only so unbind can remove the click listener that the constructor installs.
   */
  private View view2131231901;

  public ModifyLoginPasswordActivity_ViewBinding(ModifyLoginPasswordActivity target) {
    // Uses the window's decor view as the root, so the ids are searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public ModifyLoginPasswordActivity_ViewBinding(final ModifyLoginPasswordActivity target,
      View source) {
    this.target = target;

    View view;
    target.oldPasswordTitle = Utils.findRequiredViewAsType(source, R.id.oldPasswordTitle, "field 'oldPasswordTitle'", TextView.class);
    target.oldPassword = Utils.findRequiredViewAsType(source, R.id.oldPassword, "field 'oldPassword'", EditText.class);
    target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
    target.newPasswordTitle = Utils.findRequiredViewAsType(source, R.id.newPasswordTitle, "field 'newPasswordTitle'", TextView.class);
    target.newPassword = Utils.findRequiredViewAsType(source, R.id.newPassword, "field 'newPassword'", EditText.class);
    target.line2 = Utils.findRequiredView(source, R.id.line2, "field 'line2'");
    target.confirmPasswordTitle = Utils.findRequiredViewAsType(source, R.id.confirmPasswordTitle, "field 'confirmPasswordTitle'", TextView.class);
    target.confirmPassword = Utils.findRequiredViewAsType(source, R.id.confirmPassword, "field 'confirmPassword'", EditText.class);
    target.line3 = Utils.findRequiredView(source, R.id.line3, "field 'line3'");
    // One lookup serves both the submit field and the click listener.
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
    view2131231901 = view;
    // DebouncingOnClickListener ignores further clicks until its main-thread reset runs, so a
    // quick burst of taps reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ModifyLoginPasswordActivity target = this.target;
    // A second unbind throws instead of clearing an already-cleared binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.oldPasswordTitle = null;
    target.oldPassword = null;
    target.line1 = null;
    target.newPasswordTitle = null;
    target.newPassword = null;
    target.line2 = null;
    target.confirmPasswordTitle = null;
    target.confirmPassword = null;
    target.line3 = null;
    target.submit = null;

    // Detaching the listener stops the submit view from calling into the activity after unbinding.
    view2131231901.setOnClickListener(null);
    view2131231901 = null;
  }
}

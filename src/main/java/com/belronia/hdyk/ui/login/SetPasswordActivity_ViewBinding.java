/*
 * Connects SetPasswordActivity to its layout. The constructor looks up the two password fields and
 * the back and submit views by id, stores the fields on the activity, and attaches debouncing
 * click listeners that both forward to onViewClicked. unbind undoes all of this by clearing the
 * activity's fields and the listeners, and it can succeed only once.
 */
package com.belronia.hdyk.ui.login;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belronia.hdyk.R;

/**
 * Binds SetPasswordActivity's two password fields and routes back and submit to onViewClicked.
 */
public class SetPasswordActivity_ViewBinding implements Unbinder {
  private SetPasswordActivity target;

  /**
   * Kept, like viewSubmit, so that unbind can detach the listener set on the view.
   */
  private View viewBack;

  private View viewSubmit;

  public SetPasswordActivity_ViewBinding(SetPasswordActivity target) {
    // With no explicit root, the activity's window decor view is searched, so the layout must
    // already be set when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public SetPasswordActivity_ViewBinding(final SetPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", EditText.class);
    target.confirmPassword = Utils.findRequiredViewAsType(source, R.id.confirmPassword, "field 'confirmPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through so that onViewClicked can tell back from submit by
        // id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit, "method 'onViewClicked'");
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SetPasswordActivity target = this.target;
    // Because target is cleared below, a second unbind finds it null and throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.password = null;
    target.confirmPassword = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}

/*
 * Binds ModifyNicknameActivity's title, input, divider and submit fields to its layout and sends
 * debounced submit clicks to onViewClicked. The constructor throws if a required id is missing or
 * has the wrong type. unbind, which is allowed once, nulls those four fields and detaches the
 * listener.
 */
package com.belronia.hdyk.ui.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belronia.hdyk.R;

public class ModifyNicknameActivity_ViewBinding implements Unbinder {
  private ModifyNicknameActivity target;

  /**
   * The submit view, kept so unbind can remove its listener.
   */
  private View view2131231901;

  public ModifyNicknameActivity_ViewBinding(ModifyNicknameActivity target) {
    // Looks up views from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ModifyNicknameActivity_ViewBinding(final ModifyNicknameActivity target, View source) {
    this.target = target;

    View view;
    target.nicknameTitle = Utils.findRequiredViewAsType(source, R.id.nicknameTitle, "field 'nicknameTitle'", TextView.class);
    target.nickname = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'nickname'", EditText.class);
    target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
    // One lookup supplies both the field and the click source.
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
    view2131231901 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ModifyNicknameActivity target = this.target;
    // Throws if unbind runs a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nicknameTitle = null;
    target.nickname = null;
    target.line1 = null;
    target.submit = null;

    // Removing the listener stops the view from calling into the activity after unbinding.
    view2131231901.setOnClickListener(null);
    view2131231901 = null;
  }
}

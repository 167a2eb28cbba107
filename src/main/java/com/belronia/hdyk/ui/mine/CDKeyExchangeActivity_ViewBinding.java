/*
 * Wires CDKeyExchangeActivity's fields to views found by id, and routes clicks on submit through a
 * debouncing listener to onViewClicked. unbind clears the fields and detaches the click listener,
 * and a binding may be unbound only once.
 */
package com.belronia.hdyk.ui.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belronia.hdyk.R;

public class CDKeyExchangeActivity_ViewBinding implements Unbinder {
  private CDKeyExchangeActivity target;

  /**
   * Kept so that unbind can remove the click listener it set on submit.
   */
  private View view2131231901;

  public CDKeyExchangeActivity_ViewBinding(CDKeyExchangeActivity target) {
    // Looks up views from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public CDKeyExchangeActivity_ViewBinding(final CDKeyExchangeActivity target, View source) {
    this.target = target;

    View view;
    target.cdKey = Utils.findRequiredViewAsType(source, R.id.cdKey, "field 'cdKey'", EditText.class);
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
    view2131231901 = view;
    // The debouncing listener drops extra clicks that come in quick succession, so one tap sends a
    // single check request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CDKeyExchangeActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cdKey = null;
    target.submit = null;

    view2131231901.setOnClickListener(null);
    view2131231901 = null;
  }
}

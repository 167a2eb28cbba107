/*
 * Binds ModifyNameActivity's title, input, divider and submit fields to its layout and routes
 * debounced submit clicks to onViewClicked. unbind undoes this once, clearing the four fields and
 * the submit listener.
 */
package com.belronia.hdyk.ui.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belronia.hdyk.R;

public class ModifyNameActivity_ViewBinding implements Unbinder {
  private ModifyNameActivity target;

  /**
   * Kept so unbind can clear the listener on the submit view.
   */
  private View view2131231901;

  public ModifyNameActivity_ViewBinding(ModifyNameActivity target) {
    // Looks up every id starting from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ModifyNameActivity_ViewBinding(final ModifyNameActivity target, View source) {
    this.target = target;

    View view;
    target.nameTitle = Utils.findRequiredViewAsType(source, R.id.nameTitle, "field 'nameTitle'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
    target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
    // The same view supplies the submit field and receives the click listener.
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
    ModifyNameActivity target = this.target;
    // Throws if unbind is called a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTitle = null;
    target.name = null;
    target.line1 = null;
    target.submit = null;

    // Removing the listener ends calls from the view into the activity.
    view2131231901.setOnClickListener(null);
    view2131231901 = null;
  }
}

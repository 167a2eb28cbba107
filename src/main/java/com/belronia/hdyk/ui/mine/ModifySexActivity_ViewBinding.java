/*
 * Connects ModifySexActivity's annotated view fields to views found by id, sends clicks on the
 * submit view to onViewClicked, and undoes all of it in unbind. The one-argument constructor
 * searches the activity's whole decor view. Each lookup is required, so a missing id or a view of
 * the wrong type fails while binding.
 */
package com.belronia.hdyk.ui.mine;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belronia.hdyk.R;

public class ModifySexActivity_ViewBinding implements Unbinder {
  private ModifySexActivity target;

  /**
   * Kept only so unbind can remove the click listener it set.
   */
  private View submitView;

  public ModifySexActivity_ViewBinding(ModifySexActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ModifySexActivity_ViewBinding(final ModifySexActivity target, View source) {
    this.target = target;

    target.sexTitle = Utils.findRequiredViewAsType(source, R.id.sexTitle, "field 'sexTitle'", TextView.class);
    target.maleCheckBox = Utils.findRequiredViewAsType(source, R.id.maleCheckBox, "field 'maleCheckBox'", CheckBox.class);
    target.male = Utils.findRequiredViewAsType(source, R.id.male, "field 'male'", TextView.class);
    target.femaleCheckBox = Utils.findRequiredViewAsType(source, R.id.femaleCheckBox, "field 'femaleCheckBox'", CheckBox.class);
    target.female = Utils.findRequiredViewAsType(source, R.id.female, "field 'female'", TextView.class);
    target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
    View view;
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
    submitView = view;
    // This listener filters closely spaced clicks, in addition to the Tools.isFastClick check
    // inside onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ModifySexActivity target = this.target;
    // Because target is nulled right after this check, a second unbind call throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sexTitle = null;
    target.maleCheckBox = null;
    target.male = null;
    target.femaleCheckBox = null;
    target.female = null;
    target.line1 = null;
    target.submit = null;

    submitView.setOnClickListener(null);
    submitView = null;
  }
}

/*
 * Binds EditExpressNoDialog's annotated fields to views in its layout and routes taps on
 * selectRect, no and yes to onViewClicked, onCancelClicked and onDetermineClicked. Every lookup is
 * required, so a missing or wrongly typed view throws at bind time. unbind reverses all of this
 * once.
 */
package com.belronia.hdyk.ui.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belronia.hdyk.R;

public class EditExpressNoDialog_ViewBinding implements Unbinder {
  private EditExpressNoDialog target;

  /**
   * Kept so unbind can detach the click listener from selectRect. The next two fields do the same
   * for no and yes.
   */
  private View view7f08044b;

  private View view7f080383;

  private View view7f0805ca;

  /**
   * Uses the dialog window's decor view as the search root, so views are found only after
   * setContentView has run, as in the dialog's onCreate.
   */
  public EditExpressNoDialog_ViewBinding(EditExpressNoDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditExpressNoDialog_ViewBinding(final EditExpressNoDialog target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.expressCompany = Utils.findRequiredViewAsType(source, R.id.expressCompany, "field 'expressCompany'", TextView.class);
    target.arrowDown = Utils.findRequiredViewAsType(source, R.id.arrowDown, "field 'arrowDown'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.selectRect, "field 'selectRect' and method 'onViewClicked'");
    target.selectRect = Utils.castView(view, R.id.selectRect, "field 'selectRect'", LinearLayout.class);
    view7f08044b = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling the dialog method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", EditText.class);
    target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
    view = Utils.findRequiredView(source, R.id.no, "field 'no' and method 'onCancelClicked'");
    target.no = Utils.castView(view, R.id.no, "field 'no'", TextView.class);
    view7f080383 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClicked();
      }
    });
    target.line2 = Utils.findRequiredView(source, R.id.line2, "field 'line2'");
    view = Utils.findRequiredView(source, R.id.yes, "field 'yes' and method 'onDetermineClicked'");
    target.yes = Utils.castView(view, R.id.yes, "field 'yes'", TextView.class);
    view7f0805ca = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDetermineClicked();
      }
    });
  }

  @Override
  public void unbind() {
    EditExpressNoDialog target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.expressCompany = null;
    target.arrowDown = null;
    target.selectRect = null;
    target.content = null;
    target.line1 = null;
    target.no = null;
    target.line2 = null;
    target.yes = null;

    // The anonymous click handlers capture the dialog, so removing them drops the views'
    // references to it.
    view7f08044b.setOnClickListener(null);
    view7f08044b = null;
    view7f080383.setOnClickListener(null);
    view7f080383 = null;
    view7f0805ca.setOnClickListener(null);
    view7f0805ca = null;
  }
}

/*
 * Wires a SelectPersonDialog's views into its fields and routes clicks on three of them to the
 * dialog's handler methods. The two-argument constructor does every lookup against a given source
 * view; the one-argument form passes the dialog window's decor view. Every lookup is required, so
 * a layout missing any listed id, or holding a view of another type, fails at construction rather
 * than at first use. unbind reverses all of this and may run only once per binding.
 */
package com.belronia.hdyk.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belronia.hdyk.R;

public class SelectPersonDialog_ViewBinding implements Unbinder {
  private SelectPersonDialog target;

  /**
   * Held only so unbind can detach the click listener set on this view below.
   */
  private View view7f08044b;

  private View view7f0800b4;

  private View view7f080136;

  public SelectPersonDialog_ViewBinding(SelectPersonDialog target) {
    // The decor view is the root of the dialog window, so the ids are searched across the whole
    // dialog content; the window must already exist here.
    this(target, target.getWindow().getDecorView());
  }

  public SelectPersonDialog_ViewBinding(final SelectPersonDialog target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.attendCoursePerson = Utils.findRequiredViewAsType(source, R.id.attendCoursePerson, "field 'attendCoursePerson'", TextView.class);
    target.arrowDown = Utils.findRequiredViewAsType(source, R.id.arrowDown, "field 'arrowDown'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.selectRect, "field 'selectRect' and method 'onViewClicked'");
    target.selectRect = Utils.castView(view, R.id.selectRect, "field 'selectRect'", LinearLayout.class);
    view7f08044b = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
    view = Utils.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onCancelClicked'");
    target.cancel = Utils.castView(view, R.id.cancel, "field 'cancel'", TextView.class);
    view7f0800b4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClicked();
      }
    });
    target.line2 = Utils.findRequiredView(source, R.id.line2, "field 'line2'");
    view = Utils.findRequiredView(source, R.id.determine, "field 'determine' and method 'onDetermineClicked'");
    target.determine = Utils.castView(view, R.id.determine, "field 'determine'", TextView.class);
    view7f080136 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDetermineClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SelectPersonDialog target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.attendCoursePerson = null;
    target.arrowDown = null;
    target.selectRect = null;
    target.line1 = null;
    target.cancel = null;
    target.line2 = null;
    target.determine = null;

    // Listeners are removed as well as fields cleared, so these views no longer hold anonymous
    // listeners that reference the dialog.
    view7f08044b.setOnClickListener(null);
    view7f08044b = null;
    view7f0800b4.setOnClickListener(null);
    view7f0800b4 = null;
    view7f080136.setOnClickListener(null);
    view7f080136 = null;
  }
}

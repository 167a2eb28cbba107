/*
 * Binds ModifyBirthdayActivity's title, date text, selector icon, divider and submit views into
 * its fields. Clicks on the date text, the selector icon and submit go to the activity's single
 * onViewClicked(View). Each of those three views is also kept here, so unbind can detach its
 * listener after the activity's fields are cleared. unbind throws if it is called a second time.
 */
package com.belronia.hdyk.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belronia.hdyk.R;

public class ModifyBirthdayActivity_ViewBinding implements Unbinder {
  private ModifyBirthdayActivity target;

  private View birthdayView;

  private View birthdaySelectorView;

  private View submitView;

  /**
   * Searches the activity's window decor view, so setContentView must already have run; otherwise
   * every required lookup throws.
   */
  public ModifyBirthdayActivity_ViewBinding(ModifyBirthdayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binding stops at the first missing required id, which throws IllegalStateException with that
   * view's description.
   */
  public ModifyBirthdayActivity_ViewBinding(final ModifyBirthdayActivity target, View source) {
    this.target = target;

    View view;
    target.birthdayTitle = Utils.findRequiredViewAsType(source, R.id.birthdayTitle, "field 'birthdayTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.birthday, "field 'birthday' and method 'onViewClicked'");
    target.birthday = Utils.castView(view, R.id.birthday, "field 'birthday'", TextView.class);
    birthdayView = view;
    // The listener captures target, which is why the constructor parameter is final.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.birthdaySelector, "field 'birthdaySelector' and method 'onViewClicked'");
    target.birthdaySelector = Utils.castView(view, R.id.birthdaySelector, "field 'birthdaySelector'", ImageView.class);
    birthdaySelectorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // line1 is kept as a plain View, so no cast is needed.
    target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Taken into a local before the field is cleared; the cleared field makes any later call fail
    // the null check.
    ModifyBirthdayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.birthdayTitle = null;
    target.birthday = null;
    target.birthdaySelector = null;
    target.line1 = null;
    target.submit = null;

    // Uses the saved views because the activity's own fields were nulled just above.
    birthdayView.setOnClickListener(null);
    birthdayView = null;
    birthdaySelectorView.setOnClickListener(null);
    birthdaySelectorView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}

/*
 * Connects InformationActivity to its layout. The constructor stores six views in the activity's
 * fields. It gives back, sex_m_parent, sex_w_parent, calendar_parent and submit debouncing click
 * listeners that all call onViewClicked, which tells them apart by view id. unbind clears the
 * fields and the five listeners once. The stored listener views exist only for that.
 */
package com.belronia.hdyk.ui.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belronia.hdyk.R;

public class InformationActivity_ViewBinding implements Unbinder {
  private InformationActivity target;

  private View view2131230857;

  private View view2131231832;

  private View view2131231835;

  private View view2131230897;

  private View view2131231901;

  /**
   * Searches from the window's decor view, so setContentView must run first, as onCreate does
   * before ButterKnife.bind.
   */
  public InformationActivity_ViewBinding(InformationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id throws IllegalStateException naming the field or method from the description
   * string, and a view of the wrong class fails the AsType lookups, so layout changes surface as
   * soon as binding runs.
   */
  public InformationActivity_ViewBinding(final InformationActivity target, View source) {
    this.target = target;

    View view;
    target.nicknameEt = Utils.findRequiredViewAsType(source, R.id.nickname_et, "field 'nicknameEt'", EditText.class);
    target.sexMIv = Utils.findRequiredViewAsType(source, R.id.sex_m_iv, "field 'sexMIv'", ImageView.class);
    target.sexM = Utils.findRequiredViewAsType(source, R.id.sex_m, "field 'sexM'", TextView.class);
    target.sexWIv = Utils.findRequiredViewAsType(source, R.id.sex_w_iv, "field 'sexWIv'", ImageView.class);
    target.sexW = Utils.findRequiredViewAsType(source, R.id.sex_w, "field 'sexW'", TextView.class);
    target.calendarTv = Utils.findRequiredViewAsType(source, R.id.calendar_tv, "field 'calendarTv'", TextView.class);
    // back, the two sex rows, calendar_parent and submit are click-only targets with no field in
    // the activity.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view2131230857 = view;
    // Each debouncing listener ignores a click that lands before its posted re-enable has run,
    // which filters quick repeat taps such as a double tap on submit.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sex_m_parent, "method 'onViewClicked'");
    view2131231832 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sex_w_parent, "method 'onViewClicked'");
    view2131231835 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.calendar_parent, "method 'onViewClicked'");
    view2131230897 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit, "method 'onViewClicked'");
    view2131231901 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InformationActivity target = this.target;
    // Throws on a second call because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nicknameEt = null;
    target.sexMIv = null;
    target.sexM = null;
    target.sexWIv = null;
    target.sexW = null;
    target.calendarTv = null;

    // Listeners are removed through the stored views, since the activity keeps no field for these
    // five views.
    view2131230857.setOnClickListener(null);
    view2131230857 = null;
    view2131231832.setOnClickListener(null);
    view2131231832 = null;
    view2131231835.setOnClickListener(null);
    view2131231835 = null;
    view2131230897.setOnClickListener(null);
    view2131230897 = null;
    view2131231901.setOnClickListener(null);
    view2131231901 = null;
  }
}

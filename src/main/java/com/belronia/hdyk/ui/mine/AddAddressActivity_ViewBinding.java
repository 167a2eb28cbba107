/*
 * Connects AddAddressActivity to its layout: each bound field is looked up in a root view and
 * stored on the activity, and positionArea, areaArrow and submit get click listeners that forward
 * to onViewClicked. Those three views are also kept here so unbind can detach their listeners.
 * unbind clears every field and may run only once per binding.
 */
package com.belronia.hdyk.ui.mine;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belronia.hdyk.R;

public class AddAddressActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the binding has already been
   * released.
   */
  private AddAddressActivity target;

  /**
   * This and the next two fields keep the clickable views so unbind can remove their listeners
   * after the activity's fields are cleared.
   */
  private View view2131231696;

  private View view2131230844;

  private View view2131231901;

  public AddAddressActivity_ViewBinding(AddAddressActivity target) {
    // Uses the window's decor view as the lookup root, so every bound id must exist somewhere in
    // the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public AddAddressActivity_ViewBinding(final AddAddressActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails immediately if the id is missing or the view has the wrong type, and the
    // quoted description names the field in that error.
    target.receiverTitle = Utils.findRequiredViewAsType(source, R.id.receiverTitle, "field 'receiverTitle'", TextView.class);
    target.receiver = Utils.findRequiredViewAsType(source, R.id.receiver, "field 'receiver'", EditText.class);
    target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
    target.contactPhoneTitle = Utils.findRequiredViewAsType(source, R.id.contactPhoneTitle, "field 'contactPhoneTitle'", TextView.class);
    target.contactPhone = Utils.findRequiredViewAsType(source, R.id.contactPhone, "field 'contactPhone'", EditText.class);
    target.line2 = Utils.findRequiredView(source, R.id.line2, "field 'line2'");
    target.positionAreaTitle = Utils.findRequiredViewAsType(source, R.id.positionAreaTitle, "field 'positionAreaTitle'", TextView.class);
    // The description names both the field and onViewClicked because this one view serves both
    // roles.
    view = Utils.findRequiredView(source, R.id.positionArea, "field 'positionArea' and method 'onViewClicked'");
    target.positionArea = Utils.castView(view, R.id.positionArea, "field 'positionArea'", TextView.class);
    view2131231696 = view;
    // The listener filters out quick repeat clicks before forwarding; onViewClicked applies its
    // own Tools.isFastClick check on top of this.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.areaArrow, "field 'areaArrow' and method 'onViewClicked'");
    target.areaArrow = Utils.castView(view, R.id.areaArrow, "field 'areaArrow'", ImageView.class);
    view2131230844 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.line3 = Utils.findRequiredView(source, R.id.line3, "field 'line3'");
    target.detailAddressTitle = Utils.findRequiredViewAsType(source, R.id.detailAddressTitle, "field 'detailAddressTitle'", TextView.class);
    target.detailAddress = Utils.findRequiredViewAsType(source, R.id.detailAddress, "field 'detailAddress'", EditText.class);
    target.line4 = Utils.findRequiredView(source, R.id.line4, "field 'line4'");
    target.setDefaultAddress = Utils.findRequiredViewAsType(source, R.id.setDefaultAddress, "field 'setDefaultAddress'", TextView.class);
    target.selected = Utils.findRequiredViewAsType(source, R.id.selected, "field 'selected'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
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
    AddAddressActivity target = this.target;
    // A second unbind throws instead of failing quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the work below so any later call reaches the check above.
    this.target = null;

    target.receiverTitle = null;
    target.receiver = null;
    target.line1 = null;
    target.contactPhoneTitle = null;
    target.contactPhone = null;
    target.line2 = null;
    target.positionAreaTitle = null;
    target.positionArea = null;
    target.areaArrow = null;
    target.line3 = null;
    target.detailAddressTitle = null;
    target.detailAddress = null;
    target.line4 = null;
    target.setDefaultAddress = null;
    target.selected = null;
    target.submit = null;

    // The listeners hold the activity as captured target, so removing them stops the views from
    // keeping it reachable.
    view2131231696.setOnClickListener(null);
    view2131231696 = null;
    view2131230844.setOnClickListener(null);
    view2131230844 = null;
    view2131231901.setOnClickListener(null);
    view2131231901 = null;
  }
}

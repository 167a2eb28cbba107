/*
 * Wires ImmediatelyBuyActivity's fields to views found under a root view, attaches two click
 * handlers, and undoes both in unbind(). The one-argument constructor uses the window's decor view
 * as that root. Each required lookup throws if the id is missing or the view has a different type.
 * The address row and the submit view are also kept in this object, so unbind() can still remove
 * their listeners after it has nulled the activity's fields.
 */
package com.belronia.hdyk.ui.mall;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belronia.hdyk.R;

/**
 * Binds ImmediatelyBuyActivity's views by id and routes taps on the address bar and on submit.
 */
public class ImmediatelyBuyActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), and that null is how a second unbind() is detected.
   */
  private ImmediatelyBuyActivity target;

  /**
   * Kept only so unbind() can remove the click listeners later.
   */
  private View addressLayoutViewRef;
  private View submitViewRef;

  public ImmediatelyBuyActivity_ViewBinding(ImmediatelyBuyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ImmediatelyBuyActivity_ViewBinding(final ImmediatelyBuyActivity target, View source) {
    this.target = target;

    View view;
    // This view is both bound to a field and given a listener, so it is looked up once generically
    // and then cast.
    view = Utils.findRequiredView(source, R.id.addressLayout, "field 'addressLayout' and method 'onAddressClicked'");
    target.addressLayout = Utils.castView(view, R.id.addressLayout, "field 'addressLayout'", LinearLayout.class);
    addressLayoutViewRef = view;
    // DebouncingOnClickListener ignores a further tap delivered before the previous one has been
    // handled, so a quick double tap reaches onAddressClicked() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddressClicked();
      }
    });
    target.receiver = Utils.findRequiredViewAsType(source, R.id.receiver, "field 'receiver'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.goodsImage = Utils.findRequiredViewAsType(source, R.id.goodsImage, "field 'goodsImage'", ImageView.class);
    target.goodsName = Utils.findRequiredViewAsType(source, R.id.goodsName, "field 'goodsName'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.iconTimeBeans = Utils.findRequiredViewAsType(source, R.id.iconTimeBeans, "field 'iconTimeBeans'", ImageView.class);
    target.timeBeans = Utils.findRequiredViewAsType(source, R.id.timeBeans, "field 'timeBeans'", TextView.class);
    target.goodsNum = Utils.findRequiredViewAsType(source, R.id.goodsNum, "field 'goodsNum'", TextView.class);
    target.salesmanNo = Utils.findRequiredViewAsType(source, R.id.salesmanNo, "field 'salesmanNo'", EditText.class);
    target.totalAmount = Utils.findRequiredViewAsType(source, R.id.totalAmount, "field 'totalAmount'", TextView.class);
    target.iconTotalTimeBeans = Utils.findRequiredViewAsType(source, R.id.iconTotalTimeBeans, "field 'iconTotalTimeBeans'", ImageView.class);
    target.totalTimeBeans = Utils.findRequiredViewAsType(source, R.id.totalTimeBeans, "field 'totalTimeBeans'", TextView.class);
    // Submit follows the same pattern as the address row: one lookup, then the cast, the field,
    // the kept reference and the listener.
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
    submitViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ImmediatelyBuyActivity target = this.target;
    // A second unbind() throws here because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addressLayout = null;
    target.receiver = null;
    target.phone = null;
    target.address = null;
    target.goodsImage = null;
    target.goodsName = null;
    target.price = null;
    target.iconTimeBeans = null;
    target.timeBeans = null;
    target.goodsNum = null;
    target.salesmanNo = null;
    target.totalAmount = null;
    target.iconTotalTimeBeans = null;
    target.totalTimeBeans = null;
    target.submit = null;

    // Listeners are removed through the kept references because the activity's own fields were
    // nulled above.
    addressLayoutViewRef.setOnClickListener(null);
    addressLayoutViewRef = null;
    submitViewRef.setOnClickListener(null);
    submitViewRef = null;
  }
}

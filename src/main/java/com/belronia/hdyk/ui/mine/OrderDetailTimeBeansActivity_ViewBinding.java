/*
 * Connects an OrderDetailTimeBeansActivity to the views of its layout and later releases them. The
 * constructor looks up each view by resource id and assigns it directly to the matching activity
 * field, so those fields must stay non-private and keep the types used here. unbind is the
 * counterpart: it runs once, after which the activity holds none of these view references.
 */
package com.belronia.hdyk.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belronia.hdyk.R;

public class OrderDetailTimeBeansActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and held only until unbind, which sets it to null; that null is how a
   * repeated unbind is detected.
   */
  private OrderDetailTimeBeansActivity target;

  /**
   * Searches from the window's decor view, so any bound id anywhere in the activity's content can
   * be found; the content view must already be set when this runs.
   */
  public OrderDetailTimeBeansActivity_ViewBinding(OrderDetailTimeBeansActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: if an id is absent from source, or the view cannot be cast to the
   * requested type, the library throws an exception that names the field, so a layout change that
   * drops or retypes a view fails here instead of leaving a null field.
   */
  public OrderDetailTimeBeansActivity_ViewBinding(OrderDetailTimeBeansActivity target,
      View source) {
    this.target = target;

    target.orderNumber = Utils.findRequiredViewAsType(source, R.id.orderNumber, "field 'orderNumber'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    // line1 and line2 are bound as plain View, so no type check is applied to them.
    target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
    target.goodsImage = Utils.findRequiredViewAsType(source, R.id.goodsImage, "field 'goodsImage'", ImageView.class);
    target.goodsName = Utils.findRequiredViewAsType(source, R.id.goodsName, "field 'goodsName'", TextView.class);
    target.iconTimeBeansInGoods = Utils.findRequiredViewAsType(source, R.id.iconTimeBeansInGoods, "field 'iconTimeBeansInGoods'", ImageView.class);
    target.timeBeansInGoods = Utils.findRequiredViewAsType(source, R.id.timeBeansInGoods, "field 'timeBeansInGoods'", TextView.class);
    target.iconTimeBeansGift = Utils.findRequiredViewAsType(source, R.id.iconTimeBeansGift, "field 'iconTimeBeansGift'", ImageView.class);
    target.timeBeansGift = Utils.findRequiredViewAsType(source, R.id.timeBeansGift, "field 'timeBeansGift'", TextView.class);
    target.line2 = Utils.findRequiredView(source, R.id.line2, "field 'line2'");
    target.orderAmountTitle = Utils.findRequiredViewAsType(source, R.id.orderAmountTitle, "field 'orderAmountTitle'", TextView.class);
    target.orderAmount = Utils.findRequiredViewAsType(source, R.id.orderAmount, "field 'orderAmount'", TextView.class);
    target.salesManNoTitle = Utils.findRequiredViewAsType(source, R.id.salesManNoTitle, "field 'salesManNoTitle'", TextView.class);
    target.salesManNo = Utils.findRequiredViewAsType(source, R.id.salesManNo, "field 'salesManNo'", TextView.class);
    target.buyTimeTitle = Utils.findRequiredViewAsType(source, R.id.buyTimeTitle, "field 'buyTimeTitle'", TextView.class);
    target.buyTime = Utils.findRequiredViewAsType(source, R.id.buyTime, "field 'buyTime'", TextView.class);
    target.cancelTimeTitle = Utils.findRequiredViewAsType(source, R.id.cancelTimeTitle, "field 'cancelTimeTitle'", TextView.class);
    target.cancelTime = Utils.findRequiredViewAsType(source, R.id.cancelTime, "field 'cancelTime'", TextView.class);
    target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", TextView.class);
    target.determine = Utils.findRequiredViewAsType(source, R.id.determine, "field 'determine'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderDetailTimeBeansActivity target = this.target;
    // Clearing this.target before the fields means a second call finds null and throws instead of
    // silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderNumber = null;
    target.status = null;
    target.line1 = null;
    target.goodsImage = null;
    target.goodsName = null;
    target.iconTimeBeansInGoods = null;
    target.timeBeansInGoods = null;
    target.iconTimeBeansGift = null;
    target.timeBeansGift = null;
    target.line2 = null;
    target.orderAmountTitle = null;
    target.orderAmount = null;
    target.salesManNoTitle = null;
    target.salesManNo = null;
    target.buyTimeTitle = null;
    target.buyTime = null;
    target.cancelTimeTitle = null;
    target.cancelTime = null;
    target.cancel = null;
    target.determine = null;
  }
}

/*
 * Connects an OrderDetailTimeCardActivity to its layout views by resource id and releases them
 * again. The constructor fills every view field that the activity's order-detail and price
 * handlers read, including timeBeansPriceGroup, whose visibility setPriceData toggles to show or
 * hide a set of views at once. unbind nulls the same set of fields. A field added to the activity
 * with a view annotation needs a matching line in both places, or it stays null or keeps a stale
 * view after unbind.
 */
package com.belronia.hdyk.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belronia.hdyk.R;

public class OrderDetailTimeCardActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind relies on this to reject a second call.
   */
  private OrderDetailTimeCardActivity target;

  public OrderDetailTimeCardActivity_ViewBinding(OrderDetailTimeCardActivity target) {
    // Searches from the decor view, so the activity's content view must be set first; the activity
    // calls setContentView in onCreate, and binding must come after that.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id, or a view of another type, throws at once with the field name in the message
   * instead of leaving a null field for the activity's handlers to hit.
   */
  public OrderDetailTimeCardActivity_ViewBinding(OrderDetailTimeCardActivity target, View source) {
    this.target = target;

    target.orderNumber = Utils.findRequiredViewAsType(source, R.id.orderNumber, "field 'orderNumber'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
    target.goodsImage = Utils.findRequiredViewAsType(source, R.id.goodsImage, "field 'goodsImage'", ImageView.class);
    target.goodsName = Utils.findRequiredViewAsType(source, R.id.goodsName, "field 'goodsName'", TextView.class);
    target.applyToItem = Utils.findRequiredViewAsType(source, R.id.applyToItem, "field 'applyToItem'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.iconTimeBeansPrice = Utils.findRequiredViewAsType(source, R.id.iconTimeBeansPrice, "field 'iconTimeBeansPrice'", ImageView.class);
    target.timeBeansPrice = Utils.findRequiredViewAsType(source, R.id.timeBeansPrice, "field 'timeBeansPrice'", TextView.class);
    target.line2 = Utils.findRequiredView(source, R.id.line2, "field 'line2'");
    // Bound as a ConstraintLayout Group; setPriceData changes the group's visibility rather than
    // the visibility of each view it references.
    target.timeBeansPriceGroup = Utils.findRequiredViewAsType(source, R.id.timeBeansPriceGroup, "field 'timeBeansPriceGroup'", Group.class);
    target.applyToUserTitle = Utils.findRequiredViewAsType(source, R.id.applyToUserTitle, "field 'applyToUserTitle'", TextView.class);
    target.applyToUser = Utils.findRequiredViewAsType(source, R.id.applyToUser, "field 'applyToUser'", TextView.class);
    target.salesManNoTitle = Utils.findRequiredViewAsType(source, R.id.salesManNoTitle, "field 'salesManNoTitle'", TextView.class);
    target.salesManNo = Utils.findRequiredViewAsType(source, R.id.salesManNo, "field 'salesManNo'", TextView.class);
    target.buyTimeTitle = Utils.findRequiredViewAsType(source, R.id.buyTimeTitle, "field 'buyTimeTitle'", TextView.class);
    target.buyTime = Utils.findRequiredViewAsType(source, R.id.buyTime, "field 'buyTime'", TextView.class);
    target.termOfValidityTitle = Utils.findRequiredViewAsType(source, R.id.termOfValidityTitle, "field 'termOfValidityTitle'", TextView.class);
    target.termOfValidity = Utils.findRequiredViewAsType(source, R.id.termOfValidity, "field 'termOfValidity'", TextView.class);
    target.cancelTimeTitle = Utils.findRequiredViewAsType(source, R.id.cancelTimeTitle, "field 'cancelTimeTitle'", TextView.class);
    target.cancelTime = Utils.findRequiredViewAsType(source, R.id.cancelTime, "field 'cancelTime'", TextView.class);
    target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", TextView.class);
    target.determine = Utils.findRequiredViewAsType(source, R.id.determine, "field 'determine'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderDetailTimeCardActivity target = this.target;
    // Nulling this.target before the fields makes any later call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderNumber = null;
    target.status = null;
    target.line1 = null;
    target.goodsImage = null;
    target.goodsName = null;
    target.applyToItem = null;
    target.price = null;
    target.iconTimeBeansPrice = null;
    target.timeBeansPrice = null;
    target.line2 = null;
    target.timeBeansPriceGroup = null;
    target.applyToUserTitle = null;
    target.applyToUser = null;
    target.salesManNoTitle = null;
    target.salesManNo = null;
    target.buyTimeTitle = null;
    target.buyTime = null;
    target.termOfValidityTitle = null;
    target.termOfValidity = null;
    target.cancelTimeTitle = null;
    target.cancelTime = null;
    target.cancel = null;
    target.determine = null;
  }
}

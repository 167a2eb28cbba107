/*
 * Looks up every view of the goods order detail screen by resource id and stores it in a
 * package-visible field of OrderDetailGoodsActivity, then nulls those fields on unbind. The bound
 * views cover the order header, the receiver address block, the goods row with its time-bean price
 * group, title/value pairs for each stage of the order, and the action buttons. The one-argument
 * constructor searches the activity window's decor view and hands off to the two-argument
 * constructor, which does all lookups at once. unbind must follow construction and may run only
 * once.
 */
package com.belronia.hdyk.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belronia.hdyk.R;

/**
 * Implements Unbinder so the owner can release all bound views with one unbind call when it no
 * longer needs them.
 */
public class OrderDetailGoodsActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null means the bindings are already released,
   * which unbind checks.
   */
  private OrderDetailGoodsActivity target;

  public OrderDetailGoodsActivity_ViewBinding(OrderDetailGoodsActivity target) {
    // The decor view spans the whole window, so setContentView must already have run on the
    // activity, or every required lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredViewAsType call throws when the id is missing from source or the found view
   * is not of the given class, naming the field in the message; binding therefore either fills
   * every field or ends in an exception.
   */
  public OrderDetailGoodsActivity_ViewBinding(OrderDetailGoodsActivity target, View source) {
    this.target = target;

    target.orderNumber = Utils.findRequiredViewAsType(source, R.id.orderNumber, "field 'orderNumber'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    // line1, line2 and line3 are fetched with findRequiredView, which checks that they exist but
    // not their type, so they are stored as plain View.
    target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
    target.iconAddress = Utils.findRequiredViewAsType(source, R.id.iconAddress, "field 'iconAddress'", ImageView.class);
    target.receiver = Utils.findRequiredViewAsType(source, R.id.receiver, "field 'receiver'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    // addressLayout must be a ConstraintLayout in the layout file, or the type check throws here.
    target.addressLayout = Utils.findRequiredViewAsType(source, R.id.addressLayout, "field 'addressLayout'", ConstraintLayout.class);
    target.dividerAddress = Utils.findRequiredViewAsType(source, R.id.dividerAddress, "field 'dividerAddress'", ImageView.class);
    target.goodsImage = Utils.findRequiredViewAsType(source, R.id.goodsImage, "field 'goodsImage'", ImageView.class);
    target.goodsName = Utils.findRequiredViewAsType(source, R.id.goodsName, "field 'goodsName'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.iconTimeBeansPrice = Utils.findRequiredViewAsType(source, R.id.iconTimeBeansPrice, "field 'iconTimeBeansPrice'", ImageView.class);
    target.timeBeansPrice = Utils.findRequiredViewAsType(source, R.id.timeBeansPrice, "field 'timeBeansPrice'", TextView.class);
    // The field is a ConstraintLayout Group, which sets visibility for all the views it references
    // together, so the activity can show or hide the whole time-bean price cluster through this
    // single view.
    target.timeBeansPriceGroup = Utils.findRequiredViewAsType(source, R.id.timeBeansPriceGroup, "field 'timeBeansPriceGroup'", Group.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    target.line2 = Utils.findRequiredView(source, R.id.line2, "field 'line2'");
    target.remarksTitle = Utils.findRequiredViewAsType(source, R.id.remarksTitle, "field 'remarksTitle'", TextView.class);
    target.remarks = Utils.findRequiredViewAsType(source, R.id.remarks, "field 'remarks'", TextView.class);
    target.line3 = Utils.findRequiredView(source, R.id.line3, "field 'line3'");
    target.orderTimeTitle = Utils.findRequiredViewAsType(source, R.id.orderTimeTitle, "field 'orderTimeTitle'", TextView.class);
    target.orderTime = Utils.findRequiredViewAsType(source, R.id.orderTime, "field 'orderTime'", TextView.class);
    // From here on the order-stage fields come in pairs, a title TextView followed by its value
    // TextView, and every pair must exist in the layout even if the activity later hides it.
    target.cancelTimeTitle = Utils.findRequiredViewAsType(source, R.id.cancelTimeTitle, "field 'cancelTimeTitle'", TextView.class);
    target.cancelTime = Utils.findRequiredViewAsType(source, R.id.cancelTime, "field 'cancelTime'", TextView.class);
    target.payTypeTitle = Utils.findRequiredViewAsType(source, R.id.payTypeTitle, "field 'payTypeTitle'", TextView.class);
    target.payType = Utils.findRequiredViewAsType(source, R.id.payType, "field 'payType'", TextView.class);
    target.refundApplyTimeTitle = Utils.findRequiredViewAsType(source, R.id.refundApplyTimeTitle, "field 'refundApplyTimeTitle'", TextView.class);
    target.refundApplyTime = Utils.findRequiredViewAsType(source, R.id.refundApplyTime, "field 'refundApplyTime'", TextView.class);
    target.sendTimeTitle = Utils.findRequiredViewAsType(source, R.id.sendTimeTitle, "field 'sendTimeTitle'", TextView.class);
    target.sendTime = Utils.findRequiredViewAsType(source, R.id.sendTime, "field 'sendTime'", TextView.class);
    target.expressTitle = Utils.findRequiredViewAsType(source, R.id.expressTitle, "field 'expressTitle'", TextView.class);
    target.express = Utils.findRequiredViewAsType(source, R.id.express, "field 'express'", TextView.class);
    target.expressNoTitle = Utils.findRequiredViewAsType(source, R.id.expressNoTitle, "field 'expressNoTitle'", TextView.class);
    target.expressNo = Utils.findRequiredViewAsType(source, R.id.expressNo, "field 'expressNo'", TextView.class);
    target.receiveTimeTitle = Utils.findRequiredViewAsType(source, R.id.receiveTimeTitle, "field 'receiveTimeTitle'", TextView.class);
    target.receiveTime = Utils.findRequiredViewAsType(source, R.id.receiveTime, "field 'receiveTime'", TextView.class);
    target.returnApplyTimeTitle = Utils.findRequiredViewAsType(source, R.id.returnApplyTimeTitle, "field 'returnApplyTimeTitle'", TextView.class);
    target.returnApplyTime = Utils.findRequiredViewAsType(source, R.id.returnApplyTime, "field 'returnApplyTime'", TextView.class);
    target.returnExpressNoTitle = Utils.findRequiredViewAsType(source, R.id.returnExpressNoTitle, "field 'returnExpressNoTitle'", TextView.class);
    target.returnExpressNo = Utils.findRequiredViewAsType(source, R.id.returnExpressNo, "field 'returnExpressNo'", TextView.class);
    // The four action views edit, cancel, determine and centerButton are bound only as TextView
    // fields; no click listeners are attached here, so any click handling has to be set on these
    // fields elsewhere.
    target.edit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'edit'", TextView.class);
    target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", TextView.class);
    target.determine = Utils.findRequiredViewAsType(source, R.id.determine, "field 'determine'", TextView.class);
    target.centerButton = Utils.findRequiredViewAsType(source, R.id.centerButton, "field 'centerButton'", TextView.class);
    target.returnTimeTitle = Utils.findRequiredViewAsType(source, R.id.returnTimeTitle, "field 'returnTimeTitle'", TextView.class);
    target.returnTime = Utils.findRequiredViewAsType(source, R.id.returnTime, "field 'returnTime'", TextView.class);
    target.reviewTimeTitle = Utils.findRequiredViewAsType(source, R.id.reviewTimeTitle, "field 'reviewTimeTitle'", TextView.class);
    target.reviewTime = Utils.findRequiredViewAsType(source, R.id.reviewTime, "field 'reviewTime'", TextView.class);
    target.refundTimeTitle = Utils.findRequiredViewAsType(source, R.id.refundTimeTitle, "field 'refundTimeTitle'", TextView.class);
    // The refundTime pair is the last lookup; adding a view to the activity means adding both a
    // lookup here and a matching null in unbind.
    target.refundTime = Utils.findRequiredViewAsType(source, R.id.refundTime, "field 'refundTime'", TextView.class);
  }

  /**
   * Clears in the same field order as the constructor binds, so the two lists can be checked
   * against each other line by line.
   */
  @Override
  public void unbind() {
    OrderDetailGoodsActivity target = this.target;
    // Throwing on a null target turns a double unbind into an IllegalStateException instead of a
    // silent second pass.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target field is cleared before the fields are nulled, so even if this method were
    // entered again it would see the cleared state at once.
    this.target = null;

    // After these assignments the activity holds no view references, and reading any of these
    // fields gives null.
    target.orderNumber = null;
    target.status = null;
    target.line1 = null;
    target.iconAddress = null;
    target.receiver = null;
    target.phone = null;
    target.address = null;
    target.addressLayout = null;
    target.dividerAddress = null;
    target.goodsImage = null;
    target.goodsName = null;
    target.price = null;
    target.iconTimeBeansPrice = null;
    target.timeBeansPrice = null;
    target.timeBeansPriceGroup = null;
    target.num = null;
    target.line2 = null;
    target.remarksTitle = null;
    target.remarks = null;
    target.line3 = null;
    target.orderTimeTitle = null;
    target.orderTime = null;
    target.cancelTimeTitle = null;
    target.cancelTime = null;
    target.payTypeTitle = null;
    target.payType = null;
    target.refundApplyTimeTitle = null;
    target.refundApplyTime = null;
    target.sendTimeTitle = null;
    target.sendTime = null;
    target.expressTitle = null;
    target.express = null;
    target.expressNoTitle = null;
    target.expressNo = null;
    target.receiveTimeTitle = null;
    target.receiveTime = null;
    target.returnApplyTimeTitle = null;
    target.returnApplyTime = null;
    target.returnExpressNoTitle = null;
    target.returnExpressNo = null;
    target.edit = null;
    target.cancel = null;
    target.determine = null;
    target.centerButton = null;
    target.returnTimeTitle = null;
    target.returnTime = null;
    target.reviewTimeTitle = null;
    target.reviewTime = null;
    target.refundTimeTitle = null;
    target.refundTime = null;
  }
}

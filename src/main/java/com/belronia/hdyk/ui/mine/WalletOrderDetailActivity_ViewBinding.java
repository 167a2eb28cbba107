/*
 * Looks up fourteen views of the wallet order detail layout, assigns them to the activity's
 * fields, and clears them again on unbind; no listeners are attached. Every lookup is required, so
 * a missing id or a view of the wrong type throws an IllegalStateException during binding.
 */
package com.belronia.hdyk.ui.mine;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belronia.hdyk.R;

public class WalletOrderDetailActivity_ViewBinding implements Unbinder {
  private WalletOrderDetailActivity target;

  /**
   * Uses the window's decor view as the root, so the content view must be set before this runs.
   */
  @UiThread
  public WalletOrderDetailActivity_ViewBinding(WalletOrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WalletOrderDetailActivity_ViewBinding(WalletOrderDetailActivity target, View source) {
    this.target = target;

    target.amount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amount'", TextView.class);
    target.unit = Utils.findRequiredViewAsType(source, R.id.unit, "field 'unit'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.topLayout, "field 'topLayout'", ConstraintLayout.class);
    target.goodsIllustrationTitle = Utils.findRequiredViewAsType(source, R.id.goodsIllustrationTitle, "field 'goodsIllustrationTitle'", TextView.class);
    target.goodsIllustration = Utils.findRequiredViewAsType(source, R.id.goodsIllustration, "field 'goodsIllustration'", TextView.class);
    // line1, line2 and line3 are plain View fields, so findRequiredView is used here with no type
    // cast.
    target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
    target.createTimeTitle = Utils.findRequiredViewAsType(source, R.id.createTimeTitle, "field 'createTimeTitle'", TextView.class);
    target.createTime = Utils.findRequiredViewAsType(source, R.id.createTime, "field 'createTime'", TextView.class);
    target.line2 = Utils.findRequiredView(source, R.id.line2, "field 'line2'");
    target.orderNoTitle = Utils.findRequiredViewAsType(source, R.id.orderNoTitle, "field 'orderNoTitle'", TextView.class);
    target.orderNo = Utils.findRequiredViewAsType(source, R.id.orderNo, "field 'orderNo'", TextView.class);
    target.line3 = Utils.findRequiredView(source, R.id.line3, "field 'line3'");
    target.sign = Utils.findRequiredViewAsType(source, R.id.sign, "field 'sign'", TextView.class);
  }

  /**
   * Nulls the target reference before the fields, so a second call throws "Bindings already
   * cleared." instead of running again. Afterwards all of the activity's bound fields are null.
   */
  @Override
  public void unbind() {
    WalletOrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.amount = null;
    target.unit = null;
    target.name = null;
    target.topLayout = null;
    target.goodsIllustrationTitle = null;
    target.goodsIllustration = null;
    target.line1 = null;
    target.createTimeTitle = null;
    target.createTime = null;
    target.line2 = null;
    target.orderNoTitle = null;
    target.orderNo = null;
    target.line3 = null;
    target.sign = null;
  }
}

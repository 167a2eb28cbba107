/*
 * Wires the four views of a coupon row into a CouponAdapter.CouponViewHolder and later clears
 * them. The constructor looks up each view by ID in the inflated row and writes it straight into
 * the holder's fields. unbind drops the stored holder before clearing its fields, so a second call
 * throws IllegalStateException.
 */
package com.belronia.hdyk.ui.mine.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belronia.hdyk.R;

public class CouponAdapter$CouponViewHolder_ViewBinding implements Unbinder {
  private CouponAdapter.CouponViewHolder target;

  public CouponAdapter$CouponViewHolder_ViewBinding(CouponAdapter.CouponViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails at once if the row layout lacks the ID or holds a different view type, and
    // the failure message names the field.
    target.tv_shopname = Utils.findRequiredViewAsType(source, R.id.tv_shopname, "field 'tv_shopname'", TextView.class);
    target.tv_shuoming = Utils.findRequiredViewAsType(source, R.id.tv_shuoming, "field 'tv_shuoming'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.ll_all = Utils.findRequiredViewAsType(source, R.id.ll_all, "field 'll_all'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CouponAdapter.CouponViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_shopname = null;
    target.tv_shuoming = null;
    target.tv_time = null;
    target.ll_all = null;
  }
}

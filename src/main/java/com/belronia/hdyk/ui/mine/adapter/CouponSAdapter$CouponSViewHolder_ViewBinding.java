/*
 * Binds the eight views of a CouponSAdapter row into a CouponSAdapter.CouponSViewHolder and
 * releases them again. The constructor finds each view by ID in the row and writes it into the
 * holder. unbind nulls the stored holder before clearing its fields, so calling it twice throws
 * IllegalStateException.
 */
package com.belronia.hdyk.ui.mine.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belronia.hdyk.R;

public class CouponSAdapter$CouponSViewHolder_ViewBinding implements Unbinder {
  private CouponSAdapter.CouponSViewHolder target;

  public CouponSAdapter$CouponSViewHolder_ViewBinding(CouponSAdapter.CouponSViewHolder target,
      View source) {
    this.target = target;

    // A missing ID, or a view of another class, makes the lookup fail immediately with a message
    // naming the field.
    target.tv_shopname = Utils.findRequiredViewAsType(source, R.id.tv_shopname, "field 'tv_shopname'", TextView.class);
    target.tv_yuan = Utils.findRequiredViewAsType(source, R.id.tv_yuan, "field 'tv_yuan'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_guoze = Utils.findRequiredViewAsType(source, R.id.tv_guoze, "field 'tv_guoze'", TextView.class);
    target.ll_all = Utils.findRequiredViewAsType(source, R.id.ll_all, "field 'll_all'", LinearLayout.class);
    // Two LinearLayouts are bound. In the adapter, ll_all takes the state background and ll takes
    // the tap listener.
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.tv_state = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tv_state'", TextView.class);
  }

  @Override
  public void unbind() {
    CouponSAdapter.CouponSViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_shopname = null;
    target.tv_yuan = null;
    target.tv_type = null;
    target.tv_time = null;
    target.tv_guoze = null;
    target.ll_all = null;
    target.ll = null;
    target.tv_state = null;
  }
}

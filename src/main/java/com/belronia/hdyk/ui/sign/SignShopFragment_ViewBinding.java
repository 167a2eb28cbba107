/*
 * Binds SignShopFragment's list and refresh layout from the given root view and sets them to null
 * again on unbind. Calling unbind a second time throws IllegalStateException.
 */
package com.belronia.hdyk.ui.sign;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.belronia.hdyk.R;

public class SignShopFragment_ViewBinding implements Unbinder {
  private SignShopFragment target;

  public SignShopFragment_ViewBinding(SignShopFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if either id is missing from the layout or holds another view
    // type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.sign_shop_rv, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.sign_shop_srl, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SignShopFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}

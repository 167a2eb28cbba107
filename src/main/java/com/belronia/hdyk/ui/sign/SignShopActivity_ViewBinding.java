/*
 * Binds SignShopActivity's three views to their layout ids and clears them on unbind. The
 * one-argument constructor searches the activity window's decor view, so the content view must
 * already be set when it runs.
 */
package com.belronia.hdyk.ui.sign;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.belronia.hdyk.R;

public class SignShopActivity_ViewBinding implements Unbinder {
  private SignShopActivity target;

  public SignShopActivity_ViewBinding(SignShopActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SignShopActivity_ViewBinding(SignShopActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or holds another view type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.sign_shop_rv, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.sign_shop_srl, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
  }

  @Override
  public void unbind() {
    SignShopActivity target = this.target;
    // Guards against a second unbind after target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.iv = null;
  }
}

/*
 * Binds the map view, address text and nav icon of StoreAddressLocationDetailsActivity from a root
 * view, by default the window's decor view, and forwards debounced nav icon clicks to
 * onViewClicked. unbind clears these fields and the listener, and throws if the bindings were
 * already cleared.
 */
package com.belronia.hdyk.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.belronia.hdyk.R;

public class StoreAddressLocationDetailsActivity_ViewBinding implements Unbinder {
  private StoreAddressLocationDetailsActivity target;

  private View ivNavView;

  public StoreAddressLocationDetailsActivity_ViewBinding(StoreAddressLocationDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StoreAddressLocationDetailsActivity_ViewBinding(final StoreAddressLocationDetailsActivity target,
      View source) {
    this.target = target;

    // Each required lookup throws if the layout lacks the id or the view is not of the stated
    // type, so the layout must hold map_content, tv_address and iv_nav.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map_content, "field 'mMapView'", MapView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.iv_nav, "field 'ivNav' and method 'onViewClicked'");
    target.ivNav = Utils.castView(view, R.id.iv_nav, "field 'ivNav'", ImageView.class);
    ivNavView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    StoreAddressLocationDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMapView = null;
    target.tvAddress = null;
    target.ivNav = null;

    // The listener is detached through the kept view reference, because the target's ivNav field
    // has already been set to null.
    ivNavView.setOnClickListener(null);
    ivNavView = null;
  }
}

/*
 * Binds the introduction TextView of a StoreRecommendFragment from the given root view, and clears
 * it again in unbind, which throws if called a second time.
 */
package com.belronia.hdyk.ui.home;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belronia.hdyk.R;

public class StoreRecommendFragment_ViewBinding implements Unbinder {
  private StoreRecommendFragment target;

  public StoreRecommendFragment_ViewBinding(StoreRecommendFragment target, View source) {
    this.target = target;

    target.webStoreDes = Utils.findRequiredViewAsType(source, R.id.web_store_des, "field 'webStoreDes'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copying target to a local lets the method mark the binding as spent and still clear the
    // fragment's view field.
    StoreRecommendFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webStoreDes = null;
  }
}

/*
 * Assigns ImageActivity's viewPager and vp_title from the layout, failing fast if either id is
 * missing or has another type, and nulls both again in unbind, which may run only once.
 */
package com.belronia.hdyk.ui.find;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.shizhefei.view.indicator.ScrollIndicatorView;
import com.belronia.hdyk.R;

public class ImageActivity_ViewBinding implements Unbinder {
  private ImageActivity target;

  public ImageActivity_ViewBinding(ImageActivity target) {
    // Uses the window's decor view, so the ids are looked up across the whole activity content.
    this(target, target.getWindow().getDecorView());
  }

  public ImageActivity_ViewBinding(ImageActivity target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.vp_title = Utils.findRequiredViewAsType(source, R.id.vp_title, "field 'vp_title'", ScrollIndicatorView.class);
  }

  @Override
  public void unbind() {
    ImageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.vp_title = null;
  }
}

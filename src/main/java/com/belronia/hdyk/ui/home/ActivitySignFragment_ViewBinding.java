/*
 * Binds ActivitySignFragment's title bar by id and clears it on unbind. Only the constructor with
 * a root view exists, because a fragment has no window of its own.
 */
package com.belronia.hdyk.ui.home;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belronia.hdyk.R;

public class ActivitySignFragment_ViewBinding implements Unbinder {
  private ActivitySignFragment target;

  public ActivitySignFragment_ViewBinding(ActivitySignFragment target, View source) {
    this.target = target;

    // Fails when the inflated layout lacks find_title_parent as a ConstraintLayout.
    target.titleParent = Utils.findRequiredViewAsType(source, R.id.find_title_parent, "field 'titleParent'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    ActivitySignFragment target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleParent = null;
  }
}

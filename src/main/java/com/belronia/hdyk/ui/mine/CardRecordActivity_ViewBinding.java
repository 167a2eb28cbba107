/*
 * Assigns CardRecordActivity's recyclerView and smartRefreshLayout from the view tree by id.
 * unbind nulls both fields, and it throws if it is called a second time.
 */
package com.belronia.hdyk.ui.mine;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.belronia.hdyk.R;

public class CardRecordActivity_ViewBinding implements Unbinder {
  private CardRecordActivity target;

  public CardRecordActivity_ViewBinding(CardRecordActivity target) {
    // Uses the window's decor view as the root, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public CardRecordActivity_ViewBinding(CardRecordActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CardRecordActivity target = this.target;
    // The first unbind nulls target, so a repeat call reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.smartRefreshLayout = null;
  }
}

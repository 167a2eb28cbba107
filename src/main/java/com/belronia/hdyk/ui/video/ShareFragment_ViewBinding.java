/*
 * Binds ShareFragment's three view fields to views found by id in the given root, and clears them
 * again on unbind. The constructor fills the fields; unbind nulls them and also clears target, so
 * a second unbind throws IllegalStateException.
 */
package com.belronia.hdyk.ui.video;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.belronia.hdyk.R;

public class ShareFragment_ViewBinding implements Unbinder {
  private ShareFragment target;

  public ShareFragment_ViewBinding(ShareFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if a view is missing or has another type,
    // so the layout must contain all three ids.
    target.shareList = Utils.findRequiredViewAsType(source, R.id.share_list, "field 'shareList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.share_list_srl, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.iv_titlo = Utils.findRequiredViewAsType(source, R.id.iv_titlo, "field 'iv_titlo'", ImageView.class);
  }

  @Override
  public void unbind() {
    ShareFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shareList = null;
    target.refreshLayout = null;
    target.iv_titlo = null;
  }
}

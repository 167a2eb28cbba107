/*
 * Binds NewFindFragment's list, refresh layout and two images from the given root view, and sends
 * clicks on the publish icon to onViewClicked with the clicked view, so the handler can branch on
 * its id. Only the two-argument constructor exists, so the fragment must supply its inflated root.
 * unbind nulls the fields (NewFindFragment's onFinished checks refreshLayout for this) and
 * detaches the listener, and may run only once.
 */
package com.belronia.hdyk.ui.find;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.belronia.hdyk.R;

public class NewFindFragment_ViewBinding implements Unbinder {
  private NewFindFragment target;

  private View view7f08016b;

  public NewFindFragment_ViewBinding(final NewFindFragment target, View source) {
    this.target = target;

    target.shareList = Utils.findRequiredViewAsType(source, R.id.share_list, "field 'shareList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.share_list_srl, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.iv_titlo = Utils.findRequiredViewAsType(source, R.id.iv_titlo, "field 'iv_titlo'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.find_fx_title_publish, "field 'publishIv' and method 'onViewClicked'");
    target.publishIv = Utils.castView(view, R.id.find_fx_title_publish, "field 'publishIv'", ImageView.class);
    view7f08016b = view;
    // Clicks are debounced, so rapid repeated taps on the publish icon collapse into one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewFindFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shareList = null;
    target.refreshLayout = null;
    target.iv_titlo = null;
    target.publishIv = null;

    // Detaching lets the view drop the listener that references the fragment.
    view7f08016b.setOnClickListener(null);
    view7f08016b = null;
  }
}

/*
 * Binds the four views that OfflineFragment uses to their layout ids, and later releases them. The
 * constructor looks up each view in the given root view and casts it to the field's type. unbind
 * clears the same fields and may be called only once.
 */
package com.belronia.hdyk.ui.offline;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.belronia.hdyk.R;
import com.belronia.hdyk.utils.NoScrollListView;

public class OfflineFragment_ViewBinding implements Unbinder {
  private OfflineFragment target;

  public OfflineFragment_ViewBinding(OfflineFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the id is missing or holds
    // another view type, so the layout must contain all four ids.
    target.listView = Utils.findRequiredViewAsType(source, R.id.new_home_lv, "field 'listView'", NoScrollListView.class);
    target.home_search_et = Utils.findRequiredViewAsType(source, R.id.home_search_et, "field 'home_search_et'", EditText.class);
    target.ts_seek = Utils.findRequiredViewAsType(source, R.id.ts_seek, "field 'ts_seek'", TextView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    OfflineFragment target = this.target;
    // A second unbind call throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.home_search_et = null;
    target.ts_seek = null;
    target.smartRefreshLayout = null;
  }
}

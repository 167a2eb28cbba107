/*
 * ButterKnife binding for SearchResultActivity. It finds the recycler view under the given root,
 * which defaults to the window's decor view, and assigns it to the activity's field. unbind clears
 * the field and works only once.
 */
package com.belronia.hdyk.ui.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belronia.hdyk.R;

public class SearchResultActivity_ViewBinding implements Unbinder {
  private SearchResultActivity target;

  public SearchResultActivity_ViewBinding(SearchResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchResultActivity_ViewBinding(SearchResultActivity target, View source) {
    this.target = target;

    // Throws if the id is absent or is not a RecyclerView, and names the field in the message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.home_shop_rv, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SearchResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}

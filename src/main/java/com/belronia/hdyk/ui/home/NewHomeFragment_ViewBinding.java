/*
 * Binds the views of the NewHomeFragment home screen to the fragment's fields and routes four
 * clickable views to its single onViewClicked handler. The constructor looks every view up under
 * the given source root and fails fast if one is absent. It also remembers each clicked view so
 * that unbind can later detach the listeners and null every field. The binding is one-shot: after
 * unbind, a second unbind throws.
 */
package com.belronia.hdyk.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.belronia.hdyk.R;
import com.belronia.hdyk.utils.NoScrollListView;
import com.belronia.hdyk.widget.CustomRoundImageView;
import com.youth.banner.Banner;

/**
 * Unlike the activity bindings, it has no one-argument constructor, so the caller must pass the
 * inflated fragment root as source.
 */
public class NewHomeFragment_ViewBinding implements Unbinder {
  private NewHomeFragment target;

  /**
   * Holds the city-name view only so unbind can remove its click listener; the other three view
   * fields below serve the same purpose for their own views.
   */
  private View view7f0801a1;

  private View view7f0801a9;

  private View view7f0801a5;

  private View view7f0801b0;

  public NewHomeFragment_ViewBinding(final NewHomeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // given class, so a layout change surfaces at bind time.
    target.titleParent = Utils.findRequiredViewAsType(source, R.id.home_title_parent, "field 'titleParent'", LinearLayout.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.new_home_lv, "field 'listView'", NoScrollListView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    // Looked up as a plain View first because the same instance is both cast into the field and
    // given a listener, and the description string names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.home_city_name, "field 'cityNameTv' and method 'onViewClicked'");
    target.cityNameTv = Utils.castView(view, R.id.home_city_name, "field 'cityNameTv'", TextView.class);
    view7f0801a1 = view;
    // The debouncing listener drops clicks that arrive while an earlier click is still being
    // handled, and every clickable view forwards the clicked View so onViewClicked can branch on
    // its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_search, "field 'searchTv' and method 'onViewClicked'");
    target.searchTv = Utils.castView(view, R.id.home_search, "field 'searchTv'", TextView.class);
    view7f0801a9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_more, "field 'moreIv' and method 'onViewClicked'");
    target.moreIv = Utils.castView(view, R.id.home_more, "field 'moreIv'", ImageView.class);
    view7f0801a5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv_titlo = Utils.findRequiredViewAsType(source, R.id.iv_titlo, "field 'iv_titlo'", ImageView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.home_fj_tv = Utils.findRequiredViewAsType(source, R.id.home_fj_tv, "field 'home_fj_tv'", TextView.class);
    target.home_rm_tv = Utils.findRequiredViewAsType(source, R.id.home_rm_tv, "field 'home_rm_tv'", TextView.class);
    target.home_fj_line = Utils.findRequiredView(source, R.id.home_fj_line, "field 'home_fj_line'");
    target.home_rm_line = Utils.findRequiredView(source, R.id.home_rm_line, "field 'home_rm_line'");
    target.classifyRecyclerView = Utils.findRequiredViewAsType(source, R.id.classifyRecyclerView, "field 'classifyRecyclerView'", RecyclerView.class);
    target.iv_new = Utils.findRequiredViewAsType(source, R.id.iv_new, "field 'iv_new'", ImageView.class);
    target.home_fj_ll = Utils.findRequiredViewAsType(source, R.id.home_fj_ll, "field 'home_fj_ll'", LinearLayout.class);
    target.home_rm_ll = Utils.findRequiredViewAsType(source, R.id.home_rm_ll, "field 'home_rm_ll'", LinearLayout.class);
    target.ll_xianshi = Utils.findRequiredViewAsType(source, R.id.ll_xianshi, "field 'll_xianshi'", LinearLayout.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.tv_zhe = Utils.findRequiredViewAsType(source, R.id.tv_zhe, "field 'tv_zhe'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.home_activity_iv = Utils.findRequiredViewAsType(source, R.id.home_activity_iv, "field 'home_activity_iv'", CustomRoundImageView.class);
    // home_timetable gets only a listener and no field, so the fragment can reach it only through
    // the View passed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.home_timetable, "method 'onViewClicked'");
    view7f0801b0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewHomeFragment target = this.target;
    // Clearing target first makes any second unbind throw instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment outlive its view hierarchy without holding the old
    // views.
    target.titleParent = null;
    target.listView = null;
    target.smartRefreshLayout = null;
    target.cityNameTv = null;
    target.searchTv = null;
    target.moreIv = null;
    target.iv_titlo = null;
    target.banner = null;
    target.home_fj_tv = null;
    target.home_rm_tv = null;
    target.home_fj_line = null;
    target.home_rm_line = null;
    target.classifyRecyclerView = null;
    target.iv_new = null;
    target.home_fj_ll = null;
    target.home_rm_ll = null;
    target.ll_xianshi = null;
    target.tv_content = null;
    target.tv_zhe = null;
    target.tv_time = null;
    target.home_activity_iv = null;

    // Listeners are removed because each anonymous listener captures target, and a live view would
    // otherwise keep the fragment reachable.
    view7f0801a1.setOnClickListener(null);
    view7f0801a1 = null;
    view7f0801a9.setOnClickListener(null);
    view7f0801a9 = null;
    view7f0801a5.setOnClickListener(null);
    view7f0801a5 = null;
    view7f0801b0.setOnClickListener(null);
    view7f0801b0 = null;
  }
}

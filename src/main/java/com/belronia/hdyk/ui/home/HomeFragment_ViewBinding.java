/*
 * Binds the home screen's view fields on a HomeFragment to views looked up by id under a source
 * view, and sends clicks on the city name, the "more" image and the timetable view to the
 * fragment's onViewClicked through debouncing listeners. The constructor does all lookups and
 * listener setup at once. unbind reverses this by nulling every bound field on the fragment and
 * detaching the three listeners, and it may run only once per binding.
 */
package com.belronia.hdyk.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.belronia.hdyk.R;
import com.belronia.hdyk.utils.NoScrollListView;
import com.belronia.hdyk.widget.CustomRoundImageView;
import com.youth.banner.Banner;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null here is how unbind detects that bindings
   * were already cleared.
   */
  private HomeFragment target;

  /**
   * The three clickable views are kept on the binding itself so unbind can remove their listeners
   * even after the fragment's fields are nulled.
   */
  private View cityNameTv;

  private View moreIv;

  /**
   * The timetable view has no field on the fragment, so this reference is the only handle on it
   * for unbind.
   */
  private View view4c1;

  /**
   * Each required lookup fails when its id is absent under source, and the quoted description
   * names the field or method in that failure.
   */
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    target.titleParent = Utils.findRequiredViewAsType(source, R.id.home_title_parent, "field 'titleParent'", LinearLayout.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.new_home_lv, "field 'listView'", NoScrollListView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.home_city_name, "field 'cityNameTv' and method 'onViewClicked'");
    target.cityNameTv = Utils.castView(view, R.id.home_city_name, "field 'cityNameTv'", TextView.class);
    cityNameTv = view;
    // The anonymous listener captures the final target, so the view keeps the fragment reachable
    // until unbind detaches it; repeated quick taps are collapsed by the debouncing base class.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_more, "field 'moreIv' and method 'onViewClicked'");
    target.moreIv = Utils.castView(view, R.id.home_more, "field 'moreIv'", ImageView.class);
    moreIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv_titlo = Utils.findRequiredViewAsType(source, R.id.iv_titlo, "field 'iv_titlo'", ImageView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.iv_new = Utils.findRequiredViewAsType(source, R.id.iv_new, "field 'iv_new'", ImageView.class);
    target.ll_xianshi = Utils.findRequiredViewAsType(source, R.id.ll_xianshi, "field 'll_xianshi'", LinearLayout.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.tv_zhe = Utils.findRequiredViewAsType(source, R.id.tv_zhe, "field 'tv_zhe'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.ll_seek = Utils.findRequiredViewAsType(source, R.id.ll_seek, "field 'll_seek'", LinearLayout.class);
    target.ll_type1 = Utils.findRequiredViewAsType(source, R.id.ll_type1, "field 'll_type1'", LinearLayout.class);
    target.ll_type2 = Utils.findRequiredViewAsType(source, R.id.ll_type2, "field 'll_type2'", LinearLayout.class);
    target.ll_type3 = Utils.findRequiredViewAsType(source, R.id.ll_type3, "field 'll_type3'", LinearLayout.class);
    target.ll_type4 = Utils.findRequiredViewAsType(source, R.id.ll_type4, "field 'll_type4'", LinearLayout.class);
    target.home_activity_iv = Utils.findRequiredViewAsType(source, R.id.home_activity_iv, "field 'home_activity_iv'", CustomRoundImageView.class);
    // Only a click handler is wired here, no field, which is why the description mentions the
    // method alone.
    view = Utils.findRequiredView(source, R.id.home_timetable, "method 'onViewClicked'");
    view4c1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind call ends here instead of touching already-cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleParent = null;
    target.listView = null;
    target.smartRefreshLayout = null;
    target.cityNameTv = null;
    target.moreIv = null;
    target.iv_titlo = null;
    target.banner = null;
    target.iv_new = null;
    target.ll_xianshi = null;
    target.tv_content = null;
    target.tv_zhe = null;
    target.tv_time = null;
    target.ll_seek = null;
    target.ll_type1 = null;
    target.ll_type2 = null;
    target.ll_type3 = null;
    target.ll_type4 = null;
    target.home_activity_iv = null;

    // Listeners are removed after the fields are nulled, using the binding's own view references,
    // which stay set until now.
    cityNameTv.setOnClickListener(null);
    cityNameTv = null;
    moreIv.setOnClickListener(null);
    moreIv = null;
    view4c1.setOnClickListener(null);
    view4c1 = null;
  }
}

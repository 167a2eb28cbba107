/*
 * Connects MainActivity to its layout. The constructor looks up the pager and the ten tab icon and
 * label views by id and stores them in the activity's fields. It then attaches a debouncing click
 * listener to each of the five tab containers, which forwards the click to onViewClicked. Every
 * lookup is required, so a missing id or a wrong view type fails at bind time rather than later.
 * unbind undoes this once: it clears the fields and listeners, and a second call throws.
 */
package com.belronia.hdyk.ui.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belronia.hdyk.R;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null target marks the binding as already released.
   */
  private MainActivity target;

  /**
   * The five tab container views are kept only so that unbind can remove their click listeners.
   */
  private View mainTab1View;

  private View mainTab2View;

  private View mainTab3View;

  private View mainTab4View;

  private View mainTab5View;

  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set when
    // binding happens.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // The quoted field name in each lookup goes into the error raised when the view is absent or
    // of another type.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.mainTab1Iv = Utils.findRequiredViewAsType(source, R.id.main_tab_1_iv, "field 'mainTab1Iv'", ImageView.class);
    target.mainTab1Tv = Utils.findRequiredViewAsType(source, R.id.main_tab_1_tv, "field 'mainTab1Tv'", TextView.class);
    target.mainTab2Iv = Utils.findRequiredViewAsType(source, R.id.main_tab_2_iv, "field 'mainTab2Iv'", ImageView.class);
    target.mainTab2Tv = Utils.findRequiredViewAsType(source, R.id.main_tab_2_tv, "field 'mainTab2Tv'", TextView.class);
    target.mainTab3Iv = Utils.findRequiredViewAsType(source, R.id.main_tab_3_iv, "field 'mainTab3Iv'", ImageView.class);
    target.mainTab3Tv = Utils.findRequiredViewAsType(source, R.id.main_tab_3_tv, "field 'mainTab3Tv'", TextView.class);
    target.mainTab4Iv = Utils.findRequiredViewAsType(source, R.id.main_tab_4_iv, "field 'mainTab4Iv'", ImageView.class);
    target.mainTab4Tv = Utils.findRequiredViewAsType(source, R.id.main_tab_4_tv, "field 'mainTab4Tv'", TextView.class);
    target.mainTab5Iv = Utils.findRequiredViewAsType(source, R.id.main_tab_5_iv, "field 'mainTab5Iv'", ImageView.class);
    target.mainTab5Tv = Utils.findRequiredViewAsType(source, R.id.main_tab_5_tv, "field 'mainTab5Tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.main_tab_1, "method 'onViewClicked'");
    mainTab1View = view;
    // DebouncingOnClickListener drops clicks that arrive before the main thread has handled the
    // first one, so a quick double tap on a tab runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_tab_2, "method 'onViewClicked'");
    mainTab2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_tab_3, "method 'onViewClicked'");
    mainTab3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_tab_4, "method 'onViewClicked'");
    mainTab4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_tab_5, "method 'onViewClicked'");
    mainTab5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any activity code that reads these view fields sees null.
    target.viewPager = null;
    target.mainTab1Iv = null;
    target.mainTab1Tv = null;
    target.mainTab2Iv = null;
    target.mainTab2Tv = null;
    target.mainTab3Iv = null;
    target.mainTab3Tv = null;
    target.mainTab4Iv = null;
    target.mainTab4Tv = null;
    target.mainTab5Iv = null;
    target.mainTab5Tv = null;

    // Removing each listener stops later clicks on the tab containers from reaching the released
    // activity.
    mainTab1View.setOnClickListener(null);
    mainTab1View = null;
    mainTab2View.setOnClickListener(null);
    mainTab2View = null;
    mainTab3View.setOnClickListener(null);
    mainTab3View = null;
    mainTab4View.setOnClickListener(null);
    mainTab4View = null;
    mainTab5View.setOnClickListener(null);
    mainTab5View = null;
  }
}

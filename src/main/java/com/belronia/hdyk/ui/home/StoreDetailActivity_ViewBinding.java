/*
 * Connects a StoreDetailActivity to the views of its layout. The constructor looks up each
 * required view by id in the source tree, casts it and assigns it to the matching activity field.
 * It then installs debounced click listeners that forward taps on the back button, share icon,
 * address text and the four ll_type rows to the activity's handler methods. Each clickable view is
 * also kept in one of the private View fields so that unbind can detach its listener later. unbind
 * nulls every activity field and listener, and it may be called only once per binding.
 */
package com.belronia.hdyk.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.belronia.hdyk.R;
import com.belronia.hdyk.widget.CustomRoundImageView;

public class StoreDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields this object fills. unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private StoreDetailActivity target;

  /**
   * The private View fields below hold each view that got a click listener. The ll_type rows have
   * no activity field, so these fields are the only way unbind can reach them.
   */
  private View view7f080089;

  private View view7f080246;

  private View view7f080063;

  private View view7f08029b;

  private View view7f08029c;

  private View view7f08029d;

  private View view7f08029e;

  /**
   * Uses the window's decor view as the search root, so every id below must exist somewhere in the
   * activity's whole window hierarchy. Call it only after the content view is set; otherwise the
   * required lookups fail.
   */
  public StoreDetailActivity_ViewBinding(StoreDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required. A missing id, or a view of the wrong class, makes Utils throw
   * an IllegalStateException whose message includes the quoted field or method description, so the
   * binding fails outright instead of leaving a field null.
   */
  public StoreDetailActivity_ViewBinding(final StoreDetailActivity target, View source) {
    this.target = target;

    View view;
    target.webStoreDes = Utils.findRequiredViewAsType(source, R.id.web_store_des, "field 'webStoreDes'", TextView.class);
    // A view that is both a field and a click target is fetched untyped first and then cast for
    // the field. The same instance gets the listener and is remembered for unbind.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onBackClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view7f080089 = view;
    // DebouncingOnClickListener ignores a tap that follows another debounced tap too quickly, so a
    // fast double tap on back calls onBackClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_btn_share, "field 'ivBtnShare' and method 'onShareClicked'");
    target.ivBtnShare = Utils.castView(view, R.id.iv_btn_share, "field 'ivBtnShare'", ImageView.class);
    view7f080246 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareClicked();
      }
    });
    // Display-only views are bound straight to their declared types. The layout must use
    // CustomRoundImageView, RatingBar, SmartRefreshLayout and the other named classes for these
    // ids, or the cast throws.
    target.ivStoreIcon = Utils.findRequiredViewAsType(source, R.id.iv_store_icon, "field 'ivStoreIcon'", CustomRoundImageView.class);
    target.storeName = Utils.findRequiredViewAsType(source, R.id.storeName, "field 'storeName'", TextView.class);
    target.tvStoreOpenTime = Utils.findRequiredViewAsType(source, R.id.tv_store_open_time, "field 'tvStoreOpenTime'", TextView.class);
    target.viewStoreScoreStart = Utils.findRequiredViewAsType(source, R.id.view_store_score_start, "field 'viewStoreScoreStart'", RatingBar.class);
    view = Utils.findRequiredView(source, R.id.address, "field 'address' and method 'onAddressClicked'");
    target.address = Utils.castView(view, R.id.address, "field 'address'", TextView.class);
    view7f080063 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddressClicked();
      }
    });
    target.tvStoreDistance = Utils.findRequiredViewAsType(source, R.id.tv_store_distance, "field 'tvStoreDistance'", TextView.class);
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.topLayout, "field 'topLayout'", ConstraintLayout.class);
    target.ivStorePhoto = Utils.findRequiredViewAsType(source, R.id.iv_store_photo, "field 'ivStorePhoto'", ImageView.class);
    target.ll_photo = Utils.findRequiredViewAsType(source, R.id.ll_photo, "field 'll_photo'", LinearLayout.class);
    target.tv_type1 = Utils.findRequiredViewAsType(source, R.id.tv_type1, "field 'tv_type1'", TextView.class);
    target.tv_type2 = Utils.findRequiredViewAsType(source, R.id.tv_type2, "field 'tv_type2'", TextView.class);
    target.tv_type3 = Utils.findRequiredViewAsType(source, R.id.tv_type3, "field 'tv_type3'", TextView.class);
    target.tv_type4 = Utils.findRequiredViewAsType(source, R.id.tv_type4, "field 'tv_type4'", TextView.class);
    // view1 to view4 are kept as plain View, so any widget type is accepted for these ids.
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    target.view3 = Utils.findRequiredView(source, R.id.view3, "field 'view3'");
    target.view4 = Utils.findRequiredView(source, R.id.view4, "field 'view4'");
    target.ll_evaluation = Utils.findRequiredViewAsType(source, R.id.ll_evaluation, "field 'll_evaluation'", LinearLayout.class);
    target.ll_anim = Utils.findRequiredViewAsType(source, R.id.ll_anim, "field 'll_anim'", LinearLayout.class);
    target.recyclerView_evaluation = Utils.findRequiredViewAsType(source, R.id.recyclerView_evaluation, "field 'recyclerView_evaluation'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.tvTotalSource = Utils.findRequiredViewAsType(source, R.id.tv_total_source, "field 'tvTotalSource'", TextView.class);
    target.tvCourseCount = Utils.findRequiredViewAsType(source, R.id.tv_course_count, "field 'tvCourseCount'", TextView.class);
    target.tvServiceSource = Utils.findRequiredViewAsType(source, R.id.tv_service_source, "field 'tvServiceSource'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.recyclerView_teacher = Utils.findRequiredViewAsType(source, R.id.recyclerView_teacher, "field 'recyclerView_teacher'", RecyclerView.class);
    // The four ll_type rows are bound only for clicks, with no activity field. All four forward to
    // the same onViewClicked, so the activity must tell them apart by the View it receives.
    view = Utils.findRequiredView(source, R.id.ll_type1, "method 'onViewClicked'");
    view7f08029b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_type2, "method 'onViewClicked'");
    view7f08029c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_type3, "method 'onViewClicked'");
    view7f08029d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_type4, "method 'onViewClicked'");
    view7f08029e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears the target reference first, then every view field on the activity, then each click
   * listener. After this, neither the views nor this object keep the activity reachable.
   */
  @Override
  public void unbind() {
    StoreDetailActivity target = this.target;
    // A second call finds target already null and throws, so unbind must run exactly once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webStoreDes = null;
    target.back = null;
    target.ivBtnShare = null;
    target.ivStoreIcon = null;
    target.storeName = null;
    target.tvStoreOpenTime = null;
    target.viewStoreScoreStart = null;
    target.address = null;
    target.tvStoreDistance = null;
    target.topLayout = null;
    target.ivStorePhoto = null;
    target.ll_photo = null;
    target.tv_type1 = null;
    target.tv_type2 = null;
    target.tv_type3 = null;
    target.tv_type4 = null;
    target.view1 = null;
    target.view2 = null;
    target.view3 = null;
    target.view4 = null;
    target.ll_evaluation = null;
    target.ll_anim = null;
    target.recyclerView_evaluation = null;
    target.smartRefreshLayout = null;
    target.tvTotalSource = null;
    target.tvCourseCount = null;
    target.tvServiceSource = null;
    target.recyclerView = null;
    target.recyclerView_teacher = null;

    // Each listener captured the activity, so it is removed from its view before the stored view
    // reference is dropped.
    view7f080089.setOnClickListener(null);
    view7f080089 = null;
    view7f080246.setOnClickListener(null);
    view7f080246 = null;
    view7f080063.setOnClickListener(null);
    view7f080063 = null;
    view7f08029b.setOnClickListener(null);
    view7f08029b = null;
    view7f08029c.setOnClickListener(null);
    view7f08029c = null;
    view7f08029d.setOnClickListener(null);
    view7f08029d = null;
    view7f08029e.setOnClickListener(null);
    view7f08029e = null;
  }
}

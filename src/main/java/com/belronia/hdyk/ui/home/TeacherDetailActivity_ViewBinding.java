/*
 * Wires a TeacherDetailActivity to its views and click handlers. Each field is filled from the
 * root view. Back, share, submit and the root view itself get debounced listeners that call the
 * activity's handlers. The four clickable views are kept in fields so unbind can remove their
 * listeners after it nulls the activity's view fields, and unbind throws if it is called twice.
 */
package com.belronia.hdyk.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belronia.hdyk.R;
import com.belronia.hdyk.widget.CustomRoundImageView;
import com.youth.banner.Banner;

public class TeacherDetailActivity_ViewBinding implements Unbinder {
  private TeacherDetailActivity target;

  private View backView;

  private View shareView;

  private View submitView;

  private View sourceView;

  public TeacherDetailActivity_ViewBinding(TeacherDetailActivity target) {
    // Uses the window's decor view as the root, so the lookups cover the whole window and the root
    // click listener sits on it.
    this(target, target.getWindow().getDecorView());
  }

  public TeacherDetailActivity_ViewBinding(TeacherDetailActivity target, View source) {
    this.target = target;

    target.teacherBanner = Utils.findRequiredViewAsType(source, R.id.iv_teacher_banner, "field 'teacherBanner'", Banner.class);
    View view;
    // Uses an untyped lookup and then a cast, because the plain view is also needed to attach the
    // listener and to store it in backView.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    // The debouncing listener drops clicks that arrive before its posted re-enable runs on the
    // main thread, so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Back and submit share onViewClicked(View), which picks its action from the view id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_btn_share, "field 'ivBtnShare' and method 'onShareClicked'");
    target.ivBtnShare = Utils.castView(view, R.id.iv_btn_share, "field 'ivBtnShare'", ImageView.class);
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareClicked();
      }
    });
    target.ivStoreIcon = Utils.findRequiredViewAsType(source, R.id.iv_store_icon, "field 'ivStoreIcon'", CustomRoundImageView.class);
    target.teacherName = Utils.findRequiredViewAsType(source, R.id.teacherName, "field 'teacherName'", TextView.class);
    target.tvHistoryCount = Utils.findRequiredViewAsType(source, R.id.tv_history_count, "field 'tvHistoryCount'", TextView.class);
    target.tvCurrentMouthCount = Utils.findRequiredViewAsType(source, R.id.tv_current_mouth_count, "field 'tvCurrentMouthCount'", TextView.class);
    target.llTagsLayout = Utils.findRequiredViewAsType(source, R.id.ll_tags_layout, "field 'llTagsLayout'", LinearLayout.class);
    target.webContent = Utils.findRequiredViewAsType(source, R.id.web_content, "field 'webContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    sourceView = source;
    // The root view's listener calls the no-argument onViewClicked, which opens lesson booking.
    source.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy lets target be cleared first, so a second call meets the null check and
    // throws.
    TeacherDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.teacherBanner = null;
    target.back = null;
    target.ivBtnShare = null;
    target.ivStoreIcon = null;
    target.teacherName = null;
    target.tvHistoryCount = null;
    target.tvCurrentMouthCount = null;
    target.llTagsLayout = null;
    target.webContent = null;
    target.submit = null;

    // Removing the listeners means the views no longer call into the activity after unbind.
    backView.setOnClickListener(null);
    backView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    sourceView.setOnClickListener(null);
    sourceView = null;
  }
}

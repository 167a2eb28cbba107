/*
 * Binds ActivityDetailActivity's annotated view fields to views found by id and wires the submit
 * view's click to onViewClicked. The constructor must run after the layout is set, because every
 * lookup is required and fails if the id is absent. unbind undoes this: it clears every field and
 * the click listener, and it may be called only once.
 */
package com.belronia.hdyk.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belronia.hdyk.R;

public class ActivityDetailActivity_ViewBinding implements Unbinder {
  private ActivityDetailActivity target;

  /**
   * Keeps the submit view so that unbind can remove its listener after the target's fields are
   * cleared.
   */
  private View view7f08049d;

  public ActivityDetailActivity_ViewBinding(ActivityDetailActivity target) {
    // Searches the whole window's decor view, so this form works only after setContentView has
    // installed the layout.
    this(target, target.getWindow().getDecorView());
  }

  public ActivityDetailActivity_ViewBinding(final ActivityDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup both finds the view and checks its type; the string names the field in the error
    // raised on failure.
    target.activityImage = Utils.findRequiredViewAsType(source, R.id.activityImage, "field 'activityImage'", ImageView.class);
    target.activityName = Utils.findRequiredViewAsType(source, R.id.activityName, "field 'activityName'", TextView.class);
    target.tag = Utils.findRequiredViewAsType(source, R.id.tag, "field 'tag'", ImageView.class);
    target.quota = Utils.findRequiredViewAsType(source, R.id.quota, "field 'quota'", TextView.class);
    target.signUpCost = Utils.findRequiredViewAsType(source, R.id.signUpCost, "field 'signUpCost'", TextView.class);
    target.yuanEveryone = Utils.findRequiredViewAsType(source, R.id.yuanEveryone, "field 'yuanEveryone'", TextView.class);
    target.group1 = Utils.findRequiredViewAsType(source, R.id.group1, "field 'group1'", Group.class);
    // The divider lines are kept as plain View, so only a presence check is needed.
    target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
    target.iconActivityTime = Utils.findRequiredViewAsType(source, R.id.iconActivityTime, "field 'iconActivityTime'", ImageView.class);
    target.activityTimeTitle = Utils.findRequiredViewAsType(source, R.id.activityTimeTitle, "field 'activityTimeTitle'", TextView.class);
    target.activityTime = Utils.findRequiredViewAsType(source, R.id.activityTime, "field 'activityTime'", TextView.class);
    target.iconActivityPosition = Utils.findRequiredViewAsType(source, R.id.iconActivityPosition, "field 'iconActivityPosition'", ImageView.class);
    target.activityPositionTitle = Utils.findRequiredViewAsType(source, R.id.activityPositionTitle, "field 'activityPositionTitle'", TextView.class);
    target.activityPosition = Utils.findRequiredViewAsType(source, R.id.activityPosition, "field 'activityPosition'", TextView.class);
    target.iconActivityQuota = Utils.findRequiredViewAsType(source, R.id.iconActivityQuota, "field 'iconActivityQuota'", ImageView.class);
    target.activityQuotaTitle = Utils.findRequiredViewAsType(source, R.id.activityQuotaTitle, "field 'activityQuotaTitle'", TextView.class);
    target.activityQuota = Utils.findRequiredViewAsType(source, R.id.activityQuota, "field 'activityQuota'", TextView.class);
    target.line2 = Utils.findRequiredView(source, R.id.line2, "field 'line2'");
    target.activityRecommendTitle = Utils.findRequiredViewAsType(source, R.id.activityRecommendTitle, "field 'activityRecommendTitle'", TextView.class);
    target.activityRecommend = Utils.findRequiredViewAsType(source, R.id.activityRecommend, "field 'activityRecommend'", TextView.class);
    // The submit view is looked up once and then used both as the field and as the click source.
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
    view7f08049d = view;
    // The debouncing listener drops clicks that come too close together, before onViewClicked runs
    // its own fast-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ActivityDetailActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so the instance is marked as unbound even if a later step
    // fails.
    this.target = null;

    target.activityImage = null;
    target.activityName = null;
    target.tag = null;
    target.quota = null;
    target.signUpCost = null;
    target.yuanEveryone = null;
    target.group1 = null;
    target.line1 = null;
    target.iconActivityTime = null;
    target.activityTimeTitle = null;
    target.activityTime = null;
    target.iconActivityPosition = null;
    target.activityPositionTitle = null;
    target.activityPosition = null;
    target.iconActivityQuota = null;
    target.activityQuotaTitle = null;
    target.activityQuota = null;
    target.line2 = null;
    target.activityRecommendTitle = null;
    target.activityRecommend = null;
    target.submit = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    view7f08049d.setOnClickListener(null);
    view7f08049d = null;
  }
}

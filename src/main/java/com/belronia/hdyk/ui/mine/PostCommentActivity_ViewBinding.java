/*
 * Wires the views of a PostCommentActivity layout into the activity's fields and sends clicks on
 * eleven of them to the activity's single onViewClicked handler. The constructor looks up each id
 * under a root view and stores the result on the target. For each clickable view it also keeps its
 * own reference and attaches a debouncing listener. unbind reverses this: it clears every target
 * field, detaches each listener and drops the kept references, after which the instance cannot be
 * reused. Every lookup is required, so construction must happen after the activity's content view
 * exists.
 */
package com.belronia.hdyk.ui.mine;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belronia.hdyk.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class PostCommentActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private PostCommentActivity target;

  /**
   * Clickable views are also held here, apart from the target's fields, so unbind can still reach
   * them to remove their listeners after it has nulled those fields; the ten View fields below
   * follow the same pattern.
   */
  private View itemJxS1View;

  private View itemJxS2View;

  private View itemJxS3View;

  private View itemJxS4View;

  private View itemJxS5View;

  private View itemMdS1View;

  private View itemMdS2View;

  private View itemMdS3View;

  private View itemMdS4View;

  private View itemMdS5View;

  private View itemPlBtnView;

  /**
   * Binds against the window's decor view, so the layout must already be set with setContentView;
   * otherwise the first required lookup fails.
   */
  @UiThread
  public PostCommentActivity_ViewBinding(PostCommentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Butterknife's Utils throws an IllegalStateException naming the field when an id is missing
   * under source, or when castView or findRequiredViewAsType finds a view whose type differs from
   * the field's.
   */
  @UiThread
  public PostCommentActivity_ViewBinding(final PostCommentActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view, so the same found View can be cast into the
    // field and also given a listener.
    View view;
    target.headImage = Utils.findRequiredViewAsType(source, R.id.headImage, "field 'headImage'", CircleImageView.class);
    target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", TextView.class);
    target.userSk = Utils.findRequiredViewAsType(source, R.id.user_sk, "field 'userSk'", TextView.class);
    target.userShop = Utils.findRequiredViewAsType(source, R.id.user_shop, "field 'userShop'", TextView.class);
    target.userTime = Utils.findRequiredViewAsType(source, R.id.user_time, "field 'userTime'", TextView.class);
    target.itemTag = Utils.findRequiredViewAsType(source, R.id.item_tag, "field 'itemTag'", TextView.class);
    target.itemContent = Utils.findRequiredViewAsType(source, R.id.item_content, "field 'itemContent'", TextView.class);
    target.imageRv = Utils.findRequiredViewAsType(source, R.id.image_rv, "field 'imageRv'", RecyclerView.class);
    target.itemPlhf = Utils.findRequiredViewAsType(source, R.id.item_plhf, "field 'itemPlhf'", EditText.class);
    // The description names both the field and onViewClicked, so a failure message points at
    // either binding. The steps are: look up, cast to ImageView, remember in itemJxS1View, then
    // attach the listener.
    view = Utils.findRequiredView(source, R.id.item_jx_s1, "field 'itemJxS1' and method 'onViewClicked'");
    target.itemJxS1 = Utils.castView(view, R.id.item_jx_s1, "field 'itemJxS1'", ImageView.class);
    itemJxS1View = view;
    // DebouncingOnClickListener ignores further clicks, on this or any other debounced view, until
    // the main thread re-enables it after the current click, so a fast double tap runs
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eleven listeners call the same method and pass the clicked view, so the activity has
        // to tell them apart by that view, for example by its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_jx_s2, "field 'itemJxS2' and method 'onViewClicked'");
    target.itemJxS2 = Utils.castView(view, R.id.item_jx_s2, "field 'itemJxS2'", ImageView.class);
    itemJxS2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_jx_s3, "field 'itemJxS3' and method 'onViewClicked'");
    target.itemJxS3 = Utils.castView(view, R.id.item_jx_s3, "field 'itemJxS3'", ImageView.class);
    itemJxS3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_jx_s4, "field 'itemJxS4' and method 'onViewClicked'");
    target.itemJxS4 = Utils.castView(view, R.id.item_jx_s4, "field 'itemJxS4'", ImageView.class);
    itemJxS4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_jx_s5, "field 'itemJxS5' and method 'onViewClicked'");
    target.itemJxS5 = Utils.castView(view, R.id.item_jx_s5, "field 'itemJxS5'", ImageView.class);
    itemJxS5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.itemJxTv = Utils.findRequiredViewAsType(source, R.id.item_jx_tv, "field 'itemJxTv'", TextView.class);
    target.itemJxParent = Utils.findRequiredViewAsType(source, R.id.item_jx_parent, "field 'itemJxParent'", LinearLayout.class);
    // Second group of five images, bound exactly like the item_jx_s group: each gets its field, a
    // kept View reference and a listener that calls onViewClicked.
    view = Utils.findRequiredView(source, R.id.item_md_s1, "field 'itemMdS1' and method 'onViewClicked'");
    target.itemMdS1 = Utils.castView(view, R.id.item_md_s1, "field 'itemMdS1'", ImageView.class);
    itemMdS1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_md_s2, "field 'itemMdS2' and method 'onViewClicked'");
    target.itemMdS2 = Utils.castView(view, R.id.item_md_s2, "field 'itemMdS2'", ImageView.class);
    itemMdS2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_md_s3, "field 'itemMdS3' and method 'onViewClicked'");
    target.itemMdS3 = Utils.castView(view, R.id.item_md_s3, "field 'itemMdS3'", ImageView.class);
    itemMdS3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_md_s4, "field 'itemMdS4' and method 'onViewClicked'");
    target.itemMdS4 = Utils.castView(view, R.id.item_md_s4, "field 'itemMdS4'", ImageView.class);
    itemMdS4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_md_s5, "field 'itemMdS5' and method 'onViewClicked'");
    target.itemMdS5 = Utils.castView(view, R.id.item_md_s5, "field 'itemMdS5'", ImageView.class);
    itemMdS5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.itemMdTv = Utils.findRequiredViewAsType(source, R.id.item_md_tv, "field 'itemMdTv'", TextView.class);
    target.itemFwParent = Utils.findRequiredViewAsType(source, R.id.item_fw_parent, "field 'itemFwParent'", LinearLayout.class);
    // itemCheckBox gets no listener here, so the activity must read or observe its checked state
    // itself.
    target.itemCheckBox = Utils.findRequiredViewAsType(source, R.id.item_checkBox, "field 'itemCheckBox'", CheckBox.class);
    // The only clickable view cast to TextView rather than ImageView; its clicks still go to the
    // shared onViewClicked.
    view = Utils.findRequiredView(source, R.id.item_pl_btn, "field 'itemPlBtn' and method 'onViewClicked'");
    target.itemPlBtn = Utils.castView(view, R.id.item_pl_btn, "field 'itemPlBtn'", TextView.class);
    itemPlBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.itemChParent = Utils.findRequiredViewAsType(source, R.id.item_ch_parent, "field 'itemChParent'", RelativeLayout.class);
  }

  /**
   * Clears the binding exactly once. The target is taken and nulled first, so a repeated call hits
   * the check and throws instead of touching released views.
   */
  @Override
  public void unbind() {
    PostCommentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the target's fields lets the activity release its view hierarchy; any activity code
    // that reads these fields after unbind sees null.
    target.headImage = null;
    target.username = null;
    target.userSk = null;
    target.userShop = null;
    target.userTime = null;
    target.itemTag = null;
    target.itemContent = null;
    target.imageRv = null;
    target.itemPlhf = null;
    target.itemJxS1 = null;
    target.itemJxS2 = null;
    target.itemJxS3 = null;
    target.itemJxS4 = null;
    target.itemJxS5 = null;
    target.itemJxTv = null;
    target.itemJxParent = null;
    target.itemMdS1 = null;
    target.itemMdS2 = null;
    target.itemMdS3 = null;
    target.itemMdS4 = null;
    target.itemMdS5 = null;
    target.itemMdTv = null;
    target.itemFwParent = null;
    target.itemCheckBox = null;
    target.itemPlBtn = null;
    target.itemChParent = null;

    // Each listener is an anonymous class that holds the target, so removing it breaks the
    // reference from view to activity. The View fields are then nulled so this binding holds
    // nothing either.
    itemJxS1View.setOnClickListener(null);
    itemJxS1View = null;
    itemJxS2View.setOnClickListener(null);
    itemJxS2View = null;
    itemJxS3View.setOnClickListener(null);
    itemJxS3View = null;
    itemJxS4View.setOnClickListener(null);
    itemJxS4View = null;
    itemJxS5View.setOnClickListener(null);
    itemJxS5View = null;
    itemMdS1View.setOnClickListener(null);
    itemMdS1View = null;
    itemMdS2View.setOnClickListener(null);
    itemMdS2View = null;
    itemMdS3View.setOnClickListener(null);
    itemMdS3View = null;
    itemMdS4View.setOnClickListener(null);
    itemMdS4View = null;
    itemMdS5View.setOnClickListener(null);
    itemMdS5View = null;
    itemPlBtnView.setOnClickListener(null);
    itemPlBtnView = null;
  }
}

/*
 * Looks up the views of MineFragment's layout under a root view, stores each one in the fragment's
 * matching field, and sends clicks on ten of them to MineFragment.onViewClicked. The constructor
 * finds each view by id, casts it to the field's type and assigns it to target. For each clickable
 * view it also keeps the View in a field of this class, so unbind can detach the listener later.
 * unbind is meant to run once, after the constructor: it clears every bound field on the fragment
 * and then every listener, and a second call throws.
 */
package com.belronia.hdyk.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.belronia.hdyk.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled; unbind sets this to null, and a null here is how a repeated
   * unbind is detected.
   */
  private MineFragment target;

  /**
   * Each clickable view is also held in a field of this class, separate from the fragment's own
   * field, so unbind can still reach it to remove the listener after the fragment's references are
   * nulled.
   */
  private View clickToLoginView;

  private View personalHomepageView;

  private View messageCenterView;

  private View attendCoursePersonView;

  private View myWalletView;

  private View myCardBagView;

  private View orderCourseRecordView;

  private View myActivityView;

  private View ideaActivityView;

  private View designImgView;

  /**
   * source is the root to search under. Every lookup is required, so a layout missing any of these
   * ids makes the lookup throw IllegalStateException, with the quoted description in the message,
   * and binding stops at that view.
   */
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: found as a plain View, cast into the fragment's field, saved
    // here for unbind, then given its listener.
    View view;
    target.headImage = Utils.findRequiredViewAsType(source, R.id.headImage, "field 'headImage'", CircleImageView.class);
    target.nickname = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'nickname'", TextView.class);
    // The description names both the field and the click method, because both depend on this id
    // being present.
    view = Utils.findRequiredView(source, R.id.clickToLogin, "field 'clickToLogin' and method 'onViewClicked'");
    target.clickToLogin = Utils.castView(view, R.id.clickToLogin, "field 'clickToLogin'", TextView.class);
    clickToLoginView = view;
    // All ten listeners call the same target.onViewClicked, passing the clicked View, so the
    // fragment tells the views apart from that argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A ConstraintLayout Group, which is bound like any other view.
    target.clickToLoginGroup = Utils.findRequiredViewAsType(source, R.id.clickToLoginGroup, "field 'clickToLoginGroup'", Group.class);
    view = Utils.findRequiredView(source, R.id.personalHomepage, "field 'personalHomepage' and method 'onViewClicked'");
    target.personalHomepage = Utils.castView(view, R.id.personalHomepage, "field 'personalHomepage'", LinearLayout.class);
    personalHomepageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sex = Utils.findRequiredViewAsType(source, R.id.sex, "field 'sex'", ImageView.class);
    target.ll_car = Utils.findRequiredViewAsType(source, R.id.ll_car, "field 'll_car'", LinearLayout.class);
    target.timeBeansBalance = Utils.findRequiredViewAsType(source, R.id.timeBeansBalance, "field 'timeBeansBalance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.messageCenter, "field 'messageCenter' and method 'onViewClicked'");
    target.messageCenter = Utils.castView(view, R.id.messageCenter, "field 'messageCenter'", LinearLayout.class);
    messageCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.attendCoursePerson, "field 'attendCoursePerson' and method 'onViewClicked'");
    target.attendCoursePerson = Utils.castView(view, R.id.attendCoursePerson, "field 'attendCoursePerson'", LinearLayout.class);
    attendCoursePersonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.myWallet, "field 'myWallet' and method 'onViewClicked'");
    target.myWallet = Utils.castView(view, R.id.myWallet, "field 'myWallet'", LinearLayout.class);
    myWalletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.myCardBag, "field 'myCardBag' and method 'onViewClicked'");
    target.myCardBag = Utils.castView(view, R.id.myCardBag, "field 'myCardBag'", LinearLayout.class);
    myCardBagView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.orderCourseRecord, "field 'orderCourseRecord' and method 'onViewClicked'");
    target.orderCourseRecord = Utils.castView(view, R.id.orderCourseRecord, "field 'orderCourseRecord'", LinearLayout.class);
    orderCourseRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.myActivity, "field 'myActivity' and method 'onViewClicked'");
    target.myActivity = Utils.castView(view, R.id.myActivity, "field 'myActivity'", LinearLayout.class);
    myActivityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The fragment field is named ideaActivityl while the id and the saved view use ideaActivity;
    // the description strings follow the field name.
    view = Utils.findRequiredView(source, R.id.ideaActivity, "field 'ideaActivityl' and method 'onViewClicked'");
    target.ideaActivityl = Utils.castView(view, R.id.ideaActivity, "field 'ideaActivityl'", LinearLayout.class);
    ideaActivityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.menuLayout = Utils.findRequiredViewAsType(source, R.id.menuLayout, "field 'menuLayout'", LinearLayout.class);
    target.myQQ = Utils.findRequiredViewAsType(source, R.id.myQQ, "field 'myQQ'", ImageView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.version = Utils.findRequiredViewAsType(source, R.id.version, "field 'version'", TextView.class);
    target.tv_login_null = Utils.findRequiredViewAsType(source, R.id.tv_login_null, "field 'tv_login_null'", TextView.class);
    target.tv_yinsi = Utils.findRequiredViewAsType(source, R.id.tv_yinsi, "field 'tv_yinsi'", TextView.class);
    // The only clickable ImageView and the last view given a listener; the lookups after it bind
    // plain fields only.
    view = Utils.findRequiredView(source, R.id.design_img, "field 'design_img' and method 'onViewClicked'");
    target.design_img = Utils.castView(view, R.id.design_img, "field 'design_img'", ImageView.class);
    designImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_pingjia = Utils.findRequiredViewAsType(source, R.id.ll_pingjia, "field 'll_pingjia'", LinearLayout.class);
    target.iv_message = Utils.findRequiredViewAsType(source, R.id.iv_message, "field 'iv_message'", ImageView.class);
    target.ll_home = Utils.findRequiredViewAsType(source, R.id.ll_home, "field 'll_home'", LinearLayout.class);
    target.ll_sign = Utils.findRequiredViewAsType(source, R.id.ll_sign, "field 'll_sign'", LinearLayout.class);
    target.ll_cou = Utils.findRequiredViewAsType(source, R.id.ll_cou, "field 'll_cou'", LinearLayout.class);
    target.cl_my_keping = Utils.findRequiredViewAsType(source, R.id.cl_my_keping, "field 'cl_my_keping'", LinearLayout.class);
    // Last lookup. RecyclerView2 is bound as a field only and gets no listener here.
    target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.recyclerView2, "field 'recyclerView2'", RecyclerView.class);
  }

  /**
   * Copies target to a local before clearing the field, so the rest of the method can still reach
   * the fragment; a second call then finds null and throws instead of unbinding twice.
   */
  @Override
  public void unbind() {
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these references stops the fragment instance from keeping the old view hierarchy
    // alive after unbind.
    target.headImage = null;
    target.nickname = null;
    target.clickToLogin = null;
    target.clickToLoginGroup = null;
    target.personalHomepage = null;
    target.sex = null;
    target.ll_car = null;
    target.timeBeansBalance = null;
    target.messageCenter = null;
    target.attendCoursePerson = null;
    target.myWallet = null;
    target.myCardBag = null;
    target.orderCourseRecord = null;
    target.myActivity = null;
    target.ideaActivityl = null;
    target.menuLayout = null;
    target.myQQ = null;
    target.smartRefreshLayout = null;
    target.version = null;
    target.tv_login_null = null;
    target.tv_yinsi = null;
    target.design_img = null;
    target.ll_pingjia = null;
    target.iv_message = null;
    target.ll_home = null;
    target.ll_sign = null;
    target.ll_cou = null;
    target.cl_my_keping = null;
    target.recyclerView2 = null;

    // Listeners are removed through the views saved by the constructor, because the fragment's
    // fields were nulled just above. Each anonymous listener holds target, so a listener left
    // attached would keep the fragment reachable from its view.
    clickToLoginView.setOnClickListener(null);
    clickToLoginView = null;
    personalHomepageView.setOnClickListener(null);
    personalHomepageView = null;
    messageCenterView.setOnClickListener(null);
    messageCenterView = null;
    attendCoursePersonView.setOnClickListener(null);
    attendCoursePersonView = null;
    myWalletView.setOnClickListener(null);
    myWalletView = null;
    myCardBagView.setOnClickListener(null);
    myCardBagView = null;
    orderCourseRecordView.setOnClickListener(null);
    orderCourseRecordView = null;
    myActivityView.setOnClickListener(null);
    myActivityView = null;
    ideaActivityView.setOnClickListener(null);
    ideaActivityView = null;
    designImgView.setOnClickListener(null);
    designImgView = null;
  }
}

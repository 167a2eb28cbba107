/*
 * Connects a personal profile screen's widgets to fields of PersonalHomePageActivity and routes
 * clicks on twelve of them to that activity's single onClick method. The constructor looks up
 * every widget under a root view, casts it to the expected type, assigns it to the activity, and
 * attaches a debouncing click listener where needed. Each clicked view is also kept in a private
 * field of this class so that unbind can later detach its listener. unbind must be called at most
 * once: it clears the activity's widget fields, removes every listener, and drops this object's
 * references.
 */
package com.belronia.hdyk.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belronia.hdyk.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds the activity and the views it listens to, from construction until unbind.
 */
public class PersonalHomePageActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind uses null here to detect a second call and
   * reject it.
   */
  private PersonalHomePageActivity target;

  /**
   * Each view7f... field keeps one view that was given a click listener, so unbind can remove that
   * listener without looking the view up again.
   */
  private View view7f080347;

  private View view7f08019b;

  private View view7f080380;

  private View view7f08037f;

  private View view7f0805c7;

  private View view7f0802ac;

  private View view7f0802ad;

  private View view7f0802b1;

  private View view7f0801d0;

  private View view7f08029a;

  private View view7f080065;

  private View view7f0800c5;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set when this runs, or the lookups below fail.
   */
  public PersonalHomePageActivity_ViewBinding(PersonalHomePageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Looks up widgets in a fixed order, and the first widget that is missing or of the wrong type
   * stops construction with an exception, which leaves later fields unassigned.
   */
  public PersonalHomePageActivity_ViewBinding(
      final PersonalHomePageActivity target, View source) {
    this.target = target;

    View view;
    // Display-only widgets like this one are assigned to the activity but get no listener and are
    // not stored here.
    target.headImage = Utils.findRequiredViewAsType(source, R.id.headImage, "field 'headImage'",
        CircleImageView.class);
    // The description names both the field and the onClick method, so the Butter Knife error
    // message for a missing view explains that both depend on it.
    view = Utils.findRequiredView(source, R.id.modifyHeadImage, "field 'modifyHeadImage' and method 'onClick'");
    target.modifyHeadImage = Utils.castView(view, R.id.modifyHeadImage, "field 'modifyHeadImage'", TextView.class);
    // Kept so unbind can call setOnClickListener(null) on exactly this instance.
    view7f080347 = view;
    // DebouncingOnClickListener drops a repeated click that arrives before it re-enables itself,
    // then hands the view to doClick. Every clickable widget forwards to the same target.onClick,
    // so that method must tell widgets apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.headImageArrow, "field 'headImageArrow' and method 'onClick'");
    target.headImageArrow = Utils.castView(view, R.id.headImageArrow, "field 'headImageArrow'", ImageView.class);
    view7f08019b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Separator lines are bound as plain View with no cast, since only View behaviour is needed.
    target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
    target.nicknameTitle = Utils.findRequiredViewAsType(source, R.id.nicknameTitle, "field 'nicknameTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.nickname, "field 'nickname' and method 'onClick'");
    target.nickname = Utils.castView(view, R.id.nickname, "field 'nickname'", TextView.class);
    view7f080380 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nickNameArrow, "field 'nickNameArrow' and method 'onClick'");
    target.nickNameArrow = Utils.castView(view, R.id.nickNameArrow, "field 'nickNameArrow'", ImageView.class);
    view7f08037f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.line2 = Utils.findRequiredView(source, R.id.line2, "field 'line2'");
    target.nameTitle = Utils.findRequiredViewAsType(source, R.id.nameTitle, "field 'nameTitle'", TextView.class);
    // The name, sex, birthday and contact phone rows are bound for display only; no listener is
    // attached to them here.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.nameArrow = Utils.findRequiredViewAsType(source, R.id.nameArrow, "field 'nameArrow'", ImageView.class);
    target.line3 = Utils.findRequiredView(source, R.id.line3, "field 'line3'");
    target.sexTitle = Utils.findRequiredViewAsType(source, R.id.sexTitle, "field 'sexTitle'", TextView.class);
    target.sex = Utils.findRequiredViewAsType(source, R.id.sex, "field 'sex'", TextView.class);
    target.sexArrow = Utils.findRequiredViewAsType(source, R.id.sexArrow, "field 'sexArrow'", ImageView.class);
    target.line4 = Utils.findRequiredView(source, R.id.line4, "field 'line4'");
    target.birthdayTitle = Utils.findRequiredViewAsType(source, R.id.birthdayTitle, "field 'birthdayTitle'", TextView.class);
    target.birthday = Utils.findRequiredViewAsType(source, R.id.birthday, "field 'birthday'", TextView.class);
    target.birthdayArrow = Utils.findRequiredViewAsType(source, R.id.birthdayArrow, "field 'birthdayArrow'", ImageView.class);
    target.line5 = Utils.findRequiredView(source, R.id.line5, "field 'line5'");
    target.contactPhoneTitle = Utils.findRequiredViewAsType(source, R.id.contactPhoneTitle, "field 'contactPhoneTitle'", TextView.class);
    target.contactPhone = Utils.findRequiredViewAsType(source, R.id.contactPhone, "field 'contactPhone'", TextView.class);
    target.contactPhoneArrow = Utils.findRequiredViewAsType(source, R.id.contactPhoneArrow, "field 'contactPhoneArrow'", ImageView.class);
    target.line6 = Utils.findRequiredView(source, R.id.line6, "field 'line6'");
    // The widget's id is wx_Info while the activity field is wxStateTv, so a rename on one side
    // does not follow to the other.
    view = Utils.findRequiredView(source, R.id.wx_Info, "field 'wxStateTv' and method 'onClick'");
    target.wxStateTv = Utils.castView(view, R.id.wx_Info, "field 'wxStateTv'", TextView.class);
    view7f0805c7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.loginPasswordTitle = Utils.findRequiredViewAsType(source, R.id.loginPasswordTitle, "field 'loginPasswordTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.loginPassword, "field 'loginPassword' and method 'onClick'");
    target.loginPassword = Utils.castView(view, R.id.loginPassword, "field 'loginPassword'", TextView.class);
    view7f0802ac = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.loginPasswordArrow, "field 'loginPasswordArrow' and method 'onClick'");
    target.loginPasswordArrow = Utils.castView(view, R.id.loginPasswordArrow, "field 'loginPasswordArrow'", ImageView.class);
    view7f0802ad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.line8 = Utils.findRequiredView(source, R.id.line8, "field 'line8'");
    view = Utils.findRequiredView(source, R.id.logout, "field 'logout' and method 'onClick'");
    target.logout = Utils.castView(view, R.id.logout, "field 'logout'", TextView.class);
    view7f0802b1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // id_out and ll_tui get both a field and a listener, like the other clickable rows.
    view = Utils.findRequiredView(source, R.id.id_out, "field 'id_out' and method 'onClick'");
    target.id_out = Utils.castView(view, R.id.id_out, "field 'id_out'", TextView.class);
    view7f0801d0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tui, "field 'll_tui' and method 'onClick'");
    // ll_tui is cast to LinearLayout, so the layout must declare that id on a LinearLayout or the
    // cast throws here.
    target.ll_tui = Utils.castView(view, R.id.ll_tui, "field 'll_tui'", LinearLayout.class);
    view7f08029a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_tui = Utils.findRequiredViewAsType(source, R.id.tv_tui, "field 'tv_tui'", TextView.class);
    // addressManage and cdKeyExchange are looked up only to attach listeners; the activity gets no
    // field for them, and their views live only in this object.
    view = Utils.findRequiredView(source, R.id.addressManage, "method 'onClick'");
    view7f080065 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cdKeyExchange, "method 'onClick'");
    view7f0800c5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Reverses the constructor. Its setOnClickListener(null) calls rely on the constructor having
   * finished, since every view7f... field is dereferenced without a null check.
   */
  @Override
  public void unbind() {
    PersonalHomePageActivity target = this.target;
    // A second unbind finds target already null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the guard above holds even if a later step throws.
    this.target = null;

    // Nulling the activity's widget fields means code that touches them after unbind sees null.
    target.headImage = null;
    target.modifyHeadImage = null;
    target.headImageArrow = null;
    target.line1 = null;
    target.nicknameTitle = null;
    target.nickname = null;
    target.nickNameArrow = null;
    target.line2 = null;
    target.nameTitle = null;
    target.name = null;
    target.nameArrow = null;
    target.line3 = null;
    target.sexTitle = null;
    target.sex = null;
    target.sexArrow = null;
    target.line4 = null;
    target.birthdayTitle = null;
    target.birthday = null;
    target.birthdayArrow = null;
    target.line5 = null;
    target.contactPhoneTitle = null;
    target.contactPhone = null;
    target.contactPhoneArrow = null;
    target.line6 = null;
    target.wxStateTv = null;
    target.loginPasswordTitle = null;
    target.loginPassword = null;
    target.loginPasswordArrow = null;
    target.line8 = null;
    target.logout = null;
    target.id_out = null;
    target.ll_tui = null;
    target.tv_tui = null;

    // The anonymous listeners capture target, so removing them ends each view's reference to the
    // activity; nulling the field then ends this object's reference to the view.
    view7f080347.setOnClickListener(null);
    view7f080347 = null;
    view7f08019b.setOnClickListener(null);
    view7f08019b = null;
    view7f080380.setOnClickListener(null);
    view7f080380 = null;
    view7f08037f.setOnClickListener(null);
    view7f08037f = null;
    view7f0805c7.setOnClickListener(null);
    view7f0805c7 = null;
    view7f0802ac.setOnClickListener(null);
    view7f0802ac = null;
    view7f0802ad.setOnClickListener(null);
    view7f0802ad = null;
    view7f0802b1.setOnClickListener(null);
    view7f0802b1 = null;
    view7f0801d0.setOnClickListener(null);
    view7f0801d0 = null;
    view7f08029a.setOnClickListener(null);
    view7f08029a = null;
    view7f080065.setOnClickListener(null);
    view7f080065 = null;
    view7f0800c5.setOnClickListener(null);
    view7f0800c5 = null;
  }
}

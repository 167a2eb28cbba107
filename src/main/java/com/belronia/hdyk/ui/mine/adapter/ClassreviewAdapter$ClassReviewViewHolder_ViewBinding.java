/*
 * Connects each view field of the row holder to its view in an inflated row layout, and later
 * clears those links. The constructor looks up every view id in the source view and assigns it to
 * the matching holder field, cast to that field's type. unbind nulls the same fields and the
 * stored holder, so it can run only once, and only after the constructor. The set of fields
 * handled here must match the @BindView fields declared in the holder.
 */
package com.belronia.hdyk.ui.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jzvd.JzvdStd;

import com.belronia.hdyk.R;
import com.belronia.hdyk.widget.TwoGridView;

import de.hdodenhof.circleimageview.CircleImageView;

public class ClassreviewAdapter$ClassReviewViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled. It is kept only so unbind can reach it, and is set to null
   * once unbind has run.
   */
  private ClassreviewAdapter.ClassReviewViewHolder target;

  /**
   * Each lookup goes through Utils.findRequiredViewAsType, which throws an IllegalStateException
   * naming the quoted field if the id is absent from source or the view is not the given class. A
   * layout change that drops or retypes one of these ids therefore fails when the row is created,
   * not later when the row is drawn.
   */
  public ClassreviewAdapter$ClassReviewViewHolder_ViewBinding(ClassreviewAdapter.ClassReviewViewHolder target, View source) {
    this.target = target;

    target.headImage = Utils.findRequiredViewAsType(source, R.id.headImage, "field 'headImage'", CircleImageView.class);
    target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", TextView.class);
    target.userSk = Utils.findRequiredViewAsType(source, R.id.user_sk, "field 'userSk'", TextView.class);
    target.userShop = Utils.findRequiredViewAsType(source, R.id.user_shop, "field 'userShop'", TextView.class);
    target.userTime = Utils.findRequiredViewAsType(source, R.id.user_time, "field 'userTime'", TextView.class);
    target.itemTag = Utils.findRequiredViewAsType(source, R.id.item_tag, "field 'itemTag'", TextView.class);
    target.itemContent = Utils.findRequiredViewAsType(source, R.id.item_content, "field 'itemContent'", TextView.class);
    // The id must resolve to the project's TwoGridView widget; a plain grid in the layout would
    // fail the type check here.
    target.itemGv = Utils.findRequiredViewAsType(source, R.id.item_gv, "field 'itemGv'", TwoGridView.class);
    target.itemPlhf = Utils.findRequiredViewAsType(source, R.id.item_plhf, "field 'itemPlhf'", TextView.class);
    target.itemJxS1 = Utils.findRequiredViewAsType(source, R.id.item_jx_s1, "field 'itemJxS1'", ImageView.class);
    target.itemJxS2 = Utils.findRequiredViewAsType(source, R.id.item_jx_s2, "field 'itemJxS2'", ImageView.class);
    target.itemJxS3 = Utils.findRequiredViewAsType(source, R.id.item_jx_s3, "field 'itemJxS3'", ImageView.class);
    target.itemJxS4 = Utils.findRequiredViewAsType(source, R.id.item_jx_s4, "field 'itemJxS4'", ImageView.class);
    target.itemJxS5 = Utils.findRequiredViewAsType(source, R.id.item_jx_s5, "field 'itemJxS5'", ImageView.class);
    target.itemJxTv = Utils.findRequiredViewAsType(source, R.id.item_jx_tv, "field 'itemJxTv'", TextView.class);
    target.itemMdS1 = Utils.findRequiredViewAsType(source, R.id.item_md_s1, "field 'itemMdS1'", ImageView.class);
    target.itemMdS2 = Utils.findRequiredViewAsType(source, R.id.item_md_s2, "field 'itemMdS2'", ImageView.class);
    target.itemMdS3 = Utils.findRequiredViewAsType(source, R.id.item_md_s3, "field 'itemMdS3'", ImageView.class);
    target.itemMdS4 = Utils.findRequiredViewAsType(source, R.id.item_md_s4, "field 'itemMdS4'", ImageView.class);
    target.itemMdS5 = Utils.findRequiredViewAsType(source, R.id.item_md_s5, "field 'itemMdS5'", ImageView.class);
    target.itemMdTv = Utils.findRequiredViewAsType(source, R.id.item_md_tv, "field 'itemMdTv'", TextView.class);
    target.itemCheckBox = Utils.findRequiredViewAsType(source, R.id.item_checkBox, "field 'itemCheckBox'", ImageView.class);
    target.itemCancel = Utils.findRequiredViewAsType(source, R.id.item_cancel, "field 'itemCancel'", TextView.class);
    target.jxParent = Utils.findRequiredViewAsType(source, R.id.item_jx_parent, "field 'jxParent'", LinearLayout.class);
    target.fwParent = Utils.findRequiredViewAsType(source, R.id.item_fw_parent, "field 'fwParent'", LinearLayout.class);
    target.ch_parent = Utils.findRequiredViewAsType(source, R.id.item_ch_parent, "field 'ch_parent'", RelativeLayout.class);
    target.plBtn = Utils.findRequiredViewAsType(source, R.id.item_pl_btn, "field 'plBtn'", TextView.class);
    target.tv_company = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tv_company'", TextView.class);
    target.tv_fenxiang = Utils.findRequiredViewAsType(source, R.id.tv_fenxiang, "field 'tv_fenxiang'", TextView.class);
    target.iv_logo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'iv_logo'", ImageView.class);
    target.tv_new = Utils.findRequiredViewAsType(source, R.id.tv_new, "field 'tv_new'", TextView.class);
    // The video player is bound like the other views, so every row layout needs this player even
    // when the row shows no video.
    target.item_referral_player = Utils.findRequiredViewAsType(source, R.id.item_referral_player, "field 'item_referral_player'", JzvdStd.class);
  }

  @Override
  public void unbind() {
    // The holder is copied to a local before the field is cleared, so the views below can still be
    // nulled through it.
    ClassreviewAdapter.ClassReviewViewHolder target = this.target;
    // A second unbind finds the field already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // This list must mirror the constructor's assignments. A field bound there but not nulled here
    // keeps its view referenced after unbind.
    target.headImage = null;
    target.username = null;
    target.userSk = null;
    target.userShop = null;
    target.userTime = null;
    target.itemTag = null;
    target.itemContent = null;
    target.itemGv = null;
    target.itemPlhf = null;
    target.itemJxS1 = null;
    target.itemJxS2 = null;
    target.itemJxS3 = null;
    target.itemJxS4 = null;
    target.itemJxS5 = null;
    target.itemJxTv = null;
    target.itemMdS1 = null;
    target.itemMdS2 = null;
    target.itemMdS3 = null;
    target.itemMdS4 = null;
    target.itemMdS5 = null;
    target.itemMdTv = null;
    target.itemCheckBox = null;
    target.itemCancel = null;
    target.jxParent = null;
    target.fwParent = null;
    target.ch_parent = null;
    target.plBtn = null;
    target.tv_company = null;
    target.tv_fenxiang = null;
    target.iv_logo = null;
    target.tv_new = null;
    target.item_referral_player = null;
  }
}

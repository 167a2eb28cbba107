/*
 * Turns a list of class-review records into rows for a list view, one record per row. getView
 * reuses a recycled row when one is given, otherwise inflates item_classview and caches a
 * ButterKnife-bound holder in the row's tag. It then fills every view from the record at that
 * position: Glide images built from server file names, a category path, two five-star score rows,
 * a reply section, and either an image grid or a video player chosen by record type. The post
 * button opens PostCommentActivity with the record. itemCancel and tv_fenxiang report the row
 * position plus event code 1 or 2 to the ClassReviewItemListener.
 */
package com.belronia.hdyk.ui.mine.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jzvd.JzvdStd;

import com.blankj.utilcode.util.CollectionUtils;
import com.bumptech.glide.Glide;
import com.belronia.hdyk.R;
import com.belronia.hdyk.entity.resp.ClassreviewBean;
import com.belronia.hdyk.ui.mine.PostCommentActivity;
import com.belronia.hdyk.utils.Tools;
import com.belronia.hdyk.widget.TwoGridView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class ClassreviewAdapter extends BaseAdapter {
    /**
     * Used for inflating rows, for Glide loads and for starting PostCommentActivity.
     */
    private Context context;
    private LayoutInflater layoutInflater;
    /**
     * Held by reference as passed in, not copied; a null list gives zero rows.
     */
    private List<ClassreviewBean.DataBean.ListBean> list;
    /**
     * Compared against "1" in every getView call, so it must not be null.
     */
    private String type;

    public interface ClassReviewItemListener{
        void onBtnClick(int position,int eventType);//eventType:1取消 2分享

    }
    /**
     * May stay null; the itemCancel click checks for this before calling it.
     */
    private ClassReviewItemListener listener;
    public void setListener(ClassReviewItemListener listener) {
        this.listener = listener;
    }

    public ClassreviewAdapter(Context context, List<ClassreviewBean.DataBean.ListBean> list1, String type1) {
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
        list = list1;
        type = type1;
    }


    @Override
    public int getCount() {
        // With a null list the count is zero, so getView is never asked to read from the list.
        return list != null ? list.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the row id, so ids are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The record is read before view reuse is decided, because every branch below fills the
        // row from it.
        ClassreviewBean.DataBean.ListBean bean = list.get(position);
        ClassReviewViewHolder holder;
        if (convertView == null) {
            // attachToRoot is false because the list view adds the row itself. The holder goes
            // into the tag so recycled rows skip the view lookups.
            convertView = layoutInflater.inflate(R.layout.item_classview, parent, false);
            holder = new ClassReviewViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ClassReviewViewHolder) convertView.getTag();
        }

        //显示头像
        String logo = "https://www.app-server.example/downloadController/image?imageName=" + Tools.getIfNullReturnEmpty(bean.getPhotoUrl());
        // The avatar URL is the image endpoint plus the photo file name passed through
        // Tools.getIfNullReturnEmpty. The placeholder shows while it loads, and circleCrop rounds
        // the result.
        Glide.with(context).load(logo).circleCrop().placeholder(R.drawable.default_series).into(holder.headImage);
        holder.username.setText(bean.getRealName());
        // The monthly count is wrapped in the fixed label; a count of 3 gives "(本月授课3节)".
        String sk="(本月授课"+bean.getMonNum()+"节)";
        holder.userSk.setText(sk);
        holder.userShop.setText(bean.getShopName());
        holder.userTime.setText(bean.getInsTime());
        // tv_company shows the same shop name as userShop.
        holder.tv_company.setText(bean.getShopName());
        String title="https://www.app-server.example/downloadController/image?imageName=" +
                Tools.getIfNullReturnEmpty(bean.getTitlePictureUrl());
        Glide.with(context).load(title).placeholder(R.drawable.default_series).into(holder.iv_logo);
        // Type "1" hides tv_new; any other type shows it. Both branches set visibility because the
        // row may be recycled.
        if(type.equals("1"))
        {
            holder.tv_new.setVisibility(View.GONE);
        }else
        {
            holder.tv_new.setVisibility(View.VISIBLE);
        }
        // Builds the tag from up to three parts, appending ">" after each series and skipping
        // empty parts. For example, FirSeries "A", empty SecSeries and course "C" give "A>C"; two
        // series with no course give "A>B>".
        String firstTag="";
        String secondTag="";
        String thirdTag="";
        if(!TextUtils.isEmpty(bean.getFirSeries()))
        {
            firstTag=bean.getFirSeries()+">";
        }
        if(!TextUtils.isEmpty(bean.getSecSeries()))
        {
           secondTag=bean.getSecSeries()+">";
        }
        if(!TextUtils.isEmpty(bean.getCourseName()))
        {
            thirdTag=bean.getCourseName();
        }
        String tag=firstTag+secondTag+thirdTag;
        holder.itemTag.setText(tag);

        holder.itemContent.setText(bean.getContent());

        // TextUtils.equals tolerates null, so a null or any non-"1" sync flag shows the unchecked
        // drawable.
        holder.itemCheckBox.setImageResource(TextUtils.equals("1", bean.getIsSync()) ? R.drawable.checkbox_checked : R.drawable.checkbox_unchecked);

        // Every visibility is set in both branches because a recycled row may come from a record
        // in the other state. No reply shows only the post button; a reply shows the reply text
        // and score sections and hides the button.
        if(TextUtils.isEmpty(bean.getReply())){
            holder.itemPlhf.setVisibility(View.GONE);
            holder.jxParent.setVisibility(View.GONE);
            holder.fwParent.setVisibility(View.GONE);
            holder.ch_parent.setVisibility(View.GONE);
            holder.plBtn.setVisibility(View.VISIBLE);
        }else{
            holder.itemPlhf.setVisibility(View.VISIBLE);
            holder.jxParent.setVisibility(View.VISIBLE);
            holder.fwParent.setVisibility(View.VISIBLE);
            holder.ch_parent.setVisibility(View.VISIBLE);
            holder.plBtn.setVisibility(View.GONE);

            holder.itemPlhf.setText(bean.getReply());
        }
        // Star k (1 to 5) is full when the score is at least k, half when the score is from k-0.5
        // up to k, and empty otherwise. For example, 3.5 gives stars 1 to 3 full, star 4 half and
        // star 5 empty; anything below 0.5 leaves all five empty.
        if (bean.getTeachingScore() >= 0.5 &&bean.getTeachingScore() < 1.0) {
            holder.itemJxS1.setImageResource(R.drawable.ic_xx_b_h);
        }else if (bean.getTeachingScore() >= 1.0) {
            holder.itemJxS1.setImageResource(R.drawable.ic_xx_q_h);
        } else {
            holder.itemJxS1.setImageResource(R.drawable.ic_xx_h);
        }
        if (bean.getTeachingScore() >= 1.5 &&bean.getTeachingScore() < 2.0) {
            holder.itemJxS2.setImageResource(R.drawable.ic_xx_b_h);
        }else if (bean.getTeachingScore() >= 2.0) {
            holder.itemJxS2.setImageResource(R.drawable.ic_xx_q_h);
        } else {
            holder.itemJxS2.setImageResource(R.drawable.ic_xx_h);
        }
        if (bean.getTeachingScore() >= 2.5 &&bean.getTeachingScore() < 3.0) {
            holder.itemJxS3.setImageResource(R.drawable.ic_xx_b_h);
        }else if (bean.getTeachingScore() >= 3.0) {
            holder.itemJxS3.setImageResource(R.drawable.ic_xx_q_h);
        } else {
            holder.itemJxS3.setImageResource(R.drawable.ic_xx_h);
        }
        if (bean.getTeachingScore() >= 3.5 &&bean.getTeachingScore() < 4.0) {
            holder.itemJxS4.setImageResource(R.drawable.ic_xx_b_h);
        }else if (bean.getTeachingScore() >= 4.0) {
            holder.itemJxS4.setImageResource(R.drawable.ic_xx_q_h);
        } else {
            holder.itemJxS4.setImageResource(R.drawable.ic_xx_h);
        }
        if (bean.getTeachingScore() >=4.5 &&bean.getTeachingScore() < 5.0) {
            holder.itemJxS5.setImageResource(R.drawable.ic_xx_b_h);
        }else if (bean.getTeachingScore() >= 5.0) {
            holder.itemJxS5.setImageResource(R.drawable.ic_xx_q_h);
        } else {
            holder.itemJxS5.setImageResource(R.drawable.ic_xx_h);
        }

        // The service score uses the same full/half/empty rule on the Md stars; 4.5 gives four
        // full stars and a half fifth.
        if (bean.getServiceScore() >= 0.5 &&bean.getServiceScore() < 1.0) {
            holder.itemMdS1.setImageResource(R.drawable.ic_xx_b_h);
        }else if (bean.getServiceScore() >= 1.0) {
            holder.itemMdS1.setImageResource(R.drawable.ic_xx_q_h);
        } else {
            holder.itemMdS1.setImageResource(R.drawable.ic_xx_h);
        }

        if (bean.getServiceScore() >= 1.5 &&bean.getServiceScore() < 2.0) {
            holder.itemMdS2.setImageResource(R.drawable.ic_xx_b_h);
        }else if (bean.getServiceScore() >= 2.0) {
            holder.itemMdS2.setImageResource(R.drawable.ic_xx_q_h);
        } else {
            holder.itemMdS2.setImageResource(R.drawable.ic_xx_h);
        }

        if (bean.getServiceScore() >= 2.5 &&bean.getServiceScore() < 3.0) {
            holder.itemMdS3.setImageResource(R.drawable.ic_xx_b_h);
        }else if (bean.getServiceScore() >= 3.0) {
            holder.itemMdS3.setImageResource(R.drawable.ic_xx_q_h);
        } else {
            holder.itemMdS3.setImageResource(R.drawable.ic_xx_h);
        }
        if (bean.getServiceScore() >= 3.5 &&bean.getServiceScore() < 4.0) {
            holder.itemMdS4.setImageResource(R.drawable.ic_xx_b_h);
        }else if (bean.getServiceScore() >= 4.0) {
            holder.itemMdS4.setImageResource(R.drawable.ic_xx_q_h);
        } else {
            holder.itemMdS4.setImageResource(R.drawable.ic_xx_h);
        }
        if (bean.getServiceScore() >= 4.5 &&bean.getServiceScore() < 5.0) {
            holder.itemMdS5.setImageResource(R.drawable.ic_xx_b_h);
        }else if (bean.getServiceScore() >= 5.0) {
            holder.itemMdS5.setImageResource(R.drawable.ic_xx_q_h);
        } else {
            holder.itemMdS5.setImageResource(R.drawable.ic_xx_h);
        }

        // Concatenating with an empty string turns each score into the text beside its stars.
        holder.itemJxTv.setText(bean.getTeachingScore() + "");
        holder.itemMdTv.setText(bean.getServiceScore() + "");

        // Listeners are set again on every bind so they capture this row's record and position,
        // replacing those left by the row's earlier record. putExtra with the record compiles only
        // because ListBean is Serializable or Parcelable.
        holder.plBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, PostCommentActivity.class).putExtra("bean", bean));
            }
        });

        holder.itemCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener!=null)
                {
                    // Event code 1 comes from itemCancel; tv_fenxiang below sends 2.
                    listener.onBtnClick(position,1);
                }
            }
        });
        // Appending an empty string turns any type value, including null, into text. tv_fenxiang
        // is shown only for "1" or "2".
        if("1".equals(bean.getType()+"")||"2".equals(bean.getType()+""))
        {
            holder.tv_fenxiang.setVisibility(View.VISIBLE);
        }else
        {
            holder.tv_fenxiang.setVisibility(View.GONE);
        }
        holder.tv_fenxiang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onBtnClick(position,2);
            }
        });
        // Type "1" or an empty type shows the image grid; "2" shows the video player; anything
        // else, null included, hides both.
        if ("1".equals(bean.getType() + "")||"".equals(bean.getType() + "")) {//1是文字/2是视频
            holder.item_referral_player.setVisibility(View.GONE);
            //赋值评论图片
            holder.itemGv.setVisibility(View.VISIBLE);
            if (CollectionUtils.isNotEmpty(bean.getClassEvaluationPhotoVoList())) {
                // A new grid adapter is created for each bind, so the grid never shows photos left
                // over from a recycled row.
                KPListGvAdapter kpListGvAdapter = new KPListGvAdapter(context);
                holder.itemGv.setAdapter(kpListGvAdapter);
                kpListGvAdapter.setList(bean.getClassEvaluationPhotoVoList());
                holder.itemGv.setVisibility(View.VISIBLE);
            } else {
                // The grid was made visible above and is hidden again when the record has no
                // photos.
                holder.itemGv.setVisibility(View.GONE);
            }

        } else if ("2".equals(bean.getType() + "")) {//1是文字/2是视频
            holder.itemGv.setVisibility(View.GONE);
            holder.item_referral_player.setVisibility(View.VISIBLE);
            // Only the first list entry is used. Its file name serves as both the poster image
            // name and the video name, and any further entries are ignored.
            if (CollectionUtils.isNotEmpty(bean.getClassEvaluationPhotoVoList())) {
                String logo1 = "https://www.app-server.example/downloadController/image?imageName=" + bean.getClassEvaluationPhotoVoList().get(0).getFileurl();
                Glide.with(context).load(logo1).placeholder(R.drawable.default_series).into(holder.item_referral_player.posterImageView);
                // The player gets the video endpoint URL and an empty title.
                holder.item_referral_player.setUp("https://www.app-server.example/downloadController/video?videoName=" + Tools.getIfNullReturnEmpty(bean.getClassEvaluationPhotoVoList().get(0).getFileurl()),"");
                Log.d("ReferralRvAdapter", "https://www.app-server.example/downloadController/video?videoName=" + Tools.getIfNullReturnEmpty(bean.getClassEvaluationPhotoVoList().get(0).getFileurl()));

            } else {
                // A video-type record with no entries shows neither the grid nor the player.
                holder.item_referral_player.setVisibility(View.GONE);
            }
        } else {
            holder.itemGv.setVisibility(View.GONE);
            holder.item_referral_player.setVisibility(View.GONE);
        }

        return convertView;
    }

    /**
     * The fields are package-private so the generated binding class can assign them directly.
     */
    static
    class ClassReviewViewHolder {
        @BindView(R.id.headImage)
        CircleImageView headImage;
        @BindView(R.id.username)
        TextView username;
        @BindView(R.id.user_sk)
        TextView userSk;
        @BindView(R.id.user_shop)
        TextView userShop;
        @BindView(R.id.user_time)
        TextView userTime;
        @BindView(R.id.item_tag)
        TextView itemTag;
        @BindView(R.id.item_content)
        TextView itemContent;
        @BindView(R.id.item_gv)
        TwoGridView itemGv;
        @BindView(R.id.item_plhf)
        TextView itemPlhf;
        @BindView(R.id.item_jx_s1)
        ImageView itemJxS1;
        @BindView(R.id.item_jx_s2)
        ImageView itemJxS2;
        @BindView(R.id.item_jx_s3)
        ImageView itemJxS3;
        @BindView(R.id.item_jx_s4)
        ImageView itemJxS4;
        @BindView(R.id.item_jx_s5)
        ImageView itemJxS5;
        @BindView(R.id.item_jx_tv)
        TextView itemJxTv;
        @BindView(R.id.item_md_s1)
        ImageView itemMdS1;
        @BindView(R.id.item_md_s2)
        ImageView itemMdS2;
        @BindView(R.id.item_md_s3)
        ImageView itemMdS3;
        @BindView(R.id.item_md_s4)
        ImageView itemMdS4;
        @BindView(R.id.item_md_s5)
        ImageView itemMdS5;
        @BindView(R.id.item_md_tv)
        TextView itemMdTv;
        @BindView(R.id.item_checkBox)
        ImageView itemCheckBox;
        @BindView(R.id.item_cancel)
        TextView itemCancel;
        @BindView(R.id.item_jx_parent)
        LinearLayout jxParent;
        @BindView(R.id.item_fw_parent)
        LinearLayout fwParent;
        @BindView(R.id.item_ch_parent)
        RelativeLayout ch_parent;
        @BindView(R.id.item_pl_btn)
        TextView plBtn;
        @BindView(R.id.tv_company)
        TextView tv_company;
        @BindView(R.id.tv_fenxiang)
        TextView tv_fenxiang;
        @BindView(R.id.iv_logo)
        ImageView iv_logo;
        @BindView(R.id.tv_new)
        TextView tv_new;
        @BindView(R.id.item_referral_player)
        JzvdStd item_referral_player;

        /**
         * ButterKnife.bind finds the generated binding class for this holder and fills the fields.
         * The returned Unbinder is discarded.
         */
        ClassReviewViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}

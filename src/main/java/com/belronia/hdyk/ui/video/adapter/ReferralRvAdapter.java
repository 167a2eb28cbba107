/*
 * Binds a vertical feed of referral entries, each row showing a circular cover image, an embedded
 * JzvdStd player, a title, a shop name, two counters and an expandable introduction. Click
 * handling is shared across rows. onCreateViewHolder registers the adapter itself on each row's
 * two tappable groups, and onBindViewHolder stores the row position in their tags. onClick reads
 * that tag back and reports type 1 or 2 to the ReferralItemClickListener, depending on which group
 * fired.
 */
package com.belronia.hdyk.ui.video.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.JzvdStd;

import com.bumptech.glide.Glide;
import com.belronia.hdyk.R;
import com.belronia.hdyk.entity.resp.ReferralListResp;
import com.belronia.hdyk.utils.Tools;
import com.belronia.hdyk.widget.ExpandTextView;

import java.util.List;

public class ReferralRvAdapter extends RecyclerView.Adapter<ReferralRvAdapter.ReferralViewHolder> implements View.OnClickListener {

    private Context context;
    /**
     * Null until setList is called; getItemCount then reports zero rows.
     */
    private List<ReferralListResp.DataBean.ListBean> list;
    private ReferralItemClickListener listener;

    public void setListener(ReferralItemClickListener listener) {
        this.listener = listener;
    }

    public ReferralRvAdapter(Context context) {
        this.context = context;
    }

    public void setList(List<ReferralListResp.DataBean.ListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public ReferralViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ReferralViewHolder holder = new ReferralViewHolder(LayoutInflater.from(context).inflate(R.layout.item_referral_rv, parent, false));
        // Listeners are attached once per holder rather than on every bind; the position they
        // report comes from the tag refreshed in onBindViewHolder.
        holder.dzParent.setOnClickListener(this);
        holder.plParent.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(ReferralViewHolder holder, int position) {
        // The tag holds the bind-time position, so a row that moves without being rebound reports
        // its old index.
        holder.dzParent.setTag(position);
        holder.plParent.setTag(position);
        ReferralListResp.DataBean.ListBean bean = list.get(position);
        String titlePictureName = Tools.getIfNullReturnEmpty(bean.getTitlePictureUrl());
        // Both the cover image and the video are fetched by name from a fixed download endpoint,
        // the name passed as a query parameter after going through Tools.getIfNullReturnEmpty.
        String url = "https://www.media-host.example/downloadController/image?imageName=" + titlePictureName;
        Glide.with(context).load(url).circleCrop().placeholder(R.drawable.default_series).into(holder.icon);
        String videoName = Tools.getIfNullReturnEmpty(bean.getAttachmentUrl());
        String videoUrl = "https://www.media-host.example/downloadController/video?videoName=" + videoName;
        // The player gets an empty title and its top bar is hidden, so only the video area shows.
        holder.player.setUp(videoUrl, "");
        holder.player.topContainer.setVisibility(View.GONE);
        holder.title.setText(bean.getTitle());
        holder.subTitle.setText(bean.getShopName());
        holder.dzTv.setText(bean.getThumbsUpNum());
        holder.plTv.setText(bean.getCommentNum());
        holder.contentTv.setContent(bean.getIntroduce());
        // TextUtils.equals is null-safe, so a missing flag shows the unselected icon; only the
        // exact string "1" shows the selected one.
        holder.dzIv.setImageResource(TextUtils.equals("1", bean.getIsThumbsUp()) ? R.drawable.ic_list_dz_selected : R.drawable.ic_list_dz);
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public void onClick(View v) {
        // setTag(position) boxed the position as an Integer, which is unboxed here; this handler
        // is registered only on the two tagged groups.
        int index = (int) v.getTag();
        // Type 1 comes from the dz group and type 2 from the pl group; taps are dropped when no
        // listener is set.
        switch (v.getId()) {
            case R.id.item_referral_dz_parent:
                if (listener != null) {
                    listener.onItemReferralClick(1, index);
                }
                break;
            case R.id.item_referral_pl_parent:
                if (listener != null) {
                    listener.onItemReferralClick(2, index);
                }
                break;
        }
    }

    public interface ReferralItemClickListener {
        void onItemReferralClick(int type, int position);
    }

    static class ReferralViewHolder extends RecyclerView.ViewHolder {
        private TextView title;
        private TextView subTitle;
        private LinearLayout dzParent;
        private ImageView dzIv;
        private TextView dzTv;
        private LinearLayout plParent;
        private TextView plTv;
        private ExpandTextView contentTv;
        private ImageView icon;
        private JzvdStd player;

        public ReferralViewHolder(View view) {
            super(view);
            player = view.findViewById(R.id.item_referral_player);
            icon = view.findViewById(R.id.item_referral_icon);
            title = view.findViewById(R.id.item_referral_title);
            subTitle = view.findViewById(R.id.item_referral_subtitle);
            dzParent = view.findViewById(R.id.item_referral_dz_parent);
            plParent = view.findViewById(R.id.item_referral_pl_parent);
            plTv = view.findViewById(R.id.item_referral_pl_tv);
            dzTv = view.findViewById(R.id.item_referral_dz_tv);
            dzIv = view.findViewById(R.id.item_referral_dz_iv);
            contentTv = view.findViewById(R.id.item_referral_content);
        }
    }
}

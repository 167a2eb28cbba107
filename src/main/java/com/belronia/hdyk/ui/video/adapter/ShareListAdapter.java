/*
 * Binds a feed of shared posts, each row showing either a video player or an image grid depending
 * on the entry's type. Row clicks follow the same pattern as ReferralRvAdapter. The adapter is
 * registered once per holder on two tappable groups, bind writes the position into their tags, and
 * onClick reports type 1 or 2 to ShareItemClickListener. The video branch rewires the player's
 * poster and start button so that playback enters fullscreen. The image branch builds a
 * ShareListGvAdapter for the row's attachments on each bind.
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
import com.belronia.hdyk.entity.resp.ShareListRes;
import com.belronia.hdyk.utils.Tools;
import com.belronia.hdyk.widget.TwoGridView;

import java.util.List;

public class ShareListAdapter extends RecyclerView.Adapter<ShareListAdapter.ShareListViewHolder> implements View.OnClickListener {

    private Context context;
    private List<ShareListRes.DataBean.ListBean> list;
    private ShareItemClickListener listener;

    public void setListener(ShareItemClickListener listener) {
        this.listener = listener;
    }

    public ShareListAdapter(Context context) {
        this.context = context;
    }

    public void setList(List<ShareListRes.DataBean.ListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public ShareListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ShareListViewHolder holder = new ShareListViewHolder(LayoutInflater.from(context).inflate(R.layout.item_share_list, parent, false));
        holder.dzParent.setOnClickListener(this);
        holder.plParent.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(ShareListViewHolder holder, int position) {
        holder.dzParent.setTag(position);
        holder.plParent.setTag(position);
        // The title is the student name and the subtitle the insertion time; the round avatar is
        // loaded by the entry's file name through the image endpoint.
        ShareListRes.DataBean.ListBean bean = list.get(position);
        holder.title.setText(bean.getStudentName());
        holder.subTitle.setText(bean.getInsTime());
        holder.dzTv.setText(bean.getThumbsUpNum());
        holder.plTv.setText(bean.getCommentNum());
        holder.contentTv.setText(bean.getIntroduce());
        holder.dzIv.setImageResource(TextUtils.equals("1", bean.getIsThumbsUp()) ? R.drawable.ic_list_dz_selected : R.drawable.ic_list_dz);
        String filePathUrl = Tools.getIfNullReturnEmpty(bean.getFileUrl());
        String studenPath = "https://www.media-host.example/downloadController/image?imageName=" + filePathUrl;
        Glide.with(context).load(studenPath).circleCrop().placeholder(R.drawable.default_series).into(holder.icon);

        //视频
        if (bean.getType().equals("2")) {
            // This branch is reached only for the exact type string "2", and any other value takes
            // the image-grid branch. Each branch sets both visibilities because holders are
            // recycled between the two kinds of rows.
            holder.item_referral_player.setVisibility(View.VISIBLE);
            holder.gridView.setVisibility(View.GONE);

            // The first attachment supplies both the poster, fetched through the image endpoint,
            // and the video, fetched through the video endpoint, so a video row needs at least one
            // attachment.
            String attachmentUrl = bean.getAttachmentList().get(0).getAttachmentUrl();
            String path = "https://www.media-host.example/downloadController/image?imageName=" + attachmentUrl;
            Glide.with(context).load(path).placeholder(R.drawable.default_series).into(holder.item_referral_player.posterImageView);

            String videoName = Tools.getIfNullReturnEmpty(bean.getAttachmentList().get(0).getAttachmentUrl());
            String videoUrl = "https://www.media-host.example/downloadController/video?videoName=" + videoName;
            holder.item_referral_player.setUp(videoUrl, "");
            holder.item_referral_player.topContainer.setVisibility(View.GONE);

            // The time labels and fullscreen button are hidden from the inline player, yet
            // fullscreen is still entered from code through performClick, which invokes the
            // listener even on a hidden view.
            holder.item_referral_player.currentTimeTextView.setVisibility(View.GONE);
            holder.item_referral_player.totalTimeTextView.setVisibility(View.GONE);
            holder.item_referral_player.fullscreenButton.setVisibility(View.GONE);
            // These are static fields, so setting them here applies to every JzvdStd instance in
            // the process, not just this row.
            JzvdStd.FULLSCREEN_ORIENTATION = 1;
            JzvdStd.NORMAL_ORIENTATION = 1;

            // Each bind replaces the previous listener, so a recycled holder always drives its own
            // current player.
            holder.item_referral_player.posterImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //开始播放并进入全屏
                    holder.item_referral_player.startVideo();
                    holder.item_referral_player.fullscreenButton.performClick();
                }
            });
            holder.item_referral_player.startButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Branches on the player's numeric state: 0 starts and enters fullscreen, 5
                    // pauses, 6 resumes and re-enters fullscreen, and 7 starts again; a tap in any
                    // other state does nothing.
                    if (holder.item_referral_player.state == 0) {
                        holder.item_referral_player.startVideo();
                        holder.item_referral_player.fullscreenButton.performClick();

                    } else if (holder.item_referral_player.state == 5) {
                        holder.item_referral_player.mediaInterface.pause();
                        holder.item_referral_player.onStatePause();

                    } else if (holder.item_referral_player.state == 6) {
                        holder.item_referral_player.mediaInterface.start();
                        holder.item_referral_player.onStatePlaying();
                        holder.item_referral_player.fullscreenButton.performClick();
                    } else if (holder.item_referral_player.state == 7) {
                        holder.item_referral_player.startVideo();

                    }
                }
            });

        } else {//图片

            holder.item_referral_player.setVisibility(View.GONE);
            holder.gridView.setVisibility(View.VISIBLE);
            //图像列表
            ShareListGvAdapter gridViewAdapter = new ShareListGvAdapter(context);
            // A fresh grid adapter is attached on every bind, so a recycled row never shows the
            // previous entry's images.
            holder.gridView.setAdapter(gridViewAdapter);
            gridViewAdapter.setList(bean.getAttachmentList());
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public void onClick(View v) {
        // Same tag scheme as in ReferralRvAdapter: the tag is the bind-time position, type 1 is
        // the dz group and type 2 the pl group.
        int index = (int) v.getTag();
        switch (v.getId()) {
            case R.id.item_share_dz_parent:
                if (listener != null) {
                    listener.onItemShareClick(1, index);
                }
                break;
            case R.id.item_share_pl_parent:
                if (listener != null) {
                    listener.onItemShareClick(2, index);
                }
                break;
        }
    }

    public interface ShareItemClickListener {
        void onItemShareClick(int type, int position);
    }

    static class ShareListViewHolder extends RecyclerView.ViewHolder {
        private TextView title;
        private TextView subTitle;
        private LinearLayout dzParent;
        private ImageView dzIv;
        private TextView dzTv;
        private LinearLayout plParent;
        private TextView plTv;
        private TextView contentTv;
        private ImageView icon;
        private TwoGridView gridView;
        private JzvdStd item_referral_player;

        public ShareListViewHolder(View view) {
            super(view);
            gridView = view.findViewById(R.id.item_share_gv);

            item_referral_player = view.findViewById(R.id.item_referral_player);

            icon = view.findViewById(R.id.item_share_icon);
            title = view.findViewById(R.id.item_share_title);
            subTitle = view.findViewById(R.id.item_share_subtitle);
            dzParent = view.findViewById(R.id.item_share_dz_parent);
            plParent = view.findViewById(R.id.item_share_pl_parent);
            plTv = view.findViewById(R.id.item_share_pl_tv);
            dzTv = view.findViewById(R.id.item_share_dz_tv);
            dzIv = view.findViewById(R.id.item_share_dz_iv);
            contentTv = view.findViewById(R.id.item_share_content);
        }
    }
}

/*
 * Fills each row of a video list from an AppVideoVo: the player gets a stream address built from
 * the attachment name, and the title and shop name go into two text views.
 */
package com.belronia.hdyk.ui.video.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belronia.hdyk.R;
import com.belronia.hdyk.entity.resp.vo.AppVideoVo;
import com.belronia.hdyk.utils.Tools;

import java.util.List;

import cn.jzvd.JzvdStd;

/**
 * 视频列表：每行一个播放器、标题和所属门店
 */
public class VideoListAdapter extends BaseQuickAdapter<AppVideoVo, BaseViewHolder> {

    public VideoListAdapter(int layoutResId, List<AppVideoVo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, AppVideoVo item) {
        JzvdStd player = holder.getView(R.id.item_referral_player);
        // Null attachment names, titles and shop names become empty text, not "null", before they
        // are used.
        player.setUp("https://www.media-portal.example/downloadController/video?videoName=" + Tools.getIfNullReturnEmpty(item.getAttachmentUrl()), "");
        holder.setText(R.id.title, Tools.getIfNullReturnEmpty(item.getTitle()))
                .setText(R.id.goToShop, Tools.getIfNullReturnEmpty(item.getShopName()));
    }
}

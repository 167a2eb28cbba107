/*
 * Fills a small grid with one post's image attachments and opens a full-screen image browser when
 * one is tapped. getView reuses row views through a holder stored in the view's tag and loads each
 * attachment by name from the image endpoint. It also attaches a click handler that rebuilds the
 * full URL list and starts the browser at the tapped index.
 */
package com.belronia.hdyk.ui.video.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.bumptech.glide.Glide;
import com.maning.imagebrowserlibrary.ImageEngine;
import com.maning.imagebrowserlibrary.MNImageBrowser;
import com.belronia.hdyk.R;
import com.belronia.hdyk.entity.resp.ShareListRes;
import com.belronia.hdyk.utils.GlideImageEngine;
import com.belronia.hdyk.utils.Tools;
import com.belronia.hdyk.widget.CustomRoundImageView;

import java.util.ArrayList;
import java.util.List;

public class ShareListGvAdapter extends BaseAdapter {

    private Context context;
    private List<ShareListRes.DataBean.ListBean.AttachmentListBean> list;
    /**
     * One engine per adapter instance, reused by every browser opened from this grid.
     */
    private ImageEngine imageEngine = new GlideImageEngine();

    public ShareListGvAdapter(Context context) {
        this.context = context;
    }

    public void setList(List<ShareListRes.DataBean.ListBean.AttachmentListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        FriendsGvViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_share_price_gv, parent, false);
            holder = new FriendsGvViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (FriendsGvViewHolder) convertView.getTag();
        }
        String attachmentUrl = Tools.getIfNullReturnEmpty(list.get(position).getAttachmentUrl());
        String path = "https://www.media-host.example/downloadController/image?imageName=" + attachmentUrl;
        Glide.with(context).load(path).placeholder(R.drawable.default_series).into(holder.imageIv);

        // The listener is replaced on every getView call, so a recycled view opens at its current
        // position rather than the one it was first created for.
        holder.imageIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Every attachment's URL is rebuilt on each tap. Example: with three attachments
                // and a tap on the second, three URLs are built and the browser opens at index 1.
                List<String> imageUrls = new ArrayList<>();
                for (int i = 0; i <list.size(); i++) {
                    String s = "https://www.media-host.example/downloadController/image?imageName="
                            + Tools.getIfNullReturnEmpty(list.get(i).getAttachmentUrl());
                    imageUrls.add(s);
                }
                // Opens at the tapped position with the adapter's engine, using the tapped view as
                // the origin; the cast of imageUrls holds because it was created as an ArrayList
                // just above.
                MNImageBrowser.with(context)
                        .setCurrentPosition(position)//设置初始化显示的位置
                        .setImageEngine(imageEngine)//加载图片框架
                        .setImageList((ArrayList<String>) imageUrls)//设置数据源
                        .show(holder.imageIv);
            }
        });
        return convertView;
    }

    static class FriendsGvViewHolder {
        CustomRoundImageView imageIv;

        FriendsGvViewHolder(View itemView) {
            imageIv = itemView.findViewById(R.id.item_friends_gv_iv);
        }
    }
}

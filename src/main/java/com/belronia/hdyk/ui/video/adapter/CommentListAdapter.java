/*
 * Feeds a ListView-style widget with comment rows: setList swaps the backing list and asks the
 * widget to redraw, getCount reports its size, and getView fills one recycled or newly inflated
 * row from the entry at that position.
 */
package com.belronia.hdyk.ui.video.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.belronia.hdyk.R;
import com.belronia.hdyk.entity.resp.CommentListResp;

import java.util.List;

public class CommentListAdapter extends BaseAdapter {

    private Context context;
    /**
     * Null until setList is called; getCount treats null as an empty list, so no row is requested
     * before data arrives.
     */
    private List<CommentListResp.DataBean.ListBean> list;

    public CommentListAdapter(Context context) {
        this.context = context;
    }

    public void setList(List<CommentListResp.DataBean.ListBean> list) {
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
        CommentListViewHolder holder;
        // A new row view is inflated only when no recycled one is offered; its holder is stored as
        // the view's tag so that later reuse skips the findViewById lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_comment_list, parent, false);
            holder = new CommentListViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (CommentListViewHolder) convertView.getTag();
        }
        // Fills the user name, insertion time and content text from the entry; the holder's image
        // view is looked up but is not set by this method.
        CommentListResp.DataBean.ListBean listBean = list.get(position);
        holder.titleTv.setText(listBean.getUserName());
        holder.timeTv.setText(listBean.getInsTime());
        holder.contentTv.setText(listBean.getContent());
        return convertView;
    }

    static class CommentListViewHolder {
        ImageView imageView;
        TextView titleTv;
        TextView timeTv;

        public CommentListViewHolder(View view) {
            imageView = view.findViewById(R.id.item_comment_list_iv);
            titleTv = view.findViewById(R.id.item_comment_list_title);
            timeTv = view.findViewById(R.id.item_comment_list_time);
            contentTv = view.findViewById(R.id.item_comment_list_content);
        }

        TextView contentTv;
    }
}

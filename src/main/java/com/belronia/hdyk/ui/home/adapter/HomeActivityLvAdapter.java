/*
 * Feeds home activity entries to a ListView-style widget through the platform BaseAdapter, showing
 * each entry's image, a title and an ended label. setList replaces the list and notifies the
 * widget; until it is called, the count is zero. getView reuses the convertView it is passed and
 * keeps the holder in that view's tag, so the three child views are looked up only once per
 * inflated row.
 */
package com.belronia.hdyk.ui.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.belronia.hdyk.R;
import com.belronia.hdyk.entity.resp.HomeActivityRes;
import com.belronia.hdyk.utils.Tools;

import java.util.List;

public class HomeActivityLvAdapter extends BaseAdapter {

    /**
     * Assigned only by setList, and null until then.
     */
    private List<HomeActivityRes.DataBean.ListBean> list;
    private Context context;

    public HomeActivityLvAdapter(Context context) {
        this.context = context;
    }

    public void setList(List<HomeActivityRes.DataBean.ListBean> list) {
        this.list = list;
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list gives zero rows, so the widget can be attached before setList is called.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is simply the position, so it follows the row index rather than the entry.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        HomeActivityViewHolder holder;
        // A null convertView means a new row is needed. It is inflated with the parent for layout
        // parameters but not attached, because the widget adds the row itself.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_home_activity, parent, false);
            holder = new HomeActivityViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            // A recycled row carries the holder stored in its tag when it was first inflated.
            holder = (HomeActivityViewHolder) convertView.getTag();
        }
        HomeActivityRes.DataBean.ListBean listBean = list.get(position);
        String str = Tools.getIfNullReturnEmpty(listBean.getListImgUrl());
        String url = "https://www.app.example/downloadController/image?imageName=" + str;
        Glide.with(context).load(url)
                .placeholder(R.drawable.default_series).into(holder.imageView);
        String activityName;
        // Same title rule as the RecyclerView adapter: "1" shows the activity name, and any other
        // value, including null, shows the goods name.
        if(TextUtils.equals("1",listBean.getJumpType())){
            activityName = listBean.getActivityName();
        }else{
            activityName = listBean.getJumpGoodsName();
        }
        holder.nameTv.setText(activityName);
        // An empty end flag hides the status label, so a reused row does not keep "已结束" from
        // an earlier item.
        if (!TextUtils.isEmpty(listBean.getEndOrStart())) {
            // Only "1" shows the ended label; any other non-empty value hides it.
            if (listBean.getEndOrStart().equals("1")) {
                holder.activitytype.setText("已结束");
                holder.activitytype.setVisibility(View.VISIBLE);
            } else {
                holder.activitytype.setVisibility(View.GONE);
                holder.activitytype.setText("");
            }
        } else {
            holder.activitytype.setVisibility(View.GONE);
            holder.activitytype.setText("");
        }
        return convertView;
    }

    static class HomeActivityViewHolder {
        ImageView imageView;
        TextView nameTv;
        TextView activitytype;

        public HomeActivityViewHolder(View view) {
            imageView = (ImageView) view.findViewById(R.id.coachImage);
            nameTv = (TextView) view.findViewById(R.id.activityName);
            activitytype = (TextView) view.findViewById(R.id.activitytype);
        }
    }

}

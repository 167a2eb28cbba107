/*
 * Lists search suggestion names in a ListView from a list swapped in by setList, reusing rows
 * through a holder kept in each view's tag.
 */
package com.belronia.hdyk.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belronia.hdyk.R;
import com.belronia.hdyk.entity.resp.SearchRes;

import java.util.List;

public class SearchLvAdapter extends BaseAdapter {

    private List<SearchRes.DataBean> list;
    private Context context;

    public SearchLvAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the caller's list reference and redraws; null shows an empty list because getCount
     * then returns 0.
     */
    public void setList(List<SearchRes.DataBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public List<SearchRes.DataBean> getList() {
        return list;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * Always null here, and getItemId always 0, so callers read a row's item through getList() and
     * the position.
     */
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
        SearchViewHolder viewHolder;
        // A recycled row already carries its holder in the tag, so findViewById runs once per
        // inflated row.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_search, parent, false);
            viewHolder = new SearchViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (SearchViewHolder) convertView.getTag();
        }
        SearchRes.DataBean dataBean = list.get(position);
        viewHolder.textView.setText(dataBean.getSearchName());

        return convertView;
    }

    public static class SearchViewHolder {
        TextView textView;

        public SearchViewHolder(View view) {
            textView = view.findViewById(R.id.item_search_tv);
        }
    }
}

/*
 * Shows course series as tappable icon cells that open a store list for the tapped series, with a
 * collapse/expand mode for long lists. When setList receives more than 10 series, only the first 9
 * show plus a "more" cell. Tapping that cell expands to every series plus a trailing collapse
 * cell, and tapping the collapse cell returns to the short form. The state field drives
 * getItemCount, onBindViewHolder and the click handler together, so they must always agree on
 * which position holds the extra cell.
 */
package com.belronia.hdyk.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.bumptech.glide.Glide;
import com.belronia.hdyk.R;
import com.belronia.hdyk.entity.resp.vo.CourseSeriesVo;
import com.belronia.hdyk.utils.PublicSkipUtils;
import com.belronia.hdyk.utils.Tools;
import com.belronia.hdyk.widget.CustomRoundImageView;

import java.util.List;

public class HomeCourseAdapter extends RecyclerView.Adapter<HomeCourseAdapter.HomeCourseViewHolder> {
    private Context context;
    private List<CourseSeriesVo> list;

    /**
     * Row count in the collapsed state, including the "more" cell, so 9 series are visible;
     * setList's literal threshold of 10 matches this value.
     */
    private int MAX_SIZE = 10;

    // 1: all items, 2: collapsed with a "more" entry, 3: expanded with a "collapse" entry
    private int state = 1;

    public HomeCourseAdapter(Context context) {
        this.context = context;
    }

    /**
     * More than 10 series starts collapsed (state 2), anything else shows all (state 1); a null
     * list gives state 1 and getItemCount returns 0. Example: 14 series gives state 2.
     */
    public void setList(List<CourseSeriesVo> list) {
        this.list = list;
        if (null != this.list && this.list.size() > 10) {
            state = 2;
        } else {
            state = 1;
        }
        notifyDataSetChanged();
    }

    public int getState() {
        return state;
    }

    /**
     * Rebinds every row because item count, cell contents and click behaviour all read state.
     */
    public void setState(int state) {
        this.state = state;
        notifyDataSetChanged();
    }

    @Override
    public HomeCourseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_home_classify, parent, false);
        return new HomeCourseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(HomeCourseViewHolder holder, int position) {
        if (state == 1) {
            final CourseSeriesVo item = list.get(position);
            Glide.with(context)
                    .load("https://www.app-host.example/downloadController/image?imageName="
                            + Tools.getIfNullReturnEmpty(item.getImgUrl()))
                    .placeholder(R.drawable.default_series)
                    .into(holder.imageView);
            holder.textView.setText(item.getCourseSeriesName());
        } else if (state == 2) {
            // Collapsed: positions 0 to 8 are series, and position MAX_SIZE - 1 (9) is the "more"
            // cell.
            if (holder.getAdapterPosition() < (MAX_SIZE - 1)) {
                final CourseSeriesVo item = list.get(position);
                Glide.with(context)
                        .load("https://www.app-host.example/downloadController/image?imageName="
                                + Tools.getIfNullReturnEmpty(item.getImgUrl()))
                        .placeholder(R.drawable.default_series)
                        .into(holder.imageView);
                holder.textView.setText(item.getCourseSeriesName());
            } else {
                holder.imageView.setImageResource(R.drawable.icon_classify_more);
                holder.textView.setText("更多");
            }
        } else {
            // Expanded: positions 0 to size-1 are series, and the extra position equal to
            // list.size() is the collapse cell, reusing the "more" icon; with 14 series the
            // collapse cell is position 14.
            if (holder.getAdapterPosition() < list.size()) {
                final CourseSeriesVo item = list.get(position);
                Glide.with(context)
                        .load("https://www.app-host.example/downloadController/image?imageName="
                                + Tools.getIfNullReturnEmpty(item.getImgUrl()))
                        .placeholder(R.drawable.default_series)
                        .into(holder.imageView);
                holder.textView.setText(item.getCourseSeriesName());
            } else {
                holder.imageView.setImageResource(R.drawable.icon_classify_more);
                holder.textView.setText("收起");
            }
        }
        // State is read again at click time, not bind time; the special cell toggles between
        // states 2 and 3, while other cells open the store list with the id and name at the
        // position captured during binding.
        holder.linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (state == 1) {
                    PublicSkipUtils.openStoreListActivity(list.get(position).getId(), list.get(position).getCourseSeriesName());
                } else if (state == 2) {
                    if (holder.getAdapterPosition() != (MAX_SIZE - 1)) {
                        PublicSkipUtils.openStoreListActivity(list.get(position).getId(), list.get(position).getCourseSeriesName());
                    } else {
                        setState(3);
                    }
                } else {
                    if (holder.getAdapterPosition() != list.size()) {
                        PublicSkipUtils.openStoreListActivity(list.get(position).getId(), list.get(position).getCourseSeriesName());
                    } else {
                        setState(2);
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null or empty list yields no rows in every state, so onBindViewHolder never indexes
        // into it.
        if (CollectionUtils.isEmpty(list)) return 0;
        // Example with 14 series: state 1 gives 14 rows, state 2 gives 10, state 3 gives 15 (one
        // extra for the collapse cell).
        return state == 1 ? list.size() : state == 2 ? MAX_SIZE : list.size() + 1;
    }

    /**
     * Caches the icon, name and clickable parent views of item_home_classify so binding avoids
     * repeated lookups.
     */
    public static class HomeCourseViewHolder extends RecyclerView.ViewHolder {
        CustomRoundImageView imageView;
        TextView textView;
        LinearLayout linearLayout;

        public HomeCourseViewHolder(View itemView) {
            super(itemView);
            imageView = (CustomRoundImageView) itemView.findViewById(R.id.iconClassify);
            textView = (TextView) itemView.findViewById(R.id.classifyName);
            linearLayout = (LinearLayout) itemView.findViewById(R.id.icon_parent);
        }
    }
}

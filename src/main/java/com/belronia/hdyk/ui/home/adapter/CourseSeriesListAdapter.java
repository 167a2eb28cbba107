/*
 * Shows course series as icon-and-name cells in one of three states. State 1 lists every series;
 * state 2 shows a fixed number of cells, the last of which becomes a "more" cell; any other value
 * lists every series plus a trailing collapse cell. The constructor picks the starting state from
 * the data size, and setState switches states and redraws. getItemCount, getItemViewType and
 * getItem are overridden so the extra cell past the data is counted and bound without reading a
 * series.
 */
package com.belronia.hdyk.ui.home.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belronia.hdyk.R;
import com.belronia.hdyk.entity.resp.vo.CourseSeriesVo;
import com.belronia.hdyk.utils.Tools;

import java.util.List;

public class CourseSeriesListAdapter extends BaseQuickAdapter<CourseSeriesVo, BaseViewHolder> {
    /**
     * Number of cells shown in the collapsed state, counting the "more" cell.
     */
    private int MAX_SIZE = 10;
    /**
     * 1 shows all series, 2 is collapsed, and any other value is expanded with a collapse cell at
     * the end.
     */
    private int state = 1;

    public CourseSeriesListAdapter(int layoutResId, List<CourseSeriesVo> data) {
        super(layoutResId, data);
        // Exactly ten series stay in state 1 because they all fit. Eleven series switch to state
        // 2, which shows nine of them plus the "more" cell.
        if (null != data && data.size() > 10) {//大于10条数据放开收起更多功能
            state = 2;
        } else {
            state = 1;
        }
    }

    public int getState() {
        return state;
    }

    /**
     * notifyDataSetChanged is required here because getItemCount depends on the state, so the cell
     * count changes along with the cell content.
     */
    public void setState(int state) {
        this.state = state;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, CourseSeriesVo item) {
        if (state == 1) {//正常状态
            Glide.with(getContext()).load("https://www.app.example/downloadController/image?imageName=" + Tools.getIfNullReturnEmpty(item.getImgUrl())).placeholder(R.drawable.default_series).into((ImageView) holder.getView(R.id.iconClassify));
            holder.setText(R.id.classifyName, item.getCourseSeriesName());
        } else if (state == 2) {//收起状态
            // In the collapsed state, positions 0 to 8 show real series and the tenth cell
            // becomes the toggle button, e.g. with MAX_SIZE 10 the cell at position 9.
            if (holder.getAdapterPosition() < MAX_SIZE - 1) {
                Glide.with(getContext()).load("https://www.app.example/downloadController/image?imageName=" + Tools.getIfNullReturnEmpty(item.getImgUrl())).placeholder(R.drawable.default_series).into((ImageView) holder.getView(R.id.iconClassify));
                holder.setText(R.id.classifyName, item.getCourseSeriesName());
            } else {
                holder.setImageResource(R.id.iconClassify, R.drawable.icon_classify_more).setText(R.id.classifyName, R.string.more);
            }
        } else {//放开状态
            // In the expanded state, positions 0 to size minus 1 are series, and position size is
            // the collapse cell; for example, position 12 when there are 12 series.
            if (holder.getAdapterPosition() < getData().size()) {
                Glide.with(getContext()).load("https://www.app.example/downloadController/image?imageName=" + Tools.getIfNullReturnEmpty(item.getImgUrl())).placeholder(R.drawable.default_series).into((ImageView) holder.getView(R.id.iconClassify));
                holder.setText(R.id.classifyName, item.getCourseSeriesName());
            } else {
                holder.setImageResource(R.id.iconClassify, R.drawable.icon_classify_more).setText(R.id.classifyName, "收起");
            }
        }
    }

    @Override
    public int getItemCount() {
        // With 15 series, state 1 yields 15 cells, state 2 yields 10, and the expanded state
        // yields 16.
        if (state == 1)//正常状态
            return getData().size();
        else if (state == 2)//收起状态
            return MAX_SIZE;
        else//放开状态
            return getData().size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The expanded state's last cell, past the data, is an ordinary cell and not BRVAH's load-more row.
        return position < getData().size() ? super.getItemViewType(position) : getDefItemViewType(position);
    }

    @Override
    public CourseSeriesVo getItem(int position) {
        // The collapse cell holds no series; convert shows it without reading the item.
        return position < getData().size() ? super.getItem(position) : null;
    }
}

/*
 * Lists shops with their name, address and description, and a nested RecyclerView of course labels
 * inside each row. The custom ViewHolder gives the nested list its wrapping layout manager once,
 * when the holder is created. convert then only has to attach a label adapter built from that
 * shop's course list.
 */
package com.belronia.hdyk.ui.home.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belronia.hdyk.R;
import com.belronia.hdyk.entity.resp.vo.AppShopVo;
import com.belronia.hdyk.ui.base.AutoLineFeedLayoutManager;
import com.belronia.hdyk.utils.Tools;

import java.util.List;

public class StoreListAdapter extends BaseQuickAdapter<AppShopVo, StoreListAdapter.ViewHolder> {
    public StoreListAdapter(int layoutResId, List<AppShopVo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(ViewHolder helper, AppShopVo item) {
        helper
                .setText(R.id.storeName, Tools.getIfNullReturnEmpty(item.getShopName()))
                .setText(R.id.address, Tools.getIfNullReturnEmpty(item.getAddress()))
                .setText(R.id.outline, Tools.getIfNullReturnEmpty(item.getShopDesc()));

        // A new label adapter is created on every bind. It replaces whatever adapter the recycled
        // row held for a previous shop.
        StoreCourseLabelAdapter adapter = new StoreCourseLabelAdapter(R.layout.item_course_label, item.getCourseList());
        RecyclerView view = helper.getView(R.id.labelRecyclerView);
        view.setAdapter(adapter);
    }

    /**
     * Sets the AutoLineFeedLayoutManager once per holder, so rebinding a recycled row reuses it
     * and only the adapter changes.
     */
    class ViewHolder extends BaseViewHolder {
        RecyclerView labelRecyclerView;

        public ViewHolder(View itemView) {
            super(itemView);
            labelRecyclerView = itemView.findViewById(R.id.labelRecyclerView);
            labelRecyclerView.setLayoutManager(new AutoLineFeedLayoutManager());
        }

    }
}

/*
 * Lists shops, each row holding a nested vertical list of that shop's students. convert hides the
 * nested list when a shop has no students and otherwise gives it a new NewSignStudentListRvAdapter
 * built from the shop's name, address and title picture URL.
 */
package com.belronia.hdyk.ui.mine.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belronia.hdyk.R;
import com.belronia.hdyk.entity.resp.HomeShopListRes;
import com.belronia.hdyk.utils.Tools;

import java.util.List;

@SuppressWarnings("unchecked")
public class NewSignShopListAdapter extends BaseQuickAdapter<HomeShopListRes.DataBean.ListBean, NewSignShopListAdapter.ViewHolder> {

    /**
     * layoutResId goes to BaseQuickAdapter, but onCreateViewHolder below always inflates
     * list_item_sign.
     */
    public NewSignShopListAdapter(int layoutResId, List<HomeShopListRes.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder holder = new ViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.list_item_sign, parent, false));
        // this override replaces BaseQuickAdapter's, which is where row taps get their listener
        bindViewClickListener(holder, viewType);
        return holder;
    }

    @Override
    protected void convert(@NonNull ViewHolder holder, HomeShopListRes.DataBean.ListBean item) {
        //门店图片地址
        String shop_images = "https://www.app-server.example/downloadController/image?imageName=" + Tools.getIfNullReturnEmpty(item.getTitlePictureUrl());

        RecyclerView recyclerView = holder.getView(R.id.item_student_gv);

        // CollectionUtils.isEmpty is true for both null and empty lists, so neither case reaches
        // setList.
        if (CollectionUtils.isEmpty(item.getStudentList())) recyclerView.setVisibility(View.GONE);
        else {
            recyclerView.setVisibility(View.VISIBLE);
            // A fresh inner adapter and layout manager are made on every bind; the address goes
            // into the parameter named city.
            NewSignStudentListRvAdapter adapter = new NewSignStudentListRvAdapter(getContext()
                    , Tools.getIfNullReturnEmpty(item.getShopName())
                    , item.getAddress(), shop_images);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
            recyclerView.setAdapter(adapter);
            // Called after setAdapter, and setList calls notifyDataSetChanged, so the nested list
            // redraws with this shop's students.
            adapter.setList(item.getStudentList());
        }

    }

    /**
     * Exists to serve as BaseQuickAdapter's holder type parameter; view lookups go through
     * BaseViewHolder.getView.
     */
    static class ViewHolder extends BaseViewHolder {
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}

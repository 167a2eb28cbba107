/*
 * Shows a shop's class packages as image cards with the package name and price. Tapping the image
 * opens the class detail screen for that package's id. The constructor registers one layout under
 * a single view type, and getItemViewType returns that type for every position, so all rows share
 * it. The row count comes from the size passed in, capped at two, not from the length of the data
 * list.
 */
package com.belronia.hdyk.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belronia.hdyk.R;
import com.belronia.hdyk.entity.resp.ShopDetailResp;
import com.belronia.hdyk.utils.PublicSkipUtils;
import com.belronia.hdyk.utils.Tools;

import java.util.List;

public class ShopClassAdapter extends BaseMultiItemQuickAdapter<ShopDetailResp.DataBean.ClassPackageVosBean, BaseViewHolder> {

    private static final int TYPE_IMAGE_LEFT = 0x140;

    /**
     * Stored by setShopId; convert and the click handler do not read it.
     */
    private String shopId;
    private int size;

    /**
     * Returns the smaller of size and 2, so size 0 gives 0 rows and size 5 gives 2. The data list
     * is never consulted here, so the caller must pass a size no larger than the list, because
     * convert is asked for every position this count reports.
     */
    @Override
    public int getItemCount() {
        if (size <= 2) {
            return size;
        }
        return 2;
    }

    public ShopClassAdapter(List<ShopDetailResp.DataBean.ClassPackageVosBean> data , int size) {
        super(data);
        this.size = size;
        addItemType(TYPE_IMAGE_LEFT, R.layout.list_item_shop_class);
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    @Override
    protected void convert(BaseViewHolder holder, final ShopDetailResp.DataBean.ClassPackageVosBean vo) {
        // The image comes from a fixed download endpoint with the photo name as its imageName
        // query parameter. A null name becomes empty, and the placeholder shows until the load
        // finishes.
        Glide.with(getContext())
                .load("https://files.example/downloadController/image?imageName=" + Tools.getIfNullReturnEmpty(vo.getPhotoUrl()))
                .placeholder(R.drawable.default_none_goods)
                .into((ImageView) holder.getView(R.id.iv));

        holder
                .setText(R.id.tv_name, Tools.getIfNullReturnEmpty(vo.getPackageName()))
                .setText(R.id.tv_pic, Tools.getIfNullReturnEmpty(vo.getPriceRmb()+"￥"));
        // Only the image view opens the detail screen; the name and price text do not respond to
        // taps.
        holder.findView(R.id.iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PublicSkipUtils.openClassDetailActivity(vo.getId());
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        return TYPE_IMAGE_LEFT;
    }
}

/*
 * Shows NewMallRes list items in item_new_mall rows and opens a detail screen chosen by the item's
 * order type when a row is tapped. The Context arrives at construction and the data later through
 * setList. Until then the list is null and the adapter reports no rows. Each bind resets the
 * image, the texts, the price visibility, the shop name and both badges, because row views are
 * reused.
 */
package com.belronia.hdyk.ui.mall.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.belronia.hdyk.R;
import com.belronia.hdyk.entity.resp.NewMallRes;
import com.belronia.hdyk.utils.PublicSkipUtils;
import com.belronia.hdyk.utils.Tools;

import java.util.List;
import java.util.Locale;

public class NewMallRcAdapter extends RecyclerView.Adapter<NewMallRcAdapter.NewMallViewHolder> {

    /**
     * Used both to inflate rows and as the Glide context.
     */
    private Context context;
    private List<NewMallRes.DataBean.ListBean> list;

    public NewMallRcAdapter(Context context) {
        this.context = context;
    }

    /**
     * Replaces the list reference and redraws every row, and passing null empties the view.
     */
    public void setList(List<NewMallRes.DataBean.ListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public NewMallViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        return new NewMallViewHolder(LayoutInflater.from(context).inflate(R.layout.item_new_mall, parent, false));
    }

    @Override
    public void onBindViewHolder(NewMallViewHolder holder, int position) {
        NewMallRes.DataBean.ListBean bean = list.get(position);
        String url = "https://www.mall-images.example/downloadController/image?imageName=" + Tools.getIfNullReturnEmpty(bean.getPhotoUrl());
        Glide.with(context)
                .load(url)
                .placeholder(R.drawable.default_none_goods)
                .into(holder.imageView);
        holder.nameTv.setText(bean.getCommodityName());
        // Both prices are formatted to two decimals with Locale.CHINA, which gives a dot
        // separator, so 12.5 becomes "12.50".
        holder.timePriceTv.setText(String.format(Locale.CHINA, "%.2f", bean.getPriceTimebean()));
        holder.priceTv.setText(String.format(Locale.CHINA, "%.2f", bean.getPriceRMB()));

        // A price and its label show only when the value is above zero. A zero or negative price
        // hides both, even though its text was set just above.
        holder.tv_timebean.setVisibility(bean.getPriceTimebean() > 0 ? View.VISIBLE : View.GONE);
        holder.timePriceTv.setVisibility(bean.getPriceTimebean() > 0 ? View.VISIBLE : View.GONE);
        holder.tv_img_price.setVisibility(bean.getPriceRMB() > 0 ? View.VISIBLE : View.GONE);
        holder.priceTv.setVisibility(bean.getPriceRMB() > 0 ? View.VISIBLE : View.GONE);

        //商品类型(0次卡 1豆商品 2现金商品 3课程  4优惠券)
        if (bean.getOrderType().equals("3")) {
            // The shop name is set only for type 3 and cleared otherwise. getOrderType must not be
            // null here.
            holder.tv_shop.setText(bean.getShopName());
        } else {
            holder.tv_shop.setText("");
        }

        // When limits is empty the badge is hidden.
        if (!TextUtils.isEmpty(bean.getLimits())) {
            // Only the value "1" shows the limit badge, and its text includes getLimitsNum. Any
            // other value hides it.
            if (bean.getLimits().equals("1")) {
                holder.tv_limits.setVisibility(View.VISIBLE);
                holder.tv_limits.setText("限购" + bean.getLimitsNum() + "个");
            } else {
                holder.tv_limits.setVisibility(View.GONE);
            }
        } else {
            holder.tv_limits.setVisibility(View.GONE);
        }


        // The same rule applies as for limits: an empty time state hides the badge.
        if (!TextUtils.isEmpty(bean.getTimeState())) {
            // tv_xianshi is shown only when the time state is "1".
            if (bean.getTimeState().equals("1")) {
                holder.tv_xianshi.setVisibility(View.VISIBLE);
            } else {
                holder.tv_xianshi.setVisibility(View.GONE);
            }
        } else {
            holder.tv_xianshi.setVisibility(View.GONE);
        }


        // Each bind sets a new listener, which replaces the one from the row's previous item. It
        // captures this bean, so a tap opens the item the row currently shows.
        holder.parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each case passes the commodity id to a PublicSkipUtils opener, and an order type
                // outside "0" to "4" makes the tap do nothing. The coupon case also passes the app
                // state converted to a string.
                switch (bean.getOrderType()) {
                    case "0":
                        PublicSkipUtils.openTimeCardDetailActivity(bean.getCommodityId());
                        break;
                    case "1":
                        PublicSkipUtils.openTimeBeansDetailActivity(bean.getCommodityId());
                        break;
                    case "2":
                        PublicSkipUtils.openGoodsDetailActivity(bean.getCommodityId());
                        break;
                    case "3":
                        PublicSkipUtils.openClassDetailActivity(bean.getCommodityId());
                        break;
                    case "4":
                        PublicSkipUtils.openCouponDetailActivity(bean.getCommodityId(), bean.getAppState() + "");
                        break;
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be attached before setList is
        // called.
        return list == null ? 0 : list.size();
    }

    /**
     * Holds the row's views, which are looked up once per inflation so that binds avoid repeated
     * findViewById calls.
     */
    static class NewMallViewHolder extends RecyclerView.ViewHolder {

        ImageView imageView;
        TextView nameTv, timePriceTv, priceTv, tv_img_price, tv_timebean, tv_xianshi, tv_shop, tv_limits;
        LinearLayout parent, item_shop, priceParent, timeParent;

        public NewMallViewHolder(View view) {
            super(view);
            imageView = view.findViewById(R.id.item_mall_iv);
            nameTv = view.findViewById(R.id.item_mall_name);
            timePriceTv = view.findViewById(R.id.item_mall_time_price);
            priceTv = view.findViewById(R.id.item_mall_price);
            parent = view.findViewById(R.id.item_mall_parent);
            tv_img_price = view.findViewById(R.id.tv_img_price);
            tv_timebean = view.findViewById(R.id.tv_timebean);
            tv_xianshi = view.findViewById(R.id.tv_xianshi);
            tv_shop = view.findViewById(R.id.tv_shop);
            tv_limits = view.findViewById(R.id.tv_limits);
        }
    }
}

/*
 * Fills a list of coupons, one row per list entry, showing shop, remark and expiry, each after a
 * fixed Chinese label. Rows are recycled: a view holder is stored in the row's tag when the row is
 * first inflated and read back later, so getView must rewrite every field. Taps on the whole row
 * go to an optional CouponListener as the row position.
 */
package com.belronia.hdyk.ui.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belronia.hdyk.R;
import com.belronia.hdyk.entity.resp.CouponReq;

import java.util.List;

public class CouponAdapter extends BaseAdapter {

    private Context context;
    private List<CouponReq.DataBean.ListBean> list;
    private LayoutInflater layoutInflater;
    /**
     * Read when a tap happens, so setting it after rows are shown still takes effect. While it is
     * null, taps do nothing.
     */
    private CouponListener listener;

    public void setListener(CouponListener listener) {
        this.listener = listener;
    }

    public CouponAdapter(Context context, List<CouponReq.DataBean.ListBean> list) {

        this.context = context;
        layoutInflater = LayoutInflater.from(context);
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list view requests no rows from it.
        return list != null ? list.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the row ID.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        CouponViewHolder couponViewHolder = null;

        final CouponReq.DataBean.ListBean item = list.get(position);
        if (convertView == null) {

            convertView = layoutInflater.inflate(R.layout.list_item_coupon, parent, false);
            couponViewHolder = new CouponViewHolder(convertView);
            convertView.setTag(couponViewHolder);

        } else {
            couponViewHolder = (CouponViewHolder) convertView.getTag();
        }

        couponViewHolder.tv_shopname.setText("商家：" + item.getShopName());//商家
        couponViewHolder.tv_shuoming.setText("说明：" + item.getRemark());//说明
        couponViewHolder.tv_time.setText("有效期：" + item.getExpireTime());//时间

        // A new listener is set on each bind, so a recycled row reports the position it now shows
        // rather than the one it was first built for.
        couponViewHolder.ll_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onBtnClick(position);
                }
            }
        });
        return convertView;
    }

    static class CouponViewHolder {

        @BindView(R.id.tv_shopname)
        TextView tv_shopname;
        @BindView(R.id.tv_shuoming)
        TextView tv_shuoming;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.ll_all)
        LinearLayout ll_all;
        CouponViewHolder(View view) {

            ButterKnife.bind(this, view);
        }
    }

    public interface CouponListener {
        void onBtnClick(int position);
    }
}

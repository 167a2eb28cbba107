/*
 * Fills a list of coupons showing shop, amount, rule, expiry, state and a description. The
 * description is parsed as compact HTML, and its images are fetched by RichTextImageGetter into
 * that same TextView. Rows reuse a view holder kept in the row tag. Every bind sets text,
 * background and visibility in both branches, so nothing carries over from a recycled row. Taps on
 * the inner ll layout go to an optional CouponSListener with the row position.
 */
package com.belronia.hdyk.ui.mine.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belronia.hdyk.R;
import com.belronia.hdyk.bean.CouponSReq;
import com.belronia.hdyk.component.RichTextImageGetter;
import com.belronia.hdyk.utils.Tools;

import java.util.List;

public class CouponSAdapter extends BaseAdapter {

    private Context context;
    private List<CouponSReq.DataBean.ListBean> list;
    private LayoutInflater layoutInflater;
    /**
     * Checked when a tap happens, so it may be set or replaced after the list is already showing.
     */
    private CouponSListener listener;

    public void setListener(CouponSListener listener) {
        this.listener = listener;
    }

    public CouponSAdapter(Context context, List<CouponSReq.DataBean.ListBean> list) {
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list reports zero rows.
        return list != null ? list.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        CouponSViewHolder couponViewHolder = null;
        final CouponSReq.DataBean.ListBean item = list.get(position);
        if (convertView == null) {

            convertView = layoutInflater.inflate(R.layout.list_item_coupons, parent, false);
            couponViewHolder = new CouponSViewHolder(convertView);
            convertView.setTag(couponViewHolder);

        } else {
            couponViewHolder = (CouponSViewHolder) convertView.getTag();
        }
        //商家
        couponViewHolder.tv_shopname.setText("" + item.getShopName());
        //面额
        couponViewHolder.tv_yuan.setText(item.getAmount());
        //使用规则
        couponViewHolder.tv_type.setText(item.getRule());
        //时间
        couponViewHolder.tv_time.setText("有效期：" + item.getEndTime());
        //说明
        couponViewHolder.tv_guoze.setText(HtmlCompat.fromHtml(Tools.getIfNullReturnEmpty(item.getContent()), HtmlCompat.FROM_HTML_MODE_COMPACT, new RichTextImageGetter(context, couponViewHolder.tv_guoze), null));
        // Both backgrounds are loaded on every bind, though only one of them is applied below.
        Resources res = context.getResources();
        Drawable on = res.getDrawable(R.drawable.bg_coupon_on);
        Drawable s = res.getDrawable(R.drawable.bg_coupon_s);
        // The state is shown as text and also decides the row background.
        couponViewHolder.tv_state.setText("" + item.getState());
        //判断状态
        if (item.getState().equals("未使用")) {
            // Example: the state "未使用" selects bg_coupon_s, and any other state string selects
            // bg_coupon_on.
            couponViewHolder.ll_all.setBackgroundDrawable(s);
        } else {
            couponViewHolder.ll_all.setBackgroundDrawable(on);
        }
        //判断是否隐藏文本
        if (item.getDiy().equals("1")) {
            // Only a diy value of exactly "1" hides the description. GONE also removes the space
            // it takes in the row, and the else branch restores it on recycled rows.
            couponViewHolder.tv_guoze.setVisibility(View.GONE);
        } else {
            couponViewHolder.tv_guoze.setVisibility(View.VISIBLE);
        }
        // Taps are taken by ll rather than by the whole row ll_all. The listener is rebuilt on
        // each bind, so it reports the current position.
        couponViewHolder.ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onBtnClicks(position);
                }
            }
        });
        return convertView;
    }

    static class CouponSViewHolder {
        @BindView(R.id.tv_shopname)
        TextView tv_shopname;
        @BindView(R.id.tv_yuan)
        TextView tv_yuan;
        @BindView(R.id.tv_type)
        TextView tv_type;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.tv_guoze)
        TextView tv_guoze;
        @BindView(R.id.ll_all)
        LinearLayout ll_all;
        @BindView(R.id.ll)
        LinearLayout ll;
        @BindView(R.id.tv_state)
        TextView tv_state;

        CouponSViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public interface CouponSListener {
        void onBtnClicks(int position);
    }
}

/*
 * Shows one shop's students as rows with the name, status, package, valid period, lesson balance
 * and remark. Every row also shows the same shop name, city text and logo URL, which the
 * constructor stores once. Rows appear only after setList supplies data.
 */
package com.belronia.hdyk.ui.mine.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.belronia.hdyk.R;
import com.belronia.hdyk.entity.resp.HomeShopListRes;

import java.util.List;

class NewSignStudentListRvAdapter extends RecyclerView.Adapter<NewSignStudentListRvAdapter.SignRvViewHolder> {
    private Context context;
    private List<HomeShopListRes.DataBean.ListBean.StudentListBean> list;
    /**
     * Receives whatever the caller passes as city; NewSignShopListAdapter passes the shop's
     * address.
     */
    private String shop_city;
    private String shop_name;
    private String url;

    public NewSignStudentListRvAdapter(Context context, String shopName, String city , String url) {
        this.context = context;
        this.shop_name = shopName;
        this.shop_city = city;
        this.url = url;
    }

    /**
     * Replaces the list reference and redraws all rows.
     */
    public void setList(List<HomeShopListRes.DataBean.ListBean.StudentListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public SignRvViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        SignRvViewHolder holder = new SignRvViewHolder(LayoutInflater.from(context).inflate(R.layout.list_item_student, viewGroup, false));
        return holder;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull SignRvViewHolder holder, int i) {
        // Assumes setList has run, since getItemCount returns 0 until then and this method is not
        // called.
        HomeShopListRes.DataBean.ListBean.StudentListBean bean = list.get(i);
        holder.tv_name.setText(bean.getStudentName());
        // Concatenating with "" shows a null status as the text "null" instead of throwing.
        holder.tv_type.setText("" + bean.getStatusName());
        holder.tv_sign_class.setText(bean.getPackageName());
        // Keeps the first ten characters, e.g. "yyyy-MM-dd" from a "yyyy-MM-dd HH:mm:ss" value;
        // both times need at least ten characters.
        String result = bean.getInsTime().substring(0, 10);
        String result2 = bean.getExpireTime().substring(0, 10);//有效期
        holder.tv_youxiaoqi.setText(result + "-" + result2);

        // ""+ turns a null order name into "null", so equals never runs on null.
        if ("年卡".equals(""+bean.getOrderName())){
            holder.tv_keshi.setText("年卡");
        }else{
            // Shows balance over purchased, e.g. 3 left of 10 bought gives "3/10".
            holder.tv_keshi.setText(bean.getClassNumBalance() + "/" + bean.getClassNumBuy());//课时
        }
        holder.tv_remarks.setText(bean.getRemark());//备注

        holder.tv_shop_name.setText(shop_name);
        holder.tv_shop_city.setText(shop_city);

        //head
        Glide.with(context).load(url).placeholder(R.drawable.default_series).into(holder.iv_logo);
    }

    @Override
    public int getItemCount() {
        // Returns 0 before setList is called, so an adapter with no list shows an empty list.
        return list == null ? 0 : list.size();
    }

    static
    class SignRvViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_sign_class)
        TextView tv_sign_class;
        @BindView(R.id.tv_youxiaoqi)
        TextView tv_youxiaoqi;
        @BindView(R.id.tv_keshi)
        TextView tv_keshi;
        @BindView(R.id.tv_remarks)
        TextView tv_remarks;//备注
        @BindView(R.id.tv_shop_name)
        TextView tv_shop_name;
        @BindView(R.id.tv_shop_city)
        TextView tv_shop_city;
        @BindView(R.id.tv_type)
        TextView tv_type;
        @BindView(R.id.iv_logo)
        ImageView iv_logo;

        public SignRvViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the @BindView fields through the matching _ViewBinding class; the returned
            // Unbinder is not kept.
            ButterKnife.bind(this, itemView);
        }
    }
}

/*
 * Shows a plain list of area names in a RecyclerView; the list is replaced as a whole through
 * setList, and rows have no click handling here.
 */
package com.belronia.hdyk.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belronia.hdyk.R;

import java.util.List;

/**
 * 右边地区适配器
 */
public class SelectCityRightAdapter extends RecyclerView.Adapter<SelectCityRightAdapter.RightViewHolder> {

    private Context context;
    private List<String> list;
    private LayoutInflater inflater;

    public SelectCityRightAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Stores the given reference and redraws every row; null empties the list.
     */
    public void setList(List<String> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Returns "" only when no list is set; with a list, a position outside it throws from
     * List.get.
     */
    public String getItem(int position){
        return list == null ? "" : list.get(position);
    }

    @NonNull
    @Override
    public RightViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        //封装并传递布局
        View view = inflater.inflate(R.layout.item_home_select_city_right, viewGroup, false);
        return new RightViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RightViewHolder rightViewHolder, int i) {
        //设置数据
        rightViewHolder.textView.setText(list.get(i));

    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    //创建自定义的ViewHolder
    static class RightViewHolder extends RecyclerView.ViewHolder{
        private TextView textView;

        RightViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.ihscr_tag);
        }
    }
}

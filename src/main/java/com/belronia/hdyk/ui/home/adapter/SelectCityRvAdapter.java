/*
 * Renders a city list in which entries of type 1 become section headers and all other entries
 * become tappable city rows, and tells a StickyHeaders layout manager which positions stick.
 * Headers gain elevation while pinned and lose it when released. A tap on a city row reports its
 * current adapter position to the listener set with setListListener.
 */
package com.belronia.hdyk.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.belronia.hdyk.R;
import com.belronia.hdyk.entity.CityBean;
import com.belronia.hdyk.widget.layout_manager.StickyHeaders;

import java.util.List;

/**
 * 城市列表适配器
 */
public class SelectCityRvAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements StickyHeaders, StickyHeaders.ViewSetup {

    private Context context;
    private List<CityBean> list;
    private LayoutInflater inflater;
    /**
     * Optional; taps are ignored while it is null.
     */
    private CityListListener listListener;

    public SelectCityRvAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }


    public void setListListener(CityListListener listListener) {
        this.listListener = listListener;
    }

    /**
     * Replaces the whole data set by reference; positions reported to the listener index into this
     * list.
     */
    public void setList(List<CityBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    //设置item类型
    //1.为holder
    private final int HEADER_ITEM = 1000;
    //2.rm
    private final int RM_ITEM = 2000;
    //3.普通
    private final int NORMAL_ITEM = 3000;


    /**
     * Only type 1 maps to a header; every other type value becomes a normal row.
     */
    @Override
    public int getItemViewType(int position) {
        int itemType;

        switch (list.get(position).getType()) {
            case 1:
                itemType = HEADER_ITEM;
                break;
            default:
                itemType = NORMAL_ITEM;
                break;
        }
        return itemType;
    }

    /**
     * The view type argument comes from getItemViewType, so anything other than the header id gets
     * the normal city layout.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        //创建布局
        if (i == HEADER_ITEM) {
            return new HeaderViewHolder(inflater.inflate(R.layout.item_home_select_city_head, viewGroup, false));
        } else{
            return new NormalViewHolder(inflater.inflate(R.layout.item_home_select_city, viewGroup, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        // The type is recomputed from the same position, so the cast below matches the holder
        // built in onCreateViewHolder for that type.
        int type = getItemViewType(i);
        CityBean bean = list.get(i);
        if (type == HEADER_ITEM) {
            HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
            headerViewHolder.headTv.setText(bean.getName());
        } else {
            NormalViewHolder normalViewHolder = (NormalViewHolder) holder;
            normalViewHolder.normalTv.setText(bean.getName());
            // The listener is reinstalled on every bind, replacing the previous one on this
            // recycled view.
            normalViewHolder.normalTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listListener != null){
                        // getLayoutPosition is read at click time rather than using the bound
                        // index, so the reported position follows later shifts in the list.
                        listListener.onNormalItemClick(normalViewHolder.getLayoutPosition());
                    }
                }
            });
        }

    }

    /**
     * Returns 0 while no list is set, so the methods that index list are not called before
     * setList.
     */
    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * A position sticks exactly when its bean has type 1.
     */
    @Override
    public boolean isStickyHeader(int i) {
        return getItemViewType(i) == HEADER_ITEM;
    }

    /**
     * Gives a pinned header a 2 px elevation shadow; teardownStickyHeaderView sets it back to 0
     * when the header returns to the list.
     */
    @Override
    public void setupStickyHeaderView(View view) {
        //粘性头部阴影
        ViewCompat.setElevation(view, 2);
    }

    @Override
    public void teardownStickyHeaderView(View view) {
        //去除粘性头部的阴影
        ViewCompat.setElevation(view, 0);
    }


    /**
     * 自定义ViewHolder
     */
    static class HeaderViewHolder extends RecyclerView.ViewHolder {
        private TextView headTv;

        HeaderViewHolder(@NonNull View itemView) {
            super(itemView);
            headTv = itemView.findViewById(R.id.ihsch_title);
        }
    }

    static class NormalViewHolder extends RecyclerView.ViewHolder {
        private TextView normalTv;

        NormalViewHolder(@NonNull View itemView) {
            super(itemView);
            normalTv = itemView.findViewById(R.id.ihsc_name);
        }
    }

    /**
     * 城市item点击接口
     */
    public interface CityListListener{
        //具体item点击
        void onNormalItemClick(int position);
    }

}

/*
 * Keeps the choice for one level of the address picker in mSelectedPosition alone. Each bind
 * colours its row and shows or hides the check icon from that value, and a click updates it,
 * rebinds the whole list and reports the area's code and name. setTextColor and setImageResourceId
 * supply the colours and the icon; they start at 0, so they should be set before the list shows.
 * scrollToSelectedPosition lets the host return to the choice.
 */
package com.belronia.hdyk.ui.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belronia.hdyk.R;
import com.belronia.hdyk.entity.resp.vo.AreaVo;

import java.util.List;

/**
 * 地址选择器中一级（省、市或区）的列表：点选一项时记下选中位置、以选中色和勾选图标标出，并把地区编码和名称交给监听。
 */
public class AddressPickerRecyclerAdapter extends RecyclerView.Adapter<AddressPickerRecyclerAdapter.ViewHolder> {
    private final List<AreaVo> mList;
    private final LinearLayoutManager mLayoutManager;
    private OnItemClickListener mListener;
    /**
     * -1 means nothing is chosen, and scrollToSelectedPosition does nothing until a click sets a
     * position.
     */
    private int mSelectedPosition = -1;
    private int mSelectedColor;
    private int mUnselectedColor;
    private int mImageResourceId;

    public AddressPickerRecyclerAdapter(List<AreaVo> list, LinearLayoutManager layoutManager) {
        mList = list;
        mLayoutManager = layoutManager;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    public void setTextColor(int selectedColor, int unselectedColor) {
        mSelectedColor = selectedColor;
        mUnselectedColor = unselectedColor;
    }

    public void setImageResourceId(int imageResourceId) {
        mImageResourceId = imageResourceId;
    }

    /**
     * 切回这一级时滚到已选的一项
     */
    public void scrollToSelectedPosition() {
        if (mSelectedPosition >= 0) {
            // Offset 0 puts the selected row at the top edge of the list.
            mLayoutManager.scrollToPositionWithOffset(mSelectedPosition, 0);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_address_picker, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AreaVo vo = mList.get(position);
        boolean selected = position == mSelectedPosition;
        holder.name.setText(vo.getAreaName());
        holder.name.setTextColor(selected ? mSelectedColor : mUnselectedColor);
        holder.check.setImageResource(mImageResourceId);
        // INVISIBLE rather than GONE keeps the row layout the same whether or not it is selected.
        holder.check.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time because the holder may have been rebound or
                // moved since this listener was set; NO_POSITION means the item is no longer in
                // the adapter.
                int pos = holder.getAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) return;
                mSelectedPosition = pos;
                // A full refresh is needed so that the previously selected row, wherever it is,
                // loses its colour and check.
                notifyDataSetChanged();
                if (mListener != null) {
                    // The listener fires on every click, including a repeat click on the row that
                    // is already selected.
                    mListener.onItemClick(mList.get(pos).getAreaCode(), mList.get(pos).getAreaName());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final ImageView check;

        ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            check = itemView.findViewById(R.id.check);
        }
    }
}

/*
 * Shows a list of addresses in one of two layouts, chosen for the whole list by the viewType field
 * rather than per item. The plain layout marks the default address, and the manage layout lets the
 * user pick it with a checkbox. setViewType stores the mode and rebinds every row, and
 * getDefItemViewType maps that mode to a layout registered in the constructor. In manage mode,
 * ticking a box rewrites defaultAddr on every item so that only one holds "0", then tells
 * OnManageClickListener which position changed.
 */
package com.belronia.hdyk.ui.mine.adapter;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belronia.hdyk.R;
import com.belronia.hdyk.entity.resp.vo.AddressVo;
import com.belronia.hdyk.utils.Tools;

import java.util.List;

public class AddressListAdapter extends BaseMultiItemQuickAdapter<AddressVo, BaseViewHolder> {
    public static final int TYPE_NORMAL = 0x91;
    public static final int TYPE_MANAGE = 0x92;
    /**
     * Stays 0 until setViewType is called, and getDefItemViewType treats 0 as TYPE_NORMAL.
     */
    private int viewType;
    private OnManageClickListener mOnManageClickListener;

    public void setOnManageClickListener(OnManageClickListener onManageClickListener) {
        mOnManageClickListener = onManageClickListener;
    }

    public AddressListAdapter(List<AddressVo> data) {
        super(data);
        addItemType(TYPE_NORMAL, R.layout.item_address_manage);
        addItemType(TYPE_MANAGE, R.layout.item_address_management);
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressVo item) {
        // defaultAddr "0" marks the default address, "1" a normal one
        if (helper.getItemViewType() == TYPE_NORMAL) {
            helper.setText(R.id.receiver, Tools.getIfNullReturnEmpty(item.getConsignee()))
                    .setText(R.id.phone, Tools.getIfNullReturnEmpty(item.getTelphone()))
                    .setText(R.id.address, Tools.getIfNullReturnEmpty(item.getFullAddress()));
            helper.setVisible(R.id.current, "0".equals(Tools.getIfNullReturnEmpty(item.getDefaultAddr())));
        } else {
            helper.setText(R.id.receiver, Tools.getIfNullReturnEmpty(item.getConsignee()))
                    .setText(R.id.phone, Tools.getIfNullReturnEmpty(item.getTelphone()))
                    .setText(R.id.address, Tools.getIfNullReturnEmpty(item.getFullAddress()));
            ((CheckBox) helper.getView(R.id.selected)).setOnCheckedChangeListener(null);
            ((CheckBox) helper.getView(R.id.selected)).setChecked("0".equals(Tools.getIfNullReturnEmpty(item.getDefaultAddr())));
            ((CheckBox) helper.getView(R.id.selected)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // The old listener is removed and the box is set from the data before this one
                    // is attached, so binding a recycled row never fires a change. Ticking makes
                    // this row the only default. Unticking sets only this row to "1", which can
                    // leave the list with no default.
                    if (isChecked) {
                        clearCheckedAndCheckPosition(helper.getAdapterPosition());
                    } else {
                        getItem(helper.getAdapterPosition()).setDefaultAddr("1");
                    }
                    if (mOnManageClickListener != null) {
                        mOnManageClickListener.onSetDefault(helper.getAdapterPosition());
                    }
                }
            });
        }
    }

    @Override
    protected int getDefItemViewType(int position) {
        // Any nonzero mode is returned as the item type unchanged, so setViewType should get
        // TYPE_NORMAL or TYPE_MANAGE, the only two types registered.
        if (viewType == 0) {
            return TYPE_NORMAL;
        }
        return viewType;
    }

    /**
     * Example with three items where item 2 was the default and item 0 is ticked: all three get
     * "1", then item 0 gets "0". The full refresh is posted to the RecyclerView so it runs after
     * the checkbox callback returns, and it redraws the old default's box as unticked.
     */
    private void clearCheckedAndCheckPosition(int position) {
        for (int i = 0; i < getData().size(); ++i) {
            getItem(i).setDefaultAddr("1");
        }
        getItem(position).setDefaultAddr("0");
        getRecyclerView().post(new Runnable() {
            @Override
            public void run() {
                notifyDataSetChanged();
            }
        });
    }

    public interface OnManageClickListener {
        void onSetDefault(int position);
    }
}

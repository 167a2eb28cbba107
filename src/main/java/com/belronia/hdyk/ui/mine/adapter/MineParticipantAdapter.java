/*
 * Lists participant names, given as plain strings, in rows whose checkbox is hidden.
 */
package com.belronia.hdyk.ui.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belronia.hdyk.R;

import java.util.List;

public class MineParticipantAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private OnSelectParticipantListener mOnSelectParticipantListener;

    public void setOnSelectParticipantListener(OnSelectParticipantListener onSelectParticipantListener) {
        mOnSelectParticipantListener = onSelectParticipantListener;
    }

    public MineParticipantAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // The checkbox is hidden on every bind, so recycled rows never show it.
        helper.setGone(R.id.checkBox, true);
        helper.setText(R.id.name, item);
    }

    public interface OnSelectParticipantListener {
        void onSelectChanged(int position);
    }
}

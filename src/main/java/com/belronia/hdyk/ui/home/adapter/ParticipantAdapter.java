/*
 * Lists participants with a name and a check box, and keeps each member's selected flag in step
 * with its box. After every change it tells an optional listener how many members in the whole
 * list are now selected.
 */
package com.belronia.hdyk.ui.home.adapter;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belronia.hdyk.R;
import com.belronia.hdyk.entity.resp.ParticipantResp;

import java.util.List;

public class ParticipantAdapter extends BaseQuickAdapter<ParticipantResp.DataBean.MemberListBean, BaseViewHolder> {
    public ParticipantAdapter(int layoutResId, List<ParticipantResp.DataBean.MemberListBean> data) {
        super(layoutResId, data);
    }

    /**
     * Optional: when it is null, check changes still update the members, but nobody is told.
     */
    private OnSelectParticipantListener mOnSelectParticipantListener;

    public void setOnSelectParticipantListener(OnSelectParticipantListener onSelectParticipantListener) {
        mOnSelectParticipantListener = onSelectParticipantListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, ParticipantResp.DataBean.MemberListBean vo) {
        helper.setText(R.id.name, vo.getMemberName());
        ((CheckBox) helper.getView(R.id.checkBox)).setOnCheckedChangeListener(null);
        if (vo.isSelected())
            ((CheckBox) helper.getView(R.id.checkBox)).setChecked(true);
        else
            ((CheckBox) helper.getView(R.id.checkBox)).setChecked(false);

        ((CheckBox) helper.getView(R.id.checkBox)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Counts across all data, not just visible rows. With five members and two
                // selected, checking a third reports 3.
                vo.setSelected(isChecked);
                int selectSize = 0;
                for (int i = 0; i < getData().size(); i++) {
                    if (getData().get(i).isSelected())
                        selectSize++;
                }
                if (mOnSelectParticipantListener != null)
                    mOnSelectParticipantListener.onSelectChanged(selectSize);
            }
        });
    }

    /**
     * Receives the total number selected, which is 0 once every box is cleared.
     */
    public interface OnSelectParticipantListener {
        void onSelectChanged(int itemSize);
    }
}

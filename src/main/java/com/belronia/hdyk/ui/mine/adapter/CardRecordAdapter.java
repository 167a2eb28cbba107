/*
 * Lists time card sign-in records, showing only each record's start date in the creditCardTime
 * view of the layout the caller supplies.
 */
package com.belronia.hdyk.ui.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belronia.hdyk.R;
import com.belronia.hdyk.entity.resp.vo.TimecardSigninVo;
import com.belronia.hdyk.utils.Tools;

import java.util.List;

public class CardRecordAdapter extends BaseQuickAdapter<TimecardSigninVo, BaseViewHolder> {

    public CardRecordAdapter(int layoutResId, List<TimecardSigninVo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TimecardSigninVo item) {
        helper.setText(R.id.creditCardTime, Tools.getIfNullReturnEmpty(item.getStartDate()));
    }
}

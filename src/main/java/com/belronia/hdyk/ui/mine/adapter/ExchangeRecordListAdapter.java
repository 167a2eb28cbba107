/*
 * Renders exchange-record rows: the code, the exchange time, a type label, and a value whose
 * meaning depends on whether the record is a time card.
 */
package com.belronia.hdyk.ui.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belronia.hdyk.R;
import com.belronia.hdyk.entity.resp.vo.MemberKeyRecoardVo;
import com.belronia.hdyk.utils.Tools;

import java.util.List;

public class ExchangeRecordListAdapter extends BaseQuickAdapter<MemberKeyRecoardVo, BaseViewHolder> {

    public ExchangeRecordListAdapter(int layoutResId, List<MemberKeyRecoardVo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MemberKeyRecoardVo item) {
        helper.setText(R.id.cdKey, getContext().getString(R.string.cdkey_format, Tools.getIfNullReturnEmpty(item.getMemberKey())))
                .setText(R.id.exchangeTime, Tools.formatDateSecond(item.getInsTime()));
        // Only an isTimeCard of exactly "1" counts as a time card; null or any other value takes
        // the beans branch. In that branch the applyToUser slot holds the formatted bean count,
        // and its title becomes num instead of apply_to_user_.
        if ("1".equals(Tools.getIfNullReturnEmpty(item.getIsTimeCard()))) {//时空卡兑换
            helper.setText(R.id.type, getContext().getString(R.string.time_card))
                    .setText(R.id.applyToUser, Tools.getIfNullReturnEmpty(item.getApplyUserName()))
                    .setText(R.id.applyToUserTitle, getContext().getString(R.string.apply_to_user_));
        } else {
            helper.setText(R.id.type, getContext().getString(R.string.time_beans))
                    .setText(R.id.applyToUser, Tools.smallDecimal(getContext().getString(R.string.time_beans_format, Tools.getDoubleValue(item.getBeans()))))
                    .setText(R.id.applyToUserTitle, getContext().getString(R.string.num));
        }
    }
}

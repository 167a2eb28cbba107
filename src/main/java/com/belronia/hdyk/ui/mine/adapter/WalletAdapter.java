/*
 * Binds each wallet transaction row to its business type, date, amount, unit and sign. The unit
 * comes from the finance type, and the sign from whether the entry is income.
 */
package com.belronia.hdyk.ui.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belronia.hdyk.R;
import com.belronia.hdyk.entity.resp.vo.TransactionVo;
import com.belronia.hdyk.utils.Tools;

import java.util.List;

public class WalletAdapter extends BaseQuickAdapter<TransactionVo, BaseViewHolder> {

    public WalletAdapter(int layoutResId, List<TransactionVo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TransactionVo item) {
        // beanCount fills the amount for every finance type, formatted to two decimals and then
        // passed through Tools.smallDecimal.
        helper.setText(R.id.name, Tools.getIfNullReturnEmpty(item.getBusinessType()))
                .setText(R.id.time, Tools.getIfNullReturnEmpty(item.getBusinessDate()))
                .setText(R.id.amount, Tools.smallDecimal(getContext().getString(R.string.double_2_decimal_format, Tools.getDoubleValue(item.getBeanCount()))));

        // Only the two exact finance-type literals pick the yuan or bean resource. Any other
        // value, including a missing one, gets the third hard-coded unit text.
        if ("人民币".equals(Tools.getIfNullReturnEmpty(item.getFinanceType()))) {
            helper.setText(R.id.unit, R.string.yuan);
        } else if ("时光豆".equals(Tools.getIfNullReturnEmpty(item.getFinanceType()))) {
            helper.setText(R.id.unit, R.string.time_beans);
        } else {
            helper.setText(R.id.unit, "课时");
        }

        // Only the exact income literal gives "+". Any other value, including a missing one, shows
        // "-".
        if ("收入".equals(Tools.getIfNullReturnEmpty(item.getInOrExp()))) {
            helper.setText(R.id.sign, "+");
        } else {
            helper.setText(R.id.sign, "-");
        }

    }
}

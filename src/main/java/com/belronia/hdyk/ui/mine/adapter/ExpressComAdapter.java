/*
 * Lists express companies, showing each DataBean's company name in the menuName view of the given
 * row layout.
 */
package com.belronia.hdyk.ui.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belronia.hdyk.R;
import com.belronia.hdyk.entity.resp.ExpressCompanyResp;

import java.util.List;

public class ExpressComAdapter extends BaseQuickAdapter<ExpressCompanyResp.DataBean, BaseViewHolder> {

    public ExpressComAdapter(int layoutResId, List<ExpressCompanyResp.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExpressCompanyResp.DataBean item) {
        helper.setText(R.id.menuName, item.getCompanyName());
    }
}

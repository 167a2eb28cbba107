/*
 * Draws a vertical tracking timeline. Each ExpressInfoVo becomes a node with text and time, and
 * the node's connecting lines and dot colour depend on its place in the whole list.
 */
package com.belronia.hdyk.ui.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belronia.hdyk.R;
import com.belronia.hdyk.entity.resp.vo.ExpressInfoVo;
import com.belronia.hdyk.utils.Tools;

import java.util.List;

public class ExpressAdapter extends BaseQuickAdapter<ExpressInfoVo, BaseViewHolder> {

    public ExpressAdapter(int layoutResId, List<ExpressInfoVo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExpressInfoVo item) {

        // A lone node shows no connecting lines and gets the green dot.
        if (getData().size() == 1) {
            //一个节点
            helper.setVisible(R.id.topLine, false).setVisible(R.id.line1, false).setVisible(R.id.bottomLine, false)
                    .setBackgroundResource(R.id.dot, R.drawable.bg_express_dot_green);//第一个小圆点
        } else {
            // For three entries: position 0 hides topLine and gets the green dot; position 1 shows
            // all lines with a grey dot; position 2 shows only topLine with a grey dot. Every
            // branch sets all three lines and the dot, so a recycled row keeps none of its old
            // state.
            if (helper.getAdapterPosition() == 0) {
                //第一个节点
                helper.setVisible(R.id.topLine, false).setVisible(R.id.line1, true).setVisible(R.id.bottomLine, true)
                        .setBackgroundResource(R.id.dot, R.drawable.bg_express_dot_green);//第一个小圆点
            } else if (helper.getAdapterPosition() == getData().size() - 1) {
                //最后一个节点
                helper.setVisible(R.id.topLine, true).setVisible(R.id.line1, false).setVisible(R.id.bottomLine, false)
                        .setBackgroundResource(R.id.dot, R.drawable.bg_express_dot_grey);
            } else {
                //中间节点
                helper.setVisible(R.id.topLine, true).setVisible(R.id.line1, true).setVisible(R.id.bottomLine, true)
                        .setBackgroundResource(R.id.dot, R.drawable.bg_express_dot_grey);
            }
        }

        helper.setText(R.id.content, Tools.getIfNullReturnEmpty(item.getContext()))
                .setText(R.id.time, Tools.getIfNullReturnEmpty(item.getFtime()));
    }
}

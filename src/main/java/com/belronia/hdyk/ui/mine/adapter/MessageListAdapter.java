/*
 * Shows message rows with type name, content and date, plus a dot for messages not yet read.
 */
package com.belronia.hdyk.ui.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belronia.hdyk.R;
import com.belronia.hdyk.entity.resp.vo.MessageInfoVo;
import com.belronia.hdyk.utils.Tools;

import java.util.List;

public class MessageListAdapter extends BaseQuickAdapter<MessageInfoVo, BaseViewHolder> {

    public MessageListAdapter(int layoutResId, List<MessageInfoVo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageInfoVo item) {

        helper.setText(R.id.messageTitle, Tools.getIfNullReturnEmpty(item.getMesTypeName()))
                .setText(R.id.messageContent, Tools.getIfNullReturnEmpty(item.getContent()))
                .setText(R.id.messageTime, Tools.getIfNullReturnEmpty(item.getInsDate()));

        // The dot stays visible only when readFlag is "0". A null flag, "1" or any other value
        // hides it.
        helper.setGone(R.id.readDot, !"0".equals(Tools.getIfNullReturnEmpty(item.getReadFlag())));
    }
}

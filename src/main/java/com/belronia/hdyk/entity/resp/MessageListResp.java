/*
 * Response model whose data is a PageInfo of MessageInfoVo, stored and returned as given and null
 * until set.
 */
package com.belronia.hdyk.entity.resp;

import com.belronia.hdyk.entity.BaseResponseBean;
import com.belronia.hdyk.entity.resp.vo.MessageInfoVo;
import com.belronia.hdyk.entity.resp.vo.PageInfo;

public class MessageListResp  extends BaseResponseBean {


    private PageInfo<MessageInfoVo> data;

    public PageInfo<MessageInfoVo> getData() {
        return data;
    }

    public void setData(PageInfo<MessageInfoVo> data) {
        this.data = data;
    }

}

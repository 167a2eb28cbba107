/*
 * Response model wrapping one MessageInfoVo as its data, returned by reference and null until set.
 */
package com.belronia.hdyk.entity.resp;

import com.belronia.hdyk.entity.BaseResponseBean;
import com.belronia.hdyk.entity.resp.vo.MessageInfoVo;

public class MessageDetailResp extends BaseResponseBean {


    private MessageInfoVo data;

    public MessageInfoVo getData() {
        return data;
    }

    public void setData(MessageInfoVo data) {
        this.data = data;
    }

}

/*
 * Wraps a single TransactionVo as data beside the BaseResponseBean fields; the accessors only pass
 * the reference through.
 */
package com.belronia.hdyk.entity.resp;

import com.belronia.hdyk.entity.BaseResponseBean;
import com.belronia.hdyk.entity.resp.vo.TransactionVo;

public class WalletOrderDetailResp extends BaseResponseBean {
    private TransactionVo data;

    public TransactionVo getData() {
        return data;
    }

    public void setData(TransactionVo data) {
        this.data = data;
    }
}

/*
 * Holds a PageInfo of TransactionVo items as data next to the BaseResponseBean fields, the paged
 * form of the single TransactionVo that WalletOrderDetailResp carries.
 */
package com.belronia.hdyk.entity.resp;

import com.belronia.hdyk.entity.BaseResponseBean;
import com.belronia.hdyk.entity.resp.vo.PageInfo;
import com.belronia.hdyk.entity.resp.vo.TransactionVo;

public class WalletResp extends BaseResponseBean {
    private PageInfo<TransactionVo> data;

    public PageInfo<TransactionVo> getData() {
        return data;
    }

    public void setData(PageInfo<TransactionVo> data) {
        this.data = data;
    }
}

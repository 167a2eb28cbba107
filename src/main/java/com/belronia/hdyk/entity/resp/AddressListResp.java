/*
 * Response wrapper that extends BaseResponseBean with a data field typed PageInfo<AddressVo>, so
 * the address items arrive wrapped in a PageInfo.
 */
package com.belronia.hdyk.entity.resp;

import com.belronia.hdyk.entity.BaseResponseBean;
import com.belronia.hdyk.entity.resp.vo.AddressVo;
import com.belronia.hdyk.entity.resp.vo.PageInfo;

public class AddressListResp extends BaseResponseBean {

    private PageInfo<AddressVo> data;

    public PageInfo<AddressVo> getData() {
        return data;
    }

    public void setData(PageInfo<AddressVo> data) {
        this.data = data;
    }
}

/*
 * Response wrapper extending BaseResponseBean whose data field holds a single
 * ContractMemberCardDTO, a DTO type rather than a Vo.
 */
package com.belronia.hdyk.entity.resp;

import com.belronia.hdyk.entity.BaseResponseBean;
import com.belronia.hdyk.entity.resp.vo.ContractMemberCardDTO;

public class BindCardResp extends BaseResponseBean {

    private ContractMemberCardDTO data;

    public ContractMemberCardDTO getData() {
        return data;
    }

    public void setData(ContractMemberCardDTO data) {
        this.data = data;
    }
}

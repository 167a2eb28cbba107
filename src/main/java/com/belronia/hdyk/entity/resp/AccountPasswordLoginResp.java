/*
 * Response wrapper for an account-and-password login call: it extends BaseResponseBean and adds
 * one data field holding a single AppAccountVo.
 */
package com.belronia.hdyk.entity.resp;

import com.belronia.hdyk.entity.BaseResponseBean;
import com.belronia.hdyk.entity.resp.vo.AppAccountVo;

public class AccountPasswordLoginResp extends BaseResponseBean {
        private AppAccountVo data;

        public AppAccountVo getData() {
                return data;
        }

        public void setData(AppAccountVo data) {
                this.data = data;
        }
}

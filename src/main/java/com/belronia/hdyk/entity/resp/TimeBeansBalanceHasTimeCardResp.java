/*
 * Carries a single StudentSigninVo in data on top of BaseResponseBean; the getter returns exactly
 * what the setter last stored, or null if nothing was set.
 */
package com.belronia.hdyk.entity.resp;

import com.belronia.hdyk.entity.BaseResponseBean;
import com.belronia.hdyk.entity.resp.vo.StudentSigninVo;

/**
 * @package: com.belronia.hdyk.entity.resp
 * @className: TimeBeansBalanceHasTimeCardResp
 */
public class TimeBeansBalanceHasTimeCardResp extends BaseResponseBean {
    private StudentSigninVo data;

    public StudentSigninVo getData() {
        return data;
    }

    public void setData(StudentSigninVo data) {
        this.data = data;
    }
}

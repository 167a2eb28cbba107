/*
 * The tracking steps arrive as ExpressInfoVo entries in data, which stays null if the reply omits
 * it; com and nu are plain strings.
 */
package com.belronia.hdyk.entity.resp.vo;

import java.util.List;

/**
 * 物流查询结果：快递公司、单号和轨迹。
 */
public class ExpressVo {
    private String com;
    private List<ExpressInfoVo> data;
    private String nu;

    public String getCom() {
        return com;
    }

    public List<ExpressInfoVo> getData() {
        return data;
    }

    public String getNu() {
        return nu;
    }
}

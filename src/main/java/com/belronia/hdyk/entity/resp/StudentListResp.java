/*
 * Pairs the BaseResponseBean fields with a PageInfo of StudentMemberVo items, so a paged list
 * travels as one object; the accessors only store and return that PageInfo reference.
 */
package com.belronia.hdyk.entity.resp;

import com.belronia.hdyk.entity.BaseResponseBean;
import com.belronia.hdyk.entity.resp.vo.PageInfo;
import com.belronia.hdyk.entity.resp.vo.StudentMemberVo;

/**
 * @package: com.belronia.hdyk.entity.resp
 * @className: StudentListResp
 */
public class StudentListResp extends BaseResponseBean {
    private PageInfo<StudentMemberVo> data;

    public PageInfo<StudentMemberVo> getData() {
        return data;
    }

    public void setData(PageInfo<StudentMemberVo> data) {
        this.data = data;
    }
}

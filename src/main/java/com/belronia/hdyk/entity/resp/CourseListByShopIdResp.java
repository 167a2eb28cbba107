/*
 * A shop's course list, returned whole in data as CourseVo items with no paging.
 */
package com.belronia.hdyk.entity.resp;

import com.belronia.hdyk.entity.BaseResponseBean;
import com.belronia.hdyk.entity.resp.vo.CourseVo;

import java.util.List;

/**
 * 门店的课程列表。
 */
public class CourseListByShopIdResp extends BaseResponseBean {

    private List<CourseVo> data;

    public List<CourseVo> getData() {
        return data;
    }
}

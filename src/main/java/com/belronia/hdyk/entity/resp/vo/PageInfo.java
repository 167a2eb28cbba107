/*
 * Generic page that response DataBeans extend to get a typed list; hasNextPage is false when the
 * reply omits it.
 */
package com.belronia.hdyk.entity.resp.vo;

import java.util.List;

/**
 * 分页数据：本页列表和是否还有下一页。
 */
public class PageInfo<T> {
    private List<T> list;
    private boolean hasNextPage;

    public List<T> getList() {
        return list;
    }

    public boolean isHasNextPage() {
        return hasNextPage;
    }
}

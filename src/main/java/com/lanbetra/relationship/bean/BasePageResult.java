package com.lanbetra.relationship.bean;

import java.util.List;

/**
 * One page of a paged list: the page's items and the total count over all pages.
 */
public class BasePageResult<T> {
    private List<T> list;
    private int total;

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}

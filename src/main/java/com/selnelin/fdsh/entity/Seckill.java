/*
 * Gson model for one page of goods items, with total_count held as a String and total_page as an
 * int. The field names equal the JSON keys, so no annotations are needed.
 */
package com.selnelin.fdsh.entity;

import java.util.List;

public class Seckill {

    private String total_count;
    private int total_page;
    private List<GoodsItem> list;

    public List<GoodsItem> getList() {
        return list;
    }

    public String getTotal_count() {
        return total_count;
    }

    public int getTotal_page() {
        return total_page;
    }

    public void setList(List<GoodsItem> list) {
        this.list = list;
    }

    public void setTotal_count(String total_count) {
        this.total_count = total_count;
    }

    public void setTotal_page(int total_page) {
        this.total_page = total_page;
    }

    
}

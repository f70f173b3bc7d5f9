/*
 * Gson model for a paged list of review groups, where each ReviewBean holds a date string and the
 * goods listed under that date.
 */
package com.selnelin.fdsh.entity;

import java.util.List;

public class SeckillReview {

    /**
     * Held as a String, matching Seckill rather than SeckillMyOrder.
     */
    private String total_count;
    private int total_page;
    private List<ReviewBean> list;

    public List<ReviewBean> getList() {
        return list;
    }

    public String getTotal_count() {
        return total_count;
    }

    public int getTotal_page() {
        return total_page;
    }

    public void setList(List<ReviewBean> list) {
        this.list = list;
    }

    public void setTotal_count(String total_count) {
        this.total_count = total_count;
    }

    public void setTotal_page(int total_page) {
        this.total_page = total_page;
    }

    

    public static class ReviewBean {

        private String date;
        private List<GoodsItem> data;

        public String getDate() {
            return date;
        }

        /**
         * Returns the field data. The getter and setter are named for list, while Gson fills the
         * field from the JSON key data.
         */
        public List<GoodsItem> getList() {
            return data;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setList(List<GoodsItem> data) {
            this.data = data;
        }

        
    }
}

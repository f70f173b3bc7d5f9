/*
 * Gson model for a paged list of orders: the paging totals plus a list of ListBean rows. Each row
 * holds one order's ids, price, item title, picture, status, creation time and buy link. The field
 * names are the JSON keys themselves, underscores included, so renaming a field stops Gson from
 * filling it.
 */
package com.selnelin.fdsh.entity;

import java.util.List;

public class SeckillMyOrder {

    /**
     * An int here, while Seckill and SeckillReview keep total_count as a String; a missing key
     * gives 0.
     */
    private int total_count;
    private int total_page;
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public int getTotal_count() {
        return total_count;
    }

    public int getTotal_page() {
        return total_page;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setTotal_count(int total_count) {
        this.total_count = total_count;
    }

    public void setTotal_page(int total_page) {
        this.total_page = total_page;
    }

    public static class ListBean {

        private int id;
        private String order_id;
        /**
         * The price stays a String as delivered, so any arithmetic needs parsing first.
         */
        private String pay_price;
        private String itemtitle;
        /**
         * A long, so item ids beyond the int range still parse.
         */
        private long itemid;
        private String itempic;
        /**
         * A numeric status code whose values are not interpreted in this class; an absent key
         * reads as 0.
         */
        private int order_status;
        private String create_time;
        private String buy_url;

        public String getBuy_url() {
            return buy_url;
        }

        public String getCreate_time() {
            return create_time;
        }

        public int getId() {
            return id;
        }

        public long getItemid() {
            return itemid;
        }

        public String getItempic() {
            return itempic;
        }

        public String getItemtitle() {
            return itemtitle;
        }

        public String getOrder_id() {
            return order_id;
        }

        public int getOrder_status() {
            return order_status;
        }

        public String getPay_price() {
            return pay_price;
        }

        public void setBuy_url(String buy_url) {
            this.buy_url = buy_url;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setItemid(long itemid) {
            this.itemid = itemid;
        }

        public void setItempic(String itempic) {
            this.itempic = itempic;
        }

        public void setItemtitle(String itemtitle) {
            this.itemtitle = itemtitle;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public void setOrder_status(int order_status) {
            this.order_status = order_status;
        }

        public void setPay_price(String pay_price) {
            this.pay_price = pay_price;
        }
    }
}

/*
 * Holds the response read after an order is committed: a result code and message, the delivery
 * address and the exchanged goods, each goods and address block in its own nested bean. Fields
 * whose JSON keys differ from the Java names carry @SerializedName, and the rest are matched by
 * field name, so renaming such a field changes which key Gson reads. Every field is plain mutable
 * state with no checks, so a key absent from the JSON leaves its field null, or 0 for code.
 */
package com.selnelin.fdsh.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 订单提交后拉取的数据
 */
public class CommitOrderData {

    private AddressBean address;
    private int code;
    private String msg;
    /**
     * Filled from the key goods_info; without the annotation Gson would look for goodsInfo and
     * leave this null.
     */
    @SerializedName("goods_info")
    private GoodsInfoBean goodsInfo;

    public AddressBean getAddress() {
        return address;
    }

    public void setAddress(AddressBean address) {
        this.address = address;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public GoodsInfoBean getGoodsInfo() {
        return goodsInfo;
    }

    public void setGoodsInfo(GoodsInfoBean goodsInfo) {
        this.goodsInfo = goodsInfo;
    }

    @Override
    public String toString() {
        // Nested beans print through their own toString; GoodsInfoBean does not override it, so it
        // shows as its class name and hash code.
        return "CommitOrderData{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", address=" + address +
                ", goodsInfo=" + goodsInfo +
                '}';
    }

    /**
     * Address block of the response; the contact_phone and head_pic keys are renamed, the other
     * fields match their JSON keys by name.
     */
    public static class AddressBean {

        private String address;
        @SerializedName("contact_phone")
        private String contactPhone;
        /**
         * The head_pic key lands here, so getAvatar and setAvatar are the accessors for that
         * value.
         */
        @SerializedName("head_pic")
        private String avatar;
        private String consignee;
        private String id;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getContactPhone() {
            return contactPhone;
        }

        public void setContactPhone(String contactPhone) {
            this.contactPhone = contactPhone;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getConsignee() {
            return consignee;
        }

        public void setConsignee(String consignee) {
            this.consignee = consignee;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        @Override
        public String toString() {
            return "AddressBean{" +
                    "id='" + id + '\'' +
                    ", consignee='" + consignee + '\'' +
                    ", contactPhone='" + contactPhone + '\'' +
                    ", address='" + address + '\'' +
                    ", avatar='" + avatar + '\'' +
                    '}';
        }
    }

    /**
     * Goods block of the response. Only itemtypepic is renamed, while the snake_case fields keep
     * their JSON names so Gson matches them directly. Prices and coin amounts are held as strings,
     * and no numeric conversion happens here.
     */
    public static class GoodsInfoBean {

        @SerializedName("itemtypepic")
        private String itemTypePic;
        private String need_luck_coin;
        private String itempic;
        private String id;
        private String itemtitle;
        private String exchange_price;

        public String getItemTypePic() {
            return itemTypePic;
        }

        public void setItemTypePic(String itemTypePic) {
            this.itemTypePic = itemTypePic;
        }

        public String getNeed_luck_coin() {
            return need_luck_coin;
        }

        public void setNeed_luck_coin(String need_luck_coin) {
            this.need_luck_coin = need_luck_coin;
        }

        public String getItempic() {
            return itempic;
        }

        public void setItempic(String itempic) {
            this.itempic = itempic;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getItemtitle() {
            return itemtitle;
        }

        public void setItemtitle(String itemtitle) {
            this.itemtitle = itemtitle;
        }

        public String getExchange_price() {
            return exchange_price;
        }

        public void setExchange_price(String exchange_price) {
            this.exchange_price = exchange_price;
        }
    }
}

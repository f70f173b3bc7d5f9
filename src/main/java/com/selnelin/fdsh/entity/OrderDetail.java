/*
 * Holds the full detail of one order: delivery contact and address, status, courier number, the
 * item's ids, title and pictures, quantity, paid amount and luck coins, plus an optional list of
 * codes with their name. Every scalar is a String, so numeric values such as the quantity or
 * amount stay as text and must be parsed by whoever needs arithmetic. Three JSON keys are renamed
 * through SerializedName; the rest bind to fields spelled like their keys.
 */
package com.selnelin.fdsh.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OrderDetail {

    private String consignee;
    private String address;
    private String contact_phone;
    private String order_status;
    private String express_nu;
    private String type;
    private String sid;

    private String itemtypepic;
    /**
     * goods_quantity is read into goodsNum as a String; Gson's String adapter also accepts a bare
     * JSON number here and keeps its text.
     */
    @SerializedName("goods_quantity")
    private String goodsNum;
    private String itemtitle;
    private String head_pic;
    private String id;
    private String goods_id;
    private String itempic;
    private String luck_coin;
    /**
     * pay_amount and luck_coin are text, so a value such as 12.50 stays the String 12.50 until
     * some caller parses it.
     */
    private String pay_amount;

    /**
     * Stays null when false_content is absent, so check before iterating; the getter returns this
     * same list, so changes through it change this object.
     */
    @SerializedName("false_content")
    private List<String> virtualCodes;

    /**
     * Read from false_name; like virtualCodes it is null when the key is missing.
     */
    @SerializedName("false_name")
    private String virtualName;

    public String getAddress() {
        return address;
    }

    public String getConsignee() {
        return consignee;
    }

    public String getContact_phone() {
        return contact_phone;
    }

    public String getExpress_nu() {
        return express_nu;
    }

    public String getGoodsNum() {
        return goodsNum;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public String getHead_pic() {
        return head_pic;
    }

    public String getId() {
        return id;
    }

    public String getItempic() {
        return itempic;
    }

    public String getItemtitle() {
        return itemtitle;
    }

    public String getItemtypepic() {
        return itemtypepic;
    }

    public String getLuck_coin() {
        return luck_coin;
    }

    public String getOrder_status() {
        return order_status;
    }

    public String getPay_amount() {
        return pay_amount;
    }

    public String getSid() {
        return sid;
    }

    public String getType() {
        return type;
    }

    public List<String> getVirtualCodes() {
        return virtualCodes;
    }

    public String getVirtualName() {
        return virtualName;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
    }

    public void setContact_phone(String contact_phone) {
        this.contact_phone = contact_phone;
    }

    public void setExpress_nu(String express_nu) {
        this.express_nu = express_nu;
    }

    public void setGoodsNum(String goodsNum) {
        this.goodsNum = goodsNum;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public void setHead_pic(String head_pic) {
        this.head_pic = head_pic;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setItempic(String itempic) {
        this.itempic = itempic;
    }

    public void setItemtitle(String itemtitle) {
        this.itemtitle = itemtitle;
    }

    public void setItemtypepic(String itemtypepic) {
        this.itemtypepic = itemtypepic;
    }

    public void setLuck_coin(String luck_coin) {
        this.luck_coin = luck_coin;
    }

    public void setOrder_status(String order_status) {
        this.order_status = order_status;
    }

    public void setPay_amount(String pay_amount) {
        this.pay_amount = pay_amount;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setVirtualCodes(List<String> virtualCodes) {
        this.virtualCodes = virtualCodes;
    }

    public void setVirtualName(String virtualName) {
        this.virtualName = virtualName;
    }
}

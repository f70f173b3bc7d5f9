/*
 * Holds one order entry read from JSON: ids, status, amounts, timing values and the item's title,
 * picture, count and price, kept mostly as Strings so numeric text arrives unchanged. Most fields
 * carry the raw JSON key as their name, while three fields use SerializedName to map a key onto a
 * camel-case name. It implements Serializable, so an instance can be written whole with Java
 * serialization, and only the transient payAmount is left out of that form.
 */
package com.selnelin.fdsh.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MyOrder implements Serializable {

    /**
     * Fixing the serial version keeps previously serialized instances readable; changing it makes
     * Java serialization reject older bytes with InvalidClassException.
     */
    private static final long serialVersionUID = 3510266888927988257L;

    private String goods_id;
    private String order_number;
    private String order_status;
    private String pay_amount;
    private String luck_coin;
    private String create_time;
    private String express_nu;
    private String order_id;
    private String itemtitle;
    private String itempic;
    /**
     * Primitive int, so an order whose JSON omits the count reads as 0, not null.
     */
    private int number;
    private String price;

    /**
     * Transient matters twice here. Java serialization skips it, and Gson by default skips
     * transient fields, so this annotation never clashes with pay_amount above. Without transient,
     * Gson would see two fields named pay_amount and refuse the class. The field therefore stays
     * null unless setPayAmount is called.
     */
    @SerializedName("pay_amount")
    private transient String payAmount;

    /**
     * Boxed Long, so a missing now_time stays null rather than 0, and unboxing it while null, for
     * example to compare with payLimitTime, throws NullPointerException.
     */
    @SerializedName("now_time")
    private Long nowTime;

    @SerializedName("pay_limit_time")
    private Long payLimitTime;

    private String type;

    private Boolean isCheckInit;

    public String getCreate_time() {
        return create_time;
    }

    public String getExpress_nu() {
        return express_nu;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public String getItempic() {
        return itempic;
    }

    public String getItemtitle() {
        return itemtitle;
    }

    public String getLuck_coin() {
        return luck_coin;
    }

    public Long getNowTime() {
        return nowTime;
    }

    public int getNumber() {
        return number;
    }

    public String getOrder_id() {
        return order_id;
    }

    public String getOrder_number() {
        return order_number;
    }

    public String getOrder_status() {
        return order_status;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public Long getPayLimitTime() {
        return payLimitTime;
    }

    public String getPay_amount() {
        return pay_amount;
    }

    public String getPrice() {
        return price;
    }

    public String getType() {
        return type;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setExpress_nu(String express_nu) {
        this.express_nu = express_nu;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public void setItempic(String itempic) {
        this.itempic = itempic;
    }

    public void setItemtitle(String itemtitle) {
        this.itemtitle = itemtitle;
    }

    public void setLuck_coin(String luck_coin) {
        this.luck_coin = luck_coin;
    }

    public void setNowTime(Long nowTime) {
        this.nowTime = nowTime;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public void setOrder_number(String order_number) {
        this.order_number = order_number;
    }

    public void setOrder_status(String order_status) {
        this.order_status = order_status;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public void setPayLimitTime(Long payLimitTime) {
        this.payLimitTime = payLimitTime;
    }

    public void setPay_amount(String pay_amount) {
        this.pay_amount = pay_amount;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Prints pay_amount and payAmount as separate entries, so the second shows null unless it was
     * set by hand; isCheckInit is left out.
     */
    @Override
    public String toString() {
        return "MyOrder{" +
                "goods_id='" + goods_id + '\'' +
                ", order_number='" + order_number + '\'' +
                ", order_status='" + order_status + '\'' +
                ", pay_amount='" + pay_amount + '\'' +
                ", luck_coin='" + luck_coin + '\'' +
                ", create_time='" + create_time + '\'' +
                ", express_nu='" + express_nu + '\'' +
                ", order_id='" + order_id + '\'' +
                ", itemtitle='" + itemtitle + '\'' +
                ", itempic='" + itempic + '\'' +
                ", number=" + number +
                ", price='" + price + '\'' +
                ", payAmount='" + payAmount + '\'' +
                ", nowTime=" + nowTime +
                ", payLimitTime=" + payLimitTime +
                ", type='" + type + '\'' +
                '}';
    }
}

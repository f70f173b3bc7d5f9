/*
 * Describes a coupon and the item it applies to, and can be filled by Gson from JSON or rebuilt
 * from an Android Parcel so it can pass between components. Every getter turns a null field into
 * an empty string, so readers get "" rather than null even when the JSON omitted a key. Setters
 * store whatever they receive, including null. The Parcel constructor and writeToParcel read and
 * write the same twelve strings in the same order, and that order is the whole wire format.
 */
package com.selnelin.fdsh.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CouponData implements Parcelable {
    private String couponAmount;//优惠券面额

    /**
     * Filled from coupon_conditions; couponCountDown below is likewise renamed from
     * coupon_countdown.
     */
    @SerializedName(value = "coupon_conditions")
    private String couponConditions;//优惠使用条件

    private String discount;//优惠券折扣率

    @SerializedName(value = "coupon_countdown")
    private String couponCountDown;//优惠券倒计时

    private String couponlife;//优惠券生命周期

    private String couponmoney;//优惠券可消费数额

    private String platformType;//平台类型

    private String couponUnit;//优惠券金额单位

    private String item_from;

    private String itemid;//商品ID

    private String itemprice;//商品原价

    private String activityid;

    /**
     * Reads in exactly the order writeToParcel writes: amount, discount, life, platform, money,
     * unit, item_from, itemid, itemprice, activityid, countdown, conditions. Changing the order on
     * only one side shifts every later value, for example swapping the first two writes would put
     * the amount string into discount.
     */
    public CouponData(Parcel in) {
        couponAmount = in.readString();
        discount = in.readString();
        couponlife = in.readString();
        platformType = in.readString();
        couponmoney = in.readString();
        couponUnit = in.readString();
        item_from = in.readString();
        itemid = in.readString();
        itemprice = in.readString();
        activityid = in.readString();
        couponCountDown = in.readString();
        couponConditions = in.readString();
    }

    /**
     * Android calls createFromParcel to rebuild an instance and newArray to allocate a typed
     * array, whose slots all start null.
     */
    public static final Creator<CouponData> CREATOR = new Creator<CouponData>() {
        @Override
        public CouponData createFromParcel(Parcel in) {
            return new CouponData(in);
        }

        @Override
        public CouponData[] newArray(int size) {
            return new CouponData[size];
        }
    };

    public String getActivityid() {
        // Null becomes "" so callers can concatenate or compare without a null check; the same
        // rule holds for every getter below.
        return activityid == null ? "" : activityid;
    }

    public String getCouponAmount() {
        return couponAmount == null ? "" : couponAmount;
    }

    public String getCouponConditions() {
        return couponConditions == null ? "" : couponConditions;
    }

    public String getCouponCountDown() {
        return couponCountDown == null ? "" : couponCountDown;
    }

    public String getCouponUnit() {
        return couponUnit == null ? "" : couponUnit;
    }

    public String getCouponlife() {
        return couponlife == null ? "" : couponlife;
    }

    public String getCouponmoney() {
        return couponmoney == null ? "" : couponmoney;
    }

    public String getDiscount() {
        return discount == null ? "" : discount;
    }

    public String getItem_from() {
        return item_from == null ? "" : item_from;
    }

    public String getItemid() {
        return itemid == null ? "" : itemid;
    }

    public String getItemprice() {
        return itemprice == null ? "" : itemprice;
    }

    public String getPlatformType() {
        return platformType == null ? "" : platformType;
    }

    public void setActivityid(String activityid) {
        this.activityid = activityid;
    }

    public void setCouponAmount(String couponAmount) {
        this.couponAmount = couponAmount;
    }

    public void setCouponConditions(String couponConditions) {
        this.couponConditions = couponConditions;
    }

    public void setCouponCountDown(String couponCountDown) {
        this.couponCountDown = couponCountDown;
    }

    public void setCouponUnit(String couponUnit) {
        this.couponUnit = couponUnit;
    }

    public void setCouponlife(String couponlife) {
        this.couponlife = couponlife;
    }

    public void setCouponmoney(String couponmoney) {
        this.couponmoney = couponmoney;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setItem_from(String item_from) {
        this.item_from = item_from;
    }

    public void setItemid(String itemid) {
        this.itemid = itemid;
    }

    public void setItemprice(String itemprice) {
        this.itemprice = itemprice;
    }

    public void setPlatformType(String platformType) {
        this.platformType = platformType;
    }

    /**
     * 0 means the parcelled content holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order must match the Parcel constructor field for field; flags is not consulted,
     * and null strings are written as they are.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(couponAmount);
        dest.writeString(discount);
        dest.writeString(couponlife);
        dest.writeString(platformType);
        dest.writeString(couponmoney);
        dest.writeString(couponUnit);
        dest.writeString(item_from);
        dest.writeString(itemid);
        dest.writeString(itemprice);
        dest.writeString(activityid);
        dest.writeString(couponCountDown);
        dest.writeString(couponConditions);
    }
}

/*
 * Holds one address record as plain getters and setters over string fields, with two fields mapped
 * from snake_case JSON keys by Gson annotations. No field is validated or defaulted, so any key
 * absent from the JSON leaves its field null. toString builds a readable dump of most fields for
 * logging or debugging.
 */
package com.selnelin.fdsh.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One shipping address of the user (Address/myAddressList). Serializable, because the address
 * pages hand it on through intent extras.
 */
public class Address implements Serializable {
    /**
     * id is kept as a String even where it looks numeric, so comparisons must use equals, not ==.
     */
    private String id;
    private String name;
    private String consignee;
    private String phone;
    private String province;
    private String city;
    private String district;
    private String address;
    private String avatar;
    /**
     * The JSON key is_default fills this field. It stays a String, so callers compare its text
     * value rather than test a boolean.
     */
    @SerializedName("is_default")
    private String isDefault;
    /**
     * Filled from the JSON key is_harvest; it is kept as a String just like isDefault.
     */
    @SerializedName("is_harvest")
    private String isHarvest;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getConsignee() {
        return consignee;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(String isDefault) {
        this.isDefault = isDefault;
    }

    public String getIsHarvest() {
        return isHarvest;
    }

    public void setIsHarvest(String isHarvest) {
        this.isHarvest = isHarvest;
    }

    @Override
    public String toString() {
        // Leaves out avatar and isHarvest. A null field prints as the text null inside the quotes.
        return "Address{id='" + id + "', name='" + name + "', consignee='" + consignee + "', phone='" + phone
                + "', province='" + province + "', city='" + city + "', district='" + district
                + "', address='" + address + "', isDefault='" + isDefault + "'}";
    }
}

/*
 * Describes the lucky-coin exchange response that Gson fills: a status code and message, a min_id
 * number, an extents list, a luck_coin string and a list of Data items. Gson sets fields by
 * reflection, so the setters matter only to code that builds or edits objects by hand. Each Data
 * item can also travel between Android components as a Parcel. writeToParcel and the Parcel
 * constructor stream the same 26 values in the same order, and CREATOR is the hook the platform
 * uses to rebuild items.
 */
package com.selnelin.fdsh.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Gson response model for the lucky-coin exchange list. It is Serializable so a whole response can
 * be passed as one object, as long as its data list is empty: Data items are only Parcelable.
 * Fields map to JSON keys by their Java name unless a SerializedName annotation gives a different
 * key.
 */
public class LuckyCoinExchange implements Serializable {
    /**
     * Fixes the stream version id so Java serialization accepts instances while the field layout
     * stays compatible; changing it makes earlier serialized forms unreadable.
     */
    private static final long serialVersionUID = -7145227255000491782L;
    /**
     * Kept as a String, unlike the int code in MaterialSquare, so a numeric JSON code still
     * arrives here as its text form.
     */
    private String code;
    /**
     * Filled from the "min_id" key; it stays 0 when the key is missing, and a non-numeric string
     * there makes Gson's int parsing throw.
     */
    @SerializedName("min_id")
    private int minId;
    private String msg;
    @SerializedName("extents_list")
    private List<ExtentsListBean> extentsList;
    private List<Data> data;
    /**
     * Read from the "luck_coin" key, so the Java name and the JSON key differ; if the annotation
     * value no longer matches the key, this field stays null with no error.
     */
    @SerializedName("luck_coin")
    private String luckyCoin;

    public String getCode() {
        return code;
    }

    public int getMinId() {
        return minId;
    }

    public String getMsg() {
        return msg;
    }

    public List<ExtentsListBean> getExtentsList() {
        return extentsList;
    }

    public List<Data> getData() {
        return data;
    }

    public String getLuckyCoin() {
        return luckyCoin;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMinId(int minId) {
        this.minId = minId;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setExtentsList(List<ExtentsListBean> extentsList) {
        this.extentsList = extentsList;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    public void setLuckyCoin(String luckyCoin) {
        this.luckyCoin = luckyCoin;
    }

    /**
     * Nested lists print through each element's own toString, so ExtentsListBean and Data entries
     * show their fields.
     */
    @Override
    public String toString() {
        return "LuckyCoinExchange{" +
                "code='" + code + '\'' +
                ", msg='" + msg + '\'' +
                ", minId=" + minId +
                ", extentsList=" + extentsList +
                ", data=" + data +
                '}';
    }

    /**
     * One extents entry pairing an int extents with a String value. It implements Serializable so
     * that a LuckyCoinExchange holding a non-empty extentsList can still be serialized; a list of
     * non-serializable elements would throw NotSerializableException.
     */
    public static class ExtentsListBean implements Serializable {
        private int extents;
        private String value;

        public int getExtents() {
            return extents;
        }

        public String getValue() {
            return value;
        }

        public void setExtents(int extents) {
            this.extents = extents;
        }

        public void setValue(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            return "ExtentsListBean{" +
                    "extents=" + extents +
                    ", value='" + value + '\'' +
                    '}';
        }
    }

    /**
     * One exchangeable item. Prices, coin amounts and times are all kept as strings, so any
     * arithmetic needs parsing by the caller. Fields without SerializedName (id, itemid, flag,
     * type, key, url, param, sell, function) are matched by their Java names.
     */
    public static class Data implements Parcelable {
        private String id;
        private String itemid;
        @SerializedName("itemtypepic")
        private String itemTypePic;
        @SerializedName("img")
        private String image;
        @SerializedName("item_imgs")
        private List<String> itemImages;
        @SerializedName("item_detail_imgs")
        private List<String> itemDetailImages;
        @SerializedName("itemtype")
        private String itemType;
        @SerializedName("item_link")
        private String itemLink;
        @SerializedName("itemtitle")
        private String itemTitle;
        @SerializedName("itemprice")
        private String itemPrice;
        @SerializedName("itemendprice")
        private String itemEndPrice;
        @SerializedName("couponurl")
        private String couponUrl;
        @SerializedName("couponmoney")
        private String couponMoney;
        @SerializedName("admin_id")
        private String adminId;
        @SerializedName("exchange_type")
        private String exchangeType;
        @SerializedName("exchange_price")
        private String exchangePrice;
        @SerializedName("need_luck_coin")
        private String needLuckCoin;
        @SerializedName("add_time")
        private String addTime;
        private String flag;
        private String type;
        private String key;
        private String url;
        private String param;
        private String sell;
        @SerializedName("jump_code")
        private String jumpCode;

        /**
         * Matched by the JSON key "function"; its type must implement Parcelable, because
         * writeToParcel passes it to writeParcelable.
         */
        private Function function;

        /**
         * Declared explicitly because the Parcel constructor would otherwise remove Java's
         * implicit default constructor; Gson calls a no-argument constructor when one exists to
         * create each item.
         */
        public Data() {
        }

        public String getId() {
            return id;
        }

        public String getItemid() {
            return itemid;
        }

        public String getItemTypePic() {
            return itemTypePic;
        }

        public String getImage() {
            return image;
        }

        public List<String> getItemImages() {
            return itemImages;
        }

        public List<String> getItemDetailImages() {
            return itemDetailImages;
        }

        public String getItemType() {
            return itemType;
        }

        public String getItemLink() {
            return itemLink;
        }

        public String getItemTitle() {
            return itemTitle;
        }

        public String getItemPrice() {
            return itemPrice;
        }

        public String getItemEndPrice() {
            return itemEndPrice;
        }

        public String getCouponUrl() {
            return couponUrl;
        }

        public String getCouponMoney() {
            return couponMoney;
        }

        public String getAdminId() {
            return adminId;
        }

        public String getExchangeType() {
            return exchangeType;
        }

        public String getExchangePrice() {
            return exchangePrice;
        }

        public String getNeedLuckCoin() {
            return needLuckCoin;
        }

        public String getAddTime() {
            return addTime;
        }

        public String getFlag() {
            return flag;
        }

        public String getType() {
            return type;
        }

        public String getKey() {
            return key;
        }

        public String getUrl() {
            return url;
        }

        public String getParam() {
            return param;
        }

        public String getSell() {
            return sell;
        }

        public String getJumpCode() {
            return jumpCode;
        }

        public Function getFunction() {
            return function;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setItemid(String itemid) {
            this.itemid = itemid;
        }

        public void setItemTypePic(String itemTypePic) {
            this.itemTypePic = itemTypePic;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setItemImages(List<String> itemImages) {
            this.itemImages = itemImages;
        }

        public void setItemDetailImages(List<String> itemDetailImages) {
            this.itemDetailImages = itemDetailImages;
        }

        public void setItemType(String itemType) {
            this.itemType = itemType;
        }

        public void setItemLink(String itemLink) {
            this.itemLink = itemLink;
        }

        public void setItemTitle(String itemTitle) {
            this.itemTitle = itemTitle;
        }

        public void setItemPrice(String itemPrice) {
            this.itemPrice = itemPrice;
        }

        public void setItemEndPrice(String itemEndPrice) {
            this.itemEndPrice = itemEndPrice;
        }

        public void setCouponUrl(String couponUrl) {
            this.couponUrl = couponUrl;
        }

        public void setCouponMoney(String couponMoney) {
            this.couponMoney = couponMoney;
        }

        public void setAdminId(String adminId) {
            this.adminId = adminId;
        }

        public void setExchangeType(String exchangeType) {
            this.exchangeType = exchangeType;
        }

        public void setExchangePrice(String exchangePrice) {
            this.exchangePrice = exchangePrice;
        }

        public void setNeedLuckCoin(String needLuckCoin) {
            this.needLuckCoin = needLuckCoin;
        }

        public void setAddTime(String addTime) {
            this.addTime = addTime;
        }

        public void setFlag(String flag) {
            this.flag = flag;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setParam(String param) {
            this.param = param;
        }

        public void setSell(String sell) {
            this.sell = sell;
        }

        public void setJumpCode(String jumpCode) {
            this.jumpCode = jumpCode;
        }

        public void setFunction(Function function) {
            this.function = function;
        }

        /**
         * Prints all 26 fields, with the nested function shown through its own toString.
         */
        @Override
        public String toString() {
            return "Data{" +
                    "id='" + id + '\'' +
                    ", itemid='" + itemid + '\'' +
                    ", itemTypePic='" + itemTypePic + '\'' +
                    ", image='" + image + '\'' +
                    ", itemImages=" + itemImages +
                    ", itemDetailImages=" + itemDetailImages +
                    ", itemType='" + itemType + '\'' +
                    ", itemLink='" + itemLink + '\'' +
                    ", itemTitle='" + itemTitle + '\'' +
                    ", itemPrice='" + itemPrice + '\'' +
                    ", itemEndPrice='" + itemEndPrice + '\'' +
                    ", couponUrl='" + couponUrl + '\'' +
                    ", couponMoney='" + couponMoney + '\'' +
                    ", adminId='" + adminId + '\'' +
                    ", exchangeType='" + exchangeType + '\'' +
                    ", exchangePrice='" + exchangePrice + '\'' +
                    ", needLuckCoin='" + needLuckCoin + '\'' +
                    ", addTime='" + addTime + '\'' +
                    ", flag='" + flag + '\'' +
                    ", type='" + type + '\'' +
                    ", key='" + key + '\'' +
                    ", url='" + url + '\'' +
                    ", param='" + param + '\'' +
                    ", sell='" + sell + '\'' +
                    ", jumpCode='" + jumpCode + '\'' +
                    ", function=" + function +
                    '}';
        }

        /**
         * Rebuilds an item from a Parcel written by writeToParcel. Parcel data carries no field
         * names, so these reads must follow the writes one for one. Swapping two readString calls
         * would put itemPrice into itemTitle without any error, and a new field must be added at
         * the same position in both methods. Null strings written by the other side come back as
         * null.
         */
        public Data(Parcel in) {
            id = in.readString();
            itemid = in.readString();
            itemTypePic = in.readString();
            image = in.readString();
            // createStringArrayList pairs with writeStringList and returns a new ArrayList, or
            // null when a null list was written.
            itemImages = in.createStringArrayList();
            itemDetailImages = in.createStringArrayList();
            itemType = in.readString();
            itemLink = in.readString();
            itemTitle = in.readString();
            itemPrice = in.readString();
            itemEndPrice = in.readString();
            couponUrl = in.readString();
            couponMoney = in.readString();
            adminId = in.readString();
            exchangeType = in.readString();
            exchangePrice = in.readString();
            needLuckCoin = in.readString();
            addTime = in.readString();
            flag = in.readString();
            type = in.readString();
            key = in.readString();
            url = in.readString();
            param = in.readString();
            sell = in.readString();
            jumpCode = in.readString();
            // Reads the class name written by writeParcelable and loads that class through
            // Function's class loader, so the app class can be found. It yields null when null was
            // written.
            function = in.readParcelable(Function.class.getClassLoader());
        }

        /**
         * Writes the fields in the exact order the Parcel constructor reads them; flags are passed
         * on to the nested Parcelable.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.id);
            dest.writeString(this.itemid);
            dest.writeString(this.itemTypePic);
            dest.writeString(this.image);
            dest.writeStringList(this.itemImages);
            dest.writeStringList(this.itemDetailImages);
            dest.writeString(this.itemType);
            dest.writeString(this.itemLink);
            dest.writeString(this.itemTitle);
            dest.writeString(this.itemPrice);
            dest.writeString(this.itemEndPrice);
            dest.writeString(this.couponUrl);
            dest.writeString(this.couponMoney);
            dest.writeString(this.adminId);
            dest.writeString(this.exchangeType);
            dest.writeString(this.exchangePrice);
            dest.writeString(this.needLuckCoin);
            dest.writeString(this.addTime);
            dest.writeString(this.flag);
            dest.writeString(this.type);
            dest.writeString(this.key);
            dest.writeString(this.url);
            dest.writeString(this.param);
            dest.writeString(this.sell);
            dest.writeString(this.jumpCode);
            dest.writeParcelable(this.function, flags);
        }

        /**
         * Returns 0 because no field holds a file descriptor, the only special content this bit
         * mask reports.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The Parcelable contract requires a public static final field named CREATOR. The platform
         * calls createFromParcel to rebuild one item, and newArray to allocate an array of the
         * given size when a Data array is read.
         */
        public static final Creator<Data> CREATOR = new Creator<Data>() {
            @Override
            public Data createFromParcel(Parcel in) {
                return new Data(in);
            }

            @Override
            public Data[] newArray(int size) {
                return new Data[size];
            }
        };
    }
}

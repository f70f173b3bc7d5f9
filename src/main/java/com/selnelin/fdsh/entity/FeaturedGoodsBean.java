/*
 * Holds one goods entry decoded from JSON by Gson, along with two nested types. BottomDataBean is
 * used both as a single object and as a list of related entries, and Comment is a list of titled
 * text items. Fields without @SerializedName are read from the JSON key that equals the field
 * name, so renaming such a field changes which key is parsed. Almost every value, including
 * prices, sales counts and amounts, is kept as text for callers to parse. The only derived value
 * is the image list from getItempics(boolean), which prefers new_images over itempics.
 */
package com.selnelin.fdsh.entity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Gson builds instances through the implicit no-arg constructor and fills fields by reflection. A
 * key missing from the JSON leaves its field null, or 0 for itemFrom, so any getter here may
 * return null.
 */
public class FeaturedGoodsBean {
    /**
     * Unannotated snake_case fields like this one are read from the identical key. Gson's String
     * adapter also accepts a JSON number or boolean and stores its text form.
     */
    private String activity_tag;
    private String activity_title;
    private String activityid;
    private String add_time;
    private String advance_tip;
    /**
     * The annotation fixes the key, so the Java field can be renamed without changing what is
     * parsed. The same holds for every annotated field in this class.
     */
    @SerializedName("advanced_colonel_estimate")
    private String advancedColonelEstimate;
    private String advise_time;
    @SerializedName("agent_estimate")
    private String agentEstimate;
    private String attrs;
    /**
     * Single object read from bottom_data. The list from bottom_subject_data uses the same type
     * but is stored separately, and nothing here links the two.
     */
    @SerializedName("bottom_data")
    private BottomDataBean bottomData;
    private String buy_url;
    private String clickurl;
    @SerializedName("cloud_switch")
    private String cloudSwitch;
    @SerializedName("colonel_estimate")
    private String colonelEstimate;
    /**
     * Gson sets each Comment's fields from the keys change_type, title_type, title and content.
     */
    private List<Comment> comment;
    private String content;
    private String couponlife;
    private String couponmoney;
    private String couponurl;
    private String deposit;
    private String deposit_deduct;
    private String discount;
    @SerializedName("dummy_click_statistics")
    private String dummyClickStatistics;
    private String edit_id;
    /**
     * The m-prefixed field is read from bottom_subject_data, not from a key matching its name. It
     * is exposed through getBottomDataBeanList and setBottomDataBeanList.
     */
    @SerializedName("bottom_subject_data")
    private List<BottomDataBean> mBottomDataBeanList;
    /**
     * Has no getter or setter of its own. It is read only by getItempics(boolean), which uses it
     * in place of itempics whenever it has at least one entry.
     */
    @SerializedName("new_images")
    private List<BigSmallImage> newImages;
    private String goods_sign;
    private String guide_article;
    private String headerimg;
    @SerializedName("is_top")
    private String isTop;
    /**
     * The only int field in the class. A missing or null item_from leaves 0, and a quoted number
     * such as "2" still parses to 2. A non-numeric value makes Gson fail the whole parse.
     */
    @SerializedName("item_from")
    private int itemFrom;
    private String itemdesc;
    private String itemendprice;
    private String itemid;
    private String itempic;
    /**
     * Read from the key sign and left null when absent. It does not appear in toString.
     */
    private List<String> sign;
    /**
     * Fallback image list for getItempics. A value stored by setItempics is only returned while
     * newImages is null or empty.
     */
    private List<String> itempics;
    private String itemprice;
    private String itemsale;
    private String itemshorttitle;
    private String itemtitle;
    private String itemurl;
    /**
     * Read from the key nickname but exposed as getNickName and setNickName. Gson goes by the
     * field name, not the accessor names.
     */
    private String nickname;
    private String platformType;
    private String presale_tail_time;
    private String presale_time;
    private String seller_id;
    private String share_set;
    private String shoptype;
    @SerializedName("show_time")
    private String showTime;
    private String sola_image;
    private String son_category;
    private String style_id;
    private String subject_id;

    private String subtitle;
    private String super_shorttitle;
    /**
     * Read from the key taobao_image. The getter returns this stored list itself.
     */
    private List<String> taobao_image;
    private String title;
    private String tkrates;
    private String video;
    @SerializedName("video_image")
    private String videoImage;
    private String word;

    private String wxscan_url;
    private String zs_duo_id;

    public String getActivity_tag() {
        return activity_tag;
    }

    public String getActivity_title() {
        return activity_title;
    }

    public String getActivityid() {
        return activityid;
    }

    public String getAdd_time() {
        return add_time;
    }

    public String getAdvance_tip() {
        return advance_tip;
    }

    public String getAdvancedColonelEstimate() {
        return advancedColonelEstimate;
    }

    public String getAdvise_time() {
        return advise_time;
    }

    public String getAgentEstimate() {
        return agentEstimate;
    }

    public String getAttrs() {
        return attrs;
    }

    /**
     * Returns the object from bottom_data, which is independent of getBottomDataBeanList.
     */
    public BottomDataBean getBottomData() {
        return bottomData;
    }

    /**
     * Returns the stored list, not a copy, or null when bottom_subject_data was absent.
     */
    public List<BottomDataBean> getBottomDataBeanList() {
        return mBottomDataBeanList;
    }

    public String getBuy_url() {
        return buy_url;
    }

    public String getClickurl() {
        return clickurl;
    }

    public String getCloudSwitch() {
        return cloudSwitch;
    }

    public String getColonelEstimate() {
        return colonelEstimate;
    }

    /**
     * Returns the bean's own list, so edits made through it change this bean.
     */
    public List<Comment> getComment() {
        return comment;
    }

    public String getContent() {
        return content;
    }

    public String getCouponlife() {
        return couponlife;
    }

    public String getCouponmoney() {
        return couponmoney;
    }

    public String getCouponurl() {
        return couponurl;
    }

    public String getDeposit() {
        return deposit;
    }

    public String getDeposit_deduct() {
        return deposit_deduct;
    }

    public String getDiscount() {
        return discount;
    }

    public String getDummyClickStatistics() {
        return dummyClickStatistics;
    }

    public String getEdit_id() {
        return edit_id;
    }

    public String getGoods_sign() {
        return goods_sign;
    }

    public String getGuide_article() {
        return guide_article;
    }

    public String getHeaderimg() {
        return headerimg;
    }

    /**
     * Raw text from is_top with no conversion to boolean, so callers compare string values.
     */
    public String getIsTop() {
        return isTop;
    }

    /**
     * Returns 0 both when item_from was 0 and when it was missing, so callers cannot tell those
     * cases apart from this value.
     */
    public int getItemFrom() {
        return itemFrom;
    }

    public String getItemdesc() {
        return itemdesc;
    }

    public String getItemendprice() {
        return itemendprice;
    }

    public String getItemid() {
        return itemid;
    }

    public String getItempic() {
        return itempic;
    }


    /**
     * @param data 获取图片大图还是小图：true 原图 false 缩略图
     * @return 图片地址列表，没有 new_images 时返回 itempics
     */
    public List<String> getItempics(boolean data) {
        // This branch runs only for a non-null list with at least one element. An empty new_images
        // array falls through to itempics, just as a missing key does.
        if (null != newImages && newImages.size() > 0) {
            // A fresh ArrayList is built on every call, so callers may change it without affecting
            // newImages. The fallback below instead returns the field itself.
            List<String> list = new ArrayList<>();
            // Produces one output per entry, in the same order. For example, two new_images
            // entries with data=true give a two-item list of their getBigImage() values; with
            // data=false the same entries give their getSmallImage() values. Null results are
            // added as they are.
            for (BigSmallImage itempic : newImages) {
                if (data) {
                    list.add(itempic.getBigImage());
                } else {
                    list.add(itempic.getSmallImage());
                }
            }
            return list;
        }
        // Returned without copying. It is null if itempics was absent from the JSON and never set.
        return itempics;
    }

    public String getItemprice() {
        return itemprice;
    }

    public String getItemsale() {
        return itemsale;
    }

    public String getItemshorttitle() {
        return itemshorttitle;
    }

    public String getItemtitle() {
        return itemtitle;
    }

    public String getItemurl() {
        return itemurl;
    }

    /**
     * Reads the nickname field despite the different casing of the accessor name.
     */
    public String getNickName() {
        return nickname;
    }

    public String getPlatformType() {
        return platformType;
    }

    public String getPresale_tail_time() {
        return presale_tail_time;
    }

    public String getPresale_time() {
        return presale_time;
    }

    public String getSeller_id() {
        return seller_id;
    }

    public String getShare_set() {
        return share_set;
    }

    public String getShoptype() {
        return shoptype;
    }

    /**
     * Text from show_time as received; this class does no date parsing.
     */
    public String getShowTime() {
        return showTime;
    }

    /**
     * Returns the stored sign list, or null.
     */
    public List<String> getSign() {
        return sign;
    }

    public String getSola_image() {
        return sola_image;
    }

    public String getSon_category() {
        return son_category;
    }

    public String getStyle_id() {
        return style_id;
    }

    public String getSubject_id() {
        return subject_id;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getSuper_shorttitle() {
        return super_shorttitle;
    }

    /**
     * Returns the stored list, or null when taobao_image was absent.
     */
    public List<String> getTaobao_image() {
        return taobao_image;
    }

    public String getTitle() {
        return title;
    }

    public String getTkrates() {
        return tkrates;
    }

    public String getVideo() {
        return video;
    }

    public String getVideoImage() {
        return videoImage;
    }

    public String getWord() {
        return word;
    }

    public String getWxscan_url() {
        return wxscan_url;
    }

    public String getZs_duo_id() {
        return zs_duo_id;
    }

    /**
     * Setters assign directly, with no validation or copying. A list passed to a setter stays
     * shared with the caller.
     */
    public void setActivity_tag(String activity_tag) {
        this.activity_tag = activity_tag;
    }

    public void setActivity_title(String activity_title) {
        this.activity_title = activity_title;
    }

    public void setActivityid(String activityid) {
        this.activityid = activityid;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public void setAdvance_tip(String advance_tip) {
        this.advance_tip = advance_tip;
    }

    public void setAdvancedColonelEstimate(String advancedColonelEstimate) {
        this.advancedColonelEstimate = advancedColonelEstimate;
    }

    public void setAdvise_time(String advise_time) {
        this.advise_time = advise_time;
    }

    public void setAgentEstimate(String agentEstimate) {
        this.agentEstimate = agentEstimate;
    }

    public void setAttrs(String attrs) {
        this.attrs = attrs;
    }

    /**
     * Replacing bottomData does not touch mBottomDataBeanList, and the reverse also holds.
     */
    public void setBottomData(BottomDataBean bottomData) {
        this.bottomData = bottomData;
    }

    /**
     * Stores the caller's list itself, so later changes the caller makes show through
     * getBottomDataBeanList.
     */
    public void setBottomDataBeanList(List<BottomDataBean> bottomDataBeanList) {
        mBottomDataBeanList = bottomDataBeanList;
    }

    public void setBuy_url(String buy_url) {
        this.buy_url = buy_url;
    }

    public void setClickurl(String clickurl) {
        this.clickurl = clickurl;
    }

    public void setCloudSwitch(String cloudSwitch) {
        this.cloudSwitch = cloudSwitch;
    }

    public void setColonelEstimate(String colonelEstimate) {
        this.colonelEstimate = colonelEstimate;
    }

    public void setComment(List<Comment> comment) {
        this.comment = comment;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCouponlife(String couponlife) {
        this.couponlife = couponlife;
    }

    public void setCouponmoney(String couponmoney) {
        this.couponmoney = couponmoney;
    }

    public void setCouponurl(String couponurl) {
        this.couponurl = couponurl;
    }

    public void setDeposit(String deposit) {
        this.deposit = deposit;
    }

    public void setDeposit_deduct(String deposit_deduct) {
        this.deposit_deduct = deposit_deduct;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setDummyClickStatistics(String dummyClickStatistics) {
        this.dummyClickStatistics = dummyClickStatistics;
    }

    public void setEdit_id(String edit_id) {
        this.edit_id = edit_id;
    }

    public void setGoods_sign(String goods_sign) {
        this.goods_sign = goods_sign;
    }

    public void setGuide_article(String guide_article) {
        this.guide_article = guide_article;
    }

    public void setHeaderimg(String headerimg) {
        this.headerimg = headerimg;
    }

    public void setIsTop(String isTop) {
        this.isTop = isTop;
    }

    /**
     * Stores the int directly, with no range check.
     */
    public void setItemFrom(int itemFrom) {
        this.itemFrom = itemFrom;
    }

    public void setItemdesc(String itemdesc) {
        this.itemdesc = itemdesc;
    }

    public void setItemendprice(String itemendprice) {
        this.itemendprice = itemendprice;
    }

    public void setItemid(String itemid) {
        this.itemid = itemid;
    }

    public void setItempic(String itempic) {
        this.itempic = itempic;
    }

    /**
     * Has no visible effect on getItempics while newImages holds any entry, because that path
     * ignores itempics.
     */
    public void setItempics(List<String> itempics) {
        this.itempics = itempics;
    }

    public void setItemprice(String itemprice) {
        this.itemprice = itemprice;
    }

    public void setItemsale(String itemsale) {
        this.itemsale = itemsale;
    }

    public void setItemshorttitle(String itemshorttitle) {
        this.itemshorttitle = itemshorttitle;
    }

    public void setItemtitle(String itemtitle) {
        this.itemtitle = itemtitle;
    }

    public void setItemurl(String itemurl) {
        this.itemurl = itemurl;
    }

    /**
     * Writes the nickname field, which is read back by getNickName.
     */
    public void setNickName(String nick_name) {
        this.nickname = nick_name;
    }

    public void setPlatformType(String platformType) {
        this.platformType = platformType;
    }

    public void setPresale_tail_time(String presale_tail_time) {
        this.presale_tail_time = presale_tail_time;
    }

    public void setPresale_time(String presale_time) {
        this.presale_time = presale_time;
    }

    public void setSeller_id(String seller_id) {
        this.seller_id = seller_id;
    }

    public void setShare_set(String share_set) {
        this.share_set = share_set;
    }

    public void setShoptype(String shoptype) {
        this.shoptype = shoptype;
    }

    public void setShowTime(String showTime) {
        this.showTime = showTime;
    }

    public void setSign(List<String> sign) {
        this.sign = sign;
    }

    public void setSola_image(String sola_image) {
        this.sola_image = sola_image;
    }

    public void setSon_category(String son_category) {
        this.son_category = son_category;
    }

    public void setStyle_id(String style_id) {
        this.style_id = style_id;
    }

    public void setSubject_id(String subject_id) {
        this.subject_id = subject_id;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setSuper_shorttitle(String super_shorttitle) {
        this.super_shorttitle = super_shorttitle;
    }

    public void setTaobao_image(List<String> taobao_image) {
        this.taobao_image = taobao_image;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTkrates(String tkrates) {
        this.tkrates = tkrates;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public void setVideoImage(String videoImage) {
        this.videoImage = videoImage;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public void setWxscan_url(String wxscan_url) {
        this.wxscan_url = wxscan_url;
    }

    public void setZs_duo_id(String zs_duo_id) {
        this.zs_duo_id = zs_duo_id;
    }

    /**
     * Prints a fixed selection of fields for logging. It leaves out newImages, headerimg, sign and
     * nickname. itempics is printed as the raw field, not as the getItempics result. Nested beans
     * and lists print through their own toString, so BottomDataBean and Comment contents appear
     * inline.
     */
    @Override
    public String toString() {
        return "FeaturedGoodsBean{" +
                "platformType='" + platformType + '\'' +
                ", itemFrom=" + itemFrom +
                ", edit_id='" + edit_id + '\'' +
                ", seller_id='" + seller_id + '\'' +
                ", itemid='" + itemid + '\'' +
                ", itempic='" + itempic + '\'' +
                ", title='" + title + '\'' +
                ", couponurl='" + couponurl + '\'' +
                ", content='" + content + '\'' +
                ", add_time='" + add_time + '\'' +
                ", showTime='" + showTime + '\'' +
                ", advise_time='" + advise_time + '\'' +
                ", itemendprice='" + itemendprice + '\'' +
                ", couponmoney='" + couponmoney + '\'' +
                ", sola_image='" + sola_image + '\'' +
                ", dummyClickStatistics='" + dummyClickStatistics + '\'' +
                ", tkrates='" + tkrates + '\'' +
                ", video='" + video + '\'' +
                ", itemdesc='" + itemdesc + '\'' +
                ", videoImage='" + videoImage + '\'' +
                ", shoptype='" + shoptype + '\'' +
                ", isTop='" + isTop + '\'' +
                ", itemsale='" + itemsale + '\'' +
                ", itemprice='" + itemprice + '\'' +
                ", itemtitle='" + itemtitle + '\'' +
                ", itemshorttitle='" + itemshorttitle + '\'' +
                ", activityid='" + activityid + '\'' +
                ", cloudSwitch='" + cloudSwitch + '\'' +
                ", wxscan_url='" + wxscan_url + '\'' +
                ", share_set='" + share_set + '\'' +
                ", word='" + word + '\'' +
                ", buy_url='" + buy_url + '\'' +
                ", clickurl='" + clickurl + '\'' +
                ", guide_article='" + guide_article + '\'' +
                ", super_shorttitle='" + super_shorttitle + '\'' +
                ", subtitle='" + subtitle + '\'' +
                ", son_category='" + son_category + '\'' +
                ", couponlife='" + couponlife + '\'' +
                ", advance_tip='" + advance_tip + '\'' +
                ", presale_time='" + presale_time + '\'' +
                ", presale_tail_time='" + presale_tail_time + '\'' +
                ", deposit='" + deposit + '\'' +
                ", deposit_deduct='" + deposit_deduct + '\'' +
                ", activity_title='" + activity_title + '\'' +
                ", activity_tag='" + activity_tag + '\'' +
                ", agentEstimate='" + agentEstimate + '\'' +
                ", colonelEstimate='" + colonelEstimate + '\'' +
                ", advancedColonelEstimate='" + advancedColonelEstimate + '\'' +
                ", bottomData=" + bottomData +
                ", mBottomDataBeanList=" + mBottomDataBeanList +
                ", comment=" + comment +
                ", itempics=" + itempics +
                ", taobao_image=" + taobao_image +
                ", discount='" + discount + '\'' +
                ", itemurl='" + itemurl + '\'' +
                ", attrs='" + attrs + '\'' +
                ", zs_duo_id='" + zs_duo_id + '\'' +
                ", goods_sign='" + goods_sign + '\'' +
                ", subject_id='" + subject_id + '\'' +
                ", style_id='" + style_id + '\'' +
                '}';
    }

    /**
     * Nested entry type. Several estimate fields are named in snake_case and read from identical
     * keys, itemprice is held as a double, and two fields start with defaults: isCheck and attrs.
     */
    public static class BottomDataBean {
        private String activityid;
        private String advanced_colonel_estimate;
        private String agent_estimate;
        private String colonel_estimate;
        private String content;
        /**
         * Read from extra_coupon_amount, not from a key matching couponAmount.
         */
        @SerializedName("extra_coupon_amount")
        private String couponAmount;
        private String couponlife;
        private String couponmoney;
        private String couponurl;
        /**
         * Read from the key deposite, which is a different key from the outer class's deposit.
         */
        private String deposite;
        private String discount;
        private String itemendprice;
        private String itemid;
        private List<String> itempics;
        /**
         * Unlike the outer itemprice, which is text, this is a double. A missing key leaves 0.0, a
         * numeric string such as "12.5" parses to 12.5, and non-numeric text makes the parse fail.
         */
        private double itemprice;
        private String itemsale;
        private String itemshorttitle;
        private String itemtitle;
        private String itemurl;
        private String platformType;
        private String shoptype;
        private String sola_image;
        /**
         * Read from taobao_image into a field named taobaoImages.
         */
        @SerializedName("taobao_image")
        private List<String> taobaoImages;
        private String tkrates;
        /**
         * Starts as false because Gson uses the implicit no-arg constructor, so the initializer
         * runs. A JSON key isCheck would overwrite it. It is a boxed Boolean, so setCheck(null)
         * stores null and getCheck then returns null.
         */
        private Boolean isCheck = false;
        /**
         * Starts as the empty string, so getAttrs returns it when neither the JSON nor setAttr
         * supplied a value. An explicit JSON null for attrs replaces it with null.
         */
        private String attrs = "";

        public String getActivityid() {
            return activityid;
        }

        public String getAdvanced_colonel_estimate() {
            return advanced_colonel_estimate;
        }

        public String getAgent_estimate() {
            return agent_estimate;
        }

        public String getAttrs() {
            return attrs;
        }

        /**
         * Accessor for isCheck. It may return null if null was stored.
         */
        public Boolean getCheck() {
            return isCheck;
        }

        public String getColonel_estimate() {
            return colonel_estimate;
        }

        public String getContent() {
            return content;
        }

        public String getCouponAmount() {
            return couponAmount;
        }

        public String getCouponlife() {
            return couponlife;
        }

        public String getCouponmoney() {
            return couponmoney;
        }

        public String getCouponurl() {
            return couponurl;
        }

        public String getDeposite() {
            return deposite;
        }

        public String getDiscount() {
            return discount;
        }

        public String getItemendprice() {
            return itemendprice;
        }

        public String getItemid() {
            return itemid;
        }

        public List<String> getItempics() {
            return itempics;
        }

        /**
         * Returns 0.0 when the key was missing.
         */
        public double getItemprice() {
            return itemprice;
        }

        public String getItemsale() {
            return itemsale;
        }

        public String getItemshorttitle() {
            return itemshorttitle;
        }

        public String getItemtitle() {
            return itemtitle;
        }

        public String getItemurl() {
            return itemurl;
        }

        public String getPlatformType() {
            return platformType;
        }

        public String getShoptype() {
            return shoptype;
        }

        public String getSola_image() {
            return sola_image;
        }

        public List<String> getTaobaoImages() {
            return taobaoImages;
        }

        public String getTkrates() {
            return tkrates;
        }

        public void setActivityid(String activityid) {
            this.activityid = activityid;
        }

        public void setAdvanced_colonel_estimate(String advanced_colonel_estimate) {
            this.advanced_colonel_estimate = advanced_colonel_estimate;
        }

        public void setAgent_estimate(String agent_estimate) {
            this.agent_estimate = agent_estimate;
        }

        /**
         * Writes the attrs field that getAttrs reads.
         */
        public void setAttr(String attr) {
            this.attrs = attr;
        }

        /**
         * Stores the argument as given, including null.
         */
        public void setCheck(Boolean check) {
            isCheck = check;
        }

        public void setColonel_estimate(String colonel_estimate) {
            this.colonel_estimate = colonel_estimate;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCouponAmount(String couponAmount) {
            this.couponAmount = couponAmount;
        }

        public void setCouponlife(String couponlife) {
            this.couponlife = couponlife;
        }

        public void setCouponmoney(String couponmoney) {
            this.couponmoney = couponmoney;
        }

        public void setCouponurl(String couponurl) {
            this.couponurl = couponurl;
        }

        public void setDeposite(String deposite) {
            this.deposite = deposite;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        public void setItemendprice(String itemendprice) {
            this.itemendprice = itemendprice;
        }

        public void setItemid(String itemid) {
            this.itemid = itemid;
        }

        public void setItempics(List<String> itempics) {
            this.itempics = itempics;
        }

        public void setItemprice(double itemprice) {
            this.itemprice = itemprice;
        }

        public void setItemsale(String itemsale) {
            this.itemsale = itemsale;
        }

        public void setItemshorttitle(String itemshorttitle) {
            this.itemshorttitle = itemshorttitle;
        }

        public void setItemtitle(String itemtitle) {
            this.itemtitle = itemtitle;
        }

        public void setItemurl(String itemurl) {
            this.itemurl = itemurl;
        }

        public void setPlatformType(String platformType) {
            this.platformType = platformType;
        }

        public void setShoptype(String shoptype) {
            this.shoptype = shoptype;
        }

        public void setSola_image(String sola_image) {
            this.sola_image = sola_image;
        }

        public void setTaobaoImages(List<String> taobaoImages) {
            this.taobaoImages = taobaoImages;
        }

        public void setTkrates(String tkrates) {
            this.tkrates = tkrates;
        }

        /**
         * Also prints isCheck and labels the attrs field as attr, so log searches should use that
         * label.
         */
        @Override
        public String toString() {
            return "BottomDataBean{" +
                    "platformType='" + platformType + '\'' +
                    ", couponurl='" + couponurl + '\'' +
                    ", couponlife='" + couponlife + '\'' +
                    ", itempics=" + itempics +
                    ", taobaoImages=" + taobaoImages +
                    ", discount='" + discount + '\'' +
                    ", deposite='" + deposite + '\'' +
                    ", tkrates='" + tkrates + '\'' +
                    ", content='" + content + '\'' +
                    ", itemid='" + itemid + '\'' +
                    ", itemurl='" + itemurl + '\'' +
                    ", itemtitle='" + itemtitle + '\'' +
                    ", itemshorttitle='" + itemshorttitle + '\'' +
                    ", itemprice=" + itemprice +
                    ", itemendprice='" + itemendprice + '\'' +
                    ", sola_image='" + sola_image + '\'' +
                    ", couponmoney='" + couponmoney + '\'' +
                    ", itemsale='" + itemsale + '\'' +
                    ", shoptype='" + shoptype + '\'' +
                    ", activityid='" + activityid + '\'' +
                    ", agent_estimate='" + agent_estimate + '\'' +
                    ", colonel_estimate='" + colonel_estimate + '\'' +
                    ", advanced_colonel_estimate='" + advanced_colonel_estimate + '\'' +
                    ", isCheck=" + isCheck +
                    ", attr='" + attrs + '\'' +
                    ", couponAmount='" + couponAmount + '\'' +
                    '}';
        }
    }

    /**
     * Titled text item. Because it has no no-arg constructor, Gson creates instances without
     * calling the constructor and sets the four fields from keys of the same names.
     */
    public static class Comment {
        private String change_type;
        private String title_type;
        private String title;
        private String content;

        /**
         * The only way to build a Comment in code. The arguments are stored in order as given,
         * with no null checks.
         */
        public Comment(String change_type, String title_type, String title, String content) {
            this.change_type = change_type;
            this.title_type = title_type;
            this.title = title;
            this.content = content;
        }

        public String getChange_type() {
            return change_type;
        }

        public String getContent() {
            return content;
        }

        public String getTitle() {
            return title;
        }

        public String getTitle_type() {
            return title_type;
        }

        public void setChange_type(String change_type) {
            this.change_type = change_type;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTitle_type(String title_type) {
            this.title_type = title_type;
        }

        /**
         * Prints all four fields in declaration order.
         */
        @Override
        public String toString() {
            return "Comment{" +
                    "change_type='" + change_type + '\'' +
                    ", title_type='" + title_type + '\'' +
                    ", title='" + title + '\'' +
                    ", content='" + content + '\'' +
                    '}';
        }
    }

}

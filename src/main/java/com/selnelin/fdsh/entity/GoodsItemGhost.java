/*
 * Holds one goods record in three forms: Gson fills it from a JSON payload, LitePal stores it as a
 * table row, and Android passes it between components as a Parcelable. Gson fills each field from
 * the key named in its SerializedName annotation. Where no annotation is given, it uses the field
 * name itself under its default naming policy. A missing key leaves the field null, or 0 for the
 * two int fields. Nearly every value, prices and counts included, is kept as a raw String, so
 * callers doing arithmetic must parse it and handle null or non-numeric text. The parcel
 * constructor and writeToParcel walk one shared field sequence, and that order is the parcel's
 * only format.
 */
package com.selnelin.fdsh.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.litepal.annotation.Column;
import org.litepal.crud.LitePalSupport;

/**
 * Extending LitePalSupport makes each instance a LitePal model whose declared fields map to table
 * columns by field name. Any state the superclass keeps for the row is not written by
 * writeToParcel below, so a copy rebuilt from a parcel carries only the fields declared here.
 */
public class GoodsItemGhost extends LitePalSupport implements Parcelable {

    /**
     * Filled from the JSON key itemid. Because it is kept as a String, long values or leading
     * zeros pass through exactly as the server sent them.
     */
    @SerializedName("itemid")
    private String itemId;
    @SerializedName("itemtitle")
    private String itemTitle;
    @SerializedName("itemshorttitle")
    private String itemShortTitle;
    @SerializedName("itemdesc")
    private String itemDesc;
    /**
     * The price, like the other amounts in this class, stays a String. A value such as "19.90"
     * must be parsed by the caller, and a missing key leaves null rather than zero.
     */
    @SerializedName("itemprice")
    private String itemPrice;
    /**
     * itemsale and itemsale2 are two separate JSON keys held side by side. Neither is derived from
     * the other anywhere in this class.
     */
    @SerializedName("itemsale")
    private String itemSale;
    @SerializedName("itemsale2")
    private String itemSale2;
    @SerializedName("todaysale")
    private String todaySale;
    @SerializedName("itempic")
    private String itemPic;
    /**
     * The itemendprice key fills a field separate from itemprice. No relation between the two
     * prices is computed or enforced here.
     */
    @SerializedName("itemendprice")
    private String itemEndPrice;
    @SerializedName("shoptype")
    private String shopType;
    @SerializedName("tkrates")
    private String tkRates;
    @SerializedName("item_from")
    private String itemFrom;
    @SerializedName("couponurl")
    private String couponUrl;
    @SerializedName("couponmoney")
    private String couponMoney;
    @SerializedName("coupon_unit")
    private String couponUnit;
    /**
     * Filled from the JSON key extra_coupon_amount, not from a key matching the field's own name.
     * A payload that only carried a key like couponamount would leave this field null.
     */
    @SerializedName("extra_coupon_amount")
    private String couponAmount;
    @SerializedName("couponlife")
    private String couponLife;
    /**
     * The field keeps the spelling couponexPlain. Renaming it would change the LitePal column it
     * maps to, while the JSON key stays pinned by the annotation.
     */
    @SerializedName("couponexplain")
    private String couponexPlain;
    /**
     * couponstarttime and couponendtime are distinct from the coupon_start_time and
     * coupon_end_time pair declared further down. Each field fills only from its own key, so a
     * payload using one spelling leaves the other pair null.
     */
    @SerializedName("couponstarttime")
    private String couponStartTime;
    @SerializedName("couponendtime")
    private String couponEndTime;
    /**
     * start_time and end_time are separate from the un-annotated activitystarttime and
     * activityendtime fields below. Each of the four fills only from its own key.
     */
    @SerializedName("start_time")
    private String startTime;
    @SerializedName("end_time")
    private String endTime;
    @SerializedName("guide_article")
    private String guideArticle;
    @SerializedName("videoid")
    private String videoId;
    @SerializedName("activity_type")
    private String activityType;
    @SerializedName("sellernick")
    private String sellerNick;
    @SerializedName("shopname")
    private String shopName;
    @SerializedName("subtitle")
    private String subTitle;
    @SerializedName("activityid")
    private String activityId;
    @SerializedName("is_foreshow")
    private String isForeShow;
    @SerializedName("son_category")
    private String sonCategory;
    @SerializedName("agent_estimate")
    private String agentEstimate;
    @SerializedName("colonel_estimate")
    private String colonelEstimate;
    @SerializedName("advanced_colonel_estimate")
    private String advancedColonelEstimate;
    @SerializedName("basic_estimate")
    private String basicEstimate;
    @SerializedName("subsidy_estimate")
    private String subsidyEstimate;
    @SerializedName("free_id")
    private String freeId;
    @SerializedName("datafrom")
    private String dataFrom;
    @SerializedName("shopicon")
    private String shopIcon;
    @SerializedName("compose_image")
    private String composeImage;
    /**
     * Filled from the JSON key new_fd_compose_image and kept apart from composeImage. Both can be
     * present at once, and neither overrides the other.
     */
    @SerializedName("new_fd_compose_image")
    private String newComposeImage;
    /**
     * Has no annotation, so Gson fills it from a JSON key literally named url. It is still written
     * to and read from the parcel like the annotated fields.
     */
    private String url;

    @SerializedName("product_id")
    private String productId;
    @SerializedName("info_type")
    private String infoType;
    @Column(ignore = true)
    private boolean check;
    @SerializedName("tkmoney_count")
    private String tkmoneyCount;
    @SerializedName("grab_type")
    private String grabType;
    @SerializedName("short_itemdesc")
    private String itemShortDesc;
    @SerializedName("material_id")
    private String materialId;
    @SerializedName("click_url")
    private String clickUrl;
    @SerializedName("dy_trill_id")
    private String dyTrillId;
    @SerializedName("dy_video_url")
    private String dyVideoUrl;
    @SerializedName("dy_first_frame")
    private String dyFirstFrame;
    /**
     * Built from a JSON array of DyTimes objects. The parcel code rebuilds it through
     * DyTimes.CREATOR, so DyTimes must stay Parcelable for this class to parcel at all.
     */
    @SerializedName("dy_times")
    private List<DyTimes> dyTimes;
    @SerializedName("dy_video_like_count")
    private String dyVideoLikeCount;
    @SerializedName("dy_video_title")
    private String dyVideoTitle;
    /**
     * A plain list of strings from dy_examine_cargo. It travels through the parcel with
     * writeStringList and createStringArrayList, which keep a null list as null.
     */
    @SerializedName("dy_examine_cargo")
    private List<String> dyExamineCargo;
    @SerializedName("dy_copywriter")
    private String dyCopyWriter;
    @SerializedName("dy_video_provider_portrait")
    private String dyVideoProviderPortrait;
    @SerializedName("dy_video_provider_name")
    private String dyVideoProviderName;
    @SerializedName("dy_video_type")
    private String dyVideoType;
    /**
     * Filled from the JSON key dynamic_image_new, even though the field and accessor names read
     * dyImageNew.
     */
    @SerializedName("dynamic_image_new")
    private String dyImageNew;
    @SerializedName("free_sum")
    private String freeSum;
    @SerializedName("free_receive")
    private String freeReceive;
    /**
     * stock, activitystarttime, activityendtime and icon carry no annotation, so their JSON keys
     * are these exact lowercase field names.
     */
    private String stock;
    private String activitystarttime;
    private String activityendtime;
    private String icon;
    @SerializedName("has_buy")
    private String hasbuy;
    /**
     * The JSON key id is stored here as saleId. It is not the row identifier that LitePalSupport
     * manages, so the server's id and the database id remain separate values.
     */
    @SerializedName("id")
    private String saleId;
    @SerializedName("pop_status")
    private String popStatus;
    /**
     * Has no annotation, so it reads from the key deposit. deposit_deduct, just below, is a
     * separate field.
     */
    private String deposit;
    @SerializedName("deposit_deduct")
    private String depositDeduct;
    @SerializedName("advance_tip")
    private String advanceTip;
    @SerializedName("presale_time")
    private String preSaleTime;
    @SerializedName("presale_tail_time")
    private String preSaleTailTime;
    @SerializedName("order_count")
    private String orderCount;
    /**
     * The JSON keys activity_title and activity_tag land in fields named activityTitleBg and
     * activityTagBg. The Bg suffix exists only on the Java side.
     */
    @SerializedName("activity_title")
    private String activityTitleBg;
    @SerializedName("activity_tag")
    private String activityTagBg;
    /**
     * search_id, source_type and discount have no annotation. Gson therefore matches these
     * snake_case field names directly against the JSON keys.
     */
    private String search_id;
    private String source_type;
    private String discount;
    /**
     * Filled from coupon_start_time and coupon_end_time, separate from couponStartTime and
     * couponEndTime declared earlier. The accessors keep the underscored names.
     */
    @SerializedName("coupon_start_time")
    private String coupon_Start_Time;
    @SerializedName("coupon_end_time")
    private String coupon_End_Time;
    @SerializedName("itemurl")
    private String itemUrl;
    /**
     * xid has no annotation and maps to the key xid. compare_status maps to compareStatus just
     * below.
     */
    private String xid;
    @SerializedName("compare_status")
    private String compareStatus;
    /**
     * The only public instance field, reachable directly as well as through getSmallId and
     * setSmallId. Its JSON key is mall_id.
     */
    @SerializedName("mall_id")
    public String smallId;
    /**
     * A nested ImageStrings object from small_images. The parcel writes it with writeParcelable
     * and reads it back with ImageStrings' class loader, so a null value stays null.
     */
    @SerializedName("small_images")
    private ImageStrings smallImages;
    /**
     * Filled from the JSON key taobao_image (singular) into a list of strings.
     */
    @SerializedName("taobao_image")
    private List<String> taobaoImages;
    private String attrs;
    /**
     * One of the two int fields. Gson leaves it 0 when down_type is absent, and the parcel carries
     * it with writeInt and readInt at the same position.
     */
    @SerializedName("down_type")
    private int downType;
    @SerializedName("yesterdaysale")
    private String yesterdaysale;
    /**
     * A list of CouponData with no annotation, so the JSON key is couponlist. It is rebuilt from
     * the parcel through CouponData.CREATOR.
     */
    private List<CouponData> couponlist;
    @SerializedName("comment_score")
    private String commentScore;
    @SerializedName("product_url")
    private String productUrl;
    /**
     * A nested Function object from the key function. It is parcelled with writeParcelable, so
     * Function must be Parcelable and null is preserved.
     */
    private Function function;
    private String name;
    @SerializedName("per_face")
    private String perFace;
    @SerializedName("seckill_price")
    private String seckillPrice;
    @SerializedName("free_virtual_sum")
    private String freeVirtualSum;
    /**
     * itemsaleDesc and itemsaleColumn have no annotation. Gson matches these camelCase names
     * exactly, so keys such as itemsale_desc would not fill them.
     */
    private String itemsaleDesc;
    private String itemsaleColumn;
    /**
     * commission_fee, upgrade_commission_fee, old_commission_fee and low_commission_fee each fill
     * their own String field. No relation among the four is computed here.
     */
    @SerializedName("commission_fee")
    private String commissionFee;
    @SerializedName("upgrade_commission_fee")
    private String upgradeCommissionFee;
    @SerializedName("old_commission_fee")
    private String oldCommissionFee;
    /**
     * An int read through isShowCompareResult. Despite the "is" prefix it returns the raw number,
     * so callers compare it against values rather than testing it as a boolean.
     */
    @SerializedName("show_compare_result")
    private int showCompareResult;
    @SerializedName("low_commission_fee")
    private String lowCommissionFee;
    @SerializedName("label_list")
    private List<LabelList> labelLists;
    /**
     * addTime, addTimeString and platformType have no annotation. They are declared last but are
     * the first three values written to and read from the parcel.
     */
    private String addTime;
    private String addTimeString;
    private String platformType;
    /**
     * Returns the value of the JSON key activityid, or null if the payload lacked it.
     */
    public String getActivityId() {
        return activityId;
    }

    public String getActivityTagBg() {
        return activityTagBg;
    }

    public String getActivityTitleBg() {
        return activityTitleBg;
    }

    public String getActivityType() {
        return activityType;
    }

    public String getActivityendtime() {
        return activityendtime;
    }

    public String getActivitystarttime() {
        return activitystarttime;
    }

    public String getAddTime() {
        return addTime;
    }

    public String getAddTimeString() {
        return addTimeString;
    }

    public String getAdvanceTip() {
        return advanceTip;
    }

    public String getAdvancedColonelEstimate() {
        return advancedColonelEstimate;
    }

    public String getAgentEstimate() {
        return agentEstimate;
    }

    public String getAttrs() {
        return attrs;
    }

    public String getBasicEstimate() {
        return basicEstimate;
    }

    public String getClickUrl() {
        return clickUrl;
    }

    public String getColonelEstimate() {
        return colonelEstimate;
    }

    public String getCommentScore() {
        return commentScore;
    }

    public String getCommissionFee() {
        return commissionFee;
    }

    public String getCompareStatus() {
        return compareStatus;
    }

    public String getComposeImage() {
        return composeImage;
    }

    /**
     * Returns the extra_coupon_amount value, not a key named after this accessor.
     */
    public String getCouponAmount() {
        return couponAmount;
    }

    /**
     * Returns the couponendtime value. getCoupon_End_Time returns the separate coupon_end_time
     * value.
     */
    public String getCouponEndTime() {
        return couponEndTime;
    }

    public String getCouponLife() {
        return couponLife;
    }

    public String getCouponMoney() {
        return couponMoney;
    }

    public String getCouponStartTime() {
        return couponStartTime;
    }

    public String getCouponUnit() {
        return couponUnit;
    }

    public String getCouponUrl() {
        return couponUrl;
    }

    /**
     * Returns the coupon_end_time value. It can be set while getCouponEndTime is null, and the
     * reverse also holds.
     */
    public String getCoupon_End_Time() {
        return coupon_End_Time;
    }

    public String getCoupon_Start_Time() {
        return coupon_Start_Time;
    }

    public String getCouponexPlain() {
        return couponexPlain;
    }

    /**
     * Returns the stored list reference itself, not a copy. A caller that adds or removes elements
     * changes this object's list, and a later parcel write includes those changes.
     */
    public List<CouponData> getCouponlist() {
        return couponlist;
    }

    public String getDataFrom() {
        return dataFrom;
    }

    public String getDeposit() {
        return deposit;
    }

    public String getDepositDeduct() {
        return depositDeduct;
    }

    public String getDiscount() {
        return discount;
    }

    /**
     * Returns 0 when down_type was absent, because the field is a primitive int.
     */
    public int getDownType() {
        return downType;
    }

    public String getDyCopyWriter() {
        return dyCopyWriter;
    }

    /**
     * Returns the list reference itself, or null if dy_examine_cargo was absent.
     */
    public List<String> getDyExamineCargo() {
        return dyExamineCargo;
    }

    public String getDyFirstFrame() {
        return dyFirstFrame;
    }

    public String getDyImageNew() {
        return dyImageNew;
    }

    /**
     * Returns the stored list reference, or null when dy_times was absent or a null list came
     * through the parcel.
     */
    public List<DyTimes> getDyTimes() {
        return dyTimes;
    }

    public String getDyTrillId() {
        return dyTrillId;
    }

    public String getDyVideoLikeCount() {
        return dyVideoLikeCount;
    }

    public String getDyVideoProviderName() {
        return dyVideoProviderName;
    }

    public String getDyVideoProviderPortrait() {
        return dyVideoProviderPortrait;
    }

    public String getDyVideoTitle() {
        return dyVideoTitle;
    }

    public String getDyVideoType() {
        return dyVideoType;
    }

    public String getDyVideoUrl() {
        return dyVideoUrl;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getFreeId() {
        return freeId;
    }

    public String getFreeReceive() {
        return freeReceive;
    }

    public String getFreeSum() {
        return freeSum;
    }

    public String getFreeVirtualSum() {
        return freeVirtualSum;
    }

    /**
     * Returns null when the payload had no function key, because writeParcelable and
     * readParcelable carry null through unchanged.
     */
    public Function getFunction() {
        return function;
    }

    public String getGrabType() {
        return grabType;
    }

    public String getGuideArticle() {
        return guideArticle;
    }

    public String getHasbuy() {
        return hasbuy;
    }

    public String getIcon() {
        return icon;
    }

    public String getInfoType() {
        return infoType;
    }

    public String getIsForeShow() {
        return isForeShow;
    }

    public String getItemDesc() {
        return itemDesc;
    }

    public String getItemEndPrice() {
        return itemEndPrice;
    }

    public String getItemFrom() {
        return itemFrom;
    }

    public String getItemId() {
        return itemId;
    }

    public String getItemPic() {
        return itemPic;
    }

    public String getItemPrice() {
        return itemPrice;
    }

    public String getItemSale() {
        return itemSale;
    }

    public String getItemSale2() {
        return itemSale2;
    }

    public String getItemShortDesc() {
        return itemShortDesc;
    }

    public String getItemShortTitle() {
        return itemShortTitle;
    }

    public String getItemTitle() {
        return itemTitle;
    }

    public String getItemUrl() {
        return itemUrl;
    }

    public String getItemsaleColumn() {
        return itemsaleColumn;
    }

    public String getItemsaleDesc() {
        return itemsaleDesc;
    }

    @Nullable
    public List<LabelList> getLabelLists() {
        return labelLists;
    }

    public String getLowCommissionFee() {
        return lowCommissionFee;
    }

    public String getMaterialId() {
        return materialId;
    }

    public String getName() {
        return name;
    }

    public String getNewComposeImage() {
        return newComposeImage;
    }

    public String getOldCommissionFee() {
        return oldCommissionFee;
    }

    public String getOrderCount() {
        return orderCount;
    }

    public String getPerFace() {
        return perFace;
    }

    public String getPlatformType() {
        return platformType;
    }

    public String getPopStatus() {
        return popStatus;
    }

    public String getPreSaleTailTime() {
        return preSaleTailTime;
    }

    public String getPreSaleTime() {
        return preSaleTime;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductUrl() {
        return productUrl;
    }

    /**
     * Returns the server's JSON id, held apart from the database row id.
     */
    public String getSaleId() {
        return saleId;
    }

    public String getSearch_id() {
        return search_id;
    }

    public String getSeckillPrice() {
        return seckillPrice;
    }

    public String getSellerNick() {
        return sellerNick;
    }

    public String getShopIcon() {
        return shopIcon;
    }

    public String getShopName() {
        return shopName;
    }

    public String getShopType() {
        return shopType;
    }

    /**
     * Reads the same public field that callers can also reach directly as smallId.
     */
    public String getSmallId() {
        return smallId;
    }

    /**
     * Returns the nested ImageStrings object, or null when small_images was absent.
     */
    public ImageStrings getSmallImages() {
        return smallImages;
    }

    public String getSonCategory() {
        return sonCategory;
    }

    public String getSource_type() {
        return source_type;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getStock() {
        return stock;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getSubsidyEstimate() {
        return subsidyEstimate;
    }

    public List<String> getTaobaoImages() {
        return taobaoImages;
    }

    public String getTkRates() {
        return tkRates;
    }

    public String getTkmoneyCount() {
        return tkmoneyCount;
    }

    public String getTodaySale() {
        return todaySale;
    }

    public String getUpgradeCommissionFee() {
        return upgradeCommissionFee;
    }

    public String getUrl() {
        return url;
    }

    public String getVideoId() {
        return videoId;
    }

    public String getXid() {
        return xid;
    }

    public String getYesterdaysale() {
        return yesterdaysale;
    }

    /**
     * Returns the in-memory selection flag. It is false after loading from LitePal, since the
     * column is ignored.
     */
    public boolean isCheck() {
        return check;
    }

    /**
     * Returns the int as stored, so values other than 0 and 1 pass through unchanged.
     */
    public int isShowCompareResult() {
        return showCompareResult;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void setActivityTagBg(String activityTagBg) {
        this.activityTagBg = activityTagBg;
    }

    public void setActivityTitleBg(String activityTitleBg) {
        this.activityTitleBg = activityTitleBg;
    }

    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }

    public void setActivityendtime(String activityendtime) {
        this.activityendtime = activityendtime;
    }

    public void setActivitystarttime(String activitystarttime) {
        this.activitystarttime = activitystarttime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public void setAddTimeString(String addTimeString) {
        this.addTimeString = addTimeString;
    }

    public void setAdvanceTip(String advanceTip) {
        this.advanceTip = advanceTip;
    }

    public void setAdvancedColonelEstimate(String advancedColonelEstimate) {
        this.advancedColonelEstimate = advancedColonelEstimate;
    }

    public void setAgentEstimate(String agentEstimate) {
        this.agentEstimate = agentEstimate;
    }

    public void setAttrs(String attrs) {
        this.attrs = attrs;
    }

    public void setBasicEstimate(String basicEstimate) {
        this.basicEstimate = basicEstimate;
    }

    /**
     * The value reaches the parcel but is never stored by LitePal, because the field is marked
     * ignore.
     */
    public void setCheck(boolean check) {
        this.check = check;
    }

    public void setClickUrl(String clickUrl) {
        this.clickUrl = clickUrl;
    }

    public void setColonelEstimate(String colonelEstimate) {
        this.colonelEstimate = colonelEstimate;
    }

    public void setCommentScore(String commentScore) {
        this.commentScore = commentScore;
    }

    public void setCommissionFee(String commissionFee) {
        this.commissionFee = commissionFee;
    }

    public void setCompareStatus(String compareStatus) {
        this.compareStatus = compareStatus;
    }

    public void setComposeImage(String composeImage) {
        this.composeImage = composeImage;
    }

    public void setCouponAmount(String couponAmount) {
        this.couponAmount = couponAmount;
    }

    public void setCouponEndTime(String couponEndTime) {
        this.couponEndTime = couponEndTime;
    }

    public void setCouponLife(String couponLife) {
        this.couponLife = couponLife;
    }

    public void setCouponMoney(String couponMoney) {
        this.couponMoney = couponMoney;
    }

    public void setCouponStartTime(String couponStartTime) {
        this.couponStartTime = couponStartTime;
    }

    public void setCouponUnit(String couponUnit) {
        this.couponUnit = couponUnit;
    }

    public void setCouponUrl(String couponUrl) {
        this.couponUrl = couponUrl;
    }

    public void setCoupon_End_Time(String coupon_End_Time) {
        this.coupon_End_Time = coupon_End_Time;
    }

    public void setCoupon_Start_Time(String coupon_Start_Time) {
        this.coupon_Start_Time = coupon_Start_Time;
    }

    public void setCouponexPlain(String couponexPlain) {
        this.couponexPlain = couponexPlain;
    }

    /**
     * Stores the given reference as is. A null list is allowed and is written to the parcel as a
     * null typed list.
     */
    public void setCouponlist(List<CouponData> couponlist) {
        this.couponlist = couponlist;
    }

    public void setDataFrom(String dataFrom) {
        this.dataFrom = dataFrom;
    }

    public void setDeposit(String deposit) {
        this.deposit = deposit;
    }

    public void setDepositDeduct(String depositDeduct) {
        this.depositDeduct = depositDeduct;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setDownType(int downType) {
        this.downType = downType;
    }

    public void setDyCopyWriter(String dyCopyWriter) {
        this.dyCopyWriter = dyCopyWriter;
    }

    public void setDyExamineCargo(List<String> dyExamineCargo) {
        this.dyExamineCargo = dyExamineCargo;
    }

    public void setDyFirstFrame(String dyFirstFrame) {
        this.dyFirstFrame = dyFirstFrame;
    }

    public void setDyImageNew(String dyImageNew) {
        this.dyImageNew = dyImageNew;
    }

    /**
     * Stores the list reference directly. Later changes by the caller to that list show up here.
     */
    public void setDyTimes(List<DyTimes> dyTimes) {
        this.dyTimes = dyTimes;
    }

    public void setDyTrillId(String dyTrillId) {
        this.dyTrillId = dyTrillId;
    }

    public void setDyVideoLikeCount(String dyVideoLikeCount) {
        this.dyVideoLikeCount = dyVideoLikeCount;
    }

    public void setDyVideoProviderName(String dyVideoProviderName) {
        this.dyVideoProviderName = dyVideoProviderName;
    }

    public void setDyVideoProviderPortrait(String dyVideoProviderPortrait) {
        this.dyVideoProviderPortrait = dyVideoProviderPortrait;
    }

    public void setDyVideoTitle(String dyVideoTitle) {
        this.dyVideoTitle = dyVideoTitle;
    }

    public void setDyVideoType(String dyVideoType) {
        this.dyVideoType = dyVideoType;
    }

    public void setDyVideoUrl(String dyVideoUrl) {
        this.dyVideoUrl = dyVideoUrl;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setFreeId(String freeId) {
        this.freeId = freeId;
    }

    public void setFreeReceive(String freeReceive) {
        this.freeReceive = freeReceive;
    }

    public void setFreeSum(String freeSum) {
        this.freeSum = freeSum;
    }

    public void setFreeVirtualSum(String freeVirtualSum) {
        this.freeVirtualSum = freeVirtualSum;
    }

    public void setFunction(Function function) {
        this.function = function;
    }

    public void setGrabType(String grabType) {
        this.grabType = grabType;
    }

    public void setGuideArticle(String guideArticle) {
        this.guideArticle = guideArticle;
    }

    public void setHasbuy(String hasbuy) {
        this.hasbuy = hasbuy;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setInfoType(String infoType) {
        this.infoType = infoType;
    }

    public void setIsForeShow(String isForeShow) {
        this.isForeShow = isForeShow;
    }

    public void setItemDesc(String itemDesc) {
        this.itemDesc = itemDesc;
    }

    public void setItemEndPrice(String itemEndPrice) {
        this.itemEndPrice = itemEndPrice;
    }

    public void setItemFrom(String itemFrom) {
        this.itemFrom = itemFrom;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setItemPic(String itemPic) {
        this.itemPic = itemPic;
    }

    public void setItemPrice(String itemPrice) {
        this.itemPrice = itemPrice;
    }

    public void setItemSale(String itemSale) {
        this.itemSale = itemSale;
    }

    public void setItemSale2(String itemSale2) {
        this.itemSale2 = itemSale2;
    }

    public void setItemShortDesc(String itemShortDesc) {
        this.itemShortDesc = itemShortDesc;
    }

    public void setItemShortTitle(String itemShortTitle) {
        this.itemShortTitle = itemShortTitle;
    }

    public void setItemTitle(String itemTitle) {
        this.itemTitle = itemTitle;
    }

    public void setItemUrl(String itemUrl) {
        this.itemUrl = itemUrl;
    }

    public void setItemsaleColumn(String itemsaleColumn) {
        this.itemsaleColumn = itemsaleColumn;
    }

    public void setItemsaleDesc(String itemsaleDesc) {
        this.itemsaleDesc = itemsaleDesc;
    }

    public void setLabelLists(@Nullable List<LabelList> labelLists) {
        this.labelLists = labelLists;
    }

    public void setLowCommissionFee(String lowCommissionFee) {
        this.lowCommissionFee = lowCommissionFee;
    }

    public void setMaterialId(String materialId) {
        this.materialId = materialId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNewComposeImage(String newComposeImage) {
        this.newComposeImage = newComposeImage;
    }

    public void setOldCommissionFee(String oldCommissionFee) {
        this.oldCommissionFee = oldCommissionFee;
    }

    public void setOrderCount(String orderCount) {
        this.orderCount = orderCount;
    }

    public void setPerFace(String perFace) {
        this.perFace = perFace;
    }

    public void setPlatformType(String platformType) {
        this.platformType = platformType;
    }

    public void setPopStatus(String popStatus) {
        this.popStatus = popStatus;
    }

    public void setPreSaleTailTime(String preSaleTailTime) {
        this.preSaleTailTime = preSaleTailTime;
    }

    public void setPreSaleTime(String preSaleTime) {
        this.preSaleTime = preSaleTime;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductUrl(String productUrl) {
        this.productUrl = productUrl;
    }

    /**
     * Sets the value that maps to the JSON key id, not the LitePal row identifier.
     */
    public void setSaleId(String saleId) {
        this.saleId = saleId;
    }

    public void setSearch_id(String search_id) {
        this.search_id = search_id;
    }

    public void setSeckillPrice(String seckillPrice) {
        this.seckillPrice = seckillPrice;
    }

    public void setSellerNick(String sellerNick) {
        this.sellerNick = sellerNick;
    }

    public void setShopIcon(String shopIcon) {
        this.shopIcon = shopIcon;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setShopType(String shopType) {
        this.shopType = shopType;
    }

    public void setShowCompareResult(int showCompareResult) {
        this.showCompareResult = showCompareResult;
    }

    /**
     * Writes the same public field that callers may also assign directly.
     */
    public void setSmallId(String smallId) {
        this.smallId = smallId;
    }

    public void setSmallImages(ImageStrings smallImages) {
        this.smallImages = smallImages;
    }

    public void setSonCategory(String sonCategory) {
        this.sonCategory = sonCategory;
    }

    public void setSource_type(String source_type) {
        this.source_type = source_type;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStock(String stock) {
        this.stock = stock;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setSubsidyEstimate(String subsidyEstimate) {
        this.subsidyEstimate = subsidyEstimate;
    }

    public void setTaobaoImages(List<String> taobaoImages) {
        this.taobaoImages = taobaoImages;
    }

    public void setTkRates(String tkRates) {
        this.tkRates = tkRates;
    }

    public void setTkmoneyCount(String tkmoneyCount) {
        this.tkmoneyCount = tkmoneyCount;
    }

    public void setTodaySale(String todaySale) {
        this.todaySale = todaySale;
    }

    public void setUpgradeCommissionFee(String upgradeCommissionFee) {
        this.upgradeCommissionFee = upgradeCommissionFee;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public void setXid(String xid) {
        this.xid = xid;
    }

    public void setYesterdaysale(String yesterdaysale) {
        this.yesterdaysale = yesterdaysale;
    }

    /**
     * A no-argument constructor. Gson uses one when it exists, so any field Gson does not fill
     * keeps its Java default of null, 0 or false.
     */
    public GoodsItemGhost() {
    }

    /**
     * Reads values in exactly the order writeToParcel writes them, since a Parcel holds no field
     * names. If one read were dropped or moved, every later field would get its neighbour's data.
     * For example, itemTitle would receive itemId's value, and typed reads such as readInt could
     * land on string data.
     */
    public GoodsItemGhost(Parcel in) {
        // addTime, addTimeString and platformType come first here, matching the first three writes
        // in writeToParcel rather than the declaration order.
        addTime = in.readString();
        addTimeString = in.readString();
        platformType = in.readString();
        productId = in.readString();
        itemId = in.readString();
        itemTitle = in.readString();
        itemShortTitle = in.readString();
        itemDesc = in.readString();
        itemPrice = in.readString();
        itemSale = in.readString();
        itemSale2 = in.readString();
        todaySale = in.readString();
        itemPic = in.readString();
        itemEndPrice = in.readString();
        shopType = in.readString();
        tkRates = in.readString();
        itemFrom = in.readString();
        couponUrl = in.readString();
        couponMoney = in.readString();
        couponUnit = in.readString();
        couponAmount = in.readString();
        couponLife = in.readString();
        couponexPlain = in.readString();
        couponStartTime = in.readString();
        couponEndTime = in.readString();
        startTime = in.readString();
        endTime = in.readString();
        guideArticle = in.readString();
        videoId = in.readString();
        activityType = in.readString();
        sellerNick = in.readString();
        shopName = in.readString();
        subTitle = in.readString();
        activityId = in.readString();
        isForeShow = in.readString();
        sonCategory = in.readString();
        agentEstimate = in.readString();
        colonelEstimate = in.readString();
        advancedColonelEstimate = in.readString();
        basicEstimate = in.readString();
        subsidyEstimate = in.readString();
        freeId = in.readString();
        dataFrom = in.readString();
        shopIcon = in.readString();
        composeImage = in.readString();
        newComposeImage = in.readString();
        url = in.readString();
        infoType = in.readString();
        // The flag travels as a single byte, 1 for true and 0 for false. Any nonzero byte reads
        // back as true.
        check = in.readByte() != 0;
        tkmoneyCount = in.readString();
        grabType = in.readString();
        itemShortDesc = in.readString();
        materialId = in.readString();
        clickUrl = in.readString();
        dyTrillId = in.readString();
        dyVideoUrl = in.readString();
        dyFirstFrame = in.readString();
        // createTypedArrayList reads the length writeTypedList stored. A null list was written as
        // -1 and comes back as null, not an empty list.
        dyTimes = in.createTypedArrayList(DyTimes.CREATOR);
        dyVideoLikeCount = in.readString();
        dyVideoTitle = in.readString();
        // The String-list counterpart of the typed read. A null dyExamineCargo written by
        // writeStringList is read back as null.
        dyExamineCargo = in.createStringArrayList();
        dyCopyWriter = in.readString();
        dyVideoProviderPortrait = in.readString();
        dyVideoProviderName = in.readString();
        dyVideoType = in.readString();
        dyImageNew = in.readString();
        freeSum = in.readString();
        freeReceive = in.readString();
        stock = in.readString();
        activitystarttime = in.readString();
        activityendtime = in.readString();
        icon = in.readString();
        hasbuy = in.readString();
        // saleId sits between hasbuy and popStatus in both the read and write sequences. Moving it
        // in only one place would shift every later field.
        saleId = in.readString();
        popStatus = in.readString();
        deposit = in.readString();
        depositDeduct = in.readString();
        advanceTip = in.readString();
        preSaleTime = in.readString();
        preSaleTailTime = in.readString();
        orderCount = in.readString();
        activityTitleBg = in.readString();
        activityTagBg = in.readString();
        search_id = in.readString();
        source_type = in.readString();
        discount = in.readString();
        coupon_Start_Time = in.readString();
        coupon_End_Time = in.readString();
        itemUrl = in.readString();
        xid = in.readString();
        compareStatus = in.readString();
        smallId = in.readString();
        // Passing ImageStrings' own class loader lets the Parcel find that class when it rebuilds
        // the object. A null written by writeParcelable comes back as null.
        smallImages = in.readParcelable(ImageStrings.class.getClassLoader());
        taobaoImages = in.createStringArrayList();
        attrs = in.readString();
        // An int read at the matching writeInt position. If it were swapped with a readString, the
        // parcel would fall out of step from here on.
        downType = in.readInt();
        yesterdaysale = in.readString();
        couponlist = in.createTypedArrayList(CouponData.CREATOR);
        commentScore = in.readString();
        productUrl = in.readString();
        // Function is rebuilt through its own class loader, the same way smallImages is, with null
        // preserved.
        function = in.readParcelable(Function.class.getClassLoader());
        name = in.readString();
        perFace = in.readString();
        seckillPrice = in.readString();
        freeVirtualSum = in.readString();
        itemsaleDesc = in.readString();
        itemsaleColumn = in.readString();
        commissionFee = in.readString();
        upgradeCommissionFee = in.readString();
        oldCommissionFee = in.readString();
        // showCompareResult is the second and last int in the sequence, read where writeToParcel
        // calls writeInt.
        showCompareResult = in.readInt();
        lowCommissionFee = in.readString();
        // labelLists is the final value in the parcel. A new field must be appended after it here
        // and after the matching write at the end of writeToParcel.
        labelLists = in.createTypedArrayList(LabelList.CREATOR);
    }

    /**
     * Android looks up this public static field by the name CREATOR when it unparcels, so its name
     * and modifiers must stay as they are.
     */
    public static final Creator<GoodsItemGhost> CREATOR = new Creator<GoodsItemGhost>() {
        @Override
        public GoodsItemGhost createFromParcel(Parcel in) {
            // Delegates to the parcel constructor, which consumes the values in the written order.
            return new GoodsItemGhost(in);
        }

        @Override
        public GoodsItemGhost[] newArray(int size) {
            // Returns an array of the requested size filled with nulls. The Parcel machinery fills
            // it when reading arrays of this type.
            return new GoodsItemGhost[size];
        }
    };

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes every field declared in this class in a fixed order that the parcel constructor
     * mirrors read for read. The flags are passed on to the nested writeParcelable calls.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The first three writes match the first three reads in the constructor, even though these
        // fields are declared last.
        dest.writeString(addTime);
        dest.writeString(addTimeString);
        dest.writeString(platformType);
        dest.writeString(productId);
        dest.writeString(itemId);
        dest.writeString(itemTitle);
        dest.writeString(itemShortTitle);
        dest.writeString(itemDesc);
        dest.writeString(itemPrice);
        dest.writeString(itemSale);
        dest.writeString(itemSale2);
        dest.writeString(todaySale);
        dest.writeString(itemPic);
        dest.writeString(itemEndPrice);
        dest.writeString(shopType);
        dest.writeString(tkRates);
        dest.writeString(itemFrom);
        dest.writeString(couponUrl);
        dest.writeString(couponMoney);
        dest.writeString(couponUnit);
        dest.writeString(couponAmount);
        dest.writeString(couponLife);
        dest.writeString(couponexPlain);
        dest.writeString(couponStartTime);
        dest.writeString(couponEndTime);
        dest.writeString(startTime);
        dest.writeString(endTime);
        dest.writeString(guideArticle);
        dest.writeString(videoId);
        dest.writeString(activityType);
        dest.writeString(sellerNick);
        dest.writeString(shopName);
        dest.writeString(subTitle);
        dest.writeString(activityId);
        dest.writeString(isForeShow);
        dest.writeString(sonCategory);
        dest.writeString(agentEstimate);
        dest.writeString(colonelEstimate);
        dest.writeString(advancedColonelEstimate);
        dest.writeString(basicEstimate);
        dest.writeString(subsidyEstimate);
        dest.writeString(freeId);
        dest.writeString(dataFrom);
        dest.writeString(shopIcon);
        dest.writeString(composeImage);
        dest.writeString(newComposeImage);
        dest.writeString(url);
        dest.writeString(infoType);
        // Stores the boolean as 1 or 0, which the constructor turns back into a boolean with != 0.
        dest.writeByte((byte) (check ? 1 : 0));
        dest.writeString(tkmoneyCount);
        dest.writeString(grabType);
        dest.writeString(itemShortDesc);
        dest.writeString(materialId);
        dest.writeString(clickUrl);
        dest.writeString(dyTrillId);
        dest.writeString(dyVideoUrl);
        dest.writeString(dyFirstFrame);
        // writeTypedList writes the list size and then each DyTimes through its own writeToParcel,
        // or -1 for a null list. The read side rebuilds the elements with DyTimes.CREATOR.
        dest.writeTypedList(dyTimes);
        dest.writeString(dyVideoLikeCount);
        dest.writeString(dyVideoTitle);
        // Writes the size and then each string, so createStringArrayList on the read side restores
        // the same list, or null.
        dest.writeStringList(dyExamineCargo);
        dest.writeString(dyCopyWriter);
        dest.writeString(dyVideoProviderPortrait);
        dest.writeString(dyVideoProviderName);
        dest.writeString(dyVideoType);
        dest.writeString(dyImageNew);
        dest.writeString(freeSum);
        dest.writeString(freeReceive);
        dest.writeString(stock);
        dest.writeString(activitystarttime);
        dest.writeString(activityendtime);
        dest.writeString(icon);
        dest.writeString(hasbuy);
        dest.writeString(saleId);
        dest.writeString(popStatus);
        dest.writeString(deposit);
        dest.writeString(depositDeduct);
        dest.writeString(advanceTip);
        dest.writeString(preSaleTime);
        dest.writeString(preSaleTailTime);
        dest.writeString(orderCount);
        dest.writeString(activityTitleBg);
        dest.writeString(activityTagBg);
        dest.writeString(search_id);
        dest.writeString(source_type);
        dest.writeString(discount);
        dest.writeString(coupon_Start_Time);
        dest.writeString(coupon_End_Time);
        dest.writeString(itemUrl);
        dest.writeString(xid);
        dest.writeString(compareStatus);
        dest.writeString(smallId);
        // writeParcelable records the object's class name before its contents. This lets
        // readParcelable pick the right type, and a null object is written as a null name.
        dest.writeParcelable(smallImages, flags);
        dest.writeStringList(taobaoImages);
        dest.writeString(attrs);
        // The first of the two int fields, at the same position as readInt for downType.
        dest.writeInt(downType);
        dest.writeString(yesterdaysale);
        // Each CouponData is written through its own writeToParcel, and the read side rebuilds it
        // with CouponData.CREATOR.
        dest.writeTypedList(couponlist);
        dest.writeString(commentScore);
        dest.writeString(productUrl);
        // The nested Function is written with its class name, mirroring readParcelable in the
        // constructor.
        dest.writeParcelable(function, flags);
        dest.writeString(name);
        dest.writeString(perFace);
        dest.writeString(seckillPrice);
        dest.writeString(freeVirtualSum);
        dest.writeString(itemsaleDesc);
        dest.writeString(itemsaleColumn);
        dest.writeString(commissionFee);
        dest.writeString(upgradeCommissionFee);
        dest.writeString(oldCommissionFee);
        // The second int field, matching readInt for showCompareResult.
        dest.writeInt(showCompareResult);
        dest.writeString(lowCommissionFee);
        // The last write in the parcel. Any new field goes after it here and after the final read
        // in the constructor.
        dest.writeTypedList(labelLists);
    }
}

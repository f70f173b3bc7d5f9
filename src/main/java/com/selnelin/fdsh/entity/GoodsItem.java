/*
 * Holds one product listing as the server's JSON describes it, with price, coupon, commission,
 * activity, video and presale details in one flat class, each value kept as the text or number
 * that was sent. Gson fills the fields through their @SerializedName keys, LitePal can store the
 * object as a table row through LitePalSupport, and Parcelable lets the same object be written to
 * and rebuilt from an Android Parcel, such as an Intent extra. The accessors only read and write
 * fields; nothing is computed, converted or validated here. The one ordering rule is between
 * writeToParcel and the Parcel constructor, which must handle the fields in exactly the same
 * sequence.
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
 * A plain data carrier: no field depends on another, and any field may be null, or 0 for the two
 * int fields, when the JSON left its key out. Extending LitePalSupport gives it LitePal's save and
 * delete methods. Implementing Parcelable is why describeContents, writeToParcel, the Parcel
 * constructor and CREATOR sit at the end.
 */
public class GoodsItem extends LitePalSupport implements Parcelable {

    /**
     * 京东 new_fd_compose_image  新图
     * 拼多多 compose_image  旧图
     */

    private String platformType;//平台类型


    @SerializedName("product_id")
    private String productId;    //  产品ID

    /**
     * productId and itemId come from two separate keys, product_id and itemid. The class never
     * copies one into the other, so code needing an identifier must know which key the response
     * filled.
     */
    @SerializedName("itemid")
    private String itemId;       //  商品ID

    @SerializedName("itemtitle")
    private String itemTitle;    //  宝贝名称

    @SerializedName("itemshorttitle")
    private String itemShortTitle;//  商品短标题

    @SerializedName("itemdesc")
    private String itemDesc;     // 商品描述

    /**
     * Prices, sales counts, rates and money amounts are all kept as String, exactly as sent.
     * Nothing here parses them, so code doing arithmetic must parse the text itself and cope with
     * null, empty or non-numeric values. For example, "19.90" must become a number before it can
     * be compared with itemEndPrice.
     */
    @SerializedName("itemprice")
    private String itemPrice;    // 商品价格(单位：元)

    /**
     * itemSale, itemSale2, todaySale, yesterdaysale and orderCount are separate keys holding sales
     * numbers. The class never picks one of them or combines them, so a screen decides which one
     * to show.
     */
    @SerializedName("itemsale")
    private String itemSale;     // 商品30天销量

    @SerializedName("itemsale2")
    private String itemSale2;    // 商品15天销量

    @SerializedName("todaysale")
    private String todaySale;    // 当天销量

    @SerializedName("itempic")
    private String itemPic;      //  商品主图

    @SerializedName("itemendprice")
    private String itemEndPrice;// 折扣价

    @SerializedName("shoptype")
    private String shopType;     // 店铺类型：B（商城），C（集市）

    @SerializedName("tkrates")
    private String tkRates;      // 淘客佣金比率(%)

    @SerializedName("item_from")
    private String itemFrom;     // 渠道类型 1普通 2拼团 3赏金

    @SerializedName("couponurl")
    private String couponUrl;    // 优惠券地址

    @SerializedName("couponmoney")
    private String couponMoney; // 优惠卷面值(单位：元)

    /**
     * Nothing in this class switches on this value. Choosing between couponMoney and couponAmount
     * is left to whoever reads them.
     */
    @SerializedName("coupon_unit")
    private String couponUnit;

    @SerializedName("extra_coupon_amount")
    private String couponAmount; // 优惠券面额 ( coupon_unit = 1 时显示)

    @SerializedName("couponlife")
    private String couponLife;  // 优惠券信息

    @SerializedName("couponexplain")
    private String couponexPlain; // 优惠卷说明

    /**
     * Not the same field as coupon_Start_Time further down. This one is filled from
     * couponstarttime and that one from coupon_start_time, so a response may set either, both or
     * neither.
     */
    @SerializedName("couponstarttime")
    private String couponStartTime; // 优惠券开始时间

    @SerializedName("couponendtime")
    private String couponEndTime; // 优惠券结束时间

    @SerializedName("coupon_countdown")
    private String couponCountDown; // 优惠券剩余领取时间（分钟）

    @SerializedName("coupon_conditions")
    private String couponConditions; // 优惠券门槛类型：0，无门槛；1，消费满N(satisfy)减M(cutcost)

    @SerializedName("start_time")
    private String startTime;   // 活动开始时间

    @SerializedName("end_time")
    private String endTime;     // 活动结束时间

    @SerializedName("guide_article")
    private String guideArticle; // 导购文案

    @SerializedName("videoid")
    private String videoId;     // 视频ID

    @SerializedName("activity_type")
    private String activityType;// 1：聚划算  7：淘抢购  0：普通商品 2.天天特价

    @SerializedName("sellernick")
    private String sellerNick;  // 掌柜旺旺

    @SerializedName("shopname")
    private String shopName;    // 店铺名字

    @SerializedName("subtitle")
    private String subTitle;    //  宝贝标题

    @SerializedName("activityid")
    private String activityId; // 聚划算、淘抢购ID(如：活动ID：8375625)

    /**
     * Kept as text, so a check for the preview state compares against the string "1", not the
     * number 1. The same applies to the other coded fields such as activityType, infoType,
     * grabType and popStatus.
     */
    @SerializedName("is_foreshow")
    private String isForeShow; // 是否预告中:1,预告中 0 无

    @SerializedName("son_category")
    private String sonCategory; // 二级分类ID

    @SerializedName("agent_estimate")
    private String agentEstimate; // 代理佣金估算

    @SerializedName("colonel_estimate")
    private String colonelEstimate; // 团长奖励估算

    @SerializedName("advanced_colonel_estimate")
    private String advancedColonelEstimate; // 高级团长奖励估算

    @SerializedName("basic_estimate")
    private String basicEstimate; // 基本佣金估算

    @SerializedName("subsidy_estimate")
    private String subsidyEstimate; // 补贴金额估算

    @SerializedName("free_id")
    private String freeId; // 团购免单ID

    @SerializedName("datafrom")
    private String dataFrom;     //  1,爱淘宝 2.天猫精选  3. 牛抢购 4.活动推荐 5.定时更新 6.刷新数据 7.超值返券 8.裂变红包

    @SerializedName("shopicon")
    private String shopIcon;

    /**
     * composeImage and newComposeImage are independent keys, and the class never falls back from
     * one to the other. A caller that wants whichever image exists has to test both for null.
     */
    @SerializedName("compose_image")
    private String composeImage;
    @SerializedName("new_fd_compose_image")
    private String newComposeImage; //  活动图

    private String url; // 券链接

    @SerializedName("info_type")
    private String infoType; // 1特价购 2原生 7聚划算 8淘抢购  3活动商品 4 团购包邮 5每日上新 6 权益商品 9砍价

    @Column(ignore = true)
    private boolean check; // 是否选择


    @SerializedName("tkmoney_count")
    private String tkmoneyCount; // 视频可领余额

    @SerializedName("grab_type")
    private String grabType;    // 0 非抢购 1,你问我答类型抢购 2 红包抢购类型  3 砍价类型抢购 4.拼团

    @SerializedName("short_itemdesc")
    private String itemShortDesc;   // 短描述

    @SerializedName("material_id")
    private String materialId;      //淘宝：推广图文素材ID或二合一落地页素材ID
    // 拼多多：商品推广图片
    // 京东：推广图片

    @SerializedName("click_url")
    private String clickUrl;       // 淘宝：路由HCMUV
    // 拼多多：微信生成推广链接
    // 京东：推广链接

    @SerializedName("dy_trill_id")
    private String dyTrillId;

    @SerializedName("dy_video_url")
    private String dyVideoUrl;

    @SerializedName("dy_first_frame")
    private String dyFirstFrame;

    /**
     * A list of DyTimes objects, parcelled with writeTypedList. DyTimes must therefore stay
     * Parcelable and keep a CREATOR, because the Parcel constructor rebuilds the list through
     * DyTimes.CREATOR.
     */
    @SerializedName("dy_times")
    private List<DyTimes> dyTimes;

    @SerializedName("dy_video_like_count")
    private String dyVideoLikeCount;

    @SerializedName("dy_video_title")
    private String dyVideoTitle;

    /**
     * A plain string list that stays null when its key is absent. A null list also comes back
     * through a Parcel as null, not as an empty list, so callers should check it before iterating.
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

    @SerializedName("dynamic_image_new")
    private String dyImageNew; //  抖音选品库中图片


    @SerializedName("free_sum")
    private String freeSum;  //限量

    @SerializedName("free_receive")
    private String freeReceive; //已领数量


    /**
     * 神券相关bean  start
     */
    private String stock; //	优惠券剩余量
    /**
     * Its JSON key is activitystarttime. It is separate from startTime (start_time) and
     * preSaleStartTime (presale_starttime), which have their own keys, and nothing here copies one
     * into another.
     */
    private String activitystarttime;//活动开始时间	string
    private String activityendtime; //活动结束时间 string
    private String icon;
    /**
     * 神券相关bean  end
     */


    /**
     * 饿了么相关bean  start
     */
    @SerializedName("has_buy")
    private String hasbuy; //	剩余份数


    /**
     * The JSON key id is stored in saleId, not in any field named id. Parsing therefore never sets
     * the row id that LitePal keeps for a saved object.
     */
    @SerializedName("id")
    private String saleId; //爆款折商品ID

    @SerializedName("pop_status")
    private String popStatus; //	爆款折扣状态：1为未开抢，2为未开始，9为已结束

    /**
     * deposit, depositDeduct and the four presale time strings are independent values. No relation
     * between them, such as deduct not exceeding deposit or start preceding end, is checked here.
     */
    private String deposit; //	预占定金

    @SerializedName("deposit_deduct")
    private String depositDeduct; //	预占定金抵扣金额

    @SerializedName("advance_tip")
    private String advanceTip; //	预热文案

    @SerializedName("presale_time")
    private String preSaleTime; //	定金支付

    @SerializedName("presale_tail_time")
    private String preSaleTailTime; //		尾款支付时间
    @SerializedName("presale_starttime")
    private String preSaleStartTime;   //预售开售时间

    @SerializedName("presale_endtime")
    private String preSaleEndTime; //		预售预售结束时间
    @SerializedName("order_count")
    private String orderCount; //	销量
    /**
     * 饿了么相关bean  end
     */

    /**
     * 领降价商品详情 start
     */
    @SerializedName("activity_title")
    private String activityTitleBg; //	活动标题背景图 string

    @SerializedName("activity_tag")
    private String activityTagBg;

    private String search_id; //搜索id
    private String source_type; //会员订单来源

    private String discount;  //优惠券折扣
    /**
     * Paired with coupon_End_Time below. Both come from underscored keys and are parcelled next to
     * each other, directly after discount.
     */
    @SerializedName("coupon_start_time")
    private String coupon_Start_Time;
    @SerializedName("coupon_end_time")
    private String coupon_End_Time;//优惠券时间
    /**
     * One of several link fields, alongside url, couponUrl, clickUrl and productUrl, each filled
     * from its own key. Nothing in the class chooses between them or builds one from another.
     */
    @SerializedName("itemurl")
    private String itemUrl;//商品详情链接

    private String xid;
    @SerializedName("compare_status")
    private String compareStatus;


    /**
     * 淘宝、阿里会员 start
     */

    @SerializedName("mall_id")
    public String smallId; //面额id


    /**
     * A single ImageStrings object, not a list. It is parcelled with writeParcelable, which
     * records its class name, so the reading side passes ImageStrings' class loader to find that
     * class again.
     */
    @SerializedName("small_images")
    private ImageStrings smallImages;

    @SerializedName("taobao_image")
    private List<String> taobaoImages; //详情图片链接

    private String attrs; //商品参数
    /**
     * Like check, this field is excluded from the LitePal table but included in the Parcel. It is
     * also public, so it can be set directly as well as through setSola_image, with the same
     * effect.
     */
    @Column(ignore = true)
    public String sola_image; //畅销商品图片,适用于生成海报

    //淘宝、阿里会员 end

    @SerializedName("down_type")
    private int downType;


    @SerializedName("yesterdaysale")
    private String yesterdaysale;

    /**
     * Its JSON key is couponlist. Each element is a CouponData, parcelled as a typed list and
     * rebuilt with CouponData.CREATOR, so that class must remain Parcelable.
     */
    private List<CouponData> couponlist;
    @SerializedName("comment_score")
    private String commentScore;

    @SerializedName("product_url")
    private String productUrl;

    /**
     * A nested Function object read from the key function. It is parcelled by writeParcelable
     * together with its class name, so a null value is written as a null marker and comes back as
     * null.
     */
    private Function function;

    private String name;//名称

    @SerializedName("per_face")
    private String perFace;//原价


    @SerializedName("seckill_price")
    private String seckillPrice;


    //拼多多团购免单
    @SerializedName("free_virtual_sum")
    private String freeVirtualSum; //	限量 原虚拟字段



    /** 淘宝/拼多多 start **/
    private String itemsaleDesc;
    private String itemsaleColumn; //近两小时热销数据栏「近期热卖XXX」数据
    // 淘宝:字段itemsale
    // 拼多多：字段salesTipDesc
    @SerializedName("commission_fee")
    private String commissionFee; //	分享赚金额（单位：元）
    // 淘宝：commission_rate、zk_final_price计算
    // 拼多多：promotionAmount，即佣金金额(最小单位：分)
    @SerializedName("upgrade_commission_fee")
    private String upgradeCommissionFee; //	升级后预计分享赚金额

    /**
     * One of four fee strings, alongside commissionFee, upgradeCommissionFee and lowCommissionFee.
     * None of them is derived from another here.
     */
    @SerializedName("old_commission_fee")
    private String oldCommissionFee;

    /**
     * An int rather than a String, so a missing key reads as 0 instead of null. It is also
     * parcelled with writeInt rather than writeString.
     */
    @SerializedName("show_compare_result")
    private int showCompareResult; //	是否显示比价界面

    @SerializedName("low_commission_fee")
    private String lowCommissionFee;

    /**
     * Parcelled last of all. LabelList must provide a CREATOR because the Parcel constructor
     * rebuilds this list with LabelList.CREATOR.
     */
    @SerializedName("label_list")
    private List<LabelList> labelLists;

    /** 淘宝/拼多多 end**/

    public String getPlatformType() {
        return platformType;
    }

    public void setPlatformType(String platformType) {
        this.platformType = platformType;
    }

    public String getItemDesc() {
        return itemDesc;
    }

    public void setItemDesc(String itemDesc) {
        this.itemDesc = itemDesc;
    }

    @Nullable
    public List<LabelList> getLabelLists() {
        return labelLists;
    }

    /**
     * Stores the given list itself, not a copy, so later changes to that list show through this
     * item. Passing null is allowed, as the annotation states.
     */
    public void setLabelLists(@Nullable List<LabelList> labelLists) {
        this.labelLists = labelLists;
    }

    public String getIsForeShow() {
        return isForeShow;
    }

    public void setIsForeShow(String isForeShow) {
        this.isForeShow = isForeShow;
    }

    public String getItemTitle() {
        return itemTitle;
    }

    public void setItemTitle(String itemTitle) {
        this.itemTitle = itemTitle;
    }

    public String getGrabType() {
        return grabType;
    }

    public void setGrabType(String grabType) {
        this.grabType = grabType;
    }

    public String getItemShortDesc() {
        return itemShortDesc;
    }

    public void setItemShortDesc(String itemShortDesc) {
        this.itemShortDesc = itemShortDesc;
    }

    public String getMaterialId() {
        return materialId;
    }

    public void setMaterialId(String materialId) {
        this.materialId = materialId;
    }

    public String getClickUrl() {
        return clickUrl;
    }

    public void setClickUrl(String clickUrl) {
        this.clickUrl = clickUrl;
    }

    public String getDyTrillId() {
        return dyTrillId;
    }

    public void setDyTrillId(String dyTrillId) {
        this.dyTrillId = dyTrillId;
    }

    public String getDyVideoUrl() {
        return dyVideoUrl;
    }

    public void setDyVideoUrl(String dyVideoUrl) {
        this.dyVideoUrl = dyVideoUrl;
    }

    public String getDyFirstFrame() {
        return dyFirstFrame;
    }

    public void setDyFirstFrame(String dyFirstFrame) {
        this.dyFirstFrame = dyFirstFrame;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it alter this item. It may be
     * null.
     */
    public List<DyTimes> getDyTimes() {
        return dyTimes;
    }

    public void setDyTimes(List<DyTimes> dyTimes) {
        this.dyTimes = dyTimes;
    }

    public String getDyVideoLikeCount() {
        return dyVideoLikeCount;
    }

    public void setDyVideoLikeCount(String dyVideoLikeCount) {
        this.dyVideoLikeCount = dyVideoLikeCount;
    }

    public String getDyVideoTitle() {
        return dyVideoTitle;
    }

    public void setDyVideoTitle(String dyVideoTitle) {
        this.dyVideoTitle = dyVideoTitle;
    }

    public List<String> getDyExamineCargo() {
        return dyExamineCargo;
    }

    public void setDyExamineCargo(List<String> dyExamineCargo) {
        this.dyExamineCargo = dyExamineCargo;
    }

    public String getDyCopyWriter() {
        return dyCopyWriter;
    }

    public void setDyCopyWriter(String dyCopyWriter) {
        this.dyCopyWriter = dyCopyWriter;
    }

    public String getDyVideoProviderPortrait() {
        return dyVideoProviderPortrait;
    }

    public void setDyVideoProviderPortrait(String dyVideoProviderPortrait) {
        this.dyVideoProviderPortrait = dyVideoProviderPortrait;
    }

    public String getDyVideoProviderName() {
        return dyVideoProviderName;
    }

    public void setDyVideoProviderName(String dyVideoProviderName) {
        this.dyVideoProviderName = dyVideoProviderName;
    }

    public String getDyVideoType() {
        return dyVideoType;
    }

    public void setDyVideoType(String dyVideoType) {
        this.dyVideoType = dyVideoType;
    }

    public String getDyImageNew() {
        return dyImageNew;
    }

    public void setDyImageNew(String dyImageNew) {
        this.dyImageNew = dyImageNew;
    }

    /**
     * Returns the value from coupon_start_time, not the couponstarttime value that
     * getCouponStartTime returns.
     */
    public String getCoupon_Start_Time() {
        return coupon_Start_Time;
    }

    public void setCoupon_Start_Time(String coupon_Start_Time) {
        this.coupon_Start_Time = coupon_Start_Time;
    }

    public String getCoupon_End_Time() {
        return coupon_End_Time;
    }

    public void setCoupon_End_Time(String coupon_End_Time) {
        this.coupon_End_Time = coupon_End_Time;
    }

    public String getFreeSum() {
        return freeSum;
    }

    public void setFreeSum(String freeSum) {
        this.freeSum = freeSum;
    }

    public String getFreeReceive() {
        return freeReceive;
    }

    public void setFreeReceive(String freeReceive) {
        this.freeReceive = freeReceive;
    }

    public String getStock() {
        return stock;
    }

    public void setStock(String stock) {
        this.stock = stock;
    }

    public String getActivitystarttime() {
        return activitystarttime;
    }

    public void setActivitystarttime(String activitystarttime) {
        this.activitystarttime = activitystarttime;
    }

    public String getActivityendtime() {
        return activityendtime;
    }

    public void setActivityendtime(String activityendtime) {
        this.activityendtime = activityendtime;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getHasbuy() {
        return hasbuy;
    }

    public void setHasbuy(String hasbuy) {
        this.hasbuy = hasbuy;
    }

    /**
     * Returns the value parsed from the JSON key id.
     */
    public String getSaleId() {
        return saleId;
    }

    public void setSaleId(String saleId) {
        this.saleId = saleId;
    }

    public String getPopStatus() {
        return popStatus;
    }

    public void setPopStatus(String popStatus) {
        this.popStatus = popStatus;
    }

    public String getDeposit() {
        return deposit;
    }

    public void setDeposit(String deposit) {
        this.deposit = deposit;
    }

    public String getDepositDeduct() {
        return depositDeduct;
    }

    public void setDepositDeduct(String depositDeduct) {
        this.depositDeduct = depositDeduct;
    }

    public String getAdvanceTip() {
        return advanceTip;
    }

    public void setAdvanceTip(String advanceTip) {
        this.advanceTip = advanceTip;
    }

    public String getPreSaleTime() {
        return preSaleTime;
    }

    public void setPreSaleTime(String preSaleTime) {
        this.preSaleTime = preSaleTime;
    }

    public String getPreSaleTailTime() {
        return preSaleTailTime;
    }

    public void setPreSaleTailTime(String preSaleTailTime) {
        this.preSaleTailTime = preSaleTailTime;
    }

    public String getPreSaleStartTime() {
        return preSaleStartTime;
    }

    public void setPreSaleStartTime(String preSaleStartTime) {
        this.preSaleStartTime = preSaleStartTime;
    }

    public String getPreSaleEndTime() {
        return preSaleEndTime;
    }

    public void setPreSaleEndTime(String preSaleEndTime) {
        this.preSaleEndTime = preSaleEndTime;
    }

    public String getOrderCount() {
        return orderCount;
    }

    public void setOrderCount(String orderCount) {
        this.orderCount = orderCount;
    }

    public String getActivityTitleBg() {
        return activityTitleBg;
    }

    public void setActivityTitleBg(String activityTitleBg) {
        this.activityTitleBg = activityTitleBg;
    }

    public String getActivityTagBg() {
        return activityTagBg;
    }

    public void setActivityTagBg(String activityTagBg) {
        this.activityTagBg = activityTagBg;
    }

    public String getSearch_id() {
        return search_id;
    }

    public void setSearch_id(String search_id) {
        this.search_id = search_id;
    }

    public String getSource_type() {
        return source_type;
    }

    public void setSource_type(String source_type) {
        this.source_type = source_type;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getItemUrl() {
        return itemUrl;
    }

    public void setItemUrl(String itemUrl) {
        this.itemUrl = itemUrl;
    }

    public String getXid() {
        return xid;
    }

    public void setXid(String xid) {
        this.xid = xid;
    }

    public String getCompareStatus() {
        return compareStatus;
    }

    public void setCompareStatus(String compareStatus) {
        this.compareStatus = compareStatus;
    }

    /**
     * Returns the public smallId field, which other code can also read or assign directly.
     */
    public String getSmallId() {
        return smallId;
    }

    public void setSmallId(String smallId) {
        this.smallId = smallId;
    }

    /**
     * May be null when small_images was absent, or when a null was written into the Parcel this
     * item was rebuilt from.
     */
    public ImageStrings getSmallImages() {
        return smallImages;
    }

    public void setSmallImages(ImageStrings smallImages) {
        this.smallImages = smallImages;
    }

    public List<String> getTaobaoImages() {
        return taobaoImages;
    }

    public void setTaobaoImages(List<String> taobaoImages) {
        this.taobaoImages = taobaoImages;
    }

    public String getAttrs() {
        return attrs;
    }

    public void setAttrs(String attrs) {
        this.attrs = attrs;
    }

    /**
     * Returns a value held only in memory and in Parcels, never in the LitePal table, because of
     * the field's ignore annotation.
     */
    public String getSola_image() {
        return sola_image;
    }

    public void setSola_image(String sola_image) {
        this.sola_image = sola_image;
    }

    /**
     * Returns 0 when down_type was absent, since an int field cannot be null. A real 0 from the
     * server cannot be told apart from a missing key.
     */
    public int getDownType() {
        return downType;
    }

    public void setDownType(int downType) {
        this.downType = downType;
    }

    public String getYesterdaysale() {
        return yesterdaysale;
    }

    public void setYesterdaysale(String yesterdaysale) {
        this.yesterdaysale = yesterdaysale;
    }

    /**
     * Returns the stored list directly. It may be null when the key couponlist was absent.
     */
    public List<CouponData> getCouponlist() {
        return couponlist;
    }

    public void setCouponlist(List<CouponData> couponlist) {
        this.couponlist = couponlist;
    }

    public String getCommentScore() {
        return commentScore;
    }

    public void setCommentScore(String commentScore) {
        this.commentScore = commentScore;
    }

    public String getProductUrl() {
        return productUrl;
    }

    public void setProductUrl(String productUrl) {
        this.productUrl = productUrl;
    }

    /**
     * May be null. Callers must check before dereferencing, since nothing here supplies a default
     * Function.
     */
    public Function getFunction() {
        return function;
    }

    public void setFunction(Function function) {
        this.function = function;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPerFace() {
        return perFace;
    }

    public void setPerFace(String perFace) {
        this.perFace = perFace;
    }

    public String getSeckillPrice() {
        return seckillPrice;
    }

    public void setSeckillPrice(String seckillPrice) {
        this.seckillPrice = seckillPrice;
    }

    public String getFreeVirtualSum() {
        return freeVirtualSum;
    }

    public void setFreeVirtualSum(String freeVirtualSum) {
        this.freeVirtualSum = freeVirtualSum;
    }


    public String getItemsaleDesc() {
        return itemsaleDesc;
    }

    public void setItemsaleDesc(String itemsaleDesc) {
        this.itemsaleDesc = itemsaleDesc;
    }

    public String getItemsaleColumn() {
        return itemsaleColumn;
    }

    public void setItemsaleColumn(String itemsaleColumn) {
        this.itemsaleColumn = itemsaleColumn;
    }

    public String getCommissionFee() {
        return commissionFee;
    }

    public void setCommissionFee(String commissionFee) {
        this.commissionFee = commissionFee;
    }

    public String getUpgradeCommissionFee() {
        return upgradeCommissionFee;
    }

    public void setUpgradeCommissionFee(String upgradeCommissionFee) {
        this.upgradeCommissionFee = upgradeCommissionFee;
    }

    public String getOldCommissionFee() {
        return oldCommissionFee;
    }

    public void setOldCommissionFee(String oldCommissionFee) {
        this.oldCommissionFee = oldCommissionFee;
    }

    /**
     * Despite the is prefix, returns the int from show_compare_result, 0 when the key was absent,
     * rather than a boolean. Callers compare it with a number.
     */
    public int isShowCompareResult() {
        return showCompareResult;
    }

    public void setShowCompareResult(int showCompareResult) {
        this.showCompareResult = showCompareResult;
    }

    public String getLowCommissionFee() {
        return lowCommissionFee;
    }

    public void setLowCommissionFee(String lowCommissionFee) {
        this.lowCommissionFee = lowCommissionFee;
    }

    /**
     * Needed explicitly because declaring GoodsItem(Parcel) removes Java's implicit no-argument
     * constructor. new GoodsItem() depends on it, and Gson uses a no-argument constructor, when
     * one exists, to create the instance it fills.
     */
    public GoodsItem() {
    }

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getActivityType() {
        return activityType;
    }

    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public String getItemShortTitle() {
        return itemShortTitle;
    }

    public void setItemShortTitle(String itemShortTitle) {
        this.itemShortTitle = itemShortTitle;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    /**
     * Returns the raw text as sent, with no formatting or rounding applied.
     */
    public String getItemPrice() {
        return itemPrice;
    }

    public void setItemPrice(String itemPrice) {
        this.itemPrice = itemPrice;
    }

    public String getItemSale() {
        return itemSale;
    }

    public void setItemSale(String itemSale) {
        this.itemSale = itemSale;
    }

    public String getItemSale2() {
        return itemSale2;
    }

    public void setItemSale2(String itemSale2) {
        this.itemSale2 = itemSale2;
    }

    public String getTodaySale() {
        return todaySale;
    }

    public void setTodaySale(String todaySale) {
        this.todaySale = todaySale;
    }

    public String getItemPic() {
        return itemPic;
    }

    public void setItemPic(String itemPic) {
        this.itemPic = itemPic;
    }

    public String getItemEndPrice() {
        return itemEndPrice;
    }

    public void setItemEndPrice(String itemEndPrice) {
        this.itemEndPrice = itemEndPrice;
    }

    public String getShopType() {
        return shopType;
    }

    public void setShopType(String shopType) {
        this.shopType = shopType;
    }

    public String getTkRates() {
        return tkRates;
    }

    public void setTkRates(String tkRates) {
        this.tkRates = tkRates;
    }

    public String getItemFrom() {
        return itemFrom;
    }

    public void setItemFrom(String itemFrom) {
        this.itemFrom = itemFrom;
    }

    public String getCouponUrl() {
        return couponUrl;
    }

    public void setCouponUrl(String couponUrl) {
        this.couponUrl = couponUrl;
    }

    public String getCouponMoney() {
        return couponMoney;
    }

    public void setCouponMoney(String couponMoney) {
        this.couponMoney = couponMoney;
    }

    public String getCouponUnit() {
        return couponUnit;
    }

    public void setCouponUnit(String couponUnit) {
        this.couponUnit = couponUnit;
    }

    public String getCouponAmount() {
        return couponAmount;
    }

    public void setCouponAmount(String couponAmount) {
        this.couponAmount = couponAmount;
    }

    public String getCouponLife() {
        return couponLife;
    }

    public void setCouponLife(String couponLife) {
        this.couponLife = couponLife;
    }

    public String getCouponexPlain() {
        return couponexPlain;
    }

    public void setCouponexPlain(String couponexPlain) {
        this.couponexPlain = couponexPlain;
    }

    public String getCouponStartTime() {
        return couponStartTime;
    }

    public void setCouponStartTime(String couponStartTime) {
        this.couponStartTime = couponStartTime;
    }

    public String getCouponEndTime() {
        return couponEndTime;
    }

    public void setCouponEndTime(String couponEndTime) {
        this.couponEndTime = couponEndTime;
    }

    public String getCouponCountDown() {
        return couponCountDown;
    }

    public void setCouponCountDown(String couponCountDown) {
        this.couponCountDown = couponCountDown;
    }

    public String getCouponConditions() {
        return couponConditions;
    }

    public void setCouponConditions(String couponConditions) {
        this.couponConditions = couponConditions;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getGuideArticle() {
        return guideArticle;
    }

    public void setGuideArticle(String guideArticle) {
        this.guideArticle = guideArticle;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public String getSellerNick() {
        return sellerNick;
    }

    public void setSellerNick(String sellerNick) {
        this.sellerNick = sellerNick;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getSonCategory() {
        return sonCategory;
    }

    public void setSonCategory(String sonCategory) {
        this.sonCategory = sonCategory;
    }

    public String getAgentEstimate() {
        return agentEstimate;
    }

    public void setAgentEstimate(String agentEstimate) {
        this.agentEstimate = agentEstimate;
    }

    public String getColonelEstimate() {
        return colonelEstimate;
    }

    public void setColonelEstimate(String colonelEstimate) {
        this.colonelEstimate = colonelEstimate;
    }

    public String getAdvancedColonelEstimate() {
        return advancedColonelEstimate;
    }

    public void setAdvancedColonelEstimate(String advancedColonelEstimate) {
        this.advancedColonelEstimate = advancedColonelEstimate;
    }

    public String getBasicEstimate() {
        return basicEstimate;
    }

    public void setBasicEstimate(String basicEstimate) {
        this.basicEstimate = basicEstimate;
    }

    public String getSubsidyEstimate() {
        return subsidyEstimate;
    }

    public void setSubsidyEstimate(String subsidyEstimate) {
        this.subsidyEstimate = subsidyEstimate;
    }

    public String getFreeId() {
        return freeId;
    }

    public void setFreeId(String freeId) {
        this.freeId = freeId;
    }

    public String getDataFrom() {
        return dataFrom;
    }

    public void setDataFrom(String dataFrom) {
        this.dataFrom = dataFrom;
    }

    public String getShopIcon() {
        return shopIcon;
    }

    public void setShopIcon(String shopIcon) {
        this.shopIcon = shopIcon;
    }

    public String getComposeImage() {
        return composeImage;
    }

    public void setComposeImage(String composeImage) {
        this.composeImage = composeImage;
    }

    public String getNewComposeImage() {
        return newComposeImage;
    }

    public void setNewComposeImage(String newComposeImage) {
        this.newComposeImage = newComposeImage;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getInfoType() {
        return infoType;
    }

    public void setInfoType(String infoType) {
        this.infoType = infoType;
    }

    public String getTkmoneyCount() {
        return tkmoneyCount;
    }

    public void setTkmoneyCount(String tkmoneyCount) {
        this.tkmoneyCount = tkmoneyCount;
    }

    /**
     * Returns 0 because no field holds a file descriptor, which is the special content this value
     * reports to the Parcel machinery.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes every field in one fixed sequence, and the Parcel constructor reads them back in that
     * same sequence. A Parcel carries no field names, so adding, removing or reordering a write
     * without the matching read shifts every later value into the wrong field or breaks reading
     * altogether. Only this class's own fields are written, so LitePal state such as a saved row
     * id is not carried across.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Strings may be null. writeString records a null marker and readString returns null for
        // it, so unset fields round-trip unchanged.
        dest.writeString(this.platformType);//平台类型
        dest.writeString(this.productId);
        dest.writeString(this.itemId);
        dest.writeString(this.itemTitle); // 宝贝名称
        dest.writeString(this.itemShortTitle);//  商品短标题
        dest.writeString(this.itemDesc);    // 商品描述
        dest.writeString(this.itemPrice); // 商品价格(单位：元)
        dest.writeString(this.itemSale); // 商品30天销量
        dest.writeString(this.itemSale2);
        dest.writeString(this.todaySale);
        dest.writeString(this.itemPic);
        dest.writeString(this.itemEndPrice);
        dest.writeString(this.shopType); // 店铺类型：B（商城），C（集市）
        dest.writeString(this.tkRates); // 淘客佣金比率(%)
        dest.writeString(this.itemFrom); // 渠道类型 1普通 2拼团 3赏金
        dest.writeString(this.couponUrl); // 优惠券地址
        dest.writeString(this.couponMoney);
        dest.writeString(this.couponUnit);
        dest.writeString(this.couponAmount);
        dest.writeString(this.couponLife); // 优惠券信息

        dest.writeString(this.couponexPlain); // 优惠卷说明
        dest.writeString(this.couponStartTime); // 优惠券开始时间
        dest.writeString(this.couponEndTime); // 优惠券结束时间
        dest.writeString(this.couponCountDown); // 优惠券剩余领取时间（分钟）
        dest.writeString(this.couponConditions); // 优惠券门槛类型：0，无门槛；1，消费满N(satisfy)减M(cutcost)
        dest.writeString(this.startTime); //	活动开始时间
        dest.writeString(this.endTime); // 活动结束时间
        dest.writeString(this.guideArticle); //	导购文案
        dest.writeString(this.videoId); // 视频ID
        dest.writeString(this.activityType);// 1：聚划算  7：淘抢购  0：普通商品 2.天天特价
        dest.writeString(this.sellerNick); // 掌柜旺旺
        dest.writeString(this.shopName); // 店铺名字
        dest.writeString(this.subTitle); //  宝贝标题
        dest.writeString(this.activityId); // 聚划算、淘抢购ID(如：活动ID：8375625)
        dest.writeString(this.isForeShow); // 是否预告中:1,预告中 0 无
        dest.writeString(this.sonCategory); // 二级分类ID
        dest.writeString(this.agentEstimate); // 代理佣金估算
        dest.writeString(this.colonelEstimate); // 团长奖励估算
        dest.writeString(this.advancedColonelEstimate); // 高级团长奖励估算
        dest.writeString(this.basicEstimate); // 基本佣金估算
        dest.writeString(this.subsidyEstimate); // 补贴金额估算
        dest.writeString(this.freeId); // 团购免单ID
        dest.writeString(this.dataFrom);
        dest.writeString(this.shopIcon);
        dest.writeString(this.composeImage);
        dest.writeString(this.newComposeImage);
        dest.writeString(this.url);  //	券链接
        dest.writeString(this.infoType);
        // check travels as one byte, 1 for true and 0 for false. The constructor maps any non-zero
        // byte back to true.
        dest.writeByte((byte) (this.check ? 1 : 0));
        dest.writeString(this.tkmoneyCount);
        dest.writeString(this.grabType);
        dest.writeString(this.itemShortDesc);
        dest.writeString(this.materialId);
        dest.writeString(this.clickUrl);

        dest.writeString(this.dyTrillId);
        dest.writeString(this.dyVideoUrl);
        dest.writeString(this.dyFirstFrame);
        // writeTypedList writes the list size, then each element without its class name. A null
        // list is written as size -1 and is read back as null.
        dest.writeTypedList(this.dyTimes);
        dest.writeString(this.dyVideoLikeCount);
        dest.writeString(this.dyVideoTitle);
        // String lists use writeStringList, and the matching read is createStringArrayList, which
        // returns null for a list written as null.
        dest.writeStringList(this.dyExamineCargo);
        dest.writeString(this.dyCopyWriter);
        dest.writeString(this.dyVideoProviderPortrait);
        dest.writeString(this.dyVideoProviderName);
        dest.writeString(this.dyVideoType);
        dest.writeString(this.dyImageNew);
        dest.writeString(this.freeSum);
        dest.writeString(this.freeReceive);
        dest.writeString(this.stock);
        dest.writeString(this.activitystarttime);
        dest.writeString(this.activityendtime);
        dest.writeString(this.icon);
        dest.writeString(this.hasbuy);
        dest.writeString(this.saleId);
        dest.writeString(this.popStatus);
        dest.writeString(this.deposit);
        dest.writeString(this.depositDeduct);
        dest.writeString(this.advanceTip);
        dest.writeString(this.preSaleTime);
        dest.writeString(this.preSaleTailTime);
        dest.writeString(this.preSaleStartTime);
        dest.writeString(this.preSaleEndTime);
        dest.writeString(this.orderCount);
        dest.writeString(this.activityTitleBg);
        dest.writeString(this.activityTagBg);
        dest.writeString(this.search_id);
        dest.writeString(this.source_type);
        dest.writeString(this.discount);
        dest.writeString(this.coupon_Start_Time);
        dest.writeString(this.coupon_End_Time);

        dest.writeString(this.itemUrl);
        dest.writeString(this.xid);
        dest.writeString(this.compareStatus);

        dest.writeString(this.smallId);
        // writeParcelable stores the class name before the object, which is why the reading side
        // needs a class loader. A null smallImages writes only a null marker.
        dest.writeParcelable(this.smallImages, flags);
        dest.writeStringList(this.taobaoImages);
        dest.writeString(this.attrs);
        dest.writeString(this.sola_image);
        // downType is written as an int, not a string, so the read at the same position in the
        // constructor must be readInt.
        dest.writeInt(this.downType);
        dest.writeString(this.yesterdaysale);
        // Elements are written without class names, so every entry must be a CouponData that
        // CouponData.CREATOR can rebuild.
        dest.writeTypedList(this.couponlist);
        dest.writeString(this.commentScore);
        dest.writeString(this.productUrl);
        // Same pattern as smallImages: class name first, then the object's own fields, or a null
        // marker when function is null.
        dest.writeParcelable(this.function, flags);
        // From here on the fields are written without the this prefix. The sequence still has to
        // match the tail of the constructor one for one.
        dest.writeString(name);

        dest.writeString(perFace);
        dest.writeString(seckillPrice);
        dest.writeString(freeVirtualSum);
        dest.writeString(itemsaleDesc);
        dest.writeString(itemsaleColumn);
        dest.writeString(commissionFee);
        dest.writeString(upgradeCommissionFee);
        dest.writeString(oldCommissionFee);
        // The second and last int in the sequence. Its read must also be readInt, or every
        // following value shifts.
        dest.writeInt(showCompareResult);
        dest.writeString(lowCommissionFee);
        // labelLists is the final value. A new field is added most easily after it here and after
        // its read in the constructor, which keeps both sequences aligned without touching earlier
        // positions.
        dest.writeTypedList(labelLists);

    }

    /**
     * Rebuilds an item by reading values in exactly the order writeToParcel wrote them. Every read
     * pairs one to one with a write there, including the byte for check and the two ints. Fields
     * not in that sequence keep their Java defaults.
     */
    public GoodsItem(Parcel in) {
        this.platformType = in.readString();
        this.productId = in.readString();
        this.itemId = in.readString();
        this.itemTitle = in.readString();
        this.itemShortTitle = in.readString();
        this.itemDesc = in.readString();
        this.itemPrice = in.readString();
        this.itemSale = in.readString();
        this.itemSale2 = in.readString();
        this.todaySale = in.readString();
        this.itemPic = in.readString();
        this.itemEndPrice = in.readString();
        this.shopType = in.readString();
        this.tkRates = in.readString();
        this.itemFrom = in.readString();
        this.couponUrl = in.readString();
        this.couponMoney = in.readString();
        this.couponUnit = in.readString();

        this.couponAmount = in.readString();
        this.couponLife = in.readString();
        this.couponexPlain = in.readString();
        this.couponStartTime = in.readString();
        this.couponEndTime = in.readString();
        this.couponCountDown = in.readString();
        this.couponConditions = in.readString();
        this.startTime = in.readString();
        this.endTime = in.readString();
        this.guideArticle = in.readString();
        this.videoId = in.readString();
        this.activityType = in.readString();
        this.sellerNick = in.readString();
        this.shopName = in.readString();
        this.subTitle = in.readString();
        this.activityId = in.readString();
        this.isForeShow = in.readString();
        this.sonCategory = in.readString();
        this.agentEstimate = in.readString();
        this.colonelEstimate = in.readString();
        this.advancedColonelEstimate = in.readString();
        this.basicEstimate = in.readString();
        this.subsidyEstimate = in.readString();
        this.freeId = in.readString();
        this.dataFrom = in.readString();
        this.shopIcon = in.readString();
        this.composeImage = in.readString();
        this.newComposeImage = in.readString();
        this.url = in.readString();
        this.infoType = in.readString();
        // Any non-zero byte counts as true, so the 1 written for a checked item restores it as
        // checked.
        this.check = in.readByte() != 0;
        this.tkmoneyCount = in.readString();
        this.grabType = in.readString();
        this.itemShortDesc = in.readString();
        this.materialId = in.readString();
        this.clickUrl = in.readString();

        this.dyTrillId = in.readString();
        this.dyVideoUrl = in.readString();
        this.dyFirstFrame = in.readString();
        // createTypedArrayList needs DyTimes.CREATOR because the elements were written without
        // class names. It returns null when a null list was written.
        this.dyTimes = in.createTypedArrayList(DyTimes.CREATOR);
        this.dyVideoLikeCount = in.readString();
        this.dyVideoTitle = in.readString();
        // Reads back the dyExamineCargo list written with writeStringList at the matching
        // position, or null if null was written.
        this.dyExamineCargo = in.createStringArrayList();
        this.dyCopyWriter = in.readString();
        this.dyVideoProviderPortrait = in.readString();
        this.dyVideoProviderName = in.readString();
        this.dyVideoType = in.readString();
        this.dyImageNew = in.readString();
        this.freeSum = in.readString();
        this.freeReceive = in.readString();
        this.stock = in.readString();
        this.activitystarttime = in.readString();
        this.activityendtime = in.readString();
        this.icon = in.readString();
        this.hasbuy = in.readString();
        this.saleId = in.readString();
        this.popStatus = in.readString();
        this.deposit = in.readString();
        this.depositDeduct = in.readString();
        this.advanceTip = in.readString();
        this.preSaleTime = in.readString();
        this.preSaleTailTime = in.readString();
        this.preSaleStartTime = in.readString();
        this.preSaleEndTime = in.readString();
        this.orderCount = in.readString();
        this.activityTitleBg = in.readString();
        this.activityTagBg = in.readString();
        this.search_id = in.readString();
        this.source_type = in.readString();
        this.discount = in.readString();
        this.coupon_Start_Time = in.readString();
        this.coupon_End_Time = in.readString();

        this.itemUrl = in.readString();
        this.xid = in.readString();
        this.compareStatus = in.readString();

        this.smallId = in.readString();
        // Passes ImageStrings' own class loader so the class name stored by writeParcelable can be
        // resolved. The default loader used by Parcel may not see app classes.
        this.smallImages = in.readParcelable(ImageStrings.class.getClassLoader());
        this.taobaoImages = in.createStringArrayList();
        this.attrs = in.readString();
        this.sola_image = in.readString();

        // This readInt matches writeInt(downType), the first int in the sequence.
        this.downType = in.readInt();
        this.yesterdaysale = in.readString();
        // Rebuilds the coupon list with CouponData.CREATOR, mirroring the writeTypedList call at
        // the same position.
        this.couponlist = in.createTypedArrayList(CouponData.CREATOR);
        this.commentScore = in.readString();
        this.productUrl = in.readString();
        // Uses Function's class loader for the same reason as ImageStrings above.
        this.function = in.readParcelable(Function.class.getClassLoader());
        this.name = in.readString();

        this.perFace = in.readString();
        this.seckillPrice = in.readString();
        this.freeVirtualSum = in.readString();
        this.itemsaleDesc = in.readString();
        this.itemsaleColumn = in.readString();
        this.commissionFee = in.readString();
        this.upgradeCommissionFee = in.readString();
        this.oldCommissionFee = in.readString();
        // Matches writeInt(showCompareResult). Reading it with readString would misalign every
        // field after it.
        this.showCompareResult = in.readInt();
        this.lowCommissionFee = in.readString();
        // The last read, mirroring writeTypedList(labelLists). A null list written there comes
        // back as null here.
        this.labelLists = in.createTypedArrayList(LabelList.CREATOR);
    }

    /**
     * Android finds this public static CREATOR field by reflection when it unparcels a GoodsItem,
     * so its name and modifiers must stay as they are.
     */
    public static final Creator<GoodsItem> CREATOR = new Creator<GoodsItem>() {
        // Delegates to the Parcel constructor, so all ordering rules live in that constructor and
        // in writeToParcel.
        @Override
        public GoodsItem createFromParcel(Parcel source) {
            return new GoodsItem(source);
        }

        // Returns an array of the requested size with every slot null. It is used when a Parcel
        // holds an array of items, and size 0 gives an empty array.
        @Override
        public GoodsItem[] newArray(int size) {
            return new GoodsItem[size];
        }
    };
}

/*
 * Describes one goods record as a tree of plain objects. The top-level bean holds a numeric goods
 * id, one object each for activity, base, commission, link and price data, and a list of category
 * entries. Every field is private and reached only through a getter and setter pair that stores or
 * returns the reference as it is, so nothing is validated, copied or derived. Object and list
 * fields stay null until set and numeric fields stay 0, so callers must check for null before
 * walking into a nested bean.
 */
package com.selnelin.fdsh.entity;

import java.util.List;

/**
 * The nested types below are static, so each can be created and filled on its own without an
 * instance of this outer class.
 */
public class KoalaDataBean {
    //活动信息
    private ActivityInfoBean activityInfo;
    //商品基础信息
    private BaseInfoBean baseInfo;
    //商品分类
    private List<CategoryInfoBean> categoryInfo;
    //返利信息
    private CommissionInfoBean commissionInfo;
    //商品id
    private int goodsId;
    //返利链接信息
    private LinkInfoBean linkInfo;
    //商品价格信息
    private PriceInfoBean priceInfo;

    /**
     * Returns the stored activity object, or null when the setter was never called; nothing here
     * requires this part to be present.
     */
    public ActivityInfoBean getActivityInfo() {
        return activityInfo;
    }

    public void setActivityInfo(ActivityInfoBean activityInfo) {
        this.activityInfo = activityInfo;
    }

    public BaseInfoBean getBaseInfo() {
        return baseInfo;
    }

    public void setBaseInfo(BaseInfoBean baseInfo) {
        this.baseInfo = baseInfo;
    }

    /**
     * Hands back the same list instance given to the setter, so adding or removing entries through
     * the result changes this bean's categories directly.
     */
    public List<CategoryInfoBean> getCategoryInfo() {
        return categoryInfo;
    }

    /**
     * Keeps the caller's list by reference rather than copying it, so later changes the caller
     * makes to that list also show up here.
     */
    public void setCategoryInfo(List<CategoryInfoBean> categoryInfo) {
        this.categoryInfo = categoryInfo;
    }

    public CommissionInfoBean getCommissionInfo() {
        return commissionInfo;
    }

    public void setCommissionInfo(CommissionInfoBean commissionInfo) {
        this.commissionInfo = commissionInfo;
    }

    /**
     * The id is a primitive int, so an unset id reads as 0 and cannot be told apart from a real id
     * of 0.
     */
    public int getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public LinkInfoBean getLinkInfo() {
        return linkInfo;
    }

    public void setLinkInfo(LinkInfoBean linkInfo) {
        this.linkInfo = linkInfo;
    }

    public PriceInfoBean getPriceInfo() {
        return priceInfo;
    }

    public void setPriceInfo(PriceInfoBean priceInfo) {
        this.priceInfo = priceInfo;
    }

    /**
     * Activity part; noPostage is a raw int flag whose values are not checked here, and it reads 0
     * when never set.
     */
    public static class ActivityInfoBean {
        private String activityLable;//活动标签
        private int noPostage;//是否包邮

        public String getActivityLable() {
            return activityLable;
        }

        public void setActivityLable(String activityLable) {
            this.activityLable = activityLable;
        }

        public int getNoPostage() {
            return noPostage;
        }

        public void setNoPostage(int noPostage) {
            this.noPostage = noPostage;
        }
    }

    /**
     * Base goods part; its int fields such as store and onlineStatus are raw numbers with no range
     * checks, and both image lists are stored and returned by reference.
     */
    public static class BaseInfoBean {
        private String brandCountryName;//品牌国家名
        private String brandName;//品牌名
        private List<String> detailImgList;//详情图片list
        private String goodsSubTitle;//子标题
        private String goodsTitle;//标题
        private int groupBuyGoods;//团购商品
        private List<String> imageList;//图片list
        private int importType;//进口类型
        private int interPurch;//商品来源
        private int onlineStatus;//商品是否下架
        private int self;//是否官方自营
        private int store;//库存

        public String getBrandCountryName() {
            return brandCountryName;
        }

        public void setBrandCountryName(String brandCountryName) {
            this.brandCountryName = brandCountryName;
        }

        public String getBrandName() {
            return brandName;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        /**
         * Returns the detail image list itself, not a copy, and null if the setter was never
         * called.
         */
        public List<String> getDetailImgList() {
            return detailImgList;
        }

        public void setDetailImgList(List<String> detailImgList) {
            this.detailImgList = detailImgList;
        }

        public String getGoodsSubTitle() {
            return goodsSubTitle;
        }

        public void setGoodsSubTitle(String goodsSubTitle) {
            this.goodsSubTitle = goodsSubTitle;
        }

        public String getGoodsTitle() {
            return goodsTitle;
        }

        public void setGoodsTitle(String goodsTitle) {
            this.goodsTitle = goodsTitle;
        }

        public int getGroupBuyGoods() {
            return groupBuyGoods;
        }

        public void setGroupBuyGoods(int groupBuyGoods) {
            this.groupBuyGoods = groupBuyGoods;
        }

        /**
         * Same reference rule as the detail image list: changes made through the returned list
         * change this bean.
         */
        public List<String> getImageList() {
            return imageList;
        }

        public void setImageList(List<String> imageList) {
            this.imageList = imageList;
        }

        public int getImportType() {
            return importType;
        }

        public void setImportType(int importType) {
            this.importType = importType;
        }

        public int getInterPurch() {
            return interPurch;
        }

        public void setInterPurch(int interPurch) {
            this.interPurch = interPurch;
        }

        public int getOnlineStatus() {
            return onlineStatus;
        }

        public void setOnlineStatus(int onlineStatus) {
            this.onlineStatus = onlineStatus;
        }

        public int getSelf() {
            return self;
        }

        public void setSelf(int self) {
            this.self = self;
        }

        /**
         * Stock count exactly as stored; the setter accepts any int, negative values included.
         */
        public int getStore() {
            return store;
        }

        public void setStore(int store) {
            this.store = store;
        }
    }

    /**
     * Commission part: the rate is a double, and the start and end times are unparsed strings, so
     * any date comparison needs the caller to parse them first.
     */
    public static class CommissionInfoBean {
        private double commissionRate;//佣金比率
        private String endTime;//截止时间
        private int expireType;//失效类型
        private String startTime;//开始时间

        /**
         * Returned exactly as set, with no scaling or rounding applied.
         */
        public double getCommissionRate() {
            return commissionRate;
        }

        public void setCommissionRate(double commissionRate) {
            this.commissionRate = commissionRate;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public int getExpireType() {
            return expireType;
        }

        public void setExpireType(int expireType) {
            this.expireType = expireType;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }
    }

    /**
     * Link part; all four links are plain strings with no format or emptiness check.
     */
    public static class LinkInfoBean {
        private String goodsDetailUrl;//	商品详情页链接
        private String goodsPCUrl;//商品pc版链接
        private String shareUrl;//分享页链接
        private String shortShareUrl;//商品分享短链接

        public String getGoodsDetailUrl() {
            return goodsDetailUrl;
        }

        public void setGoodsDetailUrl(String goodsDetailUrl) {
            this.goodsDetailUrl = goodsDetailUrl;
        }

        public String getGoodsPCUrl() {
            return goodsPCUrl;
        }

        public void setGoodsPCUrl(String goodsPCUrl) {
            this.goodsPCUrl = goodsPCUrl;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        public void setShareUrl(String shareUrl) {
            this.shareUrl = shareUrl;
        }

        public String getShortShareUrl() {
            return shortShareUrl;
        }

        public void setShortShareUrl(String shortShareUrl) {
            this.shortShareUrl = shortShareUrl;
        }
    }

    /**
     * Prices are kept as strings here, unlike the int prices in KoalaGoodsBean's nested price
     * part, so any arithmetic needs a parse step first.
     */
    public static class PriceInfoBean {
        private String currentPrice;//商品现价
        private String marketPrice;//商品原价

        /**
         * Returns the stored text unchanged; a value such as "19.90" must be parsed, for example
         * with new BigDecimal("19.90"), before it can be compared with the market price.
         */
        public String getCurrentPrice() {
            return currentPrice;
        }

        public void setCurrentPrice(String currentPrice) {
            this.currentPrice = currentPrice;
        }

        public String getMarketPrice() {
            return marketPrice;
        }

        public void setMarketPrice(String marketPrice) {
            this.marketPrice = marketPrice;
        }
    }

    /**
     * One category entry; the outer list can hold several, each with its own level number.
     */
    public static class CategoryInfoBean {
        private int categoryId;//商品分类id
        private String categoryName;//商品分类名
        private int level;//商品分类级别

        public int getCategoryId() {
            return categoryId;
        }

        public void setCategoryId(int categoryId) {
            this.categoryId = categoryId;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        /**
         * The level is a raw int; this class never sorts or groups entries by it.
         */
        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }
    }
}

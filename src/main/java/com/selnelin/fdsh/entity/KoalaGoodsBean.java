/*
 * Models one page of goods: a min_id number plus a list of goods entries. Each entry holds mostly
 * string-valued prices, commissions and item fields, plus a nested data object laid out like
 * KoalaDataBean, with activity, base, category, commission, link and price parts. That nested
 * object repeats KoalaDataBean's types as separate classes, so one cannot be assigned to the other
 * without copying field by field, and its price part holds ints where KoalaDataBean holds strings.
 * All state is private and reached only through getters and setters that store and return
 * references unchanged.
 */
package com.selnelin.fdsh.entity;

import java.util.List;

/**
 * Outer page object; it holds no logic beyond the two fields and their accessors.
 */
public class KoalaGoodsBean {

    /**
     * Primitive int, so it reads 0 until set; this class never changes it or uses it to pick
     * entries.
     */
    private int min_id;
    /**
     * List of goods entries; it is null until set and kept by reference, not copied.
     */
    private List<GoodsListBean> goods_list;

    public int getMin_id() {
        return min_id;
    }

    public void setMin_id(int min_id) {
        this.min_id = min_id;
    }

    /**
     * Returns the stored list itself; code that iterates it should handle null when no page was
     * ever set.
     */
    public List<GoodsListBean> getGoods_list() {
        return goods_list;
    }

    /**
     * Stores the caller's list directly, so the caller and this bean share one list afterwards.
     */
    public void setGoods_list(List<GoodsListBean> goods_list) {
        this.goods_list = goods_list;
    }

    /**
     * One goods entry: almost every value, including prices, sale counts and estimates, is a
     * String, so numeric work needs parsing; income_rate is the only double.
     */
    public static class GoodsListBean {
        private String activityid;
        /**
         * The three estimate fields are independent strings, and this class enforces no relation
         * between them.
         */
        private String advanced_colonel_estimate;
        private String agent_estimate;
        private String colonel_estimate;
        private String commission;
        private String couponmoney;
        /**
         * Nested detail object; it can be null even when the flat fields beside it are filled,
         * since nothing here links or fills the two.
         */
        private DataBean data;
        private String discount;
        private String icon;
        /**
         * The only double field in the entry; it reads 0.0 when unset, which looks the same as a
         * real zero rate.
         */
        private double income_rate;
        /**
         * itemendprice, itemprice and couponmoney are all strings; with "99" and "20", for
         * example, Double.parseDouble is needed on each before any subtraction, and this class
         * does none.
         */
        private String itemendprice;
        /**
         * The item id is a String here, while the goodsId inside DataBean is an int, so comparing
         * them needs one side converted first.
         */
        private String itemid;
        private String itempic;
        private String itemprice;
        private String itemsale;
        private String itemsubtitle;
        private String itemtitle;
        private String itemurl;
        private String source_type;

        public String getActivityid() {
            return activityid;
        }

        public void setActivityid(String activityid) {
            this.activityid = activityid;
        }

        public String getAdvanced_colonel_estimate() {
            return advanced_colonel_estimate;
        }

        public void setAdvanced_colonel_estimate(String advanced_colonel_estimate) {
            this.advanced_colonel_estimate = advanced_colonel_estimate;
        }

        public String getAgent_estimate() {
            return agent_estimate;
        }

        public void setAgent_estimate(String agent_estimate) {
            this.agent_estimate = agent_estimate;
        }

        public String getColonel_estimate() {
            return colonel_estimate;
        }

        public void setColonel_estimate(String colonel_estimate) {
            this.colonel_estimate = colonel_estimate;
        }

        public String getCommission() {
            return commission;
        }

        public void setCommission(String commission) {
            this.commission = commission;
        }

        public String getCouponmoney() {
            return couponmoney;
        }

        public void setCouponmoney(String couponmoney) {
            this.couponmoney = couponmoney;
        }

        /**
         * Returns the nested DataBean or null; guard against null before calling any of its
         * getters.
         */
        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        public String getDiscount() {
            return discount;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        /**
         * Returned as set; no percent scaling or rounding happens here.
         */
        public double getIncome_rate() {
            return income_rate;
        }

        public void setIncome_rate(double income_rate) {
            this.income_rate = income_rate;
        }

        public String getItemendprice() {
            return itemendprice;
        }

        public void setItemendprice(String itemendprice) {
            this.itemendprice = itemendprice;
        }

        public String getItemid() {
            return itemid;
        }

        public void setItemid(String itemid) {
            this.itemid = itemid;
        }

        public String getItempic() {
            return itempic;
        }

        public void setItempic(String itempic) {
            this.itempic = itempic;
        }

        public String getItemprice() {
            return itemprice;
        }

        public void setItemprice(String itemprice) {
            this.itemprice = itemprice;
        }

        public String getItemsale() {
            return itemsale;
        }

        public void setItemsale(String itemsale) {
            this.itemsale = itemsale;
        }

        public String getItemsubtitle() {
            return itemsubtitle;
        }

        public void setItemsubtitle(String itemsubtitle) {
            this.itemsubtitle = itemsubtitle;
        }

        public String getItemtitle() {
            return itemtitle;
        }

        public void setItemtitle(String itemtitle) {
            this.itemtitle = itemtitle;
        }

        public String getItemurl() {
            return itemurl;
        }

        public void setItemurl(String itemurl) {
            this.itemurl = itemurl;
        }

        public String getSource_type() {
            return source_type;
        }

        public void setSource_type(String source_type) {
            this.source_type = source_type;
        }

        /**
         * Mirrors KoalaDataBean's layout but is declared as its own class, so the two are distinct
         * types with no shared parent or interface.
         */
        public static class DataBean {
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
             * Returns the category list by reference; it is null until the setter is called.
             */
            public List<CategoryInfoBean> getCategoryInfo() {
                return categoryInfo;
            }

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
             * Primitive int id; it reads 0 when no id was ever set.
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
             * Activity part; its fields match KoalaDataBean.ActivityInfoBean, but the two classes
             * cannot be used in place of each other.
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
             * Base part with the same fields as KoalaDataBean.BaseInfoBean; its int fields are
             * stored raw with no range checks.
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
                 * Returns the detail image list itself, so edits through it change this bean, and
                 * it is null if never set.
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
                 * Same reference rule as the detail image list above.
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
                 * Stock count as stored; the setter accepts any int, including negative values.
                 */
                public int getStore() {
                    return store;
                }

                public void setStore(int store) {
                    this.store = store;
                }
            }

            /**
             * One category entry in the nested list; levels are stored but never used for ordering
             * here.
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

                public int getLevel() {
                    return level;
                }

                public void setLevel(int level) {
                    this.level = level;
                }
            }

            /**
             * Commission part; start and end times stay unparsed strings and the rate is a double.
             */
            public static class CommissionInfoBean {
                private double commissionRate;//佣金比率
                private String endTime;//截止时间
                private int expireType;//失效类型
                private String startTime;//开始时间

                /**
                 * Returned exactly as set, with no scaling or rounding.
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
             * Link part; all four links are plain strings with no format check.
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
             * Price part with int fields, unlike KoalaDataBean's string prices; an int cannot hold
             * a fraction such as 19.90, so these are whole numbers in whatever unit the data uses.
             */
            public static class PriceInfoBean {
                private int currentPrice;//商品现价
                private int marketPrice;//商品原价

                /**
                 * Returns 0 when unset, which cannot be told apart from a real zero price.
                 */
                public int getCurrentPrice() {
                    return currentPrice;
                }

                public void setCurrentPrice(int currentPrice) {
                    this.currentPrice = currentPrice;
                }

                /**
                 * Comparing this with getCurrentPrice() is plain int arithmetic; for example, 199
                 * - 159 gives a difference of 40 in the same unit.
                 */
                public int getMarketPrice() {
                    return marketPrice;
                }

                public void setMarketPrice(int marketPrice) {
                    this.marketPrice = marketPrice;
                }
            }
        }
    }
}

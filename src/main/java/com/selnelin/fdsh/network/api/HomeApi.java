/*
 * Declares the Retrofit endpoints for the home section: two sets of flash-sale calls, brand sales,
 * guess-like goods, item search and platform search, the message center, super categories,
 * free-shipping and ninePointNine lists, high-commission goods, search-page data, the splash
 * screen, trill goods with their categories, likes and reports, category search, task completion
 * and a generic URL fetch. Several methods declare full http URLs, which Retrofit uses as given
 * instead of resolving them against the base URL. fetchUrl differs from the rest: it returns an
 * unconverted ResponseBody, while every other method converts its response into a typed bean. Each
 * Call sends only when executed or enqueued.
 */
package com.selnelin.fdsh.network.api;

import com.selnelin.fdsh.entity.Base;
import com.selnelin.fdsh.entity.BaseList;
import com.selnelin.fdsh.entity.CategoryBean;
import com.selnelin.fdsh.entity.CommissionBean;
import com.selnelin.fdsh.entity.CommissionGoodsBean;
import com.selnelin.fdsh.entity.DyCategoryBean;
import com.selnelin.fdsh.entity.DyLike;
import com.selnelin.fdsh.entity.Function;
import com.selnelin.fdsh.entity.GoodsItem;
import com.selnelin.fdsh.entity.ItemBrand;
import com.selnelin.fdsh.entity.ItemBrandHead;
import com.selnelin.fdsh.entity.PlatformGoodsBean;
import com.selnelin.fdsh.entity.QuickBuyData;
import com.selnelin.fdsh.entity.QuickBuyMaterialData;
import com.selnelin.fdsh.entity.QuickBuySeckill;
import com.selnelin.fdsh.entity.QuickBuyTime;
import com.selnelin.fdsh.entity.Rule;
import com.selnelin.fdsh.entity.SearchHistoryBannerBean;
import com.selnelin.fdsh.entity.SearchHotBean;
import com.selnelin.fdsh.entity.SearchHotKeyword;
import com.selnelin.fdsh.entity.SearchResult;
import com.selnelin.fdsh.entity.SearchTabBean;
import com.selnelin.fdsh.entity.Seckill;
import com.selnelin.fdsh.entity.SeckillBroadcast;
import com.selnelin.fdsh.entity.SeckillMyOrder;
import com.selnelin.fdsh.entity.SeckillQr;
import com.selnelin.fdsh.entity.SeckillReview;
import com.selnelin.fdsh.entity.Splash;
import com.selnelin.fdsh.entity.SuperCategory;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface HomeApi {

    //********************** 限时秒杀 *********************************************

    /**
     * 限时秒杀列表 .
     */
    @GET("HomeDrunk/flashsale")
    Call<QuickBuyData> getQuickBuyData(@Query("hour_type") String hour_type,
                                       @Query("min_id") String min_id);

    /**
     * 限时秒杀时间
     */
    @GET("HomeDrunk/flashtime")
    Call<QuickBuyTime> getQuickBuyTime();

    /**
     * 下载限时秒杀文件素材
     */
    @FormUrlEncoded
    @POST("http://api.haodanku.com/fdshapp/fdquickly_material_down")
    Call<Base<QuickBuyMaterialData>> downloadQuickBuyMaterial(@Field("material_id") String material_id);


    //******************* 品牌特卖 *****************************************************

    /**
     * 品牌接口
     *
     * @param min_id min_id
     */
    @FormUrlEncoded
    @POST("Brand/brandMsg")
    Call<BaseList<ItemBrand>> getBrandList(@Field("type") String type,
                                           @Field("min_id") String min_id);

    /**
     * 品牌头部图标接口.
     */
    @GET("Brand/brandRecMsg")
    Call<BaseList<ItemBrandHead>> getRecommendedBrands(@Query("category_id") String category_id);

    /**
     * 品牌头部返回列表
     */
    @GET("Brand/brandType")
    Call<BaseList<CategoryBean>> getBrandCategories();

    /**
     * 品牌详情接口
     */
    @FormUrlEncoded
    @POST("Brand/brandOneMsg")
    Call<Base<ItemBrand>> getBrandDetail(@Field("id") String group_id,
                                         @Field("min_id") String min_id);

    //********************** API接口 猜你喜欢 超级分类 ****************************************
    @FormUrlEncoded
    @POST("HomeDrunk/guessLike")
    Call<BaseList<GoodsItem>> getGuessLikeGoods(@Field("sign") String sign, @Field("min_id") int min_id);

    /**
     * tb_p and min_id are primitive ints and are always sent, so a caller wanting the first page
     * passes an explicit value such as 0 or 1. The nine String filters are each dropped from the
     * form body when null.
     */
    @FormUrlEncoded
    @POST("Appsupersearch/api_search_item")
    Call<Base<SearchResult>> searchItems(@Field("keyword") String keyword,
                                         @Field("is_coupon") String is_coupon,
                                         @Field("is_tmall") String is_tmall,
                                         @Field("sort") String sort,
                                         @Field("tb_p") int tb_p,
                                         @Field("cid") String cid,
                                         @Field("type") String type,
                                         @Field("is_shipping") String is_shipping,
                                         @Field("is_flagship_store") String is_flagship_store,
                                         @Field("mode") String mode,
                                         @Field("min_id") int min_id);


    /**
     * min_id is an int, so it always appears in the URL; for example, 1 gives min_id=1.
     */
    @GET("HomeDrunk/messageCenter")
    Call<BaseList<Function>> getMessageCenter(@Query("min_id") int min_id);

    /**
     * No parameters; the categories come back in a BaseList.
     */
    @GET("HomeDrunk/newSuperclass")
    Call<BaseList<SuperCategory>> getSuperCategories();


    //*********************** 包邮商品接口 ************************************************

    /**
     * 包邮商品接口
     *
     * @param min_id min_id
     * @param sort   sort
     */
    @FormUrlEncoded
    @POST("HomeDrunk/get_free_shipping")
    Call<BaseList<GoodsItem>> getFreeShippingGoods(@Field("cat_id") String cat_id,
                                                   @Field("sort") String sort,
                                                   @Field("min_id") String min_id);

    /**
     * 高佣榜api接口
     */
    @GET("highcommission/get_categories")
    Call<Base<CommissionBean>> getCommissionCategories();

    /**
     * id and min_id are both query Strings, and a null one is left off the URL.
     */
    @GET("highcommission/goods_commission_get")
    Call<Base<CommissionGoodsBean>> getCommissionGoods(@Query("id") String id, @Query("min_id") String min_id);


    /**
     * 秒杀api接口
     */
    @GET("lowprice/flash_sale_list")
    Call<Base<Seckill>> getSeckillList(@Query("condition") String condition,
                                       @Query("min_id") String min_id);

    /**
     * Takes no parameters and returns a single SeckillBroadcast inside Base.
     */
    @GET("lowprice/flash_sale_broadcast")
    Call<Base<SeckillBroadcast>> getSeckillBroadcast();

    /**
     * Orders are requested with only a min_id query; a null value requests without it.
     */
    @GET("lowprice/order_list")
    Call<Base<SeckillMyOrder>> getSeckillOrders(@Query("min_id") String min_id);

    /**
     * No parameters; the Rule payload comes back inside Base.
     */
    @GET("lowprice/flash_sale_rule")
    Call<Base<Rule>> getSeckillRule();

    /**
     * A form post keyed by id whose response converts straight into QuickBuySeckill, without Base.
     */
    @FormUrlEncoded
    @POST("lowprice/flash_get")
    Call<QuickBuySeckill> getSeckillDetail(@Field("id") String id);

    /**
     * The w value is sent as a query String.
     */
    @GET("lowprice/qrcode")
    Call<Base<SeckillQr>> getSeckillQrCode(@Query("w") String w);

    /**
     * Same paging shape as getSeckillOrders: a single optional min_id query.
     */
    @GET("lowprice/old_sale_list")
    Call<Base<SeckillReview>> getOldSaleList(@Query("min_id") String min_id);

    /**
     * sort and min_id are query Strings, so either can be omitted by passing null.
     */
    @GET("HomeDrunk/ninePointNine")
    Call<BaseList<GoodsItem>> getNinePointNineGoods(@Query("sort") String sort, @Query("min_id") String min_id);

    /**
     * This and the next three GETs take no parameters; the banner and hot-keyword results come
     * back as single objects in Base, while the hot list and tabs come back as BaseList.
     */
    @GET("search/get_search_banner")
    Call<Base<SearchHistoryBannerBean>> getSearchBanner();

    @GET("Appsupersearch/api_hot_key_new")
    Call<Base<SearchHotKeyword>> getSearchHotKeyword();

    @GET("search/get_search_list")
    Call<BaseList<SearchHotBean>> getSearchHot();

    @GET("Fdnewsearch/fd_search_category")
    Call<BaseList<SearchTabBean>> getSearchTab();

    /**
     * The response converts directly into Splash, with no Base wrapper.
     */
    @GET("Openpage/commence")
    Call<Splash> getSplash();

    /**
     * 抖音商品
     */
    @GET("http://api.haodanku.com/Fdshapp/fqapp_trill_data")
    Call<BaseList<GoodsItem>> getDouyinGoods(@Query("min_id") int min_id,
                                             @Query("cat_id") int cat_id,
                                             @Query("sid") String sid);

    /**
     * 抖音分类
     */
    @GET("http://api.haodanku.com/Fdshapp/fdapp_trill_category")
    Call<BaseList<DyCategoryBean>> getDouyinCategories();

    /**
     * cps search
     */
    @FormUrlEncoded
    @POST("Fdnewsearch/fd_cps_search")
    Call<Base<PlatformGoodsBean>> searchPlatformGoods(@Field("keyword") String keyword,
                                                      @Field("search_type") int search_type,
                                                      @Field("sort") int sort,
                                                      @Field("is_coupon") int is_coupon,
                                                      @Field("is_tmall") int is_tmall,
                                                      @Field("is_shipping") int is_shipping,
                                                      @Field("is_flagship_store") int is_flagship_store,
                                                      @Field("is_owner") int is_owner,
                                                      @Field("is_brand") int is_brand,
                                                      @Field("min_id") int min_id,
                                                      @Field("attrs") String attrs);

    /**
     * 点赞
     */
    @FormUrlEncoded
    @POST("http://api.haodanku.com/Fdshapp/fdapp_trill_like")
    Call<DyLike> likeDouyinTrill(@Field("dy_trill_id") String dy_trill_id,
                                 @Field("sid") String sid,
                                 @Field("trill_like_type") int trill_like_type);

    /**
     * The full URL sends this report to a different host; report_type is an int and is always
     * sent, while the three String fields are dropped when null.
     */
    @FormUrlEncoded
    @POST("http://api.haodanku.com/Fdshapp/trill_report")
    Call<Base> reportDouyinTrill(@Field("dy_trill_id") String dy_trill_id,
                                 @Field("itemid") String itemid,
                                 @Field("report_type") int report_type,
                                 @Field("report_reason") String report_reason);

    @GET
    Call<ResponseBody> fetchUrl(@Url String url, @QueryMap Map<String, String> parameters);

    /**
     * The full URL bypasses the base URL; all four filters are query Strings and are omitted when
     * null.
     */
    @GET("http://api.haodanku.com/fdshapp/fdapp_twothree_search")
    Call<BaseList<GoodsItem>> searchGoodsByCategory(@Query("son_category") String sonCategory,
                                                    @Query("sort") String sort,
                                                    @Query("cid") String cid,
                                                    @Query("min_id") String minId);

    /**
     * Sends the task code as a query parameter and reads the reply as a String inside Base.
     */
    @GET("user_center/finish_task")
    Call<Base<String>> finishTask(@Query("code") String code);
}

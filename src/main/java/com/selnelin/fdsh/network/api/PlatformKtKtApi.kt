/*
 * Declares the Retrofit endpoints for the per-platform shopping sections. These are the Pddcps,
 * Jtt, vip, cps and douyin routes that return headers, category tabs, banners and goods lists,
 * plus one form POST for a Douyin share link. List calls take a min_id string from the caller,
 * while the two Douyin live calls take page_no instead. Each suspend method returns the converted
 * Base or BaseList body and throws on a non-2xx reply. The cps calls select the platform through
 * platformType or platform_type, depending on the endpoint, so each name must be sent exactly as
 * declared.
 */
package com.selnelin.fdsh.network.api

import com.selnelin.fdsh.entity.Base
import com.selnelin.fdsh.entity.BaseList
import com.selnelin.fdsh.entity.CPSTabBean
import com.selnelin.fdsh.entity.CPSTabBeanContainer
import com.selnelin.fdsh.entity.CpsHomeHeader
import com.selnelin.fdsh.entity.Function
import com.selnelin.fdsh.entity.GoodsItem
import com.selnelin.fdsh.entity.JDBannerBean
import com.selnelin.fdsh.entity.JDBrandBean
import com.selnelin.fdsh.entity.JDGoodsContainer
import com.selnelin.fdsh.entity.JDMomentTimeBean
import com.selnelin.fdsh.entity.JDTabBean
import com.selnelin.fdsh.entity.PDDGoodsContainer
import com.selnelin.fdsh.entity.PddAuthInfo
import com.selnelin.fdsh.entity.PlatformGoodsBean
import com.selnelin.fdsh.entity.PlatformTabBean
import com.selnelin.fdsh.entity.dy.DyGoodsTabBean
import com.selnelin.fdsh.entity.dy.DyLiveBean
import com.selnelin.fdsh.entity.dy.DyLiveCategory
import com.selnelin.fdsh.entity.dy.DyLiveGoods
import com.selnelin.fdsh.entity.dy.DyShareLinkBean
import com.selnelin.fdsh.entity.ks.KsCategory
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface PlatformKtKtApi {

    @GET("popup/home_popup_v3")
    suspend fun getHomePopup(@Query("location") location: String): BaseList<Function>

    /**
     * This path is written in lowercase, unlike the Pddcps calls below, and Retrofit sends it
     * exactly as written.
     */
    @GET("pddcps/check_auth_status")
    suspend fun getPddAuthStatus(): Base<PddAuthInfo>

    @GET("Pddcps/get_header_content")
    suspend fun getPddHeader(): Base<CpsHomeHeader>

    @GET("Pddcps/get_categories")
    suspend fun getPddCategories(): Base<CPSTabBeanContainer>

    /**
     * listId is nullable. When it is null, Retrofit leaves list_id out of the query, while the
     * other three parameters are always sent.
     */
    @GET("Pddcps/goods_commission_get")
    suspend fun getPddCommissionGoods(
        @Query("min_id") minId: String,
        @Query("cat_id") catId: String,
        @Query("sort_type") sortType: String,
        @Query("list_id") listId: String?
    ): Base<PDDGoodsContainer>

    /**
     * The Kotlin parameter type goes out as channel_type. listId is dropped when null, as in
     * getPddCommissionGoods.
     */
    @GET("Pddcps/goods_nav_get")
    suspend fun getPddGoodsNav(
        @Query("min_id") minId: String,
        @Query("channel_type") type: String,
        @Query("list_id") listId: String?
    ): Base<PDDGoodsContainer>

    @GET("Jtt/get_jd_hot")
    suspend fun getJdHot(): Base<JDGoodsContainer<GoodsItem>>

    @GET("Jtt/get_goods_list")
    suspend fun getJdGoods(
        @Query("min_id") minId: String,
        @Query("type") type: String,
        @Query("so") so: String,
        @Query("brand_id") brandId: String
    ): Base<JDGoodsContainer<GoodsItem>>

    @GET("Jtt/get_jd_wtype")
    suspend fun getJdGoodsByType(
        @Query("min_id") minId: String,
        @Query("type") type: String
    ): Base<JDGoodsContainer<GoodsItem>>

    @GET("Jtt/get_jd_self")
    suspend fun getJdSelf(
        @Query("min_id") minId: String,
        @Query("type") type: String
    ): Base<JDGoodsContainer<GoodsItem>>

    /**
     * The argument named minId is sent as the query h, not min_id.
     */
    @GET("Jtt/get_jd_sekill")
    suspend fun getJdSeckill(@Query("h") minId: String): Base<JDGoodsContainer<GoodsItem>>

    @GET("Jtt/get_nine_point_nine")
    suspend fun getNinePointNine(
        @Query("min_id") minId: String,
        @Query("nine_type") nineType: String
    ): Base<JDGoodsContainer<GoodsItem>>

    @GET("Jtt/get_jd_sekill_times")
    suspend fun getJdSeckillTimes(): Base<List<JDMomentTimeBean>>

    /**
     * JDGoodsContainer is generic, and its type argument decides what each item is parsed into.
     * Here it is JDBrandBean, whereas the goods calls above use GoodsItem.
     */
    @GET("Jtt/get_jd_brand")
    suspend fun getJdBrands(@Query("min_id") minId: String): Base<JDGoodsContainer<JDBrandBean>>

    /**
     * The leading slash resolves from the host root rather than under the base URL path, as does
     * /Jtt/get_header_content below.
     */
    @GET("/Jtt/get_index_banner")
    suspend fun getIndexBanner(@Query("type") type: String): Base<JDBannerBean>

    @GET("/Jtt/get_header_content")
    suspend fun getHeaderContent(): Base<CpsHomeHeader>

    @GET("Jtt/get_type_list")
    suspend fun getJdTabs(): Base<List<JDTabBean>>

    /**
     * categoryId is an Int sent as its decimal string. page_no is a String, so callers format the
     * page number themselves.
     */
    @GET("douyin/get_live_list_v2")
    suspend fun getDouyinLives(
        @Query("live_status") liveStatus: String,
        @Query("page_no") pageNo: String,
        @Query("author_info") authorInfo: String,
        @Query("category_id") categoryId: Int
    ): Base<DyLiveBean>


    @GET("vip/get_header_content")
    suspend fun getVipHeader(): Base<CpsHomeHeader>

    @GET("vip/get_categories")
    suspend fun getVipCategories(): Base<PlatformTabBean>

    @GET("vip/goods_recommend_get")
    suspend fun getVipRecommendGoods(
        @Query("id") catId: String,
        @Query("min_id") minId: String
    ): Base<PlatformGoodsBean>

    /**
     * This call sends platformType in camel case, while getCpsGoods, getCpsBanners and
     * getKsCategories send platform_type. The server sees these as two different query names.
     */
    @GET("cps/get_goods_list")
    suspend fun getCpsGoodsList(
        @Query("platformType") platformType: String, @Query("cat_id") catId: String,
        @Query("min_id") minId: String, @Query("sort_type") sortType: String,
        @Query("keyword") keyword: String
    ): Base<PlatformGoodsBean>

    @GET("cps/get_header_content")
    suspend fun getCpsHeader(@Query("platformType") platformType: String): Base<CpsHomeHeader>

    @GET("cps/get_banner_list")
    suspend fun getCpsBanners(@Query("platform_type") type: String): BaseList<Function>

    @GET("cps/get_categories")
    suspend fun getCpsCategories(@Query("platformType") platformType: String): BaseList<CPSTabBean>

    /**
     * The data payload is parsed as a plain String.
     */
    @GET("cps/invite_poster")
    suspend fun getInvitePoster(): Base<String>

    @GET("cps/get_item_list")
    suspend fun getCpsGoods(
        @Query("platform_type") type: String, @Query("keyword") keyword: String,
        @Query("cat_id") catId: String, @Query("sort") sort: String,
        @Query("min_id") minId: String
    ): Base<PlatformGoodsBean>

    /**
     * Shares the cps prefix but returns KsCategory items, with the platform chosen by
     * platform_type.
     */
    @GET("cps/get_item_category")
    suspend fun getKsCategories(@Query("platform_type") type: String): BaseList<KsCategory>

    @GET("douyin/get_live_room_category")
    suspend fun getDouyinRoomCategories(): BaseList<DyLiveCategory>

    @GET("douyin/get_banner_list")
    suspend fun getDouyinBanners(): BaseList<Function>

    @GET("douyin/category")
    suspend fun getDouyinCategories(): BaseList<DyGoodsTabBean>

    @GET("douyin/category_goods_list")
    suspend fun getDouyinCategoryGoods(
        @Query("min_id") minId: String,
        @Query("cate_id") cateId: String
    ): Base<PlatformGoodsBean>

    @GET("douyin/get_live_products")
    suspend fun getDouyinLiveProducts(
        @Query("room_id") roomId: String,
        @Query("page_no") pageNo: String
    ): Base<DyLiveGoods>

    /**
     * Form-encoded POST. The three required ids go in the body as author_openid, buyin_id and
     * itemid.
     */
    @FormUrlEncoded
    @POST("douyin/get_live_share_link")
    suspend fun createDouyinShareLink(
        @Field("author_openid") author_openid: String,
        @Field("buyin_id") buyinId: String,
        @Field("itemid") itemId: String
    ): Base<DyShareLinkBean>
}

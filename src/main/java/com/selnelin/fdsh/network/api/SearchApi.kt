/*
 * Declares the Retrofit endpoints used by search: a history banner, hot keywords, a hot-term list,
 * a filtered platform goods search and the category tabs. Every method is a suspend function, so
 * it must run in a coroutine. Retrofit converts the body, throws HttpException on a non-2xx status
 * and lets network errors propagate. Paths resolve against the Retrofit base URL.
 */
package com.selnelin.fdsh.network.api

import com.selnelin.fdsh.entity.Base
import com.selnelin.fdsh.entity.BaseList
import com.selnelin.fdsh.entity.PlatformGoodsBean
import com.selnelin.fdsh.entity.SearchHistoryBannerBean
import com.selnelin.fdsh.entity.SearchHotBean
import com.selnelin.fdsh.entity.SearchHotKeyword
import com.selnelin.fdsh.entity.SearchTabList

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * searchPlatformGoods takes every filter as a required Int, so callers must send a value even for
 * unused filters. A null keyword or attrs is left out of the form body. getSearchCategories
 * returns SearchTabList directly, not wrapped in Base.
 */
interface SearchApi {
    // 搜索历史banner
    @GET("search/get_search_banner")
    suspend fun getSearchBanner(): Base<SearchHistoryBannerBean?>

    // 获取热销热搜
    @GET("Appsupersearch/api_hot_key_new")
    suspend fun getHotKeywords(): Base<SearchHotKeyword>

    // 获取热搜词条
    @GET("search/get_search_list")
    suspend fun getSearchHotList(): BaseList<SearchHotBean?>

    // 搜索平台商品
    @FormUrlEncoded
    @POST("Fdnewsearch/fd_cps_search")
    suspend fun searchPlatformGoods(
        @Field("keyword") keyword: String?,
        @Field("search_type") searchType: Int,
        @Field("sort") sort: Int,
        @Field("is_coupon") isCoupon: Int,
        @Field("is_tmall") isTmall: Int,
        @Field("is_shipping") isShipping: Int,
        @Field("is_flagship_store") isFlagshipStore: Int,
        @Field("is_owner") isOwner: Int,
        @Field("is_brand") isBrand: Int,
        @Field("yjdf_flag") yjdfFlag: Int,
        @Field("sdrd_flag") sdrdFlag: Int,
        @Field("jkhy_flag") jkhyFlag: Int,
        @Field("min_id") minId: Int,
        @Field("attrs") attrs: String?
    ): Base<PlatformGoodsBean>

    /**
     * 搜索页的分类
     * tab 数据
     */
    @GET("Fdnewsearch/fd_search_category")
    suspend fun getSearchCategories(): SearchTabList?
}

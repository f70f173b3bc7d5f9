/*
 * Declares Retrofit calls for ranking pages under HomeDrunk: categories, hot info, ranked goods
 * and a shop list, each returned in a Base wrapper.
 */
package com.selnelin.fdsh.network.api

import com.selnelin.fdsh.entity.Base
import com.selnelin.fdsh.entity.HotRankCategory
import com.selnelin.fdsh.entity.rank.NewRankCategory
import com.selnelin.fdsh.entity.rank.RankGoods
import com.selnelin.fdsh.entity.rank.RankShopList
import retrofit2.http.GET
import retrofit2.http.Query

interface RankApiKt {


    /**
     * platformType, sort and cid are nullable and left out of the query when null. min_id is
     * always sent.
     */
    @GET("HomeDrunk/get_goods_list")
    suspend fun getRankGoods(
        @Query("platformType") platformType: String?, @Query(
            "sort"
        ) sort: String?, @Query("cid") cid: String?, @Query("min_id") minId: String
    ): Base<RankGoods>

    @GET("HomeDrunk/category")
    suspend fun getRankCategories(): Base<NewRankCategory>

    /**
     * back defaults to 100 when the caller omits it. sale_type and cid are Ints sent as decimal
     * strings.
     */
    @GET("HomeDrunk/shoplist_v2")
    suspend fun getCategoryList(
        @Query("sale_type") saleType: Int, @Query("cid") cid: Int, @Query(
            "min_id"
        ) minId: String, @Query("back") back: Int = 100
    ): Base<RankShopList>

    @GET("HomeDrunk/hot_info")
    suspend fun getHotRankInfo(): Base<HotRankCategory>
}

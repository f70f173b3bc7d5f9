/*
 * Declares Retrofit calls for one external service whose host is held in BASE_URL. Every path
 * interpolates that constant, so each URL is absolute and ignores the Retrofit instance's base
 * URL. The calls return Base-wrapped activity, coupon and goods data, selected by live_id or by
 * page.
 */
package com.selnelin.fdsh.network.api

import com.selnelin.fdsh.entity.Base
import com.selnelin.fdsh.entity.brand.DiscountCoupon
import com.selnelin.fdsh.entity.brand.DiscountCouponContainer
import com.selnelin.fdsh.entity.brand.ListContainer
import com.selnelin.fdsh.entity.brand.MPlaceBean
import com.selnelin.fdsh.entity.brand.MPlaceGoods
import retrofit2.http.GET
import retrofit2.http.Query

interface MPlaceApi {
    companion object {
        const val BASE_URL = "http://api.mplace.example/"
    }

    @GET("${BASE_URL}akc/aikucun/brand/activity_info")
    suspend fun getActivityInfo(@Query("live_id") liveId: String): Base<MPlaceBean>

    @GET("${BASE_URL}akc/aikucun/coupon/query_live_coupon")
    suspend fun getLiveCoupons(@Query("live_id") liveId: String): Base<ListContainer<DiscountCoupon>>

    /**
     * page and page_size are Ints sent as decimal strings. Neither has a default, so the caller
     * supplies both.
     */
    @GET("${BASE_URL}akc/aikucun/coupon/coupon_list")
    suspend fun getCouponList(
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int
    ): Base<DiscountCouponContainer>

    @GET("${BASE_URL}akc/aikucun/goods/list")
    suspend fun getLiveGoods(
        @Query("live_id") liveId: String,
        @Query("page") page: Int
    ): Base<ListContainer<MPlaceGoods>>
}

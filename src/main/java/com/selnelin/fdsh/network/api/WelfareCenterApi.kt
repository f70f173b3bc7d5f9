/*
 * Declares Retrofit calls for the welfare center: page data, navigation, broadcasts, the exchange
 * page and records, a consumption preview, withdrawal settings, red envelope and cash exchanges,
 * and luck bags. Every method is a suspend function with a nullable return type, and amount, page
 * and level are typed as String.
 */
package com.selnelin.fdsh.network.api

import com.selnelin.fdsh.entity.Base
import com.selnelin.fdsh.entity.BaseList
import com.selnelin.fdsh.entity.welfare.CalculateExchange
import com.selnelin.fdsh.entity.welfare.ExchangePageInfo
import com.selnelin.fdsh.entity.welfare.ExchangeRecord
import com.selnelin.fdsh.entity.welfare.SettleWithdraw
import com.selnelin.fdsh.entity.welfare.UserBroadcast
import com.selnelin.fdsh.entity.welfare.WelfareCenter
import com.selnelin.fdsh.entity.welfare.WelfareNav
import com.selnelin.fdsh.entity.welfare.WelfareOpenLuckBag

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * exchangeRedEnvelopeRecord posts to the same user_center/exchange_red_envelope path that
 * SignInApi calls by GET, and adds amount. A null exchange_id or amount is left out of the form,
 * while getExchangeConsume sends its amount and type as query parameters instead.
 */
interface WelfareCenterApi {
    @GET("user_center/welfare_center")
    suspend fun getWelfareCenter(): Base<WelfareCenter>?

    @GET("user_center/nav")
    suspend fun getWelfareNav(): BaseList<WelfareNav>?

    @GET("user_center/broadcast")
    suspend fun getUserBroadcasts(): BaseList<UserBroadcast>?

    @GET("user_center/exchange_page")
    suspend fun getExchangePage(): Base<ExchangePageInfo>?

    @GET("user_center/exchange_record")
    suspend fun getExchangeRecords(
        @Query("type") type: String,
        @Query("page") page: String
    ): BaseList<ExchangeRecord>?

    @GET("user_center/exchange_consume")
    suspend fun getExchangeConsume(
        @Query("amount") amount: String,
        @Query("type") type: String
    ): Base<CalculateExchange>?

    @GET("user_center/settle_withdraw")
    suspend fun getSettleWithdraw(): Base<SettleWithdraw>?

    @FormUrlEncoded
    @POST("user_center/exchange_red_envelope")
    suspend fun exchangeRedEnvelopeRecord(
        @Field("exchange_id") exchangeId: String?,
        @Field("amount") amount: String?
    ): BaseList<String>?

    @FormUrlEncoded
    @POST("user_center/exchange_cash")
    suspend fun exchangeCash(
        @Field("exchange_id") exchangeId: String?,
        @Field("amount") amount: String?
    ): BaseList<String>?

    @GET("user_center/open_luck_bag")
    suspend fun openWelfareLuckBag(@Query("level") level: String): Base<WelfareOpenLuckBag>?
}

/*
 * Declares Retrofit calls for the red envelope center, flash sales, the sign-in page with its
 * bubbles and luck bags, reward tasks and point exchange. All are suspend functions called from
 * coroutines. Each returns the converted body, and a non-2xx status surfaces as HttpException.
 */
package com.selnelin.fdsh.network.api

import com.selnelin.fdsh.entity.Base
import com.selnelin.fdsh.entity.BaseList
import com.selnelin.fdsh.entity.GamesCollectionBean
import com.selnelin.fdsh.entity.PayOrder
import com.selnelin.fdsh.entity.QuickBuySeckill
import com.selnelin.fdsh.entity.Seckill
import com.selnelin.fdsh.entity.home.signin.ExchangeInfoContainer
import com.selnelin.fdsh.entity.home.signin.SignInCalendarContainer
import com.selnelin.fdsh.entity.home.signin.SignInCalendarContainerV2
import com.selnelin.fdsh.entity.home.signin.SignInGiftBean
import com.selnelin.fdsh.entity.home.signin.SignInLuckCoin
import com.selnelin.fdsh.entity.home.signin.SignInPagerInfo
import com.selnelin.fdsh.entity.home.signin.SignInReissueBean
import com.selnelin.fdsh.entity.home.signin.SignInResponse
import com.selnelin.fdsh.entity.home.signin.SignInTaskCollects
import com.selnelin.fdsh.entity.tool.CheckVideoReward
import com.selnelin.fdsh.entity.tool.DailyGiftBean
import com.selnelin.fdsh.entity.tool.RedEnvelopeInfo
import com.selnelin.fdsh.entity.tool.RedEnvelopeRecord

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Return shapes differ: some are nullable Base, some plain Base or BaseList, and getSeckillCoupon
 * returns QuickBuySeckill unwrapped, so callers must handle each shape separately.
 */
interface SignInApi {
    /**
     * Defaults such as condition "2" and from "1" are filled in by Kotlin when callers omit them,
     * and Retrofit then sends them like any other value.
     */
    @GET("user_center/red_envelope_check_video_reward")
    suspend fun checkVideoReward(): Base<CheckVideoReward>?

    @GET("user_center/red_envelope_records")
    suspend fun getRedEnvelopeRecords(@Query("page_no") pageNo: String, @Query("record_type") recordType: String): Base<RedEnvelopeRecord>?

    @GET("user_center/red_envelope_center")
    suspend fun getRedEnvelopeInfo(): Base<RedEnvelopeInfo>?

    @GET("lowprice/flash_sale_list")
    suspend fun getFlashSaleList(@Query("condition") condition: String = "2", @Query("min_id") minId: String, @Query("from") from: String = "1"): Base<Seckill>?

    @FormUrlEncoded
    @POST("lowprice/flash_get")
    suspend fun getSeckillCoupon(@Field("id") id: String?, @Field("use_red_envelope") useRedEnvelope: String, @Field("from") from: String = "1", @Field("check") check: String = "0"): QuickBuySeckill?


    // Sign in page
    @GET("signin_v2/calendar")
    suspend fun getSignInCalendar(): Base<SignInCalendarContainer>

    @GET("signin_v2/calendarV2")
    suspend fun getSignInCalendarV2(@Query("index") index: Int): Base<SignInCalendarContainerV2>

    @GET("signin_v2/my_signin_info")
    suspend fun getMySignInInfo(): Base<SignInPagerInfo>

    /**
     * The same day string goes to supplement_tips by GET and then to supplement by POST, and both
     * responses use SignInReissueBean.
     */
    @GET("signin_v2/supplement_tips")
    suspend fun getSupplementTips(@Query("day") day: String): Base<SignInReissueBean>

    @FormUrlEncoded
    @POST("signin_v2/supplement")
    suspend fun supplementSignIn(@Field("day") day: String): Base<SignInReissueBean>

    @GET("signin_v2/bubble_tips")
    suspend fun getBubbleTips(): Base<SignInTaskCollects>

    @GET("signin_v2/clockin")
    suspend fun clockIn(): Base<SignInResponse>

    /**
     * clickBubble sends its code as a query parameter, while openLuckBag below posts its level as
     * a form field.
     */
    @GET("signin_v2/click_bubble")
    suspend fun clickBubble(@Query("code")code:String): Base<SignInLuckCoin>

    @FormUrlEncoded
    @POST("signin_v2/open_luck_bag")
    suspend fun openLuckBag(@Field("level")level: String): Base<SignInGiftBean>

    @GET("signin_v2/top_info")
    suspend fun getTopInfo(): BaseList<GamesCollectionBean>

    /**
     * Every order value, including the quantity held in num, is a required non-null String sent as
     * a form field.
     */
    @POST("Exchange/addOrder")
    @FormUrlEncoded
    suspend fun addExchangeOrder(@Field("goods_id")goodsId:String,@Field("address_id")addressId:String,@Field("pay_type")payType:String,@Field("goods_quantity")num:String ): Base<PayOrder>

    /**
     * Base<*> leaves the data type unknown, so callers can read only the wrapper, not a typed
     * payload.
     */
    @POST("Exchange/failCallback")
    @FormUrlEncoded
    suspend fun reportExchangeFailure(@Field("order_number") orderNumber: String): Base<*>

    /**
     * receiveReward and finishTask both post their parameter named id under the form key code.
     */
    @FormUrlEncoded
    @POST("user_center/receive_reward")
    suspend fun receiveReward(@Field("code") id: String): Base<String>?

    @FormUrlEncoded
    @POST("user_center/finish_task")
    suspend fun finishTask(@Field("code") id: String): Base<String>?

    @GET("user_center/gift_center")
    suspend fun getGiftCenter(): Base<DailyGiftBean>

    /**
     * A null id is left out of the form body rather than sent empty.
     */
    @FormUrlEncoded
    @POST("exchange/goods_detail_v2")
    suspend fun getExchangeGoodsDetail(@Field("id") id: String?): Base<ExchangeInfoContainer>

    /**
     * WelfareCenterApi also declares the same user_center/exchange_red_envelope path, as a POST
     * with amount. This call is a GET sending only exchange_id.
     */
    @GET("user_center/exchange_red_envelope")
    suspend fun exchangeRedEnvelope(@Query("exchange_id") exchangeId:String):BaseList<String>
}

/*
 * Declares suspend Retrofit calls for an address, cart and order flow, each returning a nullable
 * Base wrapper. Address lookup chains getProvinces, then getCities by province_code, then getArea
 * by city_code, and handleAddress takes both the names and the codes of province, city and area
 * alongside the contact fields. getCartStatistics and receiveAllCoupon send the same list of
 * CalculateCartRequest and both answer with CalculateCartResponse. createOrder returns an
 * OrderResponse, while getPayResult and editOrderAddress refer to an existing order by its id.
 */
package com.selnelin.fdsh.network.api

import com.selnelin.fdsh.entity.Base
import com.selnelin.fdsh.entity.brand.AKCAddress
import com.selnelin.fdsh.entity.brand.BrandAddress
import com.selnelin.fdsh.entity.brand.CalculateCartRequest
import com.selnelin.fdsh.entity.brand.CalculateCartResponse
import com.selnelin.fdsh.entity.brand.CreateOrder
import com.selnelin.fdsh.entity.brand.ListContainer
import com.selnelin.fdsh.entity.brand.OrderResponse
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Every endpoint except editOrderAddress carries an absolute URL, which Retrofit uses as given, so
 * the base URL of the client building this interface is ignored for those calls.
 */
interface AKCOrderApi {
    companion object {
        /**
         * Only the relative path of editOrderAddress resolves against a base URL, and Retrofit
         * requires that base to end with a slash, as this value does.
         */
        const val baseUrl = "http://backend.example/"
    }

    /**
     * 爱库存-获取省份列表
     */
    @GET("http://backend.example/akc/aikucun/address/province")
    suspend fun getProvinces(): Base<List<AKCAddress>>?

    /**
     * 爱库存-获取城市列表
     */
    @GET("http://backend.example/akc/aikucun/address/city")
    suspend fun getCities(@Query("province_code") provinceCode: String): Base<List<AKCAddress>>?

    /**
     * 爱库存-获取区域列表
     */
    @GET("http://backend.example/akc/aikucun/address/area")
    suspend fun getArea(@Query("city_code") cityCode: String): Base<List<AKCAddress>>?

    /**
     * 爱库存-获取我的收货列表
     */
    @GET("http://backend.example/akc/aikucun/address/my_address")
    suspend fun getMyAddress(): Base<ListContainer<BrandAddress>>?

    /**
     * 爱库存-处理收货地址
     */
    @FormUrlEncoded
    @POST("http://backend.example/akc/aikucun/address/handle_address")
    suspend fun handleAddress(
        @Field("handle_act") handleAct: Int,
        @Field("name") name: String,
        @Field("mobile") mobile: String,
        @Field("province") province: String,
        @Field("city") city: String,
        @Field("area") area: String,
        @Field("street") street: String,
        @Field("province_code") provinceCode: String,
        @Field("city_code") cityCode: String,
        @Field("area_code") areaCode: String,
        @Field("is_default") isDefault: Int,
        @Field("id") id: Int
    ): Base<Any>?

    /**
     * 爱库存-计算购物车
     */
    @POST("http://backend.example/akc/aikucun/orders/cart_statistics")
    suspend fun getCartStatistics(@Body requestData: List<CalculateCartRequest>): Base<CalculateCartResponse>?

    /**
     * 爱库存-领取优惠券
     */
    @POST("http://backend.example/akc/aikucun/orders/receive_all_coupon")
    suspend fun receiveAllCoupon(@Body requestData: List<CalculateCartRequest>): Base<CalculateCartResponse>?

    /**
     * 爱库存-创建订单
     */
    @POST("http://backend.example/akc/aikucun/pay/createOrder")
    suspend fun createOrder(@Body orderInfo: CreateOrder): Base<OrderResponse>?

    /**
     * 爱库存-查询支付结果
     */
    @GET("http://backend.example/akc/aikucun/pay/payResult")
    suspend fun getPayResult(@Query("order_id") orderId: String): Base<Any>?

    /**
     * 爱库存-修改订单收货地址
     */
    @FormUrlEncoded
    @POST("akc/aikucun/address/edit_order_address")
    suspend fun editOrderAddress(
        @Field("id") orderId: String,
        @Field("address_id") addressId: String
    ): Base<Any>?
}

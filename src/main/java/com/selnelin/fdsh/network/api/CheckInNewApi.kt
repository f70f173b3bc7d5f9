package com.selnelin.fdsh.network.api

import com.selnelin.fdsh.entity.Base
import com.selnelin.fdsh.entity.BaseList
import com.selnelin.fdsh.entity.MyOrderBean
import com.selnelin.fdsh.entity.MyOrderType
import com.selnelin.fdsh.entity.OrderDetailBean
import com.selnelin.fdsh.entity.PayOrder
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 文件描述：积分兑换订单相关的服务
 */
interface CheckInNewApi {

    /**
     * 去支付
     */
    @POST("Exchange/toPay")
    @FormUrlEncoded
    suspend fun toPay(@Field("order_id") orderId: String?): Base<PayOrder>?

    /**
     * 兑换记录列表
     */
    @FormUrlEncoded
    @POST("exchangev2/order_list")
    suspend fun getOrderList(
        @Field("type") type: String,
        @Field("min_id") minId: String
    ): Base<MyOrderBean>?

    /**
     * 兑换记录——取消订单
     */
    @FormUrlEncoded
    @POST("exchange/cancel_order")
    suspend fun cancelOrder(@Field("order_id") orderId: String): Base<*>?

    /**
     * 兑换记录——确认收货
     */
    @FormUrlEncoded
    @POST("Exchange/confirmReceipt")
    suspend fun confirmReceipt(@Field("order_id") orderId: String): Base<*>?

    /**
     * 兑换记录列表  ——修改地址
     */
    @POST("exchangev2/update_address")
    @FormUrlEncoded
    suspend fun updateAddress(@Field("order_id") orderId: String, @Field("address_id") addressId: String): Base<*>?

    /**
     * 兑换记录列表  ——查看订单详情
     */
    @GET("exchangev2/order_detail")
    suspend fun getOrderDetail(@Query("order_id") orderId: String): Base<OrderDetailBean>?

    /**
     * 获取兑换记录类型
     */
    @GET("exchangev2/get_type_list")
    suspend fun getOrderTypeList(): BaseList<MyOrderType>?
}

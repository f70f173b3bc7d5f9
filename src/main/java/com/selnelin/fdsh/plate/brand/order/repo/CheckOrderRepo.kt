/*
 * Exposes the order checkout network calls as suspend functions: collecting cart coupons,
 * calculating cart totals, creating an order, checking payment and fetching addresses. Each call
 * runs on the IO dispatcher, and all of them share one lazily created service.
 */
package com.selnelin.fdsh.plate.brand.order.repo

import com.selnelin.fdsh.entity.Base
import com.selnelin.fdsh.entity.brand.BrandAddress
import com.selnelin.fdsh.entity.brand.CalculateCartRequest
import com.selnelin.fdsh.entity.brand.CalculateCartResponse
import com.selnelin.fdsh.entity.brand.CreateOrder
import com.selnelin.fdsh.entity.brand.ListContainer
import com.selnelin.fdsh.entity.brand.OrderResponse
import com.selnelin.fdsh.network.HttpClientManager
import com.selnelin.fdsh.network.api.AKCOrderApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class CheckOrderRepo {

    /**
     * The service is created on first use and then reused by every call below.
     */
    private val api: AKCOrderApi by lazy {
        HttpClientManager.getInstance().createService(AKCOrderApi::class.java)
    }

    suspend fun getAllCartCoupon(requestData: List<CalculateCartRequest>): Base<CalculateCartResponse> =
        withContext(Dispatchers.IO) { async { api.receiveAllCoupon(requestData)!! }.await() }

    suspend fun calculateCart(requestData: List<CalculateCartRequest>): Base<CalculateCartResponse> =
        withContext(Dispatchers.IO) { async { api.getCartStatistics(requestData)!! }.await() }

    suspend fun createOrder(order: CreateOrder): Base<OrderResponse> =
        withContext(Dispatchers.IO) { async { api.createOrder(order)!! }.await() }

    /**
     * The payload type is Any, so callers must handle the result without a typed body.
     */
    suspend fun checkPay(orderId: String): Base<Any> =
        withContext(Dispatchers.IO) { async { api.getPayResult(orderId)!! }.await() }

    suspend fun getAKCAddress(): Base<ListContainer<BrandAddress>> =
        withContext(Dispatchers.IO) { async { api.getMyAddress()!! }.await() }

}

/*
 * Fetches the address list and moves an order to another address, each request running on
 * Dispatchers.IO through one lazily built AKCOrderApi.
 */
package com.selnelin.fdsh.plate.brand.order.repo

import com.selnelin.fdsh.entity.Base
import com.selnelin.fdsh.entity.brand.BrandAddress
import com.selnelin.fdsh.entity.brand.ListContainer
import com.selnelin.fdsh.network.HttpClientManager
import com.selnelin.fdsh.network.api.AKCOrderApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class BrandAddressRepo {

    suspend fun getAKCAddress(): Base<ListContainer<BrandAddress>> = withContext(Dispatchers.IO) {
        val data = async {
            api.getMyAddress()!!
        }
        data.await()
    }

    suspend fun modifyWebAddress(orderId: String, addressId: String): Base<Any> = withContext(Dispatchers.IO) {
        val data = async {
            api.editOrderAddress(orderId, addressId)!!
        }
        data.await()
    }

    /**
     * Built on first use by either method, then reused; Kotlin's default lazy is synchronized, so
     * concurrent first calls create one instance.
     */
    private val api: AKCOrderApi by lazy { HttpClientManager.getInstance().createService(AKCOrderApi::class.java) }
}

/*
 * Turns a BrandAddress into the flat argument list of AKCOrderApi.handleAddress and sends it off
 * the main thread, returning the server's Base reply to the suspending caller.
 */
package com.selnelin.fdsh.plate.brand.order.repo

import com.selnelin.fdsh.entity.Base
import com.selnelin.fdsh.entity.brand.BrandAddress
import com.selnelin.fdsh.network.HttpClientManager
import com.selnelin.fdsh.network.api.AKCOrderApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class AMAddressRepo {

    suspend fun modifyAKCAddress(handleAct: Int, params: BrandAddress): Base<Any> = withContext(Dispatchers.IO) {
        val data = async {
            // Null text fields are sent as empty strings and a null isDefault as 0; a null reply
            // makes !! throw, which await rethrows to the caller.
            api.handleAddress(handleAct,
                    params.name ?: "",
                    params.mobile ?: "",
                    params.province ?: "",
                    params.city ?: "",
                    params.area ?: "",
                    params.street ?: "",
                    params.provinceCode ?: "",
                    params.cityCode ?: "",
                    params.areaCode ?: "",
                    params.isDefault ?: 0,
                    params.id
            )!!
        }
        data.await()
    }

    private val api: AKCOrderApi by lazy { HttpClientManager.getInstance().createService(AKCOrderApi::class.java) }
}

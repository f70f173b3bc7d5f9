/*
 * Fetches address levels for the order flow: provinces first, then cities by a province code, then
 * areas by a city code, each call suspending the caller while the request runs on the IO
 * dispatcher.
 */
package com.selnelin.fdsh.plate.brand.order.repo

import com.selnelin.fdsh.entity.Base
import com.selnelin.fdsh.entity.brand.AKCAddress
import com.selnelin.fdsh.network.HttpClientManager
import com.selnelin.fdsh.network.api.AKCOrderApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class ChooseAddressRepo {

    /**
     * Created on first use, then shared by all three methods.
     */
    private val api: AKCOrderApi by lazy {
        HttpClientManager.getInstance().createService(AKCOrderApi::class.java)
    }

    /**
     * 获取省份
     */
    suspend fun getAkcProvince(): Base<List<AKCAddress>> {
        return withContext(Dispatchers.IO) {
            async {
                // The !! turns a null response into a NullPointerException thrown to the awaiting
                // caller.
                api.getProvinces()!!
            }.await()
        }
    }

    /**
     * 根据省code 获取市
     */
    suspend fun getAkcCity(provinceCode: String): Base<List<AKCAddress>> {
        return withContext(Dispatchers.IO) {
            async {
                api.getCities(provinceCode)!!
            }.await()
        }
    }

    /**
     * 根据地code 获取区域
     */

    suspend fun getAkcArea(cityCode: String): Base<List<AKCAddress>> {
        return withContext(Dispatchers.IO) {
            async {
                api.getArea(cityCode)!!
            }.await()
        }
    }

}

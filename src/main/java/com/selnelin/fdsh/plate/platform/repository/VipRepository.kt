/*
 * Wraps VIP and popup endpoints in suspend functions that each switch to Dispatchers.IO, run the
 * API call in an async child and await it, so callers get the response directly; all four share
 * one lazily built service.
 */
package com.selnelin.fdsh.plate.platform.repository

import com.selnelin.fdsh.entity.Base
import com.selnelin.fdsh.entity.BaseList
import com.selnelin.fdsh.entity.CpsHomeHeader
import com.selnelin.fdsh.entity.Function
import com.selnelin.fdsh.entity.PlatformGoodsBean
import com.selnelin.fdsh.entity.PlatformTabBean
import com.selnelin.fdsh.network.HttpClientManager
import com.selnelin.fdsh.network.api.PlatformKtKtApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class VipRepository{

    /**
     * Built on first use rather than at construction; Kotlin's default lazy is synchronized, so
     * concurrent first calls get one instance.
     */
    private val api by lazy {
        HttpClientManager.getInstance().createService(PlatformKtKtApi::class.java)
    }


    suspend fun getVIPCategorys(): Base<PlatformTabBean> =withContext(Dispatchers.IO) {
        async {
            api.getVipCategories()
        }.await()
    }
    suspend fun getVIPHeaderContent(): Base<CpsHomeHeader> =withContext(Dispatchers.IO) {
        async {
            api.getVipHeader()
        }.await()
    }
    /**
     * Both arguments pass through unchanged, in the order id then minId.
     */
    suspend fun getVipShopGoodsList(id:String, minId:String): Base<PlatformGoodsBean> =withContext(Dispatchers.IO) {
        async {
            api.getVipRecommendGoods(id,minId)
        }.await()
    }
    /**
     * @param location  where the popup is shown
     */
    suspend fun getPopup(location:String): BaseList<Function> =withContext(Dispatchers.IO){
        // An exception from the call surfaces at await and propagates out of withContext to the
        // caller.
        async {
            api.getHomePopup(location)
        }.await()
    }

}

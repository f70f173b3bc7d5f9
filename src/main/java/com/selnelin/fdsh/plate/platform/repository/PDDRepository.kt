/*
 * Wraps the platform API calls for PDD categories, goods lists, header, auth status and popups as
 * suspend functions. Each method switches to the IO dispatcher, starts the call in an async child
 * and awaits it at once, returning the Base or BaseList result directly. An exception from the
 * call propagates to the caller. All methods share one lazily built service.
 */
package com.selnelin.fdsh.plate.platform.repository

import com.selnelin.fdsh.base.CallAwait
import com.selnelin.fdsh.entity.Base
import com.selnelin.fdsh.entity.BaseList
import com.selnelin.fdsh.entity.CPSTabBeanContainer
import com.selnelin.fdsh.entity.CpsHomeHeader
import com.selnelin.fdsh.entity.Function
import com.selnelin.fdsh.entity.PDDGoodsContainer
import com.selnelin.fdsh.entity.PddAuthInfo
import com.selnelin.fdsh.network.HttpClientManager
import com.selnelin.fdsh.network.api.PlatformKtKtApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

/**
 * 拼多多 CPS 主页、商品列表、授权状态仓库
 */
class PDDRepository : CallAwait() {
    /**
     * Built on first access through HttpClientManager and reused by every later call.
     */
    private val api by lazy {
        HttpClientManager.getInstance().createService(PlatformKtKtApi::class.java)
    }

    suspend fun getPDDCategorys(): Base<CPSTabBeanContainer> {
        // Awaiting right after async adds no concurrency, so calls run one at a time.
        return withContext(Dispatchers.IO) { async { api.getPddCategories() }.await() }
    }

    suspend fun getPDDFunctionGoodsList(
        minId: String,
        type: String,
        listId: String?
    ): Base<PDDGoodsContainer> {
        return withContext(Dispatchers.IO) {
            // listId may be null and is forwarded unchanged.
            async { api.getPddGoodsNav(minId, type, listId) }.await()
        }
    }

    suspend fun getPDDGoodsList(
        minId: String,
        catId: String,
        sortType: String,
        listId: String?
    ): Base<PDDGoodsContainer> {
        return withContext(Dispatchers.IO) {
            async { api.getPddCommissionGoods(minId, catId, sortType, listId) }.await()
        }
    }

    suspend fun getPDDHeader(): Base<CpsHomeHeader> {
        return withContext(Dispatchers.IO) { async { api.getPddHeader() }.await() }
    }

    suspend fun getPddAuthStatus(): Base<PddAuthInfo> {
        return withContext(Dispatchers.IO) { async { api.getPddAuthStatus() }.await() }
    }

    /**
     * Unlike the other methods, this returns a BaseList.
     */
    suspend fun getPopup(location: String): BaseList<Function> {
        return withContext(Dispatchers.IO) {
            async { api.getHomePopup(location) }.await()
        }
    }
}

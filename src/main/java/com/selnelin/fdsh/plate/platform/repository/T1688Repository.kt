/*
 * Loads a header, category tabs, popup entries and a goods list for one platform section through a
 * shared API service. Each method moves to the IO dispatcher, starts the request with async and
 * awaits it at once, so the caller suspends until the response arrives.
 */
package com.selnelin.fdsh.plate.platform.repository

import com.selnelin.fdsh.entity.Base
import com.selnelin.fdsh.entity.BaseList
import com.selnelin.fdsh.entity.CPSTabBean
import com.selnelin.fdsh.entity.CpsHomeHeader
import com.selnelin.fdsh.entity.Function
import com.selnelin.fdsh.entity.PlatformGoodsBean
import com.selnelin.fdsh.network.HttpClientManager
import com.selnelin.fdsh.network.api.PlatformKtKtApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class T1688Repository {

    /**
     * Built on first access and then reused by all four methods.
     */
    private val api by lazy {
        HttpClientManager.getInstance().createService(PlatformKtKtApi::class.java)
    }

    suspend fun get1688HeaderContent(): Base<CpsHomeHeader> {
        return withContext(Dispatchers.IO) {
            async {
                api.getCpsHeader("12")
            }.await()
        }
    }

    suspend fun get1688Categorys(): BaseList<CPSTabBean> {
        return withContext(Dispatchers.IO) {
            async {
                api.getCpsCategories("12")
            }.await()
        }
    }

    /**
     * Uses a different literal argument from the other three methods.
     */
    suspend fun get1688Popup(): BaseList<Function> {
        return withContext(Dispatchers.IO) {
            async { api.getHomePopup("1688") }.await()
        }
    }

    /**
     * Passes id and minId through unchanged; the last two arguments are fixed.
     */
    suspend fun get1688ShopGoodsList(id: String, minId: String): Base<PlatformGoodsBean> {
        return withContext(Dispatchers.IO) {
            async {
                api.getCpsGoodsList("12", id, minId, "0", "")
            }.await()
        }
    }

}

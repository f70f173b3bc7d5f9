/*
 * Fetches shop lists, rank goods, rank categories and hot rank info from the remote rank API as
 * suspend calls that return Base-wrapped results. The service comes from the shared
 * HttpClientManager and is created lazily on first use. Every request switches to the IO
 * dispatcher, so callers may invoke these from the main thread.
 */
package com.selnelin.fdsh.plate.rank.repository

import com.selnelin.fdsh.base.CallAwait
import com.selnelin.fdsh.entity.Base
import com.selnelin.fdsh.entity.HotRankCategory
import com.selnelin.fdsh.entity.rank.NewRankCategory
import com.selnelin.fdsh.entity.rank.RankGoods
import com.selnelin.fdsh.entity.rank.RankShopList
import com.selnelin.fdsh.network.HttpClientManager
import com.selnelin.fdsh.network.api.RankApiKt

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class HotRankRepository : CallAwait() {

    private val api: RankApiKt by lazy { HttpClientManager.getInstance().createService(RankApiKt::class.java) }

    /**
     * back is 20 unless the caller passes another value; minId is forwarded unchanged.
     */
    suspend fun getCategoryList(saleType: Int, cid: Int, minId: String, back: Int = 20  ): Base<RankShopList> {
        return withContext(Dispatchers.IO) {
            // Any exception thrown by the API call comes back out of await and reaches the caller.
            async { api.getCategoryList(saleType, cid, minId, back) }.await()
        }
    }
    suspend fun getGoodsList(platformType: String?, sort: String?, cid: String?, minId: String): Base<RankGoods> {
        return withContext(Dispatchers.IO) {
            async { api.getRankGoods(platformType, sort, cid, minId) }.await()
        }
    }


    suspend fun getAllCategory(): Base<NewRankCategory> {
        return withContext(Dispatchers.IO) {
            async { api.getRankCategories() }.await()
        }
    }

    suspend fun getHotInfo(): Base<HotRankCategory> {
        return withContext(Dispatchers.IO) {
            async { api.getHotRankInfo() }.await()
        }
    }
}

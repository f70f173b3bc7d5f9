/*
 * Fetches platform shopping data for coroutine callers: goods lists, brands, banners, tabs, header
 * content, hour-based lists and popups. Each suspend method switches to Dispatchers.IO, runs one
 * call on the lazily built PlatformKtKtApi service inside async, awaits it at once, and returns
 * the Base or BaseList wrapper unchanged. No state is shared apart from that service, so the
 * methods can be called in any order.
 */
package com.selnelin.fdsh.plate.platform.repository

import com.selnelin.fdsh.base.CallAwait
import com.selnelin.fdsh.entity.Base
import com.selnelin.fdsh.entity.BaseList
import com.selnelin.fdsh.entity.CpsHomeHeader
import com.selnelin.fdsh.entity.Function
import com.selnelin.fdsh.entity.GoodsItem
import com.selnelin.fdsh.entity.JDBannerBean
import com.selnelin.fdsh.entity.JDBrandBean
import com.selnelin.fdsh.entity.JDGoodsContainer
import com.selnelin.fdsh.entity.JDMomentTimeBean
import com.selnelin.fdsh.entity.JDTabBean
import com.selnelin.fdsh.network.HttpClientManager
import com.selnelin.fdsh.network.api.PlatformKtKtApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class JDRepository : CallAwait() {

    /**
     * The service is built on first access, not when the repository is constructed. Kotlin's
     * default synchronized lazy mode means concurrent first calls still share one instance.
     */
    private val api by lazy { HttpClientManager.getInstance().createService(PlatformKtKtApi::class.java) }

    suspend fun getBrandGoodsList(minId: String): Base<JDGoodsContainer<JDBrandBean>> =
        withContext(Dispatchers.IO) {
            // The async child is awaited at once, so the request runs in sequence on the IO
            // dispatcher. If the call throws, the exception cancels the withContext scope and is
            // rethrown to the caller of this method.
            async { api.getJdBrands(minId) }.await()
        }

    suspend fun getExplosionGoodsList(): Base<JDGoodsContainer<GoodsItem>> =
        withContext(Dispatchers.IO) {
            async { api.getJdHot() }.await()
        }

    suspend fun getJDBanner(type: String): Base<JDBannerBean> =
        withContext(Dispatchers.IO) {
            async { api.getIndexBanner(type) }.await()
        }

    suspend fun getJDCategorys(): Base<List<JDTabBean>> = withContext(Dispatchers.IO) {
        async { api.getJdTabs() }.await()
    }

    suspend fun getJDDeliveryGoodsList(minId: String, type: String): Base<JDGoodsContainer<GoodsItem>> =
        withContext(Dispatchers.IO) {
            async { api.getJdGoodsByType(minId, type) }.await()
        }

    suspend fun getJDHeader(): Base<CpsHomeHeader> =
        withContext(Dispatchers.IO) {
            async { api.getHeaderContent() }.await()
        }

    suspend fun getJDHomeGoodsList(
        minId: String, type: String, so: String, brandId: String
    ): Base<JDGoodsContainer<GoodsItem>> = withContext(Dispatchers.IO) {
        // The four arguments go to getJdGoods in the same order with no checks, so empty strings
        // reach the service as given.
        async { api.getJdGoods(minId, type, so, brandId) }.await()
    }

    suspend fun getJDMomentGoodsList(hour: String): Base<JDGoodsContainer<GoodsItem>> =
        withContext(Dispatchers.IO) {
            async { api.getJdSeckill(hour) }.await()
        }

    suspend fun getJDMomentTimeList(): Base<List<JDMomentTimeBean>> =
        withContext(Dispatchers.IO) {
            async { api.getJdSeckillTimes() }.await()
        }

    suspend fun getJDSelfGoodsList(minId: String, type: String): Base<JDGoodsContainer<GoodsItem>> =
        withContext(Dispatchers.IO) {
            async { api.getJdSelf(minId, type) }.await()
        }

    suspend fun getNineGoodsList(minId: String, nineType: String): Base<JDGoodsContainer<GoodsItem>> =
        withContext(Dispatchers.IO) {
            async { api.getNinePointNine(minId, nineType) }.await()
        }

    suspend fun getPopup(location: String): BaseList<Function> =
        withContext(Dispatchers.IO) {
            // This method returns a BaseList wrapper, while every other method here returns a
            // Base.
            async { api.getHomePopup(location) }.await()
        }

}

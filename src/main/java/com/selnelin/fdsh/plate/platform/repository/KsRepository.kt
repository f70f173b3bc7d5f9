/*
 * Fetches banners, categories, goods pages and an invite poster through one lazily created API
 * service, each on the IO dispatcher.
 */
package com.selnelin.fdsh.plate.platform.repository

import com.selnelin.fdsh.entity.Base
import com.selnelin.fdsh.entity.BaseList
import com.selnelin.fdsh.entity.Function
import com.selnelin.fdsh.entity.PlatformGoodsBean
import com.selnelin.fdsh.entity.ks.KsCategory
import com.selnelin.fdsh.network.HttpClientManager
import com.selnelin.fdsh.network.api.PlatformKtKtApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

/**
 * 快手数据仓库。
 */
class KsRepository {
    /**
     * Created on first fetch; the default lazy mode is synchronized, so concurrent first calls
     * share one instance.
     */
    private val api: PlatformKtKtApi by lazy {
        HttpClientManager.getInstance().createService(PlatformKtKtApi::class.java)
    }

    /**
     * 快手Banner图列表
     */
    suspend fun getKsBanner(): BaseList<Function> = withContext(Dispatchers.IO) {
        // Calling async and then await at once runs the request like a direct call, and its
        // exception reaches the caller.
        val data = async { api.getCpsBanners("10") }
        data.await()
    }

    /**
     * 快手分类
     */
    suspend fun getKsCategory(): BaseList<KsCategory> = withContext(Dispatchers.IO) {
        val data = async { api.getKsCategories("10") }
        data.await()
    }

    /**
     * 快手商品列表
     */
    suspend fun getKsGoodsList(keyword: String, catId: String, sort: String, minId: String): Base<PlatformGoodsBean> = withContext(Dispatchers.IO) {
        // The filters pass through unchanged; nothing here validates them or gives them defaults.
        val data = async { api.getCpsGoods("10", keyword, catId, sort, minId) }
        data.await()
    }

    /**
     * 快手邀请海报
     */
    suspend fun getKsInvitePoster(): Base<String> = withContext(Dispatchers.IO) {
        val data = async { api.getInvitePoster() }
        data.await()
    }
}

/*
 * Fetches category, goods, live-room, banner, popup and share-link data from the network service
 * and hands each response back unchanged in its Base or BaseList wrapper. Every method moves onto
 * the IO dispatcher, starts the matching call on the shared api service inside async and awaits it
 * at once. Callers must invoke these from a coroutine.
 */
package com.selnelin.fdsh.plate.platform.repository

import com.selnelin.fdsh.base.BaseRepository
import com.selnelin.fdsh.entity.Base
import com.selnelin.fdsh.entity.BaseList
import com.selnelin.fdsh.entity.Function
import com.selnelin.fdsh.entity.PlatformGoodsBean
import com.selnelin.fdsh.entity.dy.DyGoodsTabBean
import com.selnelin.fdsh.entity.dy.DyLiveBean
import com.selnelin.fdsh.entity.dy.DyLiveCategory
import com.selnelin.fdsh.entity.dy.DyLiveGoods
import com.selnelin.fdsh.entity.dy.DyShareLinkBean
import com.selnelin.fdsh.network.HttpClientManager
import com.selnelin.fdsh.network.api.PlatformKtKtApi

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class DyRepository : BaseRepository() {
    /**
     * Built lazily on first use, then shared by every method of this repository instance.
     */
    private val api : PlatformKtKtApi by lazy { HttpClientManager.getInstance().createService(PlatformKtKtApi::class.java) }

    suspend fun getDyCategory(): BaseList<DyGoodsTabBean> {
        return withContext(Dispatchers.IO) {
            // Awaiting straight away makes the call sequential; any failure is rethrown by await
            // and leaves withContext to reach the caller.
            val bean = async { api.getDouyinCategories() }
            bean.await()
        }
    }
    suspend fun getDyCategoryGoods(cateId:String, minId:String):Base<PlatformGoodsBean> {
        return withContext(Dispatchers.IO) {
            // The service takes minId before cateId, the reverse of this method's parameter order.
            val bean = async { api.getDouyinCategoryGoods(minId, cateId) }
            bean.await()
        }
    }
    suspend fun getDyLiveList(liveStatus:String,pageNo:String):Base<DyLiveBean> {
        return withContext(Dispatchers.IO) {
            // The last two arguments are fixed to an empty string and 0, so callers choose only
            // the live status and page.
            val bean = async { api.getDouyinLives(liveStatus,pageNo,"",0) }
            bean.await()
        }
    }

    /**
     * The three ids go to the service in the order received.
     */
    suspend fun getShareLink(author_openid:String,buyinId:String,itemId:String):Base<DyShareLinkBean> {
        return withContext(Dispatchers.IO) {
            val bean = async { api.createDouyinShareLink(author_openid,buyinId,itemId) }
            bean.await()
        }
    }

    suspend fun getLiveBanner() : BaseList<Function>{
        return withContext(Dispatchers.IO) {
            val banners = async { api.getDouyinBanners() }
            banners.await()
        }
    }

    /**
     * The caller's location string is passed straight to the home popup endpoint.
     */
    suspend fun getPopup(location : String) : BaseList<Function>{
        return withContext(Dispatchers.IO) {
            val banners = async { api.getHomePopup(location) }
            banners.await()
        }
    }

    suspend fun getLiveRoomCategory() : BaseList<DyLiveCategory>{

        return withContext(Dispatchers.IO) {
            val categories = async { api.getDouyinRoomCategories() }
            categories.await()
        }
    }

    /**
     * roomId and pageNo are forwarded in the same order.
     */
    suspend fun getLiveProducts(roomId : String, pageNo : String) : Base<DyLiveGoods>{
        return withContext(Dispatchers.IO) {
            val products = async { api.getDouyinLiveProducts(roomId,pageNo) }
            products.await()
        }
    }
}

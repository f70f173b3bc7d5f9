/*
 * Wraps FindKtApi search and discovery calls in suspend functions that each switch to the IO
 * dispatcher, make one API call and return its Base-wrapped result to the caller. All methods
 * share one lazily created API service, and no method depends on another or on call order.
 */
package com.selnelin.fdsh.plate.user.repository

import com.selnelin.fdsh.base.CallAwait
import com.selnelin.fdsh.entity.Base
import com.selnelin.fdsh.entity.DiscoveryListContainer
import com.selnelin.fdsh.entity.FeaturedContainer
import com.selnelin.fdsh.entity.GoodsItem
import com.selnelin.fdsh.entity.MaterialBean
import com.selnelin.fdsh.entity.SearchDiscoveryHotword
import com.selnelin.fdsh.network.HttpClientManager
import com.selnelin.fdsh.network.api.FindKtApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

/**
 * Repository for the search/discovery screens; every request runs on the IO dispatcher.
 */
class SearchDiscoveryRepository:CallAwait()  {
    /**
     * Built on first use by whichever method runs first, then reused by every later call on this
     * instance.
     */
    private val api:FindKtApi by lazy { HttpClientManager.getInstance().createService(FindKtApi::class.java) }
    suspend fun handlePreferentialItemLog(itemString: ArrayList<GoodsItem>): Base<String>?{
        return withContext(Dispatchers.IO){
            // The async block is awaited at once, so the call runs sequentially inside
            // withContext.
            async {return@async api.uploadPreferentialItemLog(itemString)}.await()
        }
    }

    suspend fun changeCopyWriter(content:String?): Base<String>? {
        return withContext(Dispatchers.IO){
            // A null content is forwarded to convertLink unchanged.
            async {  return@async api.convertLink(content)}.await()
        }
    }

    suspend fun searchHotWord(type:Int): Base<List<SearchDiscoveryHotword>>? {
        return withContext(Dispatchers.IO){
            async { return@async api.getDiscoverHotWords(type) }.await()
        }
    }

    suspend fun searchMaterial(minId:String, keyword:String): Base<DiscoveryListContainer<MaterialBean>>? {
        return withContext(Dispatchers.IO){
            // The middle argument is fixed at 1 here.
            async { return@async api.searchDiscover(minId,1,keyword) }.await()
        }
    }

    suspend fun searchFeatured(minId:String,keyword:String): Base<FeaturedContainer>? {
        return withContext(Dispatchers.IO){
            // Same minId and keyword as searchMaterial, but with 0 as the middle argument and the
            // V2 endpoint.
            async { return@async api.searchDiscoverV2(minId,0,keyword) }.await()
        }
    }


}

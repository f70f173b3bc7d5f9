/*
 * Wraps calls on two service interfaces created through HttpClientManager in suspend functions,
 * each returning the service's nullable Base-wrapped result. Every method switches to
 * Dispatchers.IO, starts its call in async and awaits it at once, so the caller suspends until
 * that call completes. Both services are built lazily and shared by all calls on one repository
 * instance. No call order is required.
 */
package com.selnelin.fdsh.plate.user.repository

import com.selnelin.fdsh.entity.Base
import com.selnelin.fdsh.entity.ChainBean
import com.selnelin.fdsh.entity.FeaturedContainer
import com.selnelin.fdsh.entity.GoodsItem
import com.selnelin.fdsh.entity.SelectedBuyUrl
import com.selnelin.fdsh.entity.SelectedComment
import com.selnelin.fdsh.entity.SelectedOneKeySend
import com.selnelin.fdsh.network.api.CommonKtApi
import com.selnelin.fdsh.network.api.FindKtApi
import com.selnelin.fdsh.network.HttpClientManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class FeaturedRepository :BaseRepository(){

    /**
     * Created on first access and reused afterwards; lazy's default synchronized mode means that
     * concurrent first accesses still build only one service.
     */
    private val api by lazy {
        HttpClientManager.getInstance().createService(FindKtApi::class.java)
    }

    private val commonApi by lazy {
        HttpClientManager.getInstance().createService(CommonKtApi::class.java)
    }

    suspend fun getFeaturedData(minId: String, type: String): Base<FeaturedContainer>? =
        withContext(Dispatchers.IO) {
            // Awaiting straight after async gives the same result as a direct call. A failure is
            // rethrown from await and also cancels the withContext scope, so it reaches the
            // caller.
            val data = async { api.f(minId, type) }
            return@withContext data.await()
        }

    suspend fun changeComment(editId:String,comment:String): Base<SelectedComment>? =
        withContext(Dispatchers.IO){
            val data = async { api.c(editId, comment) }
            return@withContext data.await()
        }

    suspend fun getBuyUrl(editId:String): Base<SelectedBuyUrl>? =
        withContext(Dispatchers.IO){
            val data = async { api.k(editId) }
            return@withContext data.await()
        }

    suspend fun oneKeySend(app:String,editId:String,content:String,comment:String): Base<SelectedOneKeySend>? =
        withContext(Dispatchers.IO){
            val data = async { api.a(app, editId, content, comment) }
            return@withContext data.await()
        }

    /**
     * Unlike the other methods, every parameter here is nullable and the call goes to commonApi,
     * with the arguments passed in their declared order.
     */
    suspend fun getChainTransfer(
        type:String?,
        itemid:String?,
        itemurl:String?,
        couponurl:String?,
        search_id:String?,
        itemtitle:String?,
        itemprice:String?,
        itemendprice:String?
    ): Base<ChainBean>? =
        withContext(Dispatchers.IO){
            val data = async { commonApi.n(type,itemid,itemurl,couponurl,search_id,itemtitle,itemprice,itemendprice) }
            return@withContext data.await()
        }

    suspend fun getSelectedBottomProd(itemid:String,activityid:String): Base<GoodsItem>? =
        withContext(Dispatchers.IO){
            val data = async { api.j(itemid,activityid) }
            return@withContext data.await()
        }
}

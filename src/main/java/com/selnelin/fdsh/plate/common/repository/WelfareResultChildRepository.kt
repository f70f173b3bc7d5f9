/*
 * Wraps ToolApi network requests as suspend functions that move to Dispatchers.IO, start the
 * request with async and await it at once, then hand back the response wrapper. The service is
 * built through HttpClientManager the first time any method needs it and is then shared by every
 * method, so calls can come in any order.
 */
package com.selnelin.fdsh.plate.common.repository

import com.selnelin.fdsh.base.CallAwait
import com.selnelin.fdsh.entity.AlertData
import com.selnelin.fdsh.entity.Base
import com.selnelin.fdsh.entity.BaseList
import com.selnelin.fdsh.entity.GoodsItem
import com.selnelin.fdsh.entity.rank.RankShopList
import com.selnelin.fdsh.network.HttpClientManager
import com.selnelin.fdsh.network.api.ToolApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class WelfareResultChildRepository: CallAwait() {
   /**
    * Being lazy, the service is created on first use, not when the repository is constructed.
    */
   private val api by lazy {
        HttpClientManager.getInstance().createService(ToolApi::class.java)
    }
    suspend fun getAlertData(keyword:String): Base<AlertData> = withContext(Dispatchers.IO){
        // Awaiting immediately makes the request run sequentially; an exception from the request
        // is rethrown by withContext to the caller.
        val data = async { api.accurateSearch(keyword) }
        data.await()
    }

    //分类列表
    suspend fun getCategoryList(): Base<RankShopList> = withContext(Dispatchers.IO){
        val data = async { api.getRankShopList() }
        data.await()
    }

    //特定榜单获取所有的商品信息
    suspend fun getRankList(saleType:Int,cid:Int,back:Int=100): Base<RankShopList> = withContext(Dispatchers.IO){
        // Callers that omit back send 100, passed unchanged with saleType and cid.
        val data = async { api.getRankList(saleType,cid,back) }
        data.await()
    }

    //二级分类获取所有的商品信息
    suspend fun getWelfareAllowGoods(sonCategory: String="", sort: String="", cid: String, minId: String):BaseList<GoodsItem> {
        return withContext(Dispatchers.IO){
            // sonCategory and sort default to empty strings and are forwarded as is, while cid and
            // minId must always be supplied.
            val data = async { api.searchGoodsByCategory(sonCategory,sort,cid,minId) }
            data.await()
        }
    }

    //不带二级分类，所有可购买商品
    suspend fun getWelfareAllowGoodsAll(type: String="1", minId: String, listId: String): Base<ArrayList<GoodsItem>>? {

        return withContext(Dispatchers.IO) {
            val data = async { api.getPlatformGoodsList(type, minId, listId) }
            data.await()
        }
    }

    //分页获取我的收藏，首个参数使用接口默认值
    suspend fun listCollectGoods(page:Int,platformType: String): BaseList<GoodsItem>? = withContext(Dispatchers.IO){
        val data = async { api.listCollectGoods(page = page, platformType = platformType) }
        data.await()
    }
}

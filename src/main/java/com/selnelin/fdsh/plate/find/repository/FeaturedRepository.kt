/*
 * Wraps the find screen's network calls in suspend functions. Each method moves to the IO
 * dispatcher, runs one service call in an async child, awaits it and returns the service's
 * response object unchanged. Two service instances are built from HttpClientManager on first use:
 * FindKtApi for most calls and CommonKtApi for link conversion. Beyond these two instances no
 * state is shared between calls. Where a titleType is accepted, null is turned into an empty
 * string before it reaches the service.
 */
package com.selnelin.fdsh.plate.find.repository

import com.selnelin.fdsh.base.CallAwait
import com.selnelin.fdsh.entity.Base
import com.selnelin.fdsh.entity.BaseList
import com.selnelin.fdsh.entity.ChainBean
import com.selnelin.fdsh.entity.ChangeLinkData
import com.selnelin.fdsh.entity.FeaturedContainer
import com.selnelin.fdsh.entity.GoodsItem
import com.selnelin.fdsh.entity.SelectedComment
import com.selnelin.fdsh.entity.WireBathChangeLink
import com.selnelin.fdsh.entity.WireChangeFunction
import com.selnelin.fdsh.entity.WireReportContentEntity
import com.selnelin.fdsh.entity.WireReportListEntity
import com.selnelin.fdsh.entity.WireSendWeChat
import com.selnelin.fdsh.network.HttpClientManager
import com.selnelin.fdsh.network.api.CommonKtApi
import com.selnelin.fdsh.network.api.FindKtApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class FeaturedRepository : CallAwait() {
    /**
     * Created on first access and reused for every later call; Kotlin's default lazy delegate is
     * synchronized, so concurrent first calls share one instance.
     */
    private val api: FindKtApi by lazy {
        HttpClientManager.getInstance().createService(FindKtApi::class.java)
    }

    /**
     * Used only by getChainTransfer and getChangeLink.
     */
    private val commonApi: CommonKtApi by lazy {
        HttpClientManager.getInstance().createService(CommonKtApi::class.java)
    }

    suspend fun getFeaturedData(minId: String, type: String): Base<FeaturedContainer> {
        return withContext(Dispatchers.IO) {
            // The async block is awaited at once, so the call runs sequentially on the IO pool;
            // any exception from the service call comes out of await and is thrown from this
            // method.
            async {
                return@async api.getChoicenessItemList(minId, type)
            }.await()
        }
    }

    suspend fun changeComment(editId: String, comment: String): Base<SelectedComment> {
        return withContext(Dispatchers.IO){
            async {
                return@async api.getTwByOne(editId, comment)
            }.await()
        }
    }

    suspend fun changeCommentV2(editId: String, comment: String, titleType: String?): Base<SelectedComment> {
        return withContext(Dispatchers.IO){
            async {
                // A null titleType is sent as "", so the service always gets a non-null string.
                return@async api.getTwByOneV2(editId, comment, titleType ?: "")
            }.await()
        }
    }

    /**
     * The whole list is handed to the service in one call, as given.
     */
    suspend fun handlePreferentialItemLog(itemString: ArrayList<GoodsItem>): Base<String>{
        return withContext(Dispatchers.IO){
            async {
                return@async api.uploadPreferentialItemLog(itemString)
            }.await()
        }
    }

    /**
     * Arguments are forwarded in declaration order; only titleType is mapped from null to "",
     * while the other nullable values reach the service as they are.
     */
    suspend fun getChainTransfer(type: String?,
                                 itemid: String?,
                                 itemurl: String?,
                                 couponurl: String?,
                                 searchId: String?,
                                 itemtitle: String?,
                                 itemprice: String?,
                                 itemendprice: String?,
                                 tkrates: String?,
                                 showEstimate: String?,
                                 attrs: String?,
                                 prodUrl: String?,
                                 from: String?,
                                 titleType: String?,
                                 requestType: Int,
                                 show: String): Base<ChainBean> {
        return withContext(Dispatchers.IO){
            async {
                return@async commonApi.convertGoodsLink(type, itemid, itemurl, couponurl, searchId,
                    itemtitle, itemprice, itemendprice, tkrates, showEstimate, attrs,
                    prodUrl, from, titleType?: "", requestType, show)
            }.await()
        }
    }

    suspend fun getWireBatchChangeLink(url: String, source: String) : Base<WireBathChangeLink>{
        return withContext(Dispatchers.IO){
            async {
                return@async api.batchChangeLink(url, source)
            }.await()
        }
    }

    /**
     * titleType gives "" either when it is left out (the default) or when null is passed
     * explicitly. Unlike the other methods, the result is ChangeLinkData, not wrapped in Base.
     */
    suspend fun  getChangeLink(type: String,content: String,attrs: String, titleType: String? = ""): ChangeLinkData{
        return withContext(Dispatchers.IO){
            async {
                return@async commonApi.changeLink(type, content, attrs, titleType?: "")
            }.await()
        }
    }

    /**
     * Returns a BaseList, not the Base wrapper used by most other methods here.
     */
    suspend fun getWireTypeList() : BaseList<WireReportListEntity> {
        return withContext(Dispatchers.IO){
            async {
                val result = api.getWireClassify()
                return@async result
            }.await()
        }
    }

    /**
     * minId is an Int defaulting to 1, unlike getFeaturedData's String minId. Because type comes
     * after the default, leaving minId out requires a named argument, e.g. getWireContentList(type
     * = "a") requests page 1.
     */
    suspend fun getWireContentList(minId: Int = 1,type : String) : Base<WireReportContentEntity> {
        return withContext(Dispatchers.IO){
            async {
                val result = api.getReportList(minId, type)
                return@async result
            }.await()
        }
    }

    suspend fun getWireSendWechat(content : String,image : String) : Base<WireSendWeChat>{
        return withContext(Dispatchers.IO){
            async {
                val result = api.sendWechat(content, image)
                return@async result
            }.await()
        }
    }

    /**
     * Also takes url and source, but calls changeWireLink and returns WireChangeFunction, not the
     * batchChangeLink call used by getWireBatchChangeLink.
     */
    suspend fun getWireChangeLink(url : String,source : String) : Base<WireChangeFunction>{
        return withContext(Dispatchers.IO){
            async {
                val result = api.changeWireLink(url, source)
                return@async result
            }.await()
        }
    }
}

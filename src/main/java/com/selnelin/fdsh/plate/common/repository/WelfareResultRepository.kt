/*
 * Gives callers suspend functions for welfare-related server requests, each passing its argument
 * unchanged to one method of a shared ToolApi service and returning the Base-wrapped result. The
 * repository holds no other state, and its calls need no particular order.
 */
package com.selnelin.fdsh.plate.common.repository

import com.selnelin.fdsh.base.CallAwait
import com.selnelin.fdsh.entity.Base
import com.selnelin.fdsh.entity.GoodsItem
import com.selnelin.fdsh.entity.tool.WelfareBean
import com.selnelin.fdsh.entity.tool.WelfareCoverBean
import com.selnelin.fdsh.entity.tool.WelfareEditorBean
import com.selnelin.fdsh.entity.tool.WelfareResponseBean
import com.selnelin.fdsh.network.HttpClientManager
import com.selnelin.fdsh.network.api.ToolApi
import kotlinx.coroutines.async
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Each method runs one ToolApi request inside the context from Dispatchers.IO and suspends the caller
 * until the Base result is returned.
 */
class WelfareResultRepository : CallAwait() {
    /**
     * Built on first use through the HttpClientManager singleton and reused by every later call,
     * so no service is created until a request is made.
     */
    private val api: ToolApi by lazy {
        HttpClientManager.getInstance().createService(ToolApi::class.java)
    }

    suspend fun savePreviewWelfare(string: String): Base<WelfareResponseBean> = withContext(Dispatchers.IO) {
        // The async is awaited at once, so nothing runs in parallel; await rethrows any exception
        // from the api call, and withContext passes it on to the caller.
        val call = async { api.addPreferential(string) }
        call.await()
    }

    suspend fun getCoverList(): Base<WelfareCoverBean> = withContext(Dispatchers.IO) {
        val call = async { api.getCoverList() }
        call.await()
    }

    suspend fun addSnareNum(id: String): Base<WelfareBean> = withContext(Dispatchers.IO) {
        val call = async { api.addShareNum(id) }
        call.await()
    }

    suspend fun getHaveChosenItem(id: String): Base<WelfareEditorBean> = withContext(Dispatchers.IO) {
        val call = async { api.getChosenItems(id) }
        call.await()
    }

    /**
     * The list goes to the api as given, and an empty list still results in a request.
     */
    suspend fun handlePreferentialItemLog(itemString: ArrayList<GoodsItem>): Base<String> = withContext(Dispatchers.IO) {
        val call = async { api.logPreferentialItems(itemString) }
        call.await()
    }
}

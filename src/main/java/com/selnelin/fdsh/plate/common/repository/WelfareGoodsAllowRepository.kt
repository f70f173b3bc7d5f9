/*
 * Fetches one page of preferential welfare listings from ToolApi on the IO dispatcher and returns
 * the server's Base wrapper to the suspended caller.
 */
package com.selnelin.fdsh.plate.common.repository

import com.selnelin.fdsh.base.CallAwait
import com.selnelin.fdsh.entity.Base
import com.selnelin.fdsh.entity.tool.WelfareListBean
import com.selnelin.fdsh.network.HttpClientManager
import com.selnelin.fdsh.network.api.ToolApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class WelfareGoodsAllowRepository : CallAwait() {
    /**
     * Built on first use from the HttpClientManager singleton, so constructing the repository
     * creates no service.
     */
    private val api by lazy {
        HttpClientManager.getInstance().createService(ToolApi::class.java)
    }

    suspend fun getPreferentialList(keyWord:String,type:String,secondType:String,page:String): Base<WelfareListBean> {
        return withContext(Dispatchers.IO) {
            val data = async {
                api.getPreferentialList(keyWord,type,secondType,page)
            }
            data.await()
        }

    }
}

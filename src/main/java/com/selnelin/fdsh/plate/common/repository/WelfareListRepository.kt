/*
 * Wraps three ToolApi calls on welfare items: addShareNum by id, deleting a self-posted item by
 * id, and paging the filtered list. Each call runs on the IO dispatcher while the caller suspends
 * until the Base result arrives.
 */
package com.selnelin.fdsh.plate.common.repository

import com.selnelin.fdsh.base.CallAwait
import com.selnelin.fdsh.entity.Base
import com.selnelin.fdsh.entity.tool.WelfareBean
import com.selnelin.fdsh.entity.tool.WelfareListBean
import com.selnelin.fdsh.network.HttpClientManager
import com.selnelin.fdsh.network.api.ToolApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class WelfareListRepository : CallAwait() {
    private val api by lazy {
        HttpClientManager.getInstance().createService(ToolApi::class.java)
    }

    suspend fun addSnareNum(id: String): Base<WelfareBean> {
        return withContext(Dispatchers.IO) {
            // The async child is awaited at once, so the call runs in order with the caller, and
            // an exception thrown by the api call surfaces from await to the caller.
            val data = async {
                api.addShareNum(id)
            }
            data.await()
        }

    }

    suspend fun deleteWelfare(id: String): Base<WelfareBean> {
        return withContext(Dispatchers.IO) {
            val data = async {
                api.deleteSelfPreferential(id)
            }
            data.await()
        }

    }

    suspend fun getPreferentialList(keyWord:String,type:String,secondType:String,page:String):Base<WelfareListBean>{
        return withContext(Dispatchers.IO){
            val data = async {
                api.getPreferentialList(keyWord,type,secondType,page)
            }
            data.await()
        }
    }

}

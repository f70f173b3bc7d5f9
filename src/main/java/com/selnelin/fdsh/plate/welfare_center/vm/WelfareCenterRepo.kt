/*
 * Loads welfare center data over HTTP, putting the user broadcast list into the page result, and
 * opens a luck bag by level.
 */
package com.selnelin.fdsh.plate.welfare_center.vm

import com.selnelin.fdsh.entity.Base
import com.selnelin.fdsh.entity.welfare.WelfareCenter
import com.selnelin.fdsh.entity.welfare.WelfareOpenLuckBag
import com.selnelin.fdsh.network.HttpClientManager
import com.selnelin.fdsh.network.api.WelfareCenterApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class WelfareCenterRepo {

    /**
     * The service is created on first use, so building the repo does not touch the HTTP client.
     */
    private val api:WelfareCenterApi by lazy {
        HttpClientManager.getInstance().createService(WelfareCenterApi::class.java)
    }

    suspend fun getMultiListData():Base<WelfareCenter> = withContext(Dispatchers.IO) {
        // Awaiting here means the page request completes before the broadcast request starts.
        val page1 = async {
            api.getWelfareCenter()
        }.await()
        val broadcasts = async {
            api.getUserBroadcasts()
        }

        val broadcastList= broadcasts.await()
        // Broadcasts replace user_broadcast only on code 200 with non-empty data, and null entries
        // are dropped.
        if (broadcastList?.code==200&&!broadcastList.data.isNullOrEmpty()){
            val list =broadcastList.data.mapNotNull { it }
            page1?.data?.module_data?.base_info?.user_broadcast = list
        }
        return@withContext  Base<WelfareCenter>(page1?.data).also {
            // A null page response gives code 0 with null data and msg.
            it.code=  page1?.code ?: 0
            it.msg = page1?.msg
        }
    }

    suspend fun getOpenLuckBag(level:String):Base<WelfareOpenLuckBag>?{
        return api.openWelfareLuckBag(level)
    }

}

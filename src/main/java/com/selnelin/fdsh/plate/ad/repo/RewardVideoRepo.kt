/*
 * Sends a reward video report through a lazily created API service and hands the server's Base
 * response back to the suspending caller.
 */
package com.selnelin.fdsh.plate.ad.repo

import com.selnelin.fdsh.base.HttpClient
import com.selnelin.fdsh.entity.Base
import com.selnelin.fdsh.network.HttpClientManager
import com.selnelin.fdsh.network.api.CommonKtApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class RewardVideoRepo : HttpClient() {

    private val api: CommonKtApi by lazy {
        HttpClientManager.getInstance().createService(CommonKtApi::class.java)
    }

    suspend fun fdAdCallback(
        type: String?,
        content: String?
    ): Base<*>? =
        withContext(Dispatchers.Default) {
            // The async block is awaited at once, so the request runs on Dispatchers.Default and
            // its result or failure comes back as with a direct call.
            val data = async {
                api.reportRewardVideo(type, content)
            }.await()
            data
        }

}

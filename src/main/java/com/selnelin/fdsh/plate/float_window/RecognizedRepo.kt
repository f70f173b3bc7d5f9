/*
 * Fetches RecognizedData from the network API on the IO dispatcher, so callers may suspend from
 * the main thread.
 */
package com.selnelin.fdsh.plate.float_window

import com.selnelin.fdsh.base.CallAwait
import com.selnelin.fdsh.entity.Base
import com.selnelin.fdsh.entity.RecognizedData
import com.selnelin.fdsh.network.HttpClientManager
import com.selnelin.fdsh.network.api.CommonKtApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class RecognizedRepo : CallAwait() {
    /**
     * The service is created on first use, not when the repository is built.
     */
    private val api by lazy {
        HttpClientManager.getInstance().createService(CommonKtApi::class.java)
    }

    suspend fun getRecognizedData(): Base<RecognizedData> = withContext(Dispatchers.IO) {
        val deferred = async { api.getPailitaoLink() }
        return@withContext deferred.await()
    }
}

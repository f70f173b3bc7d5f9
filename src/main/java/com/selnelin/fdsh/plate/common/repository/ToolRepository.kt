/*
 * Fetches item details for a keyword through ToolApi, running the request on the IO dispatcher and
 * suspending until it returns.
 */
package com.selnelin.fdsh.plate.common.repository

import com.selnelin.fdsh.base.CallAwait
import com.selnelin.fdsh.network.HttpClientManager
import com.selnelin.fdsh.network.api.ToolApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class ToolRepository : CallAwait() {

    /**
     * The service is created by the shared HttpClientManager on first use and reused for later
     * calls.
     */
    private val api by lazy {
        HttpClientManager.getInstance().createService(ToolApi::class.java)
    }

    suspend fun getItemDetails(
        keyWord: String
    ) = withContext(
        Dispatchers.IO
    ) {
        async {
            api.getItemDetails(
                keyword = keyWord
            )
        }.await()
    }
}

/*
 * Fetches the medal list through a service interface that HttpClientManager creates.
 */
package com.selnelin.fdsh.plate.school.repository

import com.selnelin.fdsh.base.CallAwait
import com.selnelin.fdsh.entity.Base
import com.selnelin.fdsh.entity.MedalContainerBean
import com.selnelin.fdsh.network.HttpClientManager
import com.selnelin.fdsh.network.api.BusinessKtApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class BusinessRepo : CallAwait() {
    /**
     * The service is created on first access, so constructing the repository does no network
     * setup.
     */
    private val api: BusinessKtApi by lazy {
        HttpClientManager.getInstance().createService(BusinessKtApi::class.java)
    }

    /**
     * Runs the request on Dispatchers.IO and suspends the caller until it completes. Any exception
     * from the call reaches the caller.
     */
    suspend fun getMedalList(): Base<MedalContainerBean>? = withContext(Dispatchers.IO) {
        async { api.getMedalList() }.await()
    }
}

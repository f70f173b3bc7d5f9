/*
 * Fetches discovery categories of a given type through a lazily created FindKtApi service, running
 * the call on the IO dispatcher.
 */
package com.selnelin.fdsh.plate.find.repository

import com.selnelin.fdsh.base.CallAwait
import com.selnelin.fdsh.entity.Base
import com.selnelin.fdsh.entity.DiscoveryCategory
import com.selnelin.fdsh.network.HttpClientManager
import com.selnelin.fdsh.network.api.FindKtApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class DiscoveryRepository: CallAwait() {
    private val api by lazy { HttpClientManager.getInstance().createService(FindKtApi::class.java) }

    suspend fun getDiscoveryCategorys(type: Int): Base<List<DiscoveryCategory>> {
        return withContext(Dispatchers.IO) {
            // async followed at once by await runs the call inside withContext, returning its
            // result or rethrowing its exception to the caller.
            val data = async { api.getDiscoverCategories(type) }
            data.await()
        }
    }

}

/*
 * Fetches the brand home page from BrandApi on the IO dispatcher and hands the result to a
 * suspending caller.
 */
package com.selnelin.fdsh.plate.brand.main.repository

import com.selnelin.fdsh.base.CallAwait
import com.selnelin.fdsh.entity.Base
import com.selnelin.fdsh.entity.brand.BrandMainBean
import com.selnelin.fdsh.network.HttpClientManager
import com.selnelin.fdsh.network.api.BrandApi
import kotlinx.coroutines.async
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

public class BrandMainRepository : CallAwait() {
    /**
     * The service is created on first access and then reused by later calls on this instance.
     */
    private val api by lazy {
        HttpClientManager.getInstance()
            .createService(BrandApi::class.java)
    }

    suspend fun getHomePage(): Base<BrandMainBean> = withContext(Dispatchers.IO) {
        val data = async {
            // A null response throws NullPointerException, which reaches the caller through await
            // and withContext.
            api.getHomepage()!!
        }
        data.await()
    }

}

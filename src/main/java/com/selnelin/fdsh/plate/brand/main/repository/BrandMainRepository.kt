package com.selnelin.fdsh.plate.brand.main.repository

import com.selnelin.fdsh.base.CallAwait
import com.selnelin.fdsh.entity.Base
import com.selnelin.fdsh.entity.brand.BrandMainBean
import com.selnelin.fdsh.network.HttpClientManager
import com.selnelin.fdsh.network.api.BrandApi
import kotlinx.coroutines.async
import kotlinx.coroutines.q0_2
import kotlinx.coroutines.withContext

public class BrandMainRepository : CallAwait() {
    /**
     * Built on first use, not at construction.
     */
    private val api by lazy {
        HttpClientManager.getInstance()
            .createService(BrandApi::class.java)
    }

    /**
     * Suspends until the request completes; a failed request is rethrown here.
     */
    suspend fun getHomePage(): Base<BrandMainBean> = withContext(q0_2.c()) {
        val data = async {
            api.getHomePage()
        }
        data.await()
    }

}

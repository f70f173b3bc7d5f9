/*
 * Loads one page of venue activities from BrandApi, filtered by category id or ordered by a sort
 * key, running each request on the IO dispatcher and suspending until it returns.
 */
package com.selnelin.fdsh.plate.brand.main.repository

import com.selnelin.fdsh.base.CallAwait
import com.selnelin.fdsh.entity.BaseList
import com.selnelin.fdsh.entity.brand.BrandVenueChildBean
import com.selnelin.fdsh.network.HttpClientManager
import com.selnelin.fdsh.network.api.BrandApi
import kotlinx.coroutines.async
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

public class BrandVenueRespository : CallAwait() {
    /**
     * The service is created on first access and shared by both list methods.
     */
    private val api by lazy {
        HttpClientManager.getInstance()
            .createService(BrandApi::class.java)
    }

    suspend fun getVenueActivityListOne(category_id: String, page: Int): BaseList<BrandVenueChildBean> = withContext(Dispatchers.IO) {
        val data = async {
            // A null response throws NullPointerException, which reaches the caller through await.
            api.getVenueActivityListOne(category_id, page)!!
        }
        data.await()
    }

    suspend fun getVenueActivityListTwo(order_by: String, page: Int): BaseList<BrandVenueChildBean> = withContext(Dispatchers.IO) {
        val data = async {
            api.getVenueActivityListTwo(order_by, page)!!
        }
        data.await()
    }
}

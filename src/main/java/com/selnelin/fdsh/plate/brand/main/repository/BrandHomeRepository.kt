/*
 * Fetches brand categories and category activity lists from BrandApi on the IO dispatcher and
 * returns them to suspending callers. The API service is created on first use through
 * HttpClientManager.
 */
package com.selnelin.fdsh.plate.brand.main.repository

import com.selnelin.fdsh.base.CallAwait
import com.selnelin.fdsh.entity.BaseList
import com.selnelin.fdsh.entity.brand.BrandCategoryBean
import com.selnelin.fdsh.entity.brand.BrandContentBean
import com.selnelin.fdsh.network.HttpClientManager
import com.selnelin.fdsh.network.api.BrandApi

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class BrandHomeRepository: CallAwait() {

    /**
     * Created once per repository instance, on first access.
     */
    private val api: BrandApi by lazy {
        HttpClientManager.getInstance().createService(BrandApi::class.java)
    }

    suspend fun getBrandCategory(): BaseList<BrandCategoryBean> {
        return withContext(Dispatchers.IO) {
            // If the API returns null, the non-null assertion throws NullPointerException inside
            // the async block, and await rethrows it to the caller.
            val data = async { api.getCategories()!! }
            data.await()
        }
    }

    suspend fun getCategoryActivity(category_id: String): BaseList<BrandContentBean> {
        return withContext(Dispatchers.IO) {
            // Follows the same pattern as getBrandCategory, for a single category id.
            val data = async { api.getCategoryActivity(category_id)!! }
            data.await()
        }
    }
}

/*
 * Exposes three FindKtApi calls as suspend functions, each run on Dispatchers.IO and returning the
 * service's Base-wrapped result unchanged.
 */
package com.selnelin.fdsh.plate.user.repository

import com.selnelin.fdsh.base.CallAwait
import com.selnelin.fdsh.entity.Base
import com.selnelin.fdsh.entity.DiscoveryListContainer
import com.selnelin.fdsh.entity.MaterialBean
import com.selnelin.fdsh.entity.SelectedComment
import com.selnelin.fdsh.network.HttpClientManager
import com.selnelin.fdsh.network.api.FindKtApi
import kotlinx.coroutines.async
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 素材Repository
 */
class MaterialRepository : CallAwait() {

    /**
     * Built from the shared HttpClientManager instance on first use, so creating the repository
     * does not create the service.
     */
    private val api: FindKtApi by lazy {
        HttpClientManager.getInstance().createService(FindKtApi::class.java)
    }

    suspend fun getMaterialData(itemType: String, classType: String, minId: String):
            Base<DiscoveryListContainer<MaterialBean>> = withContext(Dispatchers.IO) {
        // Awaiting the async block at once gives the same result as calling the api directly, and
        // any error it throws reaches the caller.
        val data = async {
            api.getMaterialList(itemType, classType, minId)
        }
        data.await()
    }

    suspend fun changeCopyWriter(content: String?): Base<String> =
            withContext(Dispatchers.IO) {
                val data = async {
                    api.convertLink(content)
                }
                data.await()
            }

    suspend fun changeComment(editId: String, comment: String): Base<SelectedComment> =
            withContext(Dispatchers.IO) {
                val data = async {
                    api.getTwByOne(editId, comment)
                }
                data.await()
            }

}

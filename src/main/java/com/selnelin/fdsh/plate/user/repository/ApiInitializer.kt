/*
 * Supplies a UserKtApi service as a plain zero-argument function; each invoke asks
 * HttpClientManager to create one.
 */
package com.selnelin.fdsh.plate.user.repository

import com.selnelin.fdsh.network.HttpClientManager
import com.selnelin.fdsh.network.api.UserKtApi

internal object ApiInitializer : () -> UserKtApi {
    override fun invoke(): UserKtApi {
        // 获取接口实例
        return HttpClientManager.getInstance().createService(UserKtApi::class.java)
    }
}

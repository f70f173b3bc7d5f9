/*
 * Builds the shared CommonKtApi service through HttpClientManager the first time commonKtApi is
 * read, then reuses that instance.
 */
package com.selnelin.fdsh.plate.common.repository

import com.selnelin.fdsh.network.api.CommonKtApi
import com.selnelin.fdsh.network.HttpClientManager

private object ApiProvider : () -> CommonKtApi {

    /**
     * Runs once under lazy; if it throws, the next read of commonKtApi calls it again.
     */
    override fun invoke(): CommonKtApi = HttpClientManager.getInstance().createService(CommonKtApi::class.java)
}

/**
 * Service instance, created on first use.
 */
internal val commonKtApi: CommonKtApi by lazy(ApiProvider)

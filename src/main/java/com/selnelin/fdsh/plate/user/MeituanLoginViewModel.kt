/*
 * Sends the authorization code and tickets to the server through the shared request helper. It
 * reports the outcome as a Result on LiveData, which the activity observes to toast and finish.
 */
package com.selnelin.fdsh.plate.user

import androidx.lifecycle.MutableLiveData
import com.selnelin.base.core.BaseViewModel
import com.selnelin.base.ext.request
import com.selnelin.fdsh.network.HttpClientManager
import com.selnelin.fdsh.network.api.CommonKtApi

/**
 * 美团授权 ViewModel
 * - 提交美团授权的 code/ticket/ticketJson 至服务端
 * - 通过 LiveData 回传结果
 */
class MeituanLoginViewModel : BaseViewModel() {

    private val api: CommonKtApi by lazy {
        HttpClientManager.getInstance().createService(CommonKtApi::class.java)
    }

    /**
     * Success carries Unit; failure wraps the server's error message in an Exception.
     */
    val result = MutableLiveData<Result<Unit>>()

    fun uploadMeituanAuth(code: String, ticket: String, ticketJson: String) {
        request(
            { api.authMeituan(code, ticket, ticketJson) },
            { _ ->
                result.value = Result.success(Unit)
            },
            { errorInfo ->
                result.value = Result.failure(Exception(errorInfo.errorMsg))
            },
            true
        )
    }
}

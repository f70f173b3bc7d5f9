/*
 * A view model that sends a scheme URL to CommonKtApi.parseSchemaUrl and publishes the outcome as
 * a Status in schemeBackLive. A success delivers the parsed AuthSchemeBack, and a failure delivers
 * only the exception message.
 */
package com.selnelin.fdsh.plate.common.vm

import androidx.lifecycle.MutableLiveData
import com.selnelin.base.core.BaseViewModel
import com.selnelin.base.ext.request
import com.selnelin.fdsh.entity.Status
import com.selnelin.fdsh.entity.common.AuthSchemeBack
import com.selnelin.fdsh.network.HttpClientManager
import com.selnelin.fdsh.network.api.CommonKtApi

class AuthSchemeVM : BaseViewModel() {

    /**
     * The service is created on first use, from the HttpClientManager singleton.
     */
    private val api: CommonKtApi by lazy { HttpClientManager.getInstance().createService(
        CommonKtApi::class.java) }
    val schemeBackLive = MutableLiveData<Status<AuthSchemeBack>>()

    fun uploadSchemeBackUrl(url: String) {
        // Each call overwrites the single LiveData value, so observers see only the latest result.
        request({api.parseSchemaUrl(url)}, {
            schemeBackLive.value= Status.success(it)
        }, {
            schemeBackLive.value= Status.error(it.message)
        }, true)
    }

}

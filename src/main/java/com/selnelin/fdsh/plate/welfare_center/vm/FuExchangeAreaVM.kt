/*
 * Fetches the user's sign-in info from the sign-in API and wraps the outcome in a Status on
 * pagerInfo: success with the returned data, or error with the exception message.
 */
package com.selnelin.fdsh.plate.welfare_center.vm

import androidx.lifecycle.MutableLiveData
import com.selnelin.base.core.BaseViewModel
import com.selnelin.base.ext.request
import com.selnelin.fdsh.entity.Status
import com.selnelin.fdsh.entity.home.signin.SignInPagerInfo
import com.selnelin.fdsh.network.HttpClientManager
import com.selnelin.fdsh.network.api.SignInApi

class FuExchangeAreaVM : BaseViewModel() {
    private val api by lazy {
        HttpClientManager.getInstance()
            .createService(SignInApi::class.java)

    }

    val pagerInfo = MutableLiveData<Status<SignInPagerInfo>>()//我的签到数据信息

    /**
     * 签到数据
     */
    fun requestPagerInfo() {
        request({
            api.getMySignInInfo()
        }, {
            pagerInfo.value = Status.success(it)

        }, {
            // Only the throwable's message is kept, and it may be null.
            pagerInfo.value = Status.error(it.message)
        }, true)
    }

}

/*
 * Runs the login screen's network calls, each through the one UserKtApi service. Each of the four
 * methods starts one request and posts its outcome, as a success or error Status, to its own
 * LiveData field, which observers read. The methods share no state beyond the service, and each
 * passes the same trailing true flag to its request helper.
 */
package com.selnelin.fdsh.plate.user2.vm

import androidx.lifecycle.MutableLiveData
import com.selnelin.base.core.BaseViewModel
import com.selnelin.base.ext.request
import com.selnelin.base.ext.requestNoCheck
import com.selnelin.fdsh.entity.Status
import com.selnelin.fdsh.entity.UserInfo
import com.selnelin.fdsh.network.api.UserKtApi
import com.selnelin.fdsh.network.HttpClientManager
import okhttp3.ResponseBody

class LoginNewViewModel : BaseViewModel() {
    /**
     * Created once for each ViewModel from HttpClientManager.getInstance(), and reused by every
     * call.
     */
    private val userApi: UserKtApi = HttpClientManager.getInstance().createService(UserKtApi::class.java)

    val jiguangLoginResult = MutableLiveData<Status<UserInfo>>()
    val checkUserInfoResult = MutableLiveData<Status<UserInfo>>()
    /**
     * Holds a raw ResponseBody rather than a parsed entity, so observers must read and parse the
     * body themselves.
     */
    val wxTokenResult = MutableLiveData<Status<ResponseBody>>()
    val wxInfoResult = MutableLiveData<Status<ResponseBody>>()

    fun checkUserInfo(openId: String, unionId: String, sex: String, headImgUrl: String, nickName: String) {
        request({ userApi.checkWeChatAuth(openId, unionId, sex, headImgUrl, nickName) },
            {
                checkUserInfoResult.value = Status.success(it)
            },
            {
                // The error Status has null data and the exception's message, or a fixed fallback
                // text when that message is null.
                checkUserInfoResult.value = Status.error(null, it.message ?: "网络错误")
            },
            true)
    }

    fun getWxInfo(accessToken: String, openId: String) {
        // Uses requestNoCheck, not request, unlike the two calls that return UserInfo.
        requestNoCheck({ userApi.getWeChatUserInfo(accessToken, openId) },
            {
                wxInfoResult.value = Status.success(it)
            },
            {
                wxInfoResult.value = Status.error(null, it.message ?: "网络错误")
            },
            true)
    }

    fun getWxToken(appId: String, secret: String, code: String, grantType: String) {
        requestNoCheck({ userApi.getWeChatAccessToken(appId, secret, code, grantType) },
            {
                wxTokenResult.value = Status.success(it)
            },
            {
                wxTokenResult.value = Status.error(null, it.message ?: "网络错误")
            },
            true)
    }

    fun jiguangLogin(token: String, unionId: String) {
        request({ userApi.verifyLoginToken(token, unionId) },
            {
                jiguangLoginResult.value = Status.success(it)
            },
            {
                jiguangLoginResult.value = Status.error(null, it.message ?: "网络错误")
            },
            true)
    }
}

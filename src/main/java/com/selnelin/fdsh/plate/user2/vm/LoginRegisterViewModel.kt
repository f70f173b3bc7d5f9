/*
 * Drives phone login and SMS-code sending. Each public method wraps an API call in the shared
 * request helper and posts the outcome as a Status to its own LiveData, which the UI observes.
 * Phone numbers, passwords and invite codes pass through EncryptUtil.encryptLong before sending,
 * but the SMS code is sent as typed. Both login methods call the same endpoint and leave the
 * unused credential empty.
 */
package com.selnelin.fdsh.plate.user2.vm

import androidx.lifecycle.MutableLiveData
import com.selnelin.base.core.BaseViewModel
import com.selnelin.base.ext.request
import com.selnelin.fdsh.entity.Status
import com.selnelin.fdsh.entity.UserInfo
import com.selnelin.fdsh.network.HttpClientManager
import com.selnelin.fdsh.network.api.UserKtApi
import com.selnelin.fdsh.utils.EncryptUtil

class LoginRegisterViewModel : BaseViewModel() {
    /**
     * Created on first use, so no service is built until a request runs.
     */
    private val mApi by lazy { HttpClientManager.getInstance().createService(UserKtApi::class.java) }

    val passwordLoginLiveData = MutableLiveData<Status<UserInfo>>()
    val smsLoginLiveData = MutableLiveData<Status<UserInfo>>()
    val smsCodeLiveData = MutableLiveData<Status<String>>()

    fun sendSmsCode(
        operate: String,
        phone: String,
        inviteCode: String,
        ticket: String?,
    ) {
        // The sign is taken over the plain phone number before encryption, so it must be computed
        // from the raw argument.
        val sign = EncryptUtil.md5("SIGN_SALT_PREFIX" + phone + "SIGN_SALT_SUFFIX")
        request({
            mApi.sendSms(
                operate = operate,
                phone = EncryptUtil.encryptLong(phone),
                inviteCode = EncryptUtil.encryptLong(inviteCode),
                sign = sign,
                ticket = ticket
            )
        }, {
            // Success carries an empty string, so observers only learn that the code was sent.
            smsCodeLiveData.value = Status.success("")
        }, {
            smsCodeLiveData.value = Status.error(it.message)
        }, isShowDialog = true)
    }

    fun loginWithPassword(
        phone: String,
        password: String,
    ) {
        request({
            mApi.loginByPhone(
                phone = EncryptUtil.encryptLong(phone),
                password = EncryptUtil.encryptLong(password),
                smsCode = ""
            )
        }, {
            passwordLoginLiveData.value = Status.success(it)
        }, {
            passwordLoginLiveData.value = Status.error(it.message)
        }, isShowDialog = true)
    }

    fun loginWithSms(
        phone: String,
        sms: String,
    ) {
        request({
            mApi.loginByPhone(
                phone = EncryptUtil.encryptLong(phone),
                password = "",
                smsCode = sms
            )
        }, {
            smsLoginLiveData.value = Status.success(it)
        }, {
            smsLoginLiveData.value = Status.error(it.message)
        }, isShowDialog = true)
    }
}

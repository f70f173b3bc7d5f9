/*
 * Runs the account-cancellation requests through Retrofit and hands each result back as a new
 * MutableLiveData. That LiveData starts as loading and later holds a success or an error. Every
 * public method builds its service from the shared HttpClientManager instance, enqueues the call
 * and returns the LiveData at once. The nested callbacks turn responses into Status values. The
 * phone number is always sent through EncryptUtil.encryptLong rather than as plain text.
 */
package com.selnelin.fdsh.plate.user.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.selnelin.fdsh.entity.Base
import com.selnelin.fdsh.entity.ExplainBean
import com.selnelin.fdsh.entity.Status
import com.selnelin.fdsh.entity.UnRegisterData
import com.selnelin.fdsh.network.BaseCallBack
import com.selnelin.fdsh.network.HttpClientManager
import com.selnelin.fdsh.network.api.UserApi
import com.selnelin.fdsh.utils.EncryptUtil
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UnRegisterViewModel : ViewModel() {
    private val retrofit = HttpClientManager.getInstance()
    /**
     * Set only by a successful fetchExplain, even when the bean is null, so it stays null until
     * that request completes.
     */
    var explainBean: ExplainBean? = null

    fun getUnRegisterList(): MutableLiveData<Status<List<UnRegisterData>>> {
        val data = MutableLiveData<Status<List<UnRegisterData>>>()
        // Loading is set with setValue before enqueueing, so observers see it first; setValue
        // requires the main thread, so callers must be on it.
        data.value = Status.loading(null)
        retrofit.createService(UserApi::class.java).cancelUserData
                .enqueue(ListCallback(data))
        return data
    }

    fun fetchExplain(): MutableLiveData<Status<ExplainBean>> {
        val result = MutableLiveData<Status<ExplainBean>>()
        result.value = Status.loading(null)
        retrofit.createService(UserApi::class.java).cancelExplain
                .enqueue(object : BaseCallBack<ExplainBean>() {
                    override fun onSuccess(base: Base<ExplainBean?>?, bean: ExplainBean?) {
                        // The cache is filled before success is published, so an observer reacting
                        // to success can already read explainBean.
                        explainBean = bean
                        result.value = Status.success(bean)
                    }

                    override fun onFailed(base: Base<ExplainBean?>?, code: Int, msg: String?) {
                        super.onFailed(base, code, msg)
                        result.value = Status.error(null, msg)
                    }
                })
        return result
    }

    fun requestOperate(operate: String, phone: String, ticket: String?): MutableLiveData<Status<Base<Any?>>> {
        val data = MutableLiveData<Status<Base<Any?>>>()
        data.value = Status.loading(null)
        // request signature: hash of the phone number wrapped in salts
        val sign = EncryptUtil.md5("SALT_PREFIX" + phone + "SALT_SUFFIX")
        // The signature is computed over the plain phone, while the request carries the encrypted
        // form; a null ticket is passed through unchanged.
        retrofit.createService(UserApi::class.java).sendSms(operate, EncryptUtil.encryptLong(phone), "", sign, ticket)
                .enqueue(OperateCallback(data))
        return data
    }

    fun submitVerify(phone: String, code: String, sign: String, reason: String?): MutableLiveData<Status<Base<Any?>>> {
        val data = MutableLiveData<Status<Base<Any?>>>()
        data.value = Status.loading(null)
        // Unlike requestOperate, the sign here comes from the caller instead of being computed.
        retrofit.createService(UserApi::class.java).cancelAccount(EncryptUtil.encryptLong(phone), code, sign, reason)
                .enqueue(SubmitCallback(data))
        return data
    }

    /**
     * Uses BaseCallBack to decide between onSuccess and onFailed; a null list still counts as
     * success.
     */
    class ListCallback(private val data: MutableLiveData<Status<List<UnRegisterData>>>) : BaseCallBack<List<UnRegisterData>>() {
        override fun onSuccess(base: Base<List<UnRegisterData>?>?, list: List<UnRegisterData>?) {
            data.value = Status.success(list)
        }

        override fun onFailed(base: Base<List<UnRegisterData>?>?, code: Int, msg: String?) {
            // Base-class failure handling runs before the error is published.
            super.onFailed(base, code, msg)
            data.value = Status.error(null, msg)
        }
    }

    class OperateCallback(private val data: MutableLiveData<Status<Base<Any?>>>) : Callback<Base<Any?>> {
        override fun onFailure(call: Call<Base<Any?>>, t: Throwable) {
            data.value = Status.error(null, if (t.message != null) t.message else "网络错误")
        }

        override fun onResponse(call: Call<Base<Any?>>, response: Response<Base<Any?>>) {
            if (response.isSuccessful) {
                // Only HTTP success plus a body with code 200 counts; for example, HTTP 200 whose
                // body code is 401 becomes the fixed error message.
                if (response.body() != null && response.body()!!.code == 200) {
                    data.value = Status.success(response.body())
                } else {
                    data.value = Status.error(null, "请求失败")
                }
            } else {
                data.value = Status.error(null, "请求失败")
            }
        }
    }

    class SubmitCallback(private val data: MutableLiveData<Status<Base<Any?>>>) : Callback<Base<Any?>> {
        override fun onFailure(call: Call<Base<Any?>>, t: Throwable) {
            data.value = Status.error(null, if (t.message != null) t.message else "获取失败")
        }

        override fun onResponse(call: Call<Base<Any?>>, response: Response<Base<Any?>>) {
            if (response.isSuccessful) {
                val base = response.body()
                if (base != null && base.code == 200) {
                    data.value = Status.success(base)
                } else {
                    // The error text is the HTTP reason phrase from response.message(), not the
                    // body's message; for example, HTTP 200 with body code 500 reports that
                    // phrase.
                    data.value = Status.error(null, if (response.message() != null) response.message() else "获取失败")
                }
            } else {
                // Non-2xx HTTP statuses share one fixed message no matter what the code is.
                data.value = Status.error(null, "连接出错")
            }
        }
    }
}

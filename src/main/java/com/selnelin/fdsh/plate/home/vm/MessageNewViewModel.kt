/*
 * Loads push modules and paged push messages through MessageApi and posts each result as a Status
 * on one of two LiveData fields. loadPushInfo reports to moduleLiveData. loadPushMessage reports
 * to detailsLiveData as a refresh or a load-more result, depending on loadType. It also stores the
 * server's next page in page, where callers can read it for the next request.
 */
package com.selnelin.fdsh.plate.home.vm

import androidx.lifecycle.MutableLiveData
import com.selnelin.base.core.BaseViewModel
import com.selnelin.base.ext.request
import com.selnelin.fdsh.network.AppException
import com.selnelin.fdsh.entity.Status
import com.selnelin.fdsh.entity.home.MessageDetailsBean
import com.selnelin.fdsh.entity.home.MessageModuleBean
import com.selnelin.fdsh.network.HttpClientManager
import com.selnelin.fdsh.network.api.MessageApi

class MessageNewViewModel : BaseViewModel() {

    /**
     * The service is created on the first request, not when the ViewModel is built.
     */
    private val mApi by lazy { HttpClientManager.getInstance().createService(MessageApi::class.java) }

    val detailsLiveData = MutableLiveData<Status<MessageDetailsBean>>()
    val moduleLiveData = MutableLiveData<Status<MessageModuleBean>>()
    /**
     * The next page from the last successful message load, or an empty string if the response page
     * was null.
     */
    var page: String = "1"

    //获取推送模块
    fun loadPushInfo(isHandler: Boolean = true) {
        request({ mApi.getPushInfo() }, { it ->
            moduleLiveData.value = Status.success(it)
        }, { it: AppException ->
            moduleLiveData.value = Status.error(it.message)
        }, isHandler)
    }

    //获取推送消息
    fun loadPushMessage(loadType: Int, type: String, page: String, isHandler: Boolean = true) {
        // The page sent is the argument, not the page field. When isHandler is false, a success
        // leaves page and detailsLiveData unchanged, while errors are still posted.
        request({ mApi.getPushMessages(type, page) }, { it ->
            if (isHandler) {
                val nextPage = it.page
                // loadType 3 is a refresh, anything else loads more
                if (loadType == 3) {
                    // For example, loadType 3 posts refreshSuccess here, while loadType 1 takes
                    // the else branch and posts moreSuccess.
                    this.page = nextPage ?: ""
                    detailsLiveData.value = Status.refreshSuccess(it)
                } else {
                    this.page = nextPage ?: ""
                    detailsLiveData.value = Status.moreSuccess(it)
                }
            }
        }, { it: AppException ->
            if (loadType == 3) {
                detailsLiveData.value = Status.refreshError(null, it.message)
            } else {
                detailsLiveData.value = Status.moreError(null, it.message)
            }
        })
    }
}

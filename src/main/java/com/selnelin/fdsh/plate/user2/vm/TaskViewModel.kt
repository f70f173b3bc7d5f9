/*
 * Pages through red envelope records and posts each page to recordsLiveData as either a refresh or
 * a load-more Status. The page cursor pageNo is kept between calls and is replaced by the server's
 * page_no after each success.
 */
package com.selnelin.fdsh.plate.user2.vm

import androidx.lifecycle.MutableLiveData
import com.selnelin.base.core.BaseViewModel
import com.selnelin.base.ext.request
import com.selnelin.fdsh.entity.Status
import com.selnelin.fdsh.entity.tool.RedEnvelopeRecordChild
import com.selnelin.fdsh.network.HttpClientManager
import com.selnelin.fdsh.network.api.SignInApi

class TaskViewModel : BaseViewModel() {
    private val signApi by lazy { HttpClientManager.getInstance().createService(SignInApi::class.java) }
    val countLiveData = MutableLiveData<Int>()
    val recordsLiveData = MutableLiveData<Status<ArrayList<RedEnvelopeRecordChild>>>()

    /**
     * String cursor sent as pageNo. It starts at "0" and only changes on a refresh or from a
     * response.
     */
    private var pageNo = "0"

    fun loadRedEnvelopeRecords(loadType: Int, recordType: String) {
        request({
            // load type 3 is a refresh: start again from the first page
            if (loadType == 3) {
                pageNo = "0"
            }
            signApi.getRedEnvelopeRecords(
                pageNo = pageNo,
                recordType = recordType
            )
        }, {
            // A missing page_no resets the cursor to "0", so the next load-more asks for the first
            // page again.
            pageNo = it.page_no ?: "0"
            if (loadType == 3) {
                recordsLiveData.value = Status.refreshSuccess(it.records)
            } else {
                recordsLiveData.value = Status.moreSuccess(it.records)
            }
        }, {
            // A failure leaves pageNo unchanged, so a retried load-more asks for the same page.
            if (loadType == 3) {
                recordsLiveData.value = Status.refreshError(null, it.message)
            } else {
                recordsLiveData.value = Status.moreError(null, it.message)
            }
        }, isShowDialog = false)
    }
}

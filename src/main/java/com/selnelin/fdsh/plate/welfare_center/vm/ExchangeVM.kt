/*
 * Pages through exchange records of a given type from the welfare center API and publishes them as
 * LiveData for a screen to observe. refreshRecords restarts at page 1 and fills records, while
 * loadMoreRecords fetches the current page and fills moreRecords, so both share the page counter.
 * Both close the dialog on any outcome and send server or call errors to uiChange.errorMsg.
 */
package com.selnelin.fdsh.plate.welfare_center.vm

import androidx.lifecycle.MutableLiveData
import com.selnelin.base.core.BaseViewModel
import com.selnelin.base.ext.requestNoFilter
import com.selnelin.fdsh.entity.welfare.ExchangeRecord
import com.selnelin.fdsh.network.HttpClientManager
import com.selnelin.fdsh.network.api.WelfareCenterApi

class ExchangeVM : BaseViewModel() {
    private val api by lazy {
        HttpClientManager.getInstance()
            .createService(WelfareCenterApi::class.java)
    }
    val records = MutableLiveData<List<ExchangeRecord>>()
    val moreRecords = MutableLiveData<List<ExchangeRecord>>()
    val noMore = MutableLiveData<Boolean>()
    /**
     * The next page to fetch. It only advances after a non-empty page arrives, so a failed or
     * empty request asks for the same page again next time.
     */
    private var page = 1

    fun loadMoreRecords(type: String) {
        requestNoFilter(
            { api.getExchangeRecords(type, page.toString()) }, {
                uiChange.dismissDialog.call()
                if (it.code == 200) {
                    if (!it.data.isNullOrEmpty()) {
                        page++
                        moreRecords.value = it.data
                    } else {
                        uiChange.warningMsg.value = "没有更多数据了"
                        // Posting an empty list still notifies moreRecords observers when nothing
                        // came back.
                        moreRecords.value = listOf()

                    }

                } else {
                    uiChange.errorMsg.value = it.msg.toString()
                }
            }, {
                uiChange.dismissDialog.call()
                uiChange.errorMsg.value = it.message.toString()
            }, false
        )
    }

    fun refreshRecords(type: String) {
        // Reset before the request, so after a refresh that returns data, page is 2 and the next
        // loadMoreRecords asks for page 2.
        page = 1
        requestNoFilter(
            { api.getExchangeRecords(type, page.toString()) }, {
                uiChange.dismissDialog.call()
                if (it.code == 200) {
                    if (!it.data.isNullOrEmpty()) {
                        records.value = it.data
                        page++
                    } else {
                        // noMore is only ever set to true, and only when the first page comes back
                        // empty.
                        noMore.value = true
                    }

                } else {
                    uiChange.errorMsg.value = it.msg.toString()
                }
            }, {
                uiChange.dismissDialog.call()
                uiChange.errorMsg.value = it.message.toString()
            }, false
        )
    }
}

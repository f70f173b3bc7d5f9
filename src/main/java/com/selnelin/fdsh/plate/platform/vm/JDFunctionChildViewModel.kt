/*
 * Keeps one paged goods list and loads it from JDRepository as the delivery list or the self list,
 * chosen by category. refresh resets the cursor and list, then loads the first page; loadMore
 * fetches the next page from minId and appends it. Both paths share items, minId and the counters,
 * and report added rows through statusLiveData. Failures also go to uiChange.exception.
 */
package com.selnelin.fdsh.plate.platform.vm

import androidx.lifecycle.MutableLiveData
import com.selnelin.fdsh.base.BaseKtViewModel
import com.selnelin.fdsh.entity.DataEmpty
import com.selnelin.fdsh.entity.Status
import com.selnelin.fdsh.ext.request
import com.selnelin.fdsh.plate.platform.repository.JDRepository

class JDFunctionChildViewModel : BaseKtViewModel() {

    private val repository by lazy { JDRepository() }

    // "B11050" selects the delivery list, "B11051" the self list
    var category = ""

    /**
     * Passed unchanged as the second argument of every list request.
     */
    var type = ""

    var position = -1

    val items = arrayListOf<Any>()

    /**
     * Carries each refresh or load-more outcome, with the number of rows added, or 0 on error.
     */
    val statusLiveData = MutableLiveData<Status<Int>>()

    // paging cursor returned by the previous response, "1" for the first page
    private var minId: String = "1"

    /**
     * previousCount and loadedCount hold the list size before and after the latest page, and their
     * difference is the reported row count.
     */
    var previousCount = 0

    var loadedCount = 0

    private fun loadMoreDeliveryData() {
        request({ repository.getJDDeliveryGoodsList(minId, type) }, {
            minId = it.minId
            // When no page has been counted yet, the list is cleared first, so this page starts an
            // empty list.
            if (loadedCount == 0) items.clear()
            previousCount = items.size
            items.addAll(it.data)
            loadedCount = items.size
            // Reports only the rows this page added: for example, 20 rows before and 30 after
            // gives 10.
            statusLiveData.value = Status.moreSuccess(loadedCount - previousCount)
        }, {
            uiChange.exception.value = it
            statusLiveData.value = Status.moreError(0, it.errorMsg)
        })
    }

    private fun loadMoreSelfData() {
        request({ repository.getJDSelfGoodsList(minId, type) }, {
            minId = it.minId
            if (loadedCount == 0) items.clear()
            previousCount = items.size
            items.addAll(it.data)
            loadedCount = items.size
            statusLiveData.value = Status.moreSuccess(loadedCount - previousCount)
        }, {
            uiChange.exception.value = it
            statusLiveData.value = Status.moreError(0, it.errorMsg)
        })
    }

    private fun refreshDeliveryData() {
        minId = "1"
        items.clear()
        // Always 0 here because the list was just cleared, so the whole first page is reported.
        previousCount = items.size
        request({ repository.getJDDeliveryGoodsList(minId, type) }, {
            minId = it.minId
            items.addAll(it.data)
            // An empty first page gets one DataEmpty row, so loadedCount becomes 1 and
            // refreshSuccess reports 1.
            if (items.size == 0) items.add(DataEmpty())
            loadedCount = items.size
            statusLiveData.value = Status.refreshSuccess(loadedCount - previousCount)
        }, {
            uiChange.exception.value = it
            statusLiveData.value = Status.refreshError(0, it.errorMsg)
        })
    }

    private fun refreshSelfData() {
        minId = "1"
        items.clear()
        previousCount = items.size
        request({ repository.getJDSelfGoodsList(minId, type) }, {
            minId = it.minId
            items.addAll(it.data)
            if (items.size == 0) items.add(DataEmpty())
            loadedCount = items.size
            statusLiveData.value = Status.refreshSuccess(loadedCount - previousCount)
        }, {
            uiChange.exception.value = it
            statusLiveData.value = Status.refreshError(0, it.errorMsg)
        })
    }

    fun loadMore() {
        // An unknown category sends no request and only reports an error.
        when {
            category == "B11050" -> loadMoreDeliveryData()
            category == "B11051" -> loadMoreSelfData()
            else -> statusLiveData.value = Status.moreError(0, "参数错误")
        }
    }

    fun refresh() {
        when {
            category == "B11050" -> refreshDeliveryData()
            category == "B11051" -> refreshSelfData()
            else -> statusLiveData.value = Status.refreshError(0, "参数错误")
        }
    }

}

/*
 * Loads the moment goods list for one parentId. refresh clears items and fills them from a single
 * request, and loadMore appends the result of the same request. Both post the number of added rows
 * through loadState and report failures to uiChange.
 */
package com.selnelin.fdsh.plate.platform.vm

import androidx.lifecycle.MutableLiveData
import com.selnelin.fdsh.base.BaseKtViewModel
import com.selnelin.fdsh.entity.DataEmpty
import com.selnelin.fdsh.entity.Status
import com.selnelin.fdsh.ext.request
import com.selnelin.fdsh.plate.platform.repository.JDRepository

class JDMomentChildViewModel:BaseKtViewModel() {
    var previousCount: Int = 0
    var currentCount: Int = 0
    val repository by lazy { JDRepository() }
    var tabPosition: Int = -1
    var parentId:String = ""
    val items = ArrayList<Any>()

    val loadState = MutableLiveData<Status<Int>>()

    /**
     * Each call sends only parentId, so no paging position is tracked in this class.
     */
    fun loadMore() {
        request(
                { repository.getJDMomentGoodsList(parentId) },
                {
                   previousCount = items.size
                    items.addAll(it.data)
                    currentCount = items.size
                    loadState.value = Status.moreSuccess(currentCount - previousCount)
                },
                {
                    uiChange.exception.value = it
                    loadState.value = Status.moreError(0, it.errorMsg)
                }
        )
    }

    fun refresh() {
        items.clear()
                previousCount = items.size
                request(
                        { repository.getJDMomentGoodsList(parentId) },
                        {
                            items.addAll(it.data)
                            // An empty response leaves one DataEmpty placeholder row, so
                            // refreshSuccess reports 1.
                            if (items.size == 0) {
                                items.add(DataEmpty())
                            }
                            currentCount = items.size
                            // With previousCount at 0, the delta is the full row count, e.g. 8 for
                            // 8 goods.
                            loadState.value = Status.refreshSuccess(currentCount - previousCount)
                        }, {
                    uiChange.exception.value = it
                    loadState.value = Status.refreshError(0, it.errorMsg)
                })
    }
}

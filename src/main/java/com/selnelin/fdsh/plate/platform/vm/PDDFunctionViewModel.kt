/*
 * Pages goods lists from PDDRepository for one list kind, keeping loaded rows in items and
 * reporting each load's added row count through statusLiveData. Call selectByCode before refresh
 * so that type and color are set. refresh resets the cursor and adds a banner row first, and
 * loadMore appends pages using the minId and listId the previous response returned. A failed load
 * reports a count of zero.
 */
package com.selnelin.fdsh.plate.platform.vm

import androidx.lifecycle.MutableLiveData
import com.selnelin.fdsh.base.BaseKtViewModel
import com.selnelin.fdsh.entity.Function
import com.selnelin.fdsh.entity.ItemBanner
import com.selnelin.fdsh.entity.PDDGoodsContainer
import com.selnelin.fdsh.entity.Status
import com.selnelin.fdsh.ext.request
import com.selnelin.fdsh.network.AppException
import com.selnelin.fdsh.plate.platform.repository.PDDRepository

class PDDFunctionViewModel : BaseKtViewModel() {

    val repository: PDDRepository by lazy { PDDRepository() }

    /**
     * These two fields hold items.size before and after a load, so the reported status counts only
     * the new rows.
     */
    var previousCount = 0
    var currentCount = 0
    var selectedIndex = -1


    var type = ""
    var color = 0xFFF6F6F6
    var listId: String? = ""
    var minId = "1"

    val items = arrayListOf<Any>()

    val statusLiveData = MutableLiveData<Status<Int>>()

    fun loadMore() {
        request({ repository.getPDDFunctionGoodsList(minId, type, listId) }, {
            minId = it.minId
            listId = it.listId
            // With 21 rows already loaded and 20 goods appended, this reports moreSuccess(20).
            previousCount = items.size
            items.addAll(it.goodsList)
            currentCount = items.size
            statusLiveData.value = Status.moreSuccess(currentCount - previousCount)
        }, {
            uiChange.exception.value = it
            statusLiveData.value = Status.moreError(0, it.errorMsg)

        })
    }


    fun refresh() {
        minId = "1"
        items.clear()
        // This is zero after clear, so the banner is counted too: 20 goods report
        // refreshSuccess(21).
        previousCount = items.size
        request({ repository.getPDDFunctionGoodsList(minId, type, listId) }, {
            minId = it.minId
            listId = it.listId
            items.add(ItemBanner(listOf(Function().apply {
                image = it.banner
            })))
            items.addAll(it.goodsList)
            currentCount = items.size
            statusLiveData.value = Status.refreshSuccess(currentCount - previousCount)
        }, {
            uiChange.exception.value = it
            statusLiveData.value = Status.refreshError(0, it.errorMsg)
        })
    }

    fun selectByCode(code: String) {
        when (code) {
            "B11046" -> {
                type = "2"
                color = 0xFFFB6870
            }
            "B11047" -> {
                type = "4"
                color = 0xFFF84F7A
            }
            "B11048" -> {
                type = "5"
                color = 0xFFAE32B8
            }
            else -> {
                type = ""
                color = 0xFFF6F6F6
            }
        }
    }


}

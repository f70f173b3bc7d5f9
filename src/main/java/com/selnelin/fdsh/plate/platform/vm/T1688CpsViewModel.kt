/*
 * Loads a cursor-paged goods list, with banner rows ahead of it when tabIndex is 0, and reports
 * how many rows each request added through statusLiveData. refresh empties items, resets the
 * cursor and, on tab 0, fetches the header before handing off to requestList. requestList rebuilds
 * displayItems from items. loadMore appends each further page straight to displayItems and does
 * not touch items.
 */
package com.selnelin.fdsh.plate.platform.vm

import androidx.lifecycle.MutableLiveData
import com.selnelin.base.core.BaseViewModel
import com.selnelin.base.ext.request
import com.selnelin.fdsh.entity.ActivityBanner
import com.selnelin.fdsh.entity.CellBanner
import com.selnelin.fdsh.entity.DataEmpty
import com.selnelin.fdsh.entity.ItemBanner
import com.selnelin.fdsh.entity.Status
import com.selnelin.fdsh.ext.LogUtils
import com.selnelin.fdsh.plate.platform.repository.T1688Repository

class T1688CpsViewModel : BaseViewModel() {
    val repository: T1688Repository by lazy { T1688Repository() }
    var tabIndex: Int = -1

    var sortKey: String = ""
    var page = 0
    val displayItems = arrayListOf<Any>()
    val items = arrayListOf<Any>()
    var previousSize = 0
    var totalSize = 0
    val statusLiveData = MutableLiveData<Status<Int>>()
    var cursor: String = "1"

    private fun requestList() {
        // Each response's min_id becomes the cursor for the next request, so successive calls step
        // through pages.
        request({ repository.get1688ShopGoodsList(sortKey, cursor) }, { bean ->
            cursor = bean.min_id.toString()
            items.addAll(bean.goods_list)
            // The DataEmpty row is added only when neither the header nor the goods produced rows.
            if (items.isEmpty()) {
                items.add(DataEmpty())
            }
            totalSize = items.size
            displayItems.clear()
            displayItems.addAll(items)
            // previousSize is 0 after refresh, so the whole list is counted: 2 header rows plus 20
            // goods reports 22.
            statusLiveData.value = Status.refreshSuccess(totalSize - previousSize)
        }, {
            uiChange.onError.value = it
            statusLiveData.value = Status.refreshError(0, it.errorMsg)
        })
    }

    fun loadMore() {
        request({ repository.get1688ShopGoodsList(sortKey, cursor) }, { bean ->
            cursor = bean.min_id.toString()
            // When nothing has been counted yet, displayItems is emptied before the page is
            // appended.
            if (totalSize == 0) displayItems.clear()
            previousSize = displayItems.size
            displayItems.addAll(bean.goods_list)
            totalSize = displayItems.size
            // Only this page is counted: 22 rows already shown plus 20 new reports
            // moreSuccess(20).
            statusLiveData.value = Status.moreSuccess(totalSize - previousSize)
        }, {
            uiChange.onError.value = it
            statusLiveData.value = Status.moreError(0, it.errorMsg)
        })
    }

    /**
     * Restarts paging from cursor "1". On tab 0 the list waits for the header, and a header
     * failure is logged and the list is still requested.
     */
    fun refresh() {
        cursor = "1"
        items.clear()
        // items was just cleared, so previousSize becomes 0.
        previousSize = items.size
        if (tabIndex == 0) {
            request({ repository.get1688HeaderContent() }, {
                it.banners.takeUnless { it.isNullOrEmpty() }?.let { items.add(ItemBanner(it)) }
                it.navBanners.takeUnless { it.isNullOrEmpty() }?.let { items.add(CellBanner(it)) }
                // Only the first activity-zone entry becomes a row, and only when that entry is
                // non-empty.
                it.actZone.takeUnless { it.isNullOrEmpty() }?.let { actZone -> actZone[0].takeUnless { it.isNullOrEmpty() }?.let { items.add(ActivityBanner(it)) } }
                totalSize = items.size
                // The goods request starts only after the header rows are in items, so they stay
                // ahead of the goods.
                requestList()
            }, {
                it.errorLog?.let { LogUtils.log(it, "VipCpsViewModel") }
                requestList()
            })
        } else requestList()
    }

}

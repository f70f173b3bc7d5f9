/*
 * Builds the JD goods feed for one tab. refresh resets paging, loads header rows first when
 * tabPosition is 0, and then fetches the first goods page; loadMore appends further pages. items
 * holds the refresh result and is copied into displayList, which loadMore then extends. cursor,
 * previousCount and currentCount are shared across requests, so loadMore relies on a completed
 * refresh. Each success posts the number of added rows through loadState, and each failure posts
 * an error state and passes the exception to uiChange.
 */
package com.selnelin.fdsh.plate.platform.vm

import androidx.lifecycle.MutableLiveData
import com.selnelin.fdsh.base.BaseKtViewModel
import com.selnelin.fdsh.entity.ActivityBanner
import com.selnelin.fdsh.entity.CellBanner
import com.selnelin.fdsh.entity.DataEmpty
import com.selnelin.fdsh.entity.Function
import com.selnelin.fdsh.entity.ItemBanner
import com.selnelin.fdsh.entity.Status
import com.selnelin.fdsh.entity.home.ActivityZoneWrap
import com.selnelin.fdsh.ext.LogUtils
import com.selnelin.fdsh.ext.request
import com.selnelin.fdsh.plate.platform.repository.JDRepository

class JDGoodsViewModel : BaseKtViewModel() {
    var previousCount: Int = 0
    var currentCount: Int = 0
    val repository by lazy { JDRepository() }
    var pageIndex: Int = 0
    var tabPosition: Int = -1
    var type: String = ""

    /**
     * 当前展示列表
     */
    val displayList = ArrayList<Any>()
    /**
     * Holds the header rows plus the first goods page from the latest refresh; loadMore never adds
     * to it.
     */
    val items = ArrayList<Any>()

    val loadState = MutableLiveData<Status<Int>>()

    /**
     * Paging cursor sent with every goods request; refresh resets it to "1", and each success
     * replaces it with the response's minId.
     */
    var cursor = "1"

    val operateLiveData = MutableLiveData<Function>()

    var scrollDistance = 0


    private fun requestList() {
        request(
                { repository.getJDHomeGoodsList(cursor, type, "", "") },
                {
                    cursor = it.minId
                    items.addAll(it.data)
                    // When header and goods are both empty, one DataEmpty row is added so the list
                    // shows a placeholder instead of nothing.
                    if (items.isEmpty()) {
                        items.add(DataEmpty())
                    }
                    currentCount = items.size
                    displayList.clear()
                    displayList.addAll(items)
                    // previousCount is 0 after refresh, so the delta is the full row count, e.g.
                    // 12 for 2 header rows and 10 goods.
                    loadState.value = Status.refreshSuccess(currentCount - previousCount)
                    it.operate?.let { operate ->
                        operateLiveData.value = operate
                    }
                }, {
            uiChange.exception.value = it
            loadState.value = Status.refreshError(0, it.errorMsg)
        })

    }

    fun loadMore() {
        request(
                { repository.getJDHomeGoodsList(cursor, type, "", "") },
                {
                    cursor = it.minId
                    // A count of 0 means no refresh result has been stored yet, so any rows
                    // already in displayList are dropped before appending.
                    if (currentCount == 0) {
                        displayList.clear()
                    }
                    // Example: with 12 rows shown and 10 new goods, previousCount is 12,
                    // currentCount is 22, and moreSuccess(10) is posted.
                    previousCount = displayList.size
                    displayList.addAll(it.data)
                    currentCount = displayList.size
                    loadState.value = Status.moreSuccess(currentCount - previousCount)
                },
                {
                    uiChange.exception.value = it
                    loadState.value = Status.moreError(0, it.errorMsg)
                }
        )
    }

    fun refresh() {
        cursor = "1"
        items.clear()
        previousCount = items.size
        if (tabPosition == 0) {
            request(
                    { repository.getJDHeader() },
                    {
                        if (!it.banners.isNullOrEmpty()) {
                            items.add(ItemBanner(it.banners!!))
                        }
                        if (!it.navBanners.isNullOrEmpty()) {
                            items.add(CellBanner(it.navBanners!!))
                        }
                        // The first activity zone becomes an ActivityBanner and the second, when
                        // present, an ActivityZoneWrap; an empty zone adds no row.
                        if (!it.actZone.isNullOrEmpty()) {
                            if (!it.actZone!![0].isNullOrEmpty()) {
                                items.add(ActivityBanner(it.actZone!![0]!!))
                            }
                            if (it.actZone!!.size > 1) {
                                if (!it.actZone!![1].isNullOrEmpty()) {
                                    items.add(ActivityZoneWrap(it.actZone!![1]!!))
                                }

                            }
                        }
                        // The list request runs only after the header succeeds, so header rows
                        // always precede goods in items. If the header request fails, the error is
                        // logged and the list is requested without header rows.
                        requestList()
                    }, {
                it.errorLog?.let { errorLog -> LogUtils.log(errorLog, "PDDHomeGoodsViewModel") }
                requestList()
            })
        } else {
            requestList()
        }
    }



}

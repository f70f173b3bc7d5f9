/*
 * Loads the goods list for a VIP screen page by page, with optional header banners placed before
 * it. refresh resets the cursor and clears items. When mode is 0 it loads the header first, and it
 * always goes on to requestList; loadMore then appends further pages. All loads read and update
 * the shared lastMinId cursor and the startIndex/endIndex window that statusLiveData reports.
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
import com.selnelin.fdsh.entity.home.ActivityZoneWrap
import com.selnelin.fdsh.ext.LogUtils
import com.selnelin.fdsh.plate.platform.repository.VipRepository

class VipCpsViewModel : BaseViewModel() {

    val repository: VipRepository by lazy { VipRepository() }
    var page: Int = 0
    /**
     * Only a value of 0 makes refresh load the header, so the default of -1 skips it.
     */
    var mode = -1
    /**
     * Passed unchanged to every goods list request along with the cursor.
     */
    var filter = ""
    /**
     * startIndex and endIndex bound the rows added by the last load, and their difference is the
     * count posted to statusLiveData.
     */
    var startIndex = 0
    var endIndex = 0
    var scrollOffset = 0

    /**
     * The rows the UI shows: requestList replaces them with items, while loadMore only appends to
     * them.
     */
    val displayItems = arrayListOf<Any>()

    /**
     * Header entries plus first-page goods, rebuilt by each refresh.
     */
    val items = arrayListOf<Any>()
    val statusLiveData = MutableLiveData<Status<Int>>()

    /**
     * Paging cursor, reset to "1" by refresh and replaced by the response's min_id after each
     * successful page.
     */
    var lastMinId = "1"

    /**
     * Publishes items as the whole display list. With startIndex 0, two header entries and 20
     * goods give endIndex 22 and refreshSuccess(22), while no header and no goods give one
     * DataEmpty and a count of 1.
     */
    private fun requestList() {
        request(
            { repository.getVipShopGoodsList(filter, lastMinId) },
            {
                lastMinId = it.min_id.toString()
                this.items.addAll(it.goods_list)
                if (items.isEmpty()) {
                    items.add(DataEmpty())
                }
                endIndex = items.size
                displayItems.clear()
                displayItems.addAll(this.items)
                statusLiveData.value =
                    Status.refreshSuccess((endIndex - startIndex))
            },
            {
                // On failure the error goes to the shared UI error channel, and the status reports
                // zero rows.
                uiChange.onError.value = it
                statusLiveData.value =
                    Status.refreshError(0, it.errorMsg)
            })
    }

    /**
     * Appends the next page to displayItems only, so items keeps the first page. With 22 rows
     * shown and 20 fetched, startIndex becomes 22, endIndex becomes 42 and moreSuccess(20) is
     * posted.
     */
    fun loadMore() {
        request(
            { repository.getVipShopGoodsList(filter, lastMinId) },
            {
                lastMinId = it.min_id.toString()
                // endIndex stays 0 until a list load succeeds, so leftover rows are cleared before
                // appending.
                if (endIndex == 0) {
                    displayItems.clear()
                }
                startIndex = displayItems.size
                displayItems.addAll(it.goods_list)
                endIndex = displayItems.size
                statusLiveData.value =
                    Status.moreSuccess((endIndex - startIndex))
            }, {
                uiChange.onError.value = it
                statusLiveData.value =
                    Status.moreError(0, it.errorMsg)
            })
    }

    fun refresh() {
        // Resetting the cursor and clearing items makes requestList start again from the first
        // page.
        lastMinId = "1"
        items.clear()
        startIndex = items.size
        // Only mode 0 loads the header content before the goods list
        if (mode != 0) {
            requestList()
        } else {
            request({ repository.getVIPHeaderContent() }, {
                // Each header part is added only if it is present and non-empty, in this order:
                // banners, nav banners, first zone, second zone.
                it.banners?.takeIf { it.isNotEmpty() }?.let {
                    items.add(ItemBanner(it))
                }
                it.navBanners?.takeIf { it.isNotEmpty() }?.let {
                    items.add(CellBanner(it))
                }
                it.actZone?.takeIf { it.isNotEmpty() }?.apply {
                    get(0)?.takeIf { it.isNotEmpty() }?.let {
                        items.add(ActivityBanner(it))
                    }
                    // Checking that there is more than one zone keeps get(1) within bounds.
                    if (size > 1) {
                        get(1)?.takeIf { it.isNotEmpty() }?.let {
                            items.add(ActivityZoneWrap(it))
                        }
                    }

                }
                // Records the header count; requestList overwrites it once goods arrive.
                endIndex = items.size
                requestList()
            }, {
                // If the header fails, a log is written and the goods list is still requested.
                it.errorLog?.let { LogUtils.logE(it, "VipCpsViewModel") }
                requestList()
            })
        }
    }
}

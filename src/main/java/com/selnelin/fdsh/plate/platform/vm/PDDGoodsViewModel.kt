/*
 * Holds a paged goods list for one platform screen and reports each change through statusLiveData.
 * refresh resets the cursor, adds header cards when category is 0, then requestList rebuilds
 * displayItems from items. loadMore appends later pages straight to displayItems. Each response's
 * minId and listId feed the next request, and baseCount and itemCount give the number of new rows
 * in each Status.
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
import com.selnelin.fdsh.plate.platform.repository.PDDRepository

class PDDGoodsViewModel : BaseKtViewModel() {

    val repository: PDDRepository by lazy { PDDRepository() }

    var sort = ""

    var listId: String? = ""

    val displayItems = ArrayList<Any>()

    val items = ArrayList<Any>()

    val statusLiveData = MutableLiveData<Status<Int>>()

    /**
     * Starts at "1" on refresh and is replaced by the response's minId after each successful page.
     */
    var cursor = "1"

    var hasMore = true

    var baseCount = 0//最原始的数量

    var itemCount = 0

    var category = -1

    /**
     * Appends the first goods page after any header items; if both are empty a DataEmpty row is
     * shown. The reported count is itemCount minus baseCount, which refresh set to 0, so 3 header
     * cards plus 20 goods gives 23.
     */
    private fun requestList() {
        request({
            repository.getPDDGoodsList(cursor, sort, "0", listId)
        }, success = {
            cursor = it.minId
            listId = it.listId
            items.addAll(it.goodsList)
            if (items.size == 0) {
                items.add(DataEmpty())
            }
            itemCount = items.size
            displayItems.clear()
            displayItems.addAll(items)
            statusLiveData.value = Status.refreshSuccess(itemCount - baseCount)
        }, failure = {
            uiChange.exception.value = it
            statusLiveData.value = Status.refreshError(0, it.errorMsg)
        })
    }

    fun loadMore() {
        request({
            repository.getPDDGoodsList(cursor, sort, "0", listId)
        }, success = {
            cursor = it.minId
            listId = it.listId
            if (itemCount == 0) {
                displayItems.clear()
            }
            baseCount = displayItems.size
            displayItems.addAll(it.goodsList)
            itemCount = displayItems.size
            statusLiveData.value = Status.moreSuccess(itemCount - baseCount)
        }, failure = {
            uiChange.exception.value = it
            statusLiveData.value = Status.moreError(0, it.errorMsg)
        })
    }

    fun refresh() {
        cursor = "1"
        items.clear()
        baseCount = items.size
        // Only category 0 fetches header data; if the header fails it is logged and the list still
        // loads, without banners.
        if (category == 0) {
            request({
                repository.getPDDHeader()
            }, success = {
                if (!it.banners.isNullOrEmpty()) {
                    items.add(ItemBanner(it.banners))
                }
                if (!it.navBanners.isNullOrEmpty()) {
                    items.add(CellBanner(it.navBanners))
                }
                if (!it.actZone.isNullOrEmpty()) {
                    // Each actZone entry is cast to a list of Function: the first becomes an
                    // ActivityBanner, the second an ActivityZoneWrap.
                    var actList = it.actZone[0] as List<Function>?
                    if (!actList.isNullOrEmpty()) {
                        items.add(ActivityBanner(actList))
                    }
                    if (it.actZone.size > 1) {
                        actList = it.actZone[1] as List<Function>?
                        if (!actList.isNullOrEmpty()) {
                            items.add(ActivityZoneWrap(actList))
                        }
                        //忽略其他分区
                    }
                }
                itemCount = items.size
                requestList()
            }, failure = {
                it.errorLog?.run {
                    LogUtils.log(this, "PDDHomeGoodsViewModel")
                }
                requestList()
            })
        } else {
            requestList()
        }
    }
}

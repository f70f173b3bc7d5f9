/*
 * Runs a keyword search over featured goods with cursor paging. The search method resets the list
 * and the cursor, and loadMore continues from the cursor that the last response returned. Both
 * methods append rows into items and post the number of new rows through refreshState. Hot words
 * and the listing log are separate requests.
 */
package com.selnelin.fdsh.plate.find.vm

import androidx.lifecycle.MutableLiveData
import com.selnelin.fdsh.base.BaseKtViewModel
import com.selnelin.fdsh.entity.DataEmpty
import com.selnelin.fdsh.entity.GoodsItem
import com.selnelin.fdsh.entity.SearchDiscoveryHotword
import com.selnelin.fdsh.entity.Status
import com.selnelin.fdsh.ext.requestLoading
import com.selnelin.fdsh.ext.requestSafely
import com.selnelin.fdsh.plate.user.repository.SearchDiscoveryRepository

class SearchFeaturedViewModel : BaseKtViewModel() {

    private val repository by lazy { SearchDiscoveryRepository() }
    var keyword = ""
    var hasMore = true
    var previousSize = 0
    var currentSize = 0
    /**
     * Paging cursor sent to searchFeatured: search resets it to "-1", and each successful response
     * replaces it with the response's minId.
     */
    var minId = "1"

    /**
     * Shared row list for the view: search results, or one DataEmpty entry when a new search finds
     * nothing.
     */
    val items = ArrayList<Any>()
    var refreshState = MutableLiveData<Status<Int>>()
    val hotwords = MutableLiveData<List<SearchDiscoveryHotword>>()

    val message = MutableLiveData<Status<String>>()

    /**
     * Sends the given items to the repository's log call while a dialog shows, then posts the
     * response msg or the error message.
     */
    fun addListing(itemString: ArrayList<GoodsItem>) {
        requestLoading(
            { repository.handlePreferentialItemLog(itemString) },
            {
                message.value = Status.success(it?.msg)
            }, {
                message.value = Status.error(it.message)
            }, isShowDialog = true
        )
    }

    fun requestHotList() {
        requestSafely(
            { repository.searchHotWord(1) },
            {
                hotwords.value = it
            }
        )
    }

    fun search(text : String) {
        keyword = text
        minId = "-1"
        // Clearing first makes previousSize 0, so refreshSuccess reports the whole first page; for
        // example, 20 results report 20.
        items.clear()
        requestSafely(
            { repository.searchFeatured(minId = minId, keyword = keyword) },
            {
                minId = it.minId
                previousSize = items.size
                if (it.data.isNullOrEmpty()) {
                    // The empty marker counts as a row, so an empty search reports 1 added.
                    items.add(DataEmpty())
                } else {
                    it.data?.let { it1 -> items.addAll(it1) }
                }
                currentSize = items.size
                refreshState.value =
                    Status.refreshSuccess(currentSize - previousSize)
            },
            {
                it?.let { it1 -> uiChange.exception.value = it1 }
                refreshState.value = (Status.refreshError(0, it.errorMsg))
            }
        )
    }

    fun loadMore() {
        requestSafely(
            { repository.searchFeatured(minId = minId, keyword = keyword) },
            {
                minId = it.minId
                previousSize = items.size
                // Unlike search, an empty page adds no marker, so moreSuccess reports 0 when 30
                // rows stay 30.
                if (!it.data.isNullOrEmpty()) {
                    items.addAll(it.data)
                }
                currentSize = items.size
                refreshState.value =
                    Status.moreSuccess(currentSize - previousSize)
            },
            {
                it?.let { it1 -> uiChange.exception.value = it1 }
                refreshState.value = (Status.moreError(0, it.errorMsg))
            }
        )
    }
}

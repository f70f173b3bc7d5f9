/*
 * Runs a paged material search for a keyword and feeds the results into a shared item list.
 * searchMaterial clears the list and starts from the first cursor, while searchMoreMaterial
 * appends the next page using the stored keyword and cursor, so it must follow a search. Each
 * success stores the new cursor, marks the appended range with startIndex and endIndex, and posts
 * that count through loadStatus. Hot words and copywriter changes are separate requests with their
 * own LiveData.
 */
package com.selnelin.fdsh.plate.find.vm

import androidx.lifecycle.MutableLiveData
import com.selnelin.fdsh.base.BaseKtViewModel
import com.selnelin.fdsh.entity.DataEmpty
import com.selnelin.fdsh.entity.SearchDiscoveryHotword
import com.selnelin.fdsh.entity.Status
import com.selnelin.fdsh.ext.request
import com.selnelin.fdsh.plate.user.repository.SearchDiscoveryRepository

class SearchMaterialViewModel : BaseKtViewModel() {

    /**
     * Bounds of the range added by the latest success: 20 existing items plus a page of 10 gives
     * 20 and 30, and a count of 10.
     */
    var startIndex: Int = 0
    var endIndex: Int = 0

    private val repository by lazy { SearchDiscoveryRepository() }

    var keyword = ""
    var hasMore: Boolean = true
    /**
     * Paging cursor: reset to "1" by each new search and replaced by the response's minId after
     * every success.
     */
    var minId: String = "-1"
    val items: ArrayList<Any> = ArrayList()
    var loadStatus = MutableLiveData<Status<Int>>()
    val hotWords: MutableLiveData<List<SearchDiscoveryHotword>> = MutableLiveData()
    val copyWriterStatus: MutableLiveData<Status<String>> = MutableLiveData()

    fun changeCopyWriter(content: String?) {
        // Only this request sets isShowLoading to true.
        request({ repository.changeCopyWriter(content) }, { copyWriterStatus.value = Status.success(it) }, { copyWriterStatus.value = Status.error(it.message) }, isShowLoading = true)
    }

    fun requestHotList() {
        request({ repository.searchHotWord(2) }, {hotWords.value = it })
    }

    fun searchMaterial(text:String) {
        keyword = text
        minId = "1"
        items.clear()
        request({ repository.searchMaterial(minId, keyword) }, {
            minId = it.minId
            startIndex = items.size
            val datas = it.data
            // A refresh with no data still reports a count of 1, because the placeholder item is
            // added.
            if(datas == null || datas.isEmpty()) {
                // an empty result shows a placeholder item
                items.add(DataEmpty())
            } else {
                items.addAll(datas)
            }
            endIndex = items.size
            loadStatus.value = Status.refreshSuccess(endIndex - startIndex)
        }, {
            uiChange.exception.value = it
            loadStatus.value = Status.refreshError(0, it.errorMsg)
        })
    }

    /**
     * An empty page adds nothing, and moreSuccess then reports 0.
     */
    fun searchMoreMaterial() {
        request({ repository.searchMaterial(minId, keyword) }, {
            minId = it.minId
            startIndex = items.size
            val datas = it.data
            if(datas != null && datas.isNotEmpty()) {
                items.addAll(datas)
            }
            endIndex = items.size
            loadStatus.value = Status.moreSuccess(endIndex - startIndex)
        }, {
            uiChange.exception.value = it
            loadStatus.value = Status.moreError(0, it.errorMsg)
        })
    }

}

/*
 * Loads a paged goods list from the dynamic address in sortId, keeps the accumulated items in
 * goodsItems, and reports each outcome through goodsStatus as a refresh or load-more success or
 * error. The server's minId is saved after each successful response and sent as the cursor on the
 * next call, while refresh first resets it to "1". A blank sortId fails at once without a request.
 * Request failures are also pushed to uiChange.exception. pageNum is sent as it stands and is
 * never changed here.
 */
package com.selnelin.fdsh.plate.home2.vm

import androidx.lifecycle.MutableLiveData
import com.selnelin.fdsh.base.BaseKtViewModel
import com.selnelin.fdsh.entity.Base
import com.selnelin.fdsh.entity.GoodsItem
import com.selnelin.fdsh.entity.Status
import com.selnelin.fdsh.ext.isNotBlank
import com.selnelin.fdsh.ext.logTag
import com.selnelin.fdsh.ext.requestNoFilter
import com.selnelin.fdsh.plate.home2.repository.HomeRepository

class HomeSortViewModel : BaseKtViewModel() {

    private val tag = "HomeTabViewModel"
    private val repository by lazy { HomeRepository() }

    var category = ""
    var sortId = ""
    var minId = "1"
    var pageNum = 0

    val goodsStatus: MutableLiveData<Status<List<GoodsItem>>> = MutableLiveData()
    val goodsItems = ArrayList<GoodsItem>()

    fun loadMore() {
        if (!isNotBlank(sortId)) {
            goodsStatus.value = Status.moreError(null, "请求地址有误")
            return
        }
        requestNoFilter<Base<List<GoodsItem>>>({ repository.getDynamicUrlGoods(sortId, minId, "$pageNum") }, {
            // A non-200 code or null data leaves minId and goodsItems unchanged, so calling
            // loadMore again asks for the same page.
            if (it.code == 200 && it.data != null) {
                minId = "${it.minId}"
                // The success status carries only the newly loaded page, while goodsItems holds
                // every page loaded so far.
                goodsItems.addAll(it.data!!)
                goodsStatus.value = Status.moreSuccess(it.data)
            } else {
                goodsStatus.value = Status.moreError(null, it.msg ?: "请求失败")
            }
        }, {
            logTag("requestTopData:${it.errorLog}", tag)
            uiChange.exception.value = it
            goodsStatus.value = Status.moreError(null, it.errorMsg)
        })
    }

    fun refresh() {
        if (!isNotBlank(sortId)) {
            goodsStatus.value = Status.refreshError(null, "请求地址有误")
            return
        }
        // minId is the paging cursor; a refresh starts over from the first page
        minId = "1"
        requestNoFilter<Base<List<GoodsItem>>>({ repository.getDynamicUrlGoods(sortId, minId, "$pageNum") }, {
            if (it.code == 200 && it.data != null) {
                minId = "${it.minId}"
                // The old items are cleared only once a refresh succeeds, so a failed refresh
                // keeps the previous list on hand.
                goodsItems.clear()
                goodsItems.addAll(it.data!!)
                goodsStatus.value = Status.refreshSuccess(it.data)
            } else {
                goodsStatus.value = Status.refreshError(null, it.msg ?: "请求失败")
            }
        }, {
            logTag("requestTopData:${it.errorLog}", tag)
            uiChange.exception.value = it
            goodsStatus.value = Status.refreshError(null, it.errorMsg)
        })
    }

}

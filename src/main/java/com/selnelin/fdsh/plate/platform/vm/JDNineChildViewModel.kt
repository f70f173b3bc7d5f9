/*
 * Pages through a goods list using a minId cursor that each response returns. refresh resets the
 * cursor to "1" and replaces the list, while loadMore appends the next page. Each outcome is
 * posted as a Status holding how many items the call added. loadedCount tracks the list size after
 * the last success.
 */
package com.selnelin.fdsh.plate.platform.vm

import androidx.lifecycle.MutableLiveData
import com.selnelin.fdsh.base.BaseKtViewModel
import com.selnelin.fdsh.entity.DataEmpty
import com.selnelin.fdsh.entity.Status
import com.selnelin.fdsh.ext.request
import com.selnelin.fdsh.plate.platform.repository.JDRepository

class JDNineChildViewModel : BaseKtViewModel() {

    val repository: JDRepository by lazy { JDRepository() }

    var type = ""
    var selectedIndex = -1
    var minId: String = "1"

    // 记录之前数量
    var preCount = 0
    // 加载过的数量
    var loadedCount = 0

    val goodsItems = arrayListOf<Any>()

    val statusLiveData = MutableLiveData<Status<Int>>()

    // 加载下一页
    fun loadMore() {
        request(
                {
                    repository.getNineGoodsList(minId, type)
                },
                {
                    // The server's cursor is kept, so the next loadMore asks for the page after
                    // this one.
                    minId = it.minId
                    // loadedCount stays 0 until a first success, so a loadMore before any refresh
                    // starts from an empty list.
                    if (loadedCount == 0) goodsItems.clear()  // 每次重新进来，清空数据
                    preCount = goodsItems.size
                    goodsItems.addAll(it.data)
                    loadedCount = goodsItems.size
                    // For example, with 20 items already shown and 10 received, preCount is 20,
                    // loadedCount is 30, and moreSuccess(10) is posted.
                    statusLiveData.value = Status.moreSuccess(loadedCount - preCount)
                },
                {
                    uiChange.exception.value = it
                    // On failure the list and cursor stay unchanged, and 0 added items are
                    // reported.
                    statusLiveData.value = Status.moreError(0, it.errorMsg)
                }
        )
    }

    // 下拉刷新
    fun refresh() {
        // The cursor and list are reset before the request, so preCount is 0 and any failure
        // leaves the list empty.
        minId = "1"
        goodsItems.clear()
        preCount = goodsItems.size
        request(
                {
                    repository.getNineGoodsList(minId, type)
                },
                {
                    minId = it.minId
                    goodsItems.addAll(it.data)
                    // An empty page gets a DataEmpty placeholder, so loadedCount becomes 1 and
                    // refreshSuccess(1) is posted.
                    if (goodsItems.size == 0) goodsItems.add(DataEmpty())
                    loadedCount = goodsItems.size
                    statusLiveData.value = Status.refreshSuccess(loadedCount - preCount)
                },
                {
                    uiChange.exception.value = it
                    statusLiveData.value = Status.refreshError(0, it.errorMsg)
                }
        )
    }

}

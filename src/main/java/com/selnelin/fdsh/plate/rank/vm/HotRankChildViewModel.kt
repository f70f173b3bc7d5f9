/*
 * Loads one tab's hot-rank list page by page through HotRankRepository, keeps the collected rows
 * in items and reports each outcome on statusLiveData. refresh replaces items and loadMore appends
 * to them. Both share the minId cursor that the last non-empty response set. Each request runs in
 * viewModelScope, and its result is applied to items and statusLiveData on the main dispatcher.
 */
package com.selnelin.fdsh.plate.rank.vm

import android.text.TextUtils

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.selnelin.fdsh.base.BaseKtViewModel
import com.selnelin.fdsh.entity.DataEmpty
import com.selnelin.fdsh.entity.Status
import com.selnelin.fdsh.plate.rank.repository.HotRankRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HotRankChildViewModel : BaseKtViewModel() {
    val repository by lazy {
        HotRankRepository()
    }


    /**
     * Carries a count: rows in items after refresh, rows added by loadMore (0 when the page is
     * empty), or -1 with a message on failure.
     */
    val statusLiveData = MutableLiveData<Status<Int>>()


    val items = ArrayList<Any>()


    /**
     * Size of items before the latest loadMore append, so the added count is items.size - offset;
     * for example, 20 rows plus 10 new ones gives 10.
     */
    var offset = 0
    /**
     * Cursor sent with the next loadMore request; it starts at 1 and takes each non-empty
     * response's min_id.
     */
    var minId = 1

    fun loadMore(saleType: Int, fqCid: Int) {
        viewModelScope.launch {
            runCatching {
                repository.getCategoryList(saleType, fqCid, minId.toString())
            }.onSuccess {
                withContext(Dispatchers.Main) {
                    if (it.code == 200) {
                        val list = it.data.list
                        // An empty page leaves minId and items unchanged, so the next loadMore
                        // sends the same cursor again.
                        if (list.isNullOrEmpty()) {
                            statusLiveData.value = Status.moreSuccess(0)
                        } else {
                            minId = it.data.min_id
                            offset = items.size
                            it.data.list?.let { p ->
                                items.addAll(p)
                            }
                            statusLiveData.value = Status.moreSuccess(items.size - offset)
                        }
                    } else {
                        // A non-200 code with a blank msg falls back to a fixed message.
                        val msg = if (TextUtils.isEmpty(it.msg)) "数据有误" else it.msg
                        statusLiveData.value = Status.moreError(-1, msg)
                    }

                }
            }.exceptionOrNull()?.let {
                withContext(Dispatchers.Main) {
                    statusLiveData.value = Status.moreError(-1, "加载更多数据请求失败")
                }
            }
        }
    }

    fun refresh(saleType: Int, fqCid: Int) {
        viewModelScope.launch {
            runCatching {
                // Always restarts from cursor "1"; minId is reset to 1 when the response list is
                // empty and replaced with the response's min_id otherwise.
                repository.getCategoryList(saleType, fqCid, "1")
            }.onSuccess {
                withContext(Dispatchers.Main) {
                    if (it.code == 200) {
                        val list = it.data.list
                        if (list.isNullOrEmpty()) {
                            minId = 1
                            items.clear()
                            // The DataEmpty placeholder makes an empty refresh report a size of 1
                            // instead of 0.
                            items.add(DataEmpty())
                            statusLiveData.value = Status.refreshSuccess(items.size)
                        } else {
                            minId = it.data.min_id
                            items.clear()
                            it.data.list?.let { p ->
                                items.addAll(p)
                            }
                            statusLiveData.value = Status.refreshSuccess(items.size)
                        }
                    } else {
                        val msg = if (TextUtils.isEmpty(it.msg)) "数据有误" else it.msg
                        statusLiveData.value = Status.refreshError(-1, msg)
                    }

                }
            }.exceptionOrNull()?.let {
                withContext(Dispatchers.Main) {
                    statusLiveData.value = Status.refreshError(-1, "刷新数据请求失败")
                }
            }
        }
    }
}

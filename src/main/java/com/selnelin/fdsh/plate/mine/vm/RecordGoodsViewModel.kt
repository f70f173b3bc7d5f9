/*
 * Pages locally stored GoodsItemGhost rows into mItems, newest addTime first and optionally
 * filtered by platformType, putting a FootPrintTime header before each run of rows that share an
 * addTimeString. refresh rebuilds the list from the first 20 rows and has to run before loadMore,
 * which appends the next 20 from offset. Both report how many items they added through
 * statusResult, so the view can update just that range.
 */
package com.selnelin.fdsh.plate.mine.vm

import androidx.lifecycle.MutableLiveData
import com.selnelin.fdsh.base.BaseKtViewModel
import com.selnelin.fdsh.entity.DataEmpty
import com.selnelin.fdsh.entity.FootPrintTime
import com.selnelin.fdsh.entity.GoodsItemGhost
import com.selnelin.fdsh.entity.Status
import org.litepal.LitePal

class RecordGoodsViewModel : BaseKtViewModel() {
    //            不限平台 999
    var selectedIndex = -1
    /**
     * The value "999" means every platform, and delete and both queries then skip the platformType
     * filter.
     */
    var platformType: String = "-1"

    /**
     * 用于分页
     */
    private var offset = 20
    val statusResult = MutableLiveData<Status<Int>>()
    val deleteResult = MutableLiveData<Int>()
    val mItems = ArrayList<Any>()
    var countBefore = 0
    var countAfter = 0
    private var noMoreData = false
    fun delete() {
        // LitePal deleteAll returns the number of rows it removed, and that count is what
        // observers receive.
        deleteResult.value = if (platformType == "999") {
            LitePal.deleteAll(GoodsItemGhost::class.java)
        } else {
            LitePal.deleteAll(GoodsItemGhost::class.java, "platformType = ?", platformType)
        }
    }

    fun loadMore() {
        countBefore = mItems.size
        // The else branch is reached only after an empty refresh, when mItems holds just the
        // single DataEmpty placeholder.
        if (!noMoreData || countBefore >= 20) {
//            还有更多数据需要加载
            val ghosts = if (platformType == "999") {
                LitePal.order("addTime desc").limit(20).offset(offset)
                    .find(GoodsItemGhost::class.java)
            } else {
                LitePal.order("addTime desc").limit(20).offset(offset)
                    .where("platformType = ?", platformType)
                    .find(GoodsItemGhost::class.java)
            }

            if (!ghosts.isNullOrEmpty()) {
                offset += 20
                val last = mItems.last()
                val lastGhost: GoodsItemGhost = if (last is GoodsItemGhost) {
                    last
                } else {
                    mItems[mItems.size - 2] as GoodsItemGhost
                }
                // groupBy keeps the order in which each key first appears, so the groups stay
                // newest-first.
                val groupData = ghosts.groupBy { it.addTimeString }
                groupData.forEach { entry ->
                    if (lastGhost.addTimeString != entry.key) {
                        mItems.add(FootPrintTime(entry.key))
                    }
                    mItems.addAll(entry.value)
                }
            }
            countAfter = mItems.size
            // For example, if the list held 40 items and the page added one header and 20 rows,
            // the result reports 21.
            statusResult.value = Status.moreSuccess(countAfter - countBefore)
        } else {
//            没有更多数据要加载
            statusResult.value = Status.moreSuccess(0)
        }
    }

    fun refresh() {
        val ghosts = if (platformType == "999") {
            LitePal.order("addTime desc").limit(20)
                .find(GoodsItemGhost::class.java)
        } else {
            LitePal.order("addTime desc").limit(20)
                .where("platformType = ?", platformType)
                .find(GoodsItemGhost::class.java)
        }
        // Resetting offset here makes the next loadMore continue right after these 20 rows.
        offset = 20
        mItems.clear()
        countBefore = mItems.size
        if (!ghosts.isNullOrEmpty()) {
            // 有新的数据要填充
            val groupData = ghosts.groupBy { it.addTimeString }
            groupData.forEach {
                mItems.add(FootPrintTime(it.key))
                mItems.addAll(it.value)
            }
            noMoreData = false

        } else {
            // An empty result shows a placeholder and sets noMoreData, which stops further paging.
            mItems.add(DataEmpty())
            noMoreData = true
        }
        countAfter = mItems.size
        statusResult.value = Status.refreshSuccess(countAfter - countBefore)
    }
}

/*
 * Backs a paged goods list with optional header rows, sort toggles and two LiveData outputs.
 * refresh restarts paging and, when headerStatus is 0, first fetches banner, navigation and
 * activity rows before requestList adds the first page. loadMore appends later pages, passing back
 * the minId and listId cursors from the last response. Every path writes the shared goodsItems
 * list and brackets the newly added rows with startCount and endCount, whose difference is posted
 * to statusLiveData. The sort toggles only change sortCode and signal sortSelection, so the new
 * order takes effect on the next request.
 */
package com.selnelin.fdsh.plate.platform.vm

import androidx.lifecycle.MutableLiveData
import com.selnelin.fdsh.R
import com.selnelin.fdsh.base.BaseKtViewModel
import com.selnelin.fdsh.entity.ActivityBanner
import com.selnelin.fdsh.entity.CellBanner
import com.selnelin.fdsh.entity.DataEmpty
import com.selnelin.fdsh.entity.ItemBanner
import com.selnelin.fdsh.entity.Status
import com.selnelin.fdsh.ext.LogUtils
import com.selnelin.fdsh.ext.request
import com.selnelin.fdsh.plate.platform.repository.PDDRepository

/**
 *@desc  拼多多通用商品列表
 **/
class PDDGeneralGoodsViewModel: BaseKtViewModel() {
    //拼多多基础数据获取
    val repository: PDDRepository by lazy { PDDRepository() }
    //列表商品展示内容
    val goodsItems = ArrayList<Any>()
    //列表刷新与加载更多的状态
    val statusLiveData = MutableLiveData<Status<Int>>()
    //请求结果的开始行数与结束行数
    var startCount = 0
    /**
     * refresh fetches the header rows only when this is 0; at the initial -1 it goes straight to
     * the goods list.
     */
    var endCount = 0
    //顶部导航存在的获取情况
    var headerStatus = -1
    /**
     * Paging cursor sent with each request; refresh resets it to "1" and every successful response
     * replaces it.
     */
    var minId = "1"
    //筛选方式
    var categoryId = ""
    /**
     * Sent with each list request; "0" is the default order, and each toggle picks one of its own
     * two codes.
     */
    var sortCode = "0"
    var listId = ""
    // 升降序图标资源
    val sortIcons = intArrayOf(R.drawable.ic_sort_up_pdd, R.drawable.ic_sort_down_pdd)
    // 状态数组
    var sortStates = intArrayOf(0, 0, 0, 0)
    // 当前应用中的排序项
    var sortIndex = 0
    // 升降序变更信号
    var sortSelection = MutableLiveData<Int>()

    /**
     * 请求商品列表，替换现有内容
     */
    private fun requestList() {
        // The first lambda fetches, the second handles the result and the third receives the
        // error.
        request(
            {
                repository.getPDDGoodsList(minId, categoryId, sortCode, listId)
            },
            {
                // The header request has already replaced the list when headerStatus is 0.
                if (headerStatus != 0) goodsItems.clear()
                // Without header rows this is 0, so the refresh count is the whole list size, and
                // it is 1 when only the empty placeholder is added.
                startCount = goodsItems.size
                minId = it.minId
                listId = it.listId
                goodsItems.addAll(it.goodsList)
                // The placeholder is added only when neither header rows nor goods were added.
                if (goodsItems.size == 0) goodsItems.add(DataEmpty())
                endCount = goodsItems.size
                // With two header rows and 20 goods, startCount is 2 and endCount is 22, so
                // refreshSuccess(20) counts only the goods.
                statusLiveData.value = Status.refreshSuccess(endCount - startCount)
            },
            {
                uiChange.exception.value = it
                statusLiveData.value = Status.refreshError(0, it.errorMsg)
            }
        )
    }

    /**
     * 刷新数据，需要时先获取顶部数据
     */
    fun refresh() {
        // A refresh always starts again from the first page.
        minId = "1"
        if (headerStatus == 0) {
            request(
                {
                    repository.getPDDHeader()
                },
                {
                    goodsItems.clear()
                    startCount = goodsItems.size
                    it.banners?.let { banners ->
                        if (banners.isNotEmpty())
                            goodsItems.add(ItemBanner(it.banners))
                    }
                    it.navBanners?.let { _navBanner ->
                        if (_navBanner.isNotEmpty())
                            goodsItems.add(CellBanner(it.navBanners))
                    }
                    it.actZone?.let { _actZone ->
                        if (_actZone.isNotEmpty()) {
                            // Only the first activity zone is shown, and only if it is non-null
                            // and non-empty.
                            val zones = it.actZone[0]
                            if (zones != null && zones.isNotEmpty())
                                goodsItems.add(ActivityBanner(zones))
                        }
                    }
                    endCount = goodsItems.size
                    // The list request is chained here so that the header rows come before the
                    // goods.
                    requestList()
                },
                {
                    // If the header fails, the error is logged and the list is requested without
                    // header rows.
                    it.errorLog?.let { errorLog ->
                        LogUtils.logError(errorLog, "PDDHomeGoodsViewModel")
                    }
                    // requestList does not clear while headerStatus is 0, so the clear here is
                    // what drops the old rows.
                    goodsItems.clear()
                    requestList()
                }
            )
        } else {
            requestList()
        }
    }

    /**
     * 重置所有排序
     */
    private fun resetSortStates(){
        // Setting the other options to -1 makes their next toggle give (-1 + 1) % 2 = 0.
        sortStates[0] = 0
        sortStates[1] = -1
        sortStates[2] = -1
        sortStates[3] = -1
    }
    /**
     * 恢复默认排序
     */
    fun resetSort(){
        sortStates[0] = 0
        sortIndex = 0
        sortCode = "0"
        sortSelection.value = 0
    }

    /**
     * 切换排序项1的升降序
     */
    fun toggleSortOption1() {
        // State is reset only when switching options, so repeated taps on the same option
        // alternate.
        if (sortIndex != 1) {
            resetSortStates()
        }
        // The first tap gives 0, so sortCode becomes "9"; the second tap gives 1 and "10".
        sortStates[1] = (sortStates[1] + 1) % 2
        sortIndex = 1
        sortCode = if(sortStates[1] == 1) "10" else "9"
        sortSelection.value = 1
    }

    fun toggleSortOption2() {
        if (sortIndex != 2) {
            resetSortStates()
        }
        sortStates[2] = (sortStates[2] + 1) % 2
        sortIndex = 2
        sortCode = if(sortStates[2] == 1) "6" else "5"
        sortSelection.value = 2
    }

    fun toggleSortOption3() {
        if (sortIndex != 3) {
            resetSortStates()
        }
        sortStates[3] = (sortStates[3] + 1) % 2
        sortIndex = 3
        sortCode = if(sortStates[3] == 1) "2" else "1"
        sortSelection.value = 3
    }

    /**
     * 底部自动加载更多数据
     */
    fun loadMore() {
        request(
            {
                repository.getPDDGoodsList(minId, categoryId, sortCode, listId)
            },
            {
                minId = it.minId
                listId = it.listId
                //还没有任何数据时先清空列表
                if (endCount == 0) goodsItems.clear()
                startCount = goodsItems.size
                goodsItems.addAll(it.goodsList)
                endCount = goodsItems.size
                // With 22 rows and a page of 20, this posts moreSuccess(20); an empty page posts 0
                // and adds no placeholder.
                statusLiveData.value = Status.moreSuccess(endCount - startCount)
            },
            {
                // A failure is reported both through the shared exception LiveData and as a status
                // with a count of 0.
                uiChange.exception.value = it
                statusLiveData.value = Status.moreError(0, it.errorMsg)
            }
        )
    }
}

/*
 * Holds the state behind a hot-ranking screen and publishes each request's outcome as LiveData
 * wrapped in Status: loading first, then success or error. Category and hot-info loads run on
 * their own in viewModelScope. Goods pages come from refreshGoodsList and loadMoreGoodsList, which
 * share one requesting flag and the minId paging cursor. A refresh stores the platform, sort and
 * category filters that later load-more calls reuse, so it should run before the first load-more.
 */
package com.selnelin.fdsh.plate.rank.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.selnelin.fdsh.base.BaseKtViewModel
import com.selnelin.fdsh.common.ReportUtils
import com.selnelin.fdsh.entity.Base
import com.selnelin.fdsh.entity.Function
import com.selnelin.fdsh.entity.HotRankCategory
import com.selnelin.fdsh.entity.Status
import com.selnelin.fdsh.entity.rank.NewRankCategory
import com.selnelin.fdsh.entity.rank.RankGoods
import com.selnelin.fdsh.entity.rank.ThreeCategory
import com.selnelin.fdsh.entity.rank.TwoCategory
import com.selnelin.fdsh.plate.rank.repository.HotRankRepository
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class HotRankViewModel : BaseKtViewModel() {

    companion object {
        const val TAG = "HotRankViewModel"
    }

    /**
     * Set true before a goods request starts and set false when it succeeds or fails, so at most
     * one goods request runs at a time.
     */
    private var requesting = false
    /**
     * Only load-more jobs are kept here, so a refresh can cancel them; refresh jobs are not
     * stored.
     */
    private var loadMoreJob: Job? = null
    val repository by lazy { HotRankRepository() }

    //运营跳转
    var operate: Function? = null

    /**
     * 一级分类
     */
    var twoCategorySelected = MutableLiveData<Int>()
    var twoCategories = arrayListOf<TwoCategory>()

    /**
     * 二级分类
     */
    var threeCategorySelected = MutableLiveData<Int>()
    var threeCategories = arrayListOf<ThreeCategory>()

    /**
     * 热榜信息
     */
    val hotInfo = MutableLiveData<Status<Base<HotRankCategory>>>()

    /**
     * 获取新分类
     */
    val newCategories = MutableLiveData<Status<Base<NewRankCategory>>>()

    /**
     * 获取商品列表
     */
    val refreshGoods = MutableLiveData<Status<Base<RankGoods>>>()

    val loadMoreGoods = MutableLiveData<Status<Base<RankGoods>>>()

    var platformType: String? = ""

    var sort: String? = ""

    var categoryId: String? = ""

    /**
     * Paging cursor: "1" asks for the first page, and each successful goods response replaces it
     * with its min_id.
     */
    var minId = "1"

    var supportGoodsDetail: String? = "1"

    /**
     * Marks only the item at position as selected, so for three items and position 1 the flags
     * become false, true, false and 1 is posted; an out-of-range position clears every flag but is
     * still posted, and an empty list posts nothing.
     */
    fun selectTwoCategory(position: Int) {
        if (twoCategories.isNullOrEmpty()) return
        twoCategories.forEachIndexed { index, twoCategory ->
            twoCategory.isSelected = index == position
        }
        twoCategorySelected.value = position
    }

    /**
     * Same rule as selectTwoCategory, applied to threeCategories and threeCategorySelected.
     */
    fun selectThreeCategory(position: Int) {
        if (threeCategories.isNullOrEmpty()) return
        threeCategories.forEachIndexed { index, threeCategory ->
            threeCategory.isSelected = index == position
        }
        threeCategorySelected.value = position
    }

    /**
     * Loading is set at once, before the coroutine starts; a failure with no message falls back to
     * the default error text.
     */
    fun getCategoryData() {
        newCategories.value = Status.loading(null)
        viewModelScope.launch {
            kotlin.runCatching {
                repository.getAllCategory()
            }.onSuccess {
                newCategories.value = Status.success(it)
            }.onFailure {
                newCategories.value = Status.error(it.message ?: "数据获取失败")
            }
        }
    }

    fun loadHotInfo() {
        hotInfo.value = Status.loading(null)
        viewModelScope.launch {
            kotlin.runCatching {
                repository.getHotInfo()
            }.onSuccess {
                hotInfo.value = Status.success(it)
            }.onFailure {
                hotInfo.value = Status.error(it.message ?: "数据获取失败")
            }
        }

    }

    /**
     * Uses the filters stored by the last refresh plus the current minId; while any goods request
     * is running, the call only logs and returns.
     */
    fun loadMoreGoodsList() {
        if (!requesting) {
            ReportUtils.logError(
                TAG,
                "loadMoreGoodsList===> platformType:$platformType, sort:$sort, cid:$categoryId, minId:$minId"
            )
            requesting = true
            loadMoreGoods.value = Status.loading(null)
            loadMoreJob = viewModelScope.launch {
                kotlin.runCatching {
                    repository.getGoodsList(platformType, sort, categoryId, minId)
                }.onSuccess {
                    loadMoreGoods.value = Status.success(it)
                    // The next load-more continues from this page's cursor.
                    minId = it.data.min_id
                    supportGoodsDetail = it.data.support_goods_detail
                    operate = it.data.operate
                    requesting = false
                }.onFailure {
                    // The refresh that cancelled this job has already taken the requesting flag,
                    // so resetting it here would release the refresh's flag early.
                    if (it is CancellationException) return@onFailure
                    loadMoreGoods.value = Status.error(it.message ?: "数据获取失败")
                    requesting = false
                }

            }
        } else {
            ReportUtils.logError(TAG, "loadMoreGoodsList 请求进行中....")
        }

    }

    fun refreshGoodsList(platformType: String?, sort: String?, cid: String?) {
        this.platformType = platformType
        this.sort = sort
        this.categoryId = cid
        // The requesting flag is shared with loadMoreGoodsList. A load-more still in flight is
        // cancelled so the refresh can run; a refresh is skipped while another refresh is in
        // flight. The parameters above are still stored, so the next load-more uses them.
        if (requesting && loadMoreJob?.isActive == true) {
            loadMoreJob?.cancel()
            requesting = false
        }
        if (!requesting) {
            ReportUtils.logError(
                TAG,
                "refreshGoodsList===> platformType:$platformType, sort:$sort, cid:$cid"
            )
            requesting = true
            refreshGoods.value = Status.loading(null)
            viewModelScope.launch {
                kotlin.runCatching {
                    // A refresh always asks for the first page ("1"), no matter what minId holds;
                    // minId is then reset from its response.
                    repository.getGoodsList(platformType, sort, cid, "1")
                }.onSuccess {
                    refreshGoods.value = Status.success(it)
                    minId = it.data.min_id
                    supportGoodsDetail = it.data.support_goods_detail
                    operate = it.data.operate
                    requesting = false
                }.onFailure {
                    refreshGoods.value = Status.error(it.message ?: "数据获取失败")
                    requesting = false
                }

            }
        } else {
            ReportUtils.logError(TAG, "refreshGoodsList 请求进行中....")
        }

    }
}

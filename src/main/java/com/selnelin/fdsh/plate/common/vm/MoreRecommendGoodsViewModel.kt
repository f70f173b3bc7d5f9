/*
 * Pages through recommended goods from CommonKtApi, keeping a minId cursor plus keyword and sort
 * filters between calls. loadType 3 resets the cursor and reports refresh statuses; any other
 * value continues from the stored cursor and reports load-more statuses. Filters are set first,
 * then loadData sends them.
 */
package com.selnelin.fdsh.plate.common.vm

import androidx.lifecycle.MutableLiveData
import com.selnelin.base.core.BaseViewModel
import com.selnelin.base.ext.requestNoCheck
import com.selnelin.fdsh.entity.Status
import com.selnelin.fdsh.entity.common.RecommendGoodsList
import com.selnelin.fdsh.network.HttpClientManager
import com.selnelin.fdsh.network.api.CommonKtApi

class MoreRecommendGoodsViewModel : BaseViewModel() {

    private val api by lazy {
        HttpClientManager.getInstance().createService(CommonKtApi::class.java)
    }

    val recommendGoodsLiveData = MutableLiveData<Status<RecommendGoodsList>>()

    /**
     * Paging cursor: it starts at "1" and each response with data replaces it with that response's
     * minId.
     */
    private var minId = "1"
    private var keyword = ""
    private var sortType = ""

    fun loadData(loadType: Int) {
        // For example, loadData(3) sends "1"; if the reply's minId is "21", a later loadData(1)
        // sends "21".
        if (loadType == 3) {
            minId = "1"
        }
        requestNoCheck({ api.getRecommendGoods(minId, keyword, sortType) }, { result ->
            result.data?.let { data ->
                minId = data.minId
                if (loadType == 3) {
                    recommendGoodsLiveData.value = Status.refreshSuccess(data)
                } else {
                    recommendGoodsLiveData.value = Status.moreSuccess(data)
                }
            } ?: run {
                // A reply with null data leaves minId unchanged.
                if (loadType == 3) {
                    // A refresh without data shows the server's msg, or "暂无数据" when msg is null.
                    recommendGoodsLiveData.value = Status.refreshError<RecommendGoodsList?>(null, result.msg
                            ?: "暂无数据")
                } else {
                    // A load-more without data always shows "没有更多了" and ignores result.msg.
                    recommendGoodsLiveData.value = Status.moreError<RecommendGoodsList?>(null, "没有更多了")
                }
            }
        }, { e ->
            if (loadType == 3) {
                recommendGoodsLiveData.value = Status.refreshError<RecommendGoodsList?>(null, e.errorMsg)
            } else {
                recommendGoodsLiveData.value = Status.moreError<RecommendGoodsList?>(null, e.errorMsg)
            }
        })
    }

    /**
     * The cursor is not reset here, so only a loadData(3) restarts the new keyword from "1".
     */
    fun setKeyword(kw: String) {
        this.keyword = kw
    }

    fun setSortType(pt: String) {
        this.sortType = pt
    }
}

/*
 * Runs a platform goods search through SearchApi and publishes each outcome as a Status on one of
 * two LiveData streams. Both methods send the same request built from their parameters. They
 * differ only in the stream they write: getMultiSearchResult writes resultLiveData and
 * getMultiSearchResultTb writes tbResultLiveData. loadType is never sent to the server. A value of
 * 3 yields refresh-flavoured Status values, and any other value yields "more" (next page) values.
 * The request helper is handed three lambdas: the API call, a success handler and an error
 * handler.
 */
package com.selnelin.fdsh.plate.search.viewmodel

import androidx.lifecycle.MutableLiveData
import com.selnelin.base.core.BaseViewModel
import com.selnelin.base.ext.request
import com.selnelin.fdsh.common.ReportUtils
import com.selnelin.fdsh.entity.PlatformGoodsBean
import com.selnelin.fdsh.entity.Status
import com.selnelin.fdsh.network.HttpClientManager
import com.selnelin.fdsh.network.api.SearchApi

class MainSearchPlatformViewModel : BaseViewModel() {

    /**
     * The service is created once, on the first search, and both methods reuse it.
     */
    private val mApi by lazy { HttpClientManager.getInstance().createService(SearchApi::class.java) }

    companion object {
        private val TAG = MainSearchPlatformViewModel::class.java.simpleName
    }

    /**
     * Only getMultiSearchResultTb writes this stream, so its observers never see results started
     * through getMultiSearchResult.
     */
    val tbResultLiveData = MutableLiveData<Status<PlatformGoodsBean>>()
    /**
     * Only getMultiSearchResult writes this stream.
     */
    val resultLiveData = MutableLiveData<Status<PlatformGoodsBean>>()

    fun getMultiSearchResult(
        keyword: String,
        searchType: Int,
        sort: Int,
        isCoupon: Int,
        isTmall: Int,
        isShipping: Int,
        isFlagshipStore: Int,
        isOwner: Int,
        isBrand: Int,
        yjdfFlag: Int,
        sdrdFlag: Int,
        jkhyFlag: Int,
        minId: Int,
        loadType: Int,
        attrs: String
    ) {
        // This is logged through the error channel on every call, not only on failure. Of the
        // paging inputs, only minId reaches the request.
        ReportUtils.logError(TAG,"搜索参数0：keyword：$keyword searchType：$searchType sort：$sort minId：$minId loadType：$loadType")
        request({
            // Fourteen of the fifteen parameters are forwarded in this order, with attrs last;
            // loadType stays local.
            mApi.searchPlatformGoods(
                keyword,
                searchType,
                sort,
                isCoupon,
                isTmall,
                isShipping,
                isFlagshipStore,
                isOwner,
                isBrand,
                yjdfFlag,
                sdrdFlag,
                jkhyFlag,
                minId,
                attrs
            )
        }, {
            // loadType 3 marks a refresh load
            if (loadType == 3) {
                resultLiveData.value = Status.refreshSuccess(it)
            } else {
                resultLiveData.value = Status.moreSuccess(it)
            }
        }, {
            if (loadType == 3) {
                // The error Status carries no data. When the throwable has no message, the fixed
                // fallback text is shown instead.
                resultLiveData.value = Status.refreshError(null, it.message ?: "加载失败")
            } else {
                resultLiveData.value = Status.moreError(null, it.message ?: "加载失败")
            }
        })
    }

    fun getMultiSearchResultTb(
        keyword: String,
        searchType: Int,
        sort: Int,
        isCoupon: Int,
        isTmall: Int,
        isShipping: Int,
        isFlagshipStore: Int,
        isOwner: Int,
        isBrand: Int,
        yjdfFlag: Int,
        sdrdFlag: Int,
        jkhyFlag: Int,
        minId: Int,
        loadType: Int,
        attrs: String
    ) {
        ReportUtils.logError(TAG,"搜索参数0：keyword：$keyword searchType：$searchType sort：$sort minId：$minId loadType：$loadType")
        request({
            mApi.searchPlatformGoods(
                keyword,
                searchType,
                sort,
                isCoupon,
                isTmall,
                isShipping,
                isFlagshipStore,
                isOwner,
                isBrand,
                yjdfFlag,
                sdrdFlag,
                jkhyFlag,
                minId,
                attrs
            )
        }, {
            // loadType 3 marks a refresh load
            if (loadType == 3) {
                // This mirrors getMultiSearchResult branch for branch. For example, loadType 1
                // with a successful response posts moreSuccess here and leaves resultLiveData
                // untouched.
                tbResultLiveData.value = Status.refreshSuccess(it)
            } else {
                tbResultLiveData.value = Status.moreSuccess(it)
            }
        }, {
            if (loadType == 3) {
                tbResultLiveData.value = Status.refreshError(null, it.message ?: "加载失败")
            } else {
                tbResultLiveData.value = Status.moreError(null, it.message ?: "加载失败")
            }
        })
    }
}

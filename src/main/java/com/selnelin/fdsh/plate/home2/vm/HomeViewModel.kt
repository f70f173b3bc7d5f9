/*
 * Holds home screen state. It loads hot search terms, the merged home pager data and popup
 * functions through HomeRepository, and publishes the results as LiveData for the UI to observe.
 * The refreshing flag, set before requestOpenPagerData, decides whether a successful load also
 * posts a refresh message. The per-page SparseArrays are declared here but not filled by this
 * class.
 */
package com.selnelin.fdsh.plate.home2.vm

import android.util.SparseArray
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.selnelin.fdsh.base.BaseKtViewModel
import com.selnelin.fdsh.common.ReportUtils
import com.selnelin.fdsh.entity.Function
import com.selnelin.fdsh.entity.GoodsItem
import com.selnelin.fdsh.entity.SearchHotBean
import com.selnelin.fdsh.entity.SearchHotItem
import com.selnelin.fdsh.entity.Splash
import com.selnelin.fdsh.entity.Status
import com.selnelin.fdsh.entity.home.HomeCategoryContainer
import com.selnelin.fdsh.ext.request
import com.selnelin.fdsh.ext.request2
import com.selnelin.fdsh.ext.requestPagerData
import com.selnelin.fdsh.plate.home2.repository.HomeRepository

class HomeViewModel : BaseKtViewModel() {

    private val repository by lazy { HomeRepository() }

    var splash: Splash? = null

    var pagerPosition = 0

    /**
     * Starts true, so the first pager load posts no refresh message; setRefreshing and
     * setRefreshFlag both write it.
     */
    private var refreshing = true

    val refreshStatus = MutableLiveData<Status<Int>>()

    /**
     * ==========================搜索热词相关==============================
     */
    val searchHotItems = ArrayList<SearchHotItem>()
    val selectedIndex = MutableLiveData<Int>()
    private val _refreshMessage = MediatorLiveData<Status<String>>()
    val refreshMessage: LiveData<Status<String>> get() = _refreshMessage

    val popupFunctions = MediatorLiveData<List<Function>>()

    fun loadSearchHot() {
        // On success searchHotStatus gets the response data; on failure it gets only the error
        // message, so observers see one Status either way.
        request2(
            { repository.getSearchHotList() },
            { searchHotStatus.value = Status.success(it.data) },
            { searchHotStatus.value = Status.error(it.message) }
        )
    }

    val searchHotStatus = MutableLiveData<Status<List<SearchHotBean>?>>()

    init {
        selectedIndex.value = -54460
    }

    /**
     * ==========================加载商品相关==============================
     */
    val positions = MutableLiveData<IntArray>()
    val countLiveData = MutableLiveData<Int>()

    val categoryContainers = SparseArray<HomeCategoryContainer?>()
    val goodsLists = SparseArray<List<GoodsItem>?>()
    val titles = SparseArray<String?>()
    val categoryCounts = SparseArray<Int?>()
    val subtitles = SparseArray<String?>()
    val labels = SparseArray<String?>()
    val scrollPositions = SparseArray<Int?>()
    val heights = SparseArray<Int>()
    val sortValues = SparseArray<Int>()

    //=============刷新状态====================
    fun isRefreshing(): Boolean {
        return refreshing
    }

    /**
     * Called with no argument it clears the flag, so the next pager load also posts the refresh
     * message.
     */
    fun setRefreshing(refreshing: Boolean = false) {
        this.refreshing = refreshing
    }

    /** 发送刷新成功消息 */
    fun postRefreshSuccessMessage() {
        _refreshMessage.value = Status.refreshSuccess("刷新成功")
    }

    /** 请求流数据 */
    fun requestOpenPagerData() {
        requestPagerData(
            { repository.getHomePagerMergeData() },
            {
                // Even a null result overwrites splash, which drops data from an earlier load.
                splash = it
                if (splash != null) {
                    var count = 0
                    // Both branches post the count of homeClassBeans, for example
                    // refreshSuccess(3) for three classes, or 0 when data or the list is null.
                    // Only the non-refreshing branch also posts the message.
                    if (isRefreshing()) {
                        count = splash?.data?.homeClassBeans?.size ?: 0
                        refreshStatus.value = Status.refreshSuccess(count)
                    } else {
                        count = splash?.data?.homeClassBeans?.size ?: 0
                        refreshStatus.value = Status.refreshSuccess(count)
                        postRefreshSuccessMessage()
                    }
                } else {
                    // A null result is reported the same way as the failure callback: a refresh
                    // error with 0 and the string "0".
                    refreshStatus.value = Status.refreshError(0, 0.toString())
                }
            },
            {
                refreshStatus.value = Status.refreshError(0, 0.toString())
                // Unlike a null result, a failure also passes the exception to uiChange.exception.
                uiChange.exception.value = it
            })
    }

    fun setRefreshFlag(refreshFlag: Boolean) {
        refreshing = refreshFlag
    }

    fun loadFirstPopup() {
        request(
            { repository.getFirstPopup() },
            {
                // The single popup is wrapped in a one-element list, so popupFunctions has the
                // same type that loadPopup sets.
                val list = ArrayList<Function>()
                list.add(it)
                popupFunctions.value = list
            },
            { ReportUtils.logError("getFirstPopup", it.message.toString()) })
    }

    /**
     * 加载弹窗
     */
    fun loadPopup(location: String = "user") {
        // Each success replaces popupFunctions with the response data, overwriting any list from
        // loadFirstPopup; failures are only logged.
        request2(
            { repository.getPopup(location) },
            { popupFunctions.value = it.data },
            { ReportUtils.logError("getPopup", it.message.toString()) })
    }
}

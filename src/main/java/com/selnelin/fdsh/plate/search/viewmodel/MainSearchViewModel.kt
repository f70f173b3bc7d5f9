/*
 * Loads the search screen's banner, hot keywords, hot list and category tabs, and posts each
 * outcome as a Status on its own LiveData. Each load method calls one SearchApi endpoint and
 * writes success or error to the matching LiveData in its callbacks, so the four loads are
 * independent and can run in any order. The banner and keyword loads pass the result straight
 * through. The hot list and tab loads inspect the raw response themselves. The tab load also
 * refills the shared functions list.
 */
package com.selnelin.fdsh.plate.search.viewmodel

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.selnelin.base.core.BaseViewModel
import com.selnelin.base.ext.request
import com.selnelin.base.ext.requestNoCheck
import com.selnelin.fdsh.entity.Function
import com.selnelin.fdsh.entity.SearchHistoryBannerBean
import com.selnelin.fdsh.entity.SearchHistoryBannerItem
import com.selnelin.fdsh.entity.SearchHotBean
import com.selnelin.fdsh.entity.SearchHotKeyword
import com.selnelin.fdsh.entity.SearchTabBean
import com.selnelin.fdsh.entity.Status
import com.selnelin.fdsh.network.HttpClientManager
import com.selnelin.fdsh.network.api.SearchApi

class MainSearchViewModel : BaseViewModel() {

    /**
     * Built on the first load call, then reused by every later call.
     */
    private val api by lazy {
        HttpClientManager.getInstance().createService(SearchApi::class.java)
    }

    val hotKeywordLiveData = MutableLiveData<Status<SearchHotKeyword>>()

    val bannerLiveData = MutableLiveData<Status<SearchHistoryBannerBean>>()

    val hotListLiveData = MutableLiveData<Status<List<SearchHotBean>>>()

    val tabLiveData = MutableLiveData<Status<List<SearchTabBean>>>()

    var pageIndex = 0

    var tabs: List<SearchTabBean>? = null

    var isRefreshing = false

    var isLoadingMore = false

    var banner: SearchHistoryBannerBean? = null

    var bannerItems: ArrayList<SearchHistoryBannerItem>? = null

    var isHasHistory = false

    var functions = arrayListOf<Function>()

    var views = arrayListOf<View>()

    fun loadBanner() {
        request({ api.getSearchBanner() }, {
            bannerLiveData.value = Status.success(it)
        }, {
            bannerLiveData.value = Status.error(null, it.message)
        })
    }


    fun loadHotKeyword() {
        request({ api.getHotKeywords() }, {
            hotKeywordLiveData.value = Status.success(it)
        }, {
            hotKeywordLiveData.value = Status.error(null, it.message)
        })
    }

    fun loadHotList() {
        requestNoCheck({ api.getSearchHotList() }, {
            // A null or empty list posts an error instead of an empty success; otherwise null
            // entries are dropped before posting.
            if (it.data.isNullOrEmpty()) {
                hotListLiveData.value = Status.error("暂无数据")
            } else {
                hotListLiveData.value = Status.success(it.data.filterNotNull())
            }
        }, {
            hotListLiveData.value = Status.error(null, it.message)
        })
    }

    fun loadTabList() {
        requestNoCheck({ api.getSearchCategories()!! }, {
            // Any code other than 200 posts the response message as the error and leaves both the
            // tabs and functions untouched.
            if (it.code != 200) {
                tabLiveData.value = Status.error(it.msg.toString())
            } else {
                if (it.data.isNullOrEmpty()) {
                    tabLiveData.value = Status.error("暂无数据")
                } else {
                    tabLiveData.value = Status.success(it.data)
                }
                val tempFunctions = it.functions
                // A null or empty list keeps the previous entries: three stored functions stay
                // three.
                if (!tempFunctions.isNullOrEmpty()) {
                    functions.clear()
                    tempFunctions.forEach { data ->
                        functions.add(data)
                    }
                }
            }


        }, {
            tabLiveData.value = Status.error(null, it.message)
        }, true)
    }

}

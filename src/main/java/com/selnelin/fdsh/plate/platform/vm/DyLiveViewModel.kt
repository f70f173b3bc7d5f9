/*
 * Fetches live-room data through a lazily created DyRepository and exposes each result as LiveData
 * for the screen to observe. Each load method hands a repository call to the request or
 * requestNoCheck helper and, on completion, writes a Status value into its own LiveData instead of
 * returning anything. Product loading also records the page number to use next, and
 * currentLiveItem lets callers keep the selected room between calls.
 */
package com.selnelin.fdsh.plate.platform.vm

import androidx.lifecycle.MutableLiveData
import com.selnelin.base.core.BaseViewModel
import com.selnelin.base.ext.request
import com.selnelin.base.ext.requestNoCheck
import com.selnelin.fdsh.entity.Function
import com.selnelin.fdsh.entity.Status
import com.selnelin.fdsh.entity.dy.DyLiveBean
import com.selnelin.fdsh.entity.dy.DyLiveCategory
import com.selnelin.fdsh.entity.dy.DyLiveGoods
import com.selnelin.fdsh.entity.dy.DyLiveItemUnderBean
import com.selnelin.fdsh.entity.dy.DyShareLinkBean
import com.selnelin.fdsh.plate.platform.repository.DyRepository

class DyLiveViewModel : BaseViewModel() {
    val repository by lazy { DyRepository() }

    val bannerData = MutableLiveData<Status<List<Function>>>()

    val liveListData = MutableLiveData<Status<DyLiveBean>>()

    val shareLinkData = MutableLiveData<Status<DyShareLinkBean>>()

    /**
     * Starts at "1" and is replaced on every successful loadLiveProducts with the response's
     * page_no, or "1" when that is null, so callers can pass it back as pageNo for the next page.
     */
    var nextPageNo = "1"

    //当前直播间
    var currentLiveItem: DyLiveItemUnderBean? = null

    fun loadBanner() {
        requestNoCheck(
            { repository.getLiveBanner() },
            { bannerData.value = Status.success(it.data) },
            { bannerData.value = Status.error(it.message) }
        )
    }

    fun loadLiveList(
        showLoading: Boolean = false,
        liveStatus: String,
        pageNo: String
    ) {
        // Forwards showLoading as the last argument, and unlike loadLiveProducts this path leaves
        // nextPageNo untouched, so list paging stays with the caller.
        request(
            { repository.getDyLiveList(liveStatus, pageNo) },
            { liveListData.value = Status.success(it) },
            { liveListData.value = Status.error(it.message) },
            showLoading
        )
    }

    val goodsData = MutableLiveData<Status<DyLiveGoods>>()

    fun loadLiveProducts(loadType: Int, roomId: String, pageNo: String) {
        request(
            { repository.getLiveProducts(roomId, pageNo) },
            {
                // Updated before goodsData is set, so an observer reacting to the new value
                // already reads the new page number.
                nextPageNo = it.page_no ?: "1"

                // load type 3 is a refresh, anything else loads more
                if (3 == loadType) {
                    goodsData.value = Status.refreshSuccess(it)
                } else {
                    goodsData.value = Status.moreSuccess(it)
                }
            },
            {

                // Mirrors the success branch: loadType 3 posts refreshError, while any other
                // value, e.g. 1, posts moreError, each with null data and the failure message.
                if (3 == loadType) {
                    goodsData.value = Status.refreshError(null, it.message)
                } else {
                    goodsData.value = Status.moreError(null, it.message)
                }
            },
            false
        )
    }

    var categories = arrayListOf<DyLiveCategory>()
    val categoryData = MutableLiveData<Status<List<DyLiveCategory>>>()
    fun loadRoomCategories() {
        // Passes true as a fourth argument, which loadBanner and loadPopup leave out.
        requestNoCheck(
            { repository.getLiveRoomCategory() },
            { categoryData.value = Status.success(it.data) },
            { categoryData.value = Status.error(it.message) },
            true
        )
    }

    //直播间弹窗
    val popupData = MutableLiveData<Status<List<Function>>>()

    fun loadPopup(location: String = "douyin") {
        requestNoCheck(
            { repository.getPopup(location = location) },
            { popupData.value = Status.success(it.data) },
            { popupData.value = Status.error(it.message) }
        )
    }

    fun loadShareLink(author_openid: String, buyinId: String, itemId: String = "") {
        request({ repository.getShareLink(author_openid, buyinId, itemId) },
            { shareLinkData.value = Status.success(it) },
            { shareLinkData.value = Status.error(it.message) },
            true)
    }
}

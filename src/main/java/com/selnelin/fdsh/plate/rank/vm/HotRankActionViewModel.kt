package com.selnelin.fdsh.plate.rank.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.selnelin.fdsh.entity.HotRankTabChanged

/**
 * Mutating the field while it's being iterated fails, and swapping the list can leave the UI
 * showing a stale copy. Use a copy of it.
 */
class HotRankActionViewModel : ViewModel() {
    val refreshing = MutableLiveData<Boolean>()
    val tabIndex = MutableLiveData<Int>()
    val sortIndex = MutableLiveData<Int>()
    val tabChanged = MutableLiveData<HotRankTabChanged>()
    val pageCount = MutableLiveData<Int>()
    val categoryId = MutableLiveData<Int>()
    val sortOrder = MutableLiveData<Int>()

    val bannerVisible = MutableLiveData<Boolean>()

    /** Position of the rank tab whose list goes back to the top. */
    val scrollToTop = MutableLiveData<Int>()
    /** Row the hot list scrolls to, and the first row it shows. */
    val scrollPosition = MutableLiveData<Int>()
    val firstVisiblePosition = MutableLiveData<Int>()
    /** Whether the shown list is scrolling up, for the host's back-to-top button. */
    val scrollingUp = MutableLiveData<Boolean>()
    /** Position the host resets when a tab refreshes, and the sale type that refreshed. */
    val refreshPosition = MutableLiveData<Int>()
    val refreshType = MutableLiveData<Int>()
    /** Emitted to empty the tabs' lists; the value is the tab's first-refresh-done flag. */
    val clearData = MutableLiveData<Boolean>()
    /**
     * Returns the MutableLiveData itself, not a read-only view, so callers can also write the
     * banner flag through it.
     */
    fun getBannerVisibleFlag() =bannerVisible


    /**
     * Writes use setValue, so every setter here must run on the main thread.
     */
    fun setBannerVisible(visible: Boolean) {
        bannerVisible.value = visible
    }


    fun setSortIndex(n: Int) {
        sortIndex.value = n
    }


    fun setTabIndex(n: Int) {
        tabIndex.value = n
    }


    fun setRefreshing(refreshing: Boolean) {
        this.refreshing.value = refreshing
    }

    fun setTabChanged(data: HotRankTabChanged) {
        tabChanged.value = data
    }


}

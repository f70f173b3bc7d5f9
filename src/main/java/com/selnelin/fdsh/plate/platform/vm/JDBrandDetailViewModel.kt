/*
 * Holds the item list for a brand detail screen and fills it from the repository. refresh resets
 * the minId cursor, puts the brand at the head of items, then starts the banner and goods
 * requests, which finish independently. loadMore appends the next goods page, using the cursor the
 * last response returned. Both report through statusLiveData how many rows they added.
 */
package com.selnelin.fdsh.plate.platform.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.selnelin.fdsh.base.BaseKtViewModel
import com.selnelin.fdsh.entity.DataEmpty
import com.selnelin.fdsh.entity.JDBannerBean
import com.selnelin.fdsh.entity.JDBrandBean
import com.selnelin.fdsh.entity.Status
import com.selnelin.fdsh.ext.LogUtils
import com.selnelin.fdsh.ext.request
import com.selnelin.fdsh.plate.platform.repository.JDRepository

class JDBrandDetailViewModel : BaseKtViewModel() {
    val repository by lazy { JDRepository() }
    var pageState: MutableLiveData<Int> = MutableLiveData()
    val items = arrayListOf<Any>()
    var brand: JDBrandBean? = null
    private val status = MutableLiveData<Status<Int>>()
    val statusLiveData: MutableLiveData<Status<Int>>
        get() = status
    /**
     * The gap between these two is the number of rows each response adds. For example, 21 rows
     * before and 20 new goods gives loadedCount 41 and a reported 20.
     */
    var loadedCount = 0
    var previousCount = 0
    var minId = "1"

    private val bannerLiveData = MediatorLiveData<JDBannerBean>()
    val banner: LiveData<JDBannerBean>
        get() = bannerLiveData

    fun loadMore() {
        if (brand != null) {
            request({
                repository.getJDHomeGoodsList(
                    minId,
                    "0",
                    "",
                    brand!!.brandId.toString()
                )
            }, {
                minId = it.minId
                // loadedCount stays 0 until a goods response arrives, so a loadMore that finishes
                // first starts the list afresh.
                if (loadedCount == 0) items.clear()
                previousCount = items.size
                items.addAll(it.data)
                loadedCount = items.size
                status.value = Status.moreSuccess(loadedCount - previousCount)
            }, {
                uiChange.exception.value = it
                this.status.value = Status.moreError(0, it.errorMsg)
            })
        } else {
            // Without a brand no request is sent, and the error status carries a count of 0.
            this.status.value = Status.moreError(0, "数据有误")
        }
    }

    fun refresh() {
        minId = "1"
        items.clear()
        previousCount = items.size
        if (brand != null) {
            items.add(brand!!)
            request({
                repository.getJDBanner("jd_brand")
            }, {
                bannerLiveData.value = it
            }, {
                // A failed banner request posts null, so observers drop any old banner, and the
                // error is only logged.
                bannerLiveData.value = null
               it.errorLog?.let { error->LogUtils.logError(error, "JDBrandDetailViewModel") }
            })

            request({
                repository.getJDHomeGoodsList(
                    minId,
                    "0",
                    "",
                    brand!!.brandId.toString()
                )
            }, {
                minId = it.minId
                items.addAll(it.data)
                if (it.data.isEmpty()) items.add(DataEmpty())
                loadedCount = items.size
                // previousCount was taken before the brand was added, so the brand plus 10 goods
                // reports 11, and an empty page reports 2 with the placeholder.
                status.value = Status.refreshSuccess(loadedCount - previousCount)
            }, {
                uiChange.exception.value = it
                this.status.value = Status.refreshError(0, it.errorMsg)
            })
        } else {
            this.status.value = Status.refreshError(0, "数据有误")
        }
    }
}

/*
 * Loads the data for one live id: activity info, its coupons, and a goods list paged through a
 * shared counter. getGoodsList restarts the goods at page 1 and publishes to refreshedGoods.
 * getMoreGoodsList appends the next page through moreGoods. When a goods page comes back empty, a
 * warning is posted and stateLiveData reports which of the two loads it was. Errors go to the base
 * class's onError channel, except in the coupon call, whose error handler is empty.
 */
package com.selnelin.fdsh.plate.brand.mplace.vm

import androidx.lifecycle.MutableLiveData
import com.selnelin.base.core.BaseViewModel
import com.selnelin.base.ext.request
import com.selnelin.fdsh.entity.brand.DiscountCoupon
import com.selnelin.fdsh.entity.brand.MPlaceBean
import com.selnelin.fdsh.entity.brand.MPlaceGoods
import com.selnelin.fdsh.network.HttpClientManager
import com.selnelin.fdsh.network.api.MPlaceApi

class MPlaceViewModel : BaseViewModel() {
    private val mApi: MPlaceApi by lazy {
        HttpClientManager.getInstance().createService(MPlaceApi::class.java)
    }
    val refreshedGoods = MutableLiveData<List<MPlaceGoods>>()
    val moreGoods = MutableLiveData<List<MPlaceGoods>>()
    val couponList = MutableLiveData<List<DiscountCoupon>>()
    val infoData = MutableLiveData<MPlaceBean>()

    /**
     * Set only when a goods page is empty: 0 if it was the first page, 1 if it was a later page.
     */
    val stateLiveData = MutableLiveData<Int>()

    /**
     * Shared by both goods loaders, so a refresh resets any paging already done.
     */
    var page = 1
    fun getCouponListWithId(liveId: String) {
        request({
            mApi.getLiveCoupons(liveId)
        }, { container ->
            couponList.value = container?.list
        }, {
        }, false)
    }

    fun getGoodsList(liveId: String) {
        page = 1
        request({
            mApi.getLiveGoods(liveId, page)
        }, { container ->
            if (!container.list.isNullOrEmpty()) refreshedGoods.value = container.list
            else {
                uiChange.warningMsg.postValue("暂时没数据哦")
                stateLiveData.value = 0
            }
        }, { error ->
            uiChange.onError.postValue(error)
        }, false)
    }

    fun getInfoData(liveId: String) {
        request({
            mApi.getActivityInfo(liveId)
        }, { bean ->
            bean?.let {
                infoData.value = it
            } ?: let { uiChange.warningMsg.postValue("无数据") }
        }, { error ->
            uiChange.onError.postValue(error)
        }, true)
    }

    fun getMoreGoodsList(liveId: String) {
        // Incremented before the call and decremented on an empty page or an error, so a failed
        // page-2 load leaves page at 1 and the next call retries page 2.
        page++
        request({
            mApi.getLiveGoods(liveId, page)
        }, { container ->
            if (!container.list.isNullOrEmpty()) moreGoods.value = container.list
            else {
                --page
                uiChange.warningMsg.postValue("就这么多数据啦")
                stateLiveData.value = 1
            }
        }, { error ->
            --page
            uiChange.onError.postValue(error)
        }, false)
    }
}

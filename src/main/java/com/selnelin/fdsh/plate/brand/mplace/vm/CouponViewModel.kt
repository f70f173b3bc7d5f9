/*
 * Pages through the coupon list 20 items at a time, sharing one page counter between the two
 * loaders. refreshCouponList restarts at page 1 and publishes to refreshedCoupons. loadCouponList
 * fetches the next page into loadedCoupons. Empty results and failures go out through the base
 * class's uiChange warning and error channels.
 */
package com.selnelin.fdsh.plate.brand.mplace.vm

import androidx.lifecycle.MutableLiveData
import com.selnelin.base.core.BaseViewModel
import com.selnelin.base.ext.request
import com.selnelin.fdsh.entity.brand.DiscountCoupon
import com.selnelin.fdsh.network.HttpClientManager
import com.selnelin.fdsh.network.api.MPlaceApi

class CouponViewModel : BaseViewModel() {
    private val mApi by lazy {
        HttpClientManager.getInstance().createService(MPlaceApi::class.java)
    }
    val refreshedCoupons = MutableLiveData<List<DiscountCoupon>>()
    val loadedCoupons = MutableLiveData<List<DiscountCoupon>>()
    private var page = 1
    fun loadCouponList() {
        // The page is advanced before the request so the call fetches the next page. It is stepped
        // back on an empty result or a failure, so the next call asks for the same page again; for
        // example, page 1 requests 2 and falls back to 1 if that page is empty.
        page++
        request({
            mApi.getCouponList(page, 20)
        }, { container ->
            if (!container.list.isNullOrEmpty()) loadedCoupons.value = container.list
            else {
                --page
                uiChange.warningMsg.postValue("就这么多数据啦")
            }
        }, {
            --page
            // Uses -3 here against -2 on refresh, so onError observers can tell which load failed.
            it.errCode = -3
            uiChange.onError.postValue(it)
        }, false)
    }

    fun refreshCouponList(sHowLoading: Boolean = true) {
        page = 1
        request({
            mApi.getCouponList(page, 20)
        }, { container ->
            if (!container.list.isNullOrEmpty()) refreshedCoupons.value = container.list
            else uiChange.warningMsg.postValue("数据为空")
        }, {
            it.errCode = -2
            uiChange.onError.postValue(it)
        }, sHowLoading)
    }
}

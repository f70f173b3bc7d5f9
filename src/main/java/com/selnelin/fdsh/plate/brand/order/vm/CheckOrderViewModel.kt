/*
 * Runs checkout requests through CheckOrderRepo with the base request helper and publishes each
 * result on its own LiveData for the screen to observe. A non-null result is set directly, a null
 * result posts a fixed message to uiChange.errorMsg, and a failure posts the error to
 * uiChange.onError. createOrder also keeps the new order's id in orderId.
 */
package com.selnelin.fdsh.plate.brand.order.vm

import androidx.lifecycle.MutableLiveData
import com.selnelin.base.core.BaseViewModel
import com.selnelin.base.ext.request
import com.selnelin.fdsh.entity.brand.BrandAddress
import com.selnelin.fdsh.entity.brand.CalculateCartRequest
import com.selnelin.fdsh.entity.brand.CalculateCartResponse
import com.selnelin.fdsh.entity.brand.CreateOrder
import com.selnelin.fdsh.entity.brand.ListContainer
import com.selnelin.fdsh.entity.brand.OrderResponse
import com.selnelin.fdsh.plate.brand.order.repo.CheckOrderRepo

class CheckOrderViewModel : BaseViewModel() {
    val repository: CheckOrderRepo by lazy { CheckOrderRepo() }
    val addressLiveData = MutableLiveData<ListContainer<BrandAddress>>()
    val orderLiveData = MutableLiveData<OrderResponse>()
    val calculateCartLiveData = MutableLiveData<CalculateCartResponse>()
    /**
     * Same type as calculateCartLiveData but kept separate, so coupon lookups don't fire
     * cart-total observers.
     */
    val couponLiveData = MutableLiveData<CalculateCartResponse>()
    val payResultLiveData = MutableLiveData<Boolean>()

    fun calculateCart(requestData: List<CalculateCartRequest>) {
        request({ repository.calculateCart(requestData) }, {
            if (it != null) {
                calculateCartLiveData.value = it
            } else {
                uiChange.errorMsg.postValue("数据为空")
            }
        }, { uiChange.onError.postValue(it) }, true)
    }

    /**
     * Any successful response sets payResultLiveData to true, whatever it contains; this class
     * never sets false, so a failed check arrives only through uiChange.onError.
     */
    fun checkPay(orderId: String) {
        request({ repository.checkPay(orderId) }, {
            payResultLiveData.value = true
        }, { uiChange.onError.postValue(it) }, true)
    }

    fun createOrder(order: CreateOrder) {
        request({ repository.createOrder(order) }, {
            if (it != null) {
                // Uses value rather than postValue, which LiveData only permits on the main
                // thread.
                orderLiveData.value = it
                orderId = it.order_id
            } else {
                uiChange.errorMsg.postValue("数据为空")
            }
        }, { uiChange.onError.postValue(it) }, true)
    }

    // Id of the most recently created order
    var orderId: String? = null

    fun getAKCAddress() {
        request({ repository.getAKCAddress() }, {
            if (it != null) {
                addressLiveData.value = it
            } else {
                uiChange.errorMsg.postValue("数据有误")
            }
        }, { uiChange.onError.postValue(it) }, true)
    }

    fun getAllCartCoupon(requestData: List<CalculateCartRequest>) {
        request({ repository.getAllCartCoupon(requestData) }, {
            if (it != null) {
                couponLiveData.value = it
            } else {
                uiChange.errorMsg.postValue("数据为空")
            }
        }, { uiChange.onError.postValue(it) }, true)
    }
}

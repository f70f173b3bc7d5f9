/*
 * Backs an order list screen by loading order type tabs, paging orders and running per-order
 * actions such as cancel, repay, confirm receipt and address change. Each method wraps one
 * CheckInNewApi call in request or requestNoCheck and posts a Status to its own LiveData for the
 * UI to observe. Paging state lives in minId, which loadOrders overwrites after each successful
 * page so the caller can pass it back.
 */
package com.selnelin.fdsh.plate.check_in.vm

import androidx.lifecycle.MutableLiveData
import com.selnelin.base.core.BaseViewModel
import com.selnelin.base.ext.request
import com.selnelin.base.ext.requestNoCheck
import com.selnelin.fdsh.entity.MyOrderChild
import com.selnelin.fdsh.entity.MyOrderType
import com.selnelin.fdsh.entity.PayOrder
import com.selnelin.fdsh.entity.Status
import com.selnelin.fdsh.network.HttpClientManager
import com.selnelin.fdsh.network.api.CheckInNewApi

class MyOrderNewViewModel : BaseViewModel() {

    /**
     * The Retrofit-style service is created on first use only.
     */
    private val mApi: CheckInNewApi by lazy {
        HttpClientManager.getInstance().createService(CheckInNewApi::class.java)
    }

    var orderType = "0"
    /**
     * Starts at "-1" and is replaced with the response's min_id after each successful loadOrders.
     */
    var minId = "-1"
    var addressId: String = ""

    val typeListState = MutableLiveData<Status<List<MyOrderType>?>>()
    /**
     * The same list instance is refilled and posted on every load.
     */
    val types = ArrayList<MyOrderType>()


    val orderListState = MutableLiveData<Status<List<MyOrderChild>?>>()
    val payOrderState = MutableLiveData<Status<PayOrder>>()
    val cancelResult = MutableLiveData<Status<Int?>>()
    val confirmResultState = MutableLiveData<Status<Int?>>()
    val updateAddressResult = MutableLiveData<Status<Int?>>()

    fun loadTypes() {
        requestNoCheck(
            { mApi.getOrderTypeList() },
            {
                // Clearing first keeps a repeated loadTypes from duplicating entries.
                types.clear()
                types.addAll(it.data)
                typeListState.value = Status.success(types)
            },
            {
                typeListState.value = Status.error(it.message)
            }, true
        )
    }


    fun loadOrders(loadType: Int, type: String, minId: String) {
        requestNoCheck({ mApi.getOrderList(type, minId) }, {
            // this is needed because the minId parameter shadows the field, and the field is set
            // before posting so observers read the new value.
            this.minId = it.data.min_id.toString()
            // loadType 3 is a refresh, anything else appends a further page
            if (loadType == 3) {
                orderListState.value = Status.refreshSuccess(it.data.list)
            } else {
                orderListState.value = Status.moreSuccess(it.data.list)
            }
        }, {
            // Errors are split by loadType like successes, so a failed refresh and a failed
            // load-more reach the UI differently.
            if (loadType == 3) {
                orderListState.value = Status.refreshError(null, it.message)
            } else {
                orderListState.value = Status.moreError(null, it.message)
            }
        })
    }


    fun cancelOrder(orderId: String) {
        requestNoCheck({ mApi.cancelOrder(orderId) }, {
            // Only the response code is posted, not the body.
            cancelResult.value = Status.success(it.code)
        }, {
            cancelResult.value = Status.error(it.message)
        }, true)
    }

    fun repayOrder(orderId: String) {
        // Unlike the other actions, this uses request, and the value handed to the callback is
        // posted directly as the PayOrder.
        request({ mApi.toPay(orderId) }, {
            payOrderState.value = Status.success(it)
        }, {
            payOrderState.value = Status.error(it.message)
        }, true)
    }

    fun confirmReceipt(orderId: String) {
        requestNoCheck({ mApi.confirmReceipt(orderId) }, {
            confirmResultState.value = Status.success(it.code)
        }, {
            confirmResultState.value = Status.error(it.message)
        }, true)
    }

    fun updateAddress(orderId: String, addressId: String) {
        requestNoCheck({ mApi.updateAddress(orderId, addressId) }, {
            updateAddressResult.value = Status.success(it.code)
        }, {
            updateAddressResult.value = Status.error(it.message)
        }, true)
    }
}

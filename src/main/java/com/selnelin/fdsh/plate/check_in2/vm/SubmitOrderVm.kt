/*
 * View model for an order screen that loads exchange goods info, submits an order and reports a
 * failed payment, each through one shared SignInRepository. Results are posted to LiveData fields
 * the UI observes. A null result posts a fixed error text to uiChange.errorMsg, and a failed
 * request goes to uiChange.onError.
 */
package com.selnelin.fdsh.plate.check_in2.vm

import androidx.lifecycle.MutableLiveData
import com.selnelin.base.core.BaseViewModel
import com.selnelin.base.ext.request
import com.selnelin.base.ext.requestNoCheck
import com.selnelin.base.state.ResultState
import com.selnelin.fdsh.entity.Base
import com.selnelin.fdsh.entity.PayOrder
import com.selnelin.fdsh.entity.home.signin.ExchangeInfoContainer
import com.selnelin.fdsh.plate.home2.repository.SignInRepository

class SubmitOrderVm : BaseViewModel() {
    /**
     * Created on first use, so no repository exists until a request runs.
     */
    private val repo by lazy { SignInRepository() }
    val exchangeInfo = MutableLiveData<ExchangeInfoContainer>()
    val payOrder = MutableLiveData<PayOrder>()

    /**
     * Only payFailCallback writes here, handing over its whole result state without a null check.
     */
    val resultState = MutableLiveData<ResultState<Base<*>>>()


    fun getCommitOrderInfo(goodsId: String?) {
        // A null or empty id sends no request, so exchangeInfo keeps its previous value.
        if (goodsId.isNullOrEmpty()) return
        request(
            { repo.getExchangeGoodsData(goodsId) },
            {
                if (it != null) {
                    exchangeInfo.postValue(it)
                } else {
                    uiChange.errorMsg.postValue("数据有误")
                }
            },
            { uiChange.onError.postValue(it) },
            true
        )
    }

    fun payFailCallback(orderNumber: String) {
        requestNoCheck(
            { repo.payFailCallback(orderNumber) },
            resultState,
            true
        )
    }

    fun submitOrder(goodsId: String, addressId: String, payType: String, num: String) {
        request(
            { repo.submitOrder(goodsId, addressId, payType, num) },
            {
                // A null order is reported as an error instead of being posted, so payOrder
                // observers never receive null.
                if (it != null) {
                    payOrder.postValue(it)
                } else {
                    uiChange.errorMsg.postValue("数据有误")
                }
            },
            { uiChange.onError.postValue(it) },
            true
        )
    }

}

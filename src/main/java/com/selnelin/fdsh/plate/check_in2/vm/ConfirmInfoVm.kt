/*
 * Loads an exchange item's details through SignInRepository and posts them to
 * exchangeInfoLiveData, or posts an error message to uiChange.
 */
package com.selnelin.fdsh.plate.check_in2.vm

import androidx.lifecycle.MutableLiveData

import com.selnelin.base.core.BaseViewModel
import com.selnelin.base.ext.request
import com.selnelin.fdsh.entity.home.signin.ExchangeInfoContainer
import com.selnelin.fdsh.plate.home2.repository.SignInRepository

/**
 * @Description: 兑换信息填写ViewModel
 */
class ConfirmInfoVm : BaseViewModel() {

    private val repo by lazy { SignInRepository() }

    val exchangeInfoLiveData = MutableLiveData<ExchangeInfoContainer>()

    /**
     * 获取兑换物品详细数据
     * @param id 兑换物品id
     */
    fun getExchangeGoodsDetail(id: String?) {
        // A null or empty id returns before any request is made, so nothing is posted.
        if (id.isNullOrEmpty()) {
            return
        }
        request(
            { repo.getExchangeGoodsData(id) },
            { data ->
                if (data != null) {
                    exchangeInfoLiveData.postValue(data)
                }else {
                    uiChange.errorMsg.postValue("数据有误")
                }
            },
            { uiChange.onError.postValue(it) },
            true
        )
    }

}

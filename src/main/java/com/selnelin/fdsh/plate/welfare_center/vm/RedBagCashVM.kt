/*
 * Drives a screen that turns a balance into red envelopes or cash by calling WelfareCenterApi for
 * page data, exchange estimates, settlement info and the two exchanges. Each public method starts
 * one request through the base class helpers. Each posts the outcome as a Status success or error
 * into its own MutableLiveData for observers. Page info is also kept in pageInfo after a
 * successful load.
 */
package com.selnelin.fdsh.plate.welfare_center.vm

import androidx.lifecycle.MutableLiveData
import com.selnelin.base.core.BaseViewModel
import com.selnelin.base.ext.request
import com.selnelin.base.ext.requestNoCheck
import com.selnelin.fdsh.entity.Status
import com.selnelin.fdsh.entity.tool.ExchangeRatioChild
import com.selnelin.fdsh.entity.welfare.CalculateExchange
import com.selnelin.fdsh.entity.welfare.ExchangePageInfo
import com.selnelin.fdsh.entity.welfare.SettleWithdraw
import com.selnelin.fdsh.network.HttpClientManager
import com.selnelin.fdsh.network.api.WelfareCenterApi

class RedBagCashVM : BaseViewModel(){


    /**
     * The service is created on first use and then reused for every later request of this view
     * model.
     */
    private val api: WelfareCenterApi by lazy {
        HttpClientManager.getInstance().createService(WelfareCenterApi::class.java)
    }

    val pageInfoResult = MutableLiveData<Status<ExchangePageInfo>>()

    /**
     * Holds the last page info that loaded successfully; it is null until then and a later failed
     * load leaves it unchanged.
     */
    var pageInfo: ExchangePageInfo? = null

    val calculateExchangeResult = MutableLiveData<Status<CalculateExchange>>()

    val settleWithdrawResult = MutableLiveData<Status<SettleWithdraw>>()

    val redEnvelopeResult = MutableLiveData<Status<ExchangeRatioChild>>()

    val cashResult = MutableLiveData<Status<ExchangeRatioChild>>()

    /**
     * 计算兑换消费
     */
    fun calculateExchangeConsume(amount: String, type: String) {
        request(
            {
                api.getExchangeConsume(amount,type)
            },
            {
                // Stamps the type sent with the request onto the result, so an observer can tell
                // which type the figures belong to when replies for two types arrive in turn.
                it.requestType = type
                calculateExchangeResult.value = Status.success(it)
            },
            {
                calculateExchangeResult.value = Status.error(it.message)
            },
            false
        )
    }

    /**
     * 兑换提现
     */
    fun exchangeCash(dataBean: ExchangeRatioChild) {
        requestNoCheck(
            {
                api.exchangeCash(dataBean.exchange_id ,dataBean.total_amount)
            },
            {
                // requestNoCheck hands over the raw reply, so the code is tested here; any code
                // other than 200 shows the server's msg.
                if (it.code==200){
                    // Success posts the caller's dataBean, so observers get back the exchange id
                    // and amount they sent, not server data.
                    cashResult.value = Status.success(dataBean)
                }else{
                    cashResult.value = Status.error(it.msg)
                }
            },
            {
                cashResult.value = Status.error(it.message)
            },
            true
        )
    }

    /**
     * 兑换红包
     */
    fun exchangeRedEnvelope(dataBean: ExchangeRatioChild) {
        requestNoCheck(
            {
                api.exchangeRedEnvelopeRecord(dataBean.exchange_id ,dataBean.total_amount)
            },
            {
                // Same code check as exchangeCash, but the result goes to redEnvelopeResult.
                if (it.code==200){
                    redEnvelopeResult.value = Status.success(dataBean)
                }else{
                    redEnvelopeResult.value = Status.error(it.msg)
                }
            },
            {
                redEnvelopeResult.value = Status.error(it.message)
            },
            true
        )
    }

    /**
     * 获取红包提现兑换页面信息
     */
    fun getExchangePageInfo(isShowLoading: Boolean = true) {
        // isShowLoading is passed where the other calls pass a fixed true or false.
        request(
            { api.getExchangePage() },
            {
                pageInfo = it
                pageInfoResult.value = Status.success(it)
            },
            { pageInfoResult.value = Status.error(it.message) },
            isShowLoading
        )
    }

    /**
     * 获取提现结算信息
     */
    fun getSettleWithdraw() {
        request(
            { api.getSettleWithdraw() },
            {
                // Unlike page info, the settlement result is not kept in a field.
                settleWithdrawResult.value = Status.success(it)
            },
            { settleWithdrawResult.value = Status.error(it.message) },
            true
        )
    }


}

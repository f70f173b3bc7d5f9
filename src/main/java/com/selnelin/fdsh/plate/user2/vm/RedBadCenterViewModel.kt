/*
 * Backs a red-envelope center screen. It calls two lazily created network services and posts each
 * call's outcome into its own LiveData as a Status, which observers react to. Each public method
 * starts one request through the base request helpers and writes to exactly one result field.
 * Flash-sale paging keeps a cursor between calls, so refresh and load-more requests share that
 * state.
 */
package com.selnelin.fdsh.plate.user2.vm

import androidx.lifecycle.MutableLiveData
import com.selnelin.base.core.BaseViewModel
import com.selnelin.base.ext.request
import com.selnelin.base.ext.requestNoCheck
import com.selnelin.fdsh.entity.DailyGiftGuidePopup
import com.selnelin.fdsh.entity.GoodsItem
import com.selnelin.fdsh.entity.QuickBuySeckill
import com.selnelin.fdsh.entity.Status
import com.selnelin.fdsh.entity.tool.CheckVideoReward
import com.selnelin.fdsh.entity.tool.ExchangeRatioChild
import com.selnelin.fdsh.entity.tool.RedEnvelopeInfo
import com.selnelin.fdsh.network.HttpClientManager
import com.selnelin.fdsh.network.api.CommonKtApi
import com.selnelin.fdsh.network.api.SignInApi

class RedBadCenterViewModel : BaseViewModel() {
    private val signApi: SignInApi by lazy {
        HttpClientManager.getInstance().createService(SignInApi::class.java)
    }
    private val commonApi: CommonKtApi by lazy {
        HttpClientManager.getInstance().createService(CommonKtApi::class.java)
    }
    val redEnvelopeCenterResult = MutableLiveData<Status<RedEnvelopeInfo>>()
    val flashSaleListResult = MutableLiveData<Status<List<GoodsItem>>>()
    val exchangeResult = MutableLiveData<Status<ExchangeRatioChild>>()
    val seckillCouponResult = MutableLiveData<Status<QuickBuySeckill>>()
    val checkVideoRewardResult = MutableLiveData<Status<CheckVideoReward>>()
    val dailyGiftResult = MutableLiveData<Status<DailyGiftGuidePopup>>()


    /**
     * 红包兑换
     */
    fun exchangeRedEnvelope(dataBean: ExchangeRatioChild) {
        // A null exchange_id is sent as an empty string. On code 200 the caller's own bean, not
        // server data, is posted as the success value, so observers know which ratio was
        // exchanged.
        requestNoCheck({ signApi.exchangeRedEnvelope(dataBean.exchange_id ?: "") }, {
            if (it.code == 200) {
                exchangeResult.value = Status.success(dataBean)
            } else {
                // Any non-200 code posts an error with an empty message.
                exchangeResult.value = Status.error("")
            }
        }, {
            exchangeResult.value = Status.error(it.message)
        }, true)
    }

    /**
     * 检查是否可见激励视频
     */
    fun fetchCheckVideoReward() {
        request({ signApi.checkVideoReward() }, {
            checkVideoRewardResult.value = Status.success(it)
        }, {
            checkVideoRewardResult.value = Status.error(it.message)
        }, true)
    }

    fun fetchDailyGiftGuidePopup() {
        // Asks for the popup tied to the "user_center" placement and passes no loading flag,
        // unlike the other calls here.
        request({ commonApi.getRedEnvelopePopup("user_center") }, {
            dailyGiftResult.value=Status.success(it)
        }, {
            dailyGiftResult.value=Status.error(it.message)
        })
    }

    /**
     * 获取秒杀列表
     */
    private var minIdCursor = "0"
    /**
     * A loadType of 3 means refresh. Any other value is treated as load-more, and this split also
     * picks the Status kind posted on success and on error.
     */
    fun getFlashSaleList(loadType: Int) {
        requestNoCheck({
            // 3 = refresh: restart paging from the beginning
            if (loadType == 3) {
                // The reset happens inside the request block, so the cursor is cleared right
                // before the refresh call reads it.
                minIdCursor = "0"
            }
            signApi.getFlashSaleList(minId = minIdCursor)
        }, { result ->
            val data = result?.data
            // When data is null, nothing is posted to observers.
            if (data != null) {
                // The cursor advances only for a non-empty page. For example, a page from cursor
                // "0" that returns minId 57 makes the next load-more send "57", while an empty
                // page leaves the cursor where it was.
                if (!data.list.isNullOrEmpty()) {
                    minIdCursor = result?.minId.toString()
                }

                if (loadType == 3) {
                    flashSaleListResult.value = Status.refreshSuccess(data.list)
                } else {
                    flashSaleListResult.value = Status.moreSuccess(data.list)
                }
            }
        }, {
            if (loadType == 3) {
                flashSaleListResult.value = Status.refreshError(null, it.message)
            } else {
                flashSaleListResult.value = Status.moreError(null, it.message)
            }
        })
    }

    /**
     * 获取红包中心数据
     */
    fun fetchRedEnvelopeCenter(showLoading: Boolean = false) {
        request({ signApi.getRedEnvelopeInfo() }, {
            redEnvelopeCenterResult.value = Status.success(it)
        }, {
            redEnvelopeCenterResult.value = Status.error(it.message)
        }, showLoading)
    }

    /**
     * 领取秒杀优惠
     */
    fun getSeckillCoupon(goodsItem: GoodsItem, useRedEnvelope: String, check: String = "0") {
        requestNoCheck({
            signApi.getSeckillCoupon(goodsItem.saleId, useRedEnvelope, check = check)
        }, {
            // The result is tagged with the requested item and check value, with check defaulting
            // to "0", so the observer can match it to what was tapped.
            it?.goodsItem = goodsItem
            it?.check = check
            seckillCouponResult.value = Status.success(it)
        }, {
            seckillCouponResult.value = Status.error(it.message)
        })
    }

}

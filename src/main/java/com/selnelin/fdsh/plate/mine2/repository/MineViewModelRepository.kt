/*
 * Exposes the app's "mine" screen data as suspend functions that call a MineApiKt service on
 * Dispatchers.Default and hand back its responses. Most methods pass their arguments straight
 * through. mineBindWx and getIncome first run the phone, and for income also the seller id,
 * through EncryptUtil.encryptLong. getIncome starts six requests at once and folds them into one
 * IncomeKt, putting "-" in place of any period whose request did not succeed.
 */
package com.selnelin.fdsh.plate.mine2.repository

import com.selnelin.fdsh.entity.AgentInfo
import com.selnelin.fdsh.entity.Base
import com.selnelin.fdsh.entity.BaseList
import com.selnelin.fdsh.entity.Function
import com.selnelin.fdsh.entity.ShareAppBannerImage
import com.selnelin.fdsh.entity.mine.IncomeKt
import com.selnelin.fdsh.entity.mine.MineList
import com.selnelin.fdsh.entity.mine.PrivilegeData
import com.selnelin.fdsh.network.HttpClientManager
import com.selnelin.fdsh.network.api.MineApiKt
import com.selnelin.fdsh.utils.EncryptUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody

class MineViewModelRepository {
    /**
     * The service is built on first use, so constructing the repository does no network setup, and
     * every later call reuses that one instance.
     */
    private val api: MineApiKt by lazy { HttpClientManager.getInstance().createService(MineApiKt::class.java) }

    /**
     * async followed by an immediate await simply waits for the call inside the withContext scope.
     * An exception from the call is rethrown to the caller.
     */
    suspend fun getMineList(): Base<MineList> =
        withContext(Dispatchers.Default) { async { api.getMineTools() }.await() }

    suspend fun getPopup(location: String): BaseList<Function> =
        withContext(Dispatchers.Default) { async { api.getHomePopup(location) }.await() }

    suspend fun getPrivilegeData(): Base<PrivilegeData> =
        withContext(Dispatchers.Default) { async { api.getPrivilegeMessages() }.await() }

    suspend fun getAgentInfo(token: String): Base<AgentInfo> =
        withContext(Dispatchers.Default) { async { api.getAgentInfo(token) }.await() }

    /**
     * Returns the raw ResponseBody rather than a Base wrapper, so the caller must parse the Weixin
     * token reply itself.
     */
    suspend fun getWxToken(appId: String, secret: String, code: String, grantType: String): ResponseBody =
        withContext(Dispatchers.Default) { async { api.getWeixinAccessToken(appId, secret, code, grantType) }.await() }

    suspend fun getWxInfo(accessToken: String, openId: String): ResponseBody =
        withContext(Dispatchers.Default) { async { api.getWeixinUserInfo(accessToken, openId) }.await() }

    suspend fun mineBindWx(
        unionId: String,
        sex: String,
        headImgUrl: String,
        nickName: String,
        phone: String,
        token: String
    ): Base<*> =
        withContext(Dispatchers.Default) {
            // Encryption runs before the request is launched, so a failure here aborts the method
            // before anything is sent.
            val secretPhone = EncryptUtil.encryptLong(phone)
            async {
                api.bindWeixinAuth(unionId, sex, headImgUrl, nickName, secretPhone, token)
            }.await()
        }

    suspend fun getIncome(sellerId: String, phone: String): IncomeKt =
        withContext(Dispatchers.Default) {
            val encPhone = EncryptUtil.encryptLong(phone)
            val encSellerId = EncryptUtil.encryptLong(sellerId)

            // Periods: 1 today, 2 yesterday, 3 this month, 4 last month, 5 last month settlement
            val todayDeferred = async { api.getAgentIncome(encSellerId, encPhone, "1") }
            val yesterdayDeferred = async { api.getAgentIncome(encSellerId, encPhone, "2") }
            val monthDeferred = async { api.getAgentIncome(encSellerId, encPhone, "3") }
            val lastMonthDeferred = async { api.getAgentIncome(encSellerId, encPhone, "4") }
            val lastSettlementDeferred = async { api.getAgentIncome(encSellerId, encPhone, "5") }
            // All six requests are started before the first await, so the wait is about as long as
            // the slowest request, not the sum of all six.
            val lastOrderDeferred = async { api.getLastOrder() }

            // If any of these requests throws, withContext cancels the remaining ones and
            // rethrows. The "-" fallbacks only cover replies that arrive with a non-200 code or
            // null data.
            val today = todayDeferred.await()
            val yesterday = yesterdayDeferred.await()
            val month = monthDeferred.await()
            val lastMonth = lastMonthDeferred.await()
            val lastSettlement = lastSettlementDeferred.await()
            val lastOrder = lastOrderDeferred.await()

            // "-" is shown when a request failed or returned no data
            val todayEst = if (today.code == 200 && today.data != null) today.data.income else "-"
            val yesterdayEst = if (yesterday.code == 200 && yesterday.data != null) yesterday.data.income else "-"
            val monthEst = if (month.code == 200 && month.data != null) month.data.income else "-"
            val lastMonthEst = if (lastMonth.code == 200 && lastMonth.data != null) lastMonth.data.income else "-"
            val lastMonthSettlement =
                if (lastSettlement.code == 200 && lastSettlement.data != null) lastSettlement.data.income else "-"
            // The total comes from today's reply. If today's code is 500, both todayEst and total
            // become "-" even when the other periods succeeded.
            val total = if (today.code == 200 && today.data != null) today.data.cashTotal else "-"

            IncomeKt(
                todayEst,
                yesterdayEst,
                monthEst,
                lastMonthEst,
                lastMonthSettlement,
                total,
                if (lastOrder.code == 200) lastOrder.data else null
            )
        }

    suspend fun getInvitation(): Base<ShareAppBannerImage> =
        withContext(Dispatchers.Default) { async { api.getInvitation() }.await() }

    /**
     * The id is sent as given, without the encryption used for phone and seller id above.
     */
    suspend fun getChangeLink(id: String): Base<Function> =
        withContext(Dispatchers.Default) { async { api.getChangeLink(id) }.await() }
}

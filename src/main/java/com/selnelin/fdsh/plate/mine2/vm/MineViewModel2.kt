/*
 * Backs a personal-account screen. Each public method runs one repository call and posts the
 * outcome as a Status into its own LiveData for the UI to observe. Most methods launch in
 * viewModelScope and turn thrown exceptions into error states, while getPopup hands the work to
 * the requestRaw helper. Income results are compared with the last posted copy so that repeats are
 * dropped. The list call also fills bannerKeywords as a side result. Only getWxToken posts a
 * loading state before its request starts.
 */
package com.selnelin.fdsh.plate.mine2.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.selnelin.fdsh.base.BaseKtViewModel
import com.selnelin.fdsh.common.ReportUtils
import com.selnelin.fdsh.entity.AgentInfo
import com.selnelin.fdsh.entity.Base
import com.selnelin.fdsh.entity.Function
import com.selnelin.fdsh.entity.Status
import com.selnelin.fdsh.entity.mine.IncomeKt
import com.selnelin.fdsh.entity.mine.MineList
import com.selnelin.fdsh.ext.isNotBlank
import com.selnelin.fdsh.ext.request
import com.selnelin.fdsh.ext.requestRaw
import com.selnelin.fdsh.plate.mine2.repository.MineViewModelRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody

class MineViewModel2 : BaseKtViewModel() {

    /**
     * Created on first use, then shared by every request in this ViewModel.
     */
    val repository by lazy { MineViewModelRepository() }

    val income = MutableLiveData<Status<IncomeKt>>()
    val mineListResult = MutableLiveData<Status<MineList>>()
    val agentInfo = MutableLiveData<Status<AgentInfo>>()
    val wxTokenResult = MutableLiveData<Status<ResponseBody>>()
    val wxInfoResult = MutableLiveData<Status<ResponseBody>>()
    val bindWxResult = MutableLiveData<Status<Base<*>>>()
    val popup = MutableLiveData<Status<List<Function>>>()
    val bannerKeywords = MutableLiveData<List<String>>()

    // Last posted income; an unchanged result is not posted again
    private var cachedIncome: IncomeKt = IncomeKt()

    /**
     * Compares only these six amount fields, so a result that differs in any other IncomeKt field
     * counts as the same and is not posted.
     */
    private fun isSameIncome(oldIncome: IncomeKt, newIncome: IncomeKt): Boolean {
        return oldIncome.todayEst == newIncome.todayEst &&
               oldIncome.yesterdayEst == newIncome.yesterdayEst &&
               oldIncome.monthEst == newIncome.monthEst &&
               oldIncome.lastMonthEst == newIncome.lastMonthEst &&
               oldIncome.lastMonthSettlement == newIncome.lastMonthSettlement &&
               oldIncome.totalMoney == newIncome.totalMoney
    }

    fun getAgentInfo(token: String) {
        viewModelScope.launch {
            // runCatching catches anything the repository throws, so a network failure ends up as
            // an error Status and does not crash the coroutine.
            val result = runCatching { repository.getAgentInfo(token) }
            result.onSuccess { response ->
                withContext(Dispatchers.Main) {
                    // A response that arrives but carries a code other than 200 is reported with
                    // the server's msg, kept apart from thrown failures.
                    if (response.code == 200) {
                        agentInfo.value = Status.success(response.data)
                    } else {
                        agentInfo.value = Status.error(response.msg)
                    }
                }
            }.onFailure { throwable ->
                withContext(Dispatchers.Main) {
                    agentInfo.value = Status.error(throwable.message ?: "账号数据获取失败")
                }
            }
        }
    }

    fun getIncome(sellerId: String, phone: String) {
        viewModelScope.launch {
            val result = runCatching { repository.getIncome(sellerId, phone) }
            result.onSuccess { newIncome ->
                withContext(Dispatchers.Main) {
                    // If two calls return the same six amounts, only the first is posted, so
                    // observers are not refreshed twice for identical figures.
                    if (!isSameIncome(cachedIncome, newIncome)) {
                        cachedIncome = newIncome
                        income.value = Status.success(newIncome)
                    }
                }
            }.onFailure { throwable ->
                withContext(Dispatchers.Main) {
                    val msg = throwable.message?.let { "收益数据获取失败:$it" } ?: "收益数据获取失败"
                    // Failures are logged before they are posted. cachedIncome is left as it was,
                    // so the next success is still compared against the last good result.
                    ReportUtils.logError("xxxxx", msg)
                    income.value = Status.error(msg)
                }
            }
        }
    }

    fun getMineList() {
        viewModelScope.launch {
            val result = runCatching { repository.getMineList() }
            result.onSuccess { response ->
                withContext(Dispatchers.Main) {
                    if (response.code == 200) {
                        mineListResult.value = Status.success(response.data)
                        
                        // When myself_banner is null or empty, bannerKeywords keeps its previous
                        // value.
                        val banners = response.data.myself_banner
                        if (!banners.isNullOrEmpty()) {
                            val keywords = mutableListOf<String>()
                            for (banner in banners) {
                                // Only banners with function code B11058 and a non-blank keyword
                                // count, and they stay in banner order. If banners exist but none
                                // match, an empty list is posted.
                                if ("B11058" == banner.functionCode && 
                                    banner.functionModel?.keyword.isNotBlank()) {
                                    // The keyword was already checked as non-blank, so orEmpty
                                    // only satisfies the nullable type.
                                    keywords.add(banner.functionModel?.keyword.orEmpty())
                                }
                            }
                            bannerKeywords.value = keywords
                        }
                    } else {
                        mineListResult.value = Status.error(response.msg)
                    }
                }
            }.onFailure { throwable ->
                withContext(Dispatchers.Main) {
                    mineListResult.value = Status.error(throwable.message ?: "列表获取失败")
                }
            }
        }
    }

    /**
     * Without an argument, popups are requested for the "user" location.
     */
    fun getPopup(location: String = "user") {
        requestRaw(
            block = { repository.getPopup(location) },
            success = { response ->
                popup.value = Status.success(response.data)
            },
            error = { exception ->
                popup.value = Status.error(exception.message)
            }
        )
    }

    fun getWxInfo(accessToken: String, openId: String) {
        viewModelScope.launch {
            runCatching { repository.getWxInfo(accessToken, openId) }
                .onSuccess {
                    // viewModelScope runs on the main dispatcher by default, so value is assigned
                    // here without a context switch.
                    wxInfoResult.value = Status.success(it)
                }.onFailure {
                    // The error text is "info获取失败:" followed by the exception message, or only the
                    // prefix when there is no message.
                    wxInfoResult.value = Status.error(it.message?.let{"info获取失败:$it"} ?:"info获取失败")
                }
        }
    }

    fun getWxToken(appId: String, secret: String, code: String, grantType: String) {
        // Set before the launch, so the caller must be on the main thread, and observers see
        // loading before the request begins.
        wxTokenResult.value = Status.loading(null)
        viewModelScope.launch {
            runCatching { repository.getWxToken(appId, secret, code, grantType) }
                .onSuccess {
                    wxTokenResult.value = Status.success(it)
                }.onFailure {
                    wxTokenResult.value = Status.error(it.message?.let{ "token获取失败:$it" }?: "token获取失败")
                }
        }
    }

    fun mineBindWx(
        unionId: String,
        sex: String,
        headImgUrl: String,
        nickName: String,
        phone: String,
        token: String
    ) {
        viewModelScope.launch {
            // Sends all six profile values in one call. Success posts the raw response, and any
            // thrown exception becomes "绑定失败" with its message appended.
            runCatching { repository.mineBindWx(unionId, sex, headImgUrl, nickName, phone, token) }
                .onSuccess {
                    bindWxResult.value = Status.success(it)
                }.onFailure {
                    bindWxResult.value = Status.error(it.message?.let{ "绑定失败:$it" }?: "绑定失败")
                }

        }
    }
}

/*
 * Drives a daily sign-in and gift screen: it loads the sign-in calendar, the user's sign-in
 * summary and task bubbles, and publishes them through LiveData fields that the screen observes.
 * refreshAll starts those three loads together, and each successful action (opening a luck bag,
 * signing in, reissuing a sign-in, clicking a bubble) calls it again so the screen follows server
 * state. Taps on calendar days go through onDateClick, which reads the month list or the week list
 * depending on expanded, then routes by gift pack and day status. selectedDate is written by the
 * reissue-tips request and read by clickReissueSignIn, so tips must be fetched before a reissue.
 */
package com.selnelin.fdsh.plate.user2.vm

import androidx.lifecycle.MutableLiveData
import com.selnelin.base.core.BaseViewModel
import com.selnelin.base.ext.request
import com.selnelin.base.ext.requestNoCheck
import com.selnelin.fdsh.common.ReportUtils
import com.selnelin.fdsh.entity.Status
import com.selnelin.fdsh.entity.home.signin.SignInCalendarContainer
import com.selnelin.fdsh.entity.home.signin.SignInDateBean
import com.selnelin.fdsh.entity.home.signin.SignInGiftBean
import com.selnelin.fdsh.entity.home.signin.SignInLuckCoin
import com.selnelin.fdsh.entity.home.signin.SignInPagerInfo
import com.selnelin.fdsh.entity.home.signin.SignInReissueBean
import com.selnelin.fdsh.entity.home.signin.SignInTaskCollects
import com.selnelin.fdsh.entity.tool.DailyGiftBean
import com.selnelin.fdsh.ext.isBlank
import com.selnelin.fdsh.ext.isNotBlank
import com.selnelin.fdsh.network.HttpClientManager
import com.selnelin.fdsh.network.api.SignInApi

class DailyGiftViewModel : BaseViewModel() {

    /**
     * Created on first use from the shared HttpClientManager instance.
     */
    private val signApi by lazy { HttpClientManager.getInstance().createService(SignInApi::class.java) }
    val calendarStatus = MutableLiveData<Status<SignInCalendarContainer>>()
    val giftCenterStatus = MutableLiveData<Status<DailyGiftBean?>>()
    val pagerInfoStatus = MutableLiveData<Status<SignInPagerInfo>>()
    val luckCoin = MutableLiveData<SignInLuckCoin?>()
    var gift = MutableLiveData<SignInGiftBean?>()
    val taskCollects = MutableLiveData<SignInTaskCollects?>()
    /**
     * Number of days in the last calendar accepted by requestCalendarData; stays 0 until one
     * loads.
     */
    var calendarSize = 0
    /**
     * Set from expanded after each calendar load, with null mapped to false.
     */
    val expandedState = MutableLiveData<Boolean>()
    /**
     * Toggled by toggleExpanded; true makes onDateClick read the month list, while false or null
     * makes it read the week list.
     */
    var expanded = MutableLiveData<Boolean?>()
    val dateList = MutableLiveData<List<SignInDateBean>>()
    var pagerInfo: SignInPagerInfo? = null
    var calendarContainer: SignInCalendarContainer? = null
    var reissueResult = MutableLiveData<SignInReissueBean?>()
    /**
     * Set only by getReissueSignInTips for a day that is not blank; clickReissueSignIn reads it.
     */
    private var selectedDate: SignInDateBean? = null

    private fun requestCalendarData() {
        request({
            signApi.getSignInCalendar()
        }, {
            // An empty month or week list is treated like a null body: a warning is shown and
            // calendarContainer keeps its previous value.
            if (it == null || it.calendar.isEmpty() || it.weekInfo.isEmpty()) {
                uiChange.warningMsg.value = "获取日历失败"
            } else {
                // Month entries are flagged isExpand true and week entries false.
                it.calendar.forEach { bean ->
                    bean.isExpand = true
                }
                it.weekInfo.forEach { bean ->
                    bean.isExpand = false
                }
                calendarSize = it.calendar.size
                calendarContainer = it
                expandedState.value = (expanded.value ?: false)
            }
        }, {
            calendarStatus.value = Status.error(it.message)
        }, false)
    }

    private fun requestPagerInfo() {
        request({
            signApi.getMySignInInfo()
        }, {
            // Stored even when null, so onDateClick then treats today as not yet signed in.
            pagerInfo = it
            if (it != null) {
                pagerInfoStatus.value = Status.success(it)
            } else {
                pagerInfoStatus.value = Status.error("数据错误")
            }
        }, {
            pagerInfoStatus.value = Status.error("数据错误")
        })
    }

    private fun requestTaskBubble() {
        request({
            signApi.getBubbleTips()
        }, {
            if (it != null) {
                taskCollects.value = it
            } else {
                uiChange.warningMsg.value = "获取任务泡泡失败"
            }
        }, {
            uiChange.onError.value = it
        }, false)
    }

    private fun clickGift(level: String) {
        requestNoCheck({
            signApi.openLuckBag(level)
        }, {
            // requestNoCheck passes the whole response, so success is decided here by code 200;
            // any other code shows the server message.
            if (it.code == 200) {
                gift.value = it.data
                refreshAll()
            } else {
                uiChange.warningMsg.value = it.msg
            }
        }, {
            uiChange.onError.value = it
        }, true)
    }

    private fun getReissueSignInTips(bean: SignInDateBean) {
        // A blank day returns before selectedDate changes, so the earlier selection is kept.
        if (bean.day.isBlank()) {
            return
        }

        selectedDate = bean
        requestNoCheck({
            signApi.getSupplementTips(bean.day ?: "")
        }, {
            val errorMsg = "数据有误"
            if (it.code == 200) {
                if (it.data != null) {
                    reissueResult.value = it.data
                } else {
                    // Code 200 without data gives a warning and any other code an error; both fall
                    // back to the local text when msg is blank.
                    uiChange.warningMsg.value = if (it.msg.isNotBlank()) it.msg else errorMsg
                }
            } else {
                uiChange.errorMsg.value = if (it.msg.isNotBlank()) it.msg else errorMsg
            }
        }, {
            uiChange.onError.value = it
        }, true)
    }

    fun refreshAll() {
        requestCalendarData()
        requestPagerInfo()
        requestTaskBubble()
    }

    /**
     * 当日历列表中的日期点击
     */
    fun onDateClick(position: Int) {
        // Taps are ignored until a calendar has loaded.
        val container = calendarContainer ?: return
        // 如果当前是展开的
        val isExpanded = expanded.value == true
        if (isExpanded) {
            // Out-of-range positions are ignored, so a stale position after a reload does nothing.
            if (container.calendar.isNullOrEmpty() || position < 0 || position >= container.calendar.size) {
                return
            }
            val bean = container.calendar[position]
            val giftPack = bean.giftPack
            // An openable gift pack (status "1") takes priority over the day's own status and
            // opens the bag at its level.
            if (giftPack?.status == "1") {
                clickGift(bean.giftPack!!.level)
            } else {
                when (bean.status) {
                    2 -> {
                        // Status 2 signs in unless pagerInfo reports todayIsSignIn as 1; a missing
                        // pagerInfo still tries.
                        if (pagerInfo == null || pagerInfo?.todayIsSignIn != 1) {
                            clickSignIn()
                        }
                    }
                    3 -> getReissueSignInTips(bean)
                    else -> {
                        // Selection changes only when the tapped day's status is nonzero; then the
                        // tapped item is selected and all others cleared, and status-0 days are
                        // never selected. Example: tapping position 4 with status 1 selects item 4
                        // only; tapping a status-0 day leaves every flag as it was.
                        container.calendar.forEachIndexed { index, signInDateBean ->
                            if (bean.status != 0) {
                                signInDateBean.isSelected = index == position && signInDateBean.status != 0
                            }
                        }
                        dateList.value = container.calendar
                    }
                }
            }
        } else {
            if (container.weekInfo.isNullOrEmpty() || position < 0 || position >= container.weekInfo.size) {
                return
            }
            val bean = container.weekInfo[position]
            val giftPack = bean.giftPack
            if (giftPack?.status == "1") {
                clickGift(bean.giftPack!!.level)
            } else {
                when (bean.status) {
                    2 -> {
                        if (pagerInfo == null || pagerInfo?.todayIsSignIn != 1) {
                            clickSignIn()
                        }
                    }
                    3 -> getReissueSignInTips(bean)
                    else -> {
                        // In week mode the tapped item is selected whatever its status.
                        container.weekInfo.forEachIndexed { index, signInDateBean ->
                            signInDateBean.isSelected = index == position
                        }
                    }
                }
                // Unlike month mode, the week list is reposted for statuses 2 and 3 as well.
                dateList.value = container.weekInfo
            }
        }
    }

    // 点击了展开与收回
    fun toggleExpanded() {
        // Null counts as collapsed, so the first toggle expands.
        expanded.value = expanded.value?.not() ?: true
    }

    fun clickReissueSignIn() {
        // Nothing happens unless getReissueSignInTips stored a day first.
        if (selectedDate == null) {
            return
        }
        if (selectedDate?.day.isBlank()) {
            return
        }
        requestNoCheck({
            signApi.supplementSignIn(selectedDate?.day ?: "")
        }, {
            if (it.code == 200) {
                uiChange.successMsg.value = "补签成功"
            } else {
                uiChange.warningMsg.value = if (it.msg.isNotBlank()) it.msg else "补签失败"
            }
            // Refreshes on success and failure alike, and also on a request error.
            refreshAll()
        }, {
            uiChange.onError.value = it
            refreshAll()
        }, true)
    }

    // 点击了签到
    fun clickSignIn() {
        requestNoCheck({
            signApi.clockIn()
        }, {
            // Success needs code 200 and non-null data; a non-200 code shows a fixed message and
            // ignores msg.
            if (it.code == 200) {
                if (it.data != null) {
                    refreshAll()
                } else {
                    uiChange.warningMsg.value = if (it.msg.isNotBlank()) it.msg else "签到失败"
                }
            } else {
                uiChange.warningMsg.value = "请求失败"
            }
        }, {
            uiChange.onError.value = it
        }, true)
    }

    /**
     * tips is passed on as the request's last flag, as showProgress is in getGiftCenter.
     */
    fun clickTaskBubble(code: String, tips: Boolean = true) {
        requestNoCheck({
            signApi.clickBubble(code)
        }, {
            if (it.code == 200) {
                // On success the coin is posted, all sign-in data refreshed, the gift center
                // reloaded and the server message shown.
                luckCoin.value = it.data
                refreshAll()
                getGiftCenter()
                uiChange.successMsg.value = it.msg
            } else {
                uiChange.warningMsg.value = it.msg
            }
        }, {
            uiChange.onError.value = it
            refreshAll()
        }, tips)
    }

    fun getGiftCenter(showProgress: Boolean = false) {
        request({
            signApi.getGiftCenter()
        }, {
            // Posted as success even when the body is null, since the status holds a nullable
            // DailyGiftBean.
            giftCenterStatus.value = Status.success(it)
        }, {
            giftCenterStatus.value = Status.error(it.message)
        }, showProgress)
    }

    /**
     * Success logs the event and reloads the gift center; failure logs errorMsg and shows a
     * generic error.
     */
    fun finishTask(id: String) {
        request({
            signApi.finishTask(id)
        }, {
            ReportUtils.logEvent("DailyGiftViewModel", "任务完成。")
            getGiftCenter()
        }, {
            ReportUtils.logError("DailyGiftViewModel", "任务上报失败：${it.errorMsg}")
            uiChange.errorMsg.value = "任务失败"
        }, false)
    }
}

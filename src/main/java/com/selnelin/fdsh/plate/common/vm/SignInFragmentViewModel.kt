/*
 * Holds the state of a sign-in screen and loads it through SignInRepository. reloadAll starts
 * three independent requests for the page info, the calendar and the task bubbles, and each
 * success handler fills plain fields and publishes LiveData for the view to observe. The calendar
 * container is kept locally and changed in place, so day taps and the expand toggle only flip
 * isSelected flags and republish lists, with no new request. Signing in, reissuing a missed day,
 * opening a gift or tapping a bubble each call the repository and then reloadAll, so all three
 * sections refresh together. Reissuing takes two steps in order: a tap on a status-3 day stores
 * selectedDate and fetches tips, and clickReissueSignIn later submits that stored date.
 */
package com.selnelin.fdsh.plate.common.vm

import androidx.lifecycle.MutableLiveData
import com.selnelin.base.core.BaseViewModel
import com.selnelin.base.ext.request
import com.selnelin.base.ext.requestNoCheck
import com.selnelin.fdsh.entity.Function
import com.selnelin.fdsh.entity.Status
import com.selnelin.fdsh.entity.home.signin.ItemSignInActivity
import com.selnelin.fdsh.entity.home.signin.SignInCalendarContainer
import com.selnelin.fdsh.entity.home.signin.SignInDateBean
import com.selnelin.fdsh.entity.home.signin.SignInGiftBean
import com.selnelin.fdsh.entity.home.signin.SignInLuckCoin
import com.selnelin.fdsh.entity.home.signin.SignInPagerInfo
import com.selnelin.fdsh.entity.home.signin.SignInReissueBean
import com.selnelin.fdsh.entity.home.signin.SignInTaskCollects
import com.selnelin.fdsh.ext.isBlank
import com.selnelin.fdsh.ext.isNotBlank
import com.selnelin.fdsh.plate.home2.repository.SignInRepository

class SignInFragmentViewModel : BaseViewModel() {

    // region 主页主要数据
    var pagerInfo: SignInPagerInfo? = null
    /**
     * Rebuilt on every page-info success in a fixed order: the welfare wrapper first, then
     * mission, then exchange, each added only when present.
     */
    val items = arrayListOf<Any>() // 福利活动、任务、兑换等根据返回的数据添加
    val pagerStatus = MutableLiveData<Status<SignInPagerInfo>>()
    // endregion

    // region 月视图
    var expandedData = MutableLiveData<Boolean>() // false-收起 true-展开
    /**
     * Copied from expandedData, or false when that is null, each time calendar data loads
     * successfully.
     */
    val expandedState = MutableLiveData<Boolean>()
    val calendarDates = MutableLiveData<List<SignInDateBean>>()
    /**
     * Changed in place by updateSelectedActivity and onDayClick; both do nothing while it is null,
     * that is, before the first calendar success.
     */
    var calendarContainer: SignInCalendarContainer? = null // 签到日历本地
    /**
     * Size of the month list from the last successful calendar load; a failed load leaves it
     * unchanged.
     */
    var calendarSize = 0
    // endregion

    // region 选中日期的活动
    val activityData = MutableLiveData<List<Function>>()
    // endregion

    // region 签到打开奖励列表
    var giftData = MutableLiveData<SignInGiftBean>()
    // endregion

    // region 更多任务
    var moreTaskData = MutableLiveData<SignInTaskCollects>()
    // endregion

    // region 签到成功图标 to ui客户端
    var logoData = MutableLiveData<String>()
    // endregion

    // region 任务泡泡
    private var taskCollects: SignInTaskCollects? = null // 任务泡泡数据
    /**
     * Published on every successful bubble fetch; the private cache above is what clickGift reads
     * for its level and what clickMoreTask reuses.
     */
    var taskBubbleData = MutableLiveData<SignInTaskCollects>() // 任务泡泡数据
    var luckCoinData = MutableLiveData<SignInLuckCoin>() // 点击泡泡返回的数据
    // endregion

    // region 补签补签
    private var selectedDate: SignInDateBean? = null // 自选时间
    /**
     * clickReissueSignIn submits the day held in selectedDate above, which requestReissueTips sets
     * and which stays set even if the tips request fails.
     */
    var reissueData = MutableLiveData<SignInReissueBean>() // 补签补签的提示信息
    // endregion

    // region 连续签到天数
    var continuityDayData = MutableLiveData<String>()
    // endregion

    private var requestCount = 0
    private val repository by lazy { SignInRepository() }

    /**
     * The three requests start one after another without waiting, so their success handlers may
     * run in any order; they share only requestCount, which each of them increments.
     */
    fun reloadAll() {
        requestPagerInfo()
        requestCalendarData()
        requestTaskBubble()
    }

    /**
     * 获取日历
     */
    private fun requestCalendarData() {
        // The last argument is true only while requestCount is below 3; clickTaskBubble fills the
        // same slot with its showLoading flag. requestCount is never reset and grows on every
        // success of the three loaders. On the first reloadAll all three start at count 0 and pass
        // true; once three successes have arrived, every later reload passes false.
        request(
            { repository.getCalendar() },
            { response ->
                requestCount++

                if (response != null && !response.calendar.isNullOrEmpty() && !response.weekInfo.isNullOrEmpty()) {
                    // Month items are flagged expanded and week items collapsed; if either list is
                    // empty, the whole response counts as a failure.
                    for (c in response.calendar) {
                        c.isExpand = true
                    }
                    for (w in response.weekInfo) {
                        w.isExpand = false
                    }
                    calendarSize = response.calendar.size
                    calendarContainer = response
                    expandedState.value = expandedData.value ?: false
                    updateSelectedActivity()
                } else {
                    uiChange.warningMsg.value = "获取日历失败"
                }
            },
            {
                uiChange.onError.value = it
            },
            requestCount < 3
        )
    }

    /**
     * 请求签到查看响应上的信息
     */
    private fun requestPagerInfo() {
        request(
            { repository.getSingInPagerInfo() },
            { response ->
                requestCount++

                pagerInfo = response
                // Cleared before the null check, so a null response leaves an empty list and a
                // null pagerInfo.
                items.clear()
                if (response != null) {
                    // 福利活动
                    if (!response.welfareArea.isNullOrEmpty()) {
                        items.add(ItemSignInActivity(response.welfareArea!!))
                    }
                    // 任务
                    if (response.mission != null) {
                        items.add(response.mission)
                    }
                    // 兑换
                    if (response.exchange != null) {
                        items.add(response.exchange)
                    }
                    pagerStatus.value = Status.refreshSuccess(response)
                } else {
                    // A null body reports an error through pagerStatus, while a thrown failure
                    // goes to uiChange.onError instead.
                    pagerStatus.value = Status.refreshError(null, "数据有误")
                }
            },
            {
                uiChange.onError.value = it
            },
            requestCount < 3
        )
    }

    /**
     * 获取任务泡泡
     */
    private fun requestTaskBubble() {
        request(
            { repository.getTaskBubble() },
            { response ->
                requestCount++

                if (response != null) {
                    taskCollects = response
                    taskBubbleData.value = response
                } else {
                    uiChange.warningMsg.value = "获取任务泡泡失败"
                }
            },
            {
                uiChange.onError.value = it
            },
            requestCount < 3
        )
    }

    /**
     * Resets the selection in both lists to today: an item is selected exactly when isToday equals
     * 1. Each month item marked as today writes its activity data. If no item in either list is
     * today, activityData keeps its previous value.
     */
    private fun updateSelectedActivity() {
        calendarContainer?.let {
            if (!it.calendar.isNullOrEmpty()) {
                it.calendar.forEachIndexed { index, calendarItem ->
                    calendarItem.isSelected = calendarItem.isToday == 1
                    if (calendarItem.isSelected) {
                        val item = it.calendar[index]
                        val activity = item.activity
                        activityData.value = activity?.data
                    }
                }
            }

            // This block runs after the month pass, so when weekInfo holds today, today's
            // activity replaces whatever the month pass put in activityData.
            if (!it.weekInfo.isNullOrEmpty()) {
                it.weekInfo.forEachIndexed { index, weekItem ->
                    weekItem.isSelected = weekItem.isToday == 1
                }
                val todayWeekItem = it.weekInfo.firstOrNull { w -> w.isToday == 1 }
                if (todayWeekItem != null) activityData.value = todayWeekItem.activity?.data
            }
        }
    }

    /**
     * The index points into the month list when expanded is true and into the week list otherwise;
     * an empty list or an out-of-range index returns with no change. Status 2 signs in, status 3
     * fetches reissue tips, and any other status moves the selection.
     */
    fun onDayClick(index: Int) {
        calendarContainer?.let {

            val expanded = expandedData.value == true
            if (expanded) {
                // 在月历视图
                if (it.calendar.isEmpty()) return@let
                if (index < 0 || index >= it.calendar.size) return@let

                val currentDate = it.calendar[index]
                when (currentDate.status) {
                    2 -> {
                        val today = pagerInfo
                        // A null pagerInfo, as before page info has loaded, still triggers
                        // sign-in; only todayIsSignIn equal to 1 blocks it.
                        if (today == null || today.todayIsSignIn != 1) {
                            clickSignIn()
                        }
                    }
                    3 -> {
                        // 这里是补签
                        requestReissueTips(currentDate)
                    }
                    else -> {
                        // Nothing changes when the tapped day has status 0. For any other status,
                        // for example a tap on index 4 with status 1, index 4 becomes selected and
                        // every other day is deselected. The month list is republished in both
                        // cases.
                        it.calendar.forEachIndexed { dayIndex, dayItem ->
                            if (currentDate.status != 0) {
                                val selected = dayIndex == index && dayItem.status != 0
                                dayItem.isSelected = selected
                                if (selected) {
                                    val curActivityData = it.calendar[index]
                                    val activity = curActivityData.activity
                                    activityData.value = activity?.data
                                }
                            }
                        }
                        calendarDates.value = it.calendar
                    }
                }
            } else {
                // 在周视图
                if (it.weekInfo.isEmpty()) return@let
                if (index < 0 || index >= it.weekInfo.size) return@let

                val currentDate = it.weekInfo[index]
                when (currentDate.status) {
                    2 -> {
                        // 这里是签到
                        val today = pagerInfo
                        if (today == null || today.todayIsSignIn != 1) {
                            clickSignIn()
                        }
                    }
                    3 -> {
                        // 这里是补签
                        requestReissueTips(currentDate)
                    }
                    else -> {
                        // Unlike the month view, the week view selects the tapped day whatever its
                        // status.
                        it.weekInfo.forEachIndexed { dayIndex, dayItem ->
                            dayItem.isSelected = dayIndex == index
                            if (dayItem.isSelected) {
                                val curActivityData = it.weekInfo[index]
                                val activity = curActivityData.activity
                                activityData.value = activity?.data
                            }
                        }
                    }
                }
                // Placed after the when, so the week list is republished for every status, sign-in
                // and reissue included, while the month list is republished only when the
                // selection moves.
                calendarDates.value = it.weekInfo
            }
        }
    }

    fun toggleExpand() {
        // The selection goes back to today before the view flips, so a day picked in one view does
        // not carry into the other.
        updateSelectedActivity()
        val data = expandedData
        val expanded = data.value
        // Null becomes true, so the first toggle opens the month view.
        data.value = if (expanded == null) true else !expanded
    }

    /**
     * 点击礼包
     */
    fun clickGift() {
        // With no cached bubbles the level is -1, so a gift tap before the bubbles load falls
        // through to publishing continuityDay.
        val level = taskCollects?.level ?: -1
        if (level > 0) {
            request(
                { repository.clickGift((taskCollects?.level ?: 0).toString()) },
                {
                    if (it != null) {
                        giftData.value = it
                        reloadAll()
                    } else {
                        uiChange.warningMsg.value = "打开失败"
                    }
                },
                {
                    uiChange.onError.value = it
                },
                true
            )
        } else {
            // Publishes an empty string when agentInfo or its continuityDay is null.
            val day = if (pagerInfo?.agentInfo == null) "" else pagerInfo?.agentInfo?.continuityDay ?: ""
            continuityDayData.value = day
        }
    }

    fun clickMoreTask() {
        // Reuses the cached bubble data when present; otherwise it fetches the data and stores it
        // in the same cache that clickGift reads.
        if (taskCollects != null) {
            moreTaskData.value = taskCollects
        } else {
            request(
                { repository.getTaskBubble() },
                {
                    if (it != null) {
                        taskCollects = it
                        moreTaskData.value = taskCollects
                    } else {
                        uiChange.warningMsg.postValue("数据有误")
                    }
                },
                {
                    uiChange.onError.value = it
                },
                true
            )
        }
    }

    fun clickReissueSignIn() {
        // Works only after requestReissueTips has stored a date; a missing date or a blank day
        // returns without a request.
        val date = selectedDate ?: return
        if (date.day.isBlank()) return
        requestNoCheck(
            { repository.clickReissueSignIn(selectedDate?.day ?: "") },
            {
                // A non-200 code only warns and does not reload, whereas a thrown error both
                // reports and reloads.
                if (it.code == 200) {
                    uiChange.successMsg.value = "补签成功"
                    reloadAll()
                } else {
                    uiChange.warningMsg.value = if (it.msg.isNotBlank()) it.msg else "补签失败"
                }
            },
            {
                uiChange.onError.value = it
                reloadAll()
            },
            true
        )
    }

    private fun requestReissueTips(date: SignInDateBean) {
        if (date.day.isBlank()) return
        // Stored before the request starts, so it stays set even when the tips call fails.
        selectedDate = date
        requestNoCheck(
            { repository.getReissueSignInTips(date.day ?: "") },
            {
                // Code 200 with no data gives a warning, and any other code gives an error
                // message; both prefer the server's message over the fallback text.
                if (it.code == 200) {
                    if (it.data != null) {
                        reissueData.value = it.data
                    } else {
                        uiChange.warningMsg.value = if (it.msg.isNotBlank()) it.msg else "数据有误"
                    }
                } else {
                    uiChange.errorMsg.value = if (it.msg.isNotBlank()) it.msg else "数据有误"
                }
            },
            {
                uiChange.onError.value = it
            },
            true
        )
    }

    fun clickSignIn() {
        requestNoCheck(
            { repository.clickSignIn() },
            {
                // Only code 200 with data counts as success: the logo is published only when it is
                // not blank, then everything reloads. Code 200 without data shows the server
                // message or a fallback, and any other code shows a generic warning without
                // reloading.
                if (it.code == 200) {
                    if (it.data != null) {
                        if (it.data?.logo.isNotBlank()) {
                            logoData.value = it.data?.logo ?: ""
                        }
                        reloadAll()
                    } else {
                        uiChange.warningMsg.value = if (it.msg.isNotBlank()) it.msg else "签到失败"
                    }
                } else {
                    uiChange.warningMsg.value = "请求失败"
                }
            },
            {
                uiChange.onError.value = it
                reloadAll()
            },
            true
        )
    }

    fun clickTaskBubble(code: String, showLoading: Boolean = true) {
        request(
            { repository.clickTaskBubble(code) },
            {
                // The result is published as received, and every section reloads on success and on
                // error alike.
                luckCoinData.value = it
                reloadAll()
            },
            {
                uiChange.onError.value = it
                reloadAll()
            },
            showLoading
        )
    }
}

/*
 * Backs a sign-in center screen: refresh() starts three separate requests (page info, calendar,
 * task bubbles) whose success callbacks fill shared state (pagerInfo, calendarContainer,
 * taskCollects) and publish LiveData for the view. Calendar taps branch on the tapped date's
 * status: sign in, load reissue tips (remembering selectedDate for a later clickReissueSignIn), or
 * select the day and publish its activities. Sign-in, reissue, bubble and gift actions call
 * refresh() afterwards, so all three data sets reload. Until three load callbacks have succeeded,
 * the loaders pass true as the request helper's final flag; after that they pass false.
 */
package com.selnelin.fdsh.plate.home2.vm

import androidx.lifecycle.MutableLiveData
import com.selnelin.fdsh.base.BaseKtViewModel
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
import com.selnelin.fdsh.ext.requestWithDialog
import com.selnelin.fdsh.ext.requestWithLoading
import com.selnelin.fdsh.plate.home2.repository.SignInRepository

class SignInViewModel : BaseKtViewModel() {

    private val repository by lazy {
        SignInRepository()
    }

    /**
     * Rebuilt on each page-info load: cleared, then the welfare area, mission and exchange entries
     * are added in that order, each only when present.
     */
    val items = ArrayList<Any>()

    val pagerInfoStatus = MutableLiveData<Status<SignInPagerInfo>>()

    var pagerInfo: SignInPagerInfo? = null

    /**
     * 已成功返回的请求次数
     */
    private var requestCount = 0

    /**
     * 日历是否展开
     */
    var calendarExpanded: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * 日历展开状态同步
     */
    val expandedSync = MutableLiveData<Boolean>()

    /**
     * 日历日期
     */
    val calendarDates = MutableLiveData<List<SignInDateBean>>()

    /**
     * 各种活动
     */
    val activityData = MutableLiveData<List<Function>>()
    /**
     * Replaced only by a calendar response whose calendar and weekInfo lists are both non-empty;
     * otherwise the previous container stays.
     */
    var calendarContainer: SignInCalendarContainer? = null

    /**
     * 日历天数
     */
    var calendarDayCount = 0

    /**
     * 福利
     */
    var gift: MutableLiveData<SignInGiftBean> = MutableLiveData()

    /**
     * 任务列表
     */
    private var taskCollects: SignInTaskCollects? = null

    /**
     * Filled from the cached taskCollects by clickMoreTask, while bubbleCollects is filled by
     * requestTaskBubble.
     */
    var moreTaskCollects: MutableLiveData<SignInTaskCollects> = MutableLiveData()

    var bubbleCollects: MutableLiveData<SignInTaskCollects> = MutableLiveData()

    /**
     * 签到返回的logo
     */
    var logo = MutableLiveData<String>()

    /**
     * 任务气泡点击获取福利币
     */
    var luckCoin: MutableLiveData<SignInLuckCoin> = MutableLiveData()

    /**
     * 选中的日期
     */
    private var selectedDate: SignInDateBean? = null

    /**
     * 补签提示信息
     */
    var reissueResult = MutableLiveData<SignInReissueBean>()

    /**
     * 连续签到天数提示
     */
    var tips = MutableLiveData<String>()

    /**
     * 获取签到中心需要的数据
     */
    fun refresh() {
        // The three requests are independent, so their callbacks may finish in any order and each
        // only touches its own state plus requestCount.
        requestPagerInfo()
        requestCalendarData()
        requestTaskBubble()
    }

    /**
     * 申请签到中心数据
     */
    private fun requestPagerInfo() {
        requestWithLoading({
            repository.getSingInPagerInfo()
        }, {
            // Counted even when the response is null, because only the helper's failure path skips
            // this callback.
            requestCount++
            pagerInfo = it
            // Clearing first keeps repeated refreshes from duplicating rows.
            items.clear()
            it?.apply {
                if (!welfareArea.isNullOrEmpty()) {
                    items.add(ItemSignInActivity(welfareArea!!))
                }
                mission?.apply {
                    items.add(this)
                }
                exchange?.apply {
                    items.add(this)
                }
                pagerInfoStatus.value = Status.refreshSuccess(it)
            } ?: kotlin.run {
                // A null body is reported as a refresh error rather than leaving the old status in
                // place.
                pagerInfoStatus.value = Status.refreshError(null, "数据有误")
            }
        }, {
            uiChange.exception.value = it
        }, requestCount < 3)
    }

    /**
     * 根据日期获取活动详情
     */
    fun clickCalendarDay(position: Int) {
        // Taps before the calendar has loaded are ignored.
        calendarContainer ?: return
        // When expanded, position indexes the full calendar list; when collapsed, it indexes
        // weekInfo, so the view must pass the index of the list it shows.
        if (calendarExpanded.value == true) {
            val calendars = calendarContainer?.calendar
            if (calendars.isNullOrEmpty()) {
                return
            }
            if (position < 0 || position >= calendars.size) {
                return
            }
            val date = calendars[position]
            // Status 2 signs in only if today is not already signed (todayIsSignIn != 1); status 3
            // loads reissue tips; any other status selects the day.
            when (date.status) {
                2 -> {//签到
                    if (pagerInfo?.todayIsSignIn != 1) {
                        clickSignIn()
                    }
                }
                3 -> {//补签
                    requestReissueTips(date)
                }
                else -> {//选中
                    // If the tapped day has status 0, no flags change, yet the list is still
                    // republished. Otherwise an entry is selected only when its index equals
                    // position and its own status is non-zero; for example, tapping index 4 with
                    // status 1 selects entry 4, clears the rest and publishes entry 4's
                    // activities.
                    calendars.forEachIndexed { index, it ->
                        if (date.status != 0) {
                            it.isSelected = index == position && it.status != 0
                            if (it.isSelected) {
                                activityData.value = calendars[position].activity?.data
                            }
                        }
                    }
                    calendarDates.value = calendars
                }
            }

        } else {
            val weekInfo = calendarContainer?.weekInfo
            if (weekInfo.isNullOrEmpty()) {
                return
            }
            if (position < 0 || position >= weekInfo.size) {
                return
            }
            val date = weekInfo[position]
            when (date.status) {
                2 -> {//签到
                    if (pagerInfo?.todayIsSignIn != 1) {
                        clickSignIn()
                    }
                }
                3 -> {//补签
                    requestReissueTips(date)
                }
                else -> {//选中
                    // In the week view, selection follows the index alone, with no status check.
                    weekInfo.forEachIndexed { index, it ->
                        it.isSelected = index == position
                        if (it.isSelected) {
                            activityData.value = weekInfo[position].activity?.data
                        }
                    }
                }
            }
            // Here the week list is republished after every branch, while the expanded branch
            // publishes only after a selection.
            calendarDates.value = weekInfo
        }

    }

    /**
     * 获取补签提示
     */
    private fun requestReissueTips(bean: SignInDateBean) {
        // Blank days are skipped. selectedDate is stored before the request, so clickReissueSignIn
        // uses this day even if the tips request fails.
        if (isBlank(bean.day)) {
            return
        }
        selectedDate = bean
        requestWithDialog({
            repository.getReissueSignInTips(bean.day ?: "")
        }, {
            // A code of 200 with data publishes the tips. A code of 200 without data gives a
            // warning, and any other code gives an error. Both messages use the server msg when it
            // is non-blank.
            when (it.code) {
                200 -> it.data?.apply {
                    reissueResult.value = it.data
                } ?: kotlin.run {
                    val msg = if (isNotBlank(it.msg)) it.msg else "数据有误"
                    uiChange.warningMessage.value = msg
                }
                else -> {
                    val msg = if (isNotBlank(it.msg)) it.msg else "数据有误"
                    uiChange.errorMessage.value = msg
                }
            }
        }, {
            uiChange.exception.value = it
        }, true)
    }

    /**
     * 切换展开状态
     */
    fun toggleCalendar() {
        // Resetting selection to today before flipping keeps both lists consistent after a switch
        // of view.
        selectToday()
        // An unset value counts as false, so the first toggle expands.
        calendarExpanded.value = calendarExpanded.value?.let {
            !it
        } ?: true

    }

    /**
     * 请求日历数据
     */
    private fun requestCalendarData() {
        requestWithLoading({
            repository.getCalendar()
        }, { container ->
            requestCount++
            if (container == null || container.calendar.isNullOrEmpty() || container.weekInfo.isNullOrEmpty()) {
                uiChange.warningMessage.value = "获取日历失败"
                return@requestWithLoading
            }
            // The isExpand flags tell each bean which list it belongs to.
            container.calendar.forEach {
                it.isExpand = true
            }
            container.weekInfo.forEach {
                it.isExpand = false
            }
            calendarDayCount = container.calendar.size
            calendarContainer = container
            // Every successful load pushes the current expansion state, false if unset, so the
            // view can match it.
            expandedSync.value = calendarExpanded.value ?: false
            selectToday()
        }, {
            uiChange.exception.value = it
        }, requestCount < 3)
    }

    /**
     * 选中当前日期
     */
    private fun selectToday() {
        calendarContainer ?: return
        val calendars = calendarContainer?.calendar
        if (!calendars.isNullOrEmpty()) {
            // Both lists are scanned. The week's today entry is published last, so it decides
            // activityData. If neither list has a today entry, activityData keeps its previous
            // value.
            calendars.forEachIndexed { i, it ->
                it.isSelected = it.isToday == 1
                if (it.isSelected) {
                    activityData.value = calendars[i].activity?.data
                }
            }
        }
        val weekInfo = calendarContainer?.weekInfo
        if (!weekInfo.isNullOrEmpty()) {
            weekInfo.forEach {
                it.isSelected = it.isToday == 1
            }
            weekInfo.firstOrNull { it.isToday == 1 }?.let { activityData.value = it.activity?.data }
        }
    }

    /**
     * 签到
     */
    fun clickSignIn() {
        requestWithDialog({
            repository.clickSignIn()
        }, {
            when (it.code) {
                // The logo is published only when it is non-blank, then everything reloads. A 200
                // response without data falls back to the server message or a default.
                200 -> it.data?.apply {
                    if (isNotBlank(logo)) {
                        this@SignInViewModel.logo.value = this.logo ?: ""
                    }
                    refresh()
                } ?: kotlin.run {
                    val msg = if (isNotBlank(it.msg)) it.msg else "签到失败"
                    uiChange.warningMessage.value = msg
                }
                else -> {
                    // Non-200 codes show a fixed message and ignore msg.
                    uiChange.warningMessage.value = "请求失败"
                }
            }
        }, {
            // Failures also reload, so the screen reflects the server's current state.
            uiChange.exception.value = it
            refresh()
        }, true)
    }

    /**
     * 申请补签
     */
    fun clickReissueSignIn() {
        // Requires an earlier tap on a status-3 day, which sets selectedDate through
        // requestReissueTips.
        if (selectedDate == null) {
            return
        }
        if (isBlank(selectedDate?.day)) {
            return
        }
        requestWithDialog({
            repository.clickReissueSignIn(selectedDate?.day ?: "")
        }, {
            when (it.code) {
                200 -> {
                    uiChange.successMessage.value = "补签成功"
                    refresh()
                }
                else -> {
                    // Success shows a message and reloads; failure falls back to a default when
                    // msg is blank.
                    val msg = if (isNotBlank(it.msg)) it.msg else "补签失败"
                    uiChange.warningMessage.value = msg
                }
            }
        }, {
            uiChange.exception.value = it
            refresh()
        }, true)
    }

    /**
     * 请求任务气泡
     */
    fun requestTaskBubble() {
        requestWithLoading({
            repository.getTaskBubble()
        }, {
            requestCount++
            if (it != null) {
                // Cached for clickGift's level check and for clickMoreTask.
                taskCollects = it
                bubbleCollects.value = it
            } else {
                uiChange.warningMessage.value = "获取任务泡泡失败"
            }
        }, {
            uiChange.exception.value = it
        }, requestCount < 3)
    }

    /**
     * 点击气泡
     */
    fun clickTaskBubble(code: String, refresh: Boolean = true) {
        // Inside the callbacks, refresh() resolves to the member function, because the Boolean
        // parameter cannot be invoked; the parameter only feeds the helper's final flag.
        requestWithLoading({
            repository.clickTaskBubble(code)
        }, {
            luckCoin.value = it
            refresh()
        }, {
            uiChange.exception.value = it
            refresh()
        }, refresh)

    }

    /**
     * 点击福利礼包
     */
    fun clickGift() {
        // Only a positive level opens a gift; with no cached taskCollects the level counts as -1,
        // so the streak tip is shown instead, or an empty string when absent.
        if ((taskCollects?.level ?: -1) > 0) {
            requestWithLoading({
                repository.clickGift((taskCollects?.level ?: 0).toString())
            }, {
                if (it != null) {
                    gift.value = it
                    refresh()
                } else {
                    uiChange.warningMessage.value = "打开失败"
                }
            }, {
                uiChange.exception.value = it
            }, true)
        } else {
            tips.value = pagerInfo?.agentInfo?.continuityDay ?: ""
        }
    }

    fun clickMoreTask() {
        // Uses the cached collects when present and fetches again only when none are cached,
        // storing the result for later calls.
        taskCollects?.apply {
            moreTaskCollects.value = this
        } ?: kotlin.run {//没有数据 再请求一次
            requestWithLoading({
                repository.getTaskBubble()
            }, {
                if (it != null) {
                    taskCollects = it
                    moreTaskCollects.value = taskCollects
                } else {
                    // postValue is used here, unlike the other warnings, which are set directly.
                    uiChange.warningMessage.postValue("数据有误")
                }
            }, {
                uiChange.exception.value = it
            }, true)
        }
    }
}

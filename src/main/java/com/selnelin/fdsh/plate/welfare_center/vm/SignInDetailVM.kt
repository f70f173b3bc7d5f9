/*
 * Holds the state behind the sign-in detail screen and turns taps on calendar days into sign-in,
 * make-up sign-in and chest-opening requests. Page info and calendar pages are fetched through the
 * sign-in service and published as Status values in LiveData, while action results go to the
 * shared uiChange messages. The last loaded calendar is kept so that onDayClick can look up the
 * tapped day by index. A day picked for make-up sign-in is remembered until clickReissueSignIn
 * confirms it, so getReissueSignInTips must run first. Successful actions end with reloadAll,
 * which refetches page info and the current calendar page.
 */
package com.selnelin.fdsh.plate.welfare_center.vm

import androidx.lifecycle.MutableLiveData
import com.selnelin.base.core.BaseViewModel
import com.selnelin.base.ext.request
import com.selnelin.base.ext.requestNoCheck
import com.selnelin.fdsh.entity.Status
import com.selnelin.fdsh.entity.home.signin.SignInCalendarContainerV2
import com.selnelin.fdsh.entity.home.signin.SignInDateBean
import com.selnelin.fdsh.entity.home.signin.SignInGiftBean
import com.selnelin.fdsh.entity.home.signin.SignInPagerInfo
import com.selnelin.fdsh.entity.home.signin.SignInReissueBean
import com.selnelin.fdsh.entity.welfare.WelfareOpenLuckBag
import com.selnelin.fdsh.ext.isBlank
import com.selnelin.fdsh.ext.isNotBlank
import com.selnelin.fdsh.network.HttpClientManager
import com.selnelin.fdsh.network.api.SignInApi
import com.selnelin.fdsh.network.api.WelfareCenterApi

/**
 * 签到详情页
 */
class SignInDetailVM : BaseViewModel() {
    /**
     * The lazy delegate creates the service on first access, so no service object exists until a
     * request runs.
     */
    private val signApi by lazy {
        HttpClientManager.getInstance().createService(SignInApi::class.java)
    }

    private val welfareApi by lazy {
        HttpClientManager.getInstance().createService(WelfareCenterApi::class.java)
    }

    /** 日历数据 */
    private var calendarContainer: SignInCalendarContainerV2? = null

    /** 签到页信息 */
    var pagerInfo: SignInPagerInfo? = null

    /** 当前选中的补签日期 */
    private var selectedDate: SignInDateBean? = null

    /** 签到宝箱领取结果 */
    val luckBagLiveData = MutableLiveData<Status<WelfareOpenLuckBag>>()

    /** 日历数据请求结果 */
    val calendarLiveData = MutableLiveData<Status<SignInCalendarContainerV2>>()

    /** 签到页信息请求结果 */
    val pagerLiveData = MutableLiveData<Status<SignInPagerInfo>>()

    /** 补签提示数据 */
    var reissueLiveData = MutableLiveData<SignInReissueBean>()

    /** 礼包领取结果 */
    var giftLiveData = MutableLiveData<SignInGiftBean>()

    /**
     * Calendar page offset with no bounds, so two prevPage calls from 0 leave it at -2.
     */
    private var pageIndex = 0

    /** 刷新签到页数据 */
    private fun reloadAll() {
        requestPagerInfo()
        // This reloads the calendar page pageIndex points to, without a loading dialog.
        requestCalendarData(pageIndex, false)
    }

    /**
     * 请求签到页信息
     */
    fun requestPagerInfo() {
        // pagerInfo is overwritten even with null, and onDayClick then treats today as not yet
        // signed in.
        request({ signApi.getMySignInInfo() }, { info ->
            pagerInfo = info
            if (info != null) {
                pagerLiveData.value = Status.success(info)
            } else {
                pagerLiveData.value = Status.error("数据错误")
            }
        }, {
            pagerLiveData.value = Status.error("数据错误")
        })
    }

    /**
     * 请求日历数据
     *
     * @param index 日历页偏移
     * @param loading 是否显示 loading 弹窗
     */
    private fun requestCalendarData(
        index: Int,
        loading: Boolean = true
    ) {
        request({ signApi.getSignInCalendarV2(index) }, {
            // An empty calendar counts as a failure: the stored container and calendarLiveData
            // keep their old values, and only a warning is shown.
            if (it != null && it.calendar.isNotEmpty()) {
                it.calendar.forEach { bean ->
                    bean.isExpand = true
                }
                // Stored so that onDayClick indexes into the same list the screen received.
                calendarContainer = it
                calendarLiveData.value = Status.success(it)
            } else {
                uiChange.warningMsg.value = "获取日历失败"
            }
        }, {
            // Failures of the call reach observers as an error status that carries the exception's
            // message.
            calendarLiveData.value = Status.error(it.message)
        }, loading)
    }

    /**
     * 日历日期点击事件
     *
     * 宝箱 `status == "1"` 时调用 [openLuckBag] 打开宝箱,
     * 否则 `status == 2` 且今日未签到时签到, `status == 3` 时请求补签提示。
     *
     * @param index 日历中被点击的索引
     */
    fun onDayClick(index: Int) {
        calendarContainer?.also {
            // Taps whose index falls outside the loaded calendar are ignored.
            if (it.calendar.isNotEmpty() && index in 0 until it.calendar.size) {
                it.calendar[index].run {
                    // A chest with status "1" takes precedence over the day's own status, so such
                    // a day opens the chest even if it could also be signed in.
                    val giftPackAwailable = giftPack?.status == "1"
                    if (giftPackAwailable) {
                        // The !! holds because giftPackAwailable is true only when giftPack is
                        // non-null.
                        val level = giftPack!!.level
                        this@SignInDetailVM.openLuckBag(level)
                    } else {
                        // Any status other than 2 or 3 leaves the tap without effect.
                        when (status) {
                            2 -> {
                                // With todayIsSignIn equal to 1 nothing happens; with pagerInfo
                                // still null the comparison is true and a sign-in is attempted.
                                if (pagerInfo?.todayIsSignIn != 1) {
                                    this@SignInDetailVM.clickSignIn()
                                }
                            }

                            3 -> {
                                this@SignInDetailVM.getReissueSignInTips(it.calendar[index])
                            }
                        }
                    }

                }
            }
        }
    }

    /**
     * 请求补签提示
     *
     * 内部通过 [selectedDate] 保存用户点中的日历日期,供 [clickReissueSignIn] 使用。
     *
     * @param bean 用户点击的日历日期
     */
    private fun getReissueSignInTips(bean: SignInDateBean) {
        // A blank day gets no tip and leaves the earlier selectedDate unchanged.
        if (bean.day.isBlank()) return

        // Saved before the request, so it stays set even if the tip call fails.
        selectedDate = bean
        requestNoCheck({ signApi.getSupplementTips(bean.date ?: "") }, {
            // requestNoCheck passes the raw response, so the code is checked here and only 200
            // with data posts a tip.
            when (it.code) {
                200 -> {
                    it.data?.also { _ ->
                        reissueLiveData.value = it.data
                    } ?: kotlin.run {
                        // A 200 response without data shows the server's msg, or a default text
                        // when msg is blank.
                        uiChange.warningMsg.value = if (it.msg.isNotBlank()) {
                            it.msg
                        } else {
                            "数据有误"
                        }
                    }
                }

                else -> {
                    // 普通的错误提示:服务器返回的通用原因
                    uiChange.errorMsg.value = if (it.msg.isNotBlank()) {
                        it.msg
                    } else {
                        "数据有误"
                    }
                }
            }
        }, {
            // Failures of the call itself go to uiChange.onError as they are.
            uiChange.onError.value = it
        }, true)
    }

    /**
     * 确认补签
     *
     * 使用 [selectedDate] 的日期补签, 无论成功失败都刷新签到页。
     */
    fun clickReissueSignIn() {
        // Without a prior tip request there is no selected date, and the confirmation is ignored.
        val current = selectedDate ?: return
        if (current.day.isBlank()) return

        requestNoCheck({ signApi.supplementSignIn(selectedDate?.date ?: "") }, {
            when (it.code) {
                200 -> {
                    uiChange.successMsg.value = "补签成功"
                }

                else -> {
                    uiChange.warningMsg.value = if (it.msg.isNotBlank()) {
                        it.msg
                    } else {
                        "补签失败"
                    }
                }
            }

            // The reload runs after success and after a non-200 code, so the calendar follows the
            // server's state either way.
            reloadAll()
        }, {
            uiChange.onError.value = it
            reloadAll()
        }, true)
    }

    /**
     * 签到入口
     */
    fun clickSignIn() {
        requestNoCheck({ signApi.clockIn() }, {
            when (it.code) {
                200 -> {
                    // Only a 200 response that carries data counts as a successful sign-in.
                    it.data?.also {
                        uiChange.successMsg.value = "签到成功"
                    } ?: kotlin.run {
                        uiChange.warningMsg.value = if (it.msg.isNotBlank()) {
                            it.msg
                        } else {
                            "签到失败"
                        }
                    }

                    // Only 200 responses reload the page; other codes show a generic warning and
                    // keep the old data.
                    reloadAll()
                }

                else -> {
                    uiChange.warningMsg.value = "请求失败"
                }
            }
        }, {
            uiChange.onError.value = it
            // The call failure still reloads, so the page is refreshed even when the outcome is
            // unknown.
            reloadAll()
        }, true)
    }

    /**
     * 礼包领取
     *
     * 成功后更新 [giftLiveData] 并触发 [reloadAll]。
     *
     * @param level 礼包级别
     */
    private fun clickGift(level: String) {
        requestNoCheck({ signApi.openLuckBag(level) }, {
            // Non-200 codes show the server's msg directly, with no default text.
            if (it.code == 200) {
                giftLiveData.value = it.data
                reloadAll()
            } else {
                uiChange.warningMsg.value = it.msg
            }
        }, {
            uiChange.onError.value = it
        }, true)
    }

    /**
     * 上一页日历
     */
    fun prevPage() {
        // Each page change uses the default loading dialog, unlike the silent reload in reloadAll.
        pageIndex--
        requestCalendarData(pageIndex)
    }

    /**
     * 下一页日历
     */
    fun nextPage() {
        pageIndex++
        requestCalendarData(pageIndex)
    }

    /**
     * 重置签到页（回到第一页日历）
     */
    fun resetPage() {
        // Only the calendar goes back to page 0, and pagerInfo is not refetched.
        pageIndex = 0
        requestCalendarData(pageIndex)
    }

    /**
     * 打开签到宝箱
     *
     * 成功后更新 [luckBagLiveData] 并触发 [reloadAll]。
     *
     * @param level 宝箱级别
     */
    fun openLuckBag(level: String) {
        // Unlike the other actions, this one reports call failures through luckBagLiveData instead
        // of uiChange.
        request({ welfareApi.openWelfareLuckBag(level) }, {
            luckBagLiveData.value = Status.success(it)
            // The reload runs only after a successful open, so the chest's new status appears in
            // the calendar.
            reloadAll()
        }, {
            luckBagLiveData.value = Status.error(it.message)
        }, true)
    }
}

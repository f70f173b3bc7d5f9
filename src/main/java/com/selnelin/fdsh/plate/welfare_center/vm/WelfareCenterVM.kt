/*
 * ViewModel for the welfare center screen. It handles sign-in, task-bubble clicks, task completion
 * reports and opening luck bags, and publishes results to observers through LiveData. Sign-in,
 * bubble clicks and completed tasks all end by calling loadListData(false). That call refreshes
 * centerStatus quietly after each action. Sign-in and task calls go through signApi, while list
 * and luck-bag data come from repo.
 */
package com.selnelin.fdsh.plate.welfare_center.vm

import androidx.lifecycle.MutableLiveData
import com.selnelin.base.core.BaseViewModel
import com.selnelin.base.ext.request
import com.selnelin.base.ext.requestNoCheck
import com.selnelin.fdsh.common.ReportUtils
import com.selnelin.fdsh.entity.Status
import com.selnelin.fdsh.entity.welfare.WelfareCenter
import com.selnelin.fdsh.entity.welfare.WelfareOpenLuckBag
import com.selnelin.fdsh.ext.isNotBlank
import com.selnelin.fdsh.network.HttpClientManager
import com.selnelin.fdsh.network.api.SignInApi

class WelfareCenterVM : BaseViewModel() {

    /**
     * Source of both the multi-task list and the luck-bag results; signApi is not used for those.
     */
    val repo = WelfareCenterRepo()

    /**
     * Lazy, so the service is built on the first sign-in, bubble or task call rather than when the
     * ViewModel is created.
     */
    private val signApi by lazy {
        HttpClientManager.getInstance().createService(SignInApi::class.java)
    }

    /**
     * Written only by openLuckBag, as a success or error Status.
     */
    val luckBagStatus = MutableLiveData<Status<WelfareOpenLuckBag>>()

    /**
     * Written only by loadListData, which the other actions call after they succeed.
     */
    val centerStatus = MutableLiveData<Status<WelfareCenter>>()

    /**
     * 用户签到
     */
    fun signIn() {
        requestNoCheck(
            {
                signApi.clockIn()
            },
            {
                if (it.code == 200) {
                    // A 200 response with null data still counts as a failed sign-in. The warning
                    // uses the server's msg, or "签到失败" when that msg is blank.
                    if (it.data != null) {
                        loadListData(false)
                    } else {
                        uiChange.warningMsg.value = if (isNotBlank(it.msg)) {
                            it.msg
                        } else {
                            "签到失败"
                        }
                    }
                } else {
                    // For non-200 codes the server msg is ignored and a generic text is shown.
                    uiChange.warningMsg.value = "请求失败"
                }
            },
            {
                uiChange.onError.value = it
            },
            true
        )
    }

    /**
     * 点击任务气泡
     */
    fun clickTaskBubble(code: String, showLoading: Boolean = true) {
        requestNoCheck(
            {
                signApi.clickBubble(code)
            },
            {
                if (it.code == 200) {
                    // The refresh runs without a loading indicator, and the server msg is shown as
                    // a success message. On a non-200 code the same msg goes out as a warning.
                    loadListData(false)
                    uiChange.successMsg.value = it.msg
                } else {
                    uiChange.warningMsg.value = it.msg
                }
            },
            {
                uiChange.onError.value = it
            },
            showLoading
        )
    }

    /**
     * 上报任务完成
     */
    fun finishTask(id: String) {
        request(
            {
                signApi.finishTask(id)
            },
            {
                ReportUtils.logEvent(
                    "DailyGiftViewModel",
                    "任务完成。"
                )
                // The list is refreshed after the event is logged, so the task shows its new
                // state.
                loadListData(false)
            },
            {
                ReportUtils.logError("DailyGiftViewModel", "任务上报失败：${it.errorMsg}")
                // The user sees a fixed text, while the detailed errorMsg goes only to the log.
                uiChange.errorMsg.value = "任务失败"
            },
            false
        )
    }

    /**
     * 获取多任务列表接口数据
     */
    fun loadListData(showLoading: Boolean = true) {
        request(
            {
                repo.getMultiListData()
            },
            {
                centerStatus.value = Status.success(it)
            },
            {
                // Wrapping the failure in an error Status lets observers tell it apart from a
                // loaded list.
                centerStatus.value = Status.error(it.message)
            },
            showLoading
        )
    }

    /**
     * 开福袋
     *
     * @param level 福袋等级
     */
    fun openLuckBag(level: String) {
        // Always shows loading, unlike the list refreshes triggered by other actions.
        request(
            {
                repo.getOpenLuckBag(level)
            },
            {
                luckBagStatus.value = Status.success(it)
            },
            {
                luckBagStatus.value = Status.error(it.message)
            },
            true
        )
    }

}

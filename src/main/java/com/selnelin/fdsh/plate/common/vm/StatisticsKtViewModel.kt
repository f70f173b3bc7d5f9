/*
 * Sends click, share and sign-in task statistics to the server without returning any result to
 * callers. Each method first checks its arguments with isNotBlank and sends nothing if a check
 * fails. On a response, it logs success only when the code is 200, so any other code is silently
 * ignored. Request failures reach the third handler, which logs a failure message.
 */
package com.selnelin.fdsh.plate.common.vm

import com.selnelin.fdsh.base.BaseKtViewModel
import com.selnelin.fdsh.ext.isNotBlank
import com.selnelin.fdsh.ext.logInfo
import com.selnelin.fdsh.ext.requestWithHandlers
import com.selnelin.fdsh.plate.common.repository.StatisticsRepository

class StatisticsKtViewModel : BaseKtViewModel() {
    private val repository by lazy { StatisticsRepository() }

    fun recordClick(type: String?, id: String?) {
        if (isNotBlank(type) && isNotBlank(id)) {
            // The !! operators throw on null, so this line depends on isNotBlank having rejected
            // null values.
            requestWithHandlers({ repository.statisticsClick(type!!, id!!) }, { base ->
                if (base.code == 200) {
                    logInfo("点击统计成功", "StatisticsKtViewModel")
                }
            }, {
                logInfo("点击统计失败", "StatisticsKtViewModel")
            })
        }
    }

    fun recordShare(id: String?, tables: String?) {
        if (isNotBlank(id) && isNotBlank(tables)) {
            // The id comes first, then tables, the same order as this method's own parameters.
            requestWithHandlers({ repository.shareStatistics(id!!, tables!!) }, { base ->
                if (base.code == 200) {
                    logInfo("分享统计成功", "StatisticsKtViewModel")
                }
            }, {
                logInfo("分享统计失败", "StatisticsKtViewModel")
            })
        }
    }

    fun recordSignInTask(task: String) {
        // task is a non-null String, so no !! is needed here, unlike the other two methods.
        if (isNotBlank(task)) {
            requestWithHandlers({ repository.statisticsTask(task) }, { base ->
                if (base.code == 200) {
                    logInfo("签到任务统计成功", "StatisticsKtViewModel")
                }
            }, {
                logInfo("签到任务统计失败", "StatisticsKtViewModel")
            })
        }
    }
}

/*
 * Drives the early clock-in screens by turning repository calls into Status values held in six
 * MutableLiveData fields. Each action method passes a block, a success handler and an error
 * handler to request or requestNoCheck. The handlers wrap the result, its msg or its data field in
 * Status.success, or the exception message in Status.error. A screen starts a call, then observes
 * the matching field through its getter. Each call writes only its own field, so calls may run in
 * any order.
 */
package com.selnelin.fdsh.plate.common.vm

import androidx.lifecycle.MutableLiveData
import com.selnelin.base.core.BaseViewModel
import com.selnelin.base.ext.request
import com.selnelin.base.ext.requestNoCheck
import com.selnelin.fdsh.entity.ShareAppBannerImage
import com.selnelin.fdsh.entity.Status
import com.selnelin.fdsh.entity.tool.EarlyClockWeight
import com.selnelin.fdsh.entity.tool.EarlyIndexClock
import com.selnelin.fdsh.entity.tool.EarlyRaking
import com.selnelin.fdsh.plate.common.repository.EarlyClockRepository

class EarlyClockViewModel : BaseViewModel() {
   /**
    * Created on first use and shared by every request from this model.
    */
   val repository by lazy { EarlyClockRepository() }
   private val clockIndexData = MutableLiveData<Status<EarlyIndexClock>>()
   private val clockWeightData = MutableLiveData<Status<EarlyClockWeight>>()
   private val rankingData = MutableLiveData<Status<EarlyRaking>>()
    private val applyResultData = MutableLiveData<Status<String>>()
    private val clockInResultData = MutableLiveData<Status<String>>()
    private val invitePosterData = MutableLiveData<Status<ShareAppBannerImage.DataBean>>()


    /**
     * Posts the response's msg on success rather than the whole response; number is passed to the
     * repository unchanged.
     */
    fun applyClock( number: Int){
        requestNoCheck(
                block = {repository.applyClock(number)},
                success = {applyResultData.value = Status.success(it.msg) },
                error = { applyResultData.value = Status.error(it.message)},
                isShowDialog = true
        )
    }
    fun clockIn() {
        requestNoCheck(
                block = {
                    repository.clockin()
                },
                success = { clockInResultData.value = Status.success(it.msg) },
                error = {clockInResultData.value = Status.error(it.message)},
                isShowDialog = true
        )
    }

    /**
     * Unlike getRanking, this shows no dialog by default; pass true to show one.
     */
    fun getClockIndex(showLoading: Boolean = false) {
        request(
            block = { repository.getClockIndexMsg() },
            success = { clockIndexData.value = Status.success(it) },
            error = { clockIndexData.value = Status.error(it.message) },
            isShowDialog = showLoading
        )
    }

    fun getClockInfo() {
        request(
                block = {
                  repository.getClockInfo()
                },
                success = { clockWeightData.value = Status.success(it) },
                error = {clockWeightData.value = Status.error(it.message)},
                isShowDialog = true
        )
    }
    /**
     * These getters return the MutableLiveData itself, so holders can both observe it and set
     * values on it.
     */
    fun getApplyResultData() = applyResultData
    fun getClockWeightData() = clockWeightData
    fun getClockIndexData() = clockIndexData

    fun getRankingData() = rankingData
    fun getClockInResultData() = clockInResultData

    /**
     * Posts only the response's data field; a failure posts Status.error with the exception
     * message.
     */
    fun getInvitePoster() {
        requestNoCheck(
                block = { repository.getInvitePoster() },
                success = { invitePosterData.value = Status.success(it.data) },
                error = { invitePosterData.value = Status.error(it.message) },
                isShowDialog = true
        )
    }

    fun getInvitePosterData() = invitePosterData
    /**
     * Shows the dialog unless called with false.
     */
    fun getRanking(showLoading: Boolean = true) {
        request(
            block = { repository.getEarlyRanking() },
            success = { rankingData.value = Status.success(it) },
            error = { rankingData.value = Status.error(it.message) },
            isShowDialog = showLoading
        )
    }


}

/*
 * Loads one EarlyRecord and an EarlyRecordList through EarlyClockRepository and puts each outcome
 * into its own LiveData as a success or error Status for observers.
 */
package com.selnelin.fdsh.plate.common.vm

import androidx.lifecycle.MutableLiveData
import com.selnelin.base.core.BaseViewModel
import com.selnelin.base.ext.request
import com.selnelin.fdsh.entity.Status
import com.selnelin.fdsh.entity.tool.EarlyRecord
import com.selnelin.fdsh.entity.tool.EarlyRecordList
import com.selnelin.fdsh.plate.common.repository.EarlyClockRepository

class EarlyRecordViewModel : BaseViewModel() {

    /**
     * Built on first use, so the repository is only created once one of the load methods runs.
     */
    val repository by lazy {
        EarlyClockRepository()
    }

    val earlyRecordLiveData = MutableLiveData<Status<EarlyRecord>>()

    val earlyRecordListLiveData = MutableLiveData<Status<EarlyRecordList>>()

    /**
     * Only this call passes true as request's last argument; getClockLogList passes false.
     */
    fun getClockLog() {
        request(
                { repository.getClockLog() },
                {
                    earlyRecordLiveData.value = Status.success(it)
                },
                {
                    // Only the failure's message is kept; the failure object itself is not stored.
                    earlyRecordLiveData.value = Status.error(it.message)
                }, true)
    }

    fun getClockLogList() {
        request(
                { repository.getClockLogList() },
                {
                    earlyRecordListLiveData.value = Status.success(it)
                },
                {
                    earlyRecordListLiveData.value = Status.error(it.message)
                }, false)
    }
}

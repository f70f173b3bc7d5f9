/*
 * Forwards reward video reports to the repository and publishes whether each request succeeded
 * through successLiveData.
 */
package com.selnelin.fdsh.plate.ad.vm

import androidx.lifecycle.MutableLiveData
import com.selnelin.base.core.BaseViewModel
import com.selnelin.base.ext.requestNoCheck
import com.selnelin.fdsh.plate.ad.repo.RewardVideoRepo

class RewardVideoVm : BaseViewModel() {
    private val repo by lazy { RewardVideoRepo() }

    val successLiveData = MutableLiveData<Boolean>()

    fun fdAdCallback(
        type: String?,
        content: String?
    ) {
        // The first lambda makes the call and the others set true or false; assigning
        // LiveData.value requires the main thread.
        requestNoCheck({
            repo.fdAdCallback(type, content)
        }, {
            successLiveData.value = true
        }, {
            successLiveData.value = false
        }, true, "查询结果中...")
    }
}

/*
 * Loads the medal list through BusinessRepo into the medals LiveData, which getMedals exposes to
 * observers. A null result goes to uiChange.errorMsg and a failure to uiChange.onError, so this
 * class posts only non-null containers to medals.
 */
package com.selnelin.fdsh.plate.school.vm

import androidx.lifecycle.MutableLiveData
import com.selnelin.base.core.BaseViewModel
import com.selnelin.base.ext.request
import com.selnelin.fdsh.entity.MedalContainerBean
import com.selnelin.fdsh.plate.school.repository.BusinessRepo

class MyMedalViewModel : BaseViewModel() {
    private val repo by lazy { BusinessRepo() }

    private val medals = MutableLiveData<MedalContainerBean>()

    fun getMedals(): MutableLiveData<MedalContainerBean> {
        return medals
    }

    fun loadMedalList() {
        request({
            repo.getMedalList()
        }, {
            // postValue is used, so callbacks may run off the main thread.
            if (null != it) {
                medals.postValue(it)
            } else {
                uiChange.errorMsg.postValue("请求失败")
            }
        }, {
            uiChange.onError.postValue(it)
        }, true)
    }
}

/*
 * Loads hot-rank category data from the repository in two ways that differ only in where the
 * result lands. refresh gives observers a ResultState. refresh2 posts successes to
 * categoryLiveData and failures to the inherited uiChange error channel.
 */
package com.selnelin.fdsh.example

import androidx.lifecycle.MutableLiveData
import com.selnelin.base.core.BaseViewModel
import com.selnelin.base.ext.request
import com.selnelin.base.state.ResultState
import com.selnelin.fdsh.entity.HotRankCategory
import com.selnelin.fdsh.plate.rank.repository.HotRankRepository

class FrameTestVm : BaseViewModel() {

    private val repo by lazy { HotRankRepository() }

    val stateLiveData = MutableLiveData<ResultState<HotRankCategory>>()

    val categoryLiveData = MutableLiveData<HotRankCategory>()

    fun refresh() {
        request({
            repo.getHotInfo()
        }, stateLiveData, true)
    }

    fun refresh2() {
        request({
            repo.getHotInfo()
        }, { categoryLiveData.postValue(it) }, { error ->
            uiChange.onError.postValue(error)
        }, true)
    }
}

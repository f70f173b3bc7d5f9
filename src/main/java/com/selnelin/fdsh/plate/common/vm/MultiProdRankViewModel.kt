/*
 * Fetches a hot rank list for an item through Prod2Repository and exposes it as read-only
 * LiveData. Failures are only logged, so on error observers get no new value.
 */
package com.selnelin.fdsh.plate.common.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.selnelin.base.core.BaseViewModel
import com.selnelin.base.ext.request
import com.selnelin.fdsh.entity.rank.DetailRankList
import com.selnelin.fdsh.ext.LogUtils
import com.selnelin.fdsh.plate.common.repository.Prod2Repository

class MultiProdRankViewModel : BaseViewModel() {

    companion object {
        const val TAG = "MultiProdRankViewModel"
    }

    private val repository by lazy {
        Prod2Repository()
    }

    /**
     * Mutable only inside this class; getRankListLiveData hands it out typed as LiveData.
     */
    private var rankListLiveData = MutableLiveData<DetailRankList>()
    fun getRankListLiveData(): LiveData<DetailRankList> {
        return rankListLiveData
    }

    /**
     * itemId may be null and is passed to the repository unchanged.
     */
    fun getRankList(itemId: String?) {
        request({ repository.getHotRankList(itemId) }, { list ->
            rankListLiveData.value = list
        }, {
            // The log tag becomes "MultiProdRankViewModel-getRankList".
            LogUtils.logError(it.errorLog.toString(), "$TAG-getRankList")
        },true)
    }
}

/*
 * Fetches a ranked shop list for a sale type and category through the repository, then turns the
 * response or failure into a success or error Status on statusLiveData for observers.
 */
package com.selnelin.fdsh.plate.rank.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.selnelin.fdsh.base.BaseKtViewModel
import com.selnelin.fdsh.entity.Status
import com.selnelin.fdsh.entity.rank.RankShopList
import com.selnelin.fdsh.plate.rank.repository.HotRankRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * HotRank列表类viewModel
 */
class HotRankHotChildViewModel : BaseKtViewModel() {
    /**
     * Lazy, so the repository is only built when refresh first runs.
     */
    val repository by lazy { HotRankRepository() }

    val statusLiveData: MutableLiveData<Status<RankShopList>> = MutableLiveData()

    val items = ArrayList<Any>()


    fun refresh(saleType: Int, fqCid: Int) {
        viewModelScope.launch {
            runCatching {
                repository.getCategoryList(saleType, fqCid, "")
            }.onSuccess {
                // LiveData.value may only be set on the main thread, so the result is switched
                // there before publishing.
                withContext(Dispatchers.Main) {
                    // Success needs both code 200 and non-null data; a 200 with null data still
                    // becomes an error with the response msg.
                    if (it.code == 200) {
                        if (it.data != null) {
                            statusLiveData.value = Status.success(it.data)
                        } else {
                            statusLiveData.value = Status.error(it.msg)
                        }
                    } else {
                        statusLiveData.value = Status.error(it.msg)
                    }
                }
            }.onFailure {
                // Any exception from the repository call is reported with a fixed message instead
                // of the exception text.
                withContext(Dispatchers.Main) {
                    statusLiveData.value = Status.error("数据有误")
                }
            }
        }
    }
}

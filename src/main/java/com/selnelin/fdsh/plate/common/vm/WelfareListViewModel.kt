/*
 * Welfare list screen state: each action sends one repository call through the base request helper
 * and posts the outcome as a Status into its own LiveData for observers. Listing, deleting and
 * share counting use separate LiveData, so their results never overwrite each other.
 */
package com.selnelin.fdsh.plate.common.vm

import androidx.lifecycle.MutableLiveData
import com.selnelin.base.core.BaseViewModel
import com.selnelin.base.ext.request
import com.selnelin.fdsh.entity.Status
import com.selnelin.fdsh.entity.tool.WelfareListBean
import com.selnelin.fdsh.plate.common.repository.WelfareListRepository

class WelfareListViewModel : BaseViewModel() {

    /**
     * Built on first use, so the repository is not created until an action runs.
     */
    private val repository by lazy { WelfareListRepository() }

    val welfareList: MutableLiveData<Status<WelfareListBean>> = MutableLiveData()

    val toastMessage: MutableLiveData<String> = MutableLiveData()

    val deleteResult: MutableLiveData<Status<Boolean>> = MutableLiveData()

    val addShareResult: MutableLiveData<Status<Int>> = MutableLiveData()

    /**
     * Starts at 0 and is overwritten only by a successful list load; a failed load keeps the
     * previous value.
     */
    var minId: Int = 0

    fun addShareNum(id: String) {
        request(
            { repository.addSnareNum(id) },
            {
                // Always posts 0, not any value from the repository call.
                addShareResult.value = Status.success(0)
            },
            {
                addShareResult.value = Status.error(it.message)
            }
        )
    }

    fun deleteWelfare(id: String) {
        request(
            { repository.deleteWelfare(id) },
            {
                // Posts true whatever the repository call returns.
                deleteResult.value = Status.success(true)
            },
            {
                deleteResult.value = Status.error(it.message)
            },
            true
        )
    }

    /** 获取优惠列表 */
    fun getPreferentialList(loadType: Int, keyWord: String, type: String,
                            secondType: String, page: String, showLoading: Boolean = false) {
        request(
            { repository.getPreferentialList(keyWord, type, secondType, page) }, { welfareListBean ->
                minId = welfareListBean.min_id
                // loadType 3 means a refresh, anything else loads more
                if (loadType == 3) {
                    welfareList.value = Status.refreshSuccess(welfareListBean)
                } else {
                    welfareList.value = Status.moreSuccess(welfareListBean)
                }
            }, {
                // Errors use the same loadType split as success, with null data and the exception
                // message.
                if (loadType == 3) {
                    welfareList.value = Status.refreshError(null, it.message)
                } else {
                    welfareList.value = Status.moreError(null, it.message)
                }
            }, showLoading
        )
    }

}

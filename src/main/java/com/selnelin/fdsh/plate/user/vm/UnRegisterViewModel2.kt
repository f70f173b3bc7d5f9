/*
 * Holds four observable results, each filled by a repository call that a load method starts with a
 * progress dialog. Each load method passes a lambda to a request helper, and its callbacks write
 * the outcome into a private MediatorLiveData, which a getter hands out typed as read-only
 * LiveData. Observers should subscribe through the getters and then trigger the matching load,
 * because a stream holds no value until its request finishes.
 */
package com.selnelin.fdsh.plate.user.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.selnelin.fdsh.base.BaseKtViewModel
import com.selnelin.fdsh.entity.ExplainBean
import com.selnelin.fdsh.entity.Status
import com.selnelin.fdsh.entity.UnRegisterData
import com.selnelin.fdsh.ext.requestAll
import com.selnelin.fdsh.ext.requestBase
import com.selnelin.fdsh.ext.requestBaseList
import com.selnelin.fdsh.plate.user.repository.UnRegisterRepository
import com.selnelin.fdsh.plate.user.repository.MergeData

class UnRegisterViewModel2 : BaseKtViewModel() {
    /**
     * Created on first use, so the repository exists only once some load method's block asks for
     * it.
     */
    private val repository by lazy { UnRegisterRepository() }
    private val data = MediatorLiveData<MergeData>()
    private val explain = MediatorLiveData<Status<ExplainBean>>()
    private val unRegisterData = MediatorLiveData<Status<List<UnRegisterData>>>()

    fun loadExplainList(){
        requestBaseList(
            block = { obtainRepository().getListData() },
            success = { list ->
                // keep only the entries that were returned successfully
                val dataList = arrayListOf<ExplainBean>()
                list.forEach {
                    // Only entries with code 200 survive: codes 200, 500, 200 give a two-item
                    // list, and a batch with none gives an empty list rather than an error.
                    if (it.code == 200) {
                        dataList.add(it.data)
                    }
                }
                explainList.value = dataList
            },
            error = { uiChange.exception.value = it },
            isShowDialog = true
        )
    }
    /**
     * Declared after loadExplainList but initialized at construction, so it exists before any
     * success callback writes to it.
     */
    private val explainList = MediatorLiveData<List<ExplainBean>>()

    fun getUnRegisterData(): LiveData<Status<List<UnRegisterData>>> = unRegisterData

    fun getData(): LiveData<MergeData> = data

    fun getExplainList(): LiveData<List<ExplainBean>> = explainList

    fun getExplain(): LiveData<Status<ExplainBean>> = explain

    /**
     * Failures go into unRegisterData as Status.error, unlike loadData and loadExplainList, which
     * send them to uiChange.exception.
     */
    fun loadUnRegisterData() {
        requestBase(
            block = { obtainRepository().getBalanceData() },
            success = { unRegisterData.value = Status.success(it) },
            error = { unRegisterData.value = Status.error(it.errorMsg) },
            isShowDialog = true
        )
    }

    fun loadData() {
        // On failure, data keeps its previous value, if any, and the error goes to the shared
        // uiChange.exception instead.
        requestAll(
            block = { obtainRepository().getMergeData() },
            success = { data.value = it },
            error = { uiChange.exception.value = it },
            isShowDialog = true
        )
    }

    fun loadExplain(){
        requestBase(
            block = { obtainRepository().getExpData() },
            success = {
                explain.value = Status.success(it)
            },
            error = {
                explain.value = Status.error(it.errorMsg)
            },
            isShowDialog = true
        )
    }

    private fun obtainRepository(): UnRegisterRepository {
        return repository;
    }
}

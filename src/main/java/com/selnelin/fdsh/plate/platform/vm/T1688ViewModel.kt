/*
 * Holds the category tabs and popup functions for a screen, loaded from the repository. refresh
 * replaces the tab list and publishes its size through tabCountMediator, which is exposed
 * read-only as tabCount. getPopup reports its result through popupStatus. Both use requestNoCheck,
 * so response codes are checked here, not in the request helper.
 */
package com.selnelin.fdsh.plate.platform.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.selnelin.base.core.BaseViewModel
import com.selnelin.base.ext.requestNoCheck
import com.selnelin.fdsh.network.AppException
import com.selnelin.fdsh.entity.CPSTabBean
import com.selnelin.fdsh.entity.Function
import com.selnelin.fdsh.entity.Status
import com.selnelin.fdsh.plate.platform.repository.T1688Repository

class T1688ViewModel : BaseViewModel() {
    val tabs = arrayListOf<CPSTabBean>()
    val tabCountSource: MutableLiveData<Int> = MutableLiveData()
    /**
     * tabCount exposes this mediator read-only, and refresh writes the new tab count into it.
     */
    private val tabCountMediator: MediatorLiveData<Int> = MediatorLiveData()
    val tabCount: LiveData<Int>
        get() = tabCountMediator
    val popupStatus = MutableLiveData<Status<List<Function>>>()
    val repository by lazy { T1688Repository() }

    fun getPopup() {
        requestNoCheck({
            repository.get1688Popup()
        },{
            popupStatus.value = Status.success(it.data)
        },{
            popupStatus.value = Status.error(it.message)
        })
    }

    fun refresh() {
        requestNoCheck({ repository.get1688Categorys() }, {
            // For a code other than 200 the old tabs are kept, and msg is reported as an
            // AppException with code -1.
            if (it.code == 200) {
                tabs.clear()
                tabs.addAll(it.data)
                tabCountMediator.value = tabs.size
            } else uiChange.onError.value = AppException(-1, it.msg)
        }, {
            uiChange.onError.value = it
        },true)
    }
}

/*
 * Holds state for a tab screen backed by JDRepository. refresh() fetches categories, replaces tabs
 * in place, selects index 0 and then publishes the size through tabCount, sending failures to
 * uiChange.exception. loadPopup() puts the popup data or the error message into a Status on
 * functionsStatus.
 */
package com.selnelin.fdsh.plate.platform.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import com.selnelin.fdsh.base.BaseKtViewModel
import com.selnelin.fdsh.entity.Function
import com.selnelin.fdsh.entity.JDTabBean
import com.selnelin.fdsh.entity.Status
import com.selnelin.fdsh.ext.request
import com.selnelin.fdsh.ext.request2
import com.selnelin.fdsh.plate.platform.repository.JDRepository

class JDViewModel : BaseKtViewModel() {
    val repository by lazy { JDRepository() }
    var loading = false
    val tabs = arrayListOf<JDTabBean>()

    private val tabCountSource = MediatorLiveData<Int>()
    val tabCount: LiveData<Int>
        get() = tabCountSource
    val functionsStatus = MutableLiveData<Status<List<Function>>>()
    /**
     * 获取功能列表
     */
    fun loadPopup(location: String = "jingdong") {
        request2(
            { repository.getPopup(location) },
            { functionsStatus.value = Status.success(it.data) },
            { functionsStatus.value = Status.error(it.message) }
        )
    }

    fun refresh() {
        request({ repository.getJDCategorys() }, {
            tabs.clear()
            tabs.addAll(it)
            // Selection is set before the count is published, so observers of the count already
            // see tab 0 selected.
            selectTab(0)
            tabCountSource.value = tabs.size
        }, {
            uiChange.exception.value = it
        }, true)
    }

    fun selectTab(position: Int) {
        // Every tab is rewritten, so with 4 tabs position 2 leaves only index 2 selected, and an
        // out-of-range position clears them all.
        tabs.forEachIndexed { index, tab -> tab.isSelected = index == position }
    }
}

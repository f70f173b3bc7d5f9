/*
 * Loads a list of time entries from the repository and stores them in timeList. It publishes how
 * many entries remain after start, then marks the first entry as selected. Selection is kept both
 * in each entry's isSelected flag and in selectedIndex.
 */
package com.selnelin.fdsh.plate.platform.vm

import androidx.lifecycle.MutableLiveData
import com.selnelin.fdsh.base.BaseKtViewModel
import com.selnelin.fdsh.entity.JDMomentTimeBean
import com.selnelin.fdsh.ext.LogUtils
import com.selnelin.fdsh.ext.request
import com.selnelin.fdsh.plate.platform.repository.JDRepository

class JDMomentViewModel : BaseKtViewModel() {

    val repository: JDRepository by lazy { JDRepository() }

    val selectedIndex = MutableLiveData<Int>()
    val remainingCount = MutableLiveData<Int>()

    var start: Int = 0
    var total: Int = 0
    val items = arrayListOf<Any>()
    val timeList = arrayListOf<JDMomentTimeBean>()

    fun refresh() {
        items.clear()
        request({
            repository.getJDMomentTimeList()
        }, {
            timeList.clear()
            timeList.addAll(it)
            total = timeList.size
            // start is 0 unless it is set from outside, so 8 entries post 8, while start 3 would
            // post 5.
            remainingCount.value = total - start

            selectItem(0)
        }, {
            it.errorLog?.let { log -> LogUtils.logE(log, "PDDHomeGoodsViewModel") }
            remainingCount.value = 0
        })
    }

    fun selectItem(index: Int) {
        // Only the entry at index gets the flag. An index outside the list leaves every entry
        // unflagged but is still posted.
        timeList.forEachIndexed { i, jdMomentTimeBean ->
            jdMomentTimeBean.isSelected = i == index
        }
        selectedIndex.value = index
    }
}

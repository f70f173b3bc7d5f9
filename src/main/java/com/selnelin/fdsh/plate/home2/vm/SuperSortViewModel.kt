/*
 * Loads super categories from the repository and tracks which one is selected. requestCategory
 * replaces the whole list and fires loadedEvent. The select methods then mark exactly one item as
 * selected and publish its index.
 */
package com.selnelin.fdsh.plate.home2.vm

import androidx.lifecycle.MutableLiveData
import com.selnelin.fdsh.base.BaseKtViewModel
import com.selnelin.fdsh.entity.SuperCategory
import com.selnelin.fdsh.ext.LogUtils
import com.selnelin.fdsh.ext.request
import com.selnelin.fdsh.plate.home2.repository.HomeRepository

class SuperSortViewModel : BaseKtViewModel() {
    private val repository by lazy {
        HomeRepository()
    }

    val loadedEvent = MutableLiveData<Int>()
    val selectedIndex = MutableLiveData<Int>()
    val selectedChildIndex = MutableLiveData<Int>()
    val categories = arrayListOf<SuperCategory>()

    fun requestCategory() {
        request({ repository.getSuperCategory() }, {
            categories.clear()
            categories.addAll(it)
            loadedEvent.value = 1
        }, {
            LogUtils.log(it.errorLog.toString(), "ManageAppletViewModel")
            uiChange.exception.value = it
        })
    }

    fun selectCategory(index: Int) {
        // Empty lists and out-of-range indexes are ignored, leaving the selection flags and
        // LiveData unchanged; for example, index 3 with three categories does nothing.
        if (categories.isNotEmpty() && (index>=0&&index<categories.size)) {
            categories.forEachIndexed { i, item ->
                item.setSelected(i == index)
            }
            selectedIndex.value = index
        }
    }

    fun selectChildCategory(index: Int) {
        // Checks the index against the same top-level categories list and marks items the same way
        // as selectCategory, but publishes the index to selectedChildIndex.
        if (categories.isNotEmpty() && (index>=0&&index<categories.size)) {
            categories.forEachIndexed { i, item ->
                item.setSelected(i == index)
            }
            selectedChildIndex.value = index
        }
    }
}

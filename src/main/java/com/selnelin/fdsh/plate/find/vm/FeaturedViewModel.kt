/*
 * Holds discovery categories and which one is selected. refresh loads type 0 through
 * DiscoveryRepository via request; on success it replaces categorys, selects the first and posts
 * refreshSuccess with the count, while empty data or failure posts refreshError. Item-type lookups
 * read categorys with bounds checks and return an empty string when out of range.
 */
package com.selnelin.fdsh.plate.find.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.selnelin.fdsh.base.BaseKtViewModel
import com.selnelin.fdsh.entity.DiscoveryCategory
import com.selnelin.fdsh.entity.Status
import com.selnelin.fdsh.ext.request
import com.selnelin.fdsh.plate.find.repository.DiscoveryRepository

class FeaturedViewModel : BaseKtViewModel() {
    private val parentRepository: DiscoveryRepository by lazy { DiscoveryRepository() }

    /**
     * Stays null until selectCategory runs; selectedItemType reads null as -1.
     */
    var selectedPosition = MutableLiveData<Int>()

    val categorys = ArrayList<DiscoveryCategory>()
    private val _refreshStatus = MediatorLiveData<Status<Int>>()
    val refreshStatus: LiveData<Status<Int>> get() = _refreshStatus


    private fun getCategory(type: Int) {
        request({ parentRepository.getDiscoveryCategorys(type) }, { data ->
            categorys.clear()
            if (data.isNotEmpty()) {
                categorys.addAll(data)
                // Selection is set before refreshSuccess is posted, so observers see position 0
                // already chosen.
                selectCategory(0)
                _refreshStatus.value = Status.refreshSuccess(data.size)
            } else {
                _refreshStatus.value = Status.refreshError(0, "数据有误")
            }
        }, {
            // On failure categorys keeps its previous contents; only the exception and error
            // status are posted.
            uiChange.exception.value = it
            _refreshStatus.value = Status.refreshError(0, "数据有误")
        })
    }

    fun refresh() {
        getCategory(0)
    }

    val selectedItemType: String
        get() {
            if (categorys.isEmpty()) {
                return ""
            }
            // With 3 categories, a value of 3 or null (read as -1) both return an empty string.
            val p = selectedPosition.value ?: -1
            return if (p >= 0 && p < categorys.size) {
                categorys[p].itemType
            } else ""
        }

    fun getItemType2(position: Int): String {
        if (categorys.isEmpty()) {
            return ""
        }
        return if (position >= 0 && position < categorys.size) {
            categorys[position].itemType
        } else ""
    }

    fun selectCategory(position: Int) {
        if (categorys.isEmpty()) {
            return
        }
        // Each isSelected is rewritten, so at most one is true; an out-of-range position clears
        // them all yet still sets selectedPosition.
        for (i in categorys.indices) {
            categorys[i].isSelected = i == position
        }
        selectedPosition.value = position
    }

}

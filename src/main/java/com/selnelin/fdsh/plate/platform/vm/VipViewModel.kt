/*
 * Loads the VIP category tabs and a popup function list. refreshCategories replaces the categories
 * and publishes their count through mergedCategoryCount, a read-only view of a private
 * MediatorLiveData. loadPopup wraps its result or failure in a Status on popupStatus.
 */
package com.selnelin.fdsh.plate.platform.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.selnelin.base.core.BaseViewModel
import com.selnelin.base.ext.request
import com.selnelin.base.ext.requestNoCheck
import com.selnelin.fdsh.entity.Function
import com.selnelin.fdsh.entity.PlatformTabBean
import com.selnelin.fdsh.entity.Status
import com.selnelin.fdsh.plate.platform.repository.VipRepository

class VipViewModel : BaseViewModel() {

    val repository: VipRepository by lazy { VipRepository() }

    /**
     * Cleared and refilled on each successful refreshCategories, so it holds only the latest
     * response.
     */
    val categories = arrayListOf<PlatformTabBean.CategoriesBean>()

    val categoryCount = MutableLiveData<Int>()
    private val mergedCategoryCountData = MediatorLiveData<Int>()
    val mergedCategoryCount: LiveData<Int>
        get() = mergedCategoryCountData

    fun refreshCategories() {
        request({ repository.getVIPCategorys() }, {
            categories.clear()
            categories.addAll(it.categories)
            mergedCategoryCountData.value = categories.size
        }, {
            // On failure the categories and count keep their previous values.
            uiChange.onError.value = it
        }, true)
    }
    val popupStatus = MutableLiveData<Status<List<Function>>>()

    /**
     * Uses requestNoCheck instead of request. Success posts the response's data, and failure posts
     * the error's message, both through popupStatus.
     */
    fun loadPopup(location:String="weipinhui") {
        requestNoCheck(
            { repository.getPopup(location) },
            {
                popupStatus.value= Status.success(it.data)
            },
            {
                popupStatus.value=Status.error(it.message)
            })
    }
}

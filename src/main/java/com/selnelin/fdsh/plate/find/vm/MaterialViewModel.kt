/*
 * Loads a two-level category list and tracks the selected first- and second-level entries, both as
 * LiveData positions and as isSelected flags on the entries. loadCategories fills categories,
 * selects index 0 and posts categoryStatus. The getters read the current positions to derive type
 * strings. They fall back to "" for the first level and "0" for the second when data is empty or a
 * position is unset or out of range.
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

class MaterialViewModel: BaseKtViewModel() {
    private val parentRepository by lazy { DiscoveryRepository() }
    // 一级位置
    var firstLevelPosition = MutableLiveData<Int>()
    // 二级位置
    var secondLevelPosition = MutableLiveData<Int>()
    // 数据源
    val categories = arrayListOf<DiscoveryCategory>()
    // 状态
    private val _categoryStatus = MediatorLiveData<Status<Int>>()
    /**
     * Exposes the status read-only, so only this class posts to it.
     */
    val categoryStatus: LiveData<Status<Int>>
        get() = _categoryStatus

    /**
     * 获取一级标题的类型
     */
    fun getFirstLevelType(): String {
        if (categories.isEmpty()) return ""
        // An unset position becomes -1 and falls into the range check below, giving "".
        val position = firstLevelPosition.value ?: -1
        if (position < 0 || position >= categories.size) return ""
        return categories[position].itemType
    }

    /**
     * 获取指定位置一级标题的类型
     */
    fun getItemType3(position: Int): String {
        if (categories.isEmpty()) return ""
        if (position < 0 || position >= categories.size) return ""
        return categories[position].itemType
    }

    /**
     * 获取二级标题的类型
     */
    fun getSecondLevelType(): String {
        if (categories.isEmpty()) return "0"
        val firstLevelPosition = firstLevelPosition.value ?: -1
        if (firstLevelPosition < 0 || firstLevelPosition >= categories.size) return "0"
        val secondBeans = categories[firstLevelPosition].secondBeans
        if (secondBeans.isNullOrEmpty()) return "0"
        // A missing second-level selection also yields "0", even when the first level is valid.
        val secondLevelPosition = secondLevelPosition.value ?: -1
        if (secondLevelPosition < 0 || secondLevelPosition >= secondBeans.size) return "0"
        return secondBeans[secondLevelPosition].secondType
    }

    /**
     * 请求分类
     */
    fun loadCategories() {
        getCategory(1)
    }

    /**
     * 获取分类
     */
    private fun getCategory(type: Int) {
        request({parentRepository.getDiscoveryCategorys(type)}, { data ->
            categories.clear()
            if (data.isNotEmpty()) {
                categories.addAll(data)
                // Every successful load resets the first level to index 0; the second-level
                // position keeps its previous value.
                selectFirstLevel(0)
                _categoryStatus.value = Status.refreshSuccess(data.size)
            } else {
                // An empty list is reported as an error with count 0, the same as a failed
                // request.
                _categoryStatus.value = Status.refreshError(0, "数据有误")
            }
        }, {
            uiChange.exception.value = it
            _categoryStatus.value = Status.refreshError(0, "数据有误")
        })
    }

    /**
     * 选择一级分类
     */
    fun selectFirstLevel(position: Int) {
        if (categories.isEmpty()) return
        // Exactly one entry is flagged when position is in range; out of range, all flags are
        // cleared but the position is still stored.
        categories.forEachIndexed { index, category ->
            category.isSelected = index == position
        }
        firstLevelPosition.value = position
    }

    /**
     * 选择二级分类
     */
    fun selectSecondLevel(position: Int) {
        if (categories.isEmpty()) return
        // Depends on selectFirstLevel having set a value, which a successful loadCategories does.
        val firstLevelPosition = firstLevelPosition.value!!
        // getOrNull and the null-safe calls skip flagging when the first-level index or its
        // secondBeans is missing, yet the position is still posted below.
        categories.getOrNull(firstLevelPosition)?.secondBeans?.forEachIndexed { index, categoryTwo ->
            categoryTwo.isSelected = index == position
        }
        secondLevelPosition.value = position
    }
}

/*
 * Keeps one tab's material list as mixed rows (an optional banner, then material items or an empty
 * placeholder) and reports each load through listStatus as a count of rows added. refreshData
 * resets the paging cursor and rebuilds the rows. loadMoreData appends the next page, using the
 * type, classType and minId left by the last successful load. changeCopyWriter is separate: it
 * sends content with loading shown and posts the result to copyWriterStatus.
 */
package com.selnelin.fdsh.plate.find.vm

import androidx.lifecycle.MutableLiveData
import com.selnelin.fdsh.base.BaseKtViewModel
import com.selnelin.fdsh.entity.DataEmpty
import com.selnelin.fdsh.entity.ItemBanner
import com.selnelin.fdsh.entity.MaterialBean
import com.selnelin.fdsh.entity.Status
import com.selnelin.fdsh.ext.request
import com.selnelin.fdsh.plate.user.repository.MaterialRepository

class MaterialChildViewModel: BaseKtViewModel() {
    var previousSize = 0
    var currentSize = 0
    var selectedMaterial: MaterialBean? = null
    private val repository by lazy { MaterialRepository() }
    var type = "0"
    var classType = "0"
    /**
     * "-1" requests the first page; each successful load replaces it with the minId the response
     * returns, which the next loadMoreData sends.
     */
    var minId = "-1" // 分页参数
    val items = arrayListOf<Any>()
    var listStatus = MutableLiveData<Status<Int>>()

    val copyWriterStatus = MutableLiveData<Status<String>>()
    fun changeCopyWriter(content: String?) {
        request({repository.changeCopyWriter(content)}, { copyWriterStatus.value = Status.success(it)},
            { copyWriterStatus.value = Status.error(it.message) }, isShowLoading = true)
    }

    /**
     * 加载更多数据
     */
    fun loadMoreData() {
        request({repository.getMaterialData(type, classType, minId)}, {
            minId = it.minId.toString()
            // The difference between these two sizes is the number of rows just appended, e.g. 20
            // rows plus a page of 10 gives moreSuccess(10).
            previousSize = items.size
            it.data?.let { data -> items.addAll(data) }
            currentSize = items.size
            listStatus.value = Status.moreSuccess(currentSize - previousSize)
        }, {
            // minId is left untouched here, so calling loadMoreData again asks for the same page.
            uiChange.exception.value = it
            listStatus.value = Status.moreError(0, it.errorMsg)
        })
    }

    /**
     * 刷新数据
     */
    fun refreshData(type: String, classType: String) {
        this.type = type
        this.classType = classType
        // Kept so a failed refresh can restore the cursor that matches the rows still in items.
        val previousMinId = minId
        this.minId = "-1"
        request({repository.getMaterialData(this.type, this.classType, minId)}, {
            minId = it.minId.toString()
            items.clear()
            // After clear this is always 0, so the success count covers every new row, including
            // banner and placeholder: a banner plus 5 items gives refreshSuccess(6).
            previousSize = items.size
            if ((it.banner?.isNotEmpty()) == true) { // 加载banner数据
                items.add(ItemBanner(it.banner))
            }
            // A null or empty data list yields one DataEmpty row, so the list never shows blank
            // after a refresh that succeeded.
            if (it.data.isNullOrEmpty()) {
                items.add(DataEmpty()) // 加载空页面
            } else {
                it.data?.let { data -> items.addAll(data) }
            }
            currentSize = items.size
            listStatus.value = Status.refreshSuccess(currentSize - previousSize)
        }, {
            uiChange.exception.value = it
            minId = previousMinId
            listStatus.value = Status.refreshError(0, it.errorMsg)
        })
    }
}

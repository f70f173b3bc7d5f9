/*
 * Loads the goods of one tab page by page through HomeRepository.getHomePlatformGoods, sending the
 * tab's type with the minId and listId cursors. refresh restarts the cursor and replaces the list,
 * while loadMore continues from the cursors of the last successful response. Each publishes a
 * refresh or a more Status on goodsLiveData. Only code 200 with non-null data counts as success;
 * any other reply or a failed request publishes an error Status with null data and leaves the
 * cursors unchanged.
 */
package com.selnelin.fdsh.plate.home2.vm

import androidx.lifecycle.MutableLiveData
import com.selnelin.fdsh.base.BaseKtViewModel
import com.selnelin.fdsh.entity.Function
import com.selnelin.fdsh.entity.GoodsItem
import com.selnelin.fdsh.entity.Status
import com.selnelin.fdsh.ext.LogUtils
import com.selnelin.fdsh.ext.requestDefault
import com.selnelin.fdsh.plate.home2.repository.HomeRepository

class HomeChildTabViewModel : BaseKtViewModel() {
    // start position of the last loaded page and total number of loaded items
    var offset = 0
    var pageSize = 0
    /**
     * Set only from a successful refresh's operate field and cleared as each refresh starts, so it
     * stays null after a failed refresh.
     */
    var function: Function? = null

    private val repository by lazy { HomeRepository() }

    var tabIndex = -1

    var type = ""
    private var listId: String = "1"
    /**
     * Starts at -1 for a load made before any refresh; refresh sends 1, and each success stores
     * the returned minId.
     */
    var minId: String = "-1"

    val goodsLiveData = MutableLiveData<Status<List<GoodsItem>>>()

    fun loadMore() {
        requestDefault(block = {
            repository.getHomePlatformGoods(type, this.minId, this.listId)
        }, success = {
            if (it.code == 200 && it.data != null) {
                listId = it.listId
                minId = it.minId.toString()
                offset = pageSize
                // Example: a refresh of 20 items gives offset 0 and pageSize 20; a next page of 15
                // then gives offset 20 and pageSize 35.
                pageSize = offset + it.data.size
                goodsLiveData.setValue(
                    Status.moreSuccess(
                        it.data
                    )
                )
            } else {
                LogUtils.logError("请求失败", "HomeChildTabViewModel")
                goodsLiveData.setValue(Status.moreError(null, "请求失败"))
            }
        }, error = {
            it.errorLog?.let { errorLog -> LogUtils.logError(errorLog, "HomeChildTabViewModel") }
            goodsLiveData.setValue(Status.moreError(null, "请求失败"))
        })
    }

    fun refresh() {
        function = null
        minId = "1"
        requestDefault(block = {
            repository.getHomePlatformGoods(type, this.minId, this.listId)
        }, success = {
            if (it.code == 200 && it.data != null) {
                listId = it.listId
                minId = it.minId.toString()
                offset = 0
                pageSize = it.data.size
                function = it.operate
                goodsLiveData.setValue(
                    Status.refreshSuccess(
                        it.data
                    )
                )
            } else {
                LogUtils.logError("请求失败", "HomeChildTabViewModel")
                goodsLiveData.setValue(Status.refreshError(null, "请求失败"))
            }
        }, error = {
            it.errorLog?.let { errorLog -> LogUtils.logError(errorLog, "HomeChildTabViewModel") }
            goodsLiveData.setValue(Status.refreshError(null, "请求失败"))
        })
    }
}

/*
 * Backs a favorite-goods list: refresh() and loadMore() fill the shared items list from
 * listCollectGoods, and the check methods flip GoodsItem.isCheck flags in that same list. After
 * each change the count fields are updated and listStatus reports how many rows were added, so
 * observers redraw. Deletion builds a JSON array from the checked items, and on success it posts
 * progressCount and platformKey. Call refresh() before loadMore(), because hasMore and minId come
 * from the last response.
 */
package com.selnelin.fdsh.plate.mine.vm

import androidx.lifecycle.MutableLiveData
import com.selnelin.fdsh.base.BaseKtViewModel
import com.selnelin.fdsh.entity.DataEmpty
import com.selnelin.fdsh.entity.GoodsItem
import com.selnelin.fdsh.entity.Status
import com.selnelin.fdsh.ext.request
import com.selnelin.fdsh.ext.requestRaw
import com.selnelin.fdsh.network.HttpClientManager
import com.selnelin.fdsh.network.api.CommonKtApi

class FavoriteGoodsViewModel : BaseKtViewModel() {

    // 当前列表为空
    private var hasMore = false

    // 接口返回的minId，用于加载更多
    private var minId = 0

    // 每次加载的游标索引
    var cursor = "-1"

    // 当前选中项的索引
    var selectedIndex = -1

    // 已经选中的数量
    var checkedCount = 0

    // 加载前的数量
    var previousCount = 0

    // 加载后的数量
    var loadedCount = 0

    /**
     * The service is created on first access to api, not when the view model is built.
     */
    private val apiLazy = lazy { HttpClientManager.getInstance().createService(CommonKtApi::class.java) }
    private val api: CommonKtApi
        get() = apiLazy.value

    // 全选
    val allChecked = MutableLiveData<Boolean>()

    // 删除成功的次数
    val progressCount = MutableLiveData<Int>()

    // 列表数据状态
    val listStatus = MutableLiveData<Status<Int>>()

    // 删除失败的消息
    val messageStatus = MutableLiveData<Status<String>>()

    // 当前删除的平台
    val platformKey = MutableLiveData<String>()

    // 数据容器
    val items = ArrayList<Any>()

    /**
     * Non-GoodsItem entries such as the DataEmpty placeholder are skipped, so the result can be
     * shorter than items.
     */
    fun getCheckedItems(): List<GoodsItem> {
        val checked = ArrayList<GoodsItem>()
        items.forEach {
            if (it is GoodsItem && it.isCheck) {
                checked.add(it)
            }
        }
        return checked
    }

    /**
     * all stays true only if every GoodsItem is checked after the toggle; an index that points at
     * a non-goods row toggles nothing.
     */
    fun toggleCheck(index: Int) {
        var all = true
        items.forEachIndexed { i, item ->
            if (item is GoodsItem) {
                if (i == index) {
                    item.isCheck = !item.isCheck
                }
                if (!item.isCheck) {
                    all = false
                }
            }
        }
        checkedCount = getCheckedItems().size
        // A false value is always posted, but a true value is posted only when every row is a
        // GoodsItem; with 3 goods plus 1 other row all checked, checkedCount 3 is not equal to
        // size 4, so nothing is posted.
        if (checkedCount == 0 || checkedCount == items.size || !all) {
            allChecked.value = all
        }
        listStatus.value = Status.refreshSuccess(items.size)
    }

    fun checkAll(checked: Boolean) {
        items.forEach {
            if (it is GoodsItem) {
                it.isCheck = checked
            }
        }
        checkedCount = getCheckedItems().size
        listStatus.value = Status.refreshSuccess(items.size)
    }

    /**
     * Two checked items give [{"item_id":"a","id":"s"},{"item_id":"b","id":""}], where a null
     * saleId becomes an empty id.
     */
    fun deleteCheckedGoodsList() {
        val deleteOperate = HashMap<String, Int>()
        val mapData = StringBuilder()
        mapData.append("[")
        getCheckedItems().forEachIndexed { index: Int, it: GoodsItem ->
            if (it.shopType == "B") {
                // Shop type "B" items share the key "0"; each key keeps the index of the last
                // checked item with that key.
                deleteOperate["0"] = index
            } else {
                val platformType = it.platformType
                if (platformType != null) {
                    deleteOperate[platformType] = index
                }
            }
            // Only the last element is written without a trailing comma, so the array stays valid
            // JSON.
            if (index == getCheckedItems().size - 1) {
                mapData.append("{\"item_id\":\"${it.itemId}\",\"id\":\"${it.saleId ?: ""}\"}")
            } else {
                mapData.append("{\"item_id\":\"${it.itemId}\",\"id\":\"${it.saleId ?: ""}\"},")
            }
        }
        mapData.append("]")
        request({ api.delCollectGoods(itemId = mapData.toString()) }, {
            // The first success posts 0 and each later one adds one.
            progressCount.value = if (progressCount.value != null) progressCount.value!! + 1 else 0
            // Each distinct key is posted in turn; observers that read only the latest value see
            // the last key in map order.
            deleteOperate.forEach {
                platformKey.value = it.key
            }
        }, {
            messageStatus.value = Status.error(it.message)
        })
    }

    /**
     * 加载更多的内容
     */
    fun loadMore() {
        previousCount = items.size
        // After a refresh that came back empty, items holds only the DataEmpty row (size 1), so no
        // request is sent and zero added rows are reported.
        if (hasMore && previousCount < 20) {
            listStatus.value = Status.moreSuccess(0)
            return
        }
        // minId from the previous response is sent as the page, and cursor filters by platform.
        requestRaw({ api.listCollectGoods(page = minId, platformType = cursor) }, {
            minId = it.minId
            if (!it.data.isNullOrEmpty()) {
                items.addAll(it.data!!)
            }
            loadedCount = items.size
            listStatus.value = Status.moreSuccess(loadedCount - previousCount)
        }, { e ->
            listStatus.value = Status.moreError(null, e.message)
        })
    }

    /**
     * 刷新页面
     */
    fun refresh() {
        items.clear()
        previousCount = items.size
        requestRaw({ api.listCollectGoods(page = 1, platformType = cursor) }, {
            minId = it.minId
            // An empty response puts one DataEmpty row in the list and sets hasMore to true, which
            // makes loadMore skip its request.
            hasMore = if (!it.data.isNullOrEmpty()) {
                items.addAll(it.data!!)
                false
            } else {
                items.add(DataEmpty())
                true
            }
            loadedCount = items.size
            // This recounts from the new items, so any checked flags the server sent are
            // reflected.
            checkedCount = getCheckedItems().size
            listStatus.value = Status.refreshSuccess(loadedCount - previousCount)
        }, { e ->
            listStatus.value = Status.refreshError(null, e.message)
        })
    }
}

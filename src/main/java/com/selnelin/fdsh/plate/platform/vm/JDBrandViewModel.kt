/*
 * Keeps a paged brand-goods list and a banner for a list screen, both fetched from the repository
 * through requestSafely. refresh resets the cursor and list and requests the banner and first
 * page; loadMore requests the next page with the minId cursor from the last response. Each result
 * posts a Status holding how many items were added, taken from the itemsBefore/itemsAfter sizes of
 * items.
 */
package com.selnelin.fdsh.plate.platform.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.selnelin.fdsh.base.BaseKtViewModel
import com.selnelin.fdsh.entity.DataEmpty
import com.selnelin.fdsh.entity.JDBannerBean
import com.selnelin.fdsh.entity.JDBrandBean
import com.selnelin.fdsh.entity.JDGoodsContainer
import com.selnelin.fdsh.entity.Status
import com.selnelin.fdsh.ext.logError
import com.selnelin.fdsh.ext.requestSafely
import com.selnelin.fdsh.plate.platform.repository.JDRepository

/**@Package com.selnelin.fdsh.plate.platform.vm*/
class JDBrandViewModel : BaseKtViewModel() {

  val repository: JDRepository by lazy { JDRepository() }
  var countLiveData = MutableLiveData<Int>()

  val items: ArrayList<Any> = ArrayList()

  var itemsBefore: Int = 0
  var itemsAfter: Int = 0
  /**刷新或加载结果状态*/
  val statusLiveData: MutableLiveData<Status<Int>> = MutableLiveData()

  /**
   * Paging cursor: "1" asks for the first page, and each successful non-empty response replaces
   * it.
   */
  var minId: String = "1"

  private val mutableBannerLiveData: MediatorLiveData<JDBannerBean> = MediatorLiveData()

  /**banner数据*/
  val bannerLiveData: LiveData<JDBannerBean>
    get() = mutableBannerLiveData

  fun loadMore() {
    requestSafely<JDGoodsContainer<JDBrandBean>>({ repository.getBrandGoodsList(minId) },
      {
        minId = it.minId
        // itemsAfter stays 0 until a page result has been counted, so in that case the list is
        // cleared before appending.
        if (itemsAfter == 0) items.clear()
        itemsBefore = items.size
        items.addAll(it.data)
        itemsAfter = items.size
        // With 20 items and 10 more returned, itemsBefore is 20, itemsAfter 30, and the Status
        // carries 10.
        statusLiveData.value = Status.moreSuccess(itemsAfter - itemsBefore)

      }, {
        uiChange.exception.setValue(it)
        statusLiveData.value = Status.moreError(0, it.errorMsg)
      })
  }

  fun refresh() {
    minId = "1"
    items.clear()
    // The success callback below reads itemsBefore without setting it, so it is zeroed here.
    itemsBefore = items.size

    //请求轮播图
    requestSafely<JDBannerBean>({ repository.getJDBanner("jd_brand") },
      { mutableBannerLiveData.value = it },
      {
        mutableBannerLiveData.value = null
        it.errorLog?.logError("JDFunctionViewModel")
      })

    //请求数据
    requestSafely<JDGoodsContainer<JDBrandBean>>(
      { repository.getBrandGoodsList(minId) }, {
        if (it.data.isNullOrEmpty()) {
          // An empty first page adds a DataEmpty placeholder, so the count is 1 and minId stays
          // "1".
          items.add(DataEmpty())
        } else {
          minId = it.minId
          items.addAll(it.data)
        }
        itemsAfter = items.size
        statusLiveData.value = Status.refreshSuccess(itemsAfter - itemsBefore)

      }, {
        uiChange.exception.setValue(it)
        statusLiveData.value = Status.refreshError(0, it.errorMsg)
      })
  }
}

/*
 * Loads goods for the chosen title and publishes each outcome to goodsLiveData as a refresh or
 * load-more status. Callers must set title, and page if needed, before calling either method.
 * refresh resets the minId cursor to "1". Each successful response then stores the server's next
 * minId, so the following loadMore continues from it.
 */
package com.selnelin.fdsh.plate.home2.vm

import androidx.lifecycle.MutableLiveData
import com.selnelin.base.core.BaseViewModel
import com.selnelin.base.ext.request
import com.selnelin.fdsh.entity.GoodsItem
import com.selnelin.fdsh.entity.Status
import com.selnelin.fdsh.entity.home.ValroRiaTitleBean
import com.selnelin.fdsh.ext.isNotBlank
import com.selnelin.fdsh.plate.home2.repository.HomeRepository

class ValroRiaPagerViewModel : BaseViewModel() {

  var title: ValroRiaTitleBean? = null
  var page: Int = 0

  private val repository by lazy { HomeRepository() }

  /**
   * Paging cursor sent with each request; it falls back to "1" whenever a response omits it.
   */
  private var minId: String? = "1"

  val goodsLiveData: MutableLiveData<Status<List<GoodsItem>>> = MutableLiveData()

  fun loadMore() {
    if (title != null && title!!.id.isNotBlank()) {
      request({ repository.getHomeWorthGoods(title?.id, "$page", minId, 20) },
          {
            if (it?.goods != null) {
              // An empty page still posts moreSuccess with an empty list, so observers get a
              // result for every successful call that has goods.
              if (it.goods?.isNotEmpty() == true) {
                goodsLiveData.postValue(Status.moreSuccess(it.goods!!))
              } else {
                goodsLiveData.postValue(Status.moreSuccess(listOf<GoodsItem>()))
              }
              minId = it.minId ?: "1"
            }
          },
          {
            uiChange.onError.postValue(it)
            goodsLiveData.postValue(Status.moreError(null, it.errorMsg ?: "请求失败"))
          }
      )
    } else {
      uiChange.warningMsg.postValue("参数有误")
    }
  }

  fun refresh() {
    if (title != null && title!!.id.isNotBlank()) {
      minId = "1"
      request({ repository.getHomeWorthGoods(title?.id, "$page", minId, 20) },
          {
            // A null goods list posts nothing, and the cursor stays at the "1" set above.
            if (it?.goods != null) {
              goodsLiveData.postValue(Status.refreshSuccess(it.goods!!))
              minId = it.minId ?: "1"
            }
          },
          {
            uiChange.onError.postValue(it)
            goodsLiveData.postValue(Status.refreshError(null, it.errorMsg ?: "请求失败"))
          }
      )
    } else {
      uiChange.warningMsg.postValue("参数有误")
    }
  }
}

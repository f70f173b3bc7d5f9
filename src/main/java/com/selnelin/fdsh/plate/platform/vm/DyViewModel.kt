/*
 * Fetches category tabs, goods pages for a category and live banners through the repository, then
 * posts each result as a Status on the matching LiveData. Each fetch passes requestNoCheck a
 * request block, a success handler and a failure handler. Goods results are tagged as refresh or
 * load-more so an observer can replace or append.
 */
package com.selnelin.fdsh.plate.platform.vm

import androidx.lifecycle.MutableLiveData
import com.selnelin.base.core.BaseViewModel
import com.selnelin.base.ext.requestNoCheck
import com.selnelin.fdsh.entity.Base
import com.selnelin.fdsh.entity.BaseList
import com.selnelin.fdsh.entity.Function
import com.selnelin.fdsh.entity.PlatformGoodsBean
import com.selnelin.fdsh.entity.Status
import com.selnelin.fdsh.entity.dy.DyGoodsTabBean
import com.selnelin.fdsh.plate.platform.repository.DyRepository

class DyViewModel : BaseViewModel() {
    /**
     * The repository is only built on the first request.
     */
    val repository: DyRepository by lazy { DyRepository() }
    val categoryLiveData = MutableLiveData<Status<List<DyGoodsTabBean>>>()
    val goodsLiveData = MutableLiveData<Status<Base<PlatformGoodsBean>>>()
    val loadStatus = MutableLiveData<Int>()
    val toastMessage = MutableLiveData<String>()
    val currentPage = MutableLiveData<Int>()
    val bannerLiveData = MutableLiveData<Status<List<Function>>>()

    fun getDyCategory() {
        requestNoCheck({
            repository.getDyCategory()
        }, {
            // A null or empty list counts as failure even with code 200, so observers get the same
            // error as when the request fails.
            if (it.code == 200 && !it.data.isNullOrEmpty()) {
                categoryLiveData.value = Status.success(it.data)
            }else {
                categoryLiveData.value = Status.error("请求失败")
            }
        }, {
            categoryLiveData.value = Status.error("请求失败")
        }, true)
    }

    /**
     * The loadStatus parameter shadows the field of the same name, and only the parameter is read:
     * 3 posts refreshSuccess.
     */
    fun getDyCategoryGoods(loadStatus: Int, cateId: String, minId: String) {
        requestNoCheck({
            repository.getDyCategoryGoods(cateId, minId)
        }, {
            // 3 marks a refresh, anything else a load of more items
            if (loadStatus == 3) {
                goodsLiveData.value = Status.refreshSuccess(it)
            }else {
                goodsLiveData.value = Status.moreSuccess(it)
            }
        }, {
            if (loadStatus == 3) {
                goodsLiveData.value = Status.refreshError(null, "请求失败")
            }else {
                goodsLiveData.value = Status.moreError(null, "请求失败")
            }
        })
    }
    fun getDyLiveBanner() {
        requestNoCheck({
            repository.getLiveBanner()
        }, {
            // The response code is not checked, so any delivered response posts its data as
            // success.
            bannerLiveData.value = Status.success(it.data)
        }, {
            bannerLiveData.value = Status.error(it.message)
        })
    }

}

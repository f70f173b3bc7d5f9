/*
 * Fetches the explosion goods list into goodsItems and publishes its size through countLiveData.
 * Any failure publishes 0 and hands the exception to uiChange. reRefresh and refresh run the same
 * fetch. refresh also passes true to request. refreshFlag changes only through markRefreshing.
 */
package com.selnelin.fdsh.plate.platform.vm

import androidx.lifecycle.MutableLiveData
import com.selnelin.fdsh.base.BaseKtViewModel
import com.selnelin.fdsh.entity.GoodsItem
import com.selnelin.fdsh.ext.request
import com.selnelin.fdsh.helper.jetpack.OneOffLiveData
import com.selnelin.fdsh.plate.platform.repository.JDRepository

class JDNineViewModel : BaseKtViewModel() {

    val repository: JDRepository by lazy { JDRepository() }

    val countLiveData = MutableLiveData<Int>()
    var count = 0
    val goodsItems = arrayListOf<GoodsItem>()
    val refreshFlag = MutableLiveData<Boolean>()
    val finishEvent = OneOffLiveData<Boolean>()

    // 重新刷新
    fun reRefresh() {
        // The list is cleared before the request, so after a failure it is empty, which matches
        // the posted count of 0.
        goodsItems.clear()
        request(
                { repository.getExplosionGoodsList() },
                {
                    goodsItems.addAll(it.data)
                    countLiveData.value = goodsItems.size
                },
                {
                    uiChange.exception.value = it
                    countLiveData.value = 0
                }
        )
    }

    fun refresh() {
        goodsItems.clear()
        // This is the same flow as reRefresh, except that the extra true argument is passed to
        // request.
        request(
                { repository.getExplosionGoodsList() },
                {
                    goodsItems.addAll(it.data)
                    countLiveData.value = goodsItems.size
                },
                {
                    uiChange.exception.value = it
                    countLiveData.value = 0
                },
                true
        )
    }

    /**
     * Nothing in this class sets refreshFlag back to false.
     */
    fun markRefreshing() {
        refreshFlag.value = true
    }
}

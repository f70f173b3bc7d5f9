/*
 * Keeps the title bean for one worth pager and publishes its goods list to goodsLiveData when
 * asked.
 */
package com.selnelin.fdsh.plate.home2.vm

import androidx.lifecycle.MutableLiveData
import com.selnelin.base.core.BaseViewModel
import com.selnelin.fdsh.entity.GoodsItem
import com.selnelin.fdsh.entity.home.ValroRiaTitleBean
import com.selnelin.fdsh.plate.home2.repository.HomeRepository

class HomeWorthPagerViewModel : BaseViewModel() {

    private val repository by lazy { HomeRepository() }

    /**
     *==============================数据相关==============================
     */
    var valroRiaTitle: ValroRiaTitleBean? = null
    val goodsLiveData = MutableLiveData<List<GoodsItem>?>()

    fun postGoodsData() {
        // Posts only when both the bean and its data are non-null; postValue lets callers use any
        // thread.
        valroRiaTitle?.run {
            data?.run {
                goodsLiveData.postValue(this)
            }
        }
    }
}

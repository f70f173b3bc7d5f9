/*
 * Sends add, modify and delete requests for a BrandAddress through the single repository call
 * modifyAKCAddress, told apart by the integer code 1, 2 or 3. Each runs through the base request
 * helper: on success a message goes to uiChange.successMsg and the matching done flag becomes
 * true, and on failure the error goes to uiChange.onError.
 */
package com.selnelin.fdsh.plate.brand.order.vm

import androidx.lifecycle.MutableLiveData
import com.selnelin.base.core.BaseViewModel
import com.selnelin.base.ext.request
import com.selnelin.fdsh.entity.brand.BrandAddress
import com.selnelin.fdsh.plate.brand.order.repo.AMAddressRepo

class AMAddressViewModel : BaseViewModel() {

    /**
     * Built lazily, so the repository exists only once the first request uses it.
     */
    val repo by lazy { AMAddressRepo() }

    val addDone = MutableLiveData<Boolean>()
    val modifyDone = MutableLiveData<Boolean>()
    val deleteDone = MutableLiveData<Boolean>()

    fun addAddress(address: BrandAddress) {
        this.request({
            repo.modifyAKCAddress(1, address)
        },{
                uiChange.successMsg.postValue("添加收货信息成功")
                addDone.value = true
            },{
                // Only the add path also reports failure through its flag, so addDone observers
                // can see false as well as true.
                addDone.value = false
                uiChange.onError.postValue(it)
            }, true)
    }

    fun deleteAddress(address: BrandAddress) {
        this.request({
            repo.modifyAKCAddress(3, address)
        },{
                uiChange.successMsg.postValue("删除收货信息成功")
                deleteDone.value = true
            },{
                uiChange.onError.postValue(it)
            }, true)
    }

    fun modifyAddress(address: BrandAddress) {
        this.request({
            repo.modifyAKCAddress(2, address)
        },{
                uiChange.successMsg.postValue("修改收货信息成功")
                modifyDone.value = true
            },{
                uiChange.onError.postValue(it)
            }, true)
    }

}

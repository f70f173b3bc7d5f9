/*
 * Loads the address list and changes an order's address through one repository, publishing results
 * as LiveData. getAKCAddress puts a non-null container into addressList or posts an error message
 * when the result is null, and modifyWebAddress sets updateResult to 1 on success and posts the
 * failure's errorMsg otherwise.
 */
package com.selnelin.fdsh.plate.brand.order.vm

import androidx.lifecycle.MutableLiveData
import com.selnelin.base.core.BaseViewModel
import com.selnelin.base.ext.request
import com.selnelin.fdsh.entity.brand.BrandAddress
import com.selnelin.fdsh.entity.brand.ListContainer
import com.selnelin.fdsh.plate.brand.order.repo.BrandAddressRepo

class BrandAddressViewModel : BaseViewModel() {

    val repository by lazy { BrandAddressRepo() }

    val addressList = MutableLiveData<ListContainer<BrandAddress>>()
    val updateResult = MutableLiveData<Int>()

    fun getAKCAddress() {
        request(
            { repository.getAKCAddress() },
            {
                // A null container counts as bad data, not as an empty list.
                container ->
                container?.let {
                    addressList.value = it
                } ?: uiChange.errorMsg.postValue("数据有误")
            },
            {
                uiChange.onError.postValue(it)
            },
            true
        )
    }

    fun modifyWebAddress(orderId: String, addressId: String) {
        request(
            { repository.modifyWebAddress(orderId, addressId) },
            { updateResult.value = 1 },
            { uiChange.errorMsg.postValue(it.errorMsg) },
            true
        )
    }

}

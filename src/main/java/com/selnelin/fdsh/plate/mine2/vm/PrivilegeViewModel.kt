/*
 * Loads three pieces of profile-area data through one repository and publishes each result into
 * its own LiveData as a success or error Status. Every loader goes through the shared request
 * helper. On failure, it sets an error Status carrying the exception message and also passes the
 * exception to uiChange.exception for the base screen.
 */
package com.selnelin.fdsh.plate.mine2.vm

import androidx.lifecycle.MutableLiveData
import com.selnelin.fdsh.base.BaseKtViewModel
import com.selnelin.fdsh.entity.Function
import com.selnelin.fdsh.entity.ShareAppBannerImage
import com.selnelin.fdsh.entity.Status
import com.selnelin.fdsh.entity.mine.PrivilegeData
import com.selnelin.fdsh.ext.request
import com.selnelin.fdsh.plate.mine2.repository.MineViewModelRepository

class PrivilegeViewModel : BaseKtViewModel() {
    /**
     * Created on the first load call, so constructing the view model does no repository work.
     */
    val repository by lazy { MineViewModelRepository() }

    val privilegeData = MutableLiveData<Status<PrivilegeData>>()
    val changeLinkData = MutableLiveData<Status<Function>>()
    val invitationData = MutableLiveData<Status<ShareAppBannerImage>>()

    fun loadChangeLink(id: String) {
        // Unlike the other two loaders, this call passes no trailing flag to request, so that
        // parameter takes its default.
        request({ repository.getChangeLink(id) }, {
            changeLinkData.setValue(Status.success(it))
        }, {
            changeLinkData.setValue(Status.error(it.message))
            uiChange.exception.setValue(it)
        })
    }

    fun loadInvitation() {
        request({ repository.getInvitation() }, {
            invitationData.setValue(Status.success(it))
        }, {
            invitationData.setValue(Status.error(it.message))
            uiChange.exception.setValue(it)
        }, true)
    }

    fun loadPrivilegeData() {
        request({
            repository.getPrivilegeData()
        }, {
            privilegeData.setValue(Status.success(it))
        }, {
            privilegeData.setValue(Status.error(it.message))
            uiChange.exception.setValue(it)
        }, true)
    }
}

/*
 * Fetches the brand main page from BrandMainRepository through requestNoCheck and stores the
 * outcome in mainPageStatus. On success it holds the response, and on failure it holds only the
 * error message. The getters return the same MutableLiveData instances this class writes to.
 */
package com.selnelin.fdsh.plate.brand.main.vm

import androidx.lifecycle.MutableLiveData
import com.selnelin.base.core.BaseViewModel
import com.selnelin.base.ext.requestNoCheck
import com.selnelin.fdsh.entity.Base
import com.selnelin.fdsh.entity.Status
import com.selnelin.fdsh.entity.brand.BrandMainBean
import com.selnelin.fdsh.plate.brand.main.repository.BrandMainRepository

class BrandMainFLViewModel : BaseViewModel() {
    private val repository by lazy { BrandMainRepository() }
    private val mainPageStatus: MutableLiveData<Status<Base<BrandMainBean>>> = MutableLiveData()
    private val refreshing = MutableLiveData<Boolean>()

    fun getMainPageStatus(): MutableLiveData<Status<Base<BrandMainBean>>> = mainPageStatus

    fun getRefreshing(): MutableLiveData<Boolean> = refreshing

    /**
     * showLoading defaults to true, so a call with no arguments passes true to requestNoCheck.
     */
    fun loadHomePage(showLoading: Boolean = true) {
        requestNoCheck(
            { repository.getHomePage() },
            { mainPageStatus.value = Status.success(it) },
            { mainPageStatus.value = Status.error(null, it.message) },
            showLoading
        )
    }
}

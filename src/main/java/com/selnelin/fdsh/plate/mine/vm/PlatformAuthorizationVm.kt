/*
 * Fetches the app settings through the mine API and publishes the outcome to settingsResult, as a
 * success or an error Status, for observers.
 */
package com.selnelin.fdsh.plate.mine.vm

import androidx.lifecycle.MutableLiveData
import com.selnelin.base.core.BaseViewModel
import com.selnelin.base.ext.request
import com.selnelin.fdsh.entity.SettingsData
import com.selnelin.fdsh.entity.Status
import com.selnelin.fdsh.network.HttpClientManager
import com.selnelin.fdsh.network.api.MineApiKt

class PlatformAuthorizationVm : BaseViewModel() {

    private val api by lazy { HttpClientManager.getInstance().createService(MineApiKt::class.java) }

    val settingsResult = MutableLiveData<Status<SettingsData>>()

    fun getList(){
        // Both callbacks assign value directly rather than calling postValue, which LiveData only
        // allows on the main thread.
        request({ api.getAppSettings() },
            {  settingsResult.value = Status.success(it) },
            { settingsResult.value = Status.error(it.message) }, true)
    }


}

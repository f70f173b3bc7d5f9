/*
 * Gives subclasses the app singleton as their application, plus a lazily built holder of loading
 * and error live data for screens to observe.
 */
package com.selnelin.fdsh.base

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.selnelin.fdsh.BasicApp
import com.selnelin.fdsh.network.AppException

open class BaseKtAndroidViewModel : AndroidViewModel(BasicApp.getInstance()) {

    val uiChange by lazy { UiChange() }

    // 使用 MutableLiveData 的版本
    inner class UiChange {
        var loading = MutableLiveData<String>()

        var onError = MutableLiveData<AppException>()
    }
}

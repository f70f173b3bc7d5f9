/*
 * Base view model holding a UiChange of LiveData channels that a screen observes for loading,
 * errors and messages.
 */
package com.selnelin.fdsh.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.selnelin.fdsh.network.AppException

/**
 * desc：BaseViewModel 为 Activity / Fragment 提供视图状态的 LiveData
 */
open class BaseKtViewModel : ViewModel() {

    /**
     * Created on first access; as an inner class, each UiChange belongs to its owning view model.
     */
    val uiChange by lazy { UiChange() }

    //界面状态更新通知
    inner class UiChange {
        var defaultLoadingText = "数据加载中"
        var loading = MutableLiveData<String>()//用于通知界面loading视图的状态：非空文字显示，空文字关闭
        var loadingText = MutableLiveData<String>()//用于更新loading视图的状态
        var exception = MutableLiveData<AppException>()//界面错误异常信息的单向数据
        var successMessage = MutableLiveData<String>()//成功正向信息
        var warningMessage = MutableLiveData<String>()//警告信息
        var errorMessage = MutableLiveData<String>()//错误信息
    }
}

/*
 * Each view model lazily builds a set of LiveData channels. Subclasses post values to them, and
 * the base activities observe them in onCreate to show or dismiss loading, show toasts and
 * messages, and receive errors.
 */
package com.selnelin.base.core

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.selnelin.fdsh.network.AppException
import com.selnelin.base.state.SingleLiveEvent

open class BaseViewModel : ViewModel() {

    inner class UIChange {
        //显示加载框 如无数据显示则默认为""
        var showLoadingDialog: MutableLiveData<String> = MutableLiveData()

        //关闭对话框
        val dismissDialog: SingleLiveEvent<Void> by lazy { SingleLiveEvent<Void>() }

        //普通文本
        var toastText: MutableLiveData<String> = MutableLiveData()

        //回调
        var onError: MutableLiveData<AppException> = MutableLiveData()

        var successMsg: MutableLiveData<String> = MutableLiveData()

        var warningMsg: MutableLiveData<String> = MutableLiveData()

        var errorMsg: MutableLiveData<String> = MutableLiveData()
    }

    /**
     * The channels are created on first access, so a view model whose screen never touches them
     * allocates nothing.
     */
    val uiChange: UIChange by lazy { UIChange() }

}

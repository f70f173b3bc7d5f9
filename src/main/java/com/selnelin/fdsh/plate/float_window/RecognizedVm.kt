/*
 * Loads RecognizedData through the repository via the shared request helper and publishes it as
 * LiveData.
 */
package com.selnelin.fdsh.plate.float_window

import androidx.lifecycle.MutableLiveData
import com.selnelin.base.core.BaseViewModel
import com.selnelin.base.ext.request
import com.selnelin.fdsh.entity.RecognizedData

class RecognizedVm : BaseViewModel() {
    private val repo by lazy {
        RecognizedRepo()
    }
    val recognizedData = MutableLiveData<RecognizedData>()

    fun requestRecognizedData() {
        request({
            repo.getRecognizedData()
        }, {
            // A null result is reported as an error message rather than posted as data; thrown
            // failures go to uiChange.onError.
            if (it != null) {
                recognizedData.postValue(it)
            } else {
                uiChange.errorMsg.postValue("数据有误")
            }
        }, {
            uiChange.onError.postValue(it)
        }, true)
    }
}

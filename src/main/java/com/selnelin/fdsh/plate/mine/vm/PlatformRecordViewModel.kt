/*
 * Exposes a loading flag and a message as LiveData, but nothing here ever sets them.
 */
package com.selnelin.fdsh.plate.mine.vm

import androidx.lifecycle.MutableLiveData
import com.selnelin.fdsh.base.BaseKtViewModel

class PlatformRecordViewModel : BaseKtViewModel() {
    val loading = MutableLiveData<Boolean>()
    val message = MutableLiveData<String>()
}

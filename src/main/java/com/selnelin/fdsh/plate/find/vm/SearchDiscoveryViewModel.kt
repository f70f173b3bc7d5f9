/*
 * Holds a repository, created on first use, and three LiveData fields that views can observe for
 * loading state, an error message and a hint text.
 */
package com.selnelin.fdsh.plate.find.vm

import androidx.lifecycle.MutableLiveData
import com.selnelin.fdsh.base.BaseKtViewModel
import com.selnelin.fdsh.plate.user.repository.SearchDiscoveryRepository

class SearchDiscoveryViewModel : BaseKtViewModel() {

    private val repository by lazy { SearchDiscoveryRepository() }

    val loading = MutableLiveData<Boolean>()
    val errorMessage = MutableLiveData<String>()
    val hint = MutableLiveData<String>()


}

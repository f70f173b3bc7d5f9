/*
 * Holds the selected navigation group along with status and category-name LiveData for a nav
 * pager; nothing here fills them, so callers set and post these values.
 */
package com.selnelin.fdsh.plate.home2.vm

import androidx.lifecycle.MutableLiveData
import com.selnelin.fdsh.base.BaseKtViewModel
import com.selnelin.fdsh.entity.Status
import com.selnelin.fdsh.entity.home.HomeNavBean
import com.selnelin.fdsh.plate.home2.repository.HomeRepository

class PDDNavPagerViewModel : BaseKtViewModel(){
    var selectedNav: HomeNavBean? = null
    private val repository by lazy { HomeRepository() }
    val status = MutableLiveData<Status<Int>>()
      val categoryNames = MutableLiveData<List<String>>()

}

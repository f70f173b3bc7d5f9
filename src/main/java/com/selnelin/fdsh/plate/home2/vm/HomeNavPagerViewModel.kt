/*
 * Fetches the page content for one home navigation entry, looked up by its id. The result replaces
 * the entry's data list, and the view model then publishes a refresh status carrying the item
 * count, plus the non-blank keywords of entries whose functionCode is "B11058". navBean must be
 * set before requestOpenPagerData is called, or the call returns without requesting.
 */
package com.selnelin.fdsh.plate.home2.vm

import androidx.lifecycle.MutableLiveData
import com.selnelin.fdsh.base.BaseKtViewModel
import com.selnelin.fdsh.entity.Status
import com.selnelin.fdsh.entity.home.HomeNavBean
import com.selnelin.fdsh.ext.isNotBlank
import com.selnelin.fdsh.ext.logError
import com.selnelin.fdsh.ext.request
import com.selnelin.fdsh.plate.home2.repository.HomeRepository

class HomeNavPagerViewModel : BaseKtViewModel() {

    private val repository by lazy { HomeRepository() }

    var navBean: HomeNavBean? = null

    val pageStatus: MutableLiveData<Status<Int>> = MutableLiveData()

    val keywords: MutableLiveData<List<String>> = MutableLiveData()

    // Keywords of the nav bean's "B11058" functions that have a non-blank one
    fun collectKeywords(): List<String> = ArrayList<String>().also { list ->
        if (navBean?.data != null) {
            navBean?.data?.forEach { barModel ->
                if ("B11058" == barModel.functionCode &&
                    isNotBlank(barModel.functionModel?.keyword)
                ) {
                    list.add(barModel.functionModel?.keyword ?: "")
                }
            }
        }
    }

    fun requestOpenPagerData() {
        if (navBean == null) {
            return
        }
        request({
            repository.getHomeNavPagerData(navBean!!.id.orEmpty())
        }, { data ->
            navBean?.apply {
                // This assignment must come first, because collectKeywords below reads this list
                // to build the keywords.
                this.data = data.toMutableList()
                pageStatus.value = Status.refreshSuccess(data.size)
                keywords.postValue(collectKeywords())
            }
        }, {
            logError("${it.errorLog}")
            // On failure the status carries a count of 0, and navBean keeps its previous data.
            pageStatus.value = Status.refreshError(0, it.errorMsg)
        })
    }

}

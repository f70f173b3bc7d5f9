/*
 * Loads banner and category-tab data through the repository and exposes it as plain lists plus
 * LiveData counts. refresh fires two independent requests, and each success replaces its list
 * before posting the new size, so observers should read banners or tabs when a count changes.
 * selectTab marks tabs as selected by index.
 */
package com.selnelin.fdsh.plate.platform.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

import com.selnelin.fdsh.base.BaseKtViewModel
import com.selnelin.fdsh.entity.JDTabBean
import com.selnelin.fdsh.ext.log
import com.selnelin.fdsh.ext.request
import com.selnelin.fdsh.plate.platform.repository.JDRepository

class JDFunctionViewModel : BaseKtViewModel() {
    val repository by lazy { JDRepository() }
    var refreshing = false
    var tabsLoaded = false
    var type : String? = null
    val banners = ArrayList<String>()
    private val _bannerCount = MediatorLiveData<Int>()
    val bannerCount: LiveData<Int> get() = _bannerCount
    val tabs = ArrayList<JDTabBean>()
    private val _tabCount = MediatorLiveData<Int>()
    val tabCount: LiveData<Int> get() = _tabCount


    fun refresh() {
        // Only "B11050" and "B11051" map to named parameters; any other value, including null,
        // takes the else branch.
        val type = when(type) {
            "B11050" -> "jd_wtype"
            "B11051" -> "jd_self"
            else -> ""
        }
        // 加载轮播图
        request({ repository.getJDBanner(type) }, {
            banners.clear()
            // The list is cleared and refilled with a single banner string from each response.
            banners.add(it.banner)
            _bannerCount.value = banners.size
        }, {
            it.errorLog?.run {
                log(this,"JDFunctionViewModel")
            }
        })

        // 加载分类标签
        request({ repository.getJDCategorys() }, {
            tabs.clear()
            tabs.addAll(it)
            // Selecting before posting the count means observers already see the first tab
            // selected.
            selectTab(0)
            _tabCount.value = tabs.size
        }, { uiChange.exception.value = it}, true)
    }

    /**
     * A position outside 0 until tabs.size leaves every tab unselected.
     */
    fun selectTab(position : Int) {
        tabs.forEachIndexed { index, it ->
            it.isSelected = (index == position)
        }
    }
}

/*
 * Holds a screen's state as LiveData: category tabs from PDDRepository with their count and
 * selected index, popup functions and auth info. refresh replaces tabs, publishes the count, then
 * calls selectTab(0), which flags only the matching tab and posts the index. Popup failures go to
 * popupStatus, while auth and category failures go to uiChange.onError.
 */
package com.selnelin.fdsh.plate.platform.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.selnelin.base.core.BaseViewModel
import com.selnelin.base.ext.request
import com.selnelin.base.ext.requestNoCheck
import com.selnelin.fdsh.entity.CPSTabBean
import com.selnelin.fdsh.entity.Function
import com.selnelin.fdsh.entity.PddAuthInfo
import com.selnelin.fdsh.entity.Status
import com.selnelin.fdsh.plate.platform.repository.PDDRepository

class PDDViewModel : BaseViewModel() {
    var enabled = false 

    val repository by lazy { PDDRepository() }

    //tab
    val tabs = arrayListOf<CPSTabBean>()
    val selectedIndex = MutableLiveData<Int>() 

    //存储条目数量，保存到tab
    private val tabCountData = MediatorLiveData<Int>()
    val tabCount : LiveData<Int> get() = tabCountData  

    //status
    val popupStatus = MutableLiveData<Status<List<Function>>>()

    val authStatus = MutableLiveData<Status<PddAuthInfo>>()
    
    fun getAuthStatus(){
        request({repository.getPddAuthStatus()},{
            //请求结果
            authStatus.value = Status.success(it)
        },{
            //请求失败
            uiChange.onError.value = it
        },false)
    }

    fun getPopup(location : String = "pinduoduo") {
        requestNoCheck({
            repository.getPopup(location)
        },{
            //请求成功
            popupStatus.value = Status.success(it.data)
        },{
            //requestError
            popupStatus.value = Status.error(it.message)
        })
    }

    //获取服务器categories列表
    fun refresh(){
        request({
            repository.getPDDCategorys()
        }, {
            //保存
            tabs.clear()
            // Clearing first makes repeated refreshes replace the tabs instead of appending, and
            // the count is published after so observers see the new size.
            tabs.addAll(it.categories)
            tabCountData.value = tabs.size

            //初始选中 index == 0
            selectTab(0) //默认选中第一个
        }, {
            //错误处理
            uiChange.onError.value = it
        }, true)  
    }

    fun selectTab(index : Int){
        // An index outside the list leaves every tab unselected, for example index 5 with 3 tabs.
        tabs.forEachIndexed { i, cpsTabBean ->
            cpsTabBean.setSelected(i == index)
        }
        selectedIndex.value = index
    }
}

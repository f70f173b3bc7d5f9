/*
 * Holds the editable applet groups for a management screen. requestNavData fills navBeans from the
 * repository, toggleFunction moves entries into or out of the first group, and submit sends that
 * group's ids back to the server. navBeans is the working model; adapterData is rebuilt from it
 * after each change, and changeCount is bumped so observers redraw. The first group is the chosen
 * set, capped at 9 entries, and an entry is not added when its id or trimmed name is already
 * there. Results reach the UI only through the LiveData fields.
 */
package com.selnelin.fdsh.plate.home2.vm

import androidx.lifecycle.MutableLiveData
import com.selnelin.fdsh.base.BaseKtViewModel
import com.selnelin.fdsh.entity.Function
import com.selnelin.fdsh.entity.home.HomeNavBean
import com.selnelin.fdsh.ext.LogUtils
import com.selnelin.fdsh.ext.request
import com.selnelin.fdsh.ext.requestNoShell
import com.selnelin.fdsh.plate.home2.repository.HomeRepository

class ManageAppletViewModel : BaseKtViewModel(){
    private val tag = "ManageAppletViewModel"
    private val repository by lazy { HomeRepository() }

    //首页数据
    val adapterData = arrayListOf<Any>()
    val closeEvent =  MutableLiveData<Int>()
    /**
     * Set to 1 when data loads and incremented after each edit, so every change produces a new
     * value to observe.
     */
    val changeCount =  MutableLiveData<Int>()
    val successMessage =  MutableLiveData<String>()
    val errorMessage =  MutableLiveData<String>()
    /**
     * True once the user has edited the selection since the last save; submit resets it to false
     * after a successful save.
     */
    val changed =  MutableLiveData<Boolean>()

    val navBeans = arrayListOf<HomeNavBean>()

    //第一组未满9个时可添加
    private fun canAddFunction(): Boolean {
        if (navBeans.isEmpty()) return true
        if (navBeans[0].data.isNullOrEmpty()) return true
        // Example: with 8 entries a ninth may still be added, but at 9 the add is refused.
        return navBeans[0].data.size < 9
    }

    //第一组中是否已有相同id或名称的applet
    private fun containsFunction(func:Function):Boolean{
        if (!navBeans.isNullOrEmpty()) {
            navBeans[0].data.forEach {
                // Names are compared after trimming, so "Scan" and "Scan " count as the same
                // applet.
                if (it.id == func.id || it.name.trim()==func.name.trim()) {
                    return true
                }
            }
        }
        return false
    }

    //改变applet列表
    fun toggleFunction(groupPosition: Int, childPosition: Int) {
        //添加或删除applet
        if (changed.value != true) {
            changed.value = true
        }
        if (navBeans.isNotEmpty()) {
            if (groupPosition == 0) {
                // A tap in the first group removes that entry. A tap in any other group copies the
                // entry into the first group and leaves the source group as it was.
                navBeans[0].data.removeAt(childPosition)
                adapterData.clear()
                adapterData.addAll(navBeans)
                changeCount.value = changeCount.value?.plus(1)
            } else {
                if (canAddFunction()) {
                     if(containsFunction(navBeans[groupPosition].data[childPosition])){
                         errorMessage.value = "已存在"
                     }else{
                        navBeans[0].data.add(navBeans[groupPosition].data[childPosition])
                        adapterData.clear()
                        adapterData.addAll(navBeans)
                        changeCount.value = changeCount.value?.plus(1)
                     }
                } else {
                    errorMessage.value = "最多添加9个"
                }
            }
        } else {
            errorMessage.value = "数据有误"
        }
    }

    //请求数据
    fun requestNavData() {
        request({ repository.getHomeNavPagerData() }, {
            if (it.isNotEmpty()) {
                if (it[0].data.isNotEmpty()) {
                    // Drops the last entry of the loaded first group before the list becomes the
                    // editable selection.
                    it[0].data.removeAt(it[0].data.size - 1)
                }
                navBeans.addAll(it)
                adapterData.clear()
                adapterData.addAll(navBeans)
                changeCount.value = 1
            }
        }, {
            LogUtils.log(it.errorLog.toString(),tag)
            uiChange.exception.value = it
        })
    }

    fun submit(){
        if (navBeans.isNotEmpty()) {
            val builder = StringBuilder()
            // Builds a comma-separated id list in display order; for example, ids 3, 7 and 12 give
            // "3,7,12", and an empty first group gives an empty string.
            navBeans[0].data.forEachIndexed { index, function ->
                if (index == 0) {
                    builder.append(function.id)
                } else {
                    builder.append("," + function.id)
                }
            }
            val resultIds = builder.toString()
            requestNoShell({
                LogUtils.log(resultIds,"xxxxx")
                repository.submitAppletDataIds(resultIds)
            }, {
                // Only code 200 counts as saved; a save clears changed and fires closeEvent.
                if (it.code == 200) {
                    successMessage.value = "保存成功"
                    changed.value = false
                    closeEvent.value = 1
                } else {
                    errorMessage.value = "保存失败"
                }
            },{
                LogUtils.log(it.errorLog.toString(),tag)
                uiChange.exception.value = it
            })
        }
    }

}

/*
 * Loads three pieces of volcanic task data from ToolApi and publishes each outcome as a success or
 * error Status on its own LiveData. Each public method starts one request. Its success callback
 * stores the response, and its error callback stores only the error message. Observers therefore
 * read results from the LiveData fields, not from return values.
 */
package com.selnelin.fdsh.plate.tools.vm

import androidx.lifecycle.MutableLiveData
import com.selnelin.base.core.BaseViewModel
import com.selnelin.base.ext.request
import com.selnelin.base.ext.requestNoCheck
import com.selnelin.fdsh.entity.ActivateTaskBean
import com.selnelin.fdsh.entity.Base
import com.selnelin.fdsh.entity.Status
import com.selnelin.fdsh.network.HttpClientManager
import com.selnelin.fdsh.network.api.ToolApi

/**
 * volcanic信息ViewModel
 */
class DpVideoAdverViewModel : BaseViewModel() {

    // 信息ApiService
    private val mApi: ToolApi by lazy { HttpClientManager.getInstance().createService(ToolApi::class.java) }
    // volcanic基本信息LiveData
    val baseInfoLiveData = MutableLiveData<Status<ActivateTaskBean>>()
    // volcanic视频任务LiveData
    val videoTaskLiveData = MutableLiveData<Status<Base<ActivateTaskBean>>>()
    // volcanic激活一个任务
    val activeTaskLiveData = MutableLiveData<Status<String>>()

    /**
     * 加载volcanic基本信息
     * */
    fun loadVolcanicBaseInfo() {
        request({
            mApi.getVolcanicBaseInfo()
        }, {
            // Stores the bean itself, while videoTaskLiveData below keeps the Base wrapper from
            // requestNoCheck, so observers of the two see different shapes.
            baseInfoLiveData.value = Status.success(it)
        }, {
            baseInfoLiveData.value = Status.error(it.message)
        }, true)
    }

    /**
     * 激活一个volcanic任务
     * */
    fun activeVolcanicTask() {
        // This passes false as the last argument where loadVolcanicBaseInfo passes true. The result
        // is a String.
        request({
            mApi.getVolcanicActiveTask()
        }, {
            // The String result is published unchanged as the success value.
            activeTaskLiveData.value = Status.success(it)
        }, {
            activeTaskLiveData.value = Status.error(it.message)
        }, false)
    }

    /**
     * 加载volcanic任务
     * */
    fun loadVolcanicVideoTask() {
        requestNoCheck({
            mApi.getVolcanicVideoTask()
        }, {
            videoTaskLiveData.value = Status.success(it)
        }, {
            videoTaskLiveData.value = Status.error(it.message)
        }, false)
    }
}

/*
 * Loads one order's detail through CheckInNewApi and publishes the outcome in detail as a Status,
 * so the screen only observes detail and calls getOrderDetail.
 */
package com.selnelin.fdsh.plate.check_in.vm

import androidx.lifecycle.MutableLiveData
import com.selnelin.base.core.BaseViewModel
import com.selnelin.base.ext.request
import com.selnelin.fdsh.entity.OrderDetailBean
import com.selnelin.fdsh.entity.Status
import com.selnelin.fdsh.network.HttpClientManager
import com.selnelin.fdsh.network.api.CheckInNewApi

class OrderDetailNewViewModel : BaseViewModel(){

    private val mApi: CheckInNewApi by lazy {
        HttpClientManager.getInstance().createService(CheckInNewApi::class.java)
    }


    var orderId="";
    //交易详情
    val detail = MutableLiveData<Status<OrderDetailBean>>()

    fun getOrderDetail(orderId:String){

       // A successful call posts Status.success with the fetched bean. A failure posts
       // Status.error with the exception message, so each call gives observers one of the two.
       request({mApi.getOrderDetail(orderId)},{
           detail.value=Status.success(it)
       },{
           detail.value=Status.error(it.message)
       },true)
    }
}

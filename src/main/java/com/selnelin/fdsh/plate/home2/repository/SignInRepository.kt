/*
 * Wraps each sign-in endpoint of SignInApi in a suspend function that moves the network call onto
 * the IO dispatcher and returns the server's Base-wrapped response unchanged. All methods share
 * one lazily created api service and keep no other state, so they can be called in any order.
 * Errors thrown by a call are not caught here and reach the caller.
 */
package com.selnelin.fdsh.plate.home2.repository

import com.selnelin.fdsh.base.BaseRepository
import com.selnelin.fdsh.entity.Base
import com.selnelin.fdsh.entity.PayOrder
import com.selnelin.fdsh.entity.home.signin.ExchangeInfoContainer
import com.selnelin.fdsh.entity.home.signin.SignInCalendarContainer
import com.selnelin.fdsh.entity.home.signin.SignInGiftBean
import com.selnelin.fdsh.entity.home.signin.SignInLuckCoin
import com.selnelin.fdsh.entity.home.signin.SignInPagerInfo
import com.selnelin.fdsh.entity.home.signin.SignInReissueBean
import com.selnelin.fdsh.entity.home.signin.SignInResponse
import com.selnelin.fdsh.entity.home.signin.SignInTaskCollects
import com.selnelin.fdsh.network.HttpClientManager
import com.selnelin.fdsh.network.api.SignInApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class SignInRepository : BaseRepository(){
    /**
     * Built on first access rather than at construction; Kotlin's default synchronized lazy mode
     * means concurrent first calls still create only one service.
     */
    private val api by lazy { HttpClientManager.getInstance().createService(SignInApi::class.java) }

    /**
     * Runs the request as a child of the withContext scope and suspends until it finishes, so the
     * calling thread is free while it waits; every method below follows this pattern.
     */
    suspend fun getSingInPagerInfo(): Base<SignInPagerInfo> = withContext(Dispatchers.IO){
        async { api.getMySignInInfo() }.await()
    }

    /**
     * Takes the same day string as getReissueSignInTips and returns the same bean type.
     */
    suspend fun clickReissueSignIn(day:String): Base<SignInReissueBean> = withContext(Dispatchers.IO){
        async { api.supplementSignIn(day) }.await()
    }

    suspend fun getReissueSignInTips(day:String): Base<SignInReissueBean> = withContext(Dispatchers.IO){
        async { api.getSupplementTips(day) }.await()
    }

    suspend fun clickGift(level:String): Base<SignInGiftBean> = withContext(Dispatchers.IO){
        async { api.openLuckBag(level) }.await()
    }

    suspend fun getExchangeGoodsData(id:String): Base<ExchangeInfoContainer> = withContext(Dispatchers.IO) {
        async { api.getExchangeGoodsDetail(id) }.await()
    }

    suspend fun getTaskBubble(): Base<SignInTaskCollects> = withContext(Dispatchers.IO) {
        async { api.getBubbleTips() }.await()
    }

    suspend fun clickTaskBubble(code:String): Base<SignInLuckCoin> = withContext(Dispatchers.IO) {
        async { api.clickBubble(code) }.await()
    }

    suspend fun getCalendar(): Base<SignInCalendarContainer> = withContext(Dispatchers.IO) {
        async { api.getSignInCalendar() }.await()
    }

    suspend fun clickSignIn(): Base<SignInResponse> = withContext(Dispatchers.IO){
        async { api.clockIn() }.await()
    }

    /**
     * All four arguments are passed through as strings in this order with no checks, so a
     * malformed id or quantity is left for the server to reject.
     */
    suspend fun submitOrder(goodsId:String, addressId:String, payType:String, num:String): Base<PayOrder> = withContext(Dispatchers.IO){
        async { api.addExchangeOrder(goodsId, addressId, payType, num) }.await()
    }

    /**
     * The payload type is left open, so callers get no typed body from this response.
     */
    suspend fun payFailCallback(orderNumber:String): Base<*> = withContext(Dispatchers.IO){
        async { api.reportExchangeFailure(orderNumber) }.await()
    }
    }

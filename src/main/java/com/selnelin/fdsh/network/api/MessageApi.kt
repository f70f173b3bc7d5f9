/*
 * Declares two Retrofit calls for push messages: a summary fetch and a list filtered by type. page
 * is a String, so callers format it themselves.
 */
package com.selnelin.fdsh.network.api

import com.selnelin.fdsh.entity.Base
import com.selnelin.fdsh.entity.home.MessageDetailsBean
import com.selnelin.fdsh.entity.home.MessageModuleBean
import retrofit2.http.GET
import retrofit2.http.Query

interface MessageApi {

    @GET("Pushlog/push_info")
    suspend fun getPushInfo(): Base<MessageModuleBean>

    @GET("Pushlog/push_message")
    suspend fun getPushMessages(@Query("type") type: String, @Query("page") page: String): Base<MessageDetailsBean>

}

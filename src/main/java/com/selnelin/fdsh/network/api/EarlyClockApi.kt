/*
 * Declares the Retrofit endpoints for the early clock-in feature. They read the log lists, the
 * index message and the user's own clock info, apply with a share count, clock in, and fetch the
 * invite poster and the ranking.
 */
package com.selnelin.fdsh.network.api

import com.selnelin.fdsh.entity.Base
import com.selnelin.fdsh.entity.BaseList
import com.selnelin.fdsh.entity.ShareAppBannerImage
import com.selnelin.fdsh.entity.tool.EarlyClockWeight
import com.selnelin.fdsh.entity.tool.EarlyIndexClock
import com.selnelin.fdsh.entity.tool.EarlyRaking
import com.selnelin.fdsh.entity.tool.EarlyRecord
import com.selnelin.fdsh.entity.tool.EarlyRecordList
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

interface EarlyClockApi {
    @GET("clock/clock_log_list")
    suspend fun getClockLogList(): Base<EarlyRecordList>

    @GET("clock/my_clock_log")
    suspend fun getMyClockLog(): Base<EarlyRecord>

    @GET("clock/index_msg")
    suspend fun getClockIndexMsg(): Base<EarlyIndexClock>

    /**
     * The path starts with a slash, so Retrofit resolves it against the host root and drops any
     * path segment of the base URL. The other calls here resolve relative to the base URL.
     */
    @GET("/clock/clockin")
    suspend fun clockIn(): BaseList<String>

    @FormUrlEncoded
    @POST("clock/apply")
    suspend fun applyClock(@Field("shares") shares: Int): BaseList<String>


    /**
     * 早起打卡邀请好友
     */
    @GET("clock/invite_poster")
    suspend fun getInvitePoster(): ShareAppBannerImage

    /**
     * 采蜜排名
     */
    @GET("clock/ranking_list")
    suspend fun getRankingList(): Base<EarlyRaking>


    /**
     * 获取我的打卡信息
     */
    @GET("clock/clock_info")
    suspend fun getClockInfo(): Base<EarlyClockWeight>
}

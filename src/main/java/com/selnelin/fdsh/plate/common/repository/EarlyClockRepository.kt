/*
 * Fetches and submits early clock-in data through the EarlyClockApi service, one suspend method
 * per remote call. Each method switches to Dispatchers.IO, starts the API call in an async child
 * and awaits it, so callers on the main thread are not blocked. The methods share only the lazily
 * created api instance and need no particular call order.
 */
package com.selnelin.fdsh.plate.common.repository

import com.selnelin.fdsh.base.CallAwait
import com.selnelin.fdsh.entity.Base
import com.selnelin.fdsh.entity.BaseList
import com.selnelin.fdsh.entity.ShareAppBannerImage
import com.selnelin.fdsh.entity.tool.EarlyClockWeight
import com.selnelin.fdsh.entity.tool.EarlyIndexClock
import com.selnelin.fdsh.entity.tool.EarlyRaking
import com.selnelin.fdsh.entity.tool.EarlyRecord
import com.selnelin.fdsh.entity.tool.EarlyRecordList
import com.selnelin.fdsh.network.HttpClientManager
import com.selnelin.fdsh.network.api.EarlyClockApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class EarlyClockRepository : CallAwait() {

    /**
     * Built on first access through the HttpClientManager singleton, and the default lazy delegate
     * is synchronized, so concurrent first calls still create a single service.
     */
    private val api: EarlyClockApi by lazy {
        HttpClientManager.getInstance().createService(EarlyClockApi::class.java)
    }

    /**
     * The shares value goes unchanged to api.applyClock as its only argument.
     */
    suspend fun applyClock(shares: Int): BaseList<String> {
        return withContext(Dispatchers.IO) {
            // The async child inherits the IO dispatcher, and if the API call throws, await
            // rethrows it and withContext passes it to the caller.
            val data = async {
                api.applyClock(shares)
            }
            data.await()
        }
    }

    suspend fun clockin(): BaseList<String> {
        return withContext(Dispatchers.IO) {
            val data = async {
                api.clockIn()
            }
            data.await()
        }
    }

    suspend fun getClockIndexMsg(): Base<EarlyIndexClock> {
        return withContext(Dispatchers.IO) {
            val data = async {
                api.getClockIndexMsg()
            }
            data.await()
        }
    }

    suspend fun getClockInfo(): Base<EarlyClockWeight> {
        return withContext(Dispatchers.IO) {
            val data = async {
                api.getClockInfo()
            }
            data.await()
        }
    }

    suspend fun getClockLog(): Base<EarlyRecord> {
        return withContext(Dispatchers.IO) {
            val data = async {
                api.getMyClockLog()
            }
            data.await()
        }
    }

    suspend fun getClockLogList(): Base<EarlyRecordList> {
        return withContext(Dispatchers.IO) {
            val data = async {
                api.getClockLogList()
            }
            data.await()
        }
    }

    suspend fun getEarlyRanking(): Base<EarlyRaking> {
        return withContext(Dispatchers.IO) {
            val data = async {
                api.getRankingList()
            }
            data.await()
        }
    }

    /**
     * Unlike the other methods, this returns the ShareAppBannerImage directly rather than wrapped
     * in Base.
     */
    suspend fun getInvitePoster():ShareAppBannerImage {
        return withContext(Dispatchers.IO) {
            val data = async {
                api.getInvitePoster()
            }
            data.await()
        }
    }

}

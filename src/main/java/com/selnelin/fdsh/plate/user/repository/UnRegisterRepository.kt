/*
 * Gathers unregister-related data from UserKtApi for callers running in coroutines. getMergeData
 * starts twelve requests at once on the IO dispatcher through the top-level helpers and extension
 * functions below, and packs the data of each response into MergeData by position. getListData
 * instead builds sixteen call objects and awaits them one by one through awaitBaseResponse, which
 * it inherits from CallAwait. Every request goes through the lazily built api property, which is
 * internal so the helpers outside the class can reach it.
 */
package com.selnelin.fdsh.plate.user.repository

import com.selnelin.fdsh.base.CallAwait
import com.selnelin.fdsh.entity.Base
import com.selnelin.fdsh.entity.ExplainBean
import com.selnelin.fdsh.entity.UnRegisterData
import com.selnelin.fdsh.network.api.UserKtApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class UnRegisterRepository : CallAwait() {

    /**
     * lazy with only an initializer uses synchronized mode, so the concurrent requests in
     * getMergeData share one instance built on first access.
     */
    internal val api: UserKtApi by lazy(ApiInitializer)

    /**
     * Each async starts at once inside the withContext scope, so all twelve requests overlap; if
     * one fails, the scope cancels the rest and withContext rethrows that failure to the caller.
     */
    suspend fun getMergeData(): MergeData = withContext(Dispatchers.IO) {
        val mergeData1 = async { fetchMergeExplain1(this@UnRegisterRepository) }
        val mergeData2 = async { fetchMergeList2(this@UnRegisterRepository) }
        val mergeData3 = async { fetchMergeExplain3(this@UnRegisterRepository) }
        val mergeData4 = async { fetchMergeList4(this@UnRegisterRepository) }
        val mergeData5 = async { this@UnRegisterRepository.mergeExpData5() }
        val mergeData6 = async { this@UnRegisterRepository.mergeListData6() }
        val mergeData7 = async { this@UnRegisterRepository.mergeExpData7() }
        val mergeData8 = async { this@UnRegisterRepository.mergeListData8() }
        val mergeData9 = async { this@UnRegisterRepository.mergeExpData9() }
        val mergeData10 = async { fetchMergeList10(this@UnRegisterRepository) }
        val mergeData11 = async { fetchMergeExplain11(this@UnRegisterRepository) }
        val mergeData12 = async { fetchMergeList12(this@UnRegisterRepository) }

        // Awaiting in order only fixes the order of results; the requests still overlap. MergeData
        // argument n holds the data of request n: odd positions come from getCancelExplain and
        // even positions from getUnregisterData.
        MergeData(
            mergeData1.await().data,
            mergeData2.await().data,
            mergeData3.await().data,
            mergeData4.await().data,
            mergeData5.await().data,
            mergeData6.await().data,
            mergeData7.await().data,
            mergeData8.await().data,
            mergeData9.await().data,
            mergeData10.await().data,
            mergeData11.await().data,
            mergeData12.await().data
        )
    }

    suspend fun getBalanceData(): Base<List<UnRegisterData>> = withContext(Dispatchers.IO) {
        // The async is awaited as soon as it starts, so this runs the single request and returns
        // its Base unchanged.
        async { fetchBalanceData(this@UnRegisterRepository) }.await()
    }

    suspend fun getExpData(): Base<ExplainBean> = withContext(Dispatchers.IO) {
        async { fetchExpData(this@UnRegisterRepository) }.await()
    }

    suspend fun getListData(): List<Base<ExplainBean>> = withContext(Dispatchers.IO) {
        // All calls are created first, then awaited one after another in order
        val call1 = api.getCancelExplainCall()
        // Odd-numbered calls come from getCancelExplainCall and even-numbered ones from
        // getCancelExplain1Call, so index 0 of the result holds the first endpoint's response,
        // index 1 the second's, and so on alternately.
        val call2 = api.getCancelExplain1Call()
        val call3 = api.getCancelExplainCall()
        val call4 = api.getCancelExplain1Call()
        val call5 = api.getCancelExplainCall()
        val call6 = api.getCancelExplain1Call()
        val call7 = api.getCancelExplainCall()
        val call8 = api.getCancelExplain1Call()
        val call9 = api.getCancelExplainCall()
        val call10 = api.getCancelExplain1Call()
        val call11 = api.getCancelExplainCall()
        val call12 = api.getCancelExplain1Call()
        val call13 = api.getCancelExplainCall()
        val call14 = api.getCancelExplain1Call()
        val call15 = api.getCancelExplainCall()
        val call16 = api.getCancelExplain1Call()

        // Each awaitBaseResponse suspends until its call finishes before the next one is awaited;
        // if one throws, the list is never built and the later calls are not awaited here.
        listOf<Base<ExplainBean>>(
            call1.awaitBaseResponse(),
            call2.awaitBaseResponse(),
            call3.awaitBaseResponse(),
            call4.awaitBaseResponse(),
            call5.awaitBaseResponse(),
            call6.awaitBaseResponse(),
            call7.awaitBaseResponse(),
            call8.awaitBaseResponse(),
            call9.awaitBaseResponse(),
            call10.awaitBaseResponse(),
            call11.awaitBaseResponse(),
            call12.awaitBaseResponse(),
            call13.awaitBaseResponse(),
            call14.awaitBaseResponse(),
            call15.awaitBaseResponse(),
            call16.awaitBaseResponse()
        )
    }
}

/**
 * The !! turns a null response into a NullPointerException, which inside getMergeData cancels the
 * sibling requests.
 */
suspend fun fetchMergeExplain1(repo: UnRegisterRepository): Base<ExplainBean> {
    return repo.api.getCancelExplain()!!
}

/**
 * The Base is returned as is; getMergeData reads only its data field.
 */
suspend fun fetchMergeList2(repo: UnRegisterRepository): Base<List<UnRegisterData>> {
    return repo.api.getUnregisterData()
}

suspend fun fetchMergeExplain3(repo: UnRegisterRepository): Base<ExplainBean> {
    return repo.api.getCancelExplain()!!
}

suspend fun fetchMergeList4(repo: UnRegisterRepository): Base<List<UnRegisterData>> {
    return repo.api.getUnregisterData()
}

/**
 * This extension makes the same request as fetchMergeExplain1, but reaches api through the
 * receiver instead of a parameter.
 */
suspend fun UnRegisterRepository.mergeExpData5(): Base<ExplainBean> {
    return api.getCancelExplain()!!
}

suspend fun UnRegisterRepository.mergeListData6(): Base<List<UnRegisterData>> {
    return api.getUnregisterData()
}

suspend fun UnRegisterRepository.mergeExpData7(): Base<ExplainBean> {
    return api.getCancelExplain()!!
}

suspend fun UnRegisterRepository.mergeListData8(): Base<List<UnRegisterData>> {
    return api.getUnregisterData()
}

suspend fun UnRegisterRepository.mergeExpData9(): Base<ExplainBean> {
    return api.getCancelExplain()!!
}

suspend fun fetchMergeList10(repo: UnRegisterRepository): Base<List<UnRegisterData>> {
    return repo.api.getUnregisterData()
}

/**
 * As with the other explain helpers, a null response throws here instead of reaching MergeData.
 */
suspend fun fetchMergeExplain11(repo: UnRegisterRepository): Base<ExplainBean> {
    return repo.api.getCancelExplain()!!
}

suspend fun fetchMergeList12(repo: UnRegisterRepository): Base<List<UnRegisterData>> {
    return repo.api.getUnregisterData()
}

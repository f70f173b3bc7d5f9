/*
 * Reports sharing, click and task statistics to the server through CommonKtApi, running each
 * request on the IO dispatcher and suspending until it returns. For a share, the id is joined with
 * the server's current time, Base64-encoded, reversed and mixed with random characters before it
 * is submitted with the tables value.
 */
package com.selnelin.fdsh.plate.common.repository

import android.util.Base64
import com.selnelin.fdsh.base.CallAwait
import com.selnelin.fdsh.ext.LogUtils
import com.selnelin.fdsh.network.HttpClientManager
import com.selnelin.fdsh.network.api.CommonKtApi
import java.util.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class StatisticsRepository : CallAwait() {
    private val api by lazy {
        HttpClientManager.getInstance().createService(CommonKtApi::class.java)
    }

    private val characters = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz1234567890"
    /**
     * Builds a string of the given length in which each character is picked independently by
     * random.nextInt over the whole alphabet; a length of 0 gives an empty string.
     */
    private fun randomString(random: Random, characters: String, length: Int): String {
        return CharArray(length) {
            (characters[random.nextInt(characters.length)])
        }.joinToString(separator = "")
    }

    // Puts a random character after each piece of the string, dropping the leading one
    private fun insert(string: String): String {
        val split = string.split("".toRegex())
        val stringBuilder = StringBuilder()
        for (i in split) {
            stringBuilder.append(i + randomString(Random(), characters, 1))
        }
        return stringBuilder.toString().substring(1)
    }

    suspend fun shareStatistics(id: String, tables: String) = withContext(Dispatchers.IO) {

        // The encoded value uses the server's time rather than the device clock, so this request
        // has to finish before encoding can start.
        val serverTime = api.getServerTime()
        val encodeToString =
            Base64.encodeToString(
                (id + "_${serverTime.data.time}").toByteArray(),
                Base64.DEFAULT
            )
        val stringBuffer = StringBuffer(encodeToString)
        val reverse = stringBuffer.reverse().toString()
        // Base64.DEFAULT ends its output with a newline, and reversing moves it to the front, so
        // trim strips it before the random characters are interleaved.
        val strings = insert(reverse.trim())
        LogUtils.log(strings, "StatisticsRepositoryKT")

        async {
            api.submitSchoolShare(id, strings, tables)
        }.await()
    }

    suspend fun statisticsClick(type: String, id: String) = withContext(Dispatchers.IO) {

        async {
            api.reportClickStatistics(type, id)
        }.await()
    }

    suspend fun statisticsTask(task: String) = withContext(Dispatchers.IO) {

        async {
            api.reportTaskStep(task)
        }.await()
    }


}

package com.selnelin.fdsh.helper

import com.google.gson.Gson

/**
 * The app's one Gson. Java reads it as GsonHolder.Instance.getGson() (or INSTANCE / Companion),
 * Kotlin as GsonHolder.getGson() or GsonHolder.Instance.gson.
 */
class GsonHolder private constructor() {

    val gson: Gson
        get() = GSON

    companion object {
        private val GSON = Gson()

        @JvmField
        val Instance = GsonHolder()

        @JvmField
        val INSTANCE = Instance

        fun getGson(): Gson = GSON
    }
}

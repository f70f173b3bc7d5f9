/*
 * Wraps MMKV key-value storage behind typed getters and a put that picks the encoder from the
 * value's type. Four stores are opened when the object is first accessed, but every method here
 * reads and writes only defaultStore, so nothing written through these methods reaches the object,
 * string or settings stores.
 */
package com.selnelin.fdsh.utils

import android.os.Parcelable
import com.tencent.mmkv.MMKV

object MmkvStore {
    /**
     * The fields are nullable vars, so each method uses safe calls and returns null or false when
     * the store is null instead of throwing.
     */
    var defaultStore: MMKV? = MMKV.defaultMMKV()
    var objectStore: MMKV? = MMKV.mmkvWithID("object_data")
    var stringStore: MMKV? = MMKV.mmkvWithID("string_data")
    var settingsStore: MMKV? = MMKV.mmkvWithID("settings_data")

    /**
     * A null set is ignored, which leaves any earlier value under key in place.
     */
    fun putStringSet(key: String, value: Set<String>?) {
        if (value == null) return
        this.defaultStore?.encode(key, value)
    }

    /**
     * A missing key comes back as the default passed to MMKV: an empty set, 0f, false, 0, 0.0 or
     * an empty string. A stored zero therefore cannot be told apart from an absent key.
     */
    fun getStringSet(key: String): Set<String>? {
        return this.defaultStore?.decodeStringSet(key, emptySet())
    }

    fun getFloat(key: String): Float? {
        return this.defaultStore?.decodeFloat(key, 0f)
    }

    fun getBoolean(key: String): Boolean? {
        return this.defaultStore?.decodeBool(key, false)
    }

    fun getInt(key: String): Int? {
        return this.defaultStore?.decodeInt(key, 0)
    }

    fun getLong(key: String): Long? {
        return this.defaultStore?.decodeLong(key, 0)
    }

    fun getDouble(key: String): Double? {
        return this.defaultStore?.decodeDouble(key, 0.0)
    }

    fun getString(key: String): String? {
        return this.defaultStore?.decodeString(key, "")
    }

    fun getBytes(key: String): ByteArray? {
        return this.defaultStore?.decodeBytes(key)
    }

    fun <T : Parcelable> getParcelable(key: String, tClass: Class<T>): T? {
        return this.defaultStore?.decodeParcelable(key, tClass)
    }

    /**
     * Chooses the MMKV encode overload from the runtime type of value. A null value or any other
     * type, such as a List, returns false without writing anything.
     */
    fun put(key: String, value: Any?): Boolean {
        return when (value) {
            is String -> this.defaultStore?.encode(key as String?, value as String?) ?: false
            is Float -> this.defaultStore?.encode(key as String?, value as Float) ?: false
            is Boolean -> this.defaultStore?.encode(key as String?, value as Boolean) ?: false
            is Int -> this.defaultStore?.encode(key as String?, value as Int) ?: false
            is Long -> this.defaultStore?.encode(key as String?, value as Long) ?: false
            is Double -> this.defaultStore?.encode(key as String?, value as Double) ?: false
            is ByteArray -> this.defaultStore?.encode(key as String?, value as ByteArray?) ?: false
            else -> false
        }
    }

    fun <T : Parcelable> putParcelable(key: String, value: T?): Boolean {
        return if (value == null) false else this.defaultStore?.encode(key as String?, value as T?) ?: false
    }

    fun remove(key: String) {
        this.defaultStore?.removeValueForKey(key)
    }

    fun clearAll() {
        this.defaultStore?.clearAll()
    }
}

/*
 * Stores one boolean flag in private shared preferences and exposes it to other components through
 * a content URI. onCreate must run first, because it opens the preferences file, registers the
 * agreement path with the matcher and caches the resolver, and insert and query all rely on these.
 * insert writes the flag from the given values and notifies observers of the URI. query reads the
 * flag back as a one-row, one-column cursor. update, delete and getType do nothing.
 */
package com.selnelin.fdsh

import android.content.ContentProvider
import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.content.SharedPreferences
import android.content.UriMatcher
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri

class SDKInitFlagProvider : ContentProvider() {

    companion object {
        const val AUTHORITY = "com.selnelin.fdsh.SDKInitFlagProvider"
        const val MATCH_AGREEMENT = 1
        const val AGREEMENT_PATH = "agreement"
        const val AGREEMENT_VALUE_KEY = "agreement_value"
    }

    private val uriMatcher = UriMatcher(UriMatcher.NO_MATCH)

    private lateinit var sharedPreferences: SharedPreferences

    private lateinit var contentResolver: ContentResolver

    /**
     * When values are null, nothing is written. When the URI does not match, the editor is still
     * applied with no changes. In both cases the URI passed in is returned unchanged.
     */
    override fun insert(uri: Uri, values: ContentValues?): Uri {
        values?.let {
            val editor = sharedPreferences.edit()
            when (uriMatcher.match(uri)) {
                MATCH_AGREEMENT -> {
                    val agreementValue =
                        values.getAsBoolean(AGREEMENT_VALUE_KEY)
                    editor.putBoolean("string_show_agreement", agreementValue)
                    // Because the notification sits inside the match branch, only writes to the
                    // agreement URI reach observers.
                    contentResolver.notifyChange(uri, null)
                }
            }
            editor.apply()
        }
        return uri
    }

    override fun onCreate(): Boolean {
        context?.let {
            sharedPreferences =
                it.getSharedPreferences("string_data", Context.MODE_PRIVATE)
            uriMatcher.addURI(AUTHORITY, AGREEMENT_PATH, MATCH_AGREEMENT)
            contentResolver = it.contentResolver
        }
        return false
    }

    override fun query(
        uri: Uri,
        projection: Array<out String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        sortOrder: String?
    ): Cursor? {
        when (uriMatcher.match(uri)) {
            MATCH_AGREEMENT -> {
                // The flag is stored as a boolean but returned as the text "true" or "false", so
                // readers must parse the column. A flag that was never set reads as "false".
                val agreementValue =
                    sharedPreferences.getBoolean("string_show_agreement", false).toString()
                // 创建MatrixCursor并添加数据
                val cursor = MatrixCursor(arrayOf(AGREEMENT_VALUE_KEY))
                cursor.addRow(arrayOf<Any>(agreementValue))
                return cursor
            }
        }
        // Any URI other than the agreement path gets no cursor.
        return null
    }

    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<out String>?
    ): Int {
        return 0
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int {
        return 0
    }

    override fun getType(uri: Uri): String? {
        return null
    }
}

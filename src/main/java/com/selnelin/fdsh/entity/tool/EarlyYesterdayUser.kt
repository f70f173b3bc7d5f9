/*
 * Describes one listed user; every field is nullable and defaults to empty.
 */
package com.selnelin.fdsh.entity.tool

data class EarlyYesterdayUser(

    val sid: String? = "",

    val settlement: String? = "",

    val headimgurl: String? = "",

    val color: ArrayList<String>? = ArrayList(),

    )

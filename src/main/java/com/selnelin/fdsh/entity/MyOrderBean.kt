/*
 * Wraps a mutable MyOrderChild list and a min_id, both defaulting empty.
 */
package com.selnelin.fdsh.entity

data class MyOrderBean(
    val list: MutableList<MyOrderChild>?=ArrayList(),
    var min_id: String? = ""
)

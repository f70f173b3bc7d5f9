/*
 * Pairs an Android resource id with a name.
 */
package com.selnelin.fdsh.entity

/**
 * Both fields are required and non-null.
 */
data class CheckTitleNewPopupBean(
        val resId: Int,
        val name: String
)

/*
 * Wraps a mutable list of ShareAppPostersChild entries, which starts empty.
 */
package com.selnelin.fdsh.entity

data class ShareAppPosters(
    val list: MutableList<ShareAppPostersChild> = mutableListOf()
)

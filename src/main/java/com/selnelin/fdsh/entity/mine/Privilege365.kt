/*
 * Requires switch, image, album and text with no defaults; only function and banner may be null.
 */
package com.selnelin.fdsh.entity.mine

import com.selnelin.fdsh.entity.Function

data class Privilege365(
    val switch: Int,
    val image: String,
    val album: List<String>,
    val text: String,
    val function : Function?,
    val banner: List<Function>?
)

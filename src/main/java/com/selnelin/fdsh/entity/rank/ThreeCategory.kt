/*
 * Leaf category entry whose selection flag and platform type can change after creation.
 */
package com.selnelin.fdsh.entity.rank

data class ThreeCategory(
    val name: String,
    val cid: String,
    var isSelected:Boolean?,
    var platformType:String?
)

/*
 * Category that groups its ThreeCategory children and has a changeable selection flag and platform
 * type.
 */
package com.selnelin.fdsh.entity.rank

data class TwoCategory(
    val name: String,
    val sort:String,
    val cid:List<ThreeCategory>?,
    var isSelected:Boolean?,
    var platformType:String?
)

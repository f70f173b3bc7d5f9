/*
 * Pairs an integer weight, default zero, with a selection flag that starts false.
 */
package com.selnelin.fdsh.entity.tool

data class EarlyWeight(
    var isSelected:Boolean=false,
    var weightNumber:Int=0
)

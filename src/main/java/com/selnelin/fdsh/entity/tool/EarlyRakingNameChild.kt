/*
 * Pairs a nullable name with a selection flag; both start unselected and empty.
 */
package com.selnelin.fdsh.entity.tool

data class EarlyRakingNameChild(
    var isSeleted:Boolean=false,
    var name:String?=""
)

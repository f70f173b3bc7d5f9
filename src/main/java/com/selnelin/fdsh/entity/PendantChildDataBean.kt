/*
 * Holds one pendant option's id, image, name and selection flag.
 */
package com.selnelin.fdsh.entity

data class PendantChildDataBean (
    var id : String? = "",
    var image : String? = "",
    var name : String? = "",
    var isSelect : Boolean = false
)

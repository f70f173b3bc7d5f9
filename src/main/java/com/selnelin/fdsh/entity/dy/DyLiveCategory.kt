/*
 * Holds one live category and whether it is selected, unselected by default.
 */
package com.selnelin.fdsh.entity.dy

data class DyLiveCategory (
    var isSelected : Boolean = false,
    var id :String? ="",
    var name :String? =""
)

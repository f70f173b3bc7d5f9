/*
 * Parcelize generates the Parcelable code for this selectable option; change_type and name are
 * nullable but default to empty strings.
 */
package com.selnelin.fdsh.entity.mine

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ChangeLinkTypeData(
        var select: Boolean = false,
        var change_type: String? = "",
        var name: String? = "",
        var desc: String =""
): Parcelable {
}

/*
 * Parcelable holder of nullable auth status, image, URL and click Function.
 */
package com.selnelin.fdsh.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CommonAuth(
    val auth_status: Int?,
    val image: String?,
    val click: Function?,
    val auth_url: String?
) : Parcelable {

}

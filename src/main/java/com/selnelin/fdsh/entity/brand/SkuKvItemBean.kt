/*
 * One named field with mutable isCheck and isInventory flags, both starting false.
 */
package com.selnelin.fdsh.entity.brand

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SkuKvItemBean(var fieldName:String?="",var isCheck:Boolean=false,var isInventory:Boolean=false): Parcelable

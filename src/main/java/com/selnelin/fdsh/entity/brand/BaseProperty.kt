/*
 * Holds one named attribute and its value as a Parcelable pair, both defaulting to empty strings.
 */
package com.selnelin.fdsh.entity.brand

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BaseProperty(
    /**
     *属性名称
     */
    val attributeName:String? = "",
    /**
     *属性值
     */
    val attributeValue:String? = "",
):Parcelable

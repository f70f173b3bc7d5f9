/*
 * Parcelable size pair whose name and value both default to empty text.
 */
package com.selnelin.fdsh.entity.brand

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class MeasureProperty(
    val attributeName: String? = "", // 尺码类别
    val attributeValue: String? = "", // 尺码大小
) : Parcelable

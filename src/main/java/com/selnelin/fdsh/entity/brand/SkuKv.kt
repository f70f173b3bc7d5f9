/*
 * Holds an SKU name and its list of content strings, which defaults to an empty list and can be
 * passed between Android components as a Parcelable.
 */
package com.selnelin.fdsh.entity.brand

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SkuKv(
    val sku_content: List<String>? = mutableListOf(),
    val sku_name: String? = "",
) : Parcelable

/*
 * Pairs an SKU name with its raw content strings and a parallel list of item beans; all three
 * fields are mutable and start empty rather than null.
 */
package com.selnelin.fdsh.entity.brand

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SkuKvChildBean(
    var sku_name: String? = "",
    var sku_content: ArrayList<String>? =arrayListOf(),
    var sku_handle_content: ArrayList<SkuKvItemBean>? = arrayListOf(),
) : Parcelable

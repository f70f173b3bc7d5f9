/*
 * Read-only Parcelable SKU record with the same fields as SkuChildBean except amount, and an
 * immutable attributeValue list.
 */
package com.selnelin.fdsh.entity.brand

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class SkuId(val attributeValue: List<String>? = ArrayList(),
                 val leftStoreNum: Int? =0,
                 val skuId: String? = "",
                 val sku_value: String? = "") : Parcelable

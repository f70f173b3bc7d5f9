/*
 * Parcelable SKU entry with a stock count and attribute values; @Parcelize generates its Parcel
 * read and write code.
 */
package com.selnelin.fdsh.entity.brand

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class SkuChildBean(
        var sku_value:String?="",
        var skuId:String? ="",
        var leftStoreNum:Int?=0,
        var amount:String?="",
        var attributeValue:MutableList<String>?=ArrayList()):Parcelable

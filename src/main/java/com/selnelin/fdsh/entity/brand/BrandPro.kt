/*
 * Holds one record of brand listing data as a parcelable value, so it can be passed between
 * Android components. Every field is nullable and has a default, so a partly filled instance is
 * valid. Only activityId, productId and goods_label are var and can be reassigned after
 * construction; the rest are fixed once built.
 */
package com.selnelin.fdsh.entity.brand

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel writing and reading code from the primary constructor, so each
 * nested element type must itself be parcelable. Because every parameter has a default, Kotlin
 * also emits a no-argument constructor. Each list default builds a new ArrayList per instance, so
 * instances never share a default list.
 */
@Parcelize
data class BrandPro(
    val activity: Activity? = null,
    var activityId: String? = "",
    val baseProperties: List<BaseProperty>? = ArrayList(),
    val brand: String? = "",
    val brandSizeUrl: String? = "",
    val brandUrl: String? = "",
    val category: String? = "",
    val categoryCode: String? = "",
    val color: String? = "",
    val description: String? = "",
    val discount: String? = "",
    val isExchangeRefundGoods: Int? = 0,
    val live_id: String? = "",
    val measureProperties: List<MeasureProperty>? = ArrayList(),
    val name: String? = "",
    val picture: List<String>? = ArrayList(),
    val pinlei1: String? = "",
    val pinlei1name: String? = "",
    val pinlei2: String? = "",
    val pinlei2name: String? = "",
    val price: String? = "",
    var productId: String? = "",
    val productMateria: List<Materia>? = ArrayList(),
    val productNum: String? = "",
    val product_id: String? = "",
    val profit: String? = "",
    val promoTags: List<Promot>? = ArrayList(),
    val refundInsurance: Boolean? = false,
    val share_money: String? = "",
    val sku_ids: List<SkuChildBean>? = ArrayList(),
    val sku_kv: ArrayList<SkuKvChildBean>? = ArrayList(),
    val styleNo: String? = "",
    val supportExchange: Int? = 0,
    val tagPrice: String? = "",
    val videoCoverUrl: String? = "",
    val videoUrl: String? = "",
    val volume: String? = "",
    val weight: String? = "",
    var goods_label: List<String>? = ArrayList()
) : Parcelable

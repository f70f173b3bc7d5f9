/*
 * Holds one product with its SKU lists; unlike SkuChildBean, it is not Parcelable.
 */
package com.selnelin.fdsh.entity.brand

/**
 * Every field is nullable; amount starts at "1", and both lists start empty.
 */
data class SkuBean(
var live_Id:String?="",
var product_Id:String?="",
var picture:String?="",
var name:String?="",
var price:String?="",
var tagPrice:String?="",
var amount:String?="1",
var discount:String?="",
var maxNumber:String?="",//最多购买数
var sku_ids:List<SkuChildBean>?=ArrayList(),
var sku_kv:ArrayList<SkuKvChildBean>?=ArrayList(),
var id:String?="",
var sku_value :String? ="",
)

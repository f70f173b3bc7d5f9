/*
 * Read-only holder for a brand listing: banners, brand details, category, timestamps and notices,
 * compared by value across all fields.
 */
package com.selnelin.fdsh.entity.brand

/**
 * Only description and label may be omitted, defaulting to null; notice accepts null but must
 * still be passed.
 */
data class MPlaceBean(
    val active_model: Int, // 是否开启商品分享赚金 展示
    val aftersale_end_time: String,
    val banner: List<String>,
    val banner_number: Int,
    val brand: String, // 品牌
    val brand_logo_url: String, // 品牌logo
    val category: String,
    val category_id: String,
    val content: String, // 品牌简介
    val created_at: String,
    val deliver_time: String,  // 预计发货
    val description: String? = null, // 资质声明
    val end_date: Long,
    val id: Int,
    val label: List<String>? = null,
    val live_id: String,
    val name: String, // 标题
    val notice: List<String>?, // 平台须知
    val now_time: Long,
    val preview_information: String,
    val start_date: Long,
    val statement_by_day: String, // 日间陈述
    val updated_at: String
)

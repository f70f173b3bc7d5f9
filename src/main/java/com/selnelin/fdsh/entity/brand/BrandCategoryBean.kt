/*
 * Holds one brand category record; every text field is nullable and defaults to an empty string.
 */
package com.selnelin.fdsh.entity.brand

/**
 * Only id is read-only; isSelected alone is non-nullable, starting false.
 */
data class BrandCategoryBean(
    val id: String? = "",
    var name: String? = "",
    var sort: String? = "",
    var category_id: String? = "",
    var created_at: String? = "",
    var updated_at: String? = "",
    var bgStyle: Int? = 0,
    var isSelected: Boolean = false,
    var activity_count: String? = ""
)

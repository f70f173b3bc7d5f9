/*
 * Holds one brand content entry whose text fields default to empty strings.
 */
package com.selnelin.fdsh.entity.brand

/**
 * Both label lists default to empty ArrayLists, but any mutable field may be set to null.
 */
data class BrandContentBean(
    var id: String? = "",
    var live_id: String? = "",
    var image: String? = "",
    var name: String? = "",
    var description: String? = "",
    var brand: String? = "",
    var brand_logo_url: String? = "",
    var brand_label: List<String>? = arrayListOf(),
    var label: List<String>? = arrayListOf()
)

/*
 * Category with nullable name and id and a mutable selection flag.
 */
package com.selnelin.fdsh.entity.ks

data class KsCategory(var isSelected: Boolean = false, val cat_name: String?, val cat_id: Int?)

/*
 * Parcelable group with an id, name, image and SearchHotItem list.
 */
package com.selnelin.fdsh.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Only id has a default; the other three must be passed.
 */
@Parcelize
data class SearchHotBean(
    val id: String? = "",
    val name: String?,
    val image: String?,
    val list: List<SearchHotItem>?,
) : Parcelable

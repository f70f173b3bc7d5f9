package com.selnelin.fdsh.entity.dy

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 商品分类标签
 */
@Parcelize
data class DyGoodsTabBean(
    val id: String? = "",
    val level: Int? = 0,
    val name: String? = ""
) : Parcelable

package com.selnelin.fdsh.plate.common

import android.content.Context
import com.selnelin.fdsh.entity.GoodsItem

/**
 * Opens the goods detail screen (MultiProdActivity) for a goods card; callers use it directly or
 * through [instance].
 */
object GoodsDetailNavigator {
    @JvmField
    val instance = this

    fun openGoodsDetail(context: Context, item: GoodsItem?) {
        GoodsControlHelper.openMultiProdActivity(context, item)
    }
}

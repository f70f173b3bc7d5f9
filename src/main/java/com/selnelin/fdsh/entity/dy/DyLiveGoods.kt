/*
 * Holds one page of live goods, starting at page "1" with no products.
 */
package com.selnelin.fdsh.entity.dy

import com.selnelin.fdsh.entity.GoodsItem

data class DyLiveGoods (
    var page_no :String?="1",
    val product_count :String?="",
    var products :ArrayList<GoodsItem> = ArrayList()
)

package com.selnelin.fdsh.plate.common.activity

import com.selnelin.fdsh.entity.GoodsItem
import com.selnelin.fdsh.plate.common.GoodsControlHelper
import n7.a_2

/**
 * 商品标题图片
 *
 * @param item 商品信息
 */
class SetTitleItemImageAlt(private val item: GoodsItem) : (a_2) -> Unit {
    /**
     * The calls are the same as in SetTitleItemImage; only the item passed in differs.
     */
    override fun invoke(tag: a_2) {
        tag.c0(GoodsControlHelper.getGoodsIconRes(item))
        tag.k0(10)
    }
}

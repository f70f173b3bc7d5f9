package com.selnelin.fdsh.plate.common.activity

import com.selnelin.fdsh.entity.GoodsItem
import com.selnelin.fdsh.plate.common.GoodsControlHelper
import n7.a_2

/**
 * 商品标题图片
 *
 * @param item 商品信息
 */
class SetTitleItemImage(private val item: GoodsItem) : (a_2) -> Unit {
    /**
     * The icon depends on the item through getGoodsIconRes. The calls are the same as in
     * SetTitleItemImageAlt.
     */
    override fun invoke(tag: a_2) {
        tag.c0(GoodsControlHelper.getGoodsIconRes(item))
        tag.k0(10)
    }
}

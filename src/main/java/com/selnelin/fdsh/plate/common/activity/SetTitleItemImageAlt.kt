/*
 * Applies the same tag setup as SetTitleItemImage: the icon from
 * GoodsControlHelper.getGoodsIconRes for the item and a right margin of 10.
 */
package com.selnelin.fdsh.plate.common.activity

import com.selnelin.fdsh.entity.GoodsItem
import com.selnelin.fdsh.plate.common.GoodsControlHelper
import com.view.text.config.TagConfig

/**
 * 商品标题图片
 *
 * @param item 商品信息
 */
class SetTitleItemImageAlt(private val item: GoodsItem) : (TagConfig) -> Unit {
    override fun invoke(tag: TagConfig) {
        tag.imageResource = GoodsControlHelper.getGoodsIconRes(item)
        tag.marginRight = 10
    }
}

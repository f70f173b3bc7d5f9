/*
 * Configures a title tag to show the icon that GoodsControlHelper.getGoodsIconRes picks for the
 * given item, with a right margin of 10.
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
class SetTitleItemImage(private val item: GoodsItem) : (TagConfig) -> Unit {
    override fun invoke(tag: TagConfig) {
        tag.imageResource = GoodsControlHelper.getGoodsIconRes(item)
        tag.marginRight = 10
    }
}

/*
 * Binds a single goods image row from a GoodsItem. The image loads with centre cropping. A tap
 * logs a tracking event with the item's saleId and name, then dispatches the fixed function code
 * "B11016" with a model whose keyword is the goods URL.
 */
package com.selnelin.fdsh.plate.home2.adapter.provider

import android.view.View
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selnelin.fdsh.R
import com.selnelin.fdsh.common.FunctionDispatcher
import com.selnelin.fdsh.entity.Function
import com.selnelin.fdsh.entity.GoodsItem
import com.selnelin.fdsh.ext.placeholderOptions
import com.selnelin.fdsh.ext.loadPngUrl
import com.selnelin.fdsh.utils.EventTracker
import com.selnelin.fdsh.widget.imageview.RoundedImageView

class GoodsImageProvider : BaseItemProvider<GoodsItem>() {
    /**
     * This item type has to be unique among the providers registered with the same adapter.
     */
    override val itemViewType: Int = 2
    override val layoutId: Int = R.layout.holder_home_goods_image_item

    /**
     * A fresh FunctionModel is built on each tap, and the goods URL is the only field set on it.
     */
    private fun onGoodsClick(goods: GoodsItem, provider: GoodsImageProvider, view: View) {
        val functionModel = Function.FunctionModel()
        functionModel.keyword = goods.url

        EventTracker.trackEvent("main_ad_recommend",EventTracker.buildParams(goods.saleId,goods.name))
        FunctionDispatcher.getInstance().dispatchStyle(provider.context, "B11016", functionModel)
    }

    override fun convert(helper: BaseViewHolder, item: GoodsItem) {
        val image = helper.getView<RoundedImageView>(R.id.item_goods_image_iv_image)
        val url = item.newComposeImage
        // centerCrop is added to fresh placeholder options.
        image.loadPngUrl(url, placeholderOptions().centerCrop())

        // The listener is replaced on each bind, so it always refers to the item bound last.
        image.setOnClickListener {
            onGoodsClick(item, this,it)
        }
    }
}

/*
 * Binds a single goods image cell (view type 3) in a multi-type list. convert loads the item's
 * composed image with rounded corners. It then wires a click that logs an analytics event and
 * passes the item's function code and model to FunctionDispatcher.
 */
package com.selnelin.fdsh.plate.home2.adapter.provider

import android.widget.ImageView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selnelin.fdsh.R
import com.selnelin.fdsh.common.FunctionDispatcher
import com.selnelin.fdsh.entity.GoodsItem
import com.selnelin.fdsh.ext.dpToPxInt
import com.selnelin.fdsh.ext.isNotBlank
import com.selnelin.fdsh.ext.loadRoundedUrl
import com.selnelin.fdsh.ext.placeholderRgb565Options
import com.selnelin.fdsh.utils.EventTracker

class GoodsImageItemProvider : BaseItemProvider<GoodsItem>() {
    override val itemViewType: Int = 3
    override val layoutId: Int = R.layout.holder_home_goods_image_item

    override fun convert(helper: BaseViewHolder, item: GoodsItem) {
        val imageIv = helper.getView<ImageView>(R.id.item_goods_image_iv_image)
        // Corners are 5 dp converted to pixels, and center crop is added on top of the RGB565
        // placeholder options.
        imageIv.loadRoundedUrl(item.newComposeImage, 5.dpToPxInt(), placeholderRgb565Options().centerCrop())
        imageIv.setOnClickListener {
            // A click does nothing unless the code is non-blank and the model is non-null, so no
            // event is tracked for items that cannot be dispatched.
            if (item.function?.functionCode.isNotBlank() && item.function?.functionModel != null) {
                EventTracker.trackEvent(
                    "main_ad_recommend",
                    EventTracker.buildParams(
                        item.saleId, item.name
                    )
                )
                FunctionDispatcher.getInstance().dispatchStyle(
                    context,
                    item.function?.functionCode,
                    item.function?.functionModel
                )
            }
        }
    }
}

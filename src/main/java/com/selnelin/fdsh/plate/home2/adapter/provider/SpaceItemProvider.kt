/*
 * Sets the height of a spacer line view (view type 1) from the item's styleHeight.
 */
package com.selnelin.fdsh.plate.home2.adapter.provider

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selnelin.fdsh.R
import com.selnelin.fdsh.entity.HomeStyle
import com.selnelin.fdsh.ext.isNotBlank
import android.view.View

class SpaceItemProvider : BaseItemProvider<HomeStyle>() {
    override val itemViewType: Int = 1
    override val layoutId: Int = R.layout.item_home_space

    override fun convert(helper: BaseViewHolder, item: HomeStyle) {
        // styleHeight is parsed as a whole number of pixels, so "20" gives a 20 px line; a blank
        // value leaves the layout params untouched.
        if (item.styleHeight.isNotBlank()) {
            val spaceView = helper.getView<View>(R.id.space_view_line)
            val lp = spaceView.layoutParams
            lp.height =
                item.styleHeight?.toInt() ?: 0
            spaceView.layoutParams = lp
        }
    }
}

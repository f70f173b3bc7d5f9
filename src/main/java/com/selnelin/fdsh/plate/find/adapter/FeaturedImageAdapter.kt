/*
 * Loads each image URL into a NiceImageView and rounds only the corners on the outer edge of the
 * whole image group, so the set reads as one rounded block. Which corners round depends on two
 * things: the total itemCount and the item's position. Up to three images form a single row, and
 * larger counts form rows of three. Counts outside 1 to 9 match no branch, and no corner is set
 * for them.
 */
package com.selnelin.fdsh.plate.find.adapter

import com.selnelin.fdsh.R
import com.selnelin.fdsh.base.BaseRecyclerViewAdapter
import com.selnelin.fdsh.ext.loadPngUrl
import com.selnelin.fdsh.widget.imageview.NiceImageView

class FeaturedImageAdapter :
    BaseRecyclerViewAdapter<String, BaseRecyclerViewAdapter.BaseViewHolder>(R.layout.holder_featured_image_item) {

    override fun bindItem(holder: BaseViewHolder, position: Int, item: String?) {

        val iv_image = holder.getView<NiceImageView>(R.id.featured_item_iv_image)
        iv_image.loadPngUrl(item ?: "")

        // itemCount is the adapter's current list size, so every bind works from the layout of the
        // whole set, not just this image.
        when (itemCount) {
            1 -> //1图
                iv_image.setCornerRadius(8)
            2 ->
                //2图1行
                when (position) {
                    0 -> {
                        iv_image.setCornerTopLeftRadius(5)
                        iv_image.setCornerBottomLeftRadius(5)
                    }
                    1 -> {
                        iv_image.setCornerTopRightRadius(5)
                        iv_image.setCornerBottomRightRadius(5)
                    }
                }
            3 ->//3图1行
                when (position) {
                    0 -> {
                        iv_image.setCornerTopLeftRadius(5)
                        iv_image.setCornerBottomLeftRadius(5)
                    }
                    // The middle image of a row of three touches no outer corner, so its radius is
                    // cleared.
                    1 -> iv_image.setCornerRadius(0)
                    2 -> {
                        iv_image.setCornerTopRightRadius(5)
                        iv_image.setCornerBottomRightRadius(5)
                    }
                }
            4 ->//4图2行
                when (position) {
                    0 -> iv_image.setCornerTopLeftRadius(5)
                    1 -> iv_image.setCornerTopRightRadius(5)
                    2 -> iv_image.setCornerBottomLeftRadius(5)
                    3 -> iv_image.setCornerBottomRightRadius(5)
                }
            5 ->//5图2行
                when (position) {
                    // In rows of three, positions 0 and 2 close the first row and position 3 opens
                    // the second.
                    0 -> iv_image.setCornerTopLeftRadius(5)
                    2 -> iv_image.setCornerTopRightRadius(5)
                    3 -> iv_image.setCornerBottomLeftRadius(5)
                    else -> iv_image.setCornerRadius(0)
                }
            6 ->//6图2行
                when (position) {
                    0 -> iv_image.setCornerTopLeftRadius(5)
                    5 -> iv_image.setCornerBottomRightRadius(5)
                    2 -> iv_image.setCornerTopRightRadius(5)
                    3 -> iv_image.setCornerBottomLeftRadius(5)
                    else -> iv_image.setCornerRadius(0)
                }
            7,8 ->//7/8图三行
                when (position) {
                    // Positions 0, 2 and 6 are the top-left, top-right and bottom-left of three
                    // rows of three. No position in this branch gets a bottom-right corner.
                    0 -> iv_image.setCornerTopLeftRadius(5)
                    2 -> iv_image.setCornerTopRightRadius(5)
                    6 -> iv_image.setCornerBottomLeftRadius(5)
                    else -> iv_image.setCornerRadius(0)
                }
            9 ->//9图三行
                when (position) {
                    // With nine images, positions 0, 2, 6 and 8 are the four outer corners of a
                    // full three-by-three grid.
                    0 -> iv_image.setCornerTopLeftRadius(5)
                    2 -> iv_image.setCornerTopRightRadius(5)
                    6 -> iv_image.setCornerBottomLeftRadius(5)
                    8 -> iv_image.setCornerBottomRightRadius(5)
                    else -> iv_image.setCornerRadius(0)
                }
        }

    }

}

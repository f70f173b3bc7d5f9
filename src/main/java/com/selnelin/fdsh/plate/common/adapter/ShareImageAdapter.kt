/*
 * Shows share images with a check mark overlay. Each bind loads the item's URL into a rounded
 * image view and picks the check or uncheck drawable from the item's isCheck flag.
 */
package com.selnelin.fdsh.plate.common.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selnelin.fdsh.R
import com.selnelin.fdsh.entity.ShareImage
import com.selnelin.fdsh.ext.loadPngUrl
import com.selnelin.fdsh.widget.imageview.RoundedImageView

class ShareImageAdapter: BaseQuickAdapter<ShareImage, BaseViewHolder>(
    R.layout.holder_share_image_item) {

    override fun convert(holder: BaseViewHolder, item: ShareImage) {
        val imageView = holder.getView<RoundedImageView>(R.id.iv_image)
        val ivCheck = holder.getView<ImageView>(R.id.iv_check)

        // 1. 加载图片
        imageView.loadPngUrl(item.url)
        // 2. 勾选状态
        ivCheck.setImageResource(if (item.isCheck) {
            // Both branches set a drawable, so a recycled holder always shows the current item's
            // state; a new state appears only after isCheck changes and the item is rebound.
            R.drawable.ic_check
        } else {
            R.drawable.ic_uncheck
        })

    }

}

/*
 * Shows sign-in activity tiles. Every tile loads the launcher icon with rounded corners, and no
 * field of the Function item is read.
 */
package com.selnelin.fdsh.plate.home2.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selnelin.fdsh.R
import com.selnelin.fdsh.entity.Function
import com.selnelin.fdsh.ext.dpToPxInt
import com.selnelin.fdsh.ext.loadRoundedResource
import com.selnelin.fdsh.ext.placeholderRgb565Options

class SignInActivityAdapter : BaseQuickAdapter<Function, BaseViewHolder>(R.layout.holder_sign_in_activity_item) {
    override fun convert(holder: BaseViewHolder, item: Function) {
        holder.getView<ImageView>(R.id.iv_sign_in_activity_image).loadRoundedResource(
            resId = R.mipmap.ic_launcher,
            roundedDp = 10.dpToPxInt(),
            options = placeholderRgb565Options(this)
        )
    }
}

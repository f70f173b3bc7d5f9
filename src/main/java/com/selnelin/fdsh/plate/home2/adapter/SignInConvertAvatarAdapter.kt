/*
 * Shows a row of avatars, passing each String item to loadUrlLocked as an image URL.
 */
package com.selnelin.fdsh.plate.home2.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selnelin.fdsh.R
import com.selnelin.fdsh.ext.loadUrlLocked

class SignInConvertAvatarAdapter : BaseQuickAdapter<String, BaseViewHolder>(
    layoutResId = R.layout.holder_sign_in_convert_avatar_item) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.getView<ImageView>(R.id.iv_avatar_image).loadUrlLocked(item)
    }
}

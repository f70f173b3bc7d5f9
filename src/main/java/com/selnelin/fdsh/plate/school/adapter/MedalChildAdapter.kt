/*
 * Binds each medal to an image and a name label in a BaseQuickAdapter list.
 */
package com.selnelin.fdsh.plate.school.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selnelin.fdsh.R
import com.selnelin.fdsh.entity.MedalBean
import com.selnelin.fdsh.utils.GlideUtils

class MedalChildAdapter : BaseQuickAdapter<MedalBean, BaseViewHolder>(R.layout.holder_my_medal_medal_item) {

    override fun convert(holder: BaseViewHolder, item: MedalBean) {
        val imageView = holder.getView<ImageView>(R.id.my_medal_iv_medal)
        // Only status 1 shows image, and every other status value, including unknown codes, shows
        // image_not.
        GlideUtils.loadImageFast(if (item.status == 1) item.image else item.image_not, imageView)
        holder.setText(R.id.my_medal_tv_medal, item.name + "")
    }

}

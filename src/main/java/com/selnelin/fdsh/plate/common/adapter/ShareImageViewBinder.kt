/*
 * Binds ShareImage items in a multitype list: each row loads item.url with an RGB565 placeholder
 * and shows a checked or unchecked icon taken from item.isCheck. A tap on the row reports the url
 * and position, and a tap on the check icon reports only the position; the check callback defaults
 * to doing nothing. The binder never changes isCheck itself, so the caller must update the item
 * and rebind for the icon to change.
 */
package com.selnelin.fdsh.plate.common.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.selnelin.fdsh.R
import com.selnelin.fdsh.entity.ShareImage
import com.selnelin.fdsh.ext.loadPngUrl
import com.selnelin.fdsh.ext.placeholderRgb565Options
import com.selnelin.fdsh.widget.imageview.RoundedImageView

/**
 * 分享图片视图
 */
class ShareImageViewBinder(private val mCheckClickListener: (position: Int) -> Unit = {},
                           private val mItemClickListener: (url: String, position: Int) -> Unit) :
    ItemViewBinder<ShareImage, ShareImageViewBinder.ViewHolder>() {
    // The view is inflated with attachToRoot false because RecyclerView attaches item views
    // itself.
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(inflater.inflate(R.layout.item_share_image, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, item: ShareImage) {

        holder.ivImage.loadPngUrl(item.url, placeholderRgb565Options())
        holder.ivCheck.setImageResource(if (item.isCheck) R.drawable.ic_check else R.drawable.ic_uncheck)


        // 图片点击监听
        holder.itemView.setOnClickListener {
            // The position is read when the click happens, not at bind time, so it stays right
            // after items move; it can be RecyclerView.NO_POSITION (-1) while the holder is being
            // removed.
            mItemClickListener.invoke(item.url, holder.adapterPosition)
        }
        // 选中点击监听
        holder.ivCheck.setOnClickListener { mCheckClickListener.invoke(holder.adapterPosition) }
    }


    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /** 分享图片 */
        val ivImage = itemView.findViewById<RoundedImageView>(R.id.iv_image)
        /** 选中标记 */
        val ivCheck = itemView.findViewById<ImageView>(R.id.iv_check)
    }
}

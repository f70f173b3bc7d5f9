/*
 * Shows one GoodsItem as a single image row. onCreateViewHolder inflates the row and looks up its
 * ImageView once per holder, and onBindViewHolder loads the item's composeImage with rounded
 * corners and attaches a GoodsImageClickListener for that item.
 */
package com.selnelin.fdsh.plate.home2.adapter.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.selnelin.fdsh.R
import com.selnelin.fdsh.entity.GoodsItem
import com.selnelin.fdsh.ext.dpInt
import com.selnelin.fdsh.ext.loadRoundedUrl
import me.drakeet.multitype.ItemViewBinder

class ItemGoodsImageViewBinder : ItemViewBinder<GoodsItem, ItemGoodsImageViewBinder.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, item: GoodsItem) {
        val img = item.composeImage
        holder.imageView.loadRoundedUrl(img, dpInt(5));
        // A new listener is set on every bind, so a recycled holder drops the listener of the item
        // it showed before.
        holder.imageView.setOnClickListener(GoodsImageClickListener(item))
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val view = inflater.inflate(R.layout.holder_home_goods_image_item, parent, false)
        return ViewHolder(view)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageView: ImageView = itemView.findViewById(R.id.item_goods_image_iv_image)
    }
}

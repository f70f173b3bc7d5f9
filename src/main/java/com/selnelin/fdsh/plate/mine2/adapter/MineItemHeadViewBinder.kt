/*
 * Shows one Function as a full-width banner image whose size is fixed once per holder. Tapping the
 * image dispatches the entry's function code and model through FunctionDispatcher.
 */
package com.selnelin.fdsh.plate.mine2.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.selnelin.fdsh.R
import com.selnelin.fdsh.common.FunctionDispatcher
import com.selnelin.fdsh.entity.Function
import com.selnelin.fdsh.ext.dpToPxInt
import com.selnelin.fdsh.utils.GlideUtils
import com.selnelin.fdsh.utils.ScreenUtils

class MineItemHeadViewBinder : ItemViewBinder<Function, MineItemHeadViewBinder.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageView: ImageView = itemView.findViewById(R.id.mine_item_head_image)

        init {
            // Sizing happens in init rather than on bind, so each holder keeps the size computed
            // when it was created.
            val layoutParams = imageView.layoutParams
            val maxWidth = ScreenUtils.getScreenWidth(imageView.context) - 16.dpToPxInt()
            // The height keeps a 702:66 width-to-height ratio using integer division. For example,
            // a 1080 px screen where 16dp is 48 px gives a width of 1032 and a height of
            // 1032*66/702 = 97.
            val height = maxWidth * 66 / 702
            layoutParams.width = maxWidth
            layoutParams.height = height
            imageView.layoutParams = layoutParams
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_mine_head, parent, false)
        return ViewHolder(view)
    }

    /**
     * Only the image and the click target change per bind, because the size was already set in the
     * holder's init.
     */
    override fun onBindViewHolder(holder: ViewHolder, item: Function) {
        GlideUtils.loadImageFast(item.image, holder.imageView)
        holder.imageView.setOnClickListener {
            onItemClick(holder, item, it)
        }
    }

    companion object {
        private fun onItemClick(holder: ViewHolder, item: Function, view: View) {
            FunctionDispatcher.getInstance().dispatchStyle(
                holder.itemView.context,
                item.functionCode,
                item.functionModel
            )
        }
    }
}

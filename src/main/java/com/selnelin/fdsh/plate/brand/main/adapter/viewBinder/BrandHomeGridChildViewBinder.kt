/*
 * Binds one tab cell in a horizontal grid. It sizes the cell so five fit across the screen, gives
 * only the first cell a left margin, loads the icon and name, and on tap hands the item's own
 * function code and model to FunctionDispatcher. The parent BrandHomeGridViewBinder creates these
 * cells from mapped grid beans.
 */
package com.selnelin.fdsh.plate.brand.main.adapter.viewBinder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.selnelin.fdsh.common.FunctionDispatcher
import com.selnelin.fdsh.databinding.ItemBrandHomeGridItemBinding
import com.selnelin.fdsh.entity.Function
import com.selnelin.fdsh.entity.brand.BrandMainTabBean
import com.selnelin.fdsh.ext.dpToPxInt
import com.selnelin.fdsh.ext.loadPngUrl
import com.selnelin.fdsh.ext.setLeftMargin
import com.selnelin.fdsh.utils.ScreenUtils

class BrandHomeGridChildViewBinder(var listener : ItemListener? = null) : ItemViewBinder<BrandMainTabBean, BrandHomeGridChildViewBinder.ViewHolder>() {

    /**
     * Worked example: on a 1080px screen where dpToPxInt(92) is 276, each cell is (1080 - 276) / 5
     * = 160px. The remainder of 4px is dropped.
     */
    override fun onBindViewHolder(holder: ViewHolder, item: BrandMainTabBean) {
        // five items fit across the screen
        val itemWidth =
            (ScreenUtils.getScreenWidth(holder.itemView.context) - dpToPxInt(
                92
            )) / 5
        val width = itemWidth
        val constraintLayout = holder.binding.container
        val layoutParams = constraintLayout.layoutParams
        layoutParams.width = width
        constraintLayout.layoutParams = layoutParams
        // Only adapter position 0 gets the 12dp left margin. The else branch resets the margin on
        // recycled holders that move to other positions.
        if (holder.bindingAdapterPosition == 0) {
            holder.itemView.setLeftMargin(dpToPxInt(12))
        } else {
            holder.itemView.setLeftMargin(0)
        }
        val imageView = holder.binding.picImage
        imageView.loadPngUrl(item.image)
        holder.binding.nameText.text = item.name
        holder.itemView.setOnClickListener {
            openFunction(item,it)
        }
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ViewHolder {
        val binding = ItemBrandHomeGridItemBinding.inflate(inflater,parent,false)
        return ViewHolder(binding)
    }
    companion object {
        /**
         * Passes through whatever code and model the bean holds. When the source grid bean had no
         * function, both arrive here as null.
         */
        private fun  openFunction(item: BrandMainTabBean, view: View) {
            FunctionDispatcher.getInstance()
                .dispatchStyle(view.context, item.functionCode, item.functionModel)
        }
    }


    class ViewHolder(itemView: ItemBrandHomeGridItemBinding) : RecyclerView.ViewHolder(
        itemView.root
    ) {
        val binding = itemView
    }

    interface ItemListener {
        fun onClickListener(index : Int, function: Function)
    }

}

/*
 * Binds one cell of a four-column privilege grid in one of two looks, chosen by item.type. A type
 * of "2" shows only an image, and any other value shows the brand icon, name and discount. Taps on
 * brand cells send the item id to OnItemClick, while other taps go through FunctionDispatcher with
 * the item's function code and model.
 */
package com.selnelin.fdsh.plate.mine2.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.selnelin.fdsh.common.FunctionDispatcher
import com.selnelin.fdsh.databinding.ItemPrivilegeBrandChildBinding
import com.selnelin.fdsh.entity.mine.PrivilegeClassifyChild
import com.selnelin.fdsh.ext.dpToPxInt
import com.selnelin.fdsh.ext.hide
import com.selnelin.fdsh.ext.loadPngUrl
import com.selnelin.fdsh.ext.loadUrlLockedSized
import com.selnelin.fdsh.ext.setViewWidth
import com.selnelin.fdsh.ext.show
import com.selnelin.fdsh.utils.ScreenUtils

class ItemPrivilegeBrandChildViewBinder(val listener: OnItemClick) : ItemViewBinder<PrivilegeClassifyChild, ItemPrivilegeBrandChildViewBinder.ViewHolder>() {

    class ViewHolder(item: ItemPrivilegeBrandChildBinding) : RecyclerView.ViewHolder(item.root) {
        val binding = item
    }

    override fun onBindViewHolder(holder: ViewHolder, item: PrivilegeClassifyChild) {
        val screenWidth = ScreenUtils.screenWidth(holder.itemView.context)
        // For example, a 1080px screen with 62.dpToPxInt() at 186px gives (1080 - 186) / 4 = 223px
        // per cell, and the brand icon gets half of that, 111px.
        val itemWidth = ((screenWidth) -(62.dpToPxInt())) / 4
        val layoutParams = ConstraintLayout.LayoutParams(itemWidth, ConstraintLayout.LayoutParams.WRAP_CONTENT)
        holder.binding.content.layoutParams = layoutParams
        // A null type also takes this brand branch.
        if("2" != item.type){
            holder.binding.apply {
                brandIcon.setViewWidth(itemWidth/2)
                brandIcon.loadUrlLockedSized(item.brand_icon, itemWidth/2)
                brandName.text = item.brand_name
                brandDiscount.text = item.discount
                // Each branch shows one container and hides the other, so a recycled cell never
                // shows both.
                childContainer.show()
                iconContainer.hide()
            }
        }else{
            holder.binding.apply {
                iconContainer.layoutParams = layoutParams
                childContainer.hide()
                iconContainer.show()
                otherIcon.loadPngUrl(item.image)
            }
        }
        holder.itemView.setOnClickListener {
            // Unlike binding, a null type skips the id path here and falls to the func branch; a
            // brand cell with a null id does nothing on tap.
            if (item.type != null && "2" != item.type) {
                item.id?.let { id -> this@ItemPrivilegeBrandChildViewBinder.listener.onItemClick(id) }
            }else if(item.func != null){
                // Here it is the clicked view, and its context is handed to the dispatcher.
                item.func?.let { func -> FunctionDispatcher.getInstance().dispatchStyle(it.context, func.functionCode, func.functionModel) }
            }
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val binding = ItemPrivilegeBrandChildBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    interface OnItemClick {
        fun onItemClick(id : String)
    }
}

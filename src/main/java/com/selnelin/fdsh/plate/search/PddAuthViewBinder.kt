/*
 * Shows a Function item as a view inflated from EmptyViewPddAuthBinding. Tapping its button passes
 * the item's functionCode and functionModel, along with the item view's context, to the shared
 * FunctionDispatcher's dispatchStyle.
 */
package com.selnelin.fdsh.plate.search

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selnelin.fdsh.common.FunctionDispatcher
import com.selnelin.fdsh.databinding.EmptyViewPddAuthBinding
import com.selnelin.fdsh.entity.Function
import me.drakeet.multitype.ItemViewBinder

class PddAuthViewBinder : ItemViewBinder<Function, PddAuthViewBinder.ViewHolder>() {


    class ViewHolder(val binding: EmptyViewPddAuthBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ViewHolder {
        /**
         * attachToRoot is false because RecyclerView attaches the item view to the parent itself.
         */
        return ViewHolder(EmptyViewPddAuthBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, item: Function) {
        holder.binding.run {
            buttonToAuth.setOnClickListener {
                it.openFunction(holder, item)
            }
        }
    }

    private fun View.openFunction(holder: ViewHolder, item: Function) {
        FunctionDispatcher.getInstance().dispatchStyle(
            holder.itemView.context,
            item.functionCode,
            item.functionModel
        )
    }

}

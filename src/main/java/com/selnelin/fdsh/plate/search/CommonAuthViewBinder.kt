/*
 * Binds a Function item to an auth placeholder view with two buttons. The auth button passes the
 * view's context with the item's functionCode and functionModel to dispatchStyle on
 * FunctionDispatcher.getInstance(). The refresh button runs the onReloadClick callback given at
 * construction.
 */
package com.selnelin.fdsh.plate.search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.selnelin.fdsh.common.FunctionDispatcher
import com.selnelin.fdsh.databinding.EmptyViewCommonAuthBinding
import com.selnelin.fdsh.entity.Function

/**
 * onReloadClick defaults to a no-op, so the refresh button does nothing unless the owner supplies
 * a callback.
 */
class CommonAuthViewBinder(val onReloadClick:()->Unit = {}) : ItemViewBinder<Function, CommonAuthViewBinder.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, item: Function) {
        holder.binding.authButton.setOnClickListener {
            FunctionDispatcher.getInstance().dispatchStyle(
                holder.itemView.context,
                item.functionCode,
                item.functionModel
            )
        }
        holder.binding.refreshButton.setOnClickListener {
            onReloadClick()
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(
            EmptyViewCommonAuthBinding.inflate(inflater, parent, false)
        )
    }

    class ViewHolder(internal val binding: EmptyViewCommonAuthBinding) :
        RecyclerView.ViewHolder(binding.root)

}

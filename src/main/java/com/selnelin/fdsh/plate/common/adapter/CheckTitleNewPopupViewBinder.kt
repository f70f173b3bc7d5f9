/*
 * Binds each row of a popup list, showing an icon from a drawable resource and a name, and reports
 * the tapped row's name to the caller. Rows are laid out from the popup item view binding; the
 * holder keeps that binding so binds reach the views directly.
 */
package com.selnelin.fdsh.plate.common.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.selnelin.fdsh.databinding.PopupItemCheckTitleNewBinding
import com.selnelin.fdsh.entity.CheckTitleNewPopupBean

/**
 * The listener gets the item's name rather than its position. The default is an empty lambda, so a
 * tap with no listener does nothing.
 */
class CheckTitleNewPopupViewBinder(val listener:(name:String)->Unit={}) : ItemViewBinder<CheckTitleNewPopupBean, CheckTitleNewPopupViewBinder.ViewHolder>() {
    override fun onBindViewHolder(holder: ViewHolder, item: CheckTitleNewPopupBean) {
        holder.binding.ivIcon.setImageResource(item.resId)
        holder.binding.tvName.text = item.name
        holder.binding.itemLayout.setOnClickListener {
            listener.invoke(item.name)
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(
            PopupItemCheckTitleNewBinding.inflate(inflater, parent, false)
        )
    }

    class ViewHolder(val binding: PopupItemCheckTitleNewBinding) : RecyclerView.ViewHolder(binding.root)
}

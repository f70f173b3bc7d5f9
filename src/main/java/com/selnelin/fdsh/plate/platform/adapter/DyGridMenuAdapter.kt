/*
 * Shows DyMenuBean items as text cells in a grid menu and styles each one by its isSelect flag:
 * red text on one background when selected, grey text on another otherwise. Taps are passed on by
 * position to the ItemClickListener from the caller. The adapter never changes isSelect itself, so
 * the listener must update the items and trigger a rebind.
 */
package com.selnelin.fdsh.plate.platform.adapter

import android.graphics.Color
import android.widget.TextView
import com.selnelin.fdsh.R
import com.selnelin.fdsh.base.BaseRecyclerViewAdapter
import com.selnelin.fdsh.base.BaseRecyclerViewAdapter.BaseViewHolder
import com.selnelin.fdsh.entity.dy.DyMenuBean

class DyGridMenuAdapter(val listener: ItemClickListener) :
    BaseRecyclerViewAdapter<DyMenuBean, BaseViewHolder> (R.layout.holder_hot_search_menu_item) {

    override fun bindItem(holder: BaseViewHolder, position: Int, item: DyMenuBean?) {
        val textView: TextView = holder.getView(R.id.category_tv_text)
        item?.apply {
            // When text is null the TextView keeps whatever it showed before.
            this.text?.let {
                textView.text = it
            }
        }


        // A null item or a false flag falls through to the unselected style.
        if (item?.isSelect == true) {
            textView.setTextColor(Color.parseColor("#FF2B44"))
            textView.setBackgroundResource(R.drawable.corner15_ffedce_bg)
        } else {
            textView.setTextColor(Color.parseColor("#333333"))
            textView.setBackgroundResource(R.drawable.corner15_f7f7f7_bg)
        }

        holder.itemView.setOnClickListener {
            // The position is the one captured when this row was bound.
            listener.onItemClick(position)
        }
    }

    interface ItemClickListener {
        fun onItemClick(position: Int)
    }
}

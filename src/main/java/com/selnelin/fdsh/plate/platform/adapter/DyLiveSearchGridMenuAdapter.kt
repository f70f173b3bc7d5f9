/*
 * Renders category chips whose text colour and background follow each DyLiveCategory's isSelected
 * flag. Taps are reported only as positions, so the listener owns the selection change and any
 * refresh.
 */
package com.selnelin.fdsh.plate.platform.adapter

import android.graphics.Color
import android.widget.TextView
import com.selnelin.fdsh.R
import com.selnelin.fdsh.base.BaseRecyclerViewAdapter
import com.selnelin.fdsh.entity.dy.DyLiveCategory

class DyLiveSearchGridMenuAdapter(val listener: ItemClickListener) : BaseRecyclerViewAdapter<DyLiveCategory, BaseRecyclerViewAdapter.BaseViewHolder>(R.layout.dylive_menu_item) {

    override fun bindItem(helper: BaseViewHolder, position: Int, item: DyLiveCategory?) {
        val textView = helper.getView<TextView>(R.id.category_tv_text)
        // A null name leaves whatever text a recycled view already had.
        item?.name?.let {
            textView.setText(it)
        }
        // Both branches set colour and background, so a recycled chip never keeps the styling of
        // its previous item.
        if (item?.isSelected == true) {
            textView.setTextColor(Color.parseColor("#FF583EEE"))
            textView.setBackgroundResource(R.drawable.corner15_ff583eee_bg)
        } else {
            textView.setTextColor(Color.parseColor("#FF666666"))
            textView.setBackgroundResource(R.drawable.corner15_f7f7f7_bg)
        }
        // The position is captured at bind time and becomes stale if items move without a rebind.
        helper.itemView.setOnClickListener {
            listener.onItemClick(position)
        }
    }

    interface ItemClickListener {
        fun onItemClick(position: Int)
    }
}

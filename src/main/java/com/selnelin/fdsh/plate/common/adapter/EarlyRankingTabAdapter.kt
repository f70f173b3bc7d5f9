/*
 * Draws ranking filter tabs as text chips. A selected tab gets white text on a highlighted
 * background, and the rest get teal text on a light background. Taps pass the bound position back
 * to the listener.
 */
package com.selnelin.fdsh.plate.common.adapter

import android.graphics.Color
import android.widget.TextView
import com.selnelin.fdsh.R
import com.selnelin.fdsh.base.BaseRecyclerViewAdapter
import com.selnelin.fdsh.base.BaseRecyclerViewAdapter.BaseViewHolder
import com.selnelin.fdsh.entity.tool.EarlyRakingNameChild

class EarlyRankingTabAdapter(val listener: OnItemListener ) :
    BaseRecyclerViewAdapter<EarlyRakingNameChild, BaseViewHolder>(R.layout.item_early_screening) {

    /**
     * A null item shows empty text and unselected styling.
     */
    override fun bindItem(holder: BaseViewHolder, position: Int, item: EarlyRakingNameChild?) {
        holder.getView<TextView>(R.id.screening_tv).text = item?.name ?: ""
        // Only the isSeleted flag decides the style; changing selection is left to the listener's
        // caller.
        if (item != null && item.isSeleted) {
            holder.getView<TextView>(R.id.screening_tv).setTextColor(Color.WHITE)
            holder.getView<TextView>(R.id.screening_tv).setBackgroundResource(R.drawable.corner12_ff8201_stroke_fff)
        } else {
            holder.getView<TextView>(R.id.screening_tv).setTextColor(Color.parseColor("#2E8395"))
            holder.getView<TextView>(R.id.screening_tv).setBackgroundResource(R.drawable.corner12_cfecf5_storke_92c7d7)
        }
        // The listener is reset on each bind and gets the position given to this bind.
        holder.getView<TextView>(R.id.screening_tv).setOnClickListener {
            listener.OnItemClick(position)
        }
    }

    interface OnItemListener {
        fun OnItemClick(position: Int)
    }
}

/*
 * Shows selectable cover images, each with a checkbox that reflects the item's isCheck flag. A row
 * tap only reports its position to OnItemListener. The adapter never changes isCheck itself, so
 * the listener side must update the data and rebind the row.
 */
package com.selnelin.fdsh.plate.common.adapter

import android.widget.CheckBox
import com.selnelin.fdsh.R
import com.selnelin.fdsh.base.BaseRecyclerViewAdapter
import com.selnelin.fdsh.entity.tool.WelfareCoverChildBean
import com.selnelin.fdsh.ext.loadPngUrl
import com.selnelin.fdsh.widget.imageview.RoundImageView

class WelfareListCoverAdapter:BaseRecyclerViewAdapter<WelfareCoverChildBean,BaseRecyclerViewAdapter.BaseViewHolder>(R.layout.item_welfare_cover) {

    private var listener:OnItemListener?=null

    interface OnItemListener{

        fun onItemClick(position:Int)

    }

    fun getListener():OnItemListener?{
        return listener
    }

    fun setListener(listener:OnItemListener?){
        this.listener=listener
    }

    override fun bindItem(holder: BaseViewHolder, position: Int, item: WelfareCoverChildBean?) {

        val iv = holder.getView<RoundImageView>(R.id.welfare_cover_iv)
        val cb = holder.getView<CheckBox>(R.id.welfare_cover_cb)

        iv.loadPngUrl(item?.image?:"")
        cb.isChecked=item?.isCheck?:false

        // The position is the one captured when this row was bound.
        holder.itemView.setOnClickListener {
            listener?.onItemClick(position)
        }

        // Disabled so the box cannot toggle on its own and always mirrors isCheck after binding.
        cb.isEnabled=false
    }

}

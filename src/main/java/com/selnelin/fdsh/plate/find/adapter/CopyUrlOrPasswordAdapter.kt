/*
 * Lists goods as checkboxes labeled with each item's title and checked from item.check. Each tap
 * sends the position and new state to the optional listener, which must store it.
 */
package com.selnelin.fdsh.plate.find.adapter

import android.widget.CheckBox
import com.selnelin.fdsh.R
import com.selnelin.fdsh.base.BaseRecyclerViewAdapter
import com.selnelin.fdsh.entity.FeaturedGoodsBean

class CopyUrlOrPasswordAdapter(var listener: CheckBoxItemListener? = null) : BaseRecyclerViewAdapter<FeaturedGoodsBean.BottomDataBean, BaseRecyclerViewAdapter.BaseViewHolder>(
    R.layout.view_copy_check
) {
    interface CheckBoxItemListener {
        fun onItemCheck(position: Int, check: Boolean)
    }

    override fun bindItem(view: BaseViewHolder, pos: Int, item: FeaturedGoodsBean.BottomDataBean?) {
        val cb = view.getView<CheckBox>(R.id.select_cb)
        // A null item shows as unchecked with no text.
        cb.isChecked = item?.check ?: false
        cb.text = item?.itemtitle
        cb.setOnClickListener {
            // pos is captured at bind time, and cb.isChecked already holds the toggled value when
            // the click arrives.
            listener?.onItemCheck(pos, cb.isChecked)
        }
    }
}

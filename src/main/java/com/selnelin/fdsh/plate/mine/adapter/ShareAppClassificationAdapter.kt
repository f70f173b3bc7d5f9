/*
 * Shows share categories as checkboxes whose label and checked state come from each
 * ShareAppNewBean, and reports taps to the OnItemListener given at construction.
 */
package com.selnelin.fdsh.plate.mine.adapter

import android.widget.CheckBox
import com.selnelin.fdsh.R
import com.selnelin.fdsh.base.BaseRecyclerViewAdapter
import com.selnelin.fdsh.base.BaseRecyclerViewAdapter.BaseViewHolder
import com.selnelin.fdsh.entity.ShareAppNewBean

class ShareAppClassificationAdapter(private val listener: OnItemListener) :
    BaseRecyclerViewAdapter<ShareAppNewBean, BaseViewHolder?>(R.layout.item_share_classificaiton) {

    override fun bindItem(helper: BaseViewHolder, position: Int, item: ShareAppNewBean?) {

        val shareClassificationCb = helper.getView<CheckBox>(R.id.share_classification_cb)

        // A null item gives an empty label and an unchecked box.
        shareClassificationCb.text=item?.name?:""

        shareClassificationCb.isChecked=item?.isCheck == true

        // Reports the position captured at this bind, and an empty string when the item or its id
        // is null.
        shareClassificationCb.setOnClickListener {
            listener.onItemSelected(position,item?.id?:"")
        }
    }

    interface OnItemListener{
        fun onItemSelected(position: Int,id:String)
    }
}

/*
 * Shows each String item as the label text and uses an empty string when the item is null.
 */
package com.selnelin.fdsh.plate.platform.adapter

import android.widget.TextView
import com.selnelin.fdsh.R
import com.selnelin.fdsh.base.BaseRecyclerViewAdapter

class DyLiveLabelAdapter() : BaseRecyclerViewAdapter<String, BaseRecyclerViewAdapter.BaseViewHolder>(R.layout.item_label_text) {

    override fun bindItem(helper: BaseViewHolder, position: Int, item: String?) {
        val textView = helper.getView<TextView>(R.id.label_tv)
        textView.text = item ?: ""
    }
}

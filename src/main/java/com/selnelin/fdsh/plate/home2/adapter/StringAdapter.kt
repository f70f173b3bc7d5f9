/*
 * Shows each string in the text view of one plain row, and binds a null item as an empty string.
 */
package com.selnelin.fdsh.plate.home2.adapter

import com.selnelin.fdsh.R
import com.selnelin.fdsh.base.BaseRecyclerViewAdapter

class StringAdapter: BaseRecyclerViewAdapter<String, BaseRecyclerViewAdapter.BaseViewHolder>(R.layout.holder_normal_string_item) {
    override fun bindItem(holder: BaseViewHolder, position: Int, item: String?) {
        holder.setText(R.id.text, item ?: "")
    }
}

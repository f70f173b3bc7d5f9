/*
 * Shows search history words, one per row, and writes text only for items that pass isNotBlank.
 */
package com.selnelin.fdsh.plate.find.adapter

import com.selnelin.fdsh.R
import com.selnelin.fdsh.base.BaseRecyclerViewAdapter
import com.selnelin.fdsh.base.BaseRecyclerViewAdapter.BaseViewHolder
import com.selnelin.fdsh.ext.isNotBlank

class SearchDiscoveryHistoryAdapter : BaseRecyclerViewAdapter<String, BaseViewHolder>(R.layout.holder_search_course_word_item) {
    override fun bindItem(holder: BaseViewHolder, position: Int, item: String?) {
        when (item.isNotBlank()) {
            true -> holder.setText(R.id.search_course_tv_word, item ?: "")
            // Any other item leaves the text view as it was.
            false -> {}
        }
    }
}

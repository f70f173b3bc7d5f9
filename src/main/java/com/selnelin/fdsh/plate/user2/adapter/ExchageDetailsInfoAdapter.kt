/*
 * Binds each String of a list into its row's time_tv text, showing empty text for a null entry.
 */
package com.selnelin.fdsh.plate.user2.adapter

import android.widget.TextView
import com.selnelin.fdsh.R
import com.selnelin.fdsh.base.BaseRecyclerViewAdapter
import com.selnelin.fdsh.base.BaseRecyclerViewAdapter.BaseViewHolder

class ExchageDetailsInfoAdapter : BaseRecyclerViewAdapter<String, BaseViewHolder>(R.layout.item_exchange_details_info){
    override fun bindItem(helper: BaseViewHolder, position: Int, item: String?) {
        helper.getView<TextView>(R.id.time_tv).text = item ?: ""
    }
}

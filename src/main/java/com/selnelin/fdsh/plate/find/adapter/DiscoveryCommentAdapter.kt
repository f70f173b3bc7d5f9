/*
 * Shows comment strings with a label prefix and registers the copy button as a child click. Blank
 * entries hide their row, and the first row differs only in the indicator's visibility.
 */
package com.selnelin.fdsh.plate.find.adapter

import android.content.Context
import com.selnelin.fdsh.R
import com.selnelin.fdsh.base.BaseRecyclerViewAdapter
import com.selnelin.fdsh.ext.hide
import com.selnelin.fdsh.ext.isNotBlank
import com.selnelin.fdsh.ext.show

class DiscoveryCommentAdapter() : BaseRecyclerViewAdapter<String, BaseRecyclerViewAdapter.BaseViewHolder>(R.layout.holder_discovery_comment_item) {

    private var context2: Context? = null
    constructor(context2: Context) : this() {
        this.context2 = context2
    }

    override fun bindItem(holder: BaseViewHolder, pos: Int, item: String?) {
        // The indicator's visibility depends only on whether this is the first row.
        holder.setInvisible(R.id.featured_item_iv_indicator, pos == 0)
        if (item.isNotBlank()) {
            holder.itemView.show()
            // The copy view is registered through the holder, so its clicks go to the adapter's
            // child-click handling rather than a listener here.
            holder.setText(R.id.featured_item_tv_comment, "示例优选：$item")
                .setChildClickListeners(R.id.featured_item_tv_copy_comment)
        } else {
            holder.itemView.hide()
        }
    }
}

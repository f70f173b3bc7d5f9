/*
 * Binds each string item directly as the text of tv_content in a holder_share_content_item row.
 */
package com.selnelin.fdsh.plate.common.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selnelin.fdsh.R

class ShareContentAdapter:
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.holder_share_content_item) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_content, item)
    }
}

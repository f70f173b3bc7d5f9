/*
 * Shows each ShareCommentBean as one text view whose content SpanUtils builds from two colored
 * segments, text followed by info. Both colors are parsed lazily, once per adapter.
 */
package com.selnelin.fdsh.plate.common.adapter

import android.graphics.Color
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selnelin.fdsh.R
import com.selnelin.fdsh.entity.ShareCommentBean

class ShareCommentAdapter: BaseQuickAdapter<ShareCommentBean, BaseViewHolder>(R.layout.holder_share_comment_item) {

    override fun convert(holder: BaseViewHolder, item: ShareCommentBean) {
        // SpanUtils.create writes its spanned result into this same view, replacing the plain text
        // set here.
        holder.setText(R.id.tv_comment, item.text)
        SpanUtils.with(holder.getView<TextView>(R.id.tv_comment))
            .append(item.text.toString())
            .setForegroundColor(getPrimaryColor())
            .append(item.info.toString())
            .setForegroundColor(getSecondaryColor())
            .create()
    }

    /**
     * Parsed on first access through getPrimaryColor and then cached for the adapter's lifetime.
     */
    private val primaryColorLazy = lazy { Color.parseColor("#657599") }
    fun getPrimaryColor(): Int = primaryColorLazy.value

    private val secondaryColorLazy = lazy { Color.parseColor("#1a1a1a") }
    fun getSecondaryColor(): Int = secondaryColorLazy.value

}

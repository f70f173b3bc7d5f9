/*
 * Binds each comment of a featured product into one row of a RecyclerView list, with the shared
 * BaseRecyclerViewAdapter calling bindItem once per row. A row whose content is blank gets hide
 * applied to its whole item view. Any other row shows a colored title prefix followed by the
 * content. Taps on the row's copy area go to itemListener with the row position.
 */
package com.selnelin.fdsh.plate.find.adapter

import android.graphics.Color
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.selnelin.fdsh.R
import com.selnelin.fdsh.base.BaseRecyclerViewAdapter
import com.selnelin.fdsh.entity.FeaturedGoodsBean
import com.selnelin.fdsh.ext.hide
import com.selnelin.fdsh.ext.isNotBlank
import com.selnelin.fdsh.ext.show

class FeatureCommentAdapter :
    BaseRecyclerViewAdapter<FeaturedGoodsBean.Comment, BaseRecyclerViewAdapter.BaseViewHolder>(R.layout.holder_feature_comment_item) {
    /**
     * Set by the host. While it is null, taps on the copy area do nothing.
     */
    var itemListener: OnItemListener? = null
    override fun bindItem(holder: BaseViewHolder, position: Int, item: FeaturedGoodsBean.Comment?) {
        val tv_copy_comment_serial = holder.getView<TextView>(R.id.featured_item_tv_copy_comment_serial)
        val tv_copy_comment_name = holder.getView<TextView>(R.id.featured_item_tv_copy_comment_name)
        val tv_copy_comment = holder.getView<TextView>(R.id.featured_item_tv_comment)
        // The serial and the label use different offsets, so position 0 shows serial 3 and label
        // 复制评论1.
        tv_copy_comment_serial.text = (position + 3).toString()
        tv_copy_comment_name.text = "复制评论" + (position + 1)

        //评论标题与内容
        if (item?.content.isNotBlank() == true) {
            show(holder.itemView)
            // The title gets its own color and a trailing colon, and the content follows unstyled,
            // so title A and content B read as "A:B".
            SpanUtils.with(tv_copy_comment)
                .append("${item?.title}:").setForegroundColor(Color.parseColor("#657599"))
                .append(item?.content.toString())
                .create()
        } else {
            hide(holder.itemView)
        }

        // The listener reports the position captured when this row was bound.
        holder.getView<LinearLayout>(R.id.featured_item_tv_copy_comment).setOnClickListener {
            itemListener?.onItemClick(position)
        }
    }

    interface OnItemListener {
        fun onItemClick(position: Int)
    }
}

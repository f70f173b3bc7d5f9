/*
 * Shows RankShopListInner names as text cells sized so that four fit across the screen, and
 * reports taps to an optional OnItemListener.
 */
package com.selnelin.fdsh.plate.common.adapter

import android.widget.TextView
import com.blankj.utilcode.util.ScreenUtils
import com.selnelin.fdsh.R
import com.selnelin.fdsh.base.BaseRecyclerViewAdapter
import com.selnelin.fdsh.entity.rank.RankShopListInner
import com.selnelin.fdsh.ext.dpToPxInt

class WelfareClassificationAdapter :
    BaseRecyclerViewAdapter<RankShopListInner, BaseRecyclerViewAdapter.BaseViewHolder>(R.layout.item_welfare_classification_child) {
    private var onItemListener: OnItemListener? = null

    override fun bindItem(holder: BaseViewHolder, position: Int, item: RankShopListInner?) {
        val classificationView = holder.getView<TextView>(R.id.classification_tv)
        // 设置每个item自适应
        classificationView.width =
            (ScreenUtils.getScreenWidth() - dpToPxInt(24)) / 4

        classificationView.text = item?.name ?: ""
        classificationView.setOnClickListener {
            // A null item shows empty text and ignores clicks. The listener is read at click time,
            // so a listener set later also applies to rows already bound.
            if (null != item && null != onItemListener) {
                onItemListener!!.onItemClick(item)
            }
        }
    }

    fun getOnItemListener(): OnItemListener? {
        return onItemListener
    }

    fun setOnItemListener(onItemListener: OnItemListener?) {
        this.onItemListener = onItemListener
    }

    interface OnItemListener {
        fun onItemClick(item: RankShopListInner)
    }

}

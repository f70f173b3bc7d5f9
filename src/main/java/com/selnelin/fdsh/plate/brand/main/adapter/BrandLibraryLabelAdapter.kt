package com.selnelin.fdsh.plate.brand.main.adapter

import android.graphics.Color
import android.widget.TextView
import com.selnelin.fdsh.R
import com.selnelin.fdsh.base.BaseRecyclerViewAdapter

/**
 * <p>描述：品牌文字标签</p>
 */
class BrandLibraryLabelAdapter(labelBg: Int? = R.drawable.corner5_all_f5f5f5, textColor: Int? = Color.parseColor("#666666")) :
    BaseRecyclerViewAdapter<String, BaseRecyclerViewAdapter.BaseViewHolder>(R.layout.item_categary_lablel_child) {
        /**
         * Either value may be null; bindItem then leaves that background or text color as the view
         * already has it.
         */
        var labelBg:Int? = labelBg
        var textColor:Int? =  textColor
    override fun bindItem(holder: BaseViewHolder, position: Int, item: String?) {
        val child_label_tv: TextView = holder.getView(R.id.categary_label_tv)
        // A null item shows empty text.
        child_label_tv.text = item?:""
        labelBg?.let {
            child_label_tv.setBackgroundResource(it)
        }
        textColor?.let {
            child_label_tv.setTextColor(it)
        }
    }
}

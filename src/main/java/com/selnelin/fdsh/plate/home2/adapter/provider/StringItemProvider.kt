/*
 * Binds a plain text row (view type -10) that ignores the HomeStyle. It shows the literal prefix
 * followed by the holder's adapter position, so position 2 shows the prefix then 2.
 */
package com.selnelin.fdsh.plate.home2.adapter.provider

import android.widget.TextView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selnelin.fdsh.R
import com.selnelin.fdsh.entity.HomeStyle

class StringItemProvider : BaseItemProvider<HomeStyle>() {
    override val itemViewType: Int = -10
    override val layoutId: Int = R.layout.holder_normal_string_item

    override fun convert(helper: BaseViewHolder, item: HomeStyle) {
        val text = helper.getView<TextView>(R.id.text)
        text.text = "数据" + helper.adapterPosition
    }
}

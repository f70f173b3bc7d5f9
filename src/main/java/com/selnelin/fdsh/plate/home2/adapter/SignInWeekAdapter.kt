/*
 * Displays each string as-is in the tv_week_text view of one week item, with no other binding or
 * click handling.
 */
package com.selnelin.fdsh.plate.home2.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selnelin.fdsh.R

class SignInWeekAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.holder_sign_in_week_item) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_week_text, item)
    }
}

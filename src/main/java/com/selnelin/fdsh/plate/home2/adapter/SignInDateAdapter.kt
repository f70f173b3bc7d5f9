/*
 * Binds each SignInDateItem to the holder_sign_in_date_item layout in a BaseQuickAdapter list. It
 * sets two images from fixed resources and the date text on each row.
 */
package com.selnelin.fdsh.plate.home2.adapter

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selnelin.fdsh.R
import g.o.a.h.e_2
import g.o.a.k.h.a as SignInDateItem

class SignInDateAdapter : BaseQuickAdapter<SignInDateItem, BaseViewHolder>(R.layout.holder_sign_in_date_item) {

    override fun convert(holder: BaseViewHolder, item: SignInDateItem) {
        val fl = holder.getView<LinearLayout>(R.id.fl_date_container)
        val iV1 = holder.getView<ImageView>(R.id.iv_date_image)
        val iV2 = holder.getView<ImageView>(R.id.ic_date_promotion)
        val tV = holder.getView<TextView>(R.id.tv_date_text)

        e_2.i(iV1, R.mipmap.ic_launcher)
        e_2.t(iV2, R.drawable.ic_sign_in_promotion)

        // setGone hides the date text when item.f() returns false, so the text shows only on rows
        // where it returns true.
        holder.setText(R.id.tv_date_text, item.e()).setGone(R.id.tv_date_text,!item.f())
    }
}

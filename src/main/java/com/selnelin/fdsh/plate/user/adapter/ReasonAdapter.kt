/*
 * Shows a list of ReasonBean choices, each row with a check icon and its text, where only the
 * final row shows an editable box for free text. Text typed there is written into that bean's
 * content, while every other row copies its text into content on each bind. Row views are
 * recycled, so each bind first removes the watcher stored on the EditText before it attaches a new
 * one.
 */
package com.selnelin.fdsh.plate.user.adapter

import android.text.Editable
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.selnelin.fdsh.R
import com.selnelin.fdsh.base.BaseRecyclerViewAdapter
import com.selnelin.fdsh.entity.ReasonBean
import com.selnelin.fdsh.plate.user.SimpleTextWatcher

class ReasonAdapter : BaseRecyclerViewAdapter<ReasonBean, BaseRecyclerViewAdapter.BaseViewHolder>(R.layout.holder_unregister_reason_item) {

    override fun bindItem(holder: BaseViewHolder, position: Int, bean: ReasonBean?) {
        val ivStatus = holder.getView<ImageView>(R.id.unregister_reason_item_iv_status)
        val tvText = holder.getView<TextView>(R.id.unregister_reason_item_tv_text)
        val etContent = holder.getView<EditText>(R.id.unregister_reason_item_et_content)
        val line = holder.getView<View>(R.id.unregister_reason_item_line)

        bean?.let { it ->
            ivStatus.setImageResource(if (it.isSelected) R.drawable.ic_circle_checked else R.drawable.stroke_corner30_appcolor_ffebed_shape)
            tvText.text = it.text
            line.visibility = if (position == itemCount - 1) View.GONE else View.VISIBLE
            etContent.visibility = if (position == itemCount - 1) View.VISIBLE else View.GONE
            (etContent.getTag(R.id.unregister_reason_item_et_content) as? SimpleTextWatcher)?.let { old -> etContent.removeTextChangedListener(old) }
            etContent.setTag(R.id.unregister_reason_item_et_content, null)
            if (position == itemCount - 1){
                val watcher = object : SimpleTextWatcher() {
                    override fun afterTextChanged(editable: Editable?) {
                        super.afterTextChanged(editable)
                        // Blank or whitespace-only input is ignored, so the bean keeps its last
                        // non-empty content.
                        if (editable.toString().trim().isNotEmpty()){
                            it.content = editable.toString().trim()
                        }
                    }
                }
                etContent.addTextChangedListener(watcher)
                etContent.setTag(R.id.unregister_reason_item_et_content, watcher)
            }else{
                it.content = it.text
            }
            if (position == itemCount - 1 && it.isSelected) {
                etContent.isEnabled = true
                // The watcher is already attached, so this setText runs it once and stores the
                // trimmed content back.
                etContent.setText(it.content)
            } else {
                etContent.isEnabled = false
                // Clearing the last, unselected row runs the watcher with empty text, which it
                // skips, so earlier typed content survives.
                etContent.text.clear()
            }
        }
    }
}

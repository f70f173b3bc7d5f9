/*
 * Binds SpecificInfo name/value pairs into order-info rows in a MultiType list. The label always
 * shows the name. Only the row named "订单编号" gets styled text with a copy hint and a click that
 * copies it. Every other row shows the plain value with no click action.
 */
package com.selnelin.fdsh.plate.check_in.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SpanUtils
import com.drakeet.multitype.ItemViewBinder
import com.selnelin.fdsh.common.ToastUtils
import com.selnelin.fdsh.databinding.ItemOrderInfoBinding
import com.selnelin.fdsh.entity.SpecificInfo
import com.selnelin.fdsh.ext.dpToPxInt
import com.selnelin.fdsh.utils.CopyUtils

class OrderInfoItemBinder : ItemViewBinder<SpecificInfo, OrderInfoItemBinder.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, item: SpecificInfo) {
        holder.binding.serialTips.text = item.name
        // This is an exact string comparison, so any other name, even one with extra spaces, takes
        // the plain-value branch.
        if (item.name == "订单编号") {
            // create() writes the built spans into serial. The 12dp size and black colour apply
            // only to the " 复制" segment appended just before them.
            SpanUtils.with(holder.binding.serial)
                .append(item.value + " |")
                .append(" 复制")
                .setFontSize(12.dpToPxInt())
                .setForegroundColor(Color.BLACK).create()
            holder.binding.serial.setOnClickListener {
                // Copies the name and value joined by "：", not the value alone. For example, a
                // value "123" copies "订单编号：123".
                if (CopyUtils.copy(it.context, item.name + "：" + item.value)) {
                    ToastUtils.showWarning("复制成功")
                }
            }
        } else {
            holder.binding.serial.text = item.value
            // Clears the click because a recycled holder may still carry the copy listener from an
            // order-number row.
            holder.binding.serial.setOnClickListener(null)
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val binding = ItemOrderInfoBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    class ViewHolder(val binding: ItemOrderInfoBinding) : RecyclerView.ViewHolder(binding.root)
}

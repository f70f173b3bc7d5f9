/*
 * Binds each serial-number string to a goods-info row in a MultiType list: the label shows the
 * prefixed serial, and tapping the serial view copies the string to the clipboard through
 * CopyUtils. ViewHolder only keeps the generated binding.
 */
package com.selnelin.fdsh.plate.check_in.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.selnelin.fdsh.common.ToastUtils
import com.selnelin.fdsh.databinding.ItemGoodsInfoBinding
import com.selnelin.fdsh.utils.CopyUtils

class GoodsSerialItemViewBinder : ItemViewBinder<String, GoodsSerialItemViewBinder.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, item: String) {
        holder.binding.serialTips.text = "序列号：" + item
        holder.binding.serial.setOnClickListener {
            // Copies the bare item without the "序列号：" label prefix, and the toast appears only
            // when CopyUtils reports success.
            if (CopyUtils.copy(it.context, item)) {
                ToastUtils.showWarning("复制成功！")
            }
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val binding = ItemGoodsInfoBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    class ViewHolder(val binding: ItemGoodsInfoBinding) : RecyclerView.ViewHolder(binding.root)
}

/*
 * Binds a LabelList into a single text label through a multitype ItemViewDelegate:
 * onCreateViewHolder inflates the view binding, and onBindViewHolder sets the text, the text color
 * and a freshly built rounded GradientDrawable background. Every color string passes through
 * parseColorOr, so a missing or unparsable color falls back to a fixed default instead of
 * throwing.
 */
package com.selnelin.fdsh.plate.common.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewDelegate
import com.selnelin.fdsh.databinding.ItemProductHLabelBinding
import com.selnelin.fdsh.entity.LabelList
import com.selnelin.fdsh.ext.dpToPxInt

/**
 * 商品属性标签ItemViewDelegate
 */
class ProductHLabelDelegate(private val useLabelName: Boolean = false) :
    ItemViewDelegate<LabelList, ProductHLabelDelegate.ViewHolder>() {

    class ViewHolder(val binding: ItemProductHLabelBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup): ViewHolder {
        val binding = ItemProductHLabelBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    /**
     * The constructor flag picks label_name over label_short_name; a null choice shows an empty
     * string, so a recycled holder never keeps the previous label's text.
     */
    override fun onBindViewHolder(holder: ViewHolder, item: LabelList) {
        // 1. 设置文字
        holder.binding.labelText.text = (if (useLabelName) item.label_name else item.label_short_name) ?: ""
        // 2. 设置文字颜色
        val textColor = parseColorOr(item.text_color, Color.parseColor("#20B269"))
        holder.binding.labelText.setTextColor(textColor)

        // 3. 动态设置背景色、边框和圆角
        val bgColor = parseColorOr(item.background_color, Color.parseColor("#00FFFFFF"))

        // A new drawable is built on every bind, so recycled holders never share or keep another
        // label's background.
        val gd = GradientDrawable()
        gd.shape = GradientDrawable.RECTANGLE
        // 设置圆角半径为 4dp
        gd.cornerRadius = 4.dpToPxInt().toFloat()
        gd.setColor(bgColor)

        // 4. 边框处理
        if (item.border_color.isNullOrEmpty().not()) {
            // Reached only when border_color is non-empty; if that string fails to parse, the
            // stroke reuses the already resolved text color.
            val borderColor = parseColorOr(item.border_color, textColor)
            gd.setStroke(1.dpToPxInt(), borderColor)
        }

        // 5. 应用背景
        holder.binding.labelText.background = gd
    }

    /**
     * Returns defaultColor for null or empty input and for any string Color.parseColor rejects by
     * throwing IllegalArgumentException, so a bad server value cannot crash the bind.
     */
    private fun parseColorOr(color: String?, defaultColor: Int): Int {
        return if (color.isNullOrEmpty()) defaultColor else try {
            Color.parseColor(color)
        } catch (e: Exception) {
            defaultColor
        }
    }
}

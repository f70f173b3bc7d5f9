/*
 * Renders one brand category row with its name, activity count and a selected or unselected look,
 * driven by the bean's isSelected flag. The selected look uses a red 17sp bold title, a grey outer
 * container, a white child rounded on the left and a visible left bar. The unselected look uses a
 * 14sp plain #333333 title and hides the bar. It then picks the child and container backgrounds
 * from bgStyle. Rows are recycled, so each branch sets the title properties the other branch
 * changes.
 */
package com.selnelin.fdsh.plate.brand.main.adapter

import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.selnelin.base.ext.view.gone
import com.selnelin.base.ext.view.visible
import com.selnelin.fdsh.R
import com.selnelin.fdsh.base.BaseRecyclerViewAdapter
import com.selnelin.fdsh.entity.brand.BrandCategoryBean

/**
 * <p>描述：品牌分类</p>
 */
class BrandLibraryCategaryAdapter() :
    BaseRecyclerViewAdapter<BrandCategoryBean, BaseRecyclerViewAdapter.BaseViewHolder>(R.layout.item_brand_library_caterary_item) {

    override fun bindItem(holder: BaseViewHolder, position: Int, item: BrandCategoryBean?) {
        val caterary_title: TextView = holder.getView(R.id.caterary_title)
        val caterary_number: TextView = holder.getView(R.id.caterary_number)
        val categary_container: LinearLayout = holder.getView(R.id.categary_container)
        val categary_container_child_layout: RelativeLayout =
            holder.getView(R.id.categary_container_child)
        val categary_container_child_line: View = holder.getView(R.id.categary_container_line)
        caterary_title.text = item?.name ?: ""
        caterary_number.text = item?.activity_count ?: ""

        // A null item or a null flag counts as unselected.
        if (item?.isSelected == true) {
            //如果选中了
            //title变粗
            //红色
            caterary_title.setTextColor(Color.parseColor("#FF2B44"))
            // TextView.setTextSize with a float is in sp, so this is 17sp.
            caterary_title.textSize = 17f
            caterary_title.typeface = Typeface.DEFAULT_BOLD
            categary_container.setBackgroundColor(Color.parseColor("#F0F0F0"))
            categary_container_child_layout.setBackgroundResource(R.drawable.corner10_left_ffffff)
            //显示一个短的左边条
            categary_container_child_line?.visible()
        } else {
            //如果未选中
            //title正常
            caterary_title.textSize = 14f
            caterary_title.setTextColor(Color.parseColor("#333333"))
            caterary_title.typeface = Typeface.DEFAULT
            //隐藏一个短的左边条
            categary_container_child_line?.gone()
            // For bgStyle 0, only the child background is set. Any other value, or null, sets
            // neither background, so both keep what the recycled view last had.
            when (item?.bgStyle) {
                0 -> {
                    //子容器全为灰色
                    categary_container_child_layout.setBackgroundColor(Color.parseColor("#F0F0F0"))
                }
                // Styles 1 and 2 differ only in which right corner of the child drawable is
                // rounded, top for 1 and bottom for 2. Both set the outer container to white.
                1 -> {
                    //非选中态、大背景为白色
                    //child背景为#f0f0f0
                    categary_container_child_layout.setBackgroundResource(R.drawable.corner10_right_top_f0f0f0)
                    categary_container.setBackgroundColor(Color.parseColor("#FFFFFF"))
                }
                2 -> {
                    //非选中态、大背景为白色
                    //child背景为#f0f0f0
                    categary_container_child_layout.setBackgroundResource(R.drawable.corner10_right_bottom_f0f0f0)
                    categary_container.setBackgroundColor(Color.parseColor("#FFFFFF"))
                }
            }
        }
    }
}

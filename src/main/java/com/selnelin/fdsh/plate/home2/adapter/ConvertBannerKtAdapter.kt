/*
 * Banner adapter that renders each string as a grey, single-line, centered TextView that fills the
 * page. setNewData replaces the list and redraws.
 */
package com.selnelin.fdsh.plate.home2.adapter

import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.selnelin.fdsh.ext.dpToPxInt
import com.selnelin.fdsh.ext.isNotBlank
import com.youth.banner.adapter.BannerAdapter

class ConvertBannerKtAdapter(imageUrls: List<String>?) :
    BannerAdapter<String, ConvertBannerKtAdapter.TextViewHolder>(imageUrls){


    /**
     * Banner 视图容器
     */
    class TextViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        /**
         * The cast holds because onCreateHolder builds each holder around a bare TextView.
         */
        val textView: TextView = view as TextView
    }

    var tag = "ImageAdapter-Banner-轮播图"
    /**
     * 更新数据
     */
    fun setNewData(mDatas: List<String>?) {
        // A null list keeps the current data, but the adapter is still notified and redraws.
        if(mDatas != null){
            this.mDatas = mDatas
        }
        this.notifyDataSetChanged()
    }


    override fun onCreateHolder(parent: ViewGroup, viewType: Int): TextViewHolder {

        val tv = TextView(parent.context)
        // The literal is a Long because 0xFF999999 exceeds Int.MAX_VALUE. toInt keeps the same
        // ARGB bits, which give opaque grey.
        tv.setTextColor(0xFF999999.toInt())
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        tv.setPadding(dpToPxInt(10) ,0 ,dpToPxInt(10) ,0)
        tv.gravity = Gravity.CENTER_VERTICAL or Gravity.CENTER_HORIZONTAL
        tv.setSingleLine(true)
        // Together with the single-line setting above, text longer than the page is cut off and
        // ends in an ellipsis.
        tv.ellipsize = TextUtils.TruncateAt.END
        tv.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        return TextViewHolder(tv)
    }

    /**
     * 绑定item视图
     */
    override fun onBindView(holder: TextViewHolder, data: String?, position: Int, pageSize: Int) {

        // Null or blank data is shown as empty text, so a recycled view never keeps a previous
        // page's string.
        holder.textView.text = if(data.isNotBlank()) data else ""

    }

}

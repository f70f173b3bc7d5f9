/*
 * Feeds a ViewPager one page per image URL in datas, each page pairing the image with a mode
 * label, title and description picked by position from three fixed lists. The inflated view is
 * itself the page key: instantiateItem adds and returns it, isViewFromObject compares by identity
 * and destroyItem removes it.
 */
package com.selnelin.fdsh.plate.float_window

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import com.selnelin.fdsh.R
import com.selnelin.fdsh.ext.dpToPxFloat
import com.selnelin.fdsh.ext.loadPngUrl
import com.selnelin.fdsh.ext.screenWidth

class ImagePagerAdapter(
    private val mContext: Context,
    private val inflater: LayoutInflater,
    private val datas: List<String>?
) : PagerAdapter() {

    /**
     * A null or empty list gives zero pages, so instantiateItem is not asked for any.
     */
    override fun getCount() = datas?.size ?: 0

    /**
     * Fraction of the pager width per page: if 292f.dpToPxFloat is 876 and screenWidth is 1080,
     * each page takes about 0.81.
     */
    override fun getPageWidth(position: Int) = 292f.dpToPxFloat / mContext.screenWidth

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view === obj
    }

    private val modeNames = listOf("方式一", "方式二", "方式三")
    private val tipTitles = listOf("点击浮窗", "长按", "点击快捷开关")
    private val tipDescs = listOf(
        "在任意应用内，点击浮窗，\n即可识别搜索页面内同款商品",
        "长按浮窗，进入拍照功能，\n拍照后识别照片中的同款商品",
        "点击手机系统状态栏内的快捷开关，\n即可识别搜索当前页面内的同款商品"
    )

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val list = datas
        if (list.isNullOrEmpty()) {
            return super.instantiateItem(container, position)
        }
        val containerView =
            inflater.inflate(R.layout.item_recognized_tips_container, container, false)
        val tvMode = containerView.findViewById<TextView>(R.id.tv_mode)
        val tvTips = containerView.findViewById<TextView>(R.id.tv_tips)
        val tvDesc = containerView.findViewById<TextView>(R.id.tv_desc)
        val ivMain = containerView.findViewById<ImageView>(R.id.iv_main)

        // Positions past the three lists keep the layout's own text but still load their image.
        if (position < modeNames.size) {
            tvMode.text = modeNames[position]
        }
        if (position < tipTitles.size) {
            tvTips.text = tipTitles[position]
        }
        if (position < tipDescs.size) {
            tvDesc.text = tipDescs[position]
        }
        ivMain.loadPngUrl(list[position])

        container.addView(containerView)
        return containerView
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }
}

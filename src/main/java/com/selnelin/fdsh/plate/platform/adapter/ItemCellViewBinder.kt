/*
 * Shows a CellBanner's items as horizontally swiped grid pages of up to ten items each, using a
 * fragment-hosted PDDGridPagerAdapter and a circle-dot MagicIndicator. Each bind makes the row
 * span every column of a staggered grid, splits the items into HomeNavBean pages and picks one of
 * two fixed heights. It then replaces the holder's page callback with one that forwards scroll
 * events to the indicator, sets the adapter, and rebuilds the indicator before restoring a page.
 * The initialized flag and page fields belong to the binder, so all holders it binds share them.
 */
package com.selnelin.fdsh.plate.platform.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.SizeUtils
import com.drakeet.multitype.ItemViewBinder
import com.selnelin.fdsh.R
import com.selnelin.fdsh.entity.CellBanner
import com.selnelin.fdsh.entity.Function
import com.selnelin.fdsh.entity.home.HomeNavBean
import com.selnelin.fdsh.ext.dpHToPxInt
import com.selnelin.fdsh.ext.dpToPxInt
import com.selnelin.fdsh.ext.setViewHeight
import com.selnelin.fdsh.plate.home2.adapter.normal.PDDGridPagerAdapter
import com.selnelin.fdsh.widget.indicator.ScaleCircleNavigator
import net.lucode.hackware.magicindicator.MagicIndicator

/**
 * The fragment hosts the pager adapter, and the context resolves the indicator colours.
 */
class ItemCellViewBinder(private val fragment: Fragment, private val context: Context)
    : ItemViewBinder<CellBanner, ItemCellViewBinder.ViewHolder>() {

    // 状态管理
    private var initialized = false
    /**
     * Page selected on the first bind that yields pages; later binds use currentPage instead.
     */
    private var initialPage = 0
    private var cellClickListener: CellClickListener? = null

    private var marginLeft: Int = 0
    private var marginTop: Int = 0
    private var marginRight: Int = 0
    private var marginBottom: Int = 0

    /**
     * Starts at initialPage (0) and is the page every later bind jumps to without animation.
     */
    private var currentPage: Int = initialPage

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val container: LinearLayout = itemView.findViewById(R.id.cell_ll_container)
        val viewPager: ViewPager2 = itemView.findViewById(R.id.platform_cell_rv_list)
        val indicator: MagicIndicator = itemView.findViewById(R.id.item_grid_pager_indicator2)
        var context: Context = itemView.context
        /**
         * Lets the next bind on this recycled holder unregister the callback it registered before.
         */
        var pageCallback: ViewPager2.OnPageChangeCallback? = null
    }

    interface CellClickListener {
        fun onCellClick(function: Function)
    }

    /**
     * Replaces the indicator's navigator on each call with count dots sized 1.5 to 2 dp and spaced
     * 4 dp; tapping a dot pages the pager through selectPage.
     */
    private fun setupIndicator(count: Int, vh: ViewHolder) {
        val circleNavigator = ScaleCircleNavigator(vh.context)
        circleNavigator.setCircleCount(count)
        circleNavigator.setNormalCircleColor(ContextCompat.getColor(context, R.color.div_grey))
        circleNavigator.setSelectedCircleColor(ContextCompat.getColor(context, R.color.appColor))
        circleNavigator.setMaxRadius(SizeUtils.dp2px(2f))
        circleNavigator.setMinRadius(SizeUtils.dp2px(1.5f))
        circleNavigator.setCircleSpacing(4.dpToPxInt())
        circleNavigator.setCircleClickListener(object : ScaleCircleNavigator.OnCircleClickListener {
            override fun onClick(index: Int) {
                selectPage(vh, index)
            }
        })
        vh.indicator.navigator = circleNavigator
    }

    /**
     * 跳转到指定页面
     *
     * @param holder ViewHolder
     * @param index  要跳转的页面索引
     */
    private fun selectPage(holder: ViewHolder, index: Int) {
        // Smooth-scrolls to the page; the callback then updates the indicator.
        holder.viewPager.currentItem = index
    }

    override fun onBindViewHolder(holder: ViewHolder, item: CellBanner) {
        val layoutParams = holder.itemView.layoutParams
        // Only staggered-grid layout params get full span; any other layout params are left
        // untouched.
        if (layoutParams is StaggeredGridLayoutManager.LayoutParams) {
            // 设置占满 StaggeredGridLayoutManager 的所有列
            layoutParams.isFullSpan = true
        }

        val list = mutableListOf<HomeNavBean>()
        // Ten or fewer items, an empty list included, form a single page.
        if (item.datas.size <= 10) {
            val bean = HomeNavBean()
            val datas = item.datas
            bean.data = datas.subList(0, datas.size)// 子列表中包含fromIndex但不包含toIndex
            list.add(bean)
        } else {
            // The page count is size divided by 10, rounded up. Pages below size/10 are full, and
            // the last takes the remainder. For example, 23 items give 3 pages: 0 to 10, 10 to 20
            // and 20 to 23. With 20 items, both pages are full.
            val pageCount = if (item.datas.size % 10 == 0) {
                item.datas.size / 10
            } else {
                item.datas.size / 10 + 1
            }
            if (pageCount > 0) {
                var i = 0
                while (true) {
                    val bean = HomeNavBean()
                    if (i < item.datas.size / 10) {
                        bean.data = item.datas.subList(i * 10, i * 10 + 10)
                    } else {
                        bean.data = item.datas.subList(i * 10, item.datas.size)
                    }
                    list.add(bean)
                    if (i + 1 < pageCount) {
                        i++
                        continue
                    }
                    break
                }
            }
        }

        // Five or fewer items get 71 and larger lists get 142, both passed through dpHToPxInt.
        // Since a page never holds more than ten items, 142 also covers multi-page lists.
        val height = if (item.datas.size <= 5) {
            dpHToPxInt(71)
        } else {
            dpHToPxInt(142)
        }
        holder.viewPager.setViewHeight(height)

        holder.viewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        // Unregistering first keeps a rebound holder from forwarding each scroll event twice;
        // also() registers the new callback and stores it in one expression.
        holder.pageCallback?.let { holder.viewPager.unregisterOnPageChangeCallback(it) }
        holder.pageCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                holder.indicator.onPageScrollStateChanged(state)
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                holder.indicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                holder.indicator.onPageSelected(position)
            }
        }.also { holder.viewPager.registerOnPageChangeCallback(it) }

        // A new adapter on each bind rebuilds the pages from this item's list.
        val adapter = PDDGridPagerAdapter(fragment, list)
        holder.viewPager.adapter = adapter

        // The first bind with pages uses initialPage and then sets the shared flag. A single page
        // still installs a one-dot indicator but hides it.
        if (list.isNotEmpty() && !initialized) {
            if (list.size >= 2) {
                setupIndicator(list.size, holder)
                holder.indicator.visibility = View.VISIBLE
            } else {
                setupIndicator(1, holder)
                holder.indicator.visibility = View.GONE
            }
            holder.indicator.onPageSelected(initialPage)
            holder.viewPager.currentItem = initialPage
            initialized = true
        } else {
            // Later binds restore currentPage on both the indicator and the pager, the pager
            // without animation.
            holder.indicator.onPageSelected(currentPage)
            if (list.size >= 2) {
                setupIndicator(list.size, holder)
                holder.indicator.visibility = View.VISIBLE
            } else {
                setupIndicator(1, holder)
                holder.indicator.visibility = View.GONE
            }
            holder.viewPager.setCurrentItem(currentPage, false)
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val view = inflater.inflate(R.layout.holder_platform_cell_item, parent, false)
        return ViewHolder(view)
    }


    // 设置边距
    fun setMargins(left: Int, top: Int, right: Int, bottom: Int) {
        marginLeft = left
        marginTop = top
        marginRight = right
        marginBottom = bottom
    }

    // 设置Cell点击监听器
    fun setCellClickListener(listener: CellClickListener) {
        // Holds a single listener; a new call replaces the previous one.
        this.cellClickListener = listener
    }
}

/*
 * Shows a CellBanner's items as a horizontally paged grid in a ViewPager2, with a circle-dot
 * MagicIndicator under it. Each bind groups the items into HomeNavBean pages and sizes the pager
 * from the screen width and the row count. It then swaps in a fresh page-change callback that
 * forwards scroll events to the indicator, and installs a VIPOrSNGridPagerAdapter. Last, it
 * rebuilds the indicator and restores a page. The flag and page fields live on the binder, not the
 * holder, so every holder it binds shares them. Tapping a dot moves the pager through selectPage.
 */
package com.selnelin.fdsh.plate.platform.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.SizeUtils
import com.drakeet.multitype.ItemViewBinder
import com.selnelin.fdsh.R
import com.selnelin.fdsh.entity.CellBanner
import com.selnelin.fdsh.entity.Function
import com.selnelin.fdsh.entity.home.HomeNavBean
import com.selnelin.fdsh.ext.dpHToPxInt
import com.selnelin.fdsh.ext.dpToPxInt
import com.selnelin.fdsh.ext.setBottomMargin
import com.selnelin.fdsh.ext.setLeftMargin
import com.selnelin.fdsh.ext.setRightMargin
import com.selnelin.fdsh.ext.setTopMargin
import com.selnelin.fdsh.ext.setViewHeight
import com.selnelin.fdsh.utils.ScreenUtils
import com.selnelin.fdsh.widget.indicator.ScaleCircleNavigator
import net.lucode.hackware.magicindicator.MagicIndicator

/**
 * The activity resolves the indicator colours, supplies the screen width and hosts the grid pager
 * adapter.
 */
class ItemCellVIPOrSNViewBinder(private val activity: FragmentActivity)
    : ItemViewBinder<CellBanner, ItemCellVIPOrSNViewBinder.ViewHolder>() {
    // 状态管理
    private var initialized = false
    /**
     * Page shown on the first bind that yields pages; after that bind sets initialized, later
     * binds restore currentPage instead.
     */
    private var initialPage = 0
    private var cellClickListener: CellClickListener? = null

    private var marginLeft: Int = 0
    private var marginTop: Int = 0
    private var marginRight: Int = 0
    private var marginBottom: Int = 0

    /**
     * Starts equal to initialPage (0) and is the page each later bind jumps to without animation.
     */
    private var currentPage: Int = initialPage

    // 每页item数量，Int.MAX_VALUE 表示不分页
    private val pageSize = Int.MAX_VALUE
    /**
     * Columns per grid row; it divides the screen width into row height and is passed to the
     * adapter.
     */
    private val spanCount = 4

    /**
     * Holds the registered page callback so the next bind of a recycled holder can unregister it
     * before adding its own.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val container: LinearLayout = itemView.findViewById(R.id.cell_ll_container)
        val viewPager: ViewPager2 = itemView.findViewById(R.id.platform_cell_rv_list)
        val indicator: MagicIndicator = itemView.findViewById(R.id.item_grid_pager_indicator2)
        var context: Context = itemView.context
        var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null
    }

    interface CellClickListener {
        fun onCellClick(function: Function)
    }

    /**
     * Each call builds a new ScaleCircleNavigator with count dots, grey when idle and the app
     * colour when selected, sized 1.5 to 2 dp with 4 dp gaps, and replaces the indicator's
     * navigator.
     */
    private fun setupIndicator(count: Int, vh: ViewHolder) {
        val circleNavigator = ScaleCircleNavigator(vh.context)
        circleNavigator.setCircleCount(count)
        circleNavigator.setNormalCircleColor(ContextCompat.getColor(activity, R.color.div_grey))
        circleNavigator.setSelectedCircleColor(ContextCompat.getColor(activity, R.color.appColor))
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
        // Without the boolean argument ViewPager2 scrolls smoothly, and the registered callback
        // then moves the indicator.
        holder.viewPager.currentItem = index
    }

    override fun onBindViewHolder(holder: ViewHolder, item: CellBanner) {
        // These fixed 8 dp margins are applied again on every bind.
        holder.container.setLeftMargin(8.dpToPxInt())
        holder.container.setRightMargin(8.dpToPxInt())
        holder.container.setTopMargin(8.dpToPxInt())
        holder.container.setBottomMargin(8.dpToPxInt())

        val list = mutableListOf<HomeNavBean>()
        // A list size can never exceed Int.MAX_VALUE, so this branch always runs and all items
        // land in one HomeNavBean page.
        if (item.datas.size <= pageSize) {
            val bean = HomeNavBean()
            val datas = item.datas
            bean.data = datas.subList(0, datas.size)// 子列表中包含fromIndex但不包含toIndex
            list.add(bean)
        } else {
            val pageCount = if (item.datas.size % pageSize == 0) {
                item.datas.size / pageSize
            } else {
                item.datas.size / pageSize + 1
            }
            if (pageCount > 0) {
                var i = 0
                while (true) {
                    val bean = HomeNavBean()
                    if (i < item.datas.size / pageSize) {
                        bean.data = item.datas.subList(i * pageSize, i * pageSize + pageSize)
                    } else {
                        bean.data = item.datas.subList(i * pageSize, item.datas.size)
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

        // Row height is the screen width divided by spanCount. Because pageSize is Int.MAX_VALUE,
        // the middle branch runs and multiplies it by the rounded-up row count. For example, a
        // width of 1080 gives 270, and 9 items give 9/4 = 2 plus 1 for the remainder, so 3 rows
        // and 810. Zero items give height 0.
        val caculateHeight = (ScreenUtils.getScreenWidth(activity) / spanCount)
        val heightList = if (item.datas.size > spanCount && pageSize != Int.MAX_VALUE) {
            dpHToPxInt(caculateHeight * 2)
        } else if (pageSize == Int.MAX_VALUE) {
            // 不分页时按行数计算总高度
            if (item.datas.size % spanCount == 0) {
                caculateHeight * (item.datas.size / spanCount)
            } else {
                caculateHeight * (item.datas.size / spanCount + 1)
            }
        } else {
            dpHToPxInt(caculateHeight)
        }
        holder.viewPager.setViewHeight(heightList)

        holder.viewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        // Without this, a recycled holder would keep its old callback, and the indicator would
        // receive every scroll event twice.
        holder.pageChangeCallback?.let { holder.viewPager.unregisterOnPageChangeCallback(it) }
        val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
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
        }
        holder.viewPager.registerOnPageChangeCallback(pageChangeCallback)
        holder.pageChangeCallback = pageChangeCallback

        // A new adapter is created on every bind, so the pager rebuilds its pages from this item's
        // list.
        val adapter = VIPOrSNGridPagerAdapter(activity, list, spanCount)
        holder.viewPager.adapter = adapter

        // The first bind that yields pages selects initialPage and sets initialized. With a single
        // page, a one-dot indicator is still installed but hidden.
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
            // Covers every later bind: the indicator and the pager both go to currentPage, and the
            // pager jumps there without animation.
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
        // Only one listener is held; a new call replaces the earlier one.
        this.cellClickListener = listener
    }
}

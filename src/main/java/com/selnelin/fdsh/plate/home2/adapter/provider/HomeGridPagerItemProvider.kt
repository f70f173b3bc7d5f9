/*
 * Shows a horizontally paged grid of navigation tabs, with a row of title tabs above the pager and
 * a row of dots below it, and keeps all three in step. On each bind, convert sizes the pager and
 * swaps in a fresh page-change callback that forwards every scroll and selection event to both
 * indicators. The pager adapter and both indicators are built only once per pager, from the item's
 * navData, which also replaces the default titles. After that, later binds and resetPage only
 * restore the selected page. The selected page is kept in currentPage, which the callback updates.
 */
package com.selnelin.fdsh.plate.home2.adapter.provider

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selnelin.fdsh.R
import com.selnelin.fdsh.entity.HomeStyle
import com.selnelin.fdsh.ext.dpHToPxInt
import com.selnelin.fdsh.ext.dpToPxInt
import com.selnelin.fdsh.ext.setInvisible
import com.selnelin.fdsh.ext.setViewHeight
import com.selnelin.fdsh.ext.show
import com.selnelin.fdsh.plate.home2.adapter.normal.HomeGridPagerAdapter
import com.selnelin.fdsh.plate.home2.fragment.HomeChildFragment
import com.selnelin.fdsh.widget.indicator.ScaleCircleNavigator
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

/**
 * Keeps one pager holder per provider: viewHolder is the most recently created one, and
 * the pager adapter and indicators get built once for each holder whose pager has no adapter.
 */
class HomeGridPagerItemProvider(private val homeChildFragment: HomeChildFragment) : BaseItemProvider<HomeStyle>() {
    /**
     * Converted once at construction and applied to the pager on every bind.
     */
    private val pagerHeight: Int = dpHToPxInt(142)
    /**
     * Default labels, replaced by the navData names before the indicators are built; both
     * indicators read their count and labels from this list.
     */
    private val titles: MutableList<String> = mutableListOf("收藏", "热门", "购物", "生活", "信用卡")
    /**
     * Page 1 is the second tab, selected when the adapter is first set and again by resetPage.
     */
    private val initialPage = 1
    /**
     * Updated by the pager callback on each selection, so a rebind returns to the last page the
     * user chose.
     */
    private var currentPage = 1
    /**
     * Set true after the first adapter setup and never cleared, so later binds restore the page
     * instead of rebuilding.
     */
    private var adapterReady = false
    /**
     * Assigned in onCreateViewHolder; the indicator builders, scrollToPage and resetPage use this
     * field, not the holder passed to convert.
     */
    private lateinit var viewHolder: GridPagerViewHolder

    override val itemViewType: Int = 3

    override val layoutId: Int = R.layout.holder_home_grid_pager_item_new

    companion object {
        /**
         * Animates the pager of the provider's latest holder to the page; the page callback then
         * updates both indicators.
         */
        private fun scrollToPage(provider: HomeGridPagerItemProvider, pageIndex: Int) {
            provider.viewHolder.pager.currentItem = pageIndex
        }
    }

    private fun initCircleIndicator() {
        val circleNavigator = ScaleCircleNavigator(context)
        // The dot count comes from titles, so this must run after titles is refilled from navData.
        circleNavigator.setCircleCount(titles.size)
        circleNavigator.setNormalCircleColor(ContextCompat.getColor(context, R.color.div_grey))
        circleNavigator.setSelectedCircleColor(ContextCompat.getColor(context, R.color.appColor))
        circleNavigator.maxRadius = SizeUtils.dp2px(2f)
        circleNavigator.minRadius = SizeUtils.dp2px(1.5f)
        circleNavigator.circleSpacing = dpToPxInt(4)
        circleNavigator.setCircleClickListener { index ->
            scrollToPage(this, index)
        }
        viewHolder.circleIndicator.navigator = circleNavigator
    }

    private fun initTitleIndicator() {
        val commonNavigator = CommonNavigator(context)
        // Adjust mode spreads the title views across the full indicator width.
        commonNavigator.setAdjustMode(true)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int = titles.size

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val titleView = CommonPagerTitleView(context)

                // Inflated without a parent; setContentView below attaches it to the title view.
                val customLayout = LayoutInflater.from(context).inflate(R.layout.layout_custom_grid_pager_indicator, null)

                val iconView = customLayout.findViewById<ImageView>(R.id.iv_icon)
                val titleTextView = customLayout.findViewById<TextView>(R.id.tv_title)

                iconView.setImageResource(R.drawable.ic_bubble_red)
                // The label is read once, when the view is built, so titles must already hold the
                // navData names.
                titleTextView.text = titles[index]

                titleView.setContentView(customLayout)

                // Only selection changes the look: the selected title turns white and shows its
                // bubble icon, while the others turn grey and hide it.
                titleView.onPagerTitleChangeListener = object : CommonPagerTitleView.OnPagerTitleChangeListener {
                    override fun onSelected(index: Int, totalCount: Int) {
                        titleTextView.setTextColor(Color.WHITE)
                        iconView.show()
                    }

                    override fun onDeselected(index: Int, totalCount: Int) {
                        titleTextView.setTextColor(Color.parseColor("#333333"))
                        iconView.setInvisible()
                    }

                    // Left empty, so nothing is interpolated during a swipe; the colours switch
                    // only when a page is selected.
                    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {}

                    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {}
                }

                // Moves the pager directly, and the registered page callback then tells both
                // indicators.
                titleView.setOnClickListener { viewHolder.pager.currentItem = index }
                return titleView
            }

            // No underline indicator is drawn, so the selected state shows only through the title
            // views.
            override fun getIndicator(context: Context): IPagerIndicator? = null
        }

        // titleContainer exists only once the navigator is attached by setNavigator, so the
        // divider setup must follow this call.
        viewHolder.titleIndicator.setNavigator(commonNavigator)

        commonNavigator.titleContainer.apply {
            // 2 is LinearLayout.SHOW_DIVIDER_MIDDLE, so the divider appears only between titles.
            showDividers = 2
            dividerPadding = dpToPxInt(7)
            // The explicit this@ label picks the provider's context rather than the context
            // property of the LinearLayout inside apply.
            dividerDrawable = ContextCompat.getDrawable(this@HomeGridPagerItemProvider.context, R.drawable.div_ece9e9_horizontail_shape)
        }
    }

    /**
     * Returns to initialPage. When a pager is already set up, both indicators are updated and the
     * pager jumps there without animation. Otherwise only currentPage changes.
     */
    fun resetPage() {
        currentPage = initialPage
        if (adapterReady && this::viewHolder.isInitialized) {
            viewHolder.titleIndicator.onPageSelected(currentPage)
            viewHolder.circleIndicator.onPageSelected(currentPage)
            viewHolder.pager.setCurrentItem(currentPage, false)
        }
    }

    class GridPagerViewHolder(view: View) : BaseViewHolder(view) {
        val titleIndicator: MagicIndicator = view.findViewById(R.id.item_grid_pager_indicator1)
        val circleIndicator: MagicIndicator = view.findViewById(R.id.item_grid_pager_indicator2)
        val pager: ViewPager2 = view.findViewById(R.id.item_grid_pager_vp)
        /**
         * Kept on the holder so the next bind can unregister it before registering a new one.
         */
        var pageCallback: ViewPager2.OnPageChangeCallback? = null
    }

    /**
     * Inflates the layout itself so that the holder is a GridPagerViewHolder, which the cast in
     * convert relies on.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.holder_home_grid_pager_item_new, parent, false)
        viewHolder = GridPagerViewHolder(view)
        return viewHolder
    }

    override fun convert(helper: BaseViewHolder, item: HomeStyle) {
        // This local shadows the viewHolder field, so the callback below drives this holder's own
        // indicators.
        val viewHolder = helper as GridPagerViewHolder

        // 设置页面高度
        viewHolder.pager.setViewHeight(pagerHeight)
        viewHolder.pager.orientation = ViewPager2.ORIENTATION_HORIZONTAL

        // 关闭内部 RecyclerView 的越界滚动效果
        val child = viewHolder.pager.getChildAt(0)
        if (child is androidx.recyclerview.widget.RecyclerView) {
            child.overScrollMode = View.OVER_SCROLL_NEVER
        }

        // 注册滚动监听
        viewHolder.pageCallback?.let { viewHolder.pager.unregisterOnPageChangeCallback(it) }
        viewHolder.pageCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                viewHolder.titleIndicator.onPageScrollStateChanged(state)
                viewHolder.circleIndicator.onPageScrollStateChanged(state)
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                viewHolder.titleIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
                viewHolder.circleIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Recorded before the indicators are notified, for the restore branch and
                // resetPage.
                currentPage = position
                viewHolder.titleIndicator.onPageSelected(position)
                viewHolder.circleIndicator.onPageSelected(position)
            }
        }
        viewHolder.pager.registerOnPageChangeCallback(viewHolder.pageCallback!!)

        // 初次设置适配器
        if (item.navData.isNotEmpty() && (!adapterReady || viewHolder.pager.adapter == null)) {
            // With 5 tabs the limit is 4, so every page stays attached; ViewPager2 takes no limit below 1.
            viewHolder.pager.offscreenPageLimit = (item.navData.size - 1).coerceAtLeast(1)

            // 清空标题并重新赋值
            titles.clear()
            // Reached only when navData is non-empty and either no setup has happened yet or this
            // pager has no adapter. Null names become empty strings, so the titles and the pages
            // stay the same length.
            for (navItem in item.navData) {
                titles.add(navItem.name ?: "")
            }

            viewHolder.pager.adapter = HomeGridPagerAdapter(homeChildFragment, item.navData)
            // Both builders need the refilled titles and attach to the field holder, which is the
            // most recently created one.
            initTitleIndicator()
            initCircleIndicator()

            // The indicators are set directly, so they show the initial tab even before the pager
            // reports a selection.
            viewHolder.titleIndicator.onPageSelected(initialPage)
            viewHolder.circleIndicator.onPageSelected(initialPage)
            viewHolder.pager.setCurrentItem(initialPage)
            adapterReady = true
        } else {
            // 恢复页面位置
            viewHolder.titleIndicator.onPageSelected(currentPage)
            // This branch is also taken when navData is empty. The pager jumps to currentPage
            // without animation, so returning to a bound item does not visibly scroll.
            viewHolder.circleIndicator.onPageSelected(currentPage)
            viewHolder.pager.setCurrentItem(currentPage, false)
        }
    }
}

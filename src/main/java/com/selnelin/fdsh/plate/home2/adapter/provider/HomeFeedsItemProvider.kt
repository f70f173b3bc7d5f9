/*
 * Shows a feed section as one row of a multi-type list: a ViewPager2 filled by FeedsPagerAdapter
 * and two tab strips built from the same titles. The first bind with non-empty homeFeedsData sets
 * everything up once. It fills the parallel title, subtitle and type lists, builds both
 * navigators, subscribes to the fragment's sticky changes and forwards page events to both strips.
 * When sticky, the lower strip is shown and the top one hidden; otherwise the reverse. The
 * provider keeps the last created holder and the selected page in its own fields, and later binds
 * and resetPosition act on them.
 */
package com.selnelin.fdsh.plate.home2.adapter.provider

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selnelin.fdsh.R
import com.selnelin.fdsh.entity.HomeStyle
import com.selnelin.fdsh.ext.dpToPxFloat
import com.selnelin.fdsh.ext.dpToPxInt
import com.selnelin.fdsh.ext.setInvisible
import com.selnelin.fdsh.ext.show
import com.selnelin.fdsh.plate.home2.adapter.normal.FeedsPagerAdapter
import com.selnelin.fdsh.plate.home2.fragment.HomeChildFragment
import com.selnelin.fdsh.widget.indicator.ColorFlipPagerTitleView

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

/**
 * The fragment both owns the pager's pages and reports the sticky state that decides which strip
 * is visible.
 */
class HomeFeedsItemProvider(private val fragment: HomeChildFragment) : BaseItemProvider<HomeStyle>() {

    /**
     * 初始化后，不会回到初始状态
     */
    private var initialized: Boolean = false

    /**
     * The page used on the first bind and restored by resetPosition; 0 is the first tab.
     */
    private var initialPosition: Int = 0
    /**
     * Holds the latest sticky flag reported by the fragment's listener.
     */
    private var sticky: Boolean = false
    /**
     * Updated from onPageSelected, so rebinds after recycling return to the page the user last
     * saw.
     */
    private var currentPosition = initialPosition
    /**
     * Separates this row from the other providers' rows in the same adapter.
     */
    override val itemViewType: Int = 999
    override val layoutId: Int = R.layout.item_home_child_feeds_new

    /**
     * Only the most recently created holder; both setup methods read it, so onCreateViewHolder
     * must run first.
     */
    private lateinit var holder: FeedViewHolder

    /**
     * titles and subtitles are indexed by page and filled in the same loop, so their sizes always
     * match.
     */
    class FeedViewHolder(view: View) : BaseViewHolder(view) {

        val indicatorTop : MagicIndicator = view.findViewById(R.id.home_feeds_indicator)
        val indicatorBottom : MagicIndicator = view.findViewById(R.id.home_feeds_indicator2)
        val viewPager : ViewPager2 = view.findViewById(R.id.home_feeds_view_pager)

        val titles = arrayListOf<String>()
        val subtitles = arrayListOf<String>()
    }

    /**
     * Builds tabs with a title and subtitle and no underline; the selection is shown only by
     * recolouring. Adjust mode is on for up to 5 tabs, so they share the width; 6 tabs make the
     * strip scroll.
     */
    private fun setupTopIndicator() {
        val commonNavigator = CommonNavigator(context)
        commonNavigator.isAdjustMode = holder.titles.size <= 5
        commonNavigator.adapter = object : CommonNavigatorAdapter() {

            override fun getCount(): Int = holder.titles.size

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val commonPagerTitleView = CommonPagerTitleView(context)

                val myTitleView =
                    LayoutInflater.from(context).inflate(R.layout.layout_custom_home_child_indicator, null)
                val tvTitle = myTitleView.findViewById<TextView>(R.id.tv_title)
                val tvSubTitle = myTitleView.findViewById<TextView>(R.id.tv_sub_title)

                // index stays below titles.size because getCount returns that size and subtitles
                // has the same length.
                tvTitle.text = holder.titles[index]
                tvSubTitle.text = holder.subtitles[index]

                commonPagerTitleView.setContentView(myTitleView)
                // onLeave and onEnter are empty, so colours switch at once on selection rather
                // than blending during a swipe.
                commonPagerTitleView.onPagerTitleChangeListener = object : CommonPagerTitleView.OnPagerTitleChangeListener {
                    override fun onSelected(index: Int, totalCount: Int) {
                        tvTitle.setTextColor(Color.parseColor("#FF2C44"))
                        tvSubTitle.setTextColor(Color.parseColor("#FFFFFF"))
                        tvSubTitle.setBackgroundResource(R.drawable.corner30_fc2448_shape)
                    }

                    override fun onDeselected(index: Int, totalCount: Int) {
                        tvTitle.setTextColor(Color.parseColor("#343434"))
                        tvSubTitle.setTextColor(Color.parseColor("#666666"))
                        tvSubTitle.setBackgroundResource(0)
                    }

                    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
                    }

                    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
                    }

                }

                // A tab click only moves the pager; the page-change callback then pushes the new
                // page back to both strips.
                commonPagerTitleView.setOnClickListener { selectPage(this@HomeFeedsItemProvider, index, it) }

                return commonPagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator? = null

            private fun selectPage(provider: HomeFeedsItemProvider, index: Int, view: View) {
                provider.holder.viewPager.currentItem = index
            }
        }

        holder.indicatorTop.setBackgroundColor(Color.parseColor("#f6f6f6"))
        holder.indicatorTop.navigator = commonNavigator
        // CommonNavigator builds its title container when it is attached, so it is read after the
        // navigator is assigned.
        val titleContainer = commonNavigator.titleContainer
        titleContainer.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        titleContainer.dividerPadding = dpToPxInt(13)
        titleContainer.dividerDrawable = ContextCompat.getDrawable(context, R.drawable.div_d8d8d8_horizontail_shape)
        holder.indicatorTop.setPadding(0, 0, 0, 0)
    }

    /**
     * The sticky strip uses plain titles with a sliding underline. scrollPivotX 0.65 places the
     * selected tab a little right of centre when the strip scrolls.
     */
    private fun setupBottomIndicator() {
        val commonNavigator = CommonNavigator(context)
        commonNavigator.scrollPivotX = 0.65f
        commonNavigator.isAdjustMode = holder.titles.size <= 5
        commonNavigator.adapter = object : CommonNavigatorAdapter() {

            override fun getCount(): Int = holder.titles.size

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineHeight = dpToPxFloat(4f)
                indicator.lineWidth = dpToPxFloat(15.0f)
                indicator.roundRadius = dpToPxFloat(2f)
                indicator.startInterpolator = AccelerateInterpolator()
                indicator.endInterpolator = DecelerateInterpolator(2.0f)
                indicator.setColors(Color.parseColor("#FF2C44"))
                return indicator
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val commonPagerTitleView = ColorFlipPagerTitleView(context)
                commonPagerTitleView.text = holder.titles[index]
                commonPagerTitleView.normalColor = Color.parseColor("#343434")
                commonPagerTitleView.selectedColor = Color.parseColor("#FF2C44")
                commonPagerTitleView.setOnClickListener { selectPage(this@HomeFeedsItemProvider, index, it) }

                return commonPagerTitleView
            }

            private fun selectPage(provider: HomeFeedsItemProvider, index: Int, view: View) {
                provider.holder.viewPager.currentItem = index
            }
        }

        holder.indicatorBottom.setBackgroundColor(Color.parseColor("#ffffff"))
        holder.indicatorBottom.navigator = commonNavigator
        val titleContainer = commonNavigator.titleContainer
        titleContainer.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        titleContainer.dividerPadding = dpToPxInt(13)
        titleContainer.dividerDrawable = ContextCompat.getDrawable(context, R.drawable.div_d8d8d8_horizontail_shape)
        holder.indicatorBottom.setPadding(0, dpToPxInt(5), 0, dpToPxInt(5))
    }

    /**
     * Before the first full bind it only resets the field, and the first bind then uses
     * initialPosition anyway.
     */
    fun resetPosition() {
        currentPosition = initialPosition

        if (initialized && this::holder.isInitialized) {
            // Without smooth scrolling; a real page change fires onPageSelected, which updates
            // currentPosition and both strips.
            holder.viewPager.setCurrentItem(currentPosition, false)
            if (holder.indicatorBottom.navigator != null) {
                // Rebuilds the bottom strip's title views so their colours follow the reset page.
                holder.indicatorBottom.navigator.notifyDataSetChanged()
            }
        }
    }

    /**
     * Each call replaces the stored holder, so the setup methods and resetPosition always target
     * the newest row view.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_home_child_feeds_new, parent, false)
        holder = FeedViewHolder(view)
        return holder
    }

    /**
     * initialized is never cleared, so a later item with different feeds data does not rebuild the
     * tabs or pager. Empty or null data skips setup and only restores the page.
     */
    override fun convert(helper: BaseViewHolder, item: HomeStyle) {

        // The cast holds because onCreateViewHolder always returns a FeedViewHolder.
        val holder = helper as FeedViewHolder

        if (!item.homeFeedsData.isNullOrEmpty() && !initialized) {
            // ViewPager2 keeps its pages in an inner RecyclerView as its first child; turning off
            // its over-scroll removes the edge glow.
            val view = holder.viewPager.getChildAt(0) // RecyclerView

            if (view is RecyclerView) {
                view.overScrollMode = RecyclerView.OVER_SCROLL_NEVER
            }

            // Keeps two pages on each side of the current one alive.
            holder.viewPager.offscreenPageLimit = 2

            holder.titles.clear()
            holder.subtitles.clear()

            val types = arrayListOf<String>()
            // A null field becomes an empty string so every list keeps one entry per page. For
            // example, three feeds where the second has no subtitle give subtitles of size 3, with
            // "" in the middle.
            item.homeFeedsData.forEach {
                holder.titles.add(it.name ?: "")
                holder.subtitles.add(it.subtitle ?: "")
                types.add(it.type ?: "")
            }

            val pagerAdapter = FeedsPagerAdapter(fragment, types)
            holder.viewPager.adapter = pagerAdapter

            // Runs after the lists are filled, because both getCount implementations read
            // titles.size.
            setupTopIndicator()
            setupBottomIndicator()

            fragment.setOnHomeChildStickyListener(object : HomeChildFragment.OnHomeChildStickyListener {
                override fun onStickyChanged(isSticky: Boolean) {
                    sticky = isSticky

                    // Sends the current page to the bottom strip before it may be shown, so it
                    // never appears on a stale tab.
                    holder.indicatorBottom.onPageSelected(currentPosition)

                    if (isSticky) {
                        holder.indicatorTop.setInvisible()
                        holder.indicatorBottom.show()
                    } else {
                        holder.indicatorTop.show()
                        holder.indicatorBottom.setInvisible()
                    }
                }
            })

            holder.viewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
            // Both strips get every event even while one is hidden, so switching sticky state
            // needs no catch-up.
            holder.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrollStateChanged(scrolledState: Int) {
                    super.onPageScrollStateChanged(scrolledState)
                    holder.indicatorTop.onPageScrollStateChanged(scrolledState)
                    holder.indicatorBottom.onPageScrollStateChanged(scrolledState)
                }

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                    holder.indicatorTop.onPageScrolled(position, positionOffset, positionOffsetPixels)
                    holder.indicatorBottom.onPageScrolled(position, positionOffset, positionOffsetPixels)
                }

                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Together with resetPosition, this is where currentPosition changes.
                    currentPosition = position
                    holder.indicatorTop.onPageSelected(position)
                    holder.indicatorBottom.onPageSelected(position)
                }
            })
            // Sets the start page before marking the row initialized, so this branch runs only
            // once.
            holder.viewPager.setCurrentItem(initialPosition, false)
            initialized = true
        } else {
            // Covers recycled rebinds and items without feeds data, and puts the pager back on the
            // last known page.
            holder.viewPager.setCurrentItem(currentPosition, false)
        }
    }
}

/*
 * Binds a home-feed row to a ViewPager of HomeChildTabFragment pages and to two tab strips that
 * both follow that pager. On the first bind with a non-empty class list, onBindViewHolder creates
 * one fragment per platform class in a MainPagerAdapter. In the same pass it fills the holder's
 * titles and subtitles lists, then has the holder build both strips, which read those lists by
 * index. The binder also registers a sticky listener on homeChildFragment; when called, it shows
 * one strip and hides the other. Every page adapter uses the childFragmentManager passed in, so
 * all pages belong to that manager.
 */
package com.selnelin.fdsh.plate.home2.adapter.viewholder

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.selnelin.fdsh.R
import com.selnelin.fdsh.entity.home.HomePlatformClass
import com.selnelin.fdsh.entity.home.ItemHomeFeeds
import com.selnelin.fdsh.ext.dp
import com.selnelin.fdsh.ext.hide
import com.selnelin.fdsh.ext.show
import com.selnelin.fdsh.plate.common.adapter.MainPagerAdapter
import com.selnelin.fdsh.plate.home2.fragment.HomeChildFragment
import com.selnelin.fdsh.plate.home2.fragment.HomeChildTabFragment
import com.selnelin.fdsh.widget.indicator.ColorFlipPagerTitleView
import me.drakeet.multitype.ItemViewBinder
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

/**
 * Holds the parent fragment, which receives the sticky listener, and the FragmentManager that
 * every pager adapter created here is built on.
 */
class ItemHomeFeedViewBinder constructor(
    val homeChildFragment: HomeChildFragment,
    val childFragmentManager: FragmentManager
) : ItemViewBinder<ItemHomeFeeds, ItemHomeFeedViewBinder.FeedsViewHolder>() {

    override fun onBindViewHolder(holder: FeedsViewHolder, item: ItemHomeFeeds) {
        val platfromClasses = item.platfromClasses
        // With a null or empty list nothing is touched, so the holder keeps whatever pages and
        // listener it already had.
        if (!platfromClasses.isNullOrEmpty()) {
            // A non-null adapter marks the pages as built, so this block runs once per holder; a
            // later bind with a different item keeps the first item's pages and titles.
            if (holder.adapter == null) {
                holder.adapter = MainPagerAdapter(childFragmentManager, 1)
                // Clearing first keeps the titles and subtitles lists aligned one-to-one with the
                // fragments added below, since both strips look up entries by page index.
                holder.titles.clear()
                holder.subtitles.clear()
                platfromClasses.forEachIndexed { member: Int, hpc: HomePlatformClass ->

                    holder.titles.add(hpc.name ?: "")
                    holder.subtitles.add(hpc.subtitle ?: "")
                    val adapter = holder.adapter!!
                    val bundle = Bundle().apply {
                        putInt("INDEX", member)
                        putString("DATA", hpc.type)
                    }
                    // Each page is created through its no-argument constructor and gets its setup
                    // only from the Bundle; for example, the class at position 2 gets INDEX 2 and
                    // that class's type string under DATA.
                    val fragment: Fragment = HomeChildTabFragment::class.java.newInstance()
                    fragment.arguments = bundle
                    adapter.addFragment(fragment)
                }
                // Keeps every page alive while swiping; for example, 4 classes give a limit of 3.
                // With a single class the value 0 is below ViewPager's minimum of 1 and is raised
                // to 1.
                holder.viewPager.offscreenPageLimit = platfromClasses.size - 1
                holder.viewPager.adapter = holder.adapter
                // The strips are built only after the lists are filled and the pager has its
                // adapter, because their getCount reads titles.size and ViewPagerHelper binds them
                // to this pager.
                holder.setupTitleIndicator()
                holder.setupSubtitleIndicator()
            }

            // The listener is set again on every bind with a non-empty list, replacing any earlier
            // one, so only the most recently bound holder reacts to sticky changes.
            homeChildFragment.setOnHomeChildStickyListener(object :
                    HomeChildFragment.OnHomeChildStickyListener {
                override fun onStickyChanged(stikcy: Boolean) {
                    // When sticky, the single-line strip with the sliding line is shown; otherwise
                    // the two-line strip is shown.
                    if (stikcy) {
                        holder.titleIndicator.hide()
                        holder.subtitleIndicator.show()
                    } else {
                        holder.titleIndicator.show()
                        holder.subtitleIndicator.hide()
                    }
                }
            })
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): FeedsViewHolder {
        val root: View = inflater.inflate(R.layout.item_home_child_feeds, parent, false)
        return FeedsViewHolder(root, childFragmentManager)
    }

    /**
     * Owns the pager, both strips and the per-row state (adapter, titles, subtitles) that the
     * binder fills on the first bind.
     */
    class FeedsViewHolder(itemView: View, childFragmentManager: FragmentManager) : RecyclerView.ViewHolder(itemView) {
        val titleIndicator: MagicIndicator = itemView.findViewById(R.id.home_feeds_indicator)
        val subtitleIndicator: MagicIndicator = itemView.findViewById(R.id.home_feeds_indicator2)
        val viewPager: ViewPager = itemView.findViewById(R.id.home_feeds_view_pager)
        val context: Context = itemView.context

        var adapter: MainPagerAdapter? = null
        val titles: ArrayList<String> = ArrayList()
        val subtitles: ArrayList<String> = ArrayList()

        /**
         * Builds the two-line strip, where each tab shows a title above a subtitle; selection is
         * shown only by colors and the subtitle background, since there is no line indicator.
         */
        fun setupTitleIndicator() {
            val navigator = CommonNavigator(context)
            // Adjust mode spreads the tabs over the full strip width instead of letting them
            // scroll.
            navigator.isAdjustMode = true
            navigator.adapter = object : CommonNavigatorAdapter() {
                override fun getCount(): Int {
                    return titles.size
                }

                override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                    val view = CommonPagerTitleView(context)
                    val contentView = LayoutInflater.from(context).inflate(R.layout.layout_custom_home_child_indicator, null)

                    val tvTitle = contentView.findViewById<TextView>(R.id.tv_title)
                    val tvSubTitle = contentView.findViewById<TextView>(R.id.tv_sub_title)

                    tvTitle.setText(titles[index])
                    tvSubTitle.text = subtitles[index]

                    view.setContentView(contentView)
                    // onEnter and onLeave are empty, so colors switch only when a tab is selected
                    // or deselected, not gradually during a swipe.
                    view.onPagerTitleChangeListener = object : CommonPagerTitleView.OnPagerTitleChangeListener {
                        override fun onEnter(index: Int, total: Int, enterPercent: Float, leftToRight: Boolean) {

                        }

                        override fun onLeave(index: Int, total: Int, leavePercent: Float, leftToRight: Boolean) {
                        }

                        override fun onSelected(index: Int, total: Int) {
                            tvTitle.setTextColor(Color.parseColor("#FF2C44"))
                            tvSubTitle.setTextColor(Color.parseColor("#FFFFFF"))
                            tvSubTitle.setBackgroundResource(R.drawable.corner30_fc2448_shape)
                        }

                        override fun onDeselected(index: Int, total: Int) {
                            tvTitle.setTextColor(Color.parseColor("#343434"))
                            tvSubTitle.setTextColor(Color.parseColor("#666666"))
                            // Resource 0 removes the selected-state background from the subtitle.
                            tvSubTitle.setBackgroundResource(0)
                        }
                    }

                    // Tapping a tab moves the pager, and through ViewPagerHelper the pager then
                    // updates this strip.
                    view.setOnClickListener {
                        viewPager.currentItem = index
                    }

                    return view
                }

                // Returning null leaves this strip with no line under the selected tab.
                override fun getIndicator(context: Context): IPagerIndicator? {
                    return null
                }
            }

            titleIndicator.setBackgroundColor(Color.parseColor("#f6f6f6"))

            titleIndicator.navigator = navigator
            val titleContainer = navigator.getTitleContainer(); // must after setNavigator, otherwise will cause NullPointerException

            // Dividers are drawn only between tabs, inset 13dp from the top and bottom.
            titleContainer.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
            titleContainer.dividerPadding = 13.dp
            titleContainer.dividerDrawable = ContextCompat.getDrawable(context, R.drawable.div_d8d8d8_horizontail_shape)
            titleIndicator.setPadding(0, 0, 0, 0)
            // Forwards the pager's scroll and selection events to the strip so the tab states
            // follow swipes.
            ViewPagerHelper.bind(titleIndicator, viewPager)
        }


        /**
         * Builds the single-line strip, which has one title per tab and a sliding line under the
         * selected tab.
         */
        fun setupSubtitleIndicator() {
            val navigator = CommonNavigator(context)
            navigator.scrollPivotX = 0.65f
            navigator.adapter = object : CommonNavigatorAdapter() {
                override fun getCount(): Int {
                    return titles.size
                }

                override fun getIndicator(context: Context): IPagerIndicator {
                    val indicator = LinePagerIndicator(context)
                    // MODE_EXACTLY fixes the line at lineWidth (15dp) whatever the tab's width,
                    // with a 4dp height and 2dp rounded corners.
                    indicator.mode = LinePagerIndicator.MODE_EXACTLY
                    indicator.lineHeight = 4f.dp
                    indicator.lineWidth = 15f.dp;
                    indicator.roundRadius = 2f.dp;
                    // The start edge accelerates and the end edge decelerates, so during a swipe
                    // the two ends move at different rates.
                    indicator.startInterpolator = AccelerateInterpolator()
                    indicator.endInterpolator = DecelerateInterpolator(2.0f)
                    indicator.setColors(Color.parseColor("#FF2C44"))
                    return indicator
                }

                override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                    val view = ColorFlipPagerTitleView(context);
                    view.text = titles[index]
                    view.setNormalColor(Color.parseColor("#343434"));
                    view.setSelectedColor(Color.parseColor("#FF2C44"));
                    view.setOnClickListener {
                        viewPager.currentItem = index
                    }
                    return view;
                }
            }
            navigator.isAdjustMode = true

            subtitleIndicator.setBackgroundColor(Color.parseColor("#ffffff"))
            subtitleIndicator.navigator = navigator
            val titleContainer = navigator.getTitleContainer(); // must after setNavigator, otherwise will cause NullPointerException
            titleContainer.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
            titleContainer.dividerPadding = 13.dp
            titleContainer.dividerDrawable = ContextCompat.getDrawable(context, R.drawable.div_d8d8d8_horizontail_shape)
            // This strip gets 5dp padding at the top and bottom, while the two-line strip has
            // none.
            subtitleIndicator.setPadding(0, 5.dp, 0, 5.dp)
            ViewPagerHelper.bind(subtitleIndicator, viewPager)
        }
    }
}

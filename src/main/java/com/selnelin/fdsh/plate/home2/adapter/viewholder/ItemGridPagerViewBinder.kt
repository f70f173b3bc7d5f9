/*
 * Renders an ItemHomeNavGrid as a horizontally paged grid. On the first bind of a holder, each nav
 * entry becomes a HomeGridPagerFragment page in a MainPagerAdapter, and its name becomes a title.
 * The ViewHolder drives two MagicIndicators off the same ViewPager: a row of icon-and-text titles
 * in indicator1 and dots in indicator2, and a tap on either moves the pager. Both setup methods
 * read the titles list, so it is filled before they run, and the pager's adapter is assigned after
 * both indicators are bound.
 */
package com.selnelin.fdsh.plate.home2.adapter.viewholder

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ScreenUtils
import com.selnelin.fdsh.R
import com.selnelin.fdsh.entity.home.ItemHomeNavGrid
import com.selnelin.fdsh.ext.dpFloat
import com.selnelin.fdsh.ext.dpInt
import com.selnelin.fdsh.ext.setPagerWidth
import com.selnelin.fdsh.plate.common.adapter.MainPagerAdapter
import com.selnelin.fdsh.plate.home2.fragment.HomeGridPagerFragment
import com.selnelin.fdsh.widget.indicator.ScaleCircleNavigator
import me.drakeet.multitype.ItemViewBinder
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

class ItemGridPagerViewBinder(private val fragmentManager: FragmentManager) :
    ItemViewBinder<ItemHomeNavGrid, ItemGridPagerViewBinder.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, item: ItemHomeNavGrid) {
        // Pages are built once per holder, so a later bind of the same holder, even with another
        // item, returns here and keeps the existing pages and titles.
        if (holder.adapter != null) {
            return
        }
        // Drops the default titles so that title i names fragment i.
        holder.titles.clear()
        holder.adapter = MainPagerAdapter(fragmentManager, 1)
        for ((index, data) in item.navData.withIndex()) {
            // A null name becomes an empty title rather than being skipped, which keeps the list
            // aligned with the pages.
            holder.titles.add(data.name ?: "")
            val bundle = Bundle()
            bundle.putInt("INDEX", index)
            bundle.putParcelable("DATA", data)
            // Created by reflection, so HomeGridPagerFragment needs a public no-argument
            // constructor; its position and nav entry travel in the arguments under INDEX and
            // DATA.
            val fragment: Fragment = HomeGridPagerFragment::class.java.newInstance()
            fragment.arguments = bundle
            holder.adapter!!.addFragment(fragment)
        }
        holder.setupTitleIndicator()
        holder.setupCircleIndicator()
        holder.viewPager.adapter = holder.adapter
        // With at most five pages, a limit of 4 on each side keeps every page's fragment alive
        // once created.
        holder.viewPager.offscreenPageLimit = 4
        // Opens on the second page; ViewPager clamps this to the pages that exist when there are
        // fewer.
        holder.viewPager.currentItem = 1
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val view = inflater.inflate(R.layout.holder_home_grid_pager_item, parent, false)
        return ViewHolder(view)
    }


    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val indicator1: MagicIndicator = itemView.findViewById(R.id.item_grid_pager_indicator1)
        val indicator2: MagicIndicator = itemView.findViewById(R.id.item_grid_pager_indicator2)
        val viewPager: ViewPager = itemView.findViewById(R.id.item_grid_pager_vp)
        /**
         * Null until the first bind, and its presence marks the holder as already built.
         */
        var adapter: MainPagerAdapter? = null
        /**
         * Example: 1080 from ScreenUtils.getAppScreenWidth() and 20 dp = 60 px at density 3 gives (1080 - 60) / 5 = 204.
         */
        val itemWidth = ((ScreenUtils.getAppScreenWidth() - dpFloat(20f)) / 5).toInt()
        /**
         * Defaults only: the first bind clears them and fills in the nav entries' names.
         */
        val titles = mutableListOf("收藏", "热门", "购物", "生活", "信用卡")
        val context = itemView.getContext()

        /**
         * Gives the pager twice itemWidth, which is 408 px with the 204 px example above.
         */
        init {
            viewPager.setPagerWidth(itemWidth * 2)
        }

        fun setupTitleIndicator() {
            val mNavigator = CommonNavigator(context)
            mNavigator.isAdjustMode = true
            mNavigator.adapter = object : CommonNavigatorAdapter() {
                // Read live, so it follows the titles list as filled by the bind.
                override fun getCount(): Int {
                    return titles.size
                }

                override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                    val simplePagerTitleView = CommonPagerTitleView(context)
                    val customLayout: View =
                        LayoutInflater.from(context).inflate(R.layout.layout_custom_grid_pager_indicator, null)
                    val titleImg: ImageView = customLayout.findViewById(R.id.iv_icon)
                    val titleText: TextView = customLayout.findViewById(R.id.tv_title)
                    titleImg.setImageResource(R.drawable.ic_bubble_red);
                    titleText.text = titles[index]
                    simplePagerTitleView.setContentView(customLayout)
                    // Selection styling is left to TitleChangeListener, because getIndicator below
                    // draws no indicator.
                    simplePagerTitleView.onPagerTitleChangeListener = TitleChangeListener(titleText, titleImg)
                    // Captures this title's index, so a tap jumps the pager straight to that page.
                    simplePagerTitleView.setOnClickListener {
                        viewPager.currentItem = index
                    }
                    return simplePagerTitleView
                }

                override fun getIndicator(context: Context): IPagerIndicator? {
                    return null
                }
            }

            indicator1.navigator = mNavigator

            // The title container exists only once the navigator is attached to indicator1, so the
            // divider setup has to follow that assignment.
            val titleContainer: LinearLayout = mNavigator.titleContainer
            titleContainer.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE;
            titleContainer.dividerPadding = dpInt(7);
            titleContainer.dividerDrawable = ContextCompat.getDrawable(context, R.drawable.div_ece9e9_horizontail_shape);

            // Forwards the pager's scroll and selection to indicator1; indicator2 is bound to the
            // same pager, so both stay in step.
            ViewPagerHelper.bind(indicator1, viewPager)
        }

        fun setupCircleIndicator() {
            val navigator = ScaleCircleNavigator(context)
            // Unlike the title adapter's count, this is copied once, so setupCircleIndicator must
            // run after titles holds the nav names.
            navigator.circleCount = titles.size
            navigator.normalCircleColor = ContextCompat.getColor(context, R.color.div_grey)
            navigator.selectedCircleColor = ContextCompat.getColor(context, R.color.appColor)
            navigator.maxRadius = SizeUtils.dp2px(2.0F);
            navigator.minRadius = SizeUtils.dp2px(1.5F);
            navigator.circleSpacing = dpInt(4);
            // A tapped dot selects the page at the same index.
            navigator.setCircleClickListener(object : ScaleCircleNavigator.OnCircleClickListener {
                override fun onClick(index: Int) {
                    viewPager.currentItem = index
                }
            })
            indicator2.navigator = navigator;
            ViewPagerHelper.bind(indicator2, viewPager)
        }
    }

}

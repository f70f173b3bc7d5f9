/*
 * Binds a tabbed pager cell (view type 9) whose pages come from HomeWorthPagerAdapter, hosted by
 * the given HomeChildFragment, and whose tab strip is a MagicIndicator. convert builds the pager
 * adapter and a CommonNavigator from the same titleArray, so page and tab counts match. It
 * forwards ViewPager2 scroll events into the indicator so the strip follows swipes.
 * TitleNavigatorAdapter builds each tab and moves the pager when a tab is tapped. The more icon
 * opens ValroRiaInnerActivity on the page currently shown.
 */
package com.selnelin.fdsh.plate.home2.adapter.provider

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selnelin.fdsh.R
import com.selnelin.fdsh.entity.HomeStyle
import com.selnelin.fdsh.entity.home.ValroRiaTitleBean
import com.selnelin.fdsh.ext.dpToPxInt
import com.selnelin.fdsh.ext.hide
import com.selnelin.fdsh.ext.isNotBlank
import com.selnelin.fdsh.ext.loadPngUrlNoPlaceholder
import com.selnelin.fdsh.ext.show
import com.selnelin.fdsh.plate.home2.activity.ValroRiaInnerActivity
import com.selnelin.fdsh.plate.home2.adapter.normal.HomeWorthPagerAdapter
import com.selnelin.fdsh.plate.home2.fragment.HomeChildFragment
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

class HomeValroRiaItemProvider(private val homeChildFragment: HomeChildFragment) :
    BaseItemProvider<HomeStyle>() {
    override val itemViewType: Int = 9
    override val layoutId: Int = R.layout.holder_home2_worth_buy_today_item

    override fun convert(helper: BaseViewHolder, item: HomeStyle) {
        val vp2 = helper.getView<ViewPager2>(R.id.item_worth_vp)
        val indicator = helper.getView<MagicIndicator>(R.id.item_worth_indicator)
        val ivMore = helper.getView<ImageView>(R.id.iv_more)
        vp2.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        // ViewPager2 keeps its pages in an inner RecyclerView at child 0; turning off its
        // overscroll removes the edge glow when swiping past the first or last page.
        val child = vp2.getChildAt(0)
        if (child is RecyclerView) {
            child.overScrollMode = RecyclerView.OVER_SCROLL_NEVER
        }
        // Pages and titles are rebuilt only when the bound tabs (id, title, icon) change; a refresh
        // with the same tabs keeps the pages, which update through ACTION_MAIN_LIST_REFRESH. The
        // page callback is registered once per holder, so later binds never stack a second
        // callback. With a null titleArray no pages or titles are built.
        val tabsKey = item.titleArray?.map { listOf(it.id, it.title, it.icon) }
        // The comparison is structural on the nested lists, so a refresh whose tabs differ only in
        // one icon URL still counts as a change and rebuilds pages and titles.
        if (tabsKey != null && vp2.getTag(R.id.item_worth_vp) != tabsKey) {
            // Read before the adapter is replaced below, because after that it is never null.
            val firstSetup = vp2.adapter == null
            vp2.setTag(R.id.item_worth_vp, tabsKey)
            vp2.adapter = HomeWorthPagerAdapter(homeChildFragment, item.titleArray)
            indicator.navigator = createNavigator(vp2, item.titleArray)
            if (firstSetup) vp2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)
                    indicator.onPageScrollStateChanged(state)
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                    indicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
                }
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    indicator.onPageSelected(position)
                }
            })
        }
        ivMore.setOnClickListener {
            // titleArray is copied element by element into an ArrayList<Any> for the DATA extra; a
            // null titleArray sends an empty list.
            val list = arrayListOf<Any>().apply {
                item.titleArray?.forEach {
                    add(it)
                }
            }
            val intent = Intent(context, ValroRiaInnerActivity::class.java)
            // currentItem is read at click time, so the inner screen opens on whichever tab the
            // user has swiped to.
            intent.putExtra("INDEX", vp2.currentItem)
            intent.putExtra("DATA", list)
            context.startActivity(intent)
        }
    }

    /**
     * Supplies one CommonPagerTitleView per tab to the navigator. It holds the pager only to
     * switch pages when a tab is tapped.
     */
    class TitleNavigatorAdapter(
        private val tabData: List<ValroRiaTitleBean>?,
        private val pager: ViewPager2
    ) :
        CommonNavigatorAdapter() {
        override fun getCount(): Int {
            return tabData!!.size
        }

        override fun getTitleView(context: Context, index: Int): IPagerTitleView {
            val titleView = CommonPagerTitleView(context)
            tabData?.let {
                // An out-of-range index, or a null list, returns a bare title view with no content
                // and no click handling.
                if (index >= 0 && index <= it.size - 1) {
                    val view =
                        LayoutInflater.from(context)
                            .inflate(R.layout.layout_custom_home_worth_indicator_item, null)
                    val llContainer = view.findViewById<LinearLayout>(R.id.ll_container)
                    val tvTitle = view.findViewById<TextView>(R.id.tv_title)
                    val ivIcon = view.findViewById<ImageView>(R.id.iv_image)
                    // Title and icon are each shown only when non-blank, so a tab may show text,
                    // an icon, both, or neither.
                    if (it[index].title.isNotBlank()) {
                        tvTitle.text = it[index].title.toString()
                        tvTitle.show()
                    } else {
                        tvTitle.hide()
                    }
                    if (it[index].icon.isNotBlank()) {
                        ivIcon.loadPngUrlNoPlaceholder(it[index].icon)
                        ivIcon.show()
                    } else {
                        ivIcon.hide()
                    }
                    // With more than three tabs, every tab gets 12 dp on its right. With up to
                    // three, padding sits only between neighbours: tab 0 has 6 dp right, tab 1 has
                    // 6 dp on each side, and tab 2 has 6 dp left, leaving the outer edges flush.
                    if (it.size > 3) {
                        titleView.setPadding(0, 0, 12.dpToPxInt(), 0)
                    } else {
                        when (index) {
                            0 -> titleView.setPadding(0, 0, 6.dpToPxInt(), 0)
                            1 -> titleView.setPadding(
                                6.dpToPxInt(),
                                0,
                                6.dpToPxInt(),
                                0
                            )
                            2 -> titleView.setPadding(6.dpToPxInt(), 0, 0, 0)
                        }
                    }
                    titleView.setContentView(view)
                    // Selection swaps the rounded container background, the text colour and the
                    // fake-bold flag. onLeave and onEnter are empty, so the change is instant
                    // rather than blended during a swipe.
                    titleView.setOnPagerTitleChangeListener(object :
                        CommonPagerTitleView.OnPagerTitleChangeListener {
                        override fun onSelected(index: Int, totalCount: Int) {
                            llContainer.setBackgroundResource(R.drawable.corner10_fddebf_tl_tr_shape)
                            tvTitle.setTextColor(Color.parseColor("#BD620F"))
                            tvTitle.paint.isFakeBoldText = true
                        }

                        override fun onDeselected(index: Int, totalCount: Int) {
                            llContainer.setBackgroundResource(R.drawable.corner10_ffeedf_tl_tr_shape)
                            tvTitle.setTextColor(Color.parseColor("#C37936"))
                            tvTitle.paint.isFakeBoldText = false
                        }

                        override fun onLeave(
                            index: Int,
                            totalCount: Int,
                            leavePercent: Float,
                            leftToRight: Boolean
                        ) {

                        }

                        override fun onEnter(
                            index: Int,
                            totalCount: Int,
                            enterPercent: Float,
                            leftToRight: Boolean
                        ) {

                        }
                    })
                    titleView.setOnClickListener {
                        // Changing currentItem fires the page callback registered in convert,
                        // which moves the indicator's selection to this tab.
                        pager.currentItem = index
                    }
                }
            }
            return titleView
        }

        override fun getIndicator(context: Context?): IPagerIndicator? {
            // With no indicator returned, no sliding line is drawn; selection shows only through
            // each title view's own styling.
            return null
        }
    }

    /**
     * Builds the tab strip for one set of tabs; convert calls it again whenever it sees changed
     * tabs.
     */
    private fun createNavigator(
        viewPager: ViewPager2,
        tabData: List<ValroRiaTitleBean>?
    ): CommonNavigator {
        val navigator = CommonNavigator(context)
        // Elvis binds tighter than <=, so this reads (size or 0) <= 3. For example, 3 tabs share
        // the width evenly in adjust mode, while 4 tabs scroll; a null list counts as 0 and also
        // uses adjust mode.
        navigator.isAdjustMode = tabData?.size ?: 0 <= 3
        navigator.adapter = TitleNavigatorAdapter(tabData, viewPager)
        return navigator
    }
}

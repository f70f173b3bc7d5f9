/*
 * Builds the level-1 platform tab strip for a MagicIndicator CommonNavigator, one title view per
 * OneCategory, each showing the platform name and, when present, its icon. No indicator line is
 * drawn; each tab's selection listener sets the background that
 * NewHotRankFragment.getRankSelectedTabBg returns for that platform, and the deselection listener
 * clears it. All title views share currentIndex, so fragment.setLevel2Data runs only when the
 * selected index differs from the last one recorded.
 */
package com.selnelin.fdsh.plate.rank.fragment

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import com.selnelin.fdsh.databinding.LayoutCustomRankTabIndicatorItemBinding
import com.selnelin.fdsh.entity.rank.OneCategory
import com.selnelin.fdsh.ext.dpToPxInt
import com.selnelin.fdsh.ext.hide
import com.selnelin.fdsh.ext.loadPngUrl
import com.selnelin.fdsh.ext.show
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

/**
 * Level-1 (platform) tabs of the hot rank page. There is no pager behind them: the selected tab gets
 * the platform's background, and selecting another tab loads that platform's level-2 tabs.
 */
class RankTabNavigatorAdapter(
    private val list: List<OneCategory>,
    private val fragment: NewHotRankFragment
) : CommonNavigatorAdapter() {

    /** The fragment loads index 0 itself, so only a change of tab reloads. */
    private var currentIndex = 0

    /**
     * One tab per category, so an empty list gives an empty strip.
     */
    override fun getCount(): Int = list.size

    // The selected tab's background marks the selection, so there is no line indicator.
    override fun getIndicator(context: Context): IPagerIndicator? = null

    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        val titleView = CommonPagerTitleView(context)
        // An index outside the list gets a bare title view instead of throwing.
        if (index !in list.indices) {
            return titleView
        }
        val category = list[index]
        val binding = LayoutCustomRankTabIndicatorItemBinding.inflate(LayoutInflater.from(context))
        binding.title.text = category.platform
        // A blank icon hides the logo, leaving only the platform name in the tab.
        if (category.icon.isBlank()) {
            binding.logo.hide()
        } else {
            binding.logo.loadPngUrl(category.icon)
            binding.logo.show()
        }
        titleView.setPadding(4.dpToPxInt(), 0, 4.dpToPxInt(), 0)
        titleView.setContentView(binding.root)
        // The listener captures this tab's binding and category, so it restyles and reloads only
        // its own platform.
        titleView.onPagerTitleChangeListener = object : CommonPagerTitleView.OnPagerTitleChangeListener {
            override fun onSelected(index: Int, totalCount: Int) {
                binding.root.setBackgroundResource(fragment.getRankSelectedTabBg(category.platformType))
                binding.title.setTextColor(Color.WHITE)
                binding.title.typeface = Typeface.DEFAULT_BOLD
                // Example: at start currentIndex is 0, so selecting tab 0 only restyles it;
                // selecting tab 2 sets currentIndex to 2 and loads platform 2's level-2 tabs once.
                if (index != currentIndex) {
                    currentIndex = index
                    fragment.setLevel2Data(category.platformType, category.sort)
                }
            }

            override fun onDeselected(index: Int, totalCount: Int) {
                // Clearing the background undoes the selection background set in onSelected.
                binding.root.background = null
                binding.title.setTextColor(Color.parseColor("#333333"))
                binding.title.typeface = Typeface.DEFAULT
            }

            // Swipe progress changes nothing; only whole selection and deselection restyle the
            // tab.
            override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
            }

            override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
            }
        }
        return titleView
    }
}

/*
 * Shows a screen of game tabs. Each tab pairs with a pager page built from one list of entries,
 * which is loaded through the view model and filtered by function code. The view model's games
 * list holds the entries that are on screen, in pager order. Both the "more" button and the page
 * listener look up the current page's entry in it by the pager's current item. A tab navigator and
 * the pager are built from the same filtered list and are then bound together, so tab i always
 * selects page i.
 */
package com.selnelin.fdsh.plate.tools.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.BarUtils
import com.selnelin.fdsh.R
import com.selnelin.fdsh.base2.BaseVmVbActivity
import com.selnelin.fdsh.common.ToastUtils
import com.selnelin.fdsh.databinding.ActivityGamesCollectionBinding
import com.selnelin.fdsh.entity.GamesCollectionBean
import com.selnelin.fdsh.ext.dpToPxFloat
import com.selnelin.fdsh.ext.dpToPxInt
import com.selnelin.fdsh.ext.hide
import com.selnelin.fdsh.ext.show
import com.selnelin.fdsh.ext.toIntOrZero
import com.selnelin.fdsh.plate.check_in.activity.MyOrderNewActivity
import com.selnelin.fdsh.plate.common.activity.EarlyRecordActivity
import com.selnelin.fdsh.plate.common.adapter.MainPagerAdapter
import com.selnelin.fdsh.plate.home2.popup.SignInMenuPopup
import com.selnelin.fdsh.plate.home2.popup.SignInRulePopup
import com.selnelin.fdsh.plate.mine.activity.ShareAppNewActivity
import com.selnelin.fdsh.plate.tools.fragment.EarlyClockFragment
import com.selnelin.fdsh.plate.tools.fragment.SignInFragment
import com.selnelin.fdsh.plate.tools.popup.EarlyClockMenuPopup
import com.selnelin.fdsh.plate.tools.vm.GamesCollectionViewModel
import com.lxj.xpopup.XPopup
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

class GamesCollectionActivity :
    BaseVmVbActivity<GamesCollectionViewModel, ActivityGamesCollectionBinding>() {

    /**
     * Page index requested by the caller. It is read in initView and used only in setupPager,
     * after the data has loaded. A missing "keyword" extra leaves it at 0.
     */
    private var startIndex = 0

    override fun initView(savedInstanceState: Bundle?) {
        BarUtils.transparentStatusBar(this)
        BarUtils.setStatusBarLightMode(this, true)
        intent?.let {
            startIndex =
                it.getStringExtra("keyword")?.toIntOrZero() ?: 0
        }
        mBinding.backIv.setOnClickListener {
            finish()
        }
        // The result arrives through topGamesLiveData, which is handled in registerObserver. That
        // handler builds the tabs and pages.
        mViewModel.loadTopGames()

        // Retry runs the same load again. A later success rebuilds the navigator and the pager
        // adapter.
        mBinding.gamesCollectionMsv.setOnRetryClickListener {
            mViewModel.loadTopGames()
        }
        // Picks a menu by the function code of the entry behind the current page. Before anything
        // has loaded, games is empty, so getOrNull gives null and no popup opens. Any other code
        // also opens nothing.
        mBinding.ivMore.setOnClickListener {
            when (mViewModel.games.getOrNull(mBinding.gamesCollectionVp.currentItem)?.function?.functionCode) {
                "B11030" -> {
                    // The sign-in menu offers three items: the rule popup, the order screen and
                    // the share screen. Clicks on other view ids do nothing.
                    XPopup.Builder(this)
                        .asCustom(SignInMenuPopup(this, object : SignInMenuPopup.OnSignInMoreListener {
                            override fun onMoreItemClick(view: View) {
                                when (view.id) {
                                    R.id.tv_sign_in_rule -> {
                                        XPopup.Builder(this@GamesCollectionActivity)
                                            .asCustom(SignInRulePopup(this@GamesCollectionActivity))
                                            .show()
                                    }

                                    R.id.tv_my_convert -> {
                                        startActivity(Intent(this@GamesCollectionActivity, MyOrderNewActivity::class.java))
                                    }

                                    R.id.tv_sign_share -> {
                                        startActivity(Intent(this@GamesCollectionActivity, ShareAppNewActivity::class.java))
                                    }
                                }
                            }
                        }))
                        .show()
                }

                "B11082" -> {
                    // The early-clock menu acts only on tv_record, which opens the record screen.
                    XPopup.Builder(this)
                        .asCustom(
                            EarlyClockMenuPopup(
                                this,
                                object : EarlyClockMenuPopup.OnSignInMoreListener {
                                    override fun onMoreClick(view: View) {
                                        when (view.id) {
                                            R.id.tv_record -> {
                                                startActivity(Intent(this@GamesCollectionActivity, EarlyRecordActivity::class.java))
                                            }
                                        }
                                    }

                                })
                        )
                        .show()
                }
            }
        }
    }

    /**
     * Builds the tab strip for the given list. The caller passes the same filtered list it gives
     * to setupPager, so tab count equals page count.
     */
    private fun createNavigator(tabData: List<GamesCollectionBean>): CommonNavigator {
        val commonNavigator = CommonNavigator(this)
        commonNavigator.scrollPivotX = 0.65f
        commonNavigator.adapter = TabNavigatorAdapter(tabData, this)
        return commonNavigator
    }

    override fun registerObserver(savedInstanceState: Bundle?) {
        mViewModel.topGamesLiveData.observe(this) { status ->
            // 0: loaded, 1: failed
            when (status.status) {
                0 -> {
                    // A success with null or empty content shows the error state like a failure,
                    // but without a toast.
                    if (status.content.isNullOrEmpty()) {
                        mBinding.gamesCollectionMsv.showError()
                    } else {
                        mBinding.gamesCollectionMsv.showContent()
                        // Example: three entries, one coded "B11058", give two tabs and two pages.
                        val shown = status.content!!.filter { it.function?.functionCode != "B11058" }
                        // The navigator is set before setupPager, which binds it to the pager.
                        mBinding.tabLayout.navigator = createNavigator(shown)
                        setupPager(shown)
                    }
                }

                1 -> {
                    // The error state's retry listener set in initView reloads the data.
                    ToastUtils.showError(status.message)
                    mBinding.gamesCollectionMsv.showError()
                }
            }
        }
    }

    private fun setupPager(list: List<GamesCollectionBean>) {
        // Replacing the list instead of appending keeps it in step with the pager after a reload,
        // so index i is page i.
        mViewModel.games.clear()
        mViewModel.games.addAll(list)
        val adapter = MainPagerAdapter(supportFragmentManager, 1)
        // Only "B11082" gets an EarlyClockFragment; "B11030" and every other code get a
        // SignInFragment.
        list.forEach {
            // An entry coded "B11058" would add no fragment; such entries are left out before
            // this point, so pages, games and tabs stay the same length.
            when (it.function?.functionCode) {
                "B11082" -> adapter.addFragment(EarlyClockFragment())
                // no page is added for this code
                "B11058" -> {}
                "B11030" -> adapter.addFragment(SignInFragment())
                else -> adapter.addFragment(SignInFragment())
            }
        }
        val pager = mBinding.gamesCollectionVp
        pager.adapter = adapter
        // Setting the limit to the page count keeps every page's fragment alive while the user
        // switches tabs.
        pager.offscreenPageLimit = list.size
        // Forwards the pager's scroll and selection events to the tab strip so the indicator and
        // titles follow swipes.
        ViewPagerHelper.bind(mBinding.tabLayout, mBinding.gamesCollectionVp)
        pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled( position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // Hides the more button while the current page's entry is coded "B11058" and shows
                // it for any other code. It is checked on every scroll callback.
                if(mViewModel.games.getOrNull(mBinding.gamesCollectionVp.currentItem)?.function?.functionCode == "B11058"){
                    mBinding.ivMore.hide()
                }else{
                    mBinding.ivMore.show()
                }
            }

            override fun onPageSelected(position: Int) {}

            override fun onPageScrollStateChanged(state: Int) {}
        })
        // Out-of-range values fall back to the first page rather than the last. For example,
        // keyword "5" with 3 pages opens page 0. The bound is the adapter count, which matches
        // the list size.
        pager.setCurrentItem(startIndex.let {
            if (it < 0) {
                0
            } else if (it >= adapter.count) {
                0
            } else {
                it
            }
        })
    }

    /**
     * Makes one tab per entry. It keeps the activity so a tab click can move that activity's
     * pager.
     */
    class TabNavigatorAdapter(
        private val tabData: List<GamesCollectionBean>,
        private val activity: GamesCollectionActivity
    ) : CommonNavigatorAdapter() {
        override fun getCount(): Int {
            return tabData.size
        }

        override fun getIndicator(context: Context): IPagerIndicator {
            // The line has a fixed 25dp width in exact mode. It is 3dp high with 2dp rounded ends,
            // sits 5dp up from the bottom and is drawn in white. Its start edge accelerates and
            // its end edge decelerates while moving between tabs.
            return LinePagerIndicator(context).apply {
                mode = LinePagerIndicator.MODE_EXACTLY
                lineHeight = dpToPxFloat(3f)
                lineWidth = dpToPxFloat(25f)
                roundRadius = dpToPxFloat(2f)
                yOffset = dpToPxFloat(5f)
                startInterpolator = AccelerateInterpolator()
                endInterpolator = DecelerateInterpolator(2.0f)
                setColors(Color.parseColor("#ffffff"))
            }
        }

        override fun getTitleView(context: Context, index: Int): IPagerTitleView {
            return CommonPagerTitleView(context).apply {
                // An index outside the list returns an empty title view with no content or click
                // handler.
                if (index in 0..tabData.size - 1) {
                    val commonPagerTitle =
                        LayoutInflater.from(context)
                            .inflate(R.layout.layout_custom_home_tab_indicator_item, null)
                    val titleView = commonPagerTitle.findViewById<TextView>(R.id.tv_title)
                    titleView.apply {
                        // A null name shows an empty title.
                        text = tabData[index].name ?: ""
                        textSize = 16f
                        show()
                    }
                    setContentView(commonPagerTitle)
                    // Gives 7dp on each side and 5dp at the bottom, which leaves room for the
                    // indicator line.
                    setPadding(dpToPxInt(7), 0, dpToPxInt(7), dpToPxInt(5))
                    // Colour and weight changes on selection are handled by the listener, not set
                    // here.
                    onPagerTitleChangeListener = TabTitleSelectionListener(titleView)
                    setOnClickListener {
                        // The index maps straight to a page because the tabs and pages come from
                        // the same list.
                        activity.mBinding.gamesCollectionVp.setCurrentItem(index)
                    }
                }
            }
        }

        /**
         * Switches the title between opaque bold white when selected and regular white at alpha
         * 0x99 when not. The enter and leave callbacks are empty, so the style changes at once
         * instead of blending during a swipe.
         */
        class TabTitleSelectionListener(private val titleView: TextView) :
            CommonPagerTitleView.OnPagerTitleChangeListener {
            override fun onSelected(index: Int, totalCount: Int) {
                titleView.setTextColor(Color.parseColor("#ffffff"))
                titleView.paint.isFakeBoldText = true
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

            override fun onDeselected(index: Int, totalCount: Int) {
                titleView.setTextColor(Color.parseColor("#99FFFFFF"))
                titleView.paint.isFakeBoldText = false

            }
        }
    }
}

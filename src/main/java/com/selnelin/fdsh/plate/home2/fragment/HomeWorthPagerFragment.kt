/*
 * Shows a one-row, horizontally paged list of goods with a row of dots under it, and advances the
 * page on countdown ticks. Each emission of the view model's goods LiveData refills the adapter,
 * attaches the PageScrollHelper, rebuilds the dots for the new size and replaces the timer. The
 * scroll helper's page listener writes currentPosition and moves the dots, and the timer reads
 * currentPosition to choose the next page. Local broadcasts can reload the data, and onResume
 * jumps back to the first page before restarting the timer.
 */
package com.selnelin.fdsh.plate.home2.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView

import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.GridLayoutManager

import com.selnelin.fdsh.R
import com.selnelin.fdsh.base2.BaseVmVbFragment
import com.selnelin.fdsh.databinding.FragmentHomeWorthPagerBinding
import com.selnelin.fdsh.entity.GoodsItem
import com.selnelin.fdsh.entity.HomeStyle
import com.selnelin.fdsh.ext.dpToPxInt
import com.selnelin.fdsh.ext.hide
import com.selnelin.fdsh.ext.show
import com.selnelin.fdsh.plate.common.GoodsControlHelper
import com.selnelin.fdsh.plate.home2.adapter.HomeWorthGoodsMultiAdapter
import com.selnelin.fdsh.plate.home2.vm.HomeWorthPagerViewModel
import com.selnelin.fdsh.utils.EventTracker
import com.selnelin.fdsh.widget.CountDownAlarmClock
import com.selnelin.fdsh.widget.recyclerview.PageScrollHelper

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

class HomeWorthPagerFragment :
    BaseVmVbFragment<HomeWorthPagerViewModel, FragmentHomeWorthPagerBinding>() {

    private lateinit var mGoodsAdapter: HomeWorthGoodsMultiAdapter

    private lateinit var mLocalBroadcastManager: LocalBroadcastManager

    /**
     * Set from the "INDEX" argument and read only by the click listener to pick the tracking
     * category; -1 until set.
     */
    private var index = -1

    private var countDownTimer: CountDownAlarmClock? = null
    /**
     * Remaining time recorded at the last auto-scroll, with 0 meaning no baseline yet; a tick
     * scrolls only once the remaining time has dropped more than 4000 ms below it.
     */
    private var preMillion: Long = 0

    /**
     * Becomes true once a non-empty list has attached the scroll helper, and reset() does nothing
     * until then.
     */
    private var init = false

    private lateinit var snapHelper: PageScrollHelper
    /**
     * Page shown now: written by the scroll helper's page listener and by reset(), and read by the
     * timer to find the next page.
     */
    private var currentPosition = 0

    /**
     * Builds a new dot navigator with one dot per item each time it is called; a count of zero or
     * less keeps whatever navigator was set before.
     */
    private fun initIndicator(count: Int) {
        if (count <= 0) {
            return
        }
        context?.let {
            val navigator = CommonNavigator(it)
            navigator.setAdjustMode(true)
            navigator.adapter = PointNavigatorAdapter(count)
            mBinding.indicator.navigator = navigator
        }
    }

    private fun reset() {
        // Runs only when isFirst() is false and a list has been loaded. It jumps to page 0 without
        // animation and clears preMillion, so the next tick starts a new 4-second wait.
        if (!isFirst() && init) {
            preMillion = 0
            currentPosition = 0
            snapHelper.scrollToPosition(currentPosition, false)
            mBinding.indicator.onPageSelected(currentPosition)
        }
    }

    override fun createObserver() {
        mViewModel.apply {
            // The adapter takes the emitted list before anything else, so an empty emission also
            // clears the pages.
            goodsLiveData.observe(this@HomeWorthPagerFragment) {
                mGoodsAdapter.setList(it)
                if (!it.isNullOrEmpty()) {
                    context?.let { context ->
                        snapHelper.attachToRecyclerView(mBinding.worthList)
                        init = true
                        // A new timer is built for each non-empty emission, replacing the old
                        // one. It is started here if the fragment is resumed, otherwise in
                        // onResume, and stopped in onPause or on an empty emission.
                        countDownTimer?.stop()
                        countDownTimer =
                            CountDownAlarmClock(context).apply {
                                setOnTickListener(object : CountDownAlarmClock.OnTickListener {
                                    override fun onTick(millisUntilFinished: Long) {
                                        // The first tick only stores the baseline. For example,
                                        // with baseline 60000 a tick at 55900 is 4100 ms later and
                                        // scrolls, while a tick at 56500 (3500 ms) does nothing.
                                        if (preMillion == 0L) {
                                            preMillion = millisUntilFinished
                                        } else if (preMillion - millisUntilFinished > 4000) {
                                            // Lists of nine or fewer items never auto-scroll; `it`
                                            // is the list captured from this emission, not
                                            // whatever the adapter holds later.
                                            if (it.isNullOrEmpty() || it.size <= 9) {
                                                return
                                            }
                                            // On the last page (size 12, position 11) it wraps to
                                            // page 0 without animation, otherwise it animates one
                                            // page forward; the baseline moves only when a scroll
                                            // is issued.
                                            if (it.size == currentPosition + 1) {
                                                snapHelper.scrollToPosition(0, false)
                                                preMillion = millisUntilFinished
                                            } else if (currentPosition + 1 < it.size) {
                                                snapHelper.scrollToPosition(currentPosition + 1, true)
                                                preMillion = millisUntilFinished
                                            }
                                        }
                                    }
                                })
                            }
                        if (isResumed) {
                            countDownTimer?.start()
                        }
                    }
                    mBinding.indicator.show()
                    // Rebuilt on every non-empty emission so the number of dots matches the new
                    // list size.
                    initIndicator(it.size)
                } else {
                    countDownTimer?.stop()
                    mBinding.indicator.hide()
                }
            }
        }
    }

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        // Returns early only when there is no arguments bundle or no "DATA" parcelable; a missing
        // "INDEX" key just gives -1.
        index = arguments?.getInt("INDEX", -1) ?: return
        mViewModel.valroRiaTitle = arguments?.getParcelable("DATA") ?: return
        mLocalBroadcastManager = LocalBroadcastManager.getInstance(requireContext())
        // Listens for the login and main-list refresh actions handled in mReceiver; unregistered
        // again in onDestroyView.
        mLocalBroadcastManager.registerReceiver(mReceiver, IntentFilter().apply {
            addAction("com.selnelin.fdsh.plate.mine.fragment.ACTION_LOGIN_SUCCEED")
            addAction("com.selnelin.fdsh.plate.home2.fragment.HomeChildFragment.ACTION_MAIN_LIST_REFRESH")
        })

        snapHelper = PageScrollHelper().apply {
            setOnPageChangeListener { position ->
                if (this@HomeWorthPagerFragment.currentPosition != position) {
                    this@HomeWorthPagerFragment.currentPosition = position
                    mBinding.indicator.onPageSelected(this@HomeWorthPagerFragment.currentPosition)
                }
            }
        }

        // The adapter gets the current title's id converted to text.
        mGoodsAdapter = HomeWorthGoodsMultiAdapter(mViewModel.valroRiaTitle?.id.toString())
        mBinding.worthList.apply {
            adapter = mGoodsAdapter
            // one row, scrolled horizontally page by page
            layoutManager = GridLayoutManager(context, 1, GridLayoutManager.HORIZONTAL, false)
            setHasFixedSize(true)
        }
        mGoodsAdapter.setOnItemClickListener { adapter, view, position ->
            val pageName = when (index) {
                1 -> "9.9包邮"
                2 -> "19.9超值"
                else -> "热销爆款"
            }
            (adapter.getItem(position) as GoodsItem).apply {
                EventTracker.trackEvent(
                    "main_worth_buy", EventTracker.buildParams(
                        itemId, itemTitle,
                        category = pageName
                    )
                )
                // When the fragment has no context the click ends here, after the event has
                // already been tracked.
                GoodsControlHelper.openMultiProdActivity(context ?: return@setOnItemClickListener, this)
            }
            return@setOnItemClickListener
        }
    }

    override fun onDestroyView() {
        mLocalBroadcastManager.unregisterReceiver(mReceiver)
        super.onDestroyView()
    }

    override fun onLazyLoad() {
        // Triggers the first fetch; results come back through goodsLiveData in createObserver.
        mViewModel.postGoodsData()
    }

    override fun onPause() {
        super.onPause()
        // The timer runs only between onResume and onPause.
        countDownTimer?.stop()
    }

    override fun onResume() {
        super.onResume()
        // Resetting first means the restarted timer counts from page 0 with a cleared baseline.
        reset()
        countDownTimer?.start()
    }


    private val mReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            intent ?: return
            when (intent.action) {
                "com.selnelin.fdsh.plate.mine.fragment.ACTION_LOGIN_SUCCEED" -> if (mViewModel.valroRiaTitle != null && isFirst()) {
                    //首页，登录时，刷新
                    mViewModel.postGoodsData()
                }
                "com.selnelin.fdsh.plate.home2.fragment.HomeChildFragment.ACTION_MAIN_LIST_REFRESH" -> {
                    // Finds the first style with the fixed style code that has titles, then the
                    // title with the same id as the current one. Only a match resets the pager,
                    // swaps in the broadcast's title object and reloads.
                    if (!isFirst()) {
                        //非首页更新的时候，更新数据
                        val styles =
                            intent.getParcelableArrayListExtra<HomeStyle>("DATA")
                        if (styles.isNullOrEmpty()) {
                            return
                        }
                        // This local index shadows the fragment's index field and is a position in
                        // styles.
                        val index = styles.indexOfFirst {
                            it.styleCode == "A13022" && it.titleArray.isNotEmpty()
                        }
                        if (index == -1) {
                            return
                        }
                        val cityIndex =
                            styles[index].titleArray.indexOfFirst { it.id == mViewModel.valroRiaTitle?.id }
                        if (cityIndex != -1) {
                            reset()
                            mViewModel.valroRiaTitle = styles[index].titleArray[cityIndex]
                            mViewModel.postGoodsData()
                        }
                    }
                }
                else -> {
                }
            }
        }
    }

    /**
     * Switches the dot's background between two drawables on select and deselect; enter and leave
     * progress is ignored, so the dots change without a transition.
     */
    private class PointTitleChangeListener :
        CommonPagerTitleView.OnPagerTitleChangeListener {

        private var view: ImageView

        constructor(view: ImageView) {
            this.view = view
        }

        override fun onDeselected(index: Int, totalCount: Int) {
            view.setBackgroundResource(R.drawable.point_white_shape)
        }

        override fun onSelected(index: Int, totalCount: Int) {
            view.setBackgroundResource(R.drawable.point_e39854_shape)
        }

        override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
        }

        override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
        }
    }

    /**
     * Supplies count dots, each inflated from layout_point_item into a CommonPagerTitleView with 2
     * dp padding on each side. getIndicator returns null, so no sliding indicator is drawn and
     * only the dot backgrounds mark the page.
     */
    private class PointNavigatorAdapter(private val count: Int) :
        CommonNavigatorAdapter() {
        override fun getCount(): Int {
            return count
        }

        override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
            val commonPagerTitleView = CommonPagerTitleView(context)
            // With a null parent, the layout_ attributes on the inflated root are not applied.
            val view = LayoutInflater.from(context).inflate(R.layout.layout_point_item, null)
            val tvPoint = view.findViewById<ImageView>(R.id.iv_point)
            commonPagerTitleView.setPadding(2.dpToPxInt(), 0, 2.dpToPxInt(), 0)
            commonPagerTitleView.setContentView(view)
            commonPagerTitleView.setOnPagerTitleChangeListener(
                PointTitleChangeListener(tvPoint)
            )
            return commonPagerTitleView
        }

        override fun getIndicator(context: Context?): IPagerIndicator? {
            return null
        }

    }
}

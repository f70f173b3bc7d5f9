/*
 * Shows the home page list in a RecyclerView and a bottom tip bar, driven by the parent fragment's
 * HomeViewModel and this fragment's own HomeChildViewModel. reset() runs on first resume, after a
 * state restore, on a parent refresh message and on a tap of the empty view. It sends local
 * broadcasts, rebuilds the styles from the parent's splash data, sets up the live button, and then
 * either shows a fixed login or authorization prompt or walks the bottom tips one index at a time.
 * Style lists from HomeChildViewModel fill the adapter, while scroll distance, scroll state and
 * blended banner colors are written back to the parent's LiveData. registerObserver reads
 * parentModel, so it must run after initViews assigns it.
 */
package com.selnelin.fdsh.plate.home2.fragment

import android.animation.ArgbEvaluator
import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.selnelin.fdsh.R
import com.selnelin.fdsh.base.BaseSingleVMFragment
import com.selnelin.fdsh.common.FunctionDispatcher
import com.selnelin.fdsh.common.ReportUtils
import com.selnelin.fdsh.databinding.FragmentHomeChildBinding
import com.selnelin.fdsh.entity.BottomTipsId
import com.selnelin.fdsh.entity.HomeStyle
import com.selnelin.fdsh.entity.Status
import com.selnelin.fdsh.entity.home.HomeBottomTips
import com.selnelin.fdsh.ext.hide
import com.selnelin.fdsh.ext.isBlank
import com.selnelin.fdsh.ext.loadPngUrl
import com.selnelin.fdsh.ext.loadResourceApngOrStatic
import com.selnelin.fdsh.ext.show
import com.selnelin.fdsh.network.HttpClientManager
import com.selnelin.fdsh.plate.common.vm.StatisticsKtViewModel
import com.selnelin.fdsh.plate.home2.adapter.HomeMultiAdapter
import com.selnelin.fdsh.plate.home2.vm.HomeChildViewModel
import com.selnelin.fdsh.plate.home2.vm.HomeViewModel
import com.selnelin.fdsh.utils.DateUtil
import com.selnelin.fdsh.utils.EventTracker
import org.litepal.LitePal

/**
 * Passes itself twice to HomeMultiAdapter and receives the adapter's click and banner callbacks
 * through HomeMultiAdapterListener.
 */
class HomeChildFragment :
    BaseSingleVMFragment<HomeChildViewModel>(),
    HomeMultiAdapter.HomeMultiAdapterListener {
    /**
     * Assigned in initViews from the inflated view, so it is available only after initViews has
     * run.
     */
    lateinit var binding: FragmentHomeChildBinding
    private val TAG = "HomeChildFragment"
    private lateinit var parentModel: HomeViewModel
    private val multiAdapter = HomeMultiAdapter(this, this)
    /**
     * Blends the ARGB color of the current banner page into the color of the next page as the
     * banner moves.
     */
    private val colorEvaluator = ArgbEvaluator()
    /**
     * The banner page whose color is held in lastColor; a scroll event for any other page first
     * moves this index instead of blending.
     */
    private var lastPosition = 0
    /**
     * Stays null until reset() seeds it from the first banner's imageBgColor, and onBannerScrolled
     * does nothing while it is null.
     */
    private var lastColor: String? = null
    private lateinit var mLocalBroadcastManager: LocalBroadcastManager
    /**
     * Set from the saved "DATA" flag, so onResume runs reset() again after the fragment is
     * recreated.
     */
    private var isRestore = false
    private lateinit var mLayoutManager: LinearLayoutManager
    /**
     * Receives the RecyclerView's sticky state; while it is null, sticky changes are dropped.
     */
    private var stickyListener: OnHomeChildStickyListener? = null
    /**
     * Built directly on first use and used here only to record click categories and ids.
     */
    private val mShareModel: StatisticsKtViewModel by lazy { StatisticsKtViewModel() }

    /**
     * Returns true only when user info exists, the user is logged in and needAuth is not "1"; only
     * then does reset() go on to the bottom tips. In every other case it fills the scroll bar with
     * a fixed prompt and button and returns false, for example a logged-in user with needAuth "1"
     * sees the authorization prompt and no tips.
     */
    private fun checkLocal(): Boolean {
        val userInfo = HttpClientManager.getInstance().userInfo
        if (userInfo != null && HttpClientManager.getInstance().isLoggedIn) {
            if ("1" == userInfo.needAuth) {
                show(binding.homeChildClScroll)
                show(binding.homeChildTvScroll)
                hide(binding.homeChildImageCl)
                hide(binding.homeChildTvTime)
                hide(binding.homeChildImageIvClose)
                binding.homeChildIvTip.loadResourceApngOrStatic(R.drawable.ic_bottom_tips_tb)
                binding.homeChildTvScroll.text = "一键授权淘宝，立享百万优惠券！"
                show(binding.homeChildTvBtn)
                binding.homeChildTvBtn.text = "立即授权"
                // The button opens the user's auth URL by dispatching style "B12003" with that URL
                // as the keyword.
                binding.homeChildTvBtn.setOnClickListener {
                    val func =
                        com.selnelin.fdsh.entity.Function.FunctionModel()
                    func.setKeyword(userInfo.getAuthUrl())
                    FunctionDispatcher.getInstance()
                        .dispatchStyle(context, "B12003", func)
                }
                return false
            } else {
                return true
            }
        } else {
            // Reached when there is no user info or the user is not logged in; the button
            // dispatches "B11026" with no function model.
            show(binding.homeChildClScroll)
            show(binding.homeChildTvScroll)
            hide(binding.homeChildImageCl)
            hide(binding.homeChildTvTime)
            hide(binding.homeChildImageIvClose)
            binding.homeChildIvTip.loadResourceApngOrStatic(R.drawable.ic_bottom_tips_login)
            binding.homeChildTvScroll.text = "登录APP，立享大额优惠券！"
            show(binding.homeChildTvBtn)
            binding.homeChildTvBtn.text = "立即登录"
            binding.homeChildTvBtn.setOnClickListener {
                FunctionDispatcher.getInstance()
                    .dispatchStyle(context, "B11026")
            }
        }
        return false
    }

    /**
     * Index into tips2 of the tip now on screen; reset() sets it back to 0, and a close or a skip
     * moves it up by one.
     */
    private var mNowPos = 0
    /**
     * Shows the tip at mNowPos and calls itself with mNowPos + 1 for every tip that is already
     * dismissed, so the first tip still eligible wins. For example, with [A (showType2 "0", saved
     * in LitePal), B (showType2 "2")] A is skipped and B is shown. Each call raises the index, and
     * the range check ends the run once the list is used up.
     */
    private fun handleBottomTips(tips2: List<HomeBottomTips>?) {
        if (tips2 == null || tips2.isEmpty()) {
            hide(binding.homeChildClScroll)
            hide(binding.homeChildImageCl)
            return
        }
        val maxIndex = tips2.size - 1
        val currentIndex = mNowPos
        // An index past the end, reached once every tip is closed or skipped, hides both tip
        // containers.
        if (currentIndex < 0 || currentIndex > maxIndex) {
            hide(binding.homeChildClScroll)
            hide(binding.homeChildImageCl)
            return
        }
        val bottomTips = tips2[currentIndex]
        // A null or blank id maps to "0", the same id recordFirstTips stores for a blank id, so the
        // database lookup matches what was saved.
        val tipsId = if (bottomTips.id.isNullOrBlank()) "0" else bottomTips.id!!
        // Tips of type "2" use the image container with homeChildIvClose; other types use the
        // scroll bar with homeChildImageIvClose. A showType2 outside "0", "1" and "2" leaves
        // visibility as it was and only binds the content below.
        when (bottomTips.showType2) {
            "0" -> {
                if (bottomTips.type == "2") {
                    binding.homeChildClScroll?.let { hide(it) }
                    binding.homeChildImageCl?.let { show(it) }
                    binding.homeChildIvClose?.let { show(it) }
                } else {
                    binding.homeChildClScroll?.let { show(it) }
                    binding.homeChildImageIvClose?.let { show(it) }
                    binding.homeChildImageCl?.let { hide(it) }
                }
                // Tips with showType2 "0" stay hidden once closed, because closing them stores
                // their id through recordFirstTips.
                val exist = LitePal.isExist(
                    BottomTipsId::class.java,
                    "tipsId = ?",
                    tipsId
                )
                if (exist) {
                    binding.homeChildImageCl?.let { hide(it) }
                    binding.homeChildClScroll?.let { hide(it) }
                    mNowPos++
                    handleBottomTips(tips2)
                    return
                }
            }

            "1" -> if ((showOnce.contains(tipsId))) {
                // Ids in showOnce are held only in memory, so a closed "1" tip stays hidden for
                // the life of this fragment instance, reset() included.
                binding.homeChildImageCl?.let { hide(it) }
                binding.homeChildClScroll?.let { hide(it) }
                mNowPos++
                handleBottomTips(tips2)
                return
            } else {
                if (bottomTips.type == "2") {
                    binding.homeChildImageCl?.let { show(it) }
                    binding.homeChildIvClose?.let { show(it) }
                    binding.homeChildClScroll?.let { hide(it) }
                } else {
                    binding.homeChildClScroll?.let { show(it) }
                    binding.homeChildImageIvClose?.let { show(it) }
                    binding.homeChildImageCl?.let { hide(it) }
                }
            }

            "2" -> if (bottomTips.type == "2") {
                // With showType2 "2" both close buttons are hidden, so the tip cannot be dismissed
                // and stays on screen.
                binding.homeChildImageCl?.let { show(it) }
                binding.homeChildIvClose?.let { hide(it) }
                binding.homeChildClScroll?.let { hide(it) }
            } else {
                binding.homeChildClScroll?.let { show(it) }
                binding.homeChildImageIvClose?.let { hide(it) }
                binding.homeChildImageCl?.let { hide(it) }
            }
        }

        if (bottomTips.type == "2") {
            if (!TextUtils.isEmpty(bottomTips.image)) {
                // The checkLock flag is true only when imageType is "apng".
                binding.homeChildIv.loadPngUrl(
                    bottomTips.image,
                    checkLock = bottomTips.imageType == "apng"
                )
                show(binding.homeChildIv)
            } else {
                hide(binding.homeChildIv)
            }
            // Closing saves the id in showOnce for "1" tips, persists it for "0" tips through
            // recordFirstTips, and then moves on to the next tip.
            binding.homeChildIvClose.setOnClickListener {
                if ("1" == bottomTips.showType2) {
                    showOnce.add(tipsId)
                }
                mNowPos++
                recordFirstTips(bottomTips)
                handleBottomTips(tips2)
            }
            binding.homeChildIv.setOnClickListener {
                val function = bottomTips.function
                if (function != null) {
                    FunctionDispatcher.getInstance()
                        .dispatchStyle(context, function.functionCode, function.functionModel)
                }
            }
        } else {
            if (!TextUtils.isEmpty(bottomTips.image)) {
                binding.homeChildIvTip.loadPngUrl(bottomTips.image)
                show(binding.homeChildIvTip)
            } else {
                hide(binding.homeChildIvTip)
            }
            if (!TextUtils.isEmpty(bottomTips.content)) {
                show(binding.homeChildTvScroll)
                binding.homeChildTvScroll.text = bottomTips.content
            } else {
                hide(binding.homeChildTvScroll)
            }
            // Both values are multiplied by 1000L so the products are Longs; for example,
            // countdown 1000 and nowTime 400 start the timer at 600000. If countdown is not ahead
            // of nowTime, or either value is 0 or less, the timer stays hidden.
            if (bottomTips.nowTime > 0
                && bottomTips.countdown > 0
            ) {
                if (bottomTips.countdown * 1000L > bottomTips.nowTime * 1000L) {
                    show(binding.homeChildTvTime)
                    binding.homeChildTvTime.setTimeAndStart(
                        bottomTips.countdown * 1000L
                                - bottomTips.nowTime * 1000L
                    )
                } else {
                    hide(binding.homeChildTvTime)
                }
            } else {
                hide(binding.homeChildTvTime)
            }
            if (!TextUtils.isEmpty(bottomTips.buttonText)) {
                show(binding.homeChildTvBtn)
                binding.homeChildTvBtn.text = bottomTips.buttonText
            } else {
                hide(binding.homeChildTvBtn)
            }
            // The click handler is set even when the button is hidden, and it does nothing if the
            // tip has no function.
            binding.homeChildTvBtn.setOnClickListener {
                val function = bottomTips.function
                if (function != null) {
                    FunctionDispatcher.getInstance()
                        .dispatchStyle(context, function.functionCode, function.functionModel)
                }
            }
            binding.homeChildImageIvClose.setOnClickListener {
                if ("1" == bottomTips.showType2) {
                    showOnce.add(tipsId)
                }
                mNowPos++
                recordFirstTips(bottomTips)
                handleBottomTips(tips2)
            }
        }
    }

    /**
     * Ids of showType2 "1" tips closed in this instance; nothing shown here ever clears it.
     */
    private var showOnce: MutableList<String?> = ArrayList<String?>()
    /**
     * Shows the live button only when the splash live switch is "1". When splash is null, the
     * button's visibility is left as it was.
     */
    private fun initBtn() {
        val splashData = parentModel.splash
        if (splashData != null) {
            val live = splashData.live
            if (live != null && "1" == live.liveSwitch) {
                show(binding.homeChildIvLive)
                binding.homeChildIvLive.setOnClickListener {
                    FunctionDispatcher.getInstance()
                        .dispatchStyle(context, live.functionCode, live.functionModel)
                }
            } else {
                hide(binding.homeChildIvLive)
            }
        }
    }

    /**
     * Persists the closed tip only for showType2 "0", which is the one case handleBottomTips
     * checks in LitePal. A blank id is saved as "0" so the lookup matches. The add time is the
     * current Unix seconds times 1000, and a save that succeeds or fails is logged either way.
     */
    private fun recordFirstTips(bottomTips: HomeBottomTips) {
        if ("0" == bottomTips.showType2) {
            val tipsId = BottomTipsId()
            tipsId.setTipsId(bottomTips.id)
            if (isBlank(tipsId.getTipsId())) {
                tipsId.setTipsId("0")
            }
            tipsId.setAddTime((DateUtil.currentUnixSeconds() * 1000L).toString())
            if (tipsId.save()) {
                ReportUtils.logError(TAG, "保存成功：" + bottomTips.id)
            } else {
                ReportUtils.logError(TAG, "保存失败：" + bottomTips.id)
            }
        }
    }

    /**
     * The order matters: broadcasts first, then the rebuild of providers and styles, whose result
     * arrives later through stylesLiveData. The ACTION_HOME_TO_TOP broadcast also reaches this
     * fragment's own mReceiver, which resets the offset when the pager is on page 0.
     * mLocalBroadcastManager must already be set by initViews.
     */
    private fun reset() {
        mLocalBroadcastManager.sendBroadcast(Intent("com.selnelin.fdsh.plate.home.fragment.ACTION_HOME_TO_TOP"))
        mLocalBroadcastManager.sendBroadcast(Intent("com.selnelin.fdsh.plate.common.ACTION.HOME_REFRESH_NAV_PAGER"))
        mLocalBroadcastManager.sendBroadcast(Intent("com.selnelin.fdsh.plate.home.fragment.ACTION_HOME_REFRESH_CHILD_TAG"))
        multiAdapter.refreshProviders()
        mBaseViewModel.buildHomeStyles(parentModel.splash)
        if (lastColor == null) {
            // Seeded only once, from the first "banner" section's first item; if none exists,
            // lastColor stays null and banner color blending stays off.
            lastColor = parentModel.splash?.data?.openPagerData?.let { data ->
                data.filter { h ->
                    "banner" == h.key
                }.firstOrNull()?.bannerData?.firstOrNull()?.imageBgColor
            }
        }
        initBtn()
        // Tips are walked again from index 0, so only tips still saved in LitePal or showOnce are
        // skipped.
        if (checkLocal()) {
            mNowPos = 0
            handleBottomTips(parentModel.splash?.tips2)
        }
    }

    /**
     * totalY is cleared along with the scroll so the next syncScrollY reports 0 instead of the
     * distance scrolled before.
     */
    private fun resetOffset() {
        totalY = 0
        binding.homeChildRvParent.scrollTo(0, 0)
        binding.homeChildRvParent.scrollToPosition(0)
    }

    /**
     * 同步滚动距离
     */
    private var totalY = 0
    /**
     * Publishes [totalY, top of the last adapter item] to the parent. The top is -1 when that item
     * is not laid out, for example [350, -1] after scrolling 350 pixels through a long list.
     */
    private fun syncScrollY() {
        val lastItemTop = mLayoutManager.findViewByPosition(multiAdapter.itemCount - 1)?.top ?: -1
        if (::parentModel.isInitialized) {
            parentModel.positions.value = intArrayOf(
                totalY,
                lastItemTop
            )
        }
    }

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        binding = FragmentHomeChildBinding.bind(view)
        super.initViews(view, savedInstanceState)
        isRestore = savedInstanceState?.getBoolean("DATA", false) ?: false
        // Scoped to the parent fragment, so every fragment under the same parent gets this same
        // HomeViewModel.
        parentModel =
            ViewModelProvider(requireParentFragment())[HomeViewModel::class.java]
        // 默认初始值
        totalY = 0
        mLocalBroadcastManager = LocalBroadcastManager.getInstance(requireContext())
        val intentFilter = IntentFilter()
        intentFilter.addAction("com.selnelin.fdsh.plate.home.fragment.ACTION_HOME_TO_TOP")
        intentFilter.addAction("com.selnelin.fdsh.plate.home.fragment.ACTION_HOME_TO_FEED")
        mLocalBroadcastManager.registerReceiver(mReceiver, intentFilter)
        // Turning off change animations makes item change notifications rebind in place with no
        // crossfade; the cast needs the RecyclerView's default SimpleItemAnimator.
        binding.homeChildRvParent.run {
            mLayoutManager = LinearLayoutManager(context)
            layoutManager = mLayoutManager
            adapter = multiAdapter
            setHasFixedSize(true)
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }
        // Scroll state goes to countLiveData, and each dy is added to totalY, which syncScrollY
        // then publishes.
        binding.homeChildRvParent.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (::parentModel.isInitialized) {
                    parentModel.countLiveData.value = newState
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                totalY += dy
                syncScrollY()
            }
        })
        // After a full data change the summed dy no longer matches the layout, so dataObserver
        // reads totalY again from computeVerticalScrollOffset.
        multiAdapter.registerAdapterDataObserver(dataObserver)
        binding.homeChildRvParent.setStickyListener { sticky: Boolean ->
            stickyListener?.onStickyChanged(sticky)
        }
    }

    /**
     * Each click callback records its category and the function id, then dispatches the function's
     * code and model.
     */
    override fun onActivityClick(function: com.selnelin.fdsh.entity.Function) {
        mShareModel.recordClick("activity", function.id)
        FunctionDispatcher.getInstance()
            .dispatchStyle(context, function.functionCode, function.functionModel)
    }

    override fun onAdvertClick(function: com.selnelin.fdsh.entity.Function) {
        mShareModel.recordClick("advert", function.id)
        FunctionDispatcher.getInstance()
            .dispatchStyle(context, function.functionCode, function.functionModel)
    }

    /**
     * Banner clicks also send a "main_banner" tracking event with the function id and name.
     */
    override fun onBannerClick(function: com.selnelin.fdsh.entity.Function) {
        mShareModel.recordClick("banner", function.id)
        EventTracker.trackEvent(
            "main_banner",
            EventTracker.buildParams(function.id, function.name)
        )
        FunctionDispatcher.getInstance()
            .dispatchStyle(context, function.functionCode, function.functionModel)
    }

    /**
     * Blends lastColor toward the next page's color by positionOffset while the same page keeps
     * scrolling. On the last page the next color wraps to index 0, and missing colors fall back to
     * "#666666". With 3 banners, position 2 and offset 0.5, the result is halfway between page 2's
     * color and page 0's. A new position only updates lastPosition and lastColor for that event,
     * and a color that fails to parse leaves selectedIndex unchanged.
     */
    override fun onBannerScrolled(positionOffset: Float, position: Int) {
        if (lastColor != null) {
            val bannerData = parentModel.splash?.data?.openPagerData?.let { h ->
                h.filter { h ->
                    "banner" == h.key
                }
            }?.get(0)
                ?.bannerData
            if (bannerData != null) {
                val size = bannerData.size
                if (lastPosition == position) {
                    val nextColor: String = if (position == size - 1) {
                        // Last position means the next color is first position
                        if (bannerData[0].imageBgColor == null || bannerData[0].imageBgColor.isEmpty()) "#666666" else bannerData[0].imageBgColor
                    } else {
                        // In other case the next color is position + 1
                        if (bannerData[position + 1].imageBgColor == null || bannerData[position + 1].imageBgColor.isEmpty()) "#666666" else bannerData[position + 1].imageBgColor
                    }
                    try {
                        val color1 = Color.parseColor(lastColor)
                        val color2 = Color.parseColor(nextColor)
                        parentModel.selectedIndex.value =
                            colorEvaluator.evaluate(positionOffset, color1, color2) as Int
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    lastPosition = position
                    lastColor = if (bannerData[position].imageBgColor == null
                        || bannerData[position].imageBgColor.isEmpty()
                    ) "#666666" else bannerData[position].imageBgColor
                }
            }
        }
    }

    /**
     * Banner page changes need no handling here; color updates come from onBannerScrolled.
     */
    override fun onBannerChanged(function: com.selnelin.fdsh.entity.Function) {}
    /**
     * Child fragments are removed with commitNowAllowingStateLoss, and any exception from that or
     * from unregistering the observer is logged instead of thrown.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        mLocalBroadcastManager.unregisterReceiver(mReceiver)
        try {
            multiAdapter.unregisterAdapterDataObserver(dataObserver)
            for (fragment in childFragmentManager.fragments) {
                childFragmentManager.beginTransaction().remove(fragment)
                    .commitNowAllowingStateLoss()
            }
        } catch (e: Exception) {
            Log.e(TAG, "", e)
        }
    }

    override fun onLazyLoad() {}
    override fun onPromptClick(function: com.selnelin.fdsh.entity.Function) {
        mShareModel.recordClick("popularize", function.id)
        FunctionDispatcher.getInstance()
            .dispatchStyle(context, function.functionCode, function.functionModel)
    }

    /**
     * Lazy, so binding is read only when a change arrives, which is after initViews.
     */
    private val dataObserver: RecyclerView.AdapterDataObserver by lazy {
        object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                super.onChanged()
                totalY = binding.homeChildRvParent.computeVerticalScrollOffset()
            }
        }
    }

    /**
     * Acts only while the parent pager is on page 0. ACTION_HOME_TO_FEED scrolls by the summed
     * bottoms of every laid-out item whose styleCode is not "HOME_FEEDS". A null styleCode counts
     * as a feed, and an item that is not laid out adds 0, so for item bottoms 400 and 900 before
     * the feed the list scrolls by 1300.
     */
    private val mReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if ("com.selnelin.fdsh.plate.home.fragment.ACTION_HOME_TO_TOP" == intent?.action
                && parentModel.pagerPosition == 0
            ) {
                resetOffset()
            } else if ("com.selnelin.fdsh.plate.home.fragment.ACTION_HOME_TO_FEED" == intent?.action
                && parentModel.pagerPosition == 0
            ) {
                var height = 0
                val itemCount = multiAdapter.itemCount
                if (itemCount > 0) {
                    for (i in 0 until itemCount) {
                        val styleCode =
                            if (multiAdapter.getItemOrNull(i)?.styleCode == null) "HOME_FEEDS" else multiAdapter.getItemOrNull(
                                i
                            )?.styleCode
                        if ("HOME_FEEDS" != styleCode) {
                            height += binding.homeChildRvParent?.layoutManager
                                ?.findViewByPosition(i)?.bottom
                                ?: 0
                        }
                    }
                }
                binding.homeChildRvParent.smoothScrollBy(0, height)
            }
        }
    }

    /**
     * reset() and the empty view run before super.onResume, only on the first start or after a
     * restore.
     */
    override fun onResume() {
        if (isFirstInitiated || isRestore) {
            isRestore = false
            reset()
            multiAdapter.setEmptyView(emptyDataView)
        }
        super.onResume()
    }

    /**
     * Inflates a new view on each read; tapping it runs reset() to load the data again.
     */
    private val emptyDataView: View
        /**
         * 初始化数据为空View
         *
         * @return emptyDataView
         */
        get() {
            val view: View = layoutInflater.inflate(
                R.layout.layout_empty_view, binding.homeChildRvParent, false
            )
            //EmptyDataView视图点击事件,刷新数据
            view.setOnClickListener { reset() }
            return view
        }

    /**
     * The flag lets initViews tell a recreated fragment apart from a new one.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean("DATA", true)
        super.onSaveInstanceState(outState)
    }

    interface OnHomeChildStickyListener {
        fun onStickyChanged(sticky: Boolean)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_home_child
    }

    /**
     * Observers are bound to the fragment and not to its view lifecycle, which is why the lint
     * check is suppressed. Each new style list is broadcast, triggers a feed request, replaces the
     * adapter data and publishes the scroll position. Each single style is appended, after which
     * load-more is ended and turned off.
     */
    @SuppressLint("FragmentLiveDataObserve")
    override fun registerObserver(savedInstanceState: Bundle?) {
        parentModel.refreshMessage.observe(this) { m: Status<String> ->
            if (m.status == 0) {
                reset()
            }
        }
        mBaseViewModel.stylesLiveData.observe(this) { styles: List<HomeStyle> ->
            LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(Intent("com.selnelin.fdsh.plate.home2.fragment.HomeChildFragment.ACTION_MAIN_LIST_REFRESH").apply {
                putParcelableArrayListExtra("DATA", ArrayList(styles))
            })
            mBaseViewModel.requestLoadFeed()
            multiAdapter.setList(styles)
            syncScrollY()
        }
        mBaseViewModel.styleLiveData.observe(this) { style: HomeStyle ->
            multiAdapter.addData(style)
            multiAdapter.loadMoreModule.loadMoreEnd(true)
            multiAdapter.loadMoreModule.isEnableLoadMore = false
        }
    }

    fun setOnHomeChildStickyListener(stickyListener: OnHomeChildStickyListener) {
        this.stickyListener = stickyListener
    }

    /**
     * Forwards the offset to the RecyclerView, so it must not be called before initViews has set
     * binding.
     */
    fun setStickyOffset(offset: Int) {
        binding.homeChildRvParent.setStickyHeight(offset)
    }
}

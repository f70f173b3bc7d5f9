/*
 * Drives the home tab from one HomeViewModel. The first lazy load and the retry button call
 * loadHome, and pull-to-refresh marks the view model as refreshing before making the same two
 * requests. The observers in registerObserver then turn the results into the header, the search
 * banner, the pager and its tabs. The pager and indicator are built once, on the first successful
 * result that has categories, and a non-null pagerAdapter from then on keeps a failed refresh from
 * replacing loaded pages with the error view. The two-level header opens a configured page and
 * hides the host's bottom bar; onResume closes it when the user comes back.
 */
package com.selnelin.fdsh.plate.home2.fragment

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.selnelin.fdsh.R
import com.selnelin.fdsh.base.BaseSingleVMFragment
import com.selnelin.fdsh.common.FunctionDispatcher
import com.selnelin.fdsh.databinding.FragmentHome2Binding
import com.selnelin.fdsh.entity.Function
import com.selnelin.fdsh.entity.SearchHotItem
import com.selnelin.fdsh.entity.Splash
import com.selnelin.fdsh.ext.hide
import com.selnelin.fdsh.ext.loadPngUrlNoPlaceholder
import com.selnelin.fdsh.ext.show
import com.selnelin.fdsh.plate.common.vm.MainViewModel
import com.selnelin.fdsh.plate.home2.activity.SuperSortActivity
import com.selnelin.fdsh.plate.home2.adapter.HomeStrategyAdapter
import com.selnelin.fdsh.plate.home2.adapter.SearchTextBannerAdapter
import com.selnelin.fdsh.plate.home2.adapter.normal.MainStatePagerAdapter
import com.selnelin.fdsh.plate.home2.vm.HomeViewModel
import com.selnelin.fdsh.utils.PopupUtils
import com.selnelin.fdsh.widget.ElasticInterpolator
import com.youth.banner.Banner
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

/**
 * 首页 (tab 0). Loads the home page data into its HomeViewModel, which the pages read through
 * requireParentFragment(): page 0 is HomeChildFragment (recommended), every other page a
 * HomeTabFragment for one category. The header holds search, message, sign-in and the category
 * tabs.
 */
class HomeFragment : BaseSingleVMFragment<HomeViewModel>(), OnRefreshListener {

    /** The host hides its bottom bar while the second floor is open. */
    interface OnShowBottomListener {
        fun show(show: Boolean)
    }

    lateinit var binding: FragmentHome2Binding

    /** Distance of the last tab jump; IndicatorAdapter sets it before switching pages. */
    var mPositionOffset = 0

    /**
     * Null until the host registers one; every call goes through ?., so without a listener the
     * bottom bar is left alone.
     */
    private var onShowBottomListener: OnShowBottomListener? = null
    /**
     * Stays null until showSplash builds the pages; registerObserver and showSplash read null as
     * "no pages yet".
     */
    private var pagerAdapter: MainStatePagerAdapter? = null
    /**
     * Set when the second floor opens a page, then read and cleared in onResume.
     */
    private var secondFloorOpen = false

    fun setOnShowBottomListener(listener: OnShowBottomListener) {
        onShowBottomListener = listener
    }

    override fun getLayoutId(): Int = R.layout.fragment_home2

    override fun initViews(view: View, savedInstancetate: Bundle?) {
        // binding is lateinit, so it is assigned before super.initViews runs; any use before this
        // line would throw.
        binding = FragmentHome2Binding.bind(view)
        super.initViews(view, savedInstancetate)
        binding.homeRefreshLayout.setOnRefreshListener(this)
        // Retry repeats the first load, loading view included.
        binding.homeStatusView.setOnRetryClickListener { loadHome() }
        binding.homeVpParent.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // The view model keeps the index of the current page.
                mBaseViewModel.pagerPosition = position
                // Category pages refresh themselves; the home refresh belongs to page 0.
                binding.homeRefreshLayout.setEnableRefresh(position == 0)
            }
        })
        // Both the search box and its button dispatch the same function code.
        binding.homeFlSearch.setOnClickListener { dispatch("B11005") }
        binding.homeSearchBtn.setOnClickListener { dispatch("B11005") }
        binding.home2TopIvMsg.setOnClickListener { dispatch("B11007") }
        binding.home2TopIvSign.setOnClickListener {
            // splash is null until the first successful load, and it may lack a sign-in function;
            // either way the tap falls back to the fixed code B11030.
            val signIn = mBaseViewModel.splash?.signIn
            if (signIn != null) dispatch(signIn) else dispatch("B11030")
        }
        binding.homeIvSort.setOnClickListener {
            startActivity(Intent(requireContext(), SuperSortActivity::class.java))
        }
        binding.twoHeader.setOnTwoLevelListener {
            // Returning false declines to open the second floor; this also covers pulls before the
            // first load, when splash is null.
            val floor = mBaseViewModel.splash?.secondFloorFunction ?: return@setOnTwoLevelListener false
            // Set before dispatching, so onResume knows it has to close the second floor when the
            // opened page returns.
            secondFloorOpen = true
            onShowBottomListener?.show(false)
            dispatch(floor)
            true
        }
    }

    override fun onLazyLoad() {
        loadHome()
    }

    private fun loadHome() {
        // The whole page shows loading until the refreshStatus observer switches it to content or
        // error.
        binding.homeStatusView.showLoading()
        mBaseViewModel.requestOpenPagerData()
        mBaseViewModel.loadSearchHot()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Not the first load any more: the result also posts the refresh message the pages reset on.
        mBaseViewModel.setRefreshing()
        // Makes the same two requests as loadHome but leaves the status view alone, since the
        // refresh header already shows progress.
        mBaseViewModel.requestOpenPagerData()
        mBaseViewModel.loadSearchHot()
    }

    override fun onResume() {
        super.onResume()
        // Back from the page the second floor opened.
        if (secondFloorOpen) {
            secondFloorOpen = false
            // Undoes the three visible changes of opening the floor: the header closes, its image
            // animation is reset and the bottom bar returns.
            binding.twoHeader.finishTwoLevel()
            binding.homeIvTwoHeader.resetAnimate()
            onShowBottomListener?.show(true)
        }
    }

    override fun registerObserver(savedInstanceState: Bundle?) {
        // A successful result with a splash shows content and applies it. A failure after the
        // pages exist only ends the refresh header and keeps the old pages. A failure, or a
        // success without a splash, before any pages exist shows the error view.
        mBaseViewModel.refreshStatus.observe(this) { status ->
            binding.homeRefreshLayout.finishRefresh(status.status == 0)
            val splash = mBaseViewModel.splash
            if (status.status == 0 && splash != null) {
                binding.homeStatusView.showContent()
                showSplash(splash)
            } else if (pagerAdapter == null) {
                binding.homeStatusView.showError()
            }
        }
        mBaseViewModel.searchHotStatus.observe(this) { status ->
            mBaseViewModel.searchHotItems.clear()
            status.content?.forEach { bean -> bean.list?.let { mBaseViewModel.searchHotItems.addAll(it) } }
            // The unchecked cast gives the banner the item and adapter types setAdapter needs; a
            // new adapter is set on every result.
            @Suppress("UNCHECKED_CAST")
            (binding.homeBannerSearch as Banner<SearchHotItem, SearchTextBannerAdapter>)
                .setAdapter(SearchTextBannerAdapter(mBaseViewModel.searchHotItems))
                .setOnBannerListener { _, _ -> dispatch("B11005") }
        }
        // The banner colour of the recommended page tints the header.
        mBaseViewModel.selectedIndex.observe(this) { color -> binding.homeHcv.setColors(color) }
        // MainActivity moves its top button with this offset.
        val mainViewModel = ViewModelProvider(requireActivity())[MainViewModel::class.java]
        // Only the first element of positions is forwarded, into the activity-scoped
        // MainViewModel's badgeCount.
        mBaseViewModel.positions.observe(this) { mainViewModel.badgeCount.value = it[0] }
        mBaseViewModel.popupFunctions.observe(this) {
            // toMutableList hands PopupUtils a new list, so it can work through the popups without
            // touching the list held by the LiveData.
            PopupUtils.showNextPopup(requireContext(), it.toMutableList())
        }
    }

    /**
     * The pages and tabs are built from the first successful load; later loads only refresh the
     * header parts.
     */
    private fun showSplash(splash: Splash) {
        val data = splash.data
        // For example, a first success whose data has no categories leaves pagerAdapter null, so
        // the next success tries again, and until then a failure still shows the error view.
        if (pagerAdapter == null && data != null && !data.homeClassBeans.isNullOrEmpty()) {
            // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page reaches RESUMED
            // and the others stop at STARTED.
            val adapter = MainStatePagerAdapter(
                childFragmentManager,
                FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT,
                this,
                data.homeClassBeans
            )
            pagerAdapter = adapter
            binding.homeVpParent.adapter = adapter
            val navigator = CommonNavigator(context)
            // Null tabs give an empty indicator rather than a crash; the adapter is given this
            // fragment, on which it sets mPositionOffset.
            navigator.adapter = IndicatorAdapter(data.homeTabs ?: emptyList(), this)
            binding.homeIndicator.navigator = navigator
            // Ties the indicator to the pager's scroll and selection events, so the tabs follow
            // swipes.
            ViewPagerHelper.bind(binding.homeIndicator, binding.homeVpParent)
            // The popup queue starts once the home page has loaded; the home page's popups are its "index" ones
            // (as its search words and guide), the mine tab asks for the "user" ones.
            mBaseViewModel.loadPopup("index")
            // Runs only together with building the pager. A type of "2" picks initRedPacket, and
            // any other type, null included, picks initSnowylin.
            splash.snow?.let { if ("2" == it.type) initRedPacket(it) else initSnowylin(it) }
        }
        @Suppress("UNCHECKED_CAST")
        val strategyBanner = binding.homeBannerStrategy as Banner<Function, HomeStrategyAdapter>
        // Rebuilt on every successful load, so a refresh replaces the strategy banner; null data
        // or strategy gives an empty one.
        strategyBanner.setAdapter(HomeStrategyAdapter(data?.strategy ?: emptyList()))
        strategyBanner.setOnBannerListener { function, _ -> dispatch(function) }
        // An image is loaded only when present; an absent one leaves whatever the view already
        // showed.
        splash.background?.image?.let { binding.homeIvBgActivity.loadPngUrlNoPlaceholder(it) }
        splash.signIn?.image?.let { binding.home2TopIvSign.loadPngUrlNoPlaceholder(it) }
        val redPaper = splash.redPaper
        // The floating red packet appears only when liveSwitch equals "1"; any other value, or no
        // redPaper at all, hides it again on this load.
        if (redPaper != null && "1" == redPaper.liveSwitch) {
            binding.homeChildFloatRedLayout.visibility = View.VISIBLE
            binding.homeChildIvRedImage.loadPngUrlNoPlaceholder(redPaper.image)
            binding.homeChildIvRedImage.setOnClickListener { dispatch(redPaper) }
        } else {
            binding.homeChildFloatRedLayout.visibility = View.GONE
        }
        val floor = splash.secondFloorFunction
        // Two-level pulling is enabled only while a second-floor function exists, so a refresh
        // that drops it turns the feature off.
        binding.twoHeader.setEnableTwoLevel(floor != null)
        floor?.image?.let { binding.homeIvTwoHeader.loadPngUrlNoPlaceholder(it) }
    }

    private fun dispatch(code: String) {
        // Dispatches a bare function code with no model.
        FunctionDispatcher.getInstance().dispatchStyle<Any>(context, code)
    }

    private fun dispatch(function: Function) {
        // Passes the function's own code and model to the dispatcher.
        FunctionDispatcher.getInstance()
            .dispatchStyle(context, function.functionCode, function.functionModel)
    }

    /** 选中Tab的缩放 */
    internal fun startAnimator(titleView: View) {
        // Keyframes 1.0, 1.15, 1.0: the title grows by 15% and returns to its normal size.
        val scaleX = ObjectAnimator.ofFloat(titleView, "scaleX", 1.0f, 1.15f, 1.0f)
        val scaleY = ObjectAnimator.ofFloat(titleView, "scaleY", 1.0f, 1.15f, 1.0f)
        val animSet = AnimatorSet()
        // The whole pulse lasts 1000 ms, with both axes played together.
        animSet.duration = 1000
        animSet.interpolator = ElasticInterpolator(0.4f)
        animSet.playTogether(scaleX, scaleY)
        animSet.start()
    }
}

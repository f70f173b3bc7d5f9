/*
 * Shows one product's detail screen. It reads the product from the starting Intent and hands it to
 * a MultiProdViewModel. A skeleton placeholder stays up until the view model reports a positive
 * load state, and then the price, coupon, shop, bottom-bar and media sections are filled in.
 * Almost all updates come from LiveData observers registered in registerObserver, while initData
 * and the click handlers only fire view-model requests. Detail content goes into either an image
 * RecyclerView or a WebView, chosen by GoodsControlHelper.isThirdPartyGoods. A fullscreen media
 * mode, driven by the view model's detail-visible flag, animates the media frame's height and
 * swaps which bars are shown.
 */
package com.selnelin.fdsh.plate.common.activity

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.net.http.SslError
import android.os.Bundle
import android.os.Message
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.core.graphics.toColorInt
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.SpanUtils
import com.flyco.tablayout.SlidingTabLayout
import com.selnelin.fdsh.BasicApp
import com.selnelin.fdsh.R
import com.selnelin.fdsh.base.BaseSingleVMActivity
import com.selnelin.fdsh.entity.GoodsItem
import com.selnelin.fdsh.ext.dp
import com.selnelin.fdsh.ext.appScreenHeight
import com.selnelin.fdsh.ext.resolveActivityColor
import com.selnelin.fdsh.ext.screenHeight
import com.selnelin.fdsh.ext.setTopMargin
import com.selnelin.fdsh.ext.statusBarHeight
import com.selnelin.fdsh.plate.common.GoodsControlHelper
import com.selnelin.fdsh.plate.common.MainActivity
import com.selnelin.fdsh.plate.common.adapter.GoodsImageAdapter
import com.selnelin.fdsh.plate.common.adapter.GuessGoodsAdapter
import com.selnelin.fdsh.plate.common.adapter.ProdPagerAdapter
import com.selnelin.fdsh.plate.common.popup.ProdFunctionPopup
import com.selnelin.fdsh.plate.common.vm.MultiProdViewModel
import com.selnelin.fdsh.plate.common.vm.Prod2ViewModel
import com.selnelin.fdsh.plate.common.vm.StatisticsKtViewModel
import com.selnelin.fdsh.widget.DrawableLeftTextView
import com.selnelin.fdsh.widget.FixWebView
import com.selnelin.fdsh.widget.RecyclerViewScrollBar
import com.selnelin.fdsh.widget.SmoothScrollview
import com.lxj.xpopup.enums.PopupAnimation
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.BarUtils
import com.selnelin.fdsh.common.FunctionDispatcher
import com.selnelin.base.ext.FToast
import com.selnelin.fdsh.utils.GlideUtils
import com.selnelin.fdsh.ext.LogUtils
import android.text.TextUtils
import com.selnelin.fdsh.utils.ViewUtils
import com.selnelin.fdsh.network.HttpClientManager
import com.selnelin.fdsh.utils.CopyUtils
import com.selnelin.fdsh.utils.AppSettings
import com.selnelin.fdsh.utils.NumberFormatUtil
import com.lxj.xpopup.XPopup
import java.text.DecimalFormat
import org.litepal.LitePal

/**
 * Two view models are in play: the base class's mBaseViewModel keeps screen flags such as
 * isBottomTipShown and detailShown, while goodsViewModel holds the product, images, shop info and
 * media state that the observers react to.
 */
class Prod2Activity : BaseSingleVMActivity<Prod2ViewModel>() {

    /**
     * Built by plain construction on first use rather than through ViewModelProvider, so the
     * instance belongs to this activity object and a recreated activity gets a new one.
     */
    private val statisticsVmLazy: Lazy<StatisticsKtViewModel> =
        lazy { StatisticsKtViewModel() }

    /**
     * Reading this property is what triggers the lazy construction above.
     */
    private val statisticsVm: StatisticsKtViewModel
        get() = statisticsVmLazy.value

    /** The goods view model that the media pages (Prod2VideoFragment, Prod2ImageFragment) share with this screen. */
    private val goodsViewModel: MultiProdViewModel by lazy { ViewModelProvider(this)[MultiProdViewModel::class.java] }

    /**
     * Set only by initGoodsImageList for third-party goods; for WebView goods it stays null and
     * the safe call in loadDetailContent does nothing.
     */
    private var imageAdapter: GoodsImageAdapter? = null
    /**
     * Created on first access, which happens in initViews or in the guess-count observer,
     * whichever runs first.
     */
    private val guessAdapterLazy : Lazy<GuessGoodsAdapter> = lazy { GuessGoodsAdapter() }

    private val guessAdapter : GuessGoodsAdapter
        get() = guessAdapterLazy.value

    /**
     * Created only by initWebView for goods that are not third-party; every lifecycle override
     * null-checks it, and onDestroy sets it back to null after destroying it.
     */
    private var webView: FixWebView? = null
    /**
     * Parent frame for the skeleton overlay; it is kept so the load-state observer can remove the
     * skeleton from it.
     */
    private var container: ViewGroup? = null
    private var skeletonView: View? = null

    /**
     * These colors are filled in by initView and read by the scroll listener to highlight the
     * active title tab. The transparent value hides the underline of the inactive tab.
     */
    private var primaryColor: Int = 0
    private var normalTextColor: Int = 0
    private var subTextColor: Int = 0
    private var transparentColor: Int = 0

    private val logTag = "Prod2Activity"
    override fun getLayoutId(): Int {
        return R.layout.activity_prod2
    }

    /**
     * Fires the goods, guess-list and function-list requests; their results arrive through the
     * observers in registerObserver, not as return values here.
     */
    override fun initData() {
        goodsViewModel.requestGoodsData()
        goodsViewModel.requestGuessGoods()

        goodsViewModel.requestProdFunction()
    }

    /**
     * Validates the launch data before touching any view. Both failure paths toast and finish
     * early, so skeleton, listeners and colors are never set up for bad input.
     */
    override fun initView(savedInstanceState: Bundle?) {
        // Without an Intent there is no product to read, so the screen closes at once.
        if (intent == null) {
            FToast.error("数据错误")
            finish()
            return
        }

        // "DATA" carries the product and "DATA2" says whether the screen was opened from a list.
        // The guess-list click in bindListeners sends only "DATA", so "DATA2" falls back to false
        // there.
        val goodsItem: GoodsItem? = intent.getParcelableExtra<GoodsItem?>("DATA")
        val fromList: Boolean = intent.getBooleanExtra("DATA2", false)

        // applyGoodsItem decides whether the product is usable; a false result closes the screen
        // the same way as a missing Intent.
        if (!goodsViewModel.applyGoodsItem(goodsItem, fromList)) {
            FToast.error("数据错误")
            finish()
            return
        }

        // The primary color marks the selected title tab. The two greys and the transparent value
        // are used for unselected text and a hidden underline.
        primaryColor = ContextCompat.getColor(this, R.color.appColor)
        normalTextColor = "#666666".toColorInt()
        subTextColor = "#999999".toColorInt()
        transparentColor = "#00ffffff".toColorInt()

        container = findViewById(R.id.prod2_fl_container)
        if (container != null) {
            // Inflated with a null parent, so the skeleton's root layout attributes are not
            // applied. It covers the screen until the first positive load state, and its own back
            // arrow lets the user leave while data is still loading.
            skeletonView = layoutInflater.inflate(R.layout.layout_prod_preload_skeleton, null)
            skeletonView?.findViewById<ImageView?>(R.id.prod2_skeleton_iv_back)
                ?.setOnClickListener { finish() }
            container?.addView(skeletonView)
        }

        initViews()
        bindListeners()

        // Records a fixed statistics task id each time the screen is created; the coupon buttons
        // record a different id.
        statisticsVm.recordSignInTask("task_3")
    }

    override fun registerObserver(savedInstanceState: Bundle?) {
        // A positive count reveals the favorite row. The adapter received getGuessGoods() once in
        // initViews, so this refresh shows new items only when the view model fills that same
        // list.
        goodsViewModel.getGuessCount().observe(this, {
            if (it > 0) {
                ViewUtils.visible(findViewById(R.id.prod2_ll_favorite))
            }
            guessAdapter.notifyDataSetChanged()
        })

        // Progress is the pager index: the video indicator sets 0 and the image indicator sets 1,
        // and this observer moves the ViewPager to match.
        goodsViewModel.getProgress().observe(this, {
            findViewById<ViewPager>(R.id.prod2_vp).currentItem = it
        })

        // Swaps the left icon of the video indicator between two play-state drawables.
        goodsViewModel.getCopyVisible().observe(this, {
            val drawable = if (it) {
                ContextCompat.getDrawable(this, R.drawable.ic_play_pause)
            } else {
                ContextCompat.getDrawable(this, R.drawable.ic_play_start)
            }

            if (drawable != null) {
                // setCompoundDrawables draws a drawable with its current bounds, which start
                // empty, so the bounds are set to the drawable's minimum size first.
                drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                findViewById<DrawableLeftTextView>(R.id.prod2_top_tv_video_indicator)
                    .setCompoundDrawables(drawable, null, null, null)
            }
        })

        // Enters or leaves fullscreen media mode. Each direction swaps layouts, fixes the scroll
        // position and animates the media frame height over 150 ms.
        goodsViewModel.getDetailVisible().observe(this, {
            val flMedia = findViewById<FrameLayout>(R.id.prod2_fl_media)
            val lp = flMedia.layoutParams

            val valueAnimator: ValueAnimator
            if (it) {
                ScreenUtils.setFullScreen(this)

                // The media frame's visible bottom on screen is stored in pendingCount. It is both
                // the animation's start height and the value used on exit to restore the scroll
                // offset.
                val itemRect = Rect()
                findViewById<FrameLayout>(R.id.prod2_fl_media).getGlobalVisibleRect(itemRect)
                goodsViewModel.pendingCount = itemRect.bottom

                // Hides the top and bottom bars and disables scrolling before the frame starts to
                // grow.
                applyFullscreenLayout()

                // 归零滚动条
                findViewById<SmoothScrollview>(R.id.prod2_smooth_sv).scrollTo(0, 0)

                // The target height depends on whether the navigation bar is visible:
                // appScreenHeight when it is shown, screenHeight when it is not.
                valueAnimator = if (BarUtils.isNavBarVisible(this)) {
                    ValueAnimator.ofInt(goodsViewModel.pendingCount, appScreenHeight(this))
                } else {
                    ValueAnimator.ofInt(goodsViewModel.pendingCount, screenHeight(this))
                }
            } else {
                // Leaving fullscreen clears both the library's fullscreen state and the window
                // flag, so the status bar comes back.
                ScreenUtils.setNonFullScreen(this)
                window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)

                applyNormalLayout()

                // 回滚滚动条
                findViewById<SmoothScrollview>(R.id.prod2_smooth_sv).scrollTo(0, screenHeight(this) - goodsViewModel.pendingCount)

                // Either branch ends at screenHeight, the height initViews gives the frame.
                // Without a navigation bar the animation runs from screenHeight to screenHeight
                // and is effectively a no-op.
                valueAnimator = if (BarUtils.isNavBarVisible(this)) {
                    ValueAnimator.ofInt(appScreenHeight(this), screenHeight(this))
                } else {
                    ValueAnimator.ofInt(screenHeight(this), screenHeight(this))
                }
            }

            // lp was read once before the branches. Each frame writes the animated height into it
            // and reassigns it, because assigning layoutParams is what triggers a new layout pass.
            valueAnimator.duration = 150
            valueAnimator.addUpdateListener { animation ->
                lp.height = animation.animatedValue as Int
                findViewById<FrameLayout>(R.id.prod2_fl_media).layoutParams = lp
            }

            valueAnimator.start()
        })

        // A positive state means the product data is ready; any other value closes the screen.
        // bindGoodsInfo runs on every positive state, while bindMediaTabs and removal of the
        // skeleton happen only once, guarded by firstLoad.
        goodsViewModel.getLoadState().observe(this, {
            if (it > 0) {
                bindGoodsInfo()
                if (goodsViewModel.firstLoad) {
                    bindMediaTabs()
                    goodsViewModel.firstLoad = false
                    if (skeletonView != null && container != null) {
                        container?.removeView(skeletonView)
                    }
                }
            } else {
                finish()
            }
        })

        // Any change to shop info rebinds the whole shop section from the current value.
        goodsViewModel.getShopInfo().observe(this, {
            bindShopInfo()
        })

        // A change in the function list opens the popup, so the more button can request the list
        // and have it shown once it arrives.
        goodsViewModel.functionCount.observe(this, {
            showFunctionPopup()
        })
    }

    /**
     * Back is handled in priority order: first the video player's own window-fullscreen exit, then
     * this screen's fullscreen media mode, and only then a normal finish.
     */
    override fun onBackPressed() {
        // backFromWindowFull returns true when it closed a player window. In that case the guess
        // row is hidden and the back press goes no further.
        val isShowPreviewImage = GSYVideoManager.backFromWindowFull(this)
        if (isShowPreviewImage){
            goodsViewModel.setGuessVisible(false)
            return
        }

        // While fullscreen media mode is active, back only toggles it off and the activity stays
        // open.
        if (goodsViewModel.getDetailVisible().value == true) {
            goodsViewModel.toggleDetailVisible()
        } else {
            // expanded is set to true just before the normal back handling runs.
            goodsViewModel.expanded.value = true
            super.onBackPressed()
        }
    }

    /**
     * Sets up the starting look of the screen: light status-bar icons over the media, a fully
     * transparent top bar, a full-screen-high media frame and the horizontal guess list.
     */
    private fun initViews() {
        BarUtils.setStatusBarLightMode(this, false)

        // Top padding equal to the status bar height keeps the top bar's contents out from under
        // the status bar.
        findViewById<ConstraintLayout>(R.id.prod2_cl_top_bar).setPadding(
            0, statusBarHeight(this), 0, 0
        )
        // mutate() gives this view its own copy of the background before alpha is changed, so
        // other users of the same drawable resource keep their alpha. It starts at 0, and the
        // scroll listener raises it.
        findViewById<ConstraintLayout>(R.id.prod2_cl_top_bar).background.mutate().alpha = 0
        ViewUtils.invisible(findViewById(R.id.prod2_cl_title))

        val flMedia = findViewById<FrameLayout>(R.id.prod2_fl_media)
        val lp = flMedia.layoutParams
        // The media frame starts at screen height, which is also the height the fullscreen exit
        // animation ends on.
        lp.height = screenHeight(this)
        flMedia.layoutParams = lp
        // A fixed transition name lets this frame take part in shared-element transitions.
        flMedia.transitionName = "ID"

        val rvFavorite = findViewById<RecyclerView>(R.id.prod2_rv_favorite)
        rvFavorite.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        rvFavorite.adapter = guessAdapter

        guessAdapter.setNewData(goodsViewModel.getGuessGoods())
        // The custom scroll bar follows the horizontal position of the favorite list.
        findViewById<RecyclerViewScrollBar>(R.id.prod2_rv_scroll_Bar).attachRecyclerView(rvFavorite)
    }

    /**
     * Undoes applyFullscreenLayout. It restores the light pager background, the top and bottom
     * bars and scrolling, and shows the bottom tip only if the user has not closed it.
     */
    private fun applyNormalLayout() {
        findViewById<ViewPager>(R.id.prod2_vp).setBackgroundColor(0xFFF7F5F4.toInt())

        ViewUtils.gone(findViewById(R.id.prod2_cl_media_top))

        ViewUtils.visible(findViewById(R.id.prod2_cl_top_bar))

        val goodsItem = goodsViewModel.goodsItem
        goodsItem?.run {
            // The video/image indicator row is shown only when the product has a real video id
            // (not empty and not "0") and at least one image; bindMediaTabs uses the same rule.
            if (!TextUtils.isEmpty(videoId) && videoId != "0") {
                val imageUrls = goodsViewModel.images
                if (imageUrls != null && imageUrls.isNotEmpty()) {
                    ViewUtils.visible(findViewById(R.id.prod2_top_ll_indicator))
                } else {
                    ViewUtils.gone(findViewById(R.id.prod2_top_ll_indicator))
                }
            } else {
                ViewUtils.gone(findViewById(R.id.prod2_top_ll_indicator))
            }
        }

        ViewUtils.visible(findViewById(R.id.prod2_cl_bottom))

        if (mBaseViewModel.isBottomTipShown) {
            ViewUtils.visible(findViewById(R.id.prod2_bottom_ll_tip))
        }

        val clNormal = findViewById<ConstraintLayout>(R.id.prod2_cl_normal)
        // Both price sections are moved up by 8dp in normal mode; fullscreen mode resets the
        // margins to 0.
        setTopMargin(clNormal, dp(-8))

        val llActivity = findViewById<ConstraintLayout>(R.id.prod2_ll_activity)
        setTopMargin(llActivity, dp(-8))

        val smoothScrollView = findViewById<SmoothScrollview>(R.id.prod2_smooth_sv)
        // Scrolling is allowed again here because fullscreen mode turned it off.
        smoothScrollView.setScrollEnable(true)
    }

    /**
     * Gives the media pager a black background, shows the media top bar with its own back button,
     * and hides every other bar, tip and indicator. Scrolling is disabled so the page stays at the
     * top while the frame fills the screen.
     */
    private fun applyFullscreenLayout() {
        findViewById<ViewPager>(R.id.prod2_vp).setBackgroundColor(0xFF000000.toInt())

        ViewUtils.visible(findViewById(R.id.prod2_cl_media_top))

        ViewUtils.gone(findViewById(R.id.prod2_cl_top_bar))

        ViewUtils.gone(findViewById(R.id.prod2_top_ll_indicator))

        ViewUtils.gone(findViewById(R.id.prod2_cl_bottom))

        ViewUtils.gone(findViewById(R.id.prod2_bottom_ll_tip))

        val clNormal = findViewById<ConstraintLayout>(R.id.prod2_cl_normal)
        setTopMargin(clNormal, 0)

        val llActivity = findViewById<ConstraintLayout>(R.id.prod2_ll_activity)
        setTopMargin(llActivity, 0)

        val smoothScrollView = findViewById<SmoothScrollview>(R.id.prod2_smooth_sv)
        smoothScrollView.setScrollEnable(false)
    }

    /**
     * Wires every click, scroll, page, context-menu and checkbox handler. It runs once from
     * initView, after initViews has attached the guess adapter.
     */
    private fun bindListeners() {
        // The top-bar back arrow goes through the same path as the system back, so fullscreen and
        // player handling still apply.
        findViewById<ImageView>(R.id.prod2_iv_back).setOnClickListener {
            onBackPressed()
        }
        // The function list is fetched on demand. When it is null or empty, the request's result
        // reaches the functionCount observer, and that observer opens the popup.
        findViewById<ImageView>(R.id.prod2_iv_more).setOnClickListener {
            if (goodsViewModel.goodsItem != null) {
                if (goodsViewModel.functions.isNullOrEmpty()) {
                    goodsViewModel.requestProdFunction()
                } else {
                    showFunctionPopup()
                }
            }
        }

        // The product tab jumps to the top of the page, and the detail tab smooth-scrolls to the
        // top edge of the detail frame.
        findViewById<TextView>(R.id.prod2_title_tv_product).setOnClickListener {
            findViewById<SmoothScrollview>(R.id.prod2_smooth_sv).fullScroll(View.FOCUS_UP)
        }
        findViewById<TextView>(R.id.prod2_title_tv_detail).setOnClickListener {
            findViewById<SmoothScrollview>(R.id.prod2_smooth_sv).smoothScrollTo(
                0,
                findViewById<FrameLayout>(R.id.prod2_fl_detail).top
            )
        }

        // The back button in the media top bar leaves fullscreen mode by flipping the same flag
        // that onBackPressed toggles.
        findViewById<ImageView>(R.id.prod2_iv_media_back).setOnClickListener {
            goodsViewModel.toggleDetailVisible()
        }
        // The indicators do not move the pager themselves. They set progress in the view model,
        // and the progress observer changes the page.
        findViewById<DrawableLeftTextView>(R.id.prod2_top_tv_video_indicator).setOnClickListener {
            goodsViewModel.setProgress(0)
        }
        findViewById<TextView>(R.id.prod2_top_tv_image_indicator).setOnClickListener {
            goodsViewModel.setProgress(1)
        }

        // Closing the tip also clears the flag, so applyNormalLayout and bindBottomBar will not
        // show it again.
        findViewById<ImageView>(R.id.prod2_bottom_tip_iv_close).setOnClickListener {
            ViewUtils.gone(findViewById(R.id.prod2_bottom_ll_tip))
            mBaseViewModel.isBottomTipShown = false
        }
        // Swiping the pager recolors the indicators for the new page.
        findViewById<ViewPager>(R.id.prod2_vp).addOnPageChangeListener(object :
            ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                updateMediaIndicator(position)
            }
        })

        // Drives the scroll-linked header. For example, y = 100 gives a top-bar alpha of 100 and a
        // visible title, while y = 600 is capped at 255, fully opaque. The latest offset is also
        // stored in selectedIndex.
        findViewById<SmoothScrollview>(R.id.prod2_smooth_sv).setOnScrollChangedListener { x, y, oldx, oldy ->
            goodsViewModel.selectedIndex = y

            // Once the page has scrolled, dark status-bar icons are used over the now-visible top
            // bar.
            BarUtils.setStatusBarLightMode(this, y > 0)

            // Collect visibility turns on only after the page has scrolled more than one screen
            // height.
            goodsViewModel.setCollectVisible(y > screenHeight(this))

            findViewById<ConstraintLayout>(R.id.prod2_cl_title).visibility =
                if (y <= 0) View.INVISIBLE else View.VISIBLE
            findViewById<ConstraintLayout>(R.id.prod2_cl_top_bar).background.mutate().alpha =
                y.coerceAtMost(255)

            val flDetail = findViewById<FrameLayout>(R.id.prod2_fl_detail)
            // Highlights the product tab while the offset is above the detail frame's top, and the
            // detail tab from that point on.
            if (goodsViewModel.selectedIndex < flDetail.top) {
                findViewById<TextView>(R.id.prod2_title_tv_product).setTextColor(primaryColor)
                findViewById<View>(R.id.prod2_title_view_product)
                    .setBackgroundColor(primaryColor)

                findViewById<TextView>(R.id.prod2_title_tv_detail).setTextColor(normalTextColor)
                findViewById<View>(R.id.prod2_title_view_detail)
                    .setBackgroundColor(transparentColor)
            } else {
                findViewById<TextView>(R.id.prod2_title_tv_product).setTextColor(normalTextColor)
                findViewById<View>(R.id.prod2_title_view_product)
                    .setBackgroundColor(transparentColor)

                findViewById<TextView>(R.id.prod2_title_tv_detail).setTextColor(primaryColor)
                findViewById<View>(R.id.prod2_title_view_detail)
                    .setBackgroundColor(primaryColor)

                HttpClientManager.getInstance().userInfo
            }
        }

        //查看提升收益
        findViewById<TextView>(R.id.prod2_normal_tv_earn_update).setOnClickListener {
            // Dispatches a fixed style code through FunctionDispatcher, with no arguments.
            FunctionDispatcher.getInstance().dispatchStyle(this, "B11027")
        }

        // Opens another instance of this screen on top for the tapped guess item, passing only
        // "DATA".
        guessAdapter.setOnItemClickListener { _, _, position ->
            val item = guessAdapter.getItem(position)
            startActivity(Intent(this, Prod2Activity::class.java).apply {
                putExtra("DATA", item)
            })
        }

        // The menu ids 1, 2 and 3 added by these long-press menus are the ids
        // onContextItemSelected matches on.
        findViewById<TextView>(R.id.prod2_tv_goods_title).setOnCreateContextMenuListener { menu, _, _ ->
            menu.add(0, 1, 0, "复制标题")
        }
        findViewById<TextView>(R.id.prod2_tv_sub_title).setOnCreateContextMenuListener { menu, _, _ ->
            menu.add(0, 2, 0, "复制短标题")
        }

        findViewById<TextView>(R.id.prod2_tv_editor).setOnCreateContextMenuListener { menu, _, _ ->
            menu.add(0, 3, 0, "复制文案")
        }

        findViewById<LinearLayout>(R.id.prod2_bottom_ll_home).setOnClickListener {
            startActivity(Intent(this, MainActivity::class.java))
        }

        // This listener also fires when bindBottomBar sets isChecked from the stored state, so
        // setCollected receives that state as well. Any exception is swallowed and the checkbox
        // keeps its new state.
        findViewById<CheckBox>(R.id.prod2_bottom_cb_collect)
            .setOnCheckedChangeListener { _, isChecked ->
                val goodsItem = goodsViewModel.goodsItem
                goodsItem?.let {
                    try {
                        GoodsControlHelper.setCollected(this, it, isChecked)
                    } catch (e: Exception) {
                    }
                }
            }

        // Share dispatches a fixed style code with the current product as its only argument;
        // nothing happens while the product is null.
        findViewById<TextView>(R.id.prod2_bottom_tv_share).setOnClickListener {
            val goodsItem = goodsViewModel.goodsItem
            goodsItem?.let {
                FunctionDispatcher.getInstance().dispatchStyle(
                    this, "B11025", arrayOf(it)
                )
            }
        }

        // Both coupon images buy the product and record a statistics task; the bottom buy button
        // only buys.
        findViewById<ImageView>(R.id.prod2_activity_iv_coupon).setOnClickListener {
            val goodsItem = goodsViewModel.goodsItem
            goodsItem?.let {
                GoodsControlHelper.buyGoods(this, it)
                statisticsVm.recordSignInTask("task_5")
            }
        }
        findViewById<ImageView>(R.id.prod2_normal_iv_bg_coupon).setOnClickListener {
            val goodsItem = goodsViewModel.goodsItem
            goodsItem?.let {
                GoodsControlHelper.buyGoods(this, it)
                statisticsVm.recordSignInTask("task_5")
            }
        }

        findViewById<TextView>(R.id.prod2_bottom_tv_buy).setOnClickListener {
            val goodsItem = goodsViewModel.goodsItem
            goodsItem?.let {
                GoodsControlHelper.buyGoods(this, it)
            }
        }

        findViewById<SmoothScrollview>(R.id.prod2_smooth_sv).setOnScrollStateListener { _, _ -> }
    }

    /**
     * Fills the detail frame. Third-party goods get the image list, and other goods load the
     * detail page into the WebView, whose onPageFinished then passes the item id into the page.
     * The detailShown flag is set in either branch.
     */
    private fun loadDetailContent() {
        findViewById<TextView>(R.id.prod2_tv_detail_tip).setText("商品详情")

        // The same check that bindGoodsInfo used to create the host view picks which host to feed
        // here, so the matching view already exists.
        if (GoodsControlHelper.isThirdPartyGoods(goodsViewModel.goodsItem)) {
            goodsViewModel.goodsItem?.let {
                imageAdapter?.setNewData(goodsViewModel.images)
            }
        } else {
            webView?.loadUrl("https://www.haodanku.com/app/item_detail")
        }
        mBaseViewModel.detailShown = true
    }

    /**
     * Binds the shop section from the current shop info. The divider and the shop margin depend on
     * whether the product has a description.
     */
    private fun bindShopInfo() {
        //产品描述与店铺信息分割线显示
        val goodsItem = goodsViewModel.goodsItem
        if (goodsItem != null) {
            if (!TextUtils.isEmpty(goodsItem.itemDesc)) {
                ViewUtils.visible(findViewById<View>(R.id.prod2_center_div))
                val shopConstraintLayout = findViewById<ConstraintLayout>(R.id.prod2_cl_shop)
                setTopMargin(shopConstraintLayout, 0)
            } else {
                ViewUtils.gone(findViewById<View>(R.id.prod2_center_div))
                val shopConstraintLayout = findViewById<ConstraintLayout>(R.id.prod2_cl_shop)
                setTopMargin(shopConstraintLayout, dp(5))
            }
        }

        // An empty shop name returns early, which leaves the shop section and divider as they were
        // before.
        val shopInfo = goodsViewModel.getShopInfo().value
        if (shopInfo != null) {
            if (TextUtils.isEmpty(shopInfo.shopName)) {
                return
            }

            ViewUtils.visible(findViewById(R.id.prod2_cl_shop))

            findViewById<TextView>(R.id.prod2_tv_shop_name).text = shopInfo.shopName
            GlideUtils.loadRoundedCornerImage(shopInfo.shopIcon, findViewById(R.id.prod2_iv_shop_image), dp(5))
            GlideUtils.loadImageWithContext(findViewById(R.id.prod2_iv_shop_type), shopInfo.shopTypeImage)

            val serviceList = listOf("宝贝描述", "卖家服务", "物流服务")

            val llScores = listOf<LinearLayout>(
                findViewById(R.id.prod2_ll_shop_score1),
                findViewById(R.id.prod2_ll_shop_score2),
                findViewById(R.id.prod2_ll_shop_score3),
            )

            val tvScores = listOf<TextView>(
                findViewById(R.id.prod2_tv_shop_score1),
                findViewById(R.id.prod2_tv_shop_score2),
                findViewById(R.id.prod2_tv_shop_score3),
            )

            val tvLabels = listOf<TextView>(
                findViewById(R.id.prod2_tv_shop_score11),
                findViewById(R.id.prod2_tv_shop_score22),
                findViewById(R.id.prod2_tv_shop_score33),
            )

            // At most three score entries are used: index 0 reads the desc fields, 1 reads serv
            // and 2 reads post, and later entries are ignored. A row is shown only when its color
            // field is non-empty.
            shopInfo.shopScore.forEachIndexed { index, shopScoreBean ->
                val shape =
                    ContextCompat.getDrawable(this, R.drawable.circle_prod_score_bg)!!.mutate() as GradientDrawable
                if (index == 0) {
                    if (!TextUtils.isEmpty(shopScoreBean.descColor)) {
                        ViewUtils.visible(llScores[0])
                        // Color strings go through toColorInt, which throws
                        // IllegalArgumentException on a value it cannot parse; trim only removes
                        // surrounding spaces.
                        SpanUtils.with(tvScores[0])
                            .append("${serviceList[0]} ").setForegroundColor(subTextColor)
                            .append(shopScoreBean.descScore).setForegroundColor(shopScoreBean.color.trim().toColorInt())
                            .create()
                        tvLabels[0].text = shopScoreBean.descWord
                        tvLabels[0].setTextColor(shopScoreBean.descColor.trim().toColorInt())

                        if (!TextUtils.isEmpty(shopScoreBean.backgroundColor)) {
                            shape.setColor(shopScoreBean.backgroundColor.trim().toColorInt())
                            tvLabels[0].background = shape
                        }
                    } else {
                        ViewUtils.gone(llScores[0])
                    }
                } else if (index == 1) {
                    if (!TextUtils.isEmpty(shopScoreBean.servColor)) {
                        ViewUtils.visible(llScores[1])
                        SpanUtils.with(tvScores[1])
                            .append("${serviceList[1]} ").setForegroundColor(subTextColor)
                            .append(shopScoreBean.servScore).setForegroundColor(shopScoreBean.color.trim().toColorInt())
                            .create()
                        tvLabels[1].text = shopScoreBean.servWord
                        tvLabels[1].setTextColor(shopScoreBean.servColor.trim().toColorInt())

                        if (!TextUtils.isEmpty(shopScoreBean.backgroundColor)) {
                            shape.setColor(shopScoreBean.backgroundColor.trim().toColorInt())
                            tvLabels[1].background = shape
                        }
                    } else {
                        ViewUtils.gone(llScores[1])
                    }
                } else if (index == 2) {
                    if (!TextUtils.isEmpty(shopScoreBean.postColor)) {
                        ViewUtils.visible(llScores[2])
                        SpanUtils.with(tvScores[2])
                            .append("${serviceList[2]} ").setForegroundColor(subTextColor)
                            .append(shopScoreBean.postScore).setForegroundColor(shopScoreBean.color.trim().toColorInt())
                            .create()
                        tvLabels[2].text = shopScoreBean.postWord
                        tvLabels[2].setTextColor(shopScoreBean.postColor.trim().toColorInt())

                        if (!TextUtils.isEmpty(shopScoreBean.backgroundColor)) {
                            shape.setColor(shopScoreBean.backgroundColor.trim().toColorInt())
                            tvLabels[2].background = shape
                        }
                    } else {
                        ViewUtils.gone(llScores[2])
                    }
                }
            }
        }

        // With no shop info at all, both the divider and the shop section are hidden.
        if (goodsViewModel.getShopInfo().value == null) {
            ViewUtils.gone(findViewById<View>(R.id.prod2_center_div))
            ViewUtils.gone(findViewById<ConstraintLayout>(R.id.prod2_cl_shop))
        }
    }

    /**
     * Handles window.open requests from page scripts. It creates a new WebView, hands it back
     * through the WebViewTransport in the message and sends the message, so the request succeeds.
     * The new view is not added to any layout here.
     */
    private class AutoConfirmChromeClient : WebChromeClient() {
        override fun onCreateWindow(
            view: WebView?,
            isDialog: Boolean,
            isUserGesture: Boolean,
            resultMsg: Message?
        ): Boolean {
            // If the calling view is null there is no context to build from, and returning false
            // refuses the new window.
            val newWebView = WebView(view?.context ?: return false)
            val transport = resultMsg?.obj as WebView.WebViewTransport
            transport.webView = newWebView
            resultMsg?.sendToTarget()
            return true
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView() {
        // Built on the application context and added to the detail frame in code, not through the
        // layout file.
        webView = FixWebView(this@Prod2Activity.applicationContext)
        webView?.run {
            settings?.run {
                domStorageEnabled = true
                cacheMode = WebSettings.LOAD_DEFAULT

                // Allows scripts to open windows without a user gesture; those requests reach
                // AutoConfirmChromeClient.
                javaScriptCanOpenWindowsAutomatically = true

                javaScriptEnabled = true

                // The app's key/value suffix from buildUserAgentSuffix is appended to the
                // WebView's default user agent.
                setUserAgentString("$userAgentString${buildUserAgentSuffix()}")
            }
            layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
            webChromeClient = AutoConfirmChromeClient()

            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    // After each page load, the page's getiteminfo function is called with the
                    // item id. A null product turns the template into the literal text 'null'.
                    webView?.evaluateJavascript(
                        "javascript:getiteminfo('${goodsViewModel.goodsItem?.itemId}')"
                    ) { }
                }
                // Defers to WebViewClient's default handling for certificate errors.
                override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                    super.onReceivedSslError(view, handler, error)
                }
           
            }
        }

        findViewById<FrameLayout>(R.id.prod2_fl_detail).addView(webView)
    }

    /**
     * Builds a vertical image list inside the detail frame. Nested scrolling is disabled so the
     * outer SmoothScrollview does all the scrolling, and a fixed size is declared because the list
     * fills its parent.
     */
    private fun initGoodsImageList() {
        imageAdapter = GoodsImageAdapter()
        val rv = RecyclerView(this)
        rv.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        rv.layoutManager = LinearLayoutManager(rv.context)
        rv.adapter = imageAdapter
        rv.isNestedScrollingEnabled = false
        rv.setHasFixedSize(true)
        findViewById<FrameLayout>(R.id.prod2_fl_detail).addView(rv)
    }

    /**
     * Binds everything that depends only on the product. It creates the detail host first, because
     * loadDetailContent at the end feeds that host.
     */
    private fun bindGoodsInfo() {
        val goodsItem = goodsViewModel.goodsItem
        goodsItem?.run {
            try {
                // Footprint recording failures are ignored so they cannot stop the binding.
                GoodsControlHelper.recordFootprint(this)
            } catch (throwable: Exception) {
            }
            if (GoodsControlHelper.isThirdPartyGoods(goodsItem)) {
                initGoodsImageList()
            } else {
                initWebView()
            }

            if (!TextUtils.isEmpty(advanceTip)) {
                ViewUtils.visible(findViewById(R.id.prod2_top_cl_quick))
                findViewById<TextView>(R.id.prod2_top_quick_time).text = advanceTip
            } else {
                ViewUtils.gone(findViewById(R.id.prod2_top_cl_quick))
            }
            // A deposit that is non-empty and not "0" switches to the pre-sale layout; otherwise
            // the normal price layout is used. bindBottomBar applies the same test.
            if (!TextUtils.isEmpty(deposit) && deposit != "0") {
                bindDepositInfo()
            } else {
                bindNormalPrice()
            }
            if (!TextUtils.isEmpty(itemDesc)) {
                ViewUtils.visible(findViewById(R.id.prod2_ll_editor))
                findViewById<TextView>(R.id.prod2_tv_editor).text = itemDesc
            } else {
                ViewUtils.gone(findViewById(R.id.prod2_ll_editor))
            }
            bindBottomBar()

            ViewUtils.visible(findViewById(R.id.prod2_cl_detail_tip))
            loadDetailContent()
        }
    }

    // Sets up the video / image pager and its tabs
    private fun bindMediaTabs() {
        // With no real video and no images there is nothing to page through, so the method returns
        // before building the pager. The media frame stays visible only if advanceTip is set.
        val goodsItem = goodsViewModel.goodsItem
        goodsItem?.run {
            if (TextUtils.isEmpty(videoId) || videoId == "0") {
                if (goodsViewModel.images.isNullOrEmpty()) {
                    if (TextUtils.isEmpty(advanceTip)) {
                        ViewUtils.gone(findViewById(R.id.prod2_fl_media))
                    }
                    return
                }
            }
            ViewUtils.visible(findViewById(R.id.prod2_fl_media))
            ViewUtils.visible(findViewById(R.id.prod2_vp))
            ViewUtils.visible(findViewById(R.id.prod2_top_ll_indicator))

            // Titles are added video first and images second, which matches the pager indices 0
            // and 1 used by the indicators.
            val titles = ArrayList<String>()
            if (!TextUtils.isEmpty(videoId) && videoId != "0") {
                ViewUtils.visible(findViewById(R.id.prod2_top_tv_video_indicator))
                titles.add("视频")
            }
            if (!goodsViewModel.images.isNullOrEmpty()) {
                ViewUtils.visible(findViewById(R.id.prod2_top_tv_image_indicator))
                titles.add("图片")
            }

            val pagerAdapter = ProdPagerAdapter(supportFragmentManager, 1, this, goodsViewModel.images)
            val viewPager = findViewById<ViewPager>(R.id.prod2_vp)
            viewPager.adapter = pagerAdapter
            // A limit of 2 keeps both media pages alive when switching between them.
            viewPager.offscreenPageLimit = 2
            findViewById<SlidingTabLayout>(R.id.prod2_stl).setViewPager(viewPager, titles.toTypedArray())

            // The indicator row stays visible only when the product has both a video and images.
            if (!TextUtils.isEmpty(videoId) && videoId != "0") {
                if (!goodsViewModel.images.isNullOrEmpty()) {
                    ViewUtils.visible(findViewById(R.id.prod2_top_ll_indicator))
                } else {
                    ViewUtils.gone(findViewById(R.id.prod2_top_ll_indicator))
                }
            } else {
                ViewUtils.gone(findViewById(R.id.prod2_top_ll_indicator))
            }

            // Autoplay is triggered only on Wi-Fi, by selecting the video page.
            if (!TextUtils.isEmpty(videoId) && videoId != "0" && NetworkUtils.isWifiConnected()) {
                goodsViewModel.setProgress(0)
            }
        }
    }

    /**
     * Returns true only when couponMoney parses as a number greater than zero. For example, "5"
     * gives true, while "0", an empty value or "abc" (whose NumberFormatException is caught) give
     * false.
     */
    private fun hasCoupon(goodsItem: GoodsItem?): Boolean {
        return if (goodsItem == null) {
            false
        } else if (TextUtils.isEmpty(goodsItem.couponMoney)) {
            false
        } else {
            try {
                goodsItem.couponMoney?.toDouble()?.let { it > 0 } ?: false
            } catch (ex: Exception) {
                false
            }
        }
    }

    /**
     * Switches to the pre-sale layout. Its fields are filled only for goods that are not
     * third-party; third-party goods keep the layout's defaults.
     */
    private fun bindDepositInfo() {
        ViewUtils.gone(findViewById(R.id.prod2_cl_normal))

        ViewUtils.visible(findViewById(R.id.prod2_ll_activity))

        goodsViewModel.goodsItem?.run {
            if (!GoodsControlHelper.isThirdPartyGoods(this)) {
                findViewById<TextView>(R.id.prod2_activity_tv_price).text = itemEndPrice
                findViewById<TextView>(R.id.prod2_activity_tv_pre_price).text = "预售价 ¥ $itemPrice"

                if (!TextUtils.isEmpty(itemSale)) {
                    findViewById<TextView>(R.id.prod2_activity_tv_sell).text =
                        "销量${NumberFormatUtil.formatLargeNumberString(itemSale)}"
                }

                findViewById<TextView>(R.id.prod2_activity_tv_title).text =
                    if (!TextUtils.isEmpty(itemShortTitle)) {
                        itemShortTitle
                    } else {
                        itemTitle
                    }

                findViewById<TextView>(R.id.prod2_activity_tv_deposit).text = "定金 ¥ $deposit"

                // The deduct value is formatted as text, so a null depositDeduct shows up as the
                // literal "null".
                findViewById<TextView>(R.id.prod2_activity_tv_mortgage).text = "$depositDeduct"

                SpanUtils.with(findViewById<TextView>(R.id.prod2_activity_tv_coupon))
                    .append("¥ ").setFontSize(14, true)
                    .append(couponMoney ?: "0").setFontSize(26, true)
                    .append(" 优惠券").setFontSize(14, true)
                    .create()

                // An empty coupon-life text clears the tip rather than leaving older text in
                // place.
                findViewById<TextView>(R.id.prod2_activity_tv_coupon_tips).text =
                    if (!TextUtils.isEmpty(couponLife)) couponLife else ""

                findViewById<TextView>(R.id.prod2_activity_tv_start_time).text = preSaleTime

                findViewById<TextView>(R.id.prod2_activity_tv_end_time).text = preSaleTailTime
            }
        }
    }

    /**
     * Shows the normal price layout: price, struck-through original price, sales count, title with
     * platform logo, subtitle and the coupon block.
     */
    private fun bindNormalPrice() {
        ViewUtils.visible(findViewById(R.id.prod2_cl_normal))

        ViewUtils.gone(findViewById(R.id.prod2_ll_activity))

        goodsViewModel.goodsItem?.run {
            findViewById<TextView>(R.id.prod2_tv_end_price).text = itemEndPrice.toString()
            SpanUtils.with(findViewById<TextView>(R.id.prod2_tv_old_price))
                .append("原价 ¥ $itemPrice")
                .setStrikethrough()
                .create()
            if (!TextUtils.isEmpty(itemSale)) {
                ViewUtils.visible(findViewById(R.id.prod2_tv_sale))
                if (!TextUtils.isEmpty(itemSale)) {
                    findViewById<TextView>(R.id.prod2_tv_sale).text =
                        "${NumberFormatUtil.formatLargeNumberString(itemSale)}人已购"
                }
            } else {
                ViewUtils.gone(findViewById(R.id.prod2_tv_sale))
            }
            //平台、店铺logo
            val logoId = when (platformType) {
                "2" -> R.drawable.ic_pdd2
                "3" -> R.drawable.ic_jd2
                "4" -> R.drawable.ic_vip_shop2
                "5" -> R.drawable.ic_suning2
                "6" -> R.drawable.ic_kaola2
                else -> {
                    if (shopType == "B" || shopType == "1") {
                        R.drawable.ic_tm2
                    } else {
                        R.drawable.ic_tb2
                    }
                }
            }
            SpanUtils.with(findViewById<TextView>(R.id.prod2_tv_goods_title))
                .appendImage(logoId, SpanUtils.ALIGN_CENTER)
                .append(" ")
                .append(if (!TextUtils.isEmpty(itemShortTitle)) itemShortTitle else itemTitle)
                .create()
            if (!TextUtils.isEmpty(subTitle)) {
                findViewById<TextView>(R.id.prod2_tv_sub_title).text = subTitle
                ViewUtils.visible(findViewById(R.id.prod2_tv_sub_title))
            } else {
                ViewUtils.gone(findViewById(R.id.prod2_tv_sub_title))
            }

            // hasDiscount ignores "0" and "0.0" but accepts any other text, so "0.00" still counts
            // as a discount. hasSpecCoupon is true for every product that is not third-party.
            val hasCoupon = hasCoupon(this)

            val hasDiscount = !TextUtils.isEmpty(discount)
                    && discount != "0"
                    && discount != "0.0"

            val hasSpecCoupon = !GoodsControlHelper.isThirdPartyGoods(this)

            ViewUtils.visible(findViewById(R.id.prod2_normal_iv_bg_coupon))
            ViewUtils.visible(findViewById<TextView>(R.id.prod2_normal_tv_coupon))
            // Branches are checked in order: platform "4" shows its discount or a placeholder,
            // platform "6" always hides the block, a coupon shows its amount, and otherwise
            // non-third-party goods get the placeholder.
            if (platformType == "4") {
                if (hasDiscount) {
                    SpanUtils.with(findViewById<TextView>(R.id.prod2_normal_tv_coupon))
                        .append("$discount").setFontSize(34, true)
                        .append(" 折").setFontSize(20, true)
                        .create()
                } else {
                    findViewById<TextView>(R.id.prod2_normal_tv_coupon).text = "暂无优惠券"
                }
            } else if (platformType == "6") {
                ViewUtils.gone(findViewById<ImageView>(R.id.prod2_normal_iv_bg_coupon))
                ViewUtils.gone(findViewById<TextView>(R.id.prod2_normal_tv_coupon))
            } else if (hasCoupon) {
                SpanUtils.with(findViewById<TextView>(R.id.prod2_normal_tv_coupon))
                    .append("¥ ").setFontSize(20, true)
                    .append("$couponMoney").setFontSize(34, true)
                    .append(" 优惠券").setFontSize(20, true)
                    .create()
            } else if (hasSpecCoupon) {
                findViewById<TextView>(R.id.prod2_normal_tv_coupon).text = "暂无优惠券"
            }
            // Runs after the branches and can hide what they set. For example, a third-party
            // platform "4" product with neither a discount nor a coupon gets the placeholder and
            // then has it hidden here.
            if (!hasCoupon && !hasDiscount && !hasSpecCoupon) {
                ViewUtils.gone(findViewById<ImageView>(R.id.prod2_normal_iv_bg_coupon))
                ViewUtils.gone(findViewById<TextView>(R.id.prod2_normal_tv_coupon))
            }

            // The coupon expiry is shown for a real coupon, or for a discount outside platform
            // "4", and only when couponLife is non-empty.
            if ((hasCoupon || (hasDiscount && platformType != "4")) && !TextUtils
                    .isEmpty(couponLife)
            ) {
                ViewUtils.visible(findViewById(R.id.prod2_normal_tv_coupon_time))
                findViewById<TextView>(R.id.prod2_normal_tv_coupon_time).text = couponLife
            } else {
                ViewUtils.gone(findViewById(R.id.prod2_normal_tv_coupon_time))
            }
        }
    }

    /**
     * Binds the collect checkbox and the bottom action bar. It runs after each positive load and
     * again in onRestart, so collect state and user status are refreshed after returning from
     * another screen.
     */
    private fun bindBottomBar() {
        val goodsItem = goodsViewModel.goodsItem
        goodsItem?.let { item ->

            try {
                if (!TextUtils.isEmpty(item.itemId)) {
                    // Collected means a GoodsItem row with this itemId exists in the LitePal
                    // store. An empty id or any query error leaves the box unchecked.
                    val collected = LitePal.isExist(
                        GoodsItem::class.java,
                        "itemId = ?",
                        item.itemId
                    )
                    findViewById<CheckBox>(R.id.prod2_bottom_cb_collect).isChecked =
                        collected
                } else {
                    findViewById<CheckBox>(R.id.prod2_bottom_cb_collect).isChecked =
                        false
                }
            } catch (throwable: Exception) {
                findViewById<CheckBox>(R.id.prod2_bottom_cb_collect).isChecked = false
            }

            val userInfo = HttpClientManager.getInstance().userInfo
            // A missing user counts as not a colonel; otherwise any isColonel value other than "0"
            // counts as one.
            val isColonel = userInfo != null && userInfo.isColonel != "0"
            if (!isColonel) {

                findViewById<TextView>(R.id.prod2_bottom_tv_tip).text =
                    "升级团长最高可赚 ¥ ${item.colonelEstimate ?: 0}"
                // Non-colonels see the upgrade tip only while it has not been closed; colonels
                // always have it hidden and the flag cleared.
                if (mBaseViewModel.isBottomTipShown) {
                    ViewUtils.visible(findViewById(R.id.prod2_bottom_ll_tip))
                }
            } else {
                ViewUtils.gone(findViewById(R.id.prod2_bottom_ll_tip))
                mBaseViewModel.isBottomTipShown = false
            }

            // Pre-sale products show a deposit buy button with the deposit amount. The share
            // button's earning uses the advanced colonel estimate for colonels and the agent
            // estimate for everyone else.
            if (!TextUtils.isEmpty(item.deposit) && item.deposit != "0") {
                ViewUtils.visible(findViewById<TextView>(R.id.prod2_bottom_tv_buy_tip))

                SpanUtils.with(findViewById<TextView>(R.id.prod2_bottom_tv_buy))
                    .appendSpace(dp(28))
                    .append("去付定金").setFontSize(14, true)
                    .append("\n定金${item.deposit}").setFontSize(11, true)
                    .create()

                SpanUtils.with(findViewById<TextView>(R.id.prod2_bottom_tv_share))
                    .append("分享").setFontSize(14, true)
                    .append("\n赚¥${if (isColonel) item.advancedColonelEstimate ?: 0 else item.agentEstimate ?: 0}").setFontSize(11, true)
                    .create()
            } else {
                ViewUtils.gone(findViewById<TextView>(R.id.prod2_bottom_tv_buy_tip))

                if (isColonel) {
                    // The earn line shows only the colonel's own estimate and hides the upgrade
                    // link group. Non-colonels see both their own and the colonel estimate, with
                    // the link shown.
                    SpanUtils.with(findViewById<TextView>(R.id.prod2_normal_tv_earn))
                        .append("下单赚").setForegroundColor("#9F6027".toColorInt())
                        .append("${item.advancedColonelEstimate ?: 0}").setForegroundColor(this@Prod2Activity.resolveActivityColor(R.color.app_color_old))
                        .append("元").setForegroundColor("#9F6027".toColorInt())
                        .create()
                    //升级团长跳转隐藏
                    ViewUtils.gone(findViewById<Group>(R.id.prod2_normal_earn_line_group))
                } else {
                    SpanUtils.with(findViewById<TextView>(R.id.prod2_normal_tv_earn))
                        .append("下单赚").setForegroundColor("#9F6027".toColorInt())
                        .append("${item.agentEstimate ?: 0}").setForegroundColor(this@Prod2Activity.resolveActivityColor(R.color.app_color_old))
                        .append("元，升级团长最高赚").setForegroundColor("#9F6027".toColorInt())
                        .append("${item.colonelEstimate ?: 0}").setForegroundColor(this@Prod2Activity.resolveActivityColor(R.color.app_color_old))
                        .append("元").setForegroundColor("#9F6027".toColorInt())
                        .create()
                    //升级团长跳转显示
                    ViewUtils.visible(findViewById<Group>(R.id.prod2_normal_earn_line_group))
                }
                SpanUtils.with(findViewById<TextView>(R.id.prod2_bottom_tv_share))
                    .append("分享").setFontSize(14, true)
                    .append("\n赚¥${if (isColonel) item.advancedColonelEstimate ?: 0 else item.agentEstimate ?: 0}").setFontSize(11, true)
                    .create()

                // The pattern keeps at most two decimals and drops trailing zeros: 11.5 stays
                // "11.5", 3.0 becomes "3" and 2.456 becomes "2.46".
                val format = DecimalFormat("0.##")

                val hasCoupon = hasCoupon(item)

                val buyTitle = if (hasCoupon) "领券购买" else "立即购买"
                val zhuanValue = if (isColonel) item.advancedColonelEstimate?.toFloat() ?: 0F else item.agentEstimate?.toFloat() ?: 0F
                // The saving adds the coupon amount only when hasCoupon passed. For example, an
                // estimate of 1.5 plus a coupon of "10" gives 11.5.
                val finalZhuanValue =
                    if (hasCoupon) zhuanValue + (item.couponMoney?.toFloat() ?: 0f) else zhuanValue
                val finalZhuanValueText =
                    format.format(finalZhuanValue)

                SpanUtils.with(findViewById<TextView>(R.id.prod2_bottom_tv_buy))
                    .append(buyTitle).setFontSize(14, true)
                    .append("\n再省¥$finalZhuanValueText").setFontSize(11, true)
                    .create()
            }
        }
    }

    /**
     * Builds a space-separated list of key/value pairs that initWebView appends to the user agent.
     * User fields are "-1" when nobody is logged in, while phone, token and cipher are always
     * "-1". For example: " platform/android versionCode/… sellerId/-1 …".
     */
    private fun buildUserAgentSuffix(): String {
        val userInfo = HttpClientManager.getInstance().userInfo
        // platform
        val platformName = "android"
        // version code
        val versionCode = com.selnelin.base.util.ScreenUtils.getVersionCode(BasicApp.getInstance())
        // version name
        val versionName = com.selnelin.base.util.ScreenUtils.getVersionName(BasicApp.getInstance())
        // seller id
        val sellerId = if (userInfo == null) "-1" else userInfo.sellerId
        // phone
        val phone = "-1"
        // invite code
        val inviteCode = if (userInfo == null) "-1" else userInfo.inviteCode
        // token
        val token = "-1"
        // is colonel
        val isColonel = if (userInfo == null) "-1" else userInfo.isColonel
        // cipher
        val cipher = "-1"
        // need auth
        val needAuth = if (userInfo == null) "-1" else userInfo.needAuth

        var userAgent = ""
        userAgent += " platform/" + platformName
        userAgent += " versionCode/" + versionCode
        userAgent += " versionName/" + versionName
        userAgent += " sellerId/" + sellerId
        userAgent += " phone/" + phone
        userAgent += " inviteCode/" + inviteCode
        userAgent += " token/" + token
        userAgent += " isColonel/" + isColonel
        userAgent += " cipher/" + cipher
        userAgent += " needAuth/" + needAuth

        return userAgent
    }

    /**
     * Does nothing without a product. Otherwise it shows the function list in a popup that slides
     * in from the top, closes on outside touch and has no dimmed background.
     */
    private fun showFunctionPopup() {
        val currentGoods: GoodsItem = goodsViewModel.goodsItem ?: return
        val prodFunctionPopup = ProdFunctionPopup(
            this@Prod2Activity,
            goodsViewModel.functions,
            currentGoods
        )
        val builder = XPopup
            .Builder(this@Prod2Activity)
            .dismissOnTouchOutside(true)
            .popupAnimation(PopupAnimation.TranslateFromTop)
            .hasShadowBg(false)
        builder.asCustom(prodFunctionPopup).show()
    }

    /**
     * Colors the selected indicator with the gradient and white text and the other with grey. With
     * no video the image tab is selected if images exist, with a video only the video tab is, and
     * with both the pager position decides.
     */
    private fun updateMediaIndicator(position: Int = 0) {
        val currentGoods = goodsViewModel.goodsItem
        currentGoods?.let {
            val hasVideo = !TextUtils.isEmpty(it.videoId)
            val tvVideo =
                findViewById<DrawableLeftTextView>(R.id.prod2_top_tv_video_indicator)
            val tvImage =
                findViewById<TextView>(R.id.prod2_top_tv_image_indicator)

            // A video id of "0" is treated the same as an empty one, matching bindMediaTabs.
            if (!hasVideo || it.videoId == "0") {
                val imageUrls = goodsViewModel.images
                if (!imageUrls.isNullOrEmpty()) {
                    tvImage.setBackgroundResource(R.drawable.corner30_gradient_ff5870_ff7365_l2r_shape)
                    tvImage.setTextColor(0xFFFFFFFF.toInt())

                    tvVideo.setBackgroundResource(R.drawable.corner30_color_dde6e6e6_shape)
                    tvVideo.setTextColor(0xFF666666.toInt())
                }
            } else {
                val imageUrls = goodsViewModel.images
                if (!imageUrls.isNullOrEmpty()) {
                    // Positions other than 0 and 1 leave the colors unchanged.
                    if (position == 0) {
                        tvVideo.setBackgroundResource(R.drawable.corner30_gradient_ff5870_ff7365_l2r_shape)
                        tvVideo.setTextColor(0xFFFFFFFF.toInt())

                        tvImage.setBackgroundResource(R.drawable.corner30_color_dde6e6e6_shape)
                        tvImage.setTextColor(0xFF666666.toInt())
                    } else if (position == 1) {
                        tvImage.setBackgroundResource(R.drawable.corner30_gradient_ff5870_ff7365_l2r_shape)
                        tvImage.setTextColor(0xFFFFFFFF.toInt())

                        tvVideo.setBackgroundResource(R.drawable.corner30_color_dde6e6e6_shape)
                        tvVideo.setTextColor(0xFF666666.toInt())
                    }
                } else {
                    tvVideo.setBackgroundResource(R.drawable.corner30_gradient_ff5870_ff7365_l2r_shape)
                    tvVideo.setTextColor(0xFFFFFFFF.toInt())

                    tvImage.setBackgroundResource(R.drawable.corner30_color_dde6e6e6_shape)
                    tvImage.setTextColor(0xFF666666.toInt())
                }
            }
        }
    }

    /**
     * JavaScript is switched off while the screen is not visible; onResume switches it back on.
     */
    override fun onStop() {
        super.onStop()
        if (webView != null) {
            val webSettings = webView?.settings
            webSettings?.javaScriptEnabled = false
        }
    }

    override fun onPause() {
        super.onPause()

        // Lets the WebView pause its own work while the activity is in the background.
        webView?.onPause()
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onResume() {
        super.onResume()

        webView?.settings?.javaScriptEnabled = true
        webView?.onResume()
    }

    /**
     * Tears down the WebView: it loads a blank page, clears history, detaches it from its parent
     * (the detail frame where initWebView put it), destroys it, and then nulls the field so later
     * lifecycle calls skip it.
     */
    override fun onDestroy() {
        webView?.apply {
            loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
            clearHistory()
            removeAllViews()
            val parent = parent as ViewGroup
            parent.removeView(webView)
            destroy()
            webView = null
        }
        super.onDestroy()
        LogUtils.debug(logTag, "onDestroy")
    }

    /**
     * Handles the three copy menu items by id. Each copies its text to the clipboard, saves it
     * through AppSettings and shows a toast; an empty field or an unknown id does nothing. The
     * event is always passed on to super.
     */
    override fun onContextItemSelected(item: MenuItem): Boolean {
        val goodsItem = goodsViewModel.goodsItem
        goodsItem?.run {
            when {
                item.itemId == 1 && !TextUtils.isEmpty(itemTitle) -> {
                    if (CopyUtils.copy(this@Prod2Activity, itemTitle)) {
                        AppSettings.saveCopiedText(itemTitle)
                        FToast.success("标题已复制")
                    } else FToast.error("标题复制失败")
                }
                item.itemId == 2 && !TextUtils.isEmpty(itemShortTitle) -> {
                    if (CopyUtils.copy(this@Prod2Activity, itemShortTitle)) {
                        AppSettings.saveCopiedText(itemShortTitle)
                        FToast.success("短标题已复制")
                    } else FToast.error("短标题复制失败")
                }
                item.itemId == 3 && !TextUtils.isEmpty(itemDesc) -> {
                    if (CopyUtils.copy(this@Prod2Activity, itemDesc)) {
                        AppSettings.saveCopiedText(itemDesc)
                        FToast.success("文案已复制")
                    } else FToast.error("文案复制失败")
                }
                else -> {
                }
            }
        }
        return super.onContextItemSelected(item)
    }

    /**
     * Rebinds the bottom bar when the screen returns from the background, since collect state or
     * user status may have changed elsewhere.
     */
    override fun onRestart() {
        super.onRestart()

        bindBottomBar()
    }
}

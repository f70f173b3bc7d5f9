/*
 * Shows a brand product detail screen: a square media pager for video and pictures, price and SKU
 * info, a venue card, and an H5 detail page in a WebView appended below. initView reads the
 * product and live ids from the Intent, shows a skeleton and sets up the views, and initData asks
 * ProdViewModel to load the product. Observers in registerObserver then bind the result, open the
 * share screen, toast cart results and animate full-screen mode. The ViewModel holds the shared
 * state (selected picture list, pager state, full-screen flag, scroll offset), and the click and
 * scroll listeners mostly write to it, not to views.
 */
package com.selnelin.fdsh.plate.brand.prod.ui

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager

import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ScreenUtils
import com.drakeet.multitype.MultiTypeAdapter
import com.selnelin.fdsh.BasicApp
import com.selnelin.fdsh.R
import com.selnelin.fdsh.base2.BaseVmVbActivity
import com.selnelin.fdsh.common.FunctionDispatcher
import com.selnelin.fdsh.common.ToastUtils
import com.selnelin.fdsh.databinding.ActivityBrandProdBinding
import com.selnelin.fdsh.entity.Function
import com.selnelin.fdsh.entity.Status
import com.selnelin.fdsh.entity.UserInfo
import com.selnelin.fdsh.entity.brand.BrandPro
import com.selnelin.fdsh.entity.brand.CodeUrl
import com.selnelin.fdsh.entity.brand.OrderData
import com.selnelin.fdsh.entity.brand.SkuBean
import com.selnelin.fdsh.entity.brand.SkuChildBean
import com.selnelin.fdsh.entity.brand.SkuKvChildBean
import com.selnelin.fdsh.ext.*
import com.selnelin.fdsh.network.HttpClientManager
import com.selnelin.fdsh.plate.brand.main.adapter.BrandLibraryLabelAdapter
import com.selnelin.fdsh.plate.brand.main.adapter.BrandVenueGoodsAdapter
import com.selnelin.fdsh.plate.brand.prod.adapter.BrandProdPagerAdapter
import com.selnelin.fdsh.plate.brand.prod.adapter.SkuItemViewBinder
import com.selnelin.fdsh.plate.brand.prod.vm.ProdViewModel
import com.selnelin.fdsh.plate.brand.shopcart.popup.ShopCarSkuPopup
import com.selnelin.fdsh.plate.common.listener.SimpleRvGlideListener
import com.selnelin.fdsh.utils.ViewUtils
import com.selnelin.fdsh.utils.AppUtils
import com.selnelin.fdsh.widget.CountDownDayTextView
import com.selnelin.fdsh.widget.SkuVerticalItemDecoration
import com.lxj.xpopup.XPopup
import com.tencent.smtt.export.external.interfaces.JsResult
import com.tencent.smtt.export.external.interfaces.SslError
import com.tencent.smtt.export.external.interfaces.SslErrorHandler
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient

/**
 * 品牌商品详情界面
 */
class BrandProdActivity : BaseVmVbActivity<ProdViewModel, ActivityBrandProdBinding>(),
    BrandVenueGoodsAdapter.OnItemListener {

    /**
     * Colours for the active and inactive title tabs and the tab underline, all resolved once in
     * initView.
     */
    private var selectedColor = 0
    private var unselectedColor = 0
    private var hintColor = 0
    private var transparentColor = 0
    /**
     * Created in initView and nulled in onDestroy; the lifecycle overrides use safe calls so they
     * do nothing once it is gone.
     */
    private var webView: WebView? = null
    /**
     * Both ids are lateinit and set in initView; initData and the click handlers read them, so
     * reading them before initView throws UninitializedPropertyAccessException.
     */
    private lateinit var productId: String
    private lateinit var liveId: String
    /**
     * Null until the product observer gets a success status, so the SKU popup, share and
     * venue-item handlers guard against a product that has not loaded yet.
     */
    private var brandPro: BrandPro? = null
    /**
     * Placeholder layout added over the content in initView and removed once, either on the first
     * successful load or on a failed one.
     */
    private var skeletonView: View? = null
    /**
     * Backs the SKU attribute list; items is handed to it by reference in bindProduct, and the SKU
     * key/value entries are appended to that same list afterwards.
     */
    private val multiTypeAdapter = MultiTypeAdapter()
    private val items: ArrayList<Any> = ArrayList()
    /**
     * Copied from the loaded product; stays empty until then, and updateTabButtons and
     * showNormalUi treat a blank value as "no video tab".
     */
    private var videoUrl = ""

    // 商品标签
    private val proLabelAdapter by lazy {
        // Lazy, so the adapter is built the first time initRecyclerViews attaches it to the
        // RecyclerView.
        BrandLibraryLabelAdapter(
            R.drawable.corner_pro_label_shape,
            Color.parseColor("#999999")
        )
    }

    // 场馆标签
    private val labelAdapter by lazy {
        BrandLibraryLabelAdapter(
            R.drawable.corner2_color_fff0e2_shape,
            Color.parseColor("#1A1A1A")
        )
    }

    // 场馆商品
    private val goodsAdapter by lazy {
        // bindProduct registers this activity as the item listener, so a tap on a venue item
        // reaches onItemClick.
        BrandVenueGoodsAdapter()
    }

    /**
     * Starts the product request; the result arrives through getBrandProLiveData, which
     * registerObserver handles.
     */
    override fun initData() {
        super.initData()
        mViewModel.loadProData(productId, liveId)
    }

    /**
     * Runs before any data arrives: it stores the ids and colours, shows the skeleton, prepares
     * the lists and the WebView, then wires up the clicks.
     */
    override fun initView(savedInstanceState: Bundle?) {
        // Both extras are required; if either is missing, the !! throws and the screen never
        // opens.
        productId = intent?.getStringExtra("ID")!!
        liveId = intent?.getStringExtra("live_id")!!
        selectedColor = ContextCompat.getColor(this, R.color.appColor)
        unselectedColor = Color.parseColor("#666666")
        hintColor = Color.parseColor("#999999")
        transparentColor = Color.parseColor("#00ffffff")
        // The skeleton is inflated with no parent and added to contentLayout, so its own back
        // arrow is the only way out until the data loads.
        skeletonView = layoutInflater.inflate(R.layout.layout_prod_preload_skeleton, null)
        skeletonView?.findViewById<ImageView>(R.id.prod2_skeleton_iv_back)?.setOnClickListener {
            // 返回直接退出界面
            finish()
        }
        mBinding.contentLayout.addView(skeletonView)
        initRecyclerViews()
        initWebView()

        // Listeners are bound last, after the WebView and RecyclerViews exist, so the handlers
        // never touch views that have not been set up.
        bindClickListeners()
    }

    /**
     * 绑定控件的点击事件
     */
    private fun bindClickListeners() {
        // 返回
        mBinding.prodIvBack.setOnClickListener { onBackPressed() }
        // 关闭界面
        mBinding.backTv.setOnClickListener { finish() }
        // 滚动到顶部
        mBinding.prodTitleTvProduct.setOnClickListener { mBinding.prodSmoothSv.fullScroll(View.FOCUS_UP) }
        // 滚动到商品详情网页
        mBinding.prodTitleTvDetail.setOnClickListener { mBinding.prodSmoothSv.smoothScrollTo(0, mBinding.prodFlDetail.top) }
        // Only flips the ViewModel flag; the getPanelVisible observer does the full-screen layout
        // and animation.
        mBinding.fullScreenBtn.setOnClickListener { mViewModel.togglePanelVisible() }
        // The indicators set a pager state in the ViewModel; its observer moves the ViewPager, and
        // onPageSelected then repaints the indicators.
        mBinding.prodTopTvVideoIndicator.setOnClickListener {
            mViewModel.updateState(0)
        }
        mBinding.prodTopTvImageIndicator.setOnClickListener {
            mViewModel.updateState(1)
        }
        // Fires for swipes as well as indicator taps, so the indicator colours follow the visible
        // page.
        mBinding.prodVp.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                updateTabButtons(position)
            }
        })
        // 内容滚动偏移
        mBinding.prodSmoothSv.setOnScrollChangedListener { l, t, oldl, oldt ->
            mViewModel.setPageSize(t)
            // Dark status-bar icons once the page has scrolled at all, because the top bar becomes
            // opaque and light from that point on.
            BarUtils.setStatusBarLightMode(this, t > 0)
            // The flag turns true once the scroll offset passes one screen width, which is the
            // height of the square media area.
            mViewModel.setLoadingFlag(t > appScreenWidth)
            mBinding.titleDivider.visibility = if (t > 0) View.VISIBLE else View.INVISIBLE
            // The top bar fades in with scroll: an offset of 100px gives alpha 100, and anything
            // from 255px on is fully opaque; mutate() keeps the change off any shared drawable
            // state.
            mBinding.prodClTopBar.background.mutate().alpha = t.coerceAtMost(255)
            // The stored offset is compared with the top of the detail container: above it, the
            // "product" tab is highlighted; at or below it, the "detail" tab is.
            if (mViewModel.getPageSize() < mBinding.prodFlDetail.top) {
                mBinding.prodTitleTvProduct.setTextColor(selectedColor)
                mBinding.prodTitleViewProduct.setBackgroundColor(selectedColor)
                mBinding.prodTitleTvDetail.setTextColor(unselectedColor)
                mBinding.prodTitleViewDetail.setBackgroundColor(transparentColor)
            } else {
                mBinding.prodTitleTvProduct.setTextColor(unselectedColor)
                mBinding.prodTitleViewProduct.setBackgroundColor(transparentColor)
                mBinding.prodTitleTvDetail.setTextColor(selectedColor)
                mBinding.prodTitleViewDetail.setBackgroundColor(selectedColor)
            }
        }
        // Closes this screen before dispatching, unlike the brand card below, which dispatches the
        // same style while this activity stays open.
        mBinding.brandHomeVenueEntranceTv.setOnClickListener {
            finish()
            val model = Function.FunctionModel()
            model.keyword = liveId
            FunctionDispatcher.getInstance().dispatchStyle(this, "B11073", model)
        }
        mBinding.prodBrandCtl.setOnClickListener {
            val model = Function.FunctionModel()
            model.keyword = liveId
            FunctionDispatcher.getInstance().dispatchStyle(this, "B11073", model)
        }
        // Dispatches with a null model, so the target takes no product or live id from this
        // screen.
        mBinding.proCarTv.setOnClickListener {
            FunctionDispatcher.getInstance().dispatchStyle(this, "B11075", null)
        }
        // Buy, add-to-cart and the two SKU rows open the same popup in different modes; the two
        // rows use the default mode One.
        mBinding.prodBuyTv.setOnClickListener { showSkuPopup(ShopCarSkuPopup.ShopCarSkuPopupEnum.Three) }
        mBinding.addInCarTv.setOnClickListener { showSkuPopup(ShopCarSkuPopup.ShopCarSkuPopupEnum.Two) }
        mBinding.skuView.setOnClickListener { showSkuPopup() }
        mBinding.prodSkuCtl.setOnClickListener { showSkuPopup() }
        // 发起邀请
        mBinding.proShareTv.setOnClickListener {
            // Reads the logged-in user's invite code to build the mini-program scene string; the
            // QR result arrives through getCodeUrlLiveData.
            val userInfo: UserInfo = HttpClientManager.getInstance().userInfo
            // 这里拼接上当前登录用户的邀请码
            val sceneStr =
                "product_id=$productId&live_id=$liveId&invitecode=${userInfo.inviteCode}"
            mViewModel.loadCodeUrl(sceneStr, "/pages/goodsDetail/index")
        }
    }

    /**
     * 更新显示的tab
     *
     * @param position 滑动的位置
     */
    private fun updateTabButtons(position: Int = 0) {
        // The highlight depends on which media exist. With both video and pictures, position 0
        // highlights the video tab and 1 the picture tab, and other positions change nothing. With
        // only one kind, that tab is highlighted whatever the position. With neither, nothing is
        // repainted.
        if (videoUrl.isNotBlank() && !mViewModel.getSelectedIds().isNullOrEmpty()) {
            // 有视频和图片的情况
            when (position) {
                0 -> {
                    mBinding.prodTopTvVideoIndicator.setBackgroundResource(R.drawable.corner30_gradient_ff5870_ff7365_l2r_shape)
                    mBinding.prodTopTvVideoIndicator.setTextColor(Color.WHITE)
                    mBinding.prodTopTvImageIndicator.setBackgroundResource(R.drawable.corner30_color_dde6e6e6_shape)
                    mBinding.prodTopTvImageIndicator.setTextColor(Color.parseColor("#666666"))
                }
                1 -> {
                    mBinding.prodTopTvImageIndicator.setBackgroundResource(R.drawable.corner30_gradient_ff5870_ff7365_l2r_shape)
                    mBinding.prodTopTvImageIndicator.setTextColor(Color.WHITE)
                    mBinding.prodTopTvVideoIndicator.setBackgroundResource(R.drawable.corner30_color_dde6e6e6_shape)
                    mBinding.prodTopTvVideoIndicator.setTextColor(Color.parseColor("#666666"))
                }
            }
        } else if (videoUrl.isNotBlank()) {
            // 有视频的情况
            mBinding.prodTopTvVideoIndicator.setBackgroundResource(R.drawable.corner30_gradient_ff5870_ff7365_l2r_shape)
            mBinding.prodTopTvVideoIndicator.setTextColor(Color.WHITE)
            mBinding.prodTopTvImageIndicator.setBackgroundResource(R.drawable.corner30_color_dde6e6e6_shape)
            mBinding.prodTopTvImageIndicator.setTextColor(Color.parseColor("#666666"))
        } else if (!mViewModel.getSelectedIds().isNullOrEmpty()) {
            // 有图片的情况
            mBinding.prodTopTvImageIndicator.setBackgroundResource(R.drawable.corner30_gradient_ff5870_ff7365_l2r_shape)
            mBinding.prodTopTvImageIndicator.setTextColor(Color.WHITE)
            mBinding.prodTopTvVideoIndicator.setBackgroundResource(R.drawable.corner30_color_dde6e6e6_shape)
            mBinding.prodTopTvVideoIndicator.setTextColor(Color.parseColor("#666666"))
        }
    }

    /**
     * 初始化轮播ViewPager
     */
    private fun initPager(brandPro: BrandPro) {
        // The shared picture list is cleared and refilled from the product, so reloading never
        // duplicates pictures; a null picture list leaves it empty.
        mViewModel.getSelectedIds().clear()
        brandPro.picture?.let { mViewModel.getSelectedIds().addAll(it) }
        val titles = ArrayList<String>()
        // The media frame, pager and indicator row are shown only here, in the video branch; with
        // pictures alone, only the picture indicator is shown.
        if (brandPro.videoUrl.isNotBlank) {
            mBinding.prodFlMedia.show()
            mBinding.prodVp.show()
            mBinding.prodTopLlIndicator.show()
            mBinding.prodTopTvVideoIndicator.show()
            titles.add("视频")
        }
        if (!mViewModel.getSelectedIds().isNullOrEmpty()) {
            mBinding.prodTopTvImageIndicator.show()
            titles.add("图片")
        }
        // Pages follow the titles list, video first, then pictures, which matches position 0 or 1
        // in updateTabButtons.
        mBinding.prodVp.adapter =
            BrandProdPagerAdapter(supportFragmentManager, 1, brandPro, mViewModel.getSelectedIds())
        // A limit of 2 keeps both the video and picture pages alive while switching between them.
        mBinding.prodVp.offscreenPageLimit = 2
        mBinding.prodStl.setViewPager(mBinding.prodVp, titles.toTypedArray())
    }

    /**
     * 弹出sku选择框
     *
     */
    private fun showSkuPopup(scspe: ShopCarSkuPopup.ShopCarSkuPopupEnum = ShopCarSkuPopup.ShopCarSkuPopupEnum.One) {
        // The ids are always set; the picture, price and SKU fields are copied only if the product
        // has loaded, and otherwise they stay at SkuBean's defaults.
        val sku = SkuBean()
        sku.live_Id = liveId // 直播间id
        sku.product_Id = productId // 商品id
        brandPro?.let {
            sku.picture = it.picture?.firstOrNull() // 规格主图
            sku.name = it.name // 商品name
            sku.price = it.price // 当前价格
            sku.tagPrice = it.tagPrice // 划线价格
            sku.discount = it.discount // 折扣信息
            sku.sku_ids = it.sku_ids // 组合成的sku列表
            sku.sku_kv = it.sku_kv // 键->值列表
        }

        // The popup can be closed only from inside itself, not by an outside tap or the back key.
        XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(
                ShopCarSkuPopup(this, sku, scspe, object : ShopCarSkuPopup.OnSignInTaskListener {
                    // The cart request is sent only when the chosen SKU has an id, amount and
                    // value; if any is null, nothing happens and no message is shown.
                    override fun onAddToCart(item: SkuChildBean) {
                        // 加入购物车
                        item.skuId?.let {
                            item.amount?.let { amount ->
                                item.sku_value?.let { sv ->
                                    // 请求添加购物车
                                    mViewModel.addToCart(liveId, it, productId, amount, sv)
                                }
                            }
                        }
                    }

                    // Builds a one-store order for the chosen SKU and hands it to the checkout
                    // style as JSON in the model keyword.
                    override fun onBuyNow(item: SkuChildBean) {
                        // 立即购买
                        val live: MutableList<OrderData> = ArrayList()
                        live.add(OrderData().also { ld ->
                            ld.live_id = liveId
                            ld.live_name = brandPro?.brand
                            // If the product is not loaded, the prods list stays empty and the
                            // order carries only the live id.
                            ld.prods = ArrayList<OrderData.Prod>().also { ps ->
                                brandPro?.let { pp ->
                                    ps.add(OrderData.Prod().also { p ->
                                        pp.product_id?.let { pid -> p.prod_id = pid }
                                        pp.price?.let { pc -> p.price = pc }
                                        sku.picture?.let { pic -> p.image = pic }
                                        // The amount is a string; a non-numeric value leaves count
                                        // at its OrderData.Prod default.
                                        item.amount?.toIntOrNull()?.let { num -> p.count = num }
                                        pp.name?.let { tl -> p.title = tl }
                                        item.skuId?.let { id -> p.sku_id = id }
                                        item.sku_value?.let { kv -> p.sku_desc = kv }
                                    })
                                }
                            }
                        })
                        // type is set to 0 and the order list goes over as JSON in keyword; the
                        // dispatcher gets no typed object.
                        val model = Function.FunctionModel()
                        model.keyword = live.toJson()
                        model.type = 0
                        FunctionDispatcher.getInstance()
                            .dispatchStyle(this@BrandProdActivity, "B11076", model)
                    }

                    override fun onConfirm(item: SkuChildBean) {
                    }
                })
            )
            .show()
    }

    /**
     * Also prepares the top bar: transparent background, light status-bar mode off, and top
     * padding equal to the status-bar height so the bar sits below it.
     */
    private fun initRecyclerViews() {
        BarUtils.setStatusBarLightMode(this, false)
        mBinding.prodClTopBar.setPadding(0, statusBarHeight(), 0, 0)
        // Starts fully transparent; the scroll listener raises alpha as the page moves.
        mBinding.prodClTopBar.background.mutate().alpha = 0
        mBinding.titleDivider.setInvisible()
        // 轮播区域高度与屏幕宽度一致
        val videoParams = mBinding.prodFlMedia.layoutParams
        // The media frame is made square: its height is set to the screen width, which is also the
        // height the full-screen exit animation returns to.
        videoParams.height = appScreenWidth
        mBinding.prodFlMedia.layoutParams = videoParams

        // 商品标签
        mBinding.labelRv.run {
            layoutManager = LinearLayoutManager(this@BrandProdActivity, LinearLayoutManager.HORIZONTAL, false)
            adapter = proLabelAdapter
        }
        // 场馆标签
        mBinding.brandHomeVenueLabelRv.run {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = labelAdapter
        }
        // 场馆商品
        mBinding.brandHomeVenueListRv.run {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = goodsAdapter
            // This scroll listener is attached only to the venue goods list, not to the two label
            // lists.
            addOnScrollListener(SimpleRvGlideListener(context))
        }
    }

    // 承载商品详情网页的WebView
    private fun initWebView() {
        // Built in code with the application context rather than from the layout, then added to
        // prodFlDetail at the end of this block.
        webView = WebView(applicationContext)
        webView?.let {
            it.settings.domStorageEnabled = true
            // LOAD_DEFAULT
            it.settings.cacheMode = -1
            it.settings.javaScriptCanOpenWindowsAutomatically = true
            it.settings.javaScriptEnabled = true
            // Appends client and user fields to the default user agent, so the detail page can
            // read them from the request header.
            it.settings.userAgentString = it.settings.userAgentString + buildUserAgentSuffix()

            it.layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            )
            // JS alerts are confirmed at once by JsAlertChromeClient, so alert() never blocks the
            // page.
            it.webChromeClient = JsAlertChromeClient()
            it.webViewClient = object : WebViewClient() {
                // Runs after every page load and passes the product and live ids to the page
                // function getiteminfo; the callback ignores the result.
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    // 页面加载完成后传入商品id和直播间id
                    webView?.evaluateJavascript("javascript:getiteminfo('$productId','$liveId')") {
                    }
                }

                override fun onReceivedSslError(
                    view: WebView?,
                    handler: SslErrorHandler?,
                    error: SslError?
                ) {
                    // Any certificate error cancels the load, so the detail area stays empty for
                    // that page.
                    handler?.cancel()
                    super.onReceivedSslError(view, handler, error)
                }
            }
            mBinding.prodFlDetail.addView(it)
        }
    }

    /**
     * 拼接追加到WebView UA末尾的客户端与用户信息
     */
    private fun buildUserAgentSuffix(): String {
        // Each user field becomes "-1" when no user info exists, giving a suffix like "
        // platform/android versionCode/<code> versionName/<name> inviteCode/-1 token/-1
        // isColonel/-1 cipher/-1 needAuth/-1".
        val info: UserInfo? = HttpClientManager.getInstance().userInfo
        return " platform/android versionCode/" + AppUtils.getVersionCode(BasicApp.getContext()) +
            " versionName/" + AppUtils.getVersionName(BasicApp.getContext()) +
            " inviteCode/" + (if (info == null) "-1" else info.inviteCode) +
            " token/" + (if (info == null) "-1" else info.token) +
            " isColonel/" + (if (info == null) "-1" else info.isColonel) +
            " cipher/" + (if (info == null) "-1" else info.cipher) +
            " needAuth/" + (if (info != null) info.needAuth else "-1")
    }

    /**
     * webView的拉起弹框的chromeClient
     */
    class JsAlertChromeClient : WebChromeClient() {
        /**
         * Returning true after confirm() tells the WebView the alert is handled, so no system
         * dialog appears.
         */
        override fun onJsAlert(
            view: WebView?,
            url: String?,
            message: String?,
            result: JsResult?
        ): Boolean {
            result?.confirm()
            return true
        }
    }

    /**
     * 非全屏时的界面
     */
    private fun showNormalUi() {
        // Restores the light pager background and the chrome hidden by showFullScreenUi.
        mBinding.prodVp.setBackgroundColor(0xFFF7F5F4.toInt())
        mBinding.prodClMediaTop.hide()
        mBinding.prodClTopBar.show()
        // The indicator row comes back only when there is both a video and at least one picture.
        if (videoUrl.isNotBlank()) {
            if (!mViewModel.getSelectedIds().isNullOrEmpty()) {
                mBinding.prodTopLlIndicator.show()
            } else {
                mBinding.prodTopLlIndicator.hide()
            }
        } else {
            mBinding.prodTopLlIndicator.hide()
        }
        mBinding.prodClBottom.show()
        // A negative top margin of 8dp lets the info card overlap the bottom of the media area in
        // normal mode.
        mBinding.prodInfoCtl.setTopMargin(dpToPxInt(-8))
        mBinding.prodSmoothSv.setScrollEnable(true)
    }

    /**
     * 全屏时的界面
     */
    private fun showFullScreenUi() {
        // Black background with the top bar, indicators and bottom bar hidden; scrolling is locked
        // so the media stays in place.
        mBinding.prodVp.setBackgroundColor(Color.BLACK)
        mBinding.prodClMediaTop.show()
        mBinding.prodClTopBar.hide()
        mBinding.prodTopLlIndicator.hide()
        mBinding.prodClBottom.hide()
        mBinding.prodInfoCtl.setTopMargin(0)
        mBinding.prodSmoothSv.setScrollEnable(false)
    }

    /**
     * Wires the ViewModel streams to the views; the product observer is the one that ends the
     * skeleton state.
     */
    override fun registerObserver(savedInstanceState: Bundle?) {
        mViewModel.getStateLiveData().observe(this) {
            // The stored state is used as the page index; 0 is the video page when a video exists.
            mBinding.prodVp.currentItem = it!!.toInt()
        }
        // setCompoundDrawables uses the drawable's own bounds, so each icon gets bounds from its
        // minimum size before it is set.
        mViewModel.getToggleLiveData().observe(this) { playing ->
            if (playing) {
                val drawable =
                    ContextCompat.getDrawable(this, R.drawable.ic_play_pause)
                if (drawable != null) {
                    drawable.setBounds(
                        0,
                        0,
                        drawable.minimumWidth,
                        drawable.minimumHeight
                    )
                    mBinding.prodTopTvVideoIndicator.setCompoundDrawables(drawable, null, null, null)
                }
            } else {
                val drawable =
                    ContextCompat.getDrawable(this, R.drawable.ic_play_start)
                if (drawable != null) {
                    drawable.setBounds(
                        0,
                        0,
                        drawable.minimumWidth,
                        drawable.minimumHeight
                    )
                    mBinding.prodTopTvVideoIndicator.setCompoundDrawables(drawable, null, null, null)
                }
            }
        }
        // 接收到的产品信息
        mViewModel.getBrandProLiveData().observe(this) { status ->
            if (status.status == 0) {
                brandPro = status.content as BrandPro
                // Status 0 counts as success, and the product's videoUrl is expected to be
                // non-null then.
                videoUrl = brandPro?.videoUrl!!

                // The pager fills mViewModel.getSelectedIds() first. updateTabButtons and showNormalUi
                // read that list afterwards to decide which media tabs to show.
                initPager(brandPro!!)
                bindProduct(brandPro!!)
                onBrandProBound(brandPro!!)

                // 移除骨架屏
                if (mViewModel.getHasMore()) {
                    // The has-more flag works as a one-shot gate: the skeleton is removed on the
                    // first success and the flag is cleared, so later emissions skip it.
                    skeletonView?.let { mBinding.contentLayout.removeView(it) }
                    mViewModel.setHasMore(false)
                }

                // The detail page is loaded only after a successful product response, so
                // onPageFinished always has the ids to pass in.
                webView?.loadUrl("https://m.shop.example/Fdcourse/fdyx_goods_detail")
            } else {
                // 移除骨架屏
                skeletonView?.let { mBinding.contentLayout.removeView(it) }
                // On failure, the content is replaced by the empty layout showing the server
                // message, and its back text closes the screen.
                ViewUtils.gone(mBinding.contentLayout)
                ViewUtils.visible(mBinding.emptyLayout)
                mBinding.backTv.setOnClickListener { finish() }
                mBinding.tipsTv.text = status.message
            }
        }
        // 分享数据
        mViewModel.getCodeUrlLiveData().observe(this) { status ->
            if (status.status == 0) {
                val codeUrl: CodeUrl = status.content as CodeUrl
                // The QR screen opens only on success and only if the product is loaded; a failed
                // status does nothing.
                brandPro?.let {
                    val intent = Intent(this, QrShareActivity::class.java)
                    intent.putExtra("DATA", it)
                    intent.putExtra("CODE_URL", codeUrl.codeUrl)
                    startActivity(intent)
                }
            }
        }
        // 添加到购物车成功
        mViewModel.getEditCartLiveData().observe(this) { status -> showAddCartSuccess(status) }
        // 全屏
        mViewModel.getPanelVisible().observe(this) { full ->
            val params = mBinding.prodFlMedia.layoutParams
            // Entering full screen animates the media height up from where its visible bottom edge
            // was; leaving animates it from screen height back to the square size.
            val animator: ValueAnimator
            if (full) {
                // 进入全屏
                ScreenUtils.setFullScreen(this)
                // The visible bottom of the media frame is saved in the ViewModel before scrolling
                // to the top, so the exit path can restore the offset.
                val src = Rect()
                mBinding.prodFlMedia.getGlobalVisibleRect(src)
                mViewModel.setTotalCount(src.bottom)
                showFullScreenUi()
                // Scrolls to the top so the growing media frame starts at the screen top.
                mBinding.prodSmoothSv.scrollTo(0, 0)
                // With a visible navigation bar the target is the app screen height, otherwise the
                // full screen height.
                animator = if (BarUtils.isNavBarVisible(this))
                    ValueAnimator.ofInt(mViewModel.getTotalCount(), appScreenHeight)
                else ValueAnimator.ofInt(mViewModel.getTotalCount(), screenHeight)
            } else {
                // 退出全屏
                ScreenUtils.setNonFullScreen(this)
                window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                showNormalUi()
                // Restores the earlier scroll: for a screen width of 1080 and a saved bottom of
                // 780, this scrolls to 300.
                mBinding.prodSmoothSv.scrollTo(0, appScreenWidth - mViewModel.getTotalCount())
                animator = if (BarUtils.isNavBarVisible(this))
                    ValueAnimator.ofInt(appScreenHeight, appScreenWidth)
                else ValueAnimator.ofInt(screenHeight, appScreenWidth)
            }
            // 动态设置LayoutParams
            animator.duration = 150
            // Each animation frame writes the new height to the same LayoutParams and reassigns
            // them, so the frame is laid out again at each step.
            animator.addUpdateListener { it1 ->
                params.height = it1.animatedValue as Int
                mBinding.prodFlMedia.layoutParams = params
            }
            animator.start()
        }
    }

    /**
     * 商品信息展示
     */
    private fun bindProduct(brandPro: BrandPro) {
        // 商品价格处理
        brandPro.price?.let {
            // The currency sign is set in a smaller size than the amount, and nothing is written
            // when price is null.
            SpanUtils.with(mBinding.discountPriceTv)
                .append("¥ ")
                .setFontSize(12, true)
                .append(it)
                .setFontSize(30, true)
                .create()
        }
        mBinding.discountTv.text = brandPro.discount
        // The original price is always written, even if tagPrice is null, and only its amount part
        // gets the strikethrough.
        SpanUtils.with(mBinding.oldPriceTv)
            .append("原价 ")
            .append("¥ ${brandPro.tagPrice}")
            .setStrikethrough()
            .create()
        // 商品名称
        brandPro.name?.let {
            SpanUtils.with(mBinding.prodTvTitle)
                .appendImage(R.drawable.ic_fdzx, SpanUtils.ALIGN_CENTER)
                .append(it)
                .create()
        }
        // 倒计时展示
        brandPro.activity?.end_date?.toLong()?.let {
            // The raw end_date value goes to the top countdown; the venue countdown below treats
            // the same value as epoch seconds.
            mBinding.countDown.reset(it)
        }

        // 下单返现
        mBinding.profitTv.text = "下单返¥${brandPro.share_money}"
        // 标签
        proLabelAdapter.setNewData(this@BrandProdActivity.brandPro?.goods_label)
        // sku选择处理
        val sb = StringBuilder()
        // SKU names are joined with slashes and the trailing slash is cut, so "Color" and "Size"
        // show as "Color/Size"; no SKUs give an empty string.
        brandPro.sku_kv?.let {
            for (i in it.indices) {
                sb.append(brandPro.sku_kv!![i].sku_name).append("/")
            }
        }
        mBinding.skuTitleTv.text = if (sb.isEmpty()) "" else sb.substring(0, sb.length - 1)
        // Layout manager, adapter and item decoration are attached each time bindProduct runs.
        mBinding.skuSortRc.run {
            layoutManager = LinearLayoutManager(context)
            adapter = multiTypeAdapter
            addItemDecoration(SkuVerticalItemDecoration(context, 12, 0, 0))
        }
        // 绑定类别
        multiTypeAdapter.register(SkuKvChildBean::class.java, SkuItemViewBinder())
        multiTypeAdapter.items = items
        // Entries are appended to items after it was handed to the adapter; the list is not
        // cleared first.
        brandPro.sku_kv?.let { items.addAll(it) }

        // 场馆logo展示
        mBinding.brandVenueBg.loadUrlRoundedCornersSized(
            brandPro.activity?.brand_logo_url,
            25,
            8
        )
        // The same brand logo URL feeds both the rounded background and the venue avatar.
        mBinding.brandHomeVenueItempicIv.loadPngUrl(brandPro.activity?.brand_logo_url)
        // 场馆名称
        mBinding.brandHomeVenueNameTv.text = brandPro.activity?.brand

        // 场馆标签
        labelAdapter.setNewData(brandPro.activity?.label)
        // 场馆商品列表
        goodsAdapter.listener = this
        goodsAdapter.setNewData(brandPro.activity?.goods)

        // 直播间公告
        if (!brandPro.activity?.notice.isNullOrEmpty()) {
            // The avatar group shows at most three notice entries, spaced at 0.6, and is hidden
            // when there are no notices.
            mBinding.brandHomeVenueAvatar.show()
            mBinding.brandHomeVenueAvatar.run {
                setMaxCount(3)
                setSpace(0.6f)
            }
            mBinding.brandHomeVenueAvatar.setData(brandPro.activity?.notice)
        } else {
            mBinding.brandHomeVenueAvatar.hide()
        }

        // 倒计时展示
        brandPro.activity?.end_date?.toLong()?.let {
            // end_date is read as epoch seconds and the time left is passed in seconds: with
            // end_date 5000 and a current time of 2,000,000 ms, (5,000,000 − 2,000,000) / 1000
            // gives 3000 seconds.
            mBinding.brandHomeVenueCountdownCt.setNormalText("限时秒杀")
                .setBeforeIndex(4)
                .setCountDownClickable(false)
                .setIsShowComplete(true)
                .setShowFormatTime(true)
                .setOnCountDownTickListener(object : CountDownDayTextView.OnCountDownTickListener {
                    override fun onTick(
                        secondsLeft: Long,
                        formatTime: String?,
                        view: CountDownDayTextView?
                    ) {
                    }

                    override fun onCountDownTick(
                        secTime: Int,
                        minuteTime: Int,
                        hourTime: Int,
                        dayTime: Int
                    ) {
                        // The whole span is rebuilt on every tick, so onTick can stay empty.
                        SpanUtils.with(mBinding.brandHomeVenueCountdownCt)
                            .append("限时秒杀 ").setFontSize(dpToPxInt(10))
                            .append(dayTime.toString()).setForegroundColor(Color.parseColor("#1A1A1A")).setFontSize(dpToPxInt(13)).setBold().append(" 天 ").setFontSize(dpToPxInt(10))
                            .append(hourTime.toString()).setForegroundColor(Color.parseColor("#1A1A1A")).setFontSize(dpToPxInt(13)).setBold().append(" 时 ").setFontSize(dpToPxInt(10))
                            .append(minuteTime.toString()).setForegroundColor(Color.parseColor("#1A1A1A")).setFontSize(dpToPxInt(13)).setBold().append(" 分").setFontSize(dpToPxInt(10))
                            .create()
                    }
                })
            // 剩余秒数
            mBinding.brandHomeVenueCountdownCt.startCountDown((it * 1000 - System.currentTimeMillis()) / 1000)
        }
    }

    /**
     * 添加到购物车成功
     *
     * @param bean 接收购物车结果
     */
    private fun showAddCartSuccess(bean: Status<Boolean>) {
        // Only status 0 produces a toast; failed cart results are dropped without a message.
        if (bean.status == 0) {
            ToastUtils.showInfo("加入购物车成功")
        }
    }

    private fun onBrandProBound(brandPro: BrandPro) {
    }

    companion object {
        /**
         * TAG is private and the rest of this class does not read it.
         */
        private val TAG = BrandProdActivity::class.java.simpleName
    }

    /**
     * Closes this screen and dispatches the tapped product id with the current product's live id,
     * which is null if the product has not loaded.
     */
    override fun onItemClick(productId: String) {
        finish()
        val item = Function.FunctionModel()
        item.keyword = productId
        item.content = brandPro?.live_id
        FunctionDispatcher.getInstance().dispatchStyle(this, "B11074", item)
    }

    /**
     * Forwards pause and resume to the WebView so its timers and media follow the activity.
     */
    override fun onPause() {
        super.onPause()
        webView?.onPause()
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onResume() {
        super.onResume()
        webView?.settings?.javaScriptEnabled = true
        webView?.onResume()
    }

    override fun onStop() {
        super.onStop()
        // JavaScript is turned off while the screen is stopped and turned back on in onResume.
        webView?.settings?.javaScriptEnabled = false
    }

    /**
     * Back handling runs in order: leave the video player's window full screen, then leave panel
     * full screen, and only then set the flag and close.
     */
    override fun onBackPressed() {
        // When the player consumes the back press, the panel flag is forced to false rather than
        // toggled.
        if (com.shuyu.gsyvideoplayer.GSYVideoManager.backFromWindowFull(this)) {
            mViewModel.setPanelVisible(false)
        } else if (mViewModel.getPanelVisible().value == true) {
            //退出全屏
            mViewModel.togglePanelVisible()
        } else {
            // The flag is set before super, so observers of it run while the activity is still
            // alive.
            mViewModel.getFlagLiveData().setValue(true)
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        webView?.let {
            // Loads an empty page and clears history before the view is detached from its parent
            // and destroyed; webView is nulled so later lifecycle calls skip it.
            it.loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
            it.clearHistory()
            it.removeAllViews()
            (it.parent as ViewGroup).removeView(it)
            // The view is detached from prodFlDetail before destroy(); the cast expects it still
            // to have the parent it got in initWebView.
            it.destroy()
            webView = null
        }
        super.onDestroy()
    }
}

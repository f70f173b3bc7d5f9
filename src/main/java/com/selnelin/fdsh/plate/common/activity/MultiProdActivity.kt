/*
 * Shows a product detail screen. It takes a GoodsItem from the launching intent, passes it to
 * MultiProdViewModel, and draws price, coupon, pre-sale, title, commission estimate, shop, rank,
 * share material and recommendation sections as the view model's LiveData emit. initView puts up a
 * skeleton overlay and binds click listeners, initData starts the requests, and registerObserver
 * connects each LiveData to a bind method. The load-state observer runs refreshGoodsState and, on
 * the first load, builds the media tabs and removes the skeleton; a count of zero or less shows
 * the empty-state stub instead. The media area switches between a square normal layout and an
 * animated full-screen layout, and the scroll offset drives the top bar's alpha, the status bar
 * mode and which top tab is highlighted.
 */
package com.selnelin.fdsh.plate.common.activity

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ScreenUtils
import com.drakeet.multitype.MultiTypeAdapter
import com.selnelin.fdsh.R
import com.selnelin.fdsh.base2.BaseVmVbActivity
import com.selnelin.fdsh.common.FunctionDispatcher
import com.selnelin.fdsh.common.ReportUtils
import com.selnelin.fdsh.common.ToastUtils
import com.selnelin.fdsh.databinding.ActivityMultiProdBinding
import com.selnelin.fdsh.entity.Function
import com.selnelin.fdsh.entity.GoodsItem
import com.selnelin.fdsh.entity.LabelList
import com.selnelin.fdsh.entity.ShareFriendMoment
import com.selnelin.fdsh.entity.SmallInfo
import com.selnelin.fdsh.entity.TransferRes
import com.selnelin.fdsh.entity.rank.DetailRankList
import com.selnelin.fdsh.ext.appScreenHeight
import com.selnelin.fdsh.ext.appScreenWidth
import com.selnelin.fdsh.ext.dpToPxInt
import com.selnelin.fdsh.ext.getMeasuredHeight
import com.selnelin.fdsh.ext.hide
import com.selnelin.fdsh.ext.isBlank
import com.selnelin.fdsh.ext.isNotBlank
import com.selnelin.fdsh.ext.loadPngUrlNoPlaceholder
import com.selnelin.fdsh.ext.loadResourceOrApng
import com.selnelin.fdsh.ext.loadRoundedUrl
import com.selnelin.fdsh.ext.resolveActivityColor
import com.selnelin.fdsh.ext.screenHeight
import com.selnelin.fdsh.ext.setInvisible
import com.selnelin.fdsh.ext.setTopMargin
import com.selnelin.fdsh.ext.show
import com.selnelin.fdsh.ext.statusBarHeight
import com.selnelin.fdsh.ext.toFloatOrZero
import com.selnelin.fdsh.ext.toIntOrZero
import com.selnelin.fdsh.ext.toJson
import com.selnelin.fdsh.network.HttpClientManager
import com.selnelin.fdsh.plate.common.GoodsControlHelper
import com.selnelin.fdsh.plate.common.MainActivity
import com.selnelin.fdsh.plate.common.adapter.GoodsImageAdapter
import com.selnelin.fdsh.plate.common.adapter.MultiProd2GuessAdapter
import com.selnelin.fdsh.plate.common.adapter.ProdPagerAdapter
import com.selnelin.fdsh.plate.common.adapter.ProductHLabelDelegate
import com.selnelin.fdsh.plate.common.popup.DyHighCommissionPopup
import com.selnelin.fdsh.plate.common.popup.DyProdPopup
import com.selnelin.fdsh.plate.common.popup.MultipleCouponPopup
import com.selnelin.fdsh.plate.common.popup.ProdFunctionPopup
import com.selnelin.fdsh.plate.common.vm.MultiProdViewModel
import com.selnelin.fdsh.plate.common.vm.StatisticsKtViewModel
import com.selnelin.fdsh.plate.home.adapter.SearchResultAdapter
import com.selnelin.fdsh.utils.CopyUtils
import com.selnelin.fdsh.utils.GlideUtils
import com.selnelin.fdsh.utils.NumberFormatUtil
import com.selnelin.fdsh.utils.ViewUtils
import com.selnelin.fdsh.widget.GridItemDecoration
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.view.text.addTag
import java.text.DecimalFormat

/**
 * Product detail activity; the base class supplies mViewModel (MultiProdViewModel) and mBinding
 * (ActivityMultiProdBinding) and calls initView, initData and registerObserver.
 */
class MultiProdActivity : BaseVmVbActivity<MultiProdViewModel, ActivityMultiProdBinding>() {
    /**
     * Constructed directly on first use, not obtained through the base class. It only records
     * sign-in tasks: "task_3" when the view is set up and "task_5" when the coupon background is
     * tapped.
     */
    private val statisticsVm: StatisticsKtViewModel by lazy { StatisticsKtViewModel() }
    /**
     * These four colors stay 0 until initView resolves them. The three apply*TabStyle methods read
     * them, so those methods need initView to have run first.
     */
    private var primaryColor: Int = 0
    private var normalTextColor: Int = 0
    private var scoreColor: Int = 0
    private var dividerColor: Int = 0

    // 列表数据源
    private var goodsImageAdapter: GoodsImageAdapter? = null
    /**
     * Built on the first tap of the "more coupons" entry, using the goods item current at that
     * moment. Later taps reuse the same popup instance.
     */
    private var multipleCouponPopup: MultipleCouponPopup? = null

    /**
     * Loading overlay added on top of rootFrame in initView. It is removed on the first successful
     * load or when the empty state is shown, and showDyProdPopup adds it back behind its popup.
     */
    private var skeletonView: View? = null
    /**
     * Root of the inflated empty-state stub. It stays null unless showEmptyGuess has run, and
     * bindGuessList only touches it through a safe call.
     */
    private var emptyView: View? = null
    /**
     * One two-column grid manager shared by resultAdapter and the empty-state RecyclerView, so the
     * adapter's span logic and the list use the same manager.
     */
    private val layoutManager = GridLayoutManager(this, 2)
    private val resultAdapter = SearchResultAdapter(layoutManager)
    /**
     * Last non-empty recommendation list given to resultAdapter. Empty-state item clicks index
     * into it, and they do nothing while it is null.
     */
    private var recommendList: List<GoodsItem>? = null

    /**
     * Adapter for the in-page recommendation grid (prod2BottomList). The guess-count observer
     * notifies it of inserted items.
     */
    private val guessAdapter = MultiProd2GuessAdapter()
    /**
     * Main-looper handler for the 500 ms delayed scroll or expand after the detail tab is tapped.
     */
    private val handler = Handler(Looper.getMainLooper())

    // 状态控制
    private var guessExpanded = false
    /**
     * Becomes true once mViewModel.images has been pushed into goodsImageAdapter, so each expand
     * path fills the list only once.
     */
    private var guessLoaded = false
    /**
     * Mirrors the server's collect state. The collect-status observers set it, and it decides
     * whether a collect tap sends a delete or an add request.
     */
    private var collected = false
    /**
     * Screen Y of the scroll view, cached by scrollToScreenY; 0 means it has not been measured
     * yet.
     */
    private var statusBarOffset = 0

    companion object {
        /**
         * Tag passed to ReportUtils for the event and error logs in this screen.
         */
        const val TAG = "MultiProdActivity"
    }

    // ========== 布局切换 ==========

    private fun showImmersiveLayout() {
        // Full-screen media mode, applied when detail visibility turns true. The pager background
        // goes black, the media back bar replaces the normal top bar, and the indicator and bottom
        // bar are hidden. The content overlap is removed and scrolling is locked so the animated
        // media frame fills the screen.
        mBinding.prod2Vp.setBackgroundColor(Color.BLACK)
        show(mBinding.prod2ClMediaTop)
        hide(mBinding.prod2ClTopBar)
        hide(mBinding.prod2TopLlIndicator)
        hide(mBinding.prod2ClBottom)
        mBinding.prod2ClNormal.setTopMargin(0)
        mBinding.prod2SmoothSv.setScrollEnable(false)
    }

    /**
     * Reverses showImmersiveLayout when leaving full-screen. It restores the light pager
     * background, top bar and bottom bar, gives the content a -8dp top margin so it overlaps the
     * media, and re-enables scrolling.
     */
    private fun showNormalLayout() {
        mBinding.prod2Vp.setBackgroundColor(0xFFF7F5F4.toInt())
        hide(mBinding.prod2ClMediaTop)
        show(mBinding.prod2ClTopBar)
        mViewModel.goodsItem?.let { item ->
            if (isNotBlank(item.videoId) && item.videoId != "0" && item.videoId != "-1" && mViewModel.images.isNotEmpty()) {
                show(mBinding.prod2TopLlIndicator)
            } else {
                hide(mBinding.prod2TopLlIndicator)
            }
        }
        show(mBinding.prod2ClBottom)
        mBinding.prod2ClNormal.setTopMargin((-8).dpToPxInt())
        mBinding.prod2SmoothSv.setScrollEnable(true)
    }

    // ========== 价格 & 优惠券 ==========

    private fun showHighCommissionPopup(goodsItem: GoodsItem) {
        // Only for platformType "8" goods with isShowCompareResult equal to 1. Neither the back
        // key nor an outside touch can dismiss this popup.
        if ("8" == goodsItem.platformType && 1 == goodsItem.isShowCompareResult) {
            XPopup.Builder(this)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(DyHighCommissionPopup(this, goodsItem, false))
                .show()
        }
    }

    /**
     * Returns true only when couponMoney parses to a Double above zero. For example, "5" gives
     * true, while "0.00", a negative value, a blank value or text that is not a number gives
     * false.
     */
    private fun hasCoupon(goodsItem: GoodsItem?): Boolean {
        if (null == goodsItem) return false
        if (isBlank(goodsItem.couponMoney)) return false
        return try {
            val couponMoney = goodsItem.couponMoney?.toDouble() ?: 0.0
            couponMoney > 0
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Hides the coupon background, the "more coupons" entry, the coupon amount and the coupon time
     * together.
     */
    private fun hideCouponViews() {
        hide(mBinding.prod2NormalIvBgCoupon)
        hide(mBinding.prod2MoreCouponTv)
        hide(mBinding.prod2NormalTvCoupon)
        hide(mBinding.prod2NormalTvCouponTime)
    }

    /**
     * Rebinds the whole price and coupon block first; that call hides the "more coupons" entry.
     * The entry is then shown again only when couponlist has at least two entries. For example,
     * three coupons show the entry with the count 3, and one coupon leaves it hidden. A null goods
     * item changes nothing.
     */
    private fun bindCouponList(goodsItem: GoodsItem?) {
        if (null != goodsItem) {
            bindPriceAndCoupon(goodsItem)
            if (!goodsItem.couponlist.isNullOrEmpty() && goodsItem.couponlist.size > 1) {
                show(mBinding.prod2MoreCouponTv)
                SpanUtils.with(mBinding.prod2MoreCouponTv).append("")
                    .append("${goodsItem.couponlist.size}").setForegroundColor(Color.parseColor(""))
                    .setFontSize(14, true)
                    .append("").create()
                // The click builds the popup once and reuses it; XPopup shows the same instance on
                // each tap.
                mBinding.prod2MoreCouponTv.setOnClickListener {
                    if (multipleCouponPopup == null) {
                        multipleCouponPopup = MultipleCouponPopup(this, mViewModel.goodsItem)
                    }
                    XPopup.Builder(this)
                        .asCustom(multipleCouponPopup).show()
                }
            } else {
                hide(mBinding.prod2MoreCouponTv)
            }
        }
    }

    /**
     * Pre-sale mode applies only when deposit is non-blank and parses to a float above 0. For
     * example, "10" qualifies, while "0" or a value that is not a number does not. In that case
     * the top container shows couponLife as its time text and the deposit label. No branch hides
     * these views when the deposit is invalid.
     */
    private fun bindDeposit(goodsItem: GoodsItem?) {
        if (null == goodsItem) return
        val isDepositValid = isNotBlank(goodsItem.deposit) && goodsItem.deposit.toFloatOrZero() > 0.0f

        if (isDepositValid) {
            show(mBinding.preSellTopContainer)
            mBinding.tvPreSellTime.text = goodsItem.couponLife ?: ""
            show(mBinding.prod2TvPreSellLabel)
            mBinding.prod2TvPreSellLabel.text = "" + goodsItem.deposit

            // The start/end row appears when at least one of the two times is set, and the missing
            // side shows "-".
            if (isNotBlank(goodsItem.preSaleStartTime) || isNotBlank(goodsItem.preSaleEndTime)) {
                show(mBinding.multiProd2PreSellContainer)
                mBinding.tvPreSellStartTime.text =
                    if (isNotBlank(goodsItem.preSaleStartTime)) goodsItem.preSaleStartTime else "-"
                mBinding.tvPreSellEndTime.text =
                    if (isNotBlank(goodsItem.preSaleEndTime)) goodsItem.preSaleEndTime else "-"
            }
            // Rebinds the title with callback set to true so the pre-sale label tag is added after
            // the item image tag.
            bindTitle(goodsItem, true)
        }
    }

    /**
     * When itemShortTitle is set, the short title becomes the main title and the full itemTitle
     * moves to the subtitle. Tags are added only when the resulting title is non-empty: callback
     * true adds SetTitleItemImage and SetTitleLabelImage, and false adds SetTitleItemImageAlt.
     */
    private fun bindTitle(goodsItem: GoodsItem?, callback: Boolean = false) {
        if (null == goodsItem) return
        val tvTitle = mBinding.prod2TvGoodsTitle
        var goodsTitle: String? = goodsItem.itemTitle
        if (isNotBlank(goodsItem.itemShortTitle)) {
            show(mBinding.prod2TvSubTitle)
            mBinding.prod2TvSubTitle.text = goodsItem.itemTitle ?: ""
            // Context-menu item id 3 belongs to this subtitle; onContextItemSelected copies the
            // subtitle's displayed text for it.
            mBinding.prod2TvSubTitle.setOnCreateContextMenuListener { menu, _, _ ->
                menu?.add(
                    0,
                    3,
                    0,
                    ""
                )
            }
            goodsTitle = goodsItem.itemShortTitle
        }
        tvTitle.text = goodsTitle
        if (!TextUtils.isEmpty(goodsTitle)) {
            if (callback) {
                tvTitle.addTag(SetTitleItemImage(goodsItem))
                tvTitle.addTag(SetTitleLabelImage)
            } else {
                tvTitle.addTag(SetTitleItemImageAlt(goodsItem))
            }
        }
    }

    /**
     * Fills the coupon area according to platformType. "4" uses couponAmount, "6" hides the coupon
     * background and text, "2" shows couponMoney with couponUnit, and other platforms with a
     * coupon show couponMoney plus couponConditions. Non-third-party goods without a coupon hide
     * all coupon views. The coupon time line and the countdown are then decided separately.
     */
    private fun bindPriceAndCoupon(goodsItem: GoodsItem) {
        // Hidden here so bindCouponList alone decides whether the "more coupons" entry shows
        // again.
        hide(mBinding.prod2MoreCouponTv) // 默认隐藏

        val hasCoupon = hasCoupon(goodsItem)   // 是否有优惠券
        // A discount counts unless it is blank or parses to exactly 0.0. "0" and "0.0" mean no
        // discount, while "3" and text that is not a number (parsed to null, which is not 0.0)
        // both count as a discount.
        val hasDiscount =
            isNotBlank(goodsItem.discount) && goodsItem.discount?.toDoubleOrNull() != 0.0 // 是否有降价

        // True for goods that GoodsControlHelper does not treat as third-party; only those take
        // the branch that hides all coupon views.
        val isShowEarningTag = !GoodsControlHelper.isThirdPartyGoods(goodsItem)
        // Both coupon views start visible, and the platform branches below hide them where needed.
        show(mBinding.prod2NormalIvBgCoupon)
        show(mBinding.prod2NormalTvCoupon)
        if ("4" == goodsItem.platformType) {
            // This is a plain string comparison, so only the exact text "0" takes the hiding
            // branch; "0.0" would still be shown as an amount.
            if (!goodsItem.couponAmount.equals("0")) {
                SpanUtils.with(mBinding.prod2NormalTvCoupon)
                    .append("").setFontSize(14, true)
                    .append(goodsItem.couponAmount.toString())
                    .setFontSize(20, true).append("")
                    .setFontSize(14, true)
                    .create()
                mBinding.prod2NormalTvCouponTime.text = goodsItem.couponLife
            } else {
                mBinding.prod2NormalTvCoupon.text = ""
                hideCouponViews()
            }
        } else if ("6" == goodsItem.platformType) {
            // For platform "6" only the background and amount are hidden; the time line still
            // follows the rule further down.
            hide(mBinding.prod2NormalIvBgCoupon)
            hide(mBinding.prod2NormalTvCoupon)
        } else if (hasCoupon) {
            if ("2" == goodsItem.platformType) {
                // Platform "2" shows the coupon money at 20sp, followed by couponUnit at 14sp.
                SpanUtils.with(mBinding.prod2NormalTvCoupon)
                    .append("").setFontSize(14, true)
                    .append(goodsItem.couponMoney.toString())
                    .setFontSize(20, true).append(" ${goodsItem.couponUnit}")
                    .setFontSize(14, true)
                    .create()
            } else {
                // Other platforms append couponConditions in 12sp after the bold 20sp amount, or
                // nothing when the conditions are blank.
                val conditions = if (isNotBlank(goodsItem.couponConditions))
                    goodsItem.couponConditions.toString() else ""
                SpanUtils.with(mBinding.prod2NormalTvCoupon)
                    .append("").setFontSize(14, true)
                    .append(goodsItem.couponMoney ?: "").setFontSize(
                        20,
                        true
                    ).setBold()
                    .append("").setFontSize(14, true)
                    .append(conditions)
                    .setFontSize(12, true)
                    .create()
            }
        } else if (isShowEarningTag) {
            // Non-third-party goods without a coupon hide every coupon view. Third-party goods
            // without a coupon skip this branch and are handled by the next check.
            mBinding.prod2NormalTvCoupon.text = ""
            hideCouponViews()
        }
        // Applies to third-party goods that have neither a coupon nor a discount; both the
        // background and the amount are hidden.
        if (!hasCoupon && !hasDiscount && !isShowEarningTag) {
            hide(mBinding.prod2NormalIvBgCoupon)
            hide(mBinding.prod2NormalTvCoupon)
        }
        // Because && binds tighter than ||, the time line hides when there is neither a coupon nor
        // a discount, or when couponLife is blank. For example, a discount of "3", no coupon and a
        // set couponLife show the line.
        if (!hasCoupon && !hasDiscount || !isNotBlank(goodsItem.couponLife)) {
            hide(mBinding.prod2NormalTvCouponTime)
        } else {
            show(mBinding.prod2NormalTvCouponTime)
            mBinding.prod2NormalTvCouponTime.text = goodsItem.couponLife
        }

        // The countdown starts only when couponCountDown parses to a positive Int; null, "0" and
        // text that is not a number skip it. The same value is re-parsed and widened to Long for
        // the call.
        val couponCountDown = goodsItem.couponCountDown
        if ((if (couponCountDown != null) couponCountDown.toIntOrZero() else 0) > 0) {
            startCountDown(
                (goodsItem.couponCountDown?.toIntOrZero() ?: 0).toLong(),
                goodsItem.couponLife ?: ""
            )
        }
    }

    private fun startCountDown(couponCountDown: Long, s: String) {
        // couponLife is the fixed prefix. Its length is passed to setBeforeIndex, and the tick
        // listener gets the same prefix, so the countdown text follows it.
        mBinding.prod2NormalTvCouponTime.setNormalText(s)
            .setBeforeIndex(
                s.length
            ).setCountDownClickable(true)
            .setIsShowComplete(false)
            .setShowSeconds(true)
            .setShowFormatTime(true)
            .setOnCountDownTickListener(
                CountDownTickListener(s)
            )
        mBinding.prod2NormalTvCouponTime.startCountDown(couponCountDown)
    }

    // 将滚动视图滚动到屏幕上的指定纵坐标
    private fun scrollToScreenY(y: Int) {
        // Converts a screen Y into a scroll distance by subtracting the scroll view's on-screen
        // top, which is measured once and cached. For example, a top of 80 and a y of 500 give an
        // offset of 420, which is both flung and scrolled by.
        if (statusBarOffset == 0) {
            val location = IntArray(2)
            mBinding.prod2SmoothSv.getLocationOnScreen(location)
            statusBarOffset = location[1]
        }
        val offset = y - statusBarOffset
        mBinding.prod2SmoothSv.fling(offset)
        mBinding.prod2SmoothSv.scrollBy(0, offset)
    }

    // ========== 功能弹窗 ==========

    private fun showFunctionPopup() {
        // Does nothing until a goods item is loaded. It slides in from the top with no dimmed
        // backdrop and passes the view model's current function list.
        mViewModel.goodsItem?.let { goodsItem ->
            XPopup.Builder(this)
                .dismissOnTouchOutside(true)
                .popupAnimation(PopupAnimation.TranslateFromTop)
                .hasShadowBg(false)
                .asCustom(
                    ProdFunctionPopup(
                        this,
                        mViewModel.functions,
                        goodsItem
                    )
                )
                .show()
        }
    }

    // ========== 推荐/空状态 ==========

    private fun showEmptyGuess() {
        // Replaces the skeleton with the inflated empty-state stub. ViewStub.inflate works only
        // once, so this path expects a single non-positive load-state emission.
        if (null != skeletonView) {
            mBinding.rootFrame.removeView(skeletonView)
        }
        emptyView = mBinding.viewStub.inflate()
        emptyView?.let { view ->
            val recyclerView = view.findViewById<RecyclerView>(R.id.recycler_view)
            // 关闭
            val ivClose = view.findViewById<ImageView>(R.id.iv_close)
            ivClose?.setOnClickListener {
                finish()
            }
            // Moves the close button below the status bar and switches to dark status-bar icons
            // for the empty page.
            ivClose.setTopMargin(BarUtils.getStatusBarHeight())
            BarUtils.setStatusBarLightMode(this, true)

            // Reuses the activity's resultAdapter and shared layoutManager. Their data arrives
            // later through guessGoodsData and bindGuessList.
            recyclerView.adapter = resultAdapter
            recyclerView.layoutManager = layoutManager
            recyclerView.addItemDecoration(GridItemDecoration(this, 2, 6, true))
            val userInfo = HttpClientManager.getInstance().userInfo
            resultAdapter.setUserInfo(userInfo)
            // Positions map into recommendList, so clicks do nothing until bindGuessList has
            // stored a non-empty list.
            resultAdapter.setOnItemClickListener { _, position ->
                recommendList?.let {
                    val goodsItem = it[position]
                    FunctionDispatcher.getInstance().dispatchStyle(
                        this, "", goodsItem
                    )
                }
            }
        }
        // Asks the view model for recommendations meant for this empty state.
        mViewModel.requestGuessGoodsForViewStub()
    }

    // ========== 绑定商品基础信息 ==========

    private fun bindGoods(goodsItem: GoodsItem?, isShowCoupon: Boolean = true) {
        // The event is logged before the null check, so it is recorded even for a null item. This
        // method is called from the goodsData observer, from refreshGoodsState with isShowCoupon
        // set to false, and from onRestart.
        ReportUtils.logEvent(TAG, "")
        if (null == goodsItem) return
        // 购买方式
        mBinding.prod2BottomTvCopyCode.text =
            if (GoodsControlHelper.isTaobaoGoods(goodsItem)) "" else ""
        // The old price shows when there is a coupon. Platform "4" keeps it only when the discount
        // is non-blank and not 0.0, which is the same rule as hasDiscount. In every other case it
        // becomes invisible but keeps its layout space.
        if (hasCoupon(goodsItem)) {
            show(mBinding.prod2TvOldPrice)
            mBinding.prod2TvEndPriceTip.text = ""
        } else if ("4" == goodsItem.platformType) {
            if (isNotBlank(goodsItem.discount) && goodsItem.discount?.toDoubleOrNull() != 0.0) {
                mBinding.prod2TvEndPriceTip.text = ""
            } else {
                mBinding.prod2TvEndPriceTip.text = ""
                setInvisible(mBinding.prod2TvOldPrice)
            }
        } else {
            mBinding.prod2TvEndPriceTip.text = ""
            setInvisible(mBinding.prod2TvOldPrice)
        }
        mBinding.prod2TvEndPrice.text = goodsItem.itemEndPrice ?: ""
        // Assigning the flags replaces any earlier paint flags with strike-through plus
        // anti-alias.
        mBinding.prod2TvOldPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
        mBinding.prod2TvOldPrice.text = "" + (goodsItem.itemPrice ?: "")

        // 标签
        if (isShowCoupon) {
            if (!goodsItem.labelLists.isNullOrEmpty()) {
                show(mBinding.prod2RvLabels)
                val linearLayoutManager = LinearLayoutManager(
                    this,
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
                mBinding.prod2RvLabels.layoutManager = linearLayoutManager
                // 初始化适配器
                val multiTypeAdapter = MultiTypeAdapter().apply {
                    register(
                        LabelList::class.java,
                        ProductHLabelDelegate(true)
                    )
                    items = goodsItem.labelLists ?: emptyList()
                }
                // 设置适配器
                mBinding.prod2RvLabels.adapter = multiTypeAdapter
            } else {
                hide(mBinding.prod2RvLabels)
            }
        }

        // 销量
        if (!TextUtils.isEmpty(goodsItem.itemSale)) {
            show(mBinding.prod2TvSale)
            mBinding.prod2TvSale.text =
                "${NumberFormatUtil.formatLargeNumberString(goodsItem.itemSale)}"
        } else {
            setInvisible(mBinding.prod2TvSale)
        }

        // 预估赚 = agentEstimate
        val userInfo = HttpClientManager.getInstance().userInfo
        // The estimate shown depends on the user's isColonel value. "0" uses agentEstimate, "1"
        // uses colonelEstimate, and any other value, including a null user, uses
        // advancedColonelEstimate. Null estimates become empty text.
        val agentEstimate = when (userInfo?.isColonel) {
            "0" -> goodsItem.agentEstimate ?: ""
            "1" -> goodsItem.colonelEstimate ?: ""
            else -> goodsItem.advancedColonelEstimate ?: ""
        }

        // Platform "12" shows the current and old commission fees, and both are hidden only when
        // each is exactly "0". The explain row comes from mViewModel.currentFunction: it needs a
        // non-empty title, shows the icon only when one is set, and a tap dispatches that
        // function's code and model.
        if ("12" == goodsItem.platformType) {
            if ("0" == goodsItem.commissionFee && "0" == goodsItem.oldCommissionFee) {
                hide(mBinding.prod2TvMaybeEarn)
                hide(mBinding.prod2TvOldGuestEarn)
            } else {
                show(mBinding.prod2TvMaybeEarn)
                mBinding.prod2TvMaybeEarn.text = "${goodsItem.commissionFee}"
                show(mBinding.prod2TvOldGuestEarn)
                mBinding.prod2TvOldGuestEarn.text = "${goodsItem.oldCommissionFee}"

                val function = mViewModel.currentFunction
                if (null != function) {
                    val explain = function.title ?: ""
                    val icon = function.icon ?: ""
                    if (!TextUtils.isEmpty(explain)) {
                        show(mBinding.explainLl)
                        mBinding.tvExplain.text = explain
                        mBinding.explainLl.setOnClickListener {
                            FunctionDispatcher.getInstance().dispatchStyle(
                                this,
                                function.functionCode,
                                function.functionModel
                            )
                        }
                        if (!TextUtils.isEmpty(icon)) {
                            show(mBinding.ivExplain)
                            GlideUtils.loadImageFast(icon, mBinding.ivExplain)
                        } else {
                            hide(mBinding.ivExplain)
                        }
                    } else {
                        hide(mBinding.explainLl)
                    }
                } else {
                    hide(mBinding.explainLl)
                }
            }
        } else {
            hide(mBinding.prod2TvOldGuestEarn)
            show(mBinding.prod2TvMaybeEarn)
            // Other platforms show a combined basicEstimate and subsidyEstimate text when the
            // subsidy parses above 0, for example "1.5". Otherwise, such as for null, "0" or text
            // that is not a number, they show the role-based estimate.
            val estimateText = if (0.0f < goodsItem.subsidyEstimate.toFloatOrZero()) {
                "" + goodsItem.basicEstimate + "" +
                        (goodsItem.subsidyEstimate ?: "")
            } else {
                "" + agentEstimate
            }
            mBinding.prod2TvMaybeEarn.text = estimateText
        }

        // 预售
        bindDeposit(goodsItem)
        // 长标题 & 短标题
        bindTitle(
            goodsItem,
            isNotBlank(goodsItem.deposit) && goodsItem.deposit.toFloatOrZero() > 0.0f
        )
        // 优惠券列表
        bindCouponList(goodsItem)
        // 图文详情
        if (isNotBlank(goodsItem.itemDesc)) {
            // The description panel is shown only when itemDesc is non-blank; this method has no
            // branch that hides it.
            show(mBinding.prod2LlEditor)
            mBinding.prod2TvEditor.text = goodsItem.itemDesc
        }

        // A null user maps to "-1". Role "0" sees colonelEstimate, role "1" sees
        // advancedColonelEstimate, and any other role hides the earn background. A null estimate
        // is shown as 0.
        val isColonel = userInfo?.isColonel ?: "-1"
        if ("0" == isColonel) {
            SpanUtils.with(mBinding.prod2NormalTvEarn)
                .append("升级团长最高赚")
                .setForegroundColor(Color.parseColor(""))
                .append((goodsItem.colonelEstimate ?: 0).toString())
                .setForegroundColor(resolveActivityColor(R.color.app_color_old))
                .append("").setForegroundColor(Color.parseColor("")).create()
        } else if ("1" == isColonel) {
            SpanUtils.with(mBinding.prod2NormalTvEarn)
                .append("").setForegroundColor(Color.parseColor(""))
                .append((goodsItem.advancedColonelEstimate ?: 0).toString())
                .setForegroundColor(
                    resolveActivityColor(
                        R.color.app_color_old
                    )
                )
                .append("").setForegroundColor(Color.parseColor("")).create()
        } else {
            hide(mBinding.prod2NormalIvBgEarn)
        }

        // 店铺
        if (GoodsControlHelper.isThirdPartyGoods(goodsItem) && !TextUtils.isEmpty(goodsItem.shopName)) {
            // The shop block from the goods item is used only for third-party goods with a shop
            // name. The CPS-only group is hidden, and the icon comes from a per-platform resource.
            show(mBinding.prod2ClShop)
            hide(mBinding.prod2ShopCpsGroup)
            mBinding.prod2TvShopName.text = goodsItem.shopName
            val ivShopImage = mBinding.prod2IvShopImage
            val resId = GoodsControlHelper.getGoodsIconRes(goodsItem)
            ivShopImage.loadResourceOrApng(resId)
            // 店铺评分
            val rating = goodsItem.commentScore
            // The rating bar gets commentScore parsed as a float, for example "4.8" gives 4.8f;
            // empty text or text that is not a number gives 0. A null score leaves the rating
            // container untouched.
            if (null != rating) {
                show(mBinding.shopDyContainer)
                // Kept invisible here; bindShopInfo shows the shop type image for shop data
                // fetched separately.
                setInvisible(mBinding.prod2ShopType)
                mBinding.shopDyGoodsScoreTv.text = "" + rating + ""
                mBinding.shopDyGoodsScoreRb.rating = if (TextUtils.isEmpty(rating)) 0f
                else rating.toFloatOrNull() ?: 0f
            }
        }

        // 默认展开图文详情
        if (!guessExpanded) {
            // Auto-expands the image detail on the first bind only. The images are pushed into the
            // adapter once, the panel is shown and the arrow rotated; later binds skip this block
            // because guessExpanded stays true.
            if (!guessLoaded) {
                goodsImageAdapter?.setNewData(mViewModel.images)
                guessLoaded = !guessLoaded
            }
            show(mBinding.prod2FlDetail)
            mBinding.prod2TvDetailArrow.animate().rotation(180f).start()
            guessExpanded = !guessExpanded
        }

        // The share button always shows the role-based estimate chosen above.
        SpanUtils.with(mBinding.prod2BottomTvShare).append("").setFontSize(14, true)
            .append("" + agentEstimate)
            .setFontSize(11, true).create()

        // With a valid deposit, the buy button shows the pre-sale image label and the deposit.
        // Otherwise it shows the estimate plus the coupon money, formatted with at most two
        // decimals. For example, an estimate of "3.456" with a coupon of "5" gives "8.46", and "2"
        // without a coupon gives "2".
        if (isNotBlank(goodsItem.deposit) && goodsItem.deposit.toFloatOrZero() > 0.0f) {
            SpanUtils.with(mBinding.prod2BottomTvBuy)
                .appendImage(R.drawable.ic_multi_prod_pre_sell_button_label)
                .append("").setFontSize(14, true)
                .append("" + goodsItem.deposit)
                .setFontSize(11, true).create()
        } else {
            val coupon = hasCoupon(goodsItem)
            val aE = agentEstimate.toFloatOrZero()
            val couponMoney: Float =
                if (coupon) (goodsItem.couponMoney?.toFloatOrZero() ?: 0f) else 0f
            val text = DecimalFormat("0.##").format(aE + couponMoney)
            // Platform "8" goods with supportGetLink "0" get their own label. The buy click
            // handler takes the copy-word path for the same condition.
            if ("8" == goodsItem.platformType && "0" == mViewModel.supportGetLink) {
                SpanUtils.with(mBinding.prod2BottomTvBuy).append("")
                    .setFontSize(14, true).append("" + text).setFontSize(11, true).create()
            } else {
                val couponStr = if (coupon) "" else ""
                SpanUtils.with(mBinding.prod2BottomTvBuy).append(couponStr)
                    .setFontSize(14, true).append("" + text).setFontSize(11, true).create()
            }
        }
    }

    // ========== Tab 切换 ==========

    @SuppressLint("MissingPermission")
    private fun initTabs() {
        // Runs once, on the first positive load state. The media area appears when there is a real
        // video or at least one image, otherwise it is hidden; a null goods item only logs an
        // error.
        mViewModel.goodsItem?.let { item ->
            if (isNotBlank(item.videoId) && item.videoId != "0" && item.videoId != "-1" ||
                mViewModel.images.isNotEmpty()
            ) {
                show(mBinding.prod2TopLlIndicator)
                show(mBinding.prod2FlMedia)
                // 显示 ViewPager
                show(mBinding.prod2Vp)
                show(mBinding.prod2TopLlIndicator)

                val titles = ArrayList<String>()
                // 视频
                if (isNotBlank(item.videoId) && item.videoId != "0" && item.videoId != "-1") {
                    show(mBinding.prod2TopTvVideoIndicator)
                    titles += ""
                }
                // 图文
                if (mViewModel.images.isNotEmpty()) {
                    if (titles.size > 0) {
                        show(mBinding.prod2TopTvImageIndicator)
                    }
                    titles += ""
                }
                val pagerAdapter = ProdPagerAdapter(
                    supportFragmentManager, 1,
                    item, mViewModel.images
                )
                mBinding.prod2Vp.adapter = pagerAdapter
                // A limit of 2 keeps both possible pages alive while switching between video and
                // images.
                mBinding.prod2Vp.offscreenPageLimit = 2
                mBinding.prod2Stl.setViewPager(mBinding.prod2Vp, titles.toTypedArray())
                if (isNotBlank(item.videoId) && item.videoId != "0" && item.videoId != "-1") {
                    // On Wi-Fi, setProgress(0) makes the progress observer select the video page.
                    if (NetworkUtils.isWifiConnected()) {
                        mViewModel.setProgress(0)
                    }
                }
            } else {
                hide(mBinding.prod2FlMedia) // 隐藏媒体区域
            }
        } ?: ReportUtils.logError(TAG, "")
    }

    private fun initLayout() {
        // Light status bar mode off (light icons) over the media. The top bar is padded by the
        // status bar height, and its mutated background starts fully transparent so the scroll
        // listener can fade it in.
        BarUtils.setStatusBarLightMode(this, false)
        mBinding.prod2ClTopBar.setPadding(0, statusBarHeight(), 0, 0)
        mBinding.prod2ClTopBar.background.mutate().alpha = 0
        setInvisible(mBinding.prod2ClTitle)
        // The collect button stays non-clickable until the collectStatus observer reports success.
        mBinding.prod2BottomLlCollect.setClickable(false)
        // Makes the media frame square: its height equals the app screen width. The scroll and
        // animation code uses that width as the media height.
        mBinding.prod2FlMedia.layoutParams = mBinding.prod2FlMedia.layoutParams.apply {
            height = appScreenWidth(this@MultiProdActivity)
        }
        mBinding.prod2FlMedia.setTransitionName("")
    }

    override fun initData() {
        // Starts the goods and function-list requests; their results come back through the
        // LiveData observed in registerObserver.
        mViewModel.requestGoodsData()
        mViewModel.requestProdFunction()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The screen finishes with an error toast when there is no intent or when applyGoodsItem
        // rejects the goods item passed as the "DATA" extra. "DATA2" tells the view model whether
        // the item came from a search result.
        if (intent == null) {
            ToastUtils.showError("")
            finish()
            return
        }
        val goodsItem = intent.getParcelableExtra<GoodsItem>("DATA")
        val isSearchResult = intent.getBooleanExtra("DATA2", false)
        if (!mViewModel.applyGoodsItem(goodsItem, isSearchResult)) {
            ToastUtils.showError("")
            finish()
            return
        }

        primaryColor = ContextCompat.getColor(this, R.color.appColor)
        normalTextColor = Color.parseColor("")
        scoreColor = Color.parseColor("")
        dividerColor = Color.parseColor("")
        // Inflating with a null parent drops the root's layout_* attributes, so addView gives the
        // skeleton default params. Its own back button finishes the activity.
        skeletonView = layoutInflater.inflate(R.layout.layout_prod_preload_skeleton, null)
        skeletonView?.let {
            val ivBack = it.findViewById<ImageView>(R.id.prod2_skeleton_iv_back)
            ivBack?.setOnClickListener { finish() }
        }
        mBinding.rootFrame.addView(skeletonView)
        // The empty listener makes the top bar clickable, so touches on it stop there and do not
        // reach the content underneath.
        mBinding.prod2ClTopBar.setOnClickListener {
            // 拦截点击事件
        }
        initLayout()
        bindClickListeners()
        statisticsVm.recordSignInTask("task_3")
    }

    // ========== 事件绑定 ==========

    private fun bindClickListeners() {
        // 返回
        mBinding.prod2IvBack.setOnClickListener { onBackPressed() }
        // 更多
        mBinding.prod2IvMore.setOnClickListener {
            // Ignored until goods data exists. If the function list is still empty, this only
            // requests it, and the functionCount observer opens the popup when the list arrives.
            if (mViewModel.goodsItem != null) {
                if (mViewModel.functions.isEmpty()) {
                    mViewModel.requestProdFunction()
                } else {
                    showFunctionPopup()
                }
            }
        }

        // 顶部导航
        mBinding.prod2TitleTvProduct.setOnClickListener {
            // The "product" tab returns the scroll view to the top.
            mBinding.prod2SmoothSv.fullScroll(View.FOCUS_UP)
        }
        mBinding.prod2TitleTvDetail.setOnClickListener {
            // The target scroll position is the expand row's top minus the top bar height.
            // Third-party goods that are still collapsed expand first and scroll after 500 ms,
            // re-measuring both values once the panel is laid out. Other goods scroll at once and
            // expand after 500 ms if still collapsed.
            val height = getMeasuredHeight(mBinding.prod2ClTopBar)
            val detailTop = mBinding.prod2DetailExpand.top
            if (GoodsControlHelper.isThirdPartyGoods(mViewModel.goodsItem)) { // 第三方
                if (!guessExpanded) {
                    if (!guessLoaded) {
                        goodsImageAdapter?.setNewData(mViewModel.images)
                        guessLoaded = !guessLoaded
                    }
                    show(mBinding.prod2FlDetail)
                    mBinding.prod2TvDetailArrow.animate().rotation(180f).start()
                    guessExpanded = !guessExpanded

                    handler.postDelayed({
                        val newHeight = getMeasuredHeight(mBinding.prod2ClTopBar)
                        val newDetailTop = mBinding.prod2DetailExpand.top
                        mBinding.prod2SmoothSv.smoothScrollTo(0, newDetailTop - newHeight)
                    }, 500)
                } else {
                    mBinding.prod2SmoothSv.smoothScrollTo(0, detailTop - height)
                }
            } else {
                mBinding.prod2SmoothSv.smoothScrollTo(0, detailTop - height)
                handler.postDelayed({
                    if (!guessExpanded) {
                        if (!guessLoaded) {
                            goodsImageAdapter?.setNewData(mViewModel.images)
                            guessLoaded = !guessLoaded
                        }
                        show(mBinding.prod2FlDetail)
                        mBinding.prod2TvDetailArrow.animate().rotation(180f).start()
                        guessExpanded = !guessExpanded
                    }
                }, 500)
            }
        }

        // 媒体：退出全屏
        mBinding.prod2IvMediaBack.setOnClickListener { mViewModel.toggleDetailVisible() }
        // 媒体：点击“视频”
        mBinding.prod2TopTvVideoIndicator.setOnClickListener { mViewModel.setProgress(0) }
        // 媒体：点击“图文”
        mBinding.prod2TopTvImageIndicator.setOnClickListener { mViewModel.setProgress(1) }

        // 滑动图文，tab颜色发生变化
        mBinding.prod2Vp.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            // Keeps the video/image chips in step with swipes between pager pages.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                updateTabStyle(position)
            }
        })

        // 滚动监听
        mBinding.prod2SmoothSv.setOnScrollChangedListener { _, yOffset, _, _ ->
            mViewModel.selectedIndex = yOffset
            // Once scrolled, the icons turn dark and the title appears. The collect view shows
            // after scrolling past the square media, and the bar alpha equals the offset capped at
            // 255, so 100 gives alpha 100 and 400 gives 255.
            BarUtils.setStatusBarLightMode(this, yOffset > 0)
            mViewModel.setCollectVisible(yOffset > appScreenWidth(this))
            mBinding.prod2ClTitle.visibility = if (yOffset > 0) View.VISIBLE else View.INVISIBLE
            mBinding.prod2ClTopBar.background.mutate().alpha =
                yOffset.coerceAtMost(255) // 控制背景透明度
            // Tab ranges are measured from content tops minus the toolbar height. For example, a
            // toolbar of 200, detailTop of 1500 and guessTop of 3000 give 0 to 1299 for product,
            // 1300 to 2799 for detail and 2800 or more for recommend. Without the recommend tab,
            // everything from the detail boundary on highlights detail.
            val detailTop = mBinding.prod2DetailExpand.top
            val guessTop = mBinding.prod2CpsGuessLikeTitle.top
            val toolBarHeight = getMeasuredHeight(mBinding.prod2ClTopBar)
            val detail = detailTop - toolBarHeight
            val guess = guessTop - toolBarHeight
            if (mBinding.prod2TitleTvRecommend.isVisible) {
                when (yOffset) {
                    in 0..<detail -> applyTopTabStyle()
                    in detail..<guess -> applyMidTabStyle()
                    else -> applyBottomTabStyle()
                }
            } else {
                when (yOffset) {
                    in 0..<detail -> applyTopTabStyle()
                    else -> applyMidTabStyle()

                }
            }
        }

        mBinding.prod2NormalIvBgEarn.setOnClickListener {
            // The earn background opens a fixed function through FunctionDispatcher and passes no
            // goods data.
            FunctionDispatcher.getInstance().dispatchStyle(
                this,
                ""
            )
        }

        // 复制文案
        mBinding.tvProdEditorCopy.setOnClickListener {
            // Copies the displayed description text. A warning toast means success; an error toast
            // means a blank description or a failed copy.
            val editorText = mBinding.prod2TvEditor.text.toString()
            if (isNotBlank(editorText)) {
                if (CopyUtils.copy(this, editorText)) {
                    ToastUtils.showWarning("")
                } else {
                    ToastUtils.showError("")
                }
            } else {
                ToastUtils.showError("")
            }
        }

        // 长按复制标题
        mBinding.prod2TvGoodsTitle.setOnCreateContextMenuListener { menu, _, _ ->
            menu?.add(
                0,
                1,
                0,
                ""
            )
        }
        // 长按复制分享文案
        mBinding.tvProdMaterialDesc.setOnCreateContextMenuListener { menu, _, _ ->
            menu?.add(
                0,
                2,
                0,
                ""
            )
        }
        // 首页
        mBinding.prod2BottomLlHome.setOnClickListener {
            // Opens MainActivity with no extra flags or extras.
            startActivity(
                Intent(
                    this@MultiProdActivity,
                    MainActivity::class.java
                )
            )
        }
        // 收藏
        mBinding.prod2BottomLlCollect.setOnClickListener {
            // The collect broadcast goes out before the request, whatever its result. The
            // collected flag picks delete or add, and any exception, for example from toJson, is
            // printed rather than thrown.
            mViewModel.goodsItem?.let { goodsItem ->
                try {
                    val broadcast = Intent().apply {
                        action = "com.selnelin.fdsh.plate.home.Activity.ACTION_COLLECT"
                    }
                    LocalBroadcastManager.getInstance(this).sendBroadcast(broadcast)
                    if (collected) {
                        mViewModel.goodsItem?.itemId?.let {
                            // The delete payload is a one-element JSON array; for example, itemId
                            // 123 gives [{"item_id":"123"}].
                            mViewModel.delCollectGoods("[{\"item_id\":\"$it\"}]")
                        }
                    } else {
                        mViewModel.addCollectGoods(goodsItem.toJson())
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        // 分享
        mBinding.prod2BottomTvShare.setOnClickListener {
            mViewModel.goodsItem?.let {
                // Share opens a dispatcher function and passes the current goods item.
                FunctionDispatcher.getInstance().dispatchStyle(this, "", it)
            }
        }

        // Tapping the coupon background buys the goods through GoodsControlHelper and records
        // sign-in task "task_5".
        mBinding.prod2NormalIvBgCoupon.setOnClickListener {
            mViewModel.goodsItem?.let { goodsItem ->
                GoodsControlHelper.buyGoods(this, goodsItem)
                statisticsVm.recordSignInTask("task_5")
            }
        }

        mBinding.prod2NormalIvBgCoupon.setOnClickListener {
            mViewModel.goodsItem?.let { goodsItem ->
                GoodsControlHelper.buyGoods(this, goodsItem)
                statisticsVm.recordSignInTask("task_5")
            }
        }
        // 立即购买
        mBinding.prod2BottomTvBuy.setOnClickListener {
            // Platform "8" goods with supportGetLink "0" copy the goods word instead of opening a
            // purchase link.
            mViewModel.goodsItem?.let { goodsItem ->
                if ("8" == goodsItem.platformType &&
                    "0" == mViewModel.supportGetLink
                ) {
                    GoodsControlHelper.copyGoodsWord(this, goodsItem, true)
                } else {
                    GoodsControlHelper.buyGoods(this, goodsItem)
                }
            }
        }
        mBinding.prod2BottomBuyNow.setOnClickListener {
            // Buy-now always goes through buyGoods; showDyProdPopup sets whether it is visible,
            // based on supportShare.
            mViewModel.goodsItem?.let {
                GoodsControlHelper.buyGoods(this, it)
            }
        }

        // 图文详情 点击展开/收起
        mBinding.prod2DetailExpand.setOnClickListener {
            // Toggles the image detail panel, filling the adapter on the first expand only. The
            // arrow points at 180 degrees while open and 0 while closed.
            if (!guessExpanded) {
                if (!guessLoaded) {
                    goodsImageAdapter?.setNewData(mViewModel.images)
                    guessLoaded = !guessLoaded
                }
                show(mBinding.prod2FlDetail)
                mBinding.prod2TvDetailArrow.animate().rotation(180f).start()
            } else {
                mBinding.prod2TvDetailArrow.animate().rotation(0f).start()
                hide(mBinding.prod2FlDetail)
            }
            guessExpanded = !guessExpanded
        }

        // 复制购买口令
        mBinding.prod2BottomLlCopyCode.setOnClickListener {
            // The copied word comes back through getCopyWord, and that observer writes it to the
            // clipboard.
            mViewModel.copyWord()
        }
    }

    // ========== 页面生命周期 ==========

    override fun onContextItemSelected(item: MenuItem): Boolean {
        // Menu ids come from the long-press listeners. Id 1 copies the goods' full itemTitle, not
        // the displayed short title; id 2 copies the share material text; id 3 copies the
        // subtitle's text. Nothing is copied while goods data is null, and the super result is
        // always returned.
        mViewModel.goodsItem?.let {
            if (item.itemId == 1 && isNotBlank(it.itemTitle)) {
                if (CopyUtils.copy(this@MultiProdActivity, it.itemTitle)) {
                    ToastUtils.showWarning("")
                } else {
                    ToastUtils.showError("")
                }
            } else if (item.itemId == 2) {
                val material = mBinding.tvProdMaterialDesc.text.toString()
                if (isNotBlank(material) && CopyUtils.copy(this@MultiProdActivity, material)) {
                    ToastUtils.showWarning("")
                } else {
                    ToastUtils.showError("文案复制失败")
                }
            } else if (item.itemId == 3) {
                val longTitle = mBinding.prod2TvSubTitle.text.toString()
                if (isNotBlank(longTitle) && CopyUtils.copy(this@MultiProdActivity, longTitle)) {
                    ToastUtils.showWarning("长标题已复制")
                } else {
                    ToastUtils.showError("长标题复制失败")
                }
            }
        }
        return super.onContextItemSelected(item)
    }

    // ========== Tab 样式切换 ==========

    private fun applyMidTabStyle() {
        // Highlights the "detail" tab and dims "product" and "recommend".
        mBinding.prod2TitleTvProduct.setTextColor(normalTextColor)
        mBinding.prod2TitleViewProduct.setBackgroundColor(dividerColor)
        mBinding.prod2TitleTvDetail.setTextColor(primaryColor)
        mBinding.prod2TitleViewDetail.setBackgroundColor(primaryColor)
        mBinding.prod2TitleTvRecommend.setTextColor(normalTextColor)
        mBinding.prod2TitleViewRecommend.setBackgroundColor(dividerColor)
    }

    private fun applyBottomTabStyle() {
        // Highlights the "recommend" tab and dims the other two.
        mBinding.prod2TitleTvProduct.setTextColor(normalTextColor)
        mBinding.prod2TitleViewProduct.setBackgroundColor(dividerColor)
        mBinding.prod2TitleTvDetail.setTextColor(normalTextColor)
        mBinding.prod2TitleViewDetail.setBackgroundColor(dividerColor)
        mBinding.prod2TitleTvRecommend.setTextColor(primaryColor)
        mBinding.prod2TitleViewRecommend.setBackgroundColor(primaryColor)
    }

    private fun applyTopTabStyle() {
        // Highlights the "product" tab and dims the other two.
        mBinding.prod2TitleTvProduct.setTextColor(primaryColor)
        mBinding.prod2TitleViewProduct.setBackgroundColor(primaryColor)
        mBinding.prod2TitleTvDetail.setTextColor(normalTextColor)
        mBinding.prod2TitleViewDetail.setBackgroundColor(dividerColor)
        mBinding.prod2TitleTvRecommend.setTextColor(normalTextColor)
        mBinding.prod2TitleViewRecommend.setBackgroundColor(dividerColor)
    }

    override fun onRestart() {
        super.onRestart()
        // Rebinding from the stored item recomputes the text that depends on the current user
        // info, such as the role-based estimates.
        bindGoods(mViewModel.goodsItem)
    }

    private fun updateTabStyle(position: Int = 0) {
        mViewModel.goodsItem?.let {
            // With both a real video and images, page 0 highlights the video chip and page 1 the
            // image chip, and other positions change nothing. With only one kind of media, that
            // chip is highlighted whatever the position.
            if (isNotBlank(it.videoId) && it.videoId != "0" && it.videoId != "-1" &&
                mViewModel.images.isNotEmpty()
            ) {
                when (position) {
                    0 -> {
                        mBinding.prod2TopTvVideoIndicator.setBackgroundResource(R.drawable.corner30_gradient_ff5870_ff7365_l2r_shape)
                        mBinding.prod2TopTvVideoIndicator.setTextColor(Color.WHITE)
                        mBinding.prod2TopTvImageIndicator.setBackgroundResource(R.drawable.corner30_color_dde6e6e6_shape)
                        mBinding.prod2TopTvImageIndicator.setTextColor(0xFF666666.toInt())
                    }

                    1 -> {
                        mBinding.prod2TopTvImageIndicator.setBackgroundResource(R.drawable.corner30_gradient_ff5870_ff7365_l2r_shape)
                        mBinding.prod2TopTvImageIndicator.setTextColor(Color.WHITE)
                        mBinding.prod2TopTvVideoIndicator.setBackgroundResource(R.drawable.corner30_color_dde6e6e6_shape)
                        mBinding.prod2TopTvVideoIndicator.setTextColor(0xFF666666.toInt())
                    }
                }
            } else if (isNotBlank(it.videoId) && it.videoId != "0" && it.videoId != "-1") {
                mBinding.prod2TopTvVideoIndicator.setBackgroundResource(R.drawable.corner30_gradient_ff5870_ff7365_l2r_shape)
                mBinding.prod2TopTvVideoIndicator.setTextColor(Color.WHITE)
                mBinding.prod2TopTvImageIndicator.setBackgroundResource(R.drawable.corner30_color_dde6e6e6_shape)
                mBinding.prod2TopTvImageIndicator.setTextColor(0xFF666666.toInt())
            } else if (mViewModel.images.isNotEmpty()) {
                mBinding.prod2TopTvImageIndicator.setBackgroundResource(R.drawable.corner30_gradient_ff5870_ff7365_l2r_shape)
                mBinding.prod2TopTvImageIndicator.setTextColor(Color.WHITE)
                mBinding.prod2TopTvVideoIndicator.setBackgroundResource(R.drawable.corner30_color_dde6e6e6_shape)
                mBinding.prod2TopTvVideoIndicator.setTextColor(0xFF666666.toInt())
            }
        }
    }

    override fun onBackPressed() {
        // First lets the video player leave window full-screen, and if it did, hides the guess
        // section and stops. Then a full-screen detail is collapsed, and only otherwise does back
        // set expanded to true and close the screen.
        if (com.shuyu.gsyvideoplayer.GSYVideoManager.backFromWindowFull(this)) {
            mViewModel.setGuessVisible(false)
            return
        }
        if (mViewModel.getDetailVisible().value == true) { // 必须强制等于 true，因为这个值可能是 NULL
            mViewModel.toggleDetailVisible()
        } else {
            mViewModel.expanded.value = true
            super.onBackPressed()
        }
    }

    override fun registerObserver(savedInstanceState: Bundle?) {
        // Each emission shows the recommend tab and section, resets the tab's scroll target to the
        // section title minus the bar height, and reports count items inserted from position 0.
        mViewModel.getGuessCount().observe(this) { count ->
            show(mBinding.prod2TitleTvRecommend)
            show(mBinding.prod2TitleViewRecommend)
            mBinding.prod2TitleTvRecommend.setOnClickListener {
                val height = getMeasuredHeight(mBinding.prod2ClTopBar)
                val detailTop = mBinding.prod2CpsGuessLikeTitle.top
                mBinding.prod2SmoothSv.smoothScrollTo(0, detailTop - height)
            }
            show(mBinding.prod2CpsGuessLikeTitle)
            show(mBinding.prod2BottomList)
            guessAdapter.notifyItemRangeInserted(0, count)
        }

        // 监听切换视频 和 图文
        mViewModel.getProgress().observe(this) { p -> mBinding.prod2Vp.currentItem = p }

        // Swaps the video chip's left icon between pause and start. setCompoundDrawables uses the
        // drawable's bounds, so they are set first.
        mViewModel.getCopyVisible().observe(this) { visible ->
            val drawable = if (visible) ContextCompat.getDrawable(
                this,
                R.drawable.ic_play_pause
            ) else ContextCompat.getDrawable(this, R.drawable.ic_play_start)
            drawable?.let { d ->
                d.setBounds(0, 0, d.minimumWidth, d.minimumHeight)
                mBinding.prod2TopTvVideoIndicator.setCompoundDrawables(d, null, null, null)
            }
        }

        // 全屏图文
        mViewModel.getDetailVisible().observe(this) { visible ->
            val params = mBinding.prod2FlMedia.layoutParams
            // 通过属性动画修改高度
            val animator = if (visible) {
                // Entering full screen stores the media frame's visible bottom in pendingCount,
                // switches to the immersive layout and scrolls to the top. The height then
                // animates from that bottom to the app height when the nav bar is visible, or to
                // the full screen height otherwise.
                ScreenUtils.setFullScreen(this)
                val frame = Rect()
                mBinding.prod2FlMedia.getGlobalVisibleRect(frame) // 获取距离屏幕顶部高度
                // pendingCount keeps this bottom edge so leaving full screen can restore the
                // scroll position.
                mViewModel.pendingCount = frame.bottom
                showImmersiveLayout()
                mBinding.prod2SmoothSv.scrollTo(0, 0)
                ValueAnimator.ofInt(
                    mViewModel.pendingCount,
                    if (BarUtils.isNavBarVisible(this)) appScreenHeight(this) else screenHeight(this)
                )
            } else {
                ScreenUtils.setNonFullScreen(this)
                window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                showNormalLayout()
                // Scrolls to the square height minus the stored bottom. For example, a width of
                // 1080 and a recorded bottom of 780 give a scroll of 300, before the height
                // animates back to the width.
                mBinding.prod2SmoothSv.scrollTo(
                    0,
                    appScreenWidth(this) - mViewModel.pendingCount
                )
                ValueAnimator.ofInt(
                    if (BarUtils.isNavBarVisible(this)) appScreenHeight(this) else screenHeight(this),
                    appScreenWidth(this)
                )
            }
            // Both directions animate for 150 ms and write each value back into the same layout
            // params object.
            animator.apply {
                duration = 150L
                addUpdateListener { anim ->
                    params.height = anim.animatedValue as Int
                    mBinding.prod2FlMedia.layoutParams = params
                }
            }.start()
        }

        // A positive count means the goods loaded. Every emission reruns refreshGoodsState, but
        // tabs are built and the skeleton removed only while firstLoad is true. Platform "8" then
        // applies the view model's support flags and the transfer popup. A count of zero or less
        // shows the empty state.
        mViewModel.getLoadState().observe(this) { count ->
            if (count > 0) {
                refreshGoodsState()
                if (mViewModel.firstLoad) {
                    initTabs()
                    mViewModel.firstLoad = false
                    skeletonView?.let { mBinding.rootFrame.removeView(skeletonView) }
                }
                val goodsItem = mViewModel.goodsItem
                if ("8" == goodsItem?.platformType) {
                    showDyProdPopup(
                        mViewModel.supportGetLink,
                        mViewModel.supportKouLing,
                        mViewModel.supportShare,
                        mViewModel.transferRes
                    )
                }
            } else {
                showEmptyGuess()
            }
        }
        mViewModel.getShopInfo().observe(this) { shopInfo -> bindShopInfo(shopInfo) }
        mViewModel.getRankListData().observe(this) { rankList -> bindHotRank(rankList) }
        mViewModel.getShareMoment().observe(this) { shareMoment -> bindShareMoment(shareMoment) }
        // functionCount firing means the function list arrived, so the popup opens; this completes
        // the "more" button's request path.
        mViewModel.functionCount.observe(this) { showFunctionPopup() }
        // Every goodsData emission rebinds the whole goods section with labels included.
        mViewModel.goodsData.observe(this) { goods -> bindGoods(goods) }
        // Status 0 marks the goods as collected and shows the filled icon. Status 1 shows the
        // server message and the empty icon while leaving the collected flag unchanged. Other
        // statuses are ignored.
        mViewModel.addCollectStatus.observe(this) { collectStatus ->
            when (collectStatus.status) {
                0 -> {
                    ToastUtils.showWarning("已添加到收藏")
                    mBinding.prod2BottomIvCollect.setImageResource(R.drawable.icon_prod2_collected)
                    collected = true
                }

                1 -> {
                    ToastUtils.showError(collectStatus.message)
                    mBinding.prod2BottomIvCollect.setImageResource(R.drawable.icon_prod2_collect)
                }

                else -> {}
            }
        }
        // Status 0 clears the collected flag and icon. Status 1 only shows the message, so the
        // icon still shows collected.
        mViewModel.delCollectStatus.observe(this) { delStatus ->
            when (delStatus.status) {
                0 -> {
                    ToastUtils.showWarning("")
                    mBinding.prod2BottomIvCollect.setImageResource(R.drawable.icon_prod2_collect)
                    collected = false
                }

                1 -> {
                    ToastUtils.showError(delStatus.message)
                }

                else -> {}
            }
        }
        // Content "200" means the goods are already collected. Only status 0 makes the collect
        // button clickable, so a failure leaves it disabled after initLayout.
        mViewModel.collectStatus.observe(this) { status ->
            when (status.status) {
                0 -> {
                    val resId = if ("200" == status.content)
                        R.drawable.icon_prod2_collected
                    else
                        R.drawable.icon_prod2_collect
                    collected = "200" == status.content
                    mBinding.prod2BottomIvCollect.setImageResource(resId)
                    mBinding.prod2BottomLlCollect.setClickable(true)
                }

                1 -> {
                    mBinding.prod2BottomIvCollect.setImageResource(R.drawable.icon_prod2_collect)
                }

                else -> {}
            }
        }
        // guessGoodsData is shown only through bindGuessList, which fills the empty-state adapter.
        mViewModel.guessGoodsData.observe(this) { list -> bindGuessList(list) }
        mViewModel.getShopLink().observe(this) { link ->
            if (isNotBlank(link)) {
                FunctionDispatcher.getInstance().dispatchStyle(this, "", Function.FunctionModel().apply {
                    keyword = link
                })
            } else {
                ToastUtils.showInfo("")
            }
        }
        mViewModel.getCopyWord().observe(this) { word ->
            if (TextUtils.isEmpty(word) || !CopyUtils.copy(this, word)) {
                ToastUtils.showWarning("")
            } else {
                ToastUtils.showWarning("")
            }
        }
    }

    private fun refreshGoodsState() {
        // Runs on each positive load state. The footprint is recorded with exceptions swallowed.
        // All goods get the image list, and only non-third-party goods also get the guess grid and
        // a guess request. Pre-sale and goods data are then rebound, leaving labels alone, and the
        // high-commission popup is checked.
        mViewModel.goodsItem?.let { item ->
            try {
                GoodsControlHelper.recordFootprint(item)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            if (!GoodsControlHelper.isThirdPartyGoods(item)) {
                // 加载图文
                initImageList()
                // 初始化猜你喜欢列表
                initGuessList()
                // 请求 猜你喜欢
                mViewModel.requestGuessGoods()
            } else {
                // 加载图文
                initImageList()
            }
            // 绑定预售信息
            bindDeposit(item)
            bindGoods(item, false)
            showHighCommissionPopup(item)
        }
    }

    /**
     * 加载图文
     */
    private fun initImageList() {
        // Replaces goodsImageAdapter with a new adapter and adds a full-size RecyclerView for it
        // to prod2FlDetail. The images arrive later through setNewData, on expand or on the
        // auto-expand in bindGoods.
        goodsImageAdapter = GoodsImageAdapter()
        val layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        val recyclerView = RecyclerView(this@MultiProdActivity).apply {
            this.layoutParams = layoutParams
            layoutManager = LinearLayoutManager(context)
            adapter = goodsImageAdapter
            // Nested scrolling is off so the outer scroll view does all the scrolling.
            isNestedScrollingEnabled = false
            setHasFixedSize(true)
        }
        mBinding.prod2FlDetail.addView(recyclerView)
    }

    private fun initGuessList() {
        val userInfo = HttpClientManager.getInstance().userInfo
        // The adapter receives the view model's guess list. Clicks read getGuessGoods() again, so
        // positions follow whatever that call returns at click time.
        guessAdapter.setGoodsList(mViewModel.getGuessGoods())
        guessAdapter.setUserInfo(userInfo)
        mBinding.prod2BottomList.apply {
            adapter = guessAdapter
            layoutManager = GridLayoutManager(this@MultiProdActivity, 2)
            addItemDecoration(GridItemDecoration(this@MultiProdActivity, 2, 6, true))
        }
        guessAdapter.setOnItemClickListener { _, position ->
            val goodsItem = mViewModel.getGuessGoods()[position]
            FunctionDispatcher.getInstance().dispatchStyle(
                this@MultiProdActivity,
                "",
                goodsItem
            )
        }
    }

    private fun bindGuessList(goodsItems: List<GoodsItem>?) {
        // A non-empty list is stored and fully refreshed in the empty-state adapter. A null or
        // empty list hides the empty view's list container and shows the sold-out tip, but only if
        // the empty view was inflated.
        if (!goodsItems.isNullOrEmpty()) {
            recommendList = goodsItems
            resultAdapter.setGoodsItems(goodsItems)
            resultAdapter.notifyDataSetChanged()
        } else {
            emptyView?.let { view ->
                ViewUtils.gone(view.findViewById(R.id.list_container))
                val tvTips = view.findViewById<TextView>(R.id.tv_tips)
                tvTips.text = "商品已经下架，看看其他商品吧~"
            }
        }
    }

    private fun bindHotRank(rankList: DetailRankList) {
        // The rank row appears when hotrank_title is non-blank and opens MultiProdRankActivity
        // with the item id as "data_item_id". A blank title leaves the row untouched.
        if (isNotBlank(rankList.hotrank_title)) {
            show(mBinding.prod2RankListLl)
            mBinding.tvProdRankCount.text = rankList.hotrank_title
            mBinding.prod2RankListLl.setOnClickListener {
                startActivity(
                    Intent(
                        this,
                        MultiProdRankActivity::class.java
                    ).apply {
                        putExtra("data_item_id", mViewModel.goodsItem?.itemId ?: "")
                    }
                )
            }
        }
    }

    private fun bindShareMoment(shareFriendMoment: ShareFriendMoment) {
        // 分享文案，是列表
        if (shareFriendMoment.shareContents.isNotEmpty()) {
            show(mBinding.prod2ShareMoment)
            mBinding.tvProdMaterialCount.text = "" + shareFriendMoment.shareContents.size + ""
            mBinding.tvProdMaterialDesc.text = shareFriendMoment.shareContents[0]
            val materialImg = shareFriendMoment.itemPic
            GlideUtils.loadRoundedCornerImage(materialImg, mBinding.ivProdMaterialImg, 6)
            // 更多素材
            mBinding.tvProdMoreMaterial.setOnClickListener {
                startActivity(
                    Intent(
                        this,
                        ShareActivity::class.java
                    ).apply {
                        putExtra("DATA", mViewModel.goodsItem)
                        putExtra("data_tab", 1)
                    }
                )
            }
        } else {
            hide(mBinding.prod2ShareMoment)
        }
    }

    private fun bindShopInfo(shopInfo: SmallInfo) {
        // A non-blank shop name shows the shop block, the enter-shop button, the icon rounded by
        // 5dp and the shop type image. Entering needs a userId, and the link comes back through
        // getShopLink. A blank name hides both the score line and the whole shop block, including
        // a block bindGoods showed for third-party goods.
        if (isNotBlank(shopInfo.shopName)) {
            show(mBinding.prod2ClShop)
            show(mBinding.prod2TvIntoShop)
            mBinding.prod2TvShopName.text = shopInfo.shopName
            mBinding.prod2IvShopImage.loadRoundedUrl(
                url = shopInfo.shopIcon,
                roundedPx = 5.dpToPxInt()
            )
            show(mBinding.prod2ShopType)
            mBinding.prod2ShopType.loadPngUrlNoPlaceholder(shopInfo.shopTypeImage)
            mBinding.prod2TvIntoShop.setOnClickListener {
                if (isNotBlank(shopInfo.userId)) {
                    mViewModel.getIntoShopLink(shopInfo.userId)
                } else {
                    ToastUtils.showInfo("")
                }
            }
            // Index 0, 1 and 2 of shopScore map to the three score rows, using the desc, serv and
            // post fields. Entries past index 2 match no branch and are ignored.
            val t1 = listOf("", "", "")
            val layouts = listOf(
                mBinding.prod2LlShopScore1,
                mBinding.prod2LlShopScore2,
                mBinding.prod2LlShopScore3
            )
            val scores = listOf(
                mBinding.prod2TvShopScore1,
                mBinding.prod2TvShopScore2,
                mBinding.prod2TvShopScore3
            )
            val words = listOf(
                mBinding.prod2TvShopScore11,
                mBinding.prod2TvShopScore22,
                mBinding.prod2TvShopScore33
            )
            shopInfo.shopScore.forEachIndexed { i, data ->
                val drawable =
                    ContextCompat.getDrawable(this, R.drawable.circle_prod_score_bg)!!.mutate() as GradientDrawable
                when (i) {
                    0 -> {
                        // A row shows only when its word color is non-blank. The color strings are
                        // trimmed and passed to Color.parseColor, which throws
                        // IllegalArgumentException for a value it cannot parse.
                        if (isNotBlank(data.descColor)) {
                            show(layouts[i])
                            SpanUtils.with(scores[i]).append("${t1[i]} ")
                                .setForegroundColor(scoreColor)
                                .append(data.descScore)
                                .setForegroundColor(Color.parseColor(data.color.trim())).create()
                            words[i].text = data.descWord
                            words[i].setTextColor(Color.parseColor(data.descColor.trim()))
                            if (isNotBlank(data.backgroundColor)) {
                                drawable.setColor(Color.parseColor(data.backgroundColor.trim()))
                                words[i].background = drawable
                            }
                        } else {
                            hide(layouts[i])
                        }
                    }

                    1 -> {
                        if (isNotBlank(data.servColor)) {
                            show(layouts[i])
                            SpanUtils.with(scores[i]).append("${t1[i]} ")
                                .setForegroundColor(scoreColor)
                                .append(data.servScore)
                                .setForegroundColor(Color.parseColor(data.color.trim())).create()
                            words[i].text = data.servWord
                            words[i].setTextColor(Color.parseColor(data.servColor.trim()))
                            if (isNotBlank(data.backgroundColor)) {
                                drawable.setColor(Color.parseColor(data.backgroundColor.trim()))
                                words[i].background = drawable
                            }
                        } else {
                            hide(layouts[i])
                        }
                    }

                    2 -> {
                        if (isNotBlank(data.postColor)) {
                            show(layouts[i])
                            SpanUtils.with(scores[i]).append("${t1[i]} ")
                                .setForegroundColor(scoreColor)
                                .append(data.postScore)
                                .setForegroundColor(Color.parseColor(data.color.trim())).create()
                            words[i].text = data.postWord
                            words[i].setTextColor(Color.parseColor(data.postColor.trim()))
                            if (isNotBlank(data.backgroundColor)) {
                                drawable.setColor(Color.parseColor(data.backgroundColor.trim()))
                                words[i].background = drawable
                            }
                        } else {
                            hide(layouts[i])
                        }
                    }
                }
            }

        } else {
            hide(mBinding.shopDyGoodsScoreLine)
            hide(mBinding.prod2ClShop)
        }
    }

    /**
     * 活动文案，商品下方弹窗
     */
    private fun showDyProdPopup(
        supportGetLink: String?,
        supportKouLing: String?,
        supportShare: String?,
        transferRes: TransferRes?
    ) {
        // supportKouLing "0" hides the copy-code button and "1" shows it. supportShare "0" shows
        // buy-now and "1" hides it. Any other value leaves the button as it was.
        if ("0" == supportKouLing) {
            hide(mBinding.prod2BottomLlCopyCode)
        } else if ("1" == supportKouLing) {
            show(mBinding.prod2BottomLlCopyCode)
        }

        if ("0" == supportShare) {
            show(mBinding.prod2BottomBuyNow)
        } else if ("1" == supportShare) {
            hide(mBinding.prod2BottomBuyNow)
        }
        // Needs both transferRes and a skeleton. The skeleton is detached first because adding a
        // view that already has a parent throws, and then re-added on top. The popup cannot be
        // dismissed by back or outside touch, and its callback finishes the activity.
        if (null != transferRes && null != skeletonView) {
            if (mBinding.rootFrame.indexOfChild(skeletonView!!) != -1) {
                mBinding.rootFrame.removeView(skeletonView)
            }
            mBinding.rootFrame.addView(skeletonView)
            XPopup.Builder(this)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(DyProdPopup(this, supportKouLing, mViewModel.goodsItem, transferRes) {
                    finish()
                })
                .show()
        }
    }

}

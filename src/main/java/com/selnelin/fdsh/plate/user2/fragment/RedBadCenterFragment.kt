/*
 * Drives a red-envelope center screen. It pulls account totals, exchange options, banners, a
 * broadcast strip and a paged flash-sale goods list from RedBadCenterViewModel, and renders each
 * result as its LiveData emits. Pull-to-refresh and onResume trigger the fetches, and onLoadMore
 * appends goods pages. Each observer in createObserver sends a response status or code to a view
 * update, a toast or a modal XPopup. Goods taps go through onDirectBuyClick, whose coupon response
 * can chain into video and purchase popups. A guide popup fetched on the first resume waits in
 * popup until base info arrives, then a three-step overlay walks through the page.
 */
package com.selnelin.fdsh.plate.user2.fragment

import com.blankj.utilcode.util.BarUtils
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.Shader
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.binioter.guideview.Guide
import com.binioter.guideview.GuideBuilder
import com.blankj.utilcode.util.SpanUtils
import com.selnelin.fdsh.R
import com.selnelin.fdsh.base2.BaseVmVbFragment
import com.selnelin.fdsh.common.FunctionDispatcher
import com.selnelin.fdsh.common.ReportUtils
import com.selnelin.fdsh.common.ToastUtils
import com.selnelin.fdsh.databinding.FragmentRedBadCenterBinding
import com.selnelin.fdsh.entity.DailyGiftGuidePopup
import com.selnelin.fdsh.entity.Function
import com.selnelin.fdsh.entity.GoodsItem
import com.selnelin.fdsh.entity.tool.BroadCastChild
import com.selnelin.fdsh.entity.tool.ExchangeRatioChild
import com.selnelin.fdsh.entity.tool.RedEnvelopeBaseInfo
import com.selnelin.fdsh.ext.applyGradient
import com.selnelin.fdsh.ext.dpToPxInt
import com.selnelin.fdsh.ext.hide
import com.selnelin.fdsh.ext.isNotBlank
import com.selnelin.fdsh.ext.reportSource
import com.selnelin.fdsh.ext.setInvisible
import com.selnelin.fdsh.ext.show
import com.selnelin.fdsh.plate.guide.RedBagGuideComponent1
import com.selnelin.fdsh.plate.guide.RedBagGuideComponent2
import com.selnelin.fdsh.plate.guide.RedBagGuideComponent3
import com.selnelin.fdsh.plate.home2.adapter.normal.StrokeBannerKtAdapter
import com.selnelin.fdsh.plate.user2.actvitity.ExchangeDetailsActivity
import com.selnelin.fdsh.plate.user2.adapter.FudaiRedBadAdapter
import com.selnelin.fdsh.plate.user2.adapter.RedBadSeckillAdapter
import com.selnelin.fdsh.plate.user2.popup.ExChangeFailurePopup
import com.selnelin.fdsh.plate.user2.popup.ExChangeRedBadPopup
import com.selnelin.fdsh.plate.user2.popup.ExchangeSuccessPopup
import com.selnelin.fdsh.plate.user2.popup.ReceiveDirectButPopup
import com.selnelin.fdsh.plate.user2.popup.ReceiveGoodsNoMoneyPopup
import com.selnelin.fdsh.plate.user2.popup.ReceiveGoodsPopup
import com.selnelin.fdsh.plate.user2.popup.RedBagRewardVideoPopup
import com.selnelin.fdsh.plate.user2.popup.WatchGetRedBagFinishPopup
import com.selnelin.fdsh.plate.user2.popup.WatchGetRedBagPopup
import com.selnelin.fdsh.plate.user2.popup.WatchGetUpRedBagPopup
import com.selnelin.fdsh.plate.user2.vm.RedBadCenterViewModel
import com.selnelin.fdsh.plate.user2.vm.TaskViewModel
import com.selnelin.fdsh.widget.CountDownDayTextView
import com.selnelin.fdsh.widget.CustomRefreshHeader
import com.selnelin.fdsh.widget.GridItemDecoration
import com.lxj.xpopup.XPopup
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.youth.banner.indicator.CircleIndicator

/**
 * Acts as the listener for both adapters and for the refresh layout, so item taps and pull
 * gestures all land in this fragment's methods.
 */
class RedBadCenterFragment : BaseVmVbFragment<RedBadCenterViewModel, FragmentRedBadCenterBinding>(),
    FudaiRedBadAdapter.OnItemListener, OnRefreshLoadMoreListener,
    RedBadSeckillAdapter.OnItemListener {

    /**
     * Exchange-ratio grid adapter, filled from redEnvelopeCenterResult through initExchange.
     */
    private var mAdapter: FudaiRedBadAdapter? = null
    /**
     * Flash-sale goods adapter: its data is replaced on loadType 3 and appended to on loadType 4.
     */
    private var mGoodsAdapter: RedBadSeckillAdapter? = null
    /**
     * Built with this fragment when the fragment is constructed, before any view exists; it is
     * registered only once initViews runs.
     */
    private val receiver = RedBadCenterReceiver(this)
    private var localBroadcastManager: LocalBroadcastManager? = null
    /**
     * Written only when the broadcast strip's button carries function code "B11061", just before
     * that click is dispatched; public, so code outside the shown methods can read it.
     */
    var adType: String = ""
    var adContent: String = ""
    /**
     * Activity-scoped TaskViewModel obtained in initViews. Setting its countLiveData to 1 is the
     * shared action of the coin text and the empty-goods button.
     */
    var mParentViewModel: TaskViewModel? = null


    /**
     *  控制引导流程的popup
     */
    private var popup: DailyGiftGuidePopup? = null

    /**
     * Subscribes to every result LiveData of the view model with this fragment as lifecycle owner.
     * Each emission carries a status, and only 0 lets the content be used.
     */
    override fun createObserver() {
        mViewModel.apply {
            redEnvelopeCenterResult.observe(this@RedBadCenterFragment) {
                // Stops the pull-to-refresh animation whatever the status, so a failed load
                // doesn't leave the header spinning.
                mBinding.redBadSrl.finishRefresh()
                if (it.status == 0) {
                    // Base info goes first, because initBaseInfo also starts the guide when a
                    // popup is pending.
                    initBaseInfo(it.content.base_info)
                    initExchange(it.content.exchange_ratio)
                    initBanner(it.content.banner)
                    // The broadcast and seckill blocks are optional; when either is absent, its
                    // views keep whatever state the last load gave them.
                    it.content.base_info?.broadcast?.let { broadcast ->
                        initBroadcast(broadcast)
                    }
                    // The click listener is replaced on each successful load, so a tap dispatches
                    // the latest seckill click target; a null click passes a null code and model.
                    it.content.seckill?.let { seckill ->
                        initSeckillDown(seckill.current_time, seckill.end_time)
                        //点击整个秒杀福袋区域跳转
                        mBinding.todaySeckillMoreRv.setOnClickListener { _ ->
                            FunctionDispatcher.getInstance().dispatchStyle(
                                mBinding.todaySeckillMoreRv.context,
                                seckill.click?.functionCode,
                                seckill.click?.functionModel
                            )
                        }
                    }
                } else {
                    // A non-zero status only toasts; every view keeps its previous data.
                    ToastUtils.showError(it.message)
                }
            }

            // loadType echoes the argument given to getFlashSaleList: 3 comes from onRefresh and
            // onResume and replaces the list, 4 comes from onLoadMore and appends to it; any other
            // value is ignored.
            flashSaleListResult.observe(this@RedBadCenterFragment) {
                when (it.loadType) {
                    3 -> {
                        if (it.status == 0) {
                            // An empty first page and a failed request both show the empty state,
                            // whose button sets countLiveData to 1, the same as tapping the coin
                            // text.
                            if (it.content.isNullOrEmpty()) {
                                mBinding.todaySeckillGoodsMsv.showEmpty()
                                mBinding.todaySeckillGoodsMsv.findViewById<TextView>(R.id.goods_empty_jump_tv)
                                    .setOnClickListener { _ ->
                                        mParentViewModel?.countLiveData?.value = 1
                                    }
                            } else {
                                mBinding.todaySeckillGoodsMsv.showContent()

                                // setNewData replaces the whole list, dropping pages that earlier
                                // load-more calls appended.
                                mGoodsAdapter?.setNewData(it.content)
                            }
                        } else {
                            mBinding.todaySeckillGoodsMsv.showEmpty()
                            mBinding.todaySeckillGoodsMsv.findViewById<TextView>(R.id.goods_empty_jump_tv)
                                .setOnClickListener { _ ->
                                    mParentViewModel?.countLiveData?.value = 1
                                }
                        }
                    }
                    4 -> {
                        // Only the load-more branch ends the footer animation; the refresh header
                        // is stopped in redEnvelopeCenterResult instead.
                        mBinding.redBadSrl.finishLoadMore()
                        if (it.status == 0) {
                            if (it.content.isNullOrEmpty()) {
                                // An empty page and a failed page both show the same toast and
                                // leave the list unchanged.
                                ToastUtils.showInfo("就这么多啦")
                            } else {
                                mBinding.todaySeckillGoodsMsv.showContent()
                                mGoodsAdapter?.addAll(it.content)
                            }
                        } else {
                            ToastUtils.showInfo("就这么多啦")

                        }
                    }
                }
            }

            // Both outcomes open a modal popup that ignores outside taps and Back, so the user
            // must use one of its buttons; the success popup gets RefreshAndLoadAction bound to
            // this fragment.
            exchangeResult.observe(this@RedBadCenterFragment) {
                if (it.status == 0) {
                    XPopup.Builder(requireContext())
                        .dismissOnTouchOutside(false)
                        .dismissOnBackPressed(false)
                        .asCustom(
                            ExchangeSuccessPopup(
                                requireContext(),
                                it.content,
                                RefreshAndLoadAction(this@RedBadCenterFragment)
                            )
                        ).show()
                } else {
                    XPopup.Builder(requireContext())
                        .dismissOnTouchOutside(false)
                        .dismissOnBackPressed(false)
                        .asCustom(
                            ExChangeFailurePopup(
                                requireContext(),
                                ExchangeFailureListener(this@RedBadCenterFragment)
                            )
                        ).show()
                }

            }
            // Response to getSeckillCoupon from onDirectBuyClick. With status 0, content.code
            // picks the follow-up: 200 goes to purchase, 436 opens WatchGetRedBagPopup, 432 and
            // 437 open purchase-option popups, and any other code toasts content.message.
            seckillCouponResult.observe(this@RedBadCenterFragment) {
                if (it.status == 0) {
                    when (it.content.code) {
                        200 -> {
                            // Check "0" and check "1" both dispatch "B12001" with buyUrl as the
                            // keyword when buyUrl is non-blank. They differ only when it is blank:
                            // "0" toasts that the link doesn't exist, while "1" opens
                            // ReceiveGoodsPopup. Any other check value does nothing.
                            if (it.content.check == "0") {
                                if (it.content.data?.buyUrl.isNotBlank()) {
                                    val model = Function.FunctionModel().apply {
                                        keyword = it.content.data?.buyUrl
                                    }
                                    FunctionDispatcher.getInstance().dispatchStyle(
                                        requireContext(),
                                        "B12001",
                                        model
                                    )
                                } else {
                                    ToastUtils.showError("链接不存在")
                                }
                            } else if (it.content.check == "1") {
                                if (it.content.data?.buyUrl.isNotBlank()) {
                                    val model = Function.FunctionModel().apply {
                                        keyword = it.content.data?.buyUrl
                                    }
                                    FunctionDispatcher.getInstance().dispatchStyle(
                                        requireContext(),
                                        "B12001",
                                        model
                                    )
                                } else {
                                    XPopup.Builder(requireContext())
                                        .dismissOnTouchOutside(false)
                                        .dismissOnBackPressed(false)
                                        .asCustom(ReceiveGoodsPopup(requireContext(), ReceiveGoodsListener(this@RedBadCenterFragment, it))).show()
                                }

                            }
                        }
                        436 -> {
                            // When data.video is null, nothing is shown; a missing total_amount is
                            // displayed as "0".
                            it.content.data.video?.let { video ->
                                XPopup.Builder(requireContext())
                                    .dismissOnTouchOutside(false)
                                    .dismissOnBackPressed(false)
                                    .asCustom(
                                        WatchGetRedBagPopup(
                                            requireContext(),
                                            video.total_amount ?: "0",
                                            VideoClickAction(video, this@RedBadCenterFragment),
                                            GoodsBuyAction(this@RedBadCenterFragment, it)
                                        )
                                    ).show()
                            }
                        }
                        432 -> {
                            XPopup.Builder(requireContext())
                                .dismissOnTouchOutside(false)
                                .dismissOnBackPressed(false)
                                .asCustom(
                                    ReceiveGoodsNoMoneyPopup(
                                        requireContext(),
                                        LuckyDrawAction(it, this@RedBadCenterFragment),
                                        GoodsBuyAltAction(this@RedBadCenterFragment, it)
                                    )
                                )
                                .show()
                        }
                        // Null fields are passed as empty strings, so the popup is built even from
                        // partial data.
                        437 -> {
                            XPopup.Builder(requireContext())
                                .dismissOnTouchOutside(false)
                                .dismissOnBackPressed(false)
                                .asCustom(
                                    ReceiveDirectButPopup(
                                        requireContext(),
                                        it.content?.data?.perface ?: "",
                                        it.content?.data?.needAmount ?: "",
                                        it.content?.data?.needLuckyCoin ?: "",
                                        ReceiveDirectListener(this@RedBadCenterFragment, it)
                                    )
                                )
                                .show()
                        }
                        else -> {
                            ToastUtils.showError(it.content.message)
                        }
                    }
                } else {
                    ToastUtils.showError(it.message)
                }
            }

            // Result of the reward-video check. The inner it shadows the outer result and refers
            // to its content.
            checkVideoRewardResult.observe(this@RedBadCenterFragment) {
                when (it.status) {
                    //网络结果成功，检查看视频结果
                    0 -> {
                        it.content?.let {
                            // Only pupup_type "item" with reward_result "1" or "2" gets the item
                            // popups. Every other combination, including any non-item type, falls
                            // through to RedBagRewardVideoPopup with the whole content.
                            if (it.pupup_type == "item" && it.reward_result == "1") {
                                XPopup.Builder(requireContext())
                                    .dismissOnTouchOutside(false)
                                    .dismissOnBackPressed(false)
                                    .asCustom(
                                        WatchGetUpRedBagPopup(
                                            requireContext(),
                                            it.base_amount ?: "0",
                                            it.total_amount ?: "0",
                                            VideoRewardAction(it, this@RedBadCenterFragment),
                                            SeckillCouponAction(this@RedBadCenterFragment)
                                        )
                                    ).show()
                            } else if (it.pupup_type == "item" && it.reward_result == "2") {
                                XPopup.Builder(requireContext())
                                    .dismissOnTouchOutside(false)
                                    .dismissOnBackPressed(false)
                                    .asCustom(
                                        WatchGetRedBagFinishPopup(
                                            requireContext(),
                                            SeckillCouponAltAction(this@RedBadCenterFragment)
                                        )
                                    ).show()
                            } else {
                                XPopup.Builder(requireContext())
                                    .dismissOnBackPressed(false)
                                    .dismissOnTouchOutside(false)
                                    .asCustom(RedBagRewardVideoPopup(requireContext(), it)).show()
                            }
                        }

                    }
                    //网络请求结果失败  上报日志
                    1 -> ReportUtils.logError(
                        reportSource(),
                        it.message.toString()
                    )
                }
            }
            // Stores the guide popup for initBaseInfo to consume. If this result arrives after
            // redEnvelopeCenterResult, the guide waits for the next base-info load.
            dailyGiftResult.observe(this@RedBadCenterFragment) {
                when (it.status) {
                    0 -> {
                        popup = it.content
                    }
                    1 -> {
                        //上报错误日志
                        ReportUtils.logError(
                            reportSource(),
                            it.message.toString()
                        )
                    }
                }
            }
        }

    }

    //秒杀倒计时
    private fun initSeckillDown(current_time: String?, end_time: String?) {
        // Remaining time is end_time minus current_time, both parsed as Long. For example, end
        // "1700" and current "1000" give 700. An unparsable or null value counts as 0, so a null
        // end with current "1000" gives -1000.
        initCountDown(
            mBinding.todaySeckillCountDownTv,
            "全场补贴",
            "后结束",
            Color.parseColor("#FF2B44"),
            Color.WHITE,
            Color.parseColor("#FF2B44"),
            (end_time?.toLongOrNull() ?: 0) - (current_time?.toLongOrNull() ?: 0)
        )
    }

    /**
     * Countdown setup used for the seckill timer. The text, colours and completion text are handed
     * to RedBadCountDownTextListener, which is registered as the tick listener.
     */
    private fun initCountDown(
        mRedBagDay: CountDownDayTextView,
        normalText: String,
        completeText: String,
        normalColor: Int,
        hourBgColor: Int,
        hourTextColor: Int,
        timeRemaining: Long
    ) {
        mRedBagDay.setNormalText("红包倒计时")
            .setCountDownClickable(false)
            .setIsShowComplete(true)
            .setShowFormatTime(true)
            .setOnCountDownTickListener(
                RedBadCountDownTextListener(
                    this,
                    mRedBagDay, normalText, normalColor, hourBgColor, hourTextColor, completeText
                )
            )
        // The listener and flags are set before starting, so the first tick already uses them.
        mRedBagDay.startCountDown(timeRemaining)
    }

    /**
     *  兑换比例数据
     */
    private fun initExchange(exchangeRatio: java.util.ArrayList<ExchangeRatioChild>?) {
        // A null list leaves the grid's current data in place instead of clearing it.
        exchangeRatio?.let {
            mAdapter?.setNewData(it)
        }
    }

    /**
     *  bannerList 广告位
     */
    private fun initBanner(bannerLists: java.util.ArrayList<Function>?) {
        // The banner is hidden for a null or empty list; otherwise each load installs a new
        // adapter in place of the previous one.
        if (bannerLists.isNullOrEmpty()) {
            mBinding.redBadAdverBanner.hide()
        } else {
            mBinding.redBadAdverBanner.show()
            val mStrokeBannerKtAdapter = StrokeBannerKtAdapter(bannerLists)
            mBinding.redBadAdverBanner.apply {
                adapter = mStrokeBannerKtAdapter
                setIndicator(CircleIndicator(requireContext()))
                // getOrNull keeps an out-of-range position from throwing and dispatches a null
                // code and model instead.
                setOnBannerListener { _, position ->
                    val function = bannerLists.getOrNull(position)
                    FunctionDispatcher.getInstance().dispatchStyle(
                        requireContext(), function?.functionCode, function?.functionModel
                    )
                }
            }
        }


    }

    //红包金额 福气值
    private fun initBaseInfo(base_info: RedEnvelopeBaseInfo?) {
        // Null base info skips the amounts, but the guide check below still runs.
        base_info?.let {
            mBinding.redBadPriceTv.text = it.total_amount
            mBinding.redBadUnconvertedPriceTv.text = it.pre_exchange_amount ?: ""
            // Builds one spannable line: the label and task icon at 12dp, the lucky_coin value at
            // 14dp in red, then the prompt and a right arrow at 12dp. The whole TextView is made
            // clickable in initView.
            SpanUtils.with(mBinding.redBadCoinTv)
                .append("我当前的福气值 ").setFontSize(12.dpToPxInt()).appendImage(
                    R.drawable.ic_bubble_task_mini,
                    SpanUtils.ALIGN_CENTER
                ).setFontSize(12.dpToPxInt())
                .append(" ${it.lucky_coin} ").setFontSize(14.dpToPxInt())
                .setForegroundColor(Color.parseColor("#F2223B"))
                .append("攒福气值 ").setFontSize(12.dpToPxInt()).appendImage(
                    R.drawable.icon_arrow_right_333333,
                    SpanUtils.ALIGN_CENTER
                )
                .create()

        }
        // Uses the pending guide once: scrolling is frozen, and after 800 ms guide 1 opens and
        // popup is cleared so later refreshes don't repeat it. If show_guide_status is false,
        // popup stays set.
        popup?.let {
            if (it.show_guide_status) {
                mBinding.redBadNsl.setScrollingEnabled(false)
                //刚加载出数据时加载引导
                Handler(Looper.getMainLooper()).postDelayed({
                    showGuide1()
                    popup = null
                }, 800)
            }

        }
    }

    //处理倒计时
    private fun initBroadcast(broadcast: BroadCastChild?) {
        // broadcast_type picks the strip: "0" hides both views; "1" shows only the countdown and
        // starts it; "2" shows the lucky strip and keeps the countdown's space with setInvisible.
        // Any other value leaves both views as they were.
        broadcast?.let {
            when (it.broadcast_type) {
                //没有轮播也没有倒计时时隐藏布局
                "0" -> {
                    mBinding.redBadCountDownTv.hide()
                    mBinding.luckyCl.hide()
                }
                "1" -> {
                    mBinding.redBadCountDownTv.show()
                    mBinding.luckyCl.hide()
                    initCountDown(it.current_time, it.end_time)
                }
                "2" -> {
                    mBinding.redBadCountDownTv.setInvisible()
                    mBinding.luckyCl.show()
                    mBinding.luckyTitleTv.text = it.title
                    mBinding.luckyTv.text = it.click?.name
                    // The click handler reads broadcast.click from the object captured at this
                    // load, not from later loads.
                    mBinding.luckyTv.setOnClickListener { view ->
                        if (broadcast.click?.functionCode == "B11061") {
                            // A null type becomes the string "null" through toString, while a null
                            // content becomes "".
                            adType = it.click?.functionModel?.type.toString()
                            adContent = it.click?.functionModel?.content ?: ""
                        }
                        FunctionDispatcher.getInstance().dispatchStyle(
                            view.context, broadcast.click?.functionCode,
                            broadcast.click?.functionModel
                        )
                    }
                }
            }
        }
    }

    /**
     * Overload for the broadcast countdown. It uses the same arithmetic as initSeckillDown
     * (end_time minus current_time, unparsable values as 0), but its ticks go to
     * RedBadCountDownListener.
     */
    private fun initCountDown(current_time: String?, end_time: String?) {
        mBinding.redBadCountDownTv.setNormalText("红包倒计时")
            .setCountDownClickable(false)
            .setIsShowComplete(true)
            .setShowFormatTime(true)
            .setOnCountDownTickListener(
                RedBadCountDownListener(
                    this
                )
            )
        mBinding.redBadCountDownTv.startCountDown((end_time?.toLongOrNull() ?: 0) - (current_time?.toLongOrNull()
            ?: 0))
    }

    /**
     * View setup, called at the end of initViews after the adapters exist.
     */
    private fun initView() {
        mBinding.redBadSrl.apply {
            setRefreshHeader(CustomRefreshHeader(requireContext()))
            setEnableFooterFollowWhenNoMoreData(false)
            setOnRefreshLoadMoreListener(this@RedBadCenterFragment)
        }
        SpanUtils.with(mBinding.redBadTipsTv)
            .appendImage(R.drawable.ic_red_bad_white, SpanUtils.ALIGN_CENTER)
            .appendSpace(5.dpToPxInt())
            .append("我的红包(元)").create()
        // Paints the price text with a two-colour gradient, mirrored beyond its bounds.
        mBinding.redBadPriceTv.applyGradient(
            "#FFFDE5",
            "#FCEF3F",
            Shader.TileMode.MIRROR
        )
        mBinding.redBadDetailsTv.setOnClickListener {
            startActivity(Intent(requireContext(), ExchangeDetailsActivity::class.java))
        }
        mBinding.redBadCoinTv.setOnClickListener {
            mParentViewModel?.countLiveData?.value = 1
        }
    }

    /**
     * Each field holds its overlay from creation until that overlay's own component callback
     * dismisses it and nulls the field.
     */
    private var guide1: Guide? = null
    private var guide2: Guide? = null
    private var guide3: Guide? = null


    /**
     * Step 1 highlights emptyGuideView. setAutoDismiss(false) means only the component's callback
     * closes it, and that callback freezes scrolling and opens step 2.
     */
    private fun showGuide1() {
        val builder = GuideBuilder()
        builder.setTargetView(mBinding.emptyGuideView)
            .setAutoDismiss(false)
            .setAlpha(150)
            .setHighTargetCorner(24)
            .setHighTargetPadding(10)
            .addComponent(RedBagGuideComponent1 {
                guide1?.dismiss()
                guide1 = null
                mBinding.redBadNsl.setScrollingEnabled(false)
                showGuide2()
            })
        val guide = builder.createGuide()
        guide1 = guide
        guide?.show(requireActivity())

        // Scrolling is turned back on right after guide 1 is shown.
        mBinding.redBadNsl.setScrollingEnabled(true)
    }

    /**
     * Step 2 highlights guideView2. Its callback scrolls the NestedScrollView to the seckill tips
     * block, then after 500 ms targets the first goods row.
     */
    private fun showGuide2() {
        val builder = GuideBuilder()
        builder.setTargetView(mBinding.guideView2)
            .setAutoDismiss(false)
            .setAlpha(150)
            .setHighTargetCorner(24)
            .setHighTargetPadding(10)
            .addComponent(RedBagGuideComponent2 {
                guide2?.dismiss()
                guide2 = null
                mBinding.redBadNsl.setScrollingEnabled(false)
                // post queues the scroll on the view's message queue, so it runs after the current
                // callback has finished.
                mBinding.redBadNsl.post {
                    mBinding.redBadNsl.smoothScrollTo(0, mBinding.todaySeckillTipsCl.top)
                }
                Handler(Looper.getMainLooper()).postDelayed({
                    val target = mBinding.todaySeckillGoodsRv.getChildAt(0)
                    // With an empty goods list there is no first child, so the flow ends after
                    // step 2 without step 3.
                    if (target != null) {
                        showGuide3(target)
                    }
                }, 500)
            })

        val guide = builder.createGuide()
        guide2 = guide
        guide?.show(requireActivity())
        mBinding.redBadNsl.setScrollingEnabled(true)
    }

    /**
     * Final step: highlights the given goods row, and its callback only dismisses, which ends the
     * flow.
     */
    private fun showGuide3(view: View) {
        val builder = GuideBuilder()
        builder.setTargetView(view)
            .setAutoDismiss(false)
            .setAlpha(150)
            .setHighTargetCorner(24)
            .setHighTargetPadding(10)
            .addComponent(RedBagGuideComponent3 {
                guide3?.dismiss()
                guide3 = null
            })
        val guide = builder.createGuide()
        guide3 = guide
        guide?.show(requireActivity())
        mBinding.redBadNsl.setScrollingEnabled(true)
    }

    /**
     * Sizes the top spacer to the status bar plus 40dp; for example, a 72 px bar at density 3
     * gives 72 + 96 + 24 = 192 px. It then registers the receiver, creates the adapters and the
     * activity-scoped view model, and wires the lists.
     */
    override fun initViews(view: View, savedInstanceState: Bundle?) {
        //顶部栏
        mBinding.emptyView.layoutParams.height =
            BarUtils.getStatusBarHeight() + 32.dpToPxInt() + 8.dpToPxInt()
        localBroadcastManager = LocalBroadcastManager.getInstance(requireContext())
        val filter = IntentFilter().apply {
            // Listens for two app-local actions: a reward-video play result and a login-success
            // refresh.
            addAction("com.selnelin.fdsh.plate.ad.activity.FDRewardVideoActivity.ACTION_PLAY_RESULT")
            addAction("com.selnelin.fdsh.plate.common.ACTION_LOGIN_SUCCEED_REFRESH")
        }
        // The receiver instance is the same for the fragment's whole life, so unregistering first
        // avoids a second registration when the view is rebuilt.
        localBroadcastManager?.unregisterReceiver(receiver)
        localBroadcastManager?.registerReceiver(receiver, filter)
        mAdapter = FudaiRedBadAdapter(this)
        mGoodsAdapter = RedBadSeckillAdapter(this)
        mParentViewModel =
            ViewModelProvider(requireActivity()).get(TaskViewModel::class.java)


        mBinding.icRedBadExchangeRv.apply {
            // Three columns; the item decoration is given the same span count.
            layoutManager = GridLayoutManager(requireContext(), 3)
            addItemDecoration(GridItemDecoration(requireContext(), 3, 12, false))
            adapter = mAdapter
        }
        mBinding.todaySeckillGoodsRv.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = mGoodsAdapter
        }

        initView()

    }

    override fun onDestroy() {
        super.onDestroy()
        // The receiver lives as long as the fragment, so it is removed in onDestroy rather than
        // when the view is destroyed.
        localBroadcastManager?.unregisterReceiver(receiver)
    }

    /**
     * Set on every tap that passes the login check, before popStatus is examined, including taps
     * that only toast; public, so code outside the shown methods can read it.
     */
    var currentGoodsItem: GoodsItem? = null

    /**
     * If ensureAuthorized returns false, this returns without a request. popStatus "0" requests
     * the coupon with "1", and "5" requests it with an extra "1"; "1", "2", "3", "4" and "6" only
     * toast, and any other value does nothing.
     */
    override fun onDirectBuyClick(goodsItem: GoodsItem) {
        if (!FunctionDispatcher.getInstance().ensureAuthorized(requireContext())) return
        currentGoodsItem = goodsItem
        when (goodsItem.popStatus) {
            "0" -> {  //未开抢
                mViewModel.getSeckillCoupon(goodsItem, "1")
            }
            "1" -> {
                ToastUtils.showInfo("活动还没开始~先定好闹钟吧!")

            }
            "2" -> {    //没货了
                ToastUtils.showInfo("宝贝被抢完啦，看看其他的吧!")
            }
            "3" -> {   //已购买  领取过
                ToastUtils.showInfo("你已经抢过这个商品，看看其他的吧")
            }

            "4" -> {   //已过期
                ToastUtils.showInfo("哎呀~活动已结束! 下次记得早点抢!")
            }

            "5" -> {   //已可购买
                mViewModel.getSeckillCoupon(goodsItem, "1", "1")
            }

            "6" -> {    //手速过快
                ToastUtils.showInfo("哎呀~当前领取过于频繁，请稍后再重试")
            }
        }
    }

    /**
     * Each exchange option opens a modal confirmation popup with ExchangeRatioListener bound to
     * this fragment; the outcome comes back through exchangeResult.
     */
    override fun onItemClick(item: ExchangeRatioChild) {
        XPopup.Builder(requireContext())
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(ExChangeRedBadPopup(requireContext(), item, ExchangeRatioListener(this))).show()
    }

    override fun onLazyLoad() {
        // Starts the refresh animation, which calls onRefresh through the listener set in
        // initView.
        mBinding.redBadSrl.autoRefresh()
    }

    /**
     * Requests more goods with loadType 4, which the observer appends to the list.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        //商品加载更多
        mViewModel.getFlashSaleList(4)
    }

    /**
     * Marks the first load as done, so later onResume calls refetch directly, and shows the goods
     * loading state until flashSaleListResult replaces it.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        //商品刷新
        mViewModel.fetchRedEnvelopeCenter()
        isLoadingFirst = false
        mViewModel.getFlashSaleList(3)
        mBinding.todaySeckillGoodsMsv.showLoading()
    }

    /**
     * Empty body: buy taps that arrive through this callback have no effect.
     */
    override fun onRedBadBuyClick(goodsItem: GoodsItem) {
        //红包商品直接买
    }

    /**
     * True until the first onRefresh. It is declared below its first use, but like any property it
     * is initialised when the fragment is constructed.
     */
    private var isLoadingFirst = true
    override fun onResume() {
        super.onResume()

        // On the first resume, only the guide popup is fetched and a loading dialog shown. After
        // the first refresh, each resume refetches base info and goods with loadType 3, without
        // the pull animation.
        if (isLoadingFirst) {
            mViewModel.fetchDailyGiftGuidePopup()
            mViewModel.uiChange.showLoadingDialog.value = "数据加载中..."
        }
        if (!isLoadingFirst) {
            mViewModel.fetchRedEnvelopeCenter()
            mViewModel.getFlashSaleList(3)
        }

    }

    fun scrollToTop() {
        // Jumps the NestedScrollView straight to the top, without smooth scrolling.
        mBinding.redBadNsl.scrollTo(0, 0)
    }
}

/*
 * Drives a daily sign-in and rewards screen: a header with a sign-in button, a coin balance, a
 * collapsible calendar, floating task bubbles and drifting clouds, followed by banners, new-user
 * goods with a countdown, a shopping task and three task lists. Data comes only from
 * DailyGiftViewModel LiveData, which createObserver binds to views; user actions in initViews and
 * the adapters call back into the view model, whose results come back through the same observers.
 * A pull-to-refresh (triggered automatically by onLazyLoad) and every later onResume reload both
 * the sign-in data (refreshAll) and the gift centre (getGiftCenter). The isLoadingFirst flag, the
 * bubble slot and bubble view lists, the cached popups and the cloud animators are shared state
 * across these callbacks.
 */
package com.selnelin.fdsh.plate.user2.fragment

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Intent
import android.graphics.Color
import android.graphics.PointF
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.CompoundButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import cn.jpush.android.api.JPushInterface
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.TimeUtils
import com.selnelin.fdsh.R
import com.selnelin.fdsh.base2.BaseVmVbFragment
import com.selnelin.fdsh.common.FunctionDispatcher
import com.selnelin.fdsh.common.ToastUtils
import com.selnelin.fdsh.databinding.FrgmentDailyGiftBinding
import com.selnelin.fdsh.databinding.LayoutDailyGiftNewUserGoodsBinding
import com.selnelin.fdsh.entity.Function
import com.selnelin.fdsh.entity.GoodsItem
import com.selnelin.fdsh.entity.home.signin.SignInLuckCoin
import com.selnelin.fdsh.entity.home.signin.SignInTaskBean
import com.selnelin.fdsh.entity.tool.ActivityArea
import com.selnelin.fdsh.entity.tool.ProgressBean
import com.selnelin.fdsh.entity.tool.ShoppingTask
import com.selnelin.fdsh.ext.appScreenWidth
import com.selnelin.fdsh.ext.dpToPxFloat
import com.selnelin.fdsh.ext.dpToPxInt
import com.selnelin.fdsh.ext.hide
import com.selnelin.fdsh.ext.isNotBlank
import com.selnelin.fdsh.ext.loadPngUrl
import com.selnelin.fdsh.ext.loadResourceOrApng
import com.selnelin.fdsh.ext.loadRoundedUrl
import com.selnelin.fdsh.ext.measureWidth
import com.selnelin.fdsh.ext.resolveFragmentColor
import com.selnelin.fdsh.ext.setThrottledClickListener
import com.selnelin.fdsh.ext.setTopMargin
import com.selnelin.fdsh.ext.setViewSize
import com.selnelin.fdsh.ext.show
import com.selnelin.fdsh.ext.toIntOrZero
import com.selnelin.fdsh.network.HttpClientManager
import com.selnelin.fdsh.plate.check_in.activity.LuckyCoinRecordActivity
import com.selnelin.fdsh.plate.common.banner.ImageBannerFitAdapter
import com.selnelin.fdsh.plate.home2.adapter.SignInCalendarAdapter
import com.selnelin.fdsh.plate.home2.adapter.SignInTaskAdapter2
import com.selnelin.fdsh.plate.home2.adapter.SignInWeekAdapter
import com.selnelin.fdsh.plate.home2.popup.ReissuePopup
import com.selnelin.fdsh.plate.home2.popup.SignInGiftPopup
import com.selnelin.fdsh.plate.home2.popup.SignInRulePopup
import com.selnelin.fdsh.plate.user2.adapter.DailyActivityAdapter
import com.selnelin.fdsh.plate.user2.vm.DailyGiftViewModel
import com.selnelin.fdsh.plate.welfare_center.adapter.RewardCoinAdapter
import com.selnelin.fdsh.utils.AppSettings
import com.selnelin.fdsh.utils.ScreenUtils
import com.selnelin.fdsh.utils.ViewUtils
import com.selnelin.fdsh.widget.CountDownDayTextView
import com.selnelin.fdsh.widget.CustomRefreshHeader
import com.selnelin.fdsh.widget.SignInBubbleView
import com.github.penfeizhou.animation.apng.APNGDrawable
import com.github.penfeizhou.animation.loader.ResourceStreamLoader
import com.lxj.xpopup.XPopup
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.youth.banner.indicator.CircleIndicator
import java.util.Calendar
import kotlinx.coroutines.launch
import kotlin.math.abs
import kotlin.math.ceil

/**
 * Fragment that is also the refresh listener of its own SmartRefreshLayout, so onRefresh is the
 * single entry point that reloads all page data.
 */
class DailyGiftFragment : BaseVmVbFragment<DailyGiftViewModel, FrgmentDailyGiftBinding>(),
    OnRefreshListener {

    /**
     * The three task lists share one adapter type and one click route (handleTaskClick); only the
     * data and the section they fill differ.
     */
    private val mDailyTaskAdapter: SignInTaskAdapter2 by lazy(DailyTaskAdapterInitializer)
    private val mGrowthTaskAdapter: SignInTaskAdapter2 by lazy(GrowthTaskAdapterInitializer)
    private val mNewUserTaskAdapter: SignInTaskAdapter2 by lazy(NewUserTaskAdapterInitializer)

    /**
     * True until the first refresh runs; onResume uses it to show a loading dialog instead of
     * reloading a second time in parallel with the initial automatic refresh.
     */
    private var isLoadingFirst = true
    private val mWeekAdapter: SignInWeekAdapter by lazy(WeekAdapterInitializer)
    private val mCalendarAdapter: SignInCalendarAdapter by lazy(CalendarAdapterInitializer)
    /**
     * Collapsed calendar height in px: cell width is ceil((screenWidth - 54dp) / 7), scaled by
     * 62/42, plus 3dp and 21dp. Example at 1080px wide and density 3: (1080 - 162) / 7 = 131.1,
     * ceil 132; 132 * 62 / 42 = 194.9 → 194; 194 + 9 + 63 = 266px.
     */
    private var noExpandViewHeight =
        (ceil((appScreenWidth(this) - dpToPxFloat(54f)) / 7f) * 62f / 42f).toInt() + dpToPxInt(
            3
        ) + dpToPxInt(21)
    /**
     * Height of one expanded calendar row in px, multiplied by the row count in startCalendarAnim.
     * Same example: 132 * 54 / 42 = 169.7 → 169, + 9 = 178px per row.
     */
    private var expandViewHeight =
        (ceil((appScreenWidth(this) - dpToPxFloat(54f)) / 7f) * 54f / 42f).toInt() + dpToPxInt(3)

    /**
     * Free positions for task bubbles, as translation offsets from the doll anchor;
     * popupBubbleView takes them from the front, so at most as many bubbles appear as
     * initBubbleViewParams puts here.
     */
    private val bubbleViewPoints: MutableList<PointF> = ArrayList()
    /**
     * Bubble views currently attached to the header; used to update an existing bubble in place
     * and to remove all of them before a new batch.
     */
    private val bubbleViews: MutableList<SignInBubbleView> = ArrayList()

    /**
     * Popups are created once and reused with setNewData on later results, so repeated results
     * never stack several dialogs.
     */
    private var reissuePopup: ReissuePopup? = null
    private var giftPopup: SignInGiftPopup? = null

    /**
     * Kept so cancelCloudAnim can stop the infinitely repeating cloud animators; without
     * cancelling they would keep running after the view is gone.
     */
    private var cloudAnim1: ObjectAnimator? = null
    private var cloudAnim2: ObjectAnimator? = null

    override fun createObserver() {
        // Status 0 means success; any other status shows the server message, or a generic "request
        // failed" text when the message is null.
        mViewModel.pagerInfoStatus.observe(this) { status ->
            if (status.status == 0) {
                val pagerInfo = status.content
                if (pagerInfo != null) {
                    // A value of 1 means today is already signed: the button switches to its
                    // second image and is disabled so clickSignIn cannot be sent again.
                    if (pagerInfo.todayIsSignIn == 1) {
                        mBinding.signInIvSign.loadResourceOrApng(
                            R.drawable.ic_sign_in_btn2
                        )
                        mBinding.signInIvSign.isEnabled = false
                    } else {
                        mBinding.signInIvSign.loadResourceOrApng(
                            R.drawable.ic_sign_in_btn
                        )
                        mBinding.signInIvSign.isEnabled = true
                    }
                    // A null agentInfo or luckCoin shows the text "null"; handleTaskClick later
                    // parses this text and relies on its try/catch for that case.
                    mBinding.signInTvScore.text = pagerInfo.agentInfo?.luckCoin.toString()

                    // Renders "signed in N consecutive days" with N in the app colour and the
                    // surrounding words in a darker grey.
                    SpanUtils.with(mBinding.signInTvSignDate)
                        .append("已连续签到 ")
                        .setForegroundColor(resolveFragmentColor(R.color.color33))
                        .append("${pagerInfo.agentInfo?.continuityDay.toString()}")
                        .setForegroundColor(resolveFragmentColor(R.color.appColor))
                        .append(" 天")
                        .setForegroundColor(resolveFragmentColor(R.color.color33))
                        .create()

                    // Number of days left until the next big gift; getNextBigBag returns -1 when
                    // the day count is missing or not a number, and that -1 is shown as is.
                    val nextDay = getNextBigBag(pagerInfo.agentInfo?.continuityDay)
                    SpanUtils.with(mBinding.signInTvTip)
                        .append("再签到 ")
                        .setForegroundColor(resolveFragmentColor(R.color.color66))
                        .append("$nextDay")
                        .setForegroundColor(resolveFragmentColor(R.color.appColor))
                        .append(" 天可开启大礼包")
                        .setForegroundColor(resolveFragmentColor(R.color.color66))
                        .create()
                }
            } else {
                ToastUtils.showError(status.message ?: "请求失败")
            }
        }
        // Swaps the calendar cells between the full month and the current week without animation,
        // and fills the date label with the server's today string or, if blank, the device date as
        // yyyy.MM.dd.
        mViewModel.expandedState.observe(this) {
            val container = mViewModel.calendarContainer
            // Without both the month and the week lists the calendar grid is hidden entirely,
            // since neither state could be shown.
            if (container == null
                || container.calendar.isNullOrEmpty()
                || container.weekInfo.isNullOrEmpty()
            ) {
                hide(mBinding.signInRvDate)
                return@observe
            }
            mCalendarAdapter.setList(if (it) container.calendar else container.weekInfo)
            show(mBinding.signInRvDate)
            show(mBinding.signInTvDate)
            mBinding.signInTvDate.text = if (isNotBlank(container.today)) {
                container.today
            } else {
                TimeUtils.millis2String(System.currentTimeMillis(), "yyyy.MM.dd")
            }
        }
        // Unlike expandedState, this observer also toggles the weekday header and the month row
        // and animates the grid height and arrow; a null value is treated as collapsed.
        mViewModel.expanded.observe(this) { expand ->
            val container = mViewModel.calendarContainer
            if (container == null
                || container.calendar.isNullOrEmpty()
                || container.weekInfo.isNullOrEmpty()
            ) {
                hide(mBinding.signInRvDate)
                return@observe
            }
            show(mBinding.signInRvDate)
            if (expand == true) {
                show(mBinding.signInLlDate)
                show(mBinding.signInRvWeek)
                mCalendarAdapter.setList(container.calendar)
            } else {
                hide(mBinding.signInLlDate)
                hide(mBinding.signInRvWeek)
                mCalendarAdapter.setList(container.weekInfo)
            }
            startCalendarAnim(expand == true)
        }
        // With no bubble tasks the doll plays its idle animation; otherwise it plays the
        // bubble-blowing animation and the bubbles are rebuilt from scratch.
        mViewModel.taskCollects.observe(this) { collect ->
            if (collect == null) return@observe
            val taskBeans = collect.bubbleTasks
            if (taskBeans.isNullOrEmpty()) {
                mBinding.signInFudaiDoll.loadResourceOrApng(
                    R.raw.bg_sign_in_blowing_thumb,
                    checkLock = true
                )
            } else {
                mBinding.signInFudaiDoll.loadResourceOrApng(
                    R.raw.bg_sign_in_blowing_bubbles,
                    checkLock = true
                )
                // Must run before the loop: it refills the slot list and removes old bubbles,
                // otherwise new bubbles would be deduplicated against stale views or find no free
                // slot.
                initBubbleViewParams()
                for (task in taskBeans) {
                    popupBubbleView(task)
                }
            }
        }
        mViewModel.giftCenterStatus.observe(this) { status ->
            mBinding.dailyGiftSrl.finishRefreshWithNoMoreData()
            if (status.status == 0) {
                initView(status.content?.activity_area)
                initGoods(status.content?.activity_area)
                // Each task section is hidden when its list is null or empty; the daily list is
                // only replaced when other_task is present, so an absent list keeps the previous
                // rows.
                status.content?.task_area?.let {
                    if (it.new_user_task.isNullOrEmpty()) {
                        hide(mBinding.noviceTaskCl)
                    } else {
                        show(mBinding.noviceTaskCl)
                        mNewUserTaskAdapter.setList(it.new_user_task)
                    }
                    it.daily_task?.let { task ->
                        task.other_task?.let { t ->
                            mDailyTaskAdapter.setList(t)
                        }
                    }
                    if (it.growth_task.isNullOrEmpty()) {
                        hide(mBinding.growthTaskCl)
                    } else {
                        show(mBinding.growthTaskCl)
                        mGrowthTaskAdapter.setList(it.growth_task)
                    }
                    status.content?.task_area?.daily_task?.let { task ->
                        task.shopping_task?.let { shopTask ->
                            initShoppingTask(shopTask)
                        }
                    }
                }
            }
        }
        // A sign-in result with a coin amount plays the "+N" animation and then sets the new
        // total.
        mViewModel.luckCoin.observe(this) {
            it?.let { coin -> signInSucceedAnimation(coin) }
        }
        mViewModel.reissueResult.observe(this) { bean ->
            if (bean == null) return@observe
            if (reissuePopup != null) {
                reissuePopup?.setNewData(bean)
                reissuePopup?.show()
            } else {
                // The reissue popup cannot be dismissed by touching outside or by Back; its button
                // forwards to clickReissueSignIn, whose outcome arrives again through the view
                // model.
                reissuePopup = XPopup.Builder(requireContext())
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .asCustom(
                        ReissuePopup(
                            requireContext(),
                            bean,
                            object : ReissuePopup.OnViewClickListener {
                                override fun onReissueClick(view: View) {
                                    mViewModel.clickReissueSignIn()
                                }

                            }
                        )
                    )
                    .show() as ReissuePopup
            }
        }
        mViewModel.gift.observe(this) { sucBean ->
            if (sucBean == null) return@observe
            if (giftPopup != null) {
                giftPopup?.setNewData(sucBean)
                giftPopup?.show()
            } else {
                giftPopup = XPopup.Builder(requireContext())
                    .asCustom(
                        SignInGiftPopup(requireContext(), sucBean)
                    )
                    .show() as SignInGiftPopup
            }
        }
    }

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        // Pushes the avatar below the status bar plus a 48dp title area, and sizes the cover strip
        // to the status bar plus 40dp so it sits behind the title bar.
        mBinding.signInIvAvatar.setTopMargin(
            BarUtils.getStatusBarHeight() + dpToPxInt(32) + dpToPxInt(16)
        )
        mBinding.coverView.layoutParams.height =
            BarUtils.getStatusBarHeight() + dpToPxInt(32) + dpToPxInt(8)
        mBinding.signInIvRule.setThrottledClickListener {
            XPopup.Builder(requireContext())
                .asCustom(
                    SignInRulePopup(requireContext())
                )
                .show()
        }
        mBinding.signInIvRecord.setThrottledClickListener {
            startActivity(Intent(activity, LuckyCoinRecordActivity::class.java))
        }
        mBinding.signInIvHeaderBg.loadResourceOrApng(
            R.drawable.bg_sign_in
        )
        mBinding.signInFudaiDoll.apply {
            loadResourceOrApng(R.raw.bg_sign_in_blowing_bubbles, checkLock = true)
            // Each tap creates a fresh APNG drawable, so the foreground bubble animation restarts
            // from its first frame on every tap.
            setOnClickListener {
                val drawable = APNGDrawable(
                    ResourceStreamLoader(
                        requireContext(),
                        R.raw.bg_sign_bubble_forground
                    )
                )
                mBinding.signInFudaiBubbleForground.setImageDrawable(drawable)
            }
        }
        // The avatar is only loaded for a logged-in user with a non-blank URL; otherwise the
        // layout's default image stays.
        val headImgUrl = HttpClientManager.getInstance()?.userInfo?.headImgUrl ?: ""
        if (isNotBlank(headImgUrl)) {
            mBinding.signInIvAvatar.loadPngUrl(headImgUrl)
        }
        // Cloud sizes are fixed before startCloudAnim, which uses the cloud widths to compute how
        // far they can travel.
        mBinding.signInIvCloud1.setViewSize(dpToPxInt(45), dpToPxInt(23))
        mBinding.signInIvCloud2.setViewSize(dpToPxInt(32), dpToPxInt(17))
        startCloudAnim()
        mBinding.signInRvWeek.apply {
            adapter = mWeekAdapter
            layoutManager = GridLayoutManager(context, 7)
            isNestedScrollingEnabled = false
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }
        mBinding.signInRvDate.apply {
            adapter = mCalendarAdapter
            layoutManager = GridLayoutManager(context, 7)
            isNestedScrollingEnabled = false
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }
        // mutate() gives this view its own drawable state so changing alpha does not affect other
        // views that share the same background resource; the cover starts fully transparent.
        mBinding.coverView.background.mutate().alpha = 0
        mBinding.giftCenterNsl.setOnScrollChangedListener { _, y, _, _ ->
            mBinding.coverView.background.mutate().alpha = abs(y).coerceAtMost(255)
        }
        // Kept disabled until pagerInfoStatus reports whether today is already signed, which
        // prevents a sign-in before the page state is known.
        mBinding.signInIvSign.isEnabled = false
        mBinding.signInIvSign.setThrottledClickListener {
            mViewModel.clickSignIn()
        }
        mBinding.dailyGiftSrl.setRefreshHeader(CustomRefreshHeader(requireContext()))
        mBinding.dailyGiftSrl.setEnableFooterFollowWhenNoMoreData(true)
        mBinding.dailyGiftSrl.setOnRefreshListener(this)
        // A max drag rate of 1 lets the footer move no further than the finger drags it.
        mBinding.dailyGiftSrl.setFooterMaxDragRate(1f)
        mBinding.noviceTaskRv.apply {
            adapter = mNewUserTaskAdapter
            layoutManager = LinearLayoutManager(context)
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            isNestedScrollingEnabled = false
            setHasFixedSize(true)
        }
        mBinding.dailyTaskRv.apply {
            adapter = mDailyTaskAdapter
            layoutManager = LinearLayoutManager(context)
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            isNestedScrollingEnabled = false
            setHasFixedSize(true)
        }
        mBinding.growthTaskRv.apply {
            adapter = mGrowthTaskAdapter
            layoutManager = LinearLayoutManager(context)
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            isNestedScrollingEnabled = false
            setHasFixedSize(true)
        }
        mNewUserTaskAdapter.setOnTaskClickListener(object : SignInTaskAdapter2.OnTaskClickListener {
            override fun onClick(view: View, position: Int, task: SignInTaskBean) {
                handleTaskClick(task)
            }
        })
        mDailyTaskAdapter.setOnTaskClickListener(object : SignInTaskAdapter2.OnTaskClickListener {
            override fun onClick(view: View, position: Int, task: SignInTaskBean) {
                handleTaskClick(task)
            }
        })
        mGrowthTaskAdapter.setOnTaskClickListener(object : SignInTaskAdapter2.OnTaskClickListener {
            override fun onClick(view: View, position: Int, task: SignInTaskBean) {
                handleTaskClick(task)
            }
        })
        // Syncs the reminder switch from the stored settings on view creation; onResume repeats
        // this so changes made elsewhere are picked up.
        setNotifyStatus()
        mBinding.signInFlExpand.setThrottledClickListener {
            mViewModel.toggleExpanded()
        }
        // Only the tapped position is sent; the view model resolves which day it refers to.
        mCalendarAdapter.setOnItemClickListener { _, _, position ->
            mViewModel.onDateClick(position)
        }
    }

    override fun onDestroy() {
        // Cancelled before super so the animators stop while the binding is still usable in
        // cancelCloudAnim.
        cancelCloudAnim()
        super.onDestroy()
    }

    override fun onLazyLoad() {
        // Triggers the refresh header animation and, through this fragment as listener, onRefresh,
        // which performs the first data load.
        mBinding.dailyGiftSrl.autoRefresh()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Clearing the flag here means every later onResume reloads the page, while the first
        // resume only shows the loading dialog.
        isLoadingFirst = false
        mViewModel.refreshAll()
        mViewModel.getGiftCenter()
    }

    override fun onResume() {
        super.onResume()
        setNotifyStatus()
        // Before the first refresh the dialog covers the wait; from then on returning to the
        // screen reloads the data without it.
        if (isLoadingFirst) {
            // 加载对话框
            mViewModel.uiChange.showLoadingDialog.value = "数据加载中..."
        }
        if (!isLoadingFirst) {
            mViewModel.refreshAll()
            mViewModel.getGiftCenter()
        }
    }

    override fun onStart() {
        super.onStart()
        // 加载星期列表
        mWeekAdapter.setList(
            listOf("日", "一", "二", "三", "四", "五", "六")
        )
    }

    override fun onStop() {
        super.onStop()
        mBinding.signInRvWeek.clearAnimation()
        mBinding.signInIvExpand.clearAnimation()
    }

    /**
     * Can be called from outside before the view exists, so the binding check avoids touching an
     * uninitialized binding.
     */
    fun scrollToTop() {
        if (isBindingInitialized()) {
            mBinding.giftCenterNsl.scrollTo(0, 0)
        }
    }

    /**
     * Status 0 means the task is still to be done and opens it; status 1 means a reward is ready
     * and claims it. Any other status does nothing.
     */
    internal fun handleTaskClick(item: SignInTaskBean, toast: Boolean = true) {
        when (item.status) {
            0 -> {
                // The sign-in task is recognised by any one of its code, name, subtitle or button
                // text, so a server change to one of them still matches.
                if (item.code == "task_1"
                    || item.name == "每日签到"
                    || item.subTitle?.contains("每日签到") == true
                    || item.button == "去签到"
                ) {
                    // Plays the +10 animation straight away, with the new total computed from the
                    // displayed balance; for example "120" shows +10 and then 130. A non-numeric
                    // balance throws and skips the animation, but the sign-in request is still
                    // sent.
                    try {
                        signInSucceedAnimation(
                            SignInLuckCoin(
                                10,
                                mBinding.signInTvScore.text.toString().trim().toInt() + 10
                            )
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    mViewModel.clickSignIn()
                } else {
                    // A task is dispatched only when it carries both a non-blank function code and
                    // a model; otherwise the tap only does the auto-complete step below.
                    item.function?.let {
                        if (isNotBlank(it.functionCode) && it.functionModel != null) {
                            FunctionDispatcher.getInstance()
                                .dispatchStyle(
                                    requireContext(),
                                    it.functionCode,
                                    it.functionModel
                                )
                        }
                    }
                }
                // For tasks flagged auto_complete "1" the completion is reported right after
                // opening them, whatever branch ran above.
                if (item.auto_complete == "1") {
                    mViewModel.finishTask(item.code ?: "")
                }
            }

            1 -> {
                // Claims the reward of a completed task; toast lets callers suppress the message.
                mViewModel.clickTaskBubble(item.code ?: "", toast)
            }
        }
    }

    /**
     * The "+N" label rises 5dp while fading from opaque to transparent over 500ms; only when both
     * finish is it hidden and the balance replaced by totalCoin, so the new total appears after
     * the animation.
     */
    private fun signInSucceedAnimation(h: SignInLuckCoin) {
        show(mBinding.signInTvAddScore)
        mBinding.signInTvAddScore.text = "+${h.luckCoin}"
        val animY = ObjectAnimator.ofFloat(
            mBinding.signInTvAddScore,
            "translationY",
            0f,
            -dpToPxFloat(5f)
        )
        val animAlpha =
            ObjectAnimator.ofFloat(mBinding.signInTvAddScore, "alpha", 1f, 0f)
        val animSet = AnimatorSet().apply {
            duration = 500
            interpolator = LinearInterpolator()
            playTogether(animAlpha, animY)
        }
        animSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(p: Animator) {}
            override fun onAnimationEnd(p: Animator) {
                hide(mBinding.signInTvAddScore)
                mBinding.signInTvScore.text = "${h.totalCoin}"
            }

            override fun onAnimationCancel(p: Animator) {}
            override fun onAnimationRepeat(p: Animator) {}
        })
        animSet.start()
    }

    private fun startCalendarAnim(isExpand: Boolean) {
        // Nothing is animated with no calendar items. Row count is ceil(items / 7), for example 35
        // days → 5 rows, so expanding with the 178px row from above grows the grid from 266px to
        // 890px.
        val itemSize = mViewModel.calendarSize
        if (itemSize <= 0) return
        val weekNum = ceil(itemSize / 7f).toInt()
        val layoutParams = mBinding.signInRvDate.layoutParams
        val animator = when (isExpand) {
            true -> ValueAnimator.ofInt(noExpandViewHeight, expandViewHeight * weekNum)
            false -> ValueAnimator.ofInt(expandViewHeight * weekNum, noExpandViewHeight)
        }
        // The layout params are assigned back on every frame because assigning them requests a new
        // layout; changing only the height field would not resize the view.
        animator.addUpdateListener { animation ->
            layoutParams.height = animation.animatedValue as Int
            mBinding.signInRvDate.layoutParams = layoutParams
        }
        // The arrow turns 0→180° when expanding and back when collapsing; it runs 400ms against
        // 250ms for the height, so it finishes after the resize.
        val objectAnimator = when (isExpand) {
            true -> ObjectAnimator.ofFloat(
                mBinding.signInIvExpand,
                "rotation",
                0f,
                180f
            )

            false -> ObjectAnimator.ofFloat(mBinding.signInIvExpand, "rotation", 180f, 0f)
        }
        animator.duration = 250
        objectAnimator.duration = 400
        animator.start()
        objectAnimator.start()
    }

    /**
     * Resets the five bubble slots (one above the doll and two pairs spreading left and right) and
     * detaches all current bubbles from their parents, so the next popupBubbleView calls start
     * from an empty header.
     */
    internal fun initBubbleViewParams() {
        bubbleViewPoints.clear()
        bubbleViewPoints.addAll(
            mutableListOf(
                PointF(0f, -dpToPxFloat(120f)),
                PointF(-dpToPxFloat(60f), -dpToPxFloat(110f)),
                PointF(dpToPxFloat(60f), -dpToPxFloat(110f)),
                PointF(-dpToPxFloat(120f), -dpToPxFloat(80f)),
                PointF(dpToPxFloat(120f), -dpToPxFloat(78f)),
            )
        )
        for (v in bubbleViews) {
            (v.parent as ViewGroup).removeView(v)
        }
        bubbleViews.clear()
    }

    private fun cancelCloudAnim() {
        // Each animator is cancelled and its reference cleared so startCloudAnim can be called
        // again without leaving older animators running.
        cloudAnim1?.cancel()
        cloudAnim1 = null
        cloudAnim2?.cancel()
        cloudAnim2 = null
        mBinding.signInIvCloud1.clearAnimation()
        mBinding.signInIvCloud2.clearAnimation()
    }

    private fun startCloudAnim() {
        // Cancelling first means calling this again restarts the clouds instead of running two
        // animators on the same view.
        cancelCloudAnim()
        // Cloud 1 travels between the right edge and the left edge over 30s and back, for ever.
        // Example at 1080px with a 135px cloud (45dp at density 3): translationX runs from 945 to
        // 0.
        cloudAnim1 = ObjectAnimator.ofFloat(
            mBinding.signInIvCloud1,
            "translationX", appScreenWidth(this).toFloat() - mBinding.signInIvCloud1.measureWidth(), 0f
        ).apply {
            duration = 30000
            repeatCount = ObjectAnimator.INFINITE
            repeatMode = ObjectAnimator.REVERSE
            interpolator = LinearInterpolator()
            start()
        }
        // Cloud 2 moves the other way, from left to right, and more slowly (40s), so the two
        // clouds drift apart and past each other.
        cloudAnim2 = ObjectAnimator.ofFloat(
            mBinding.signInIvCloud2,
            "translationX", 0f, appScreenWidth(this).toFloat() - mBinding.signInIvCloud2.measureWidth()
        ).apply {
            duration = 40000
            repeatCount = ObjectAnimator.INFINITE
            repeatMode = ObjectAnimator.REVERSE
            interpolator = LinearInterpolator()
            start()
        }
    }

    /**
     * Stores the new reminder choice, then adds or removes the reminder push tag on the JPush side
     * and shows a matching message.
     */
    private val swListener =
        CompoundButton.OnCheckedChangeListener { _, isChecked ->
            AppSettings.setSignInTipsEnabled(isChecked)
            val tagList: MutableSet<String> = HashSet()
            tagList.apply {
                add("sign_in_tips")
            }
            requireContext().let {
                if (isChecked) {
                    ToastUtils.showWarning("已开启提醒")
                    JPushInterface.addTags(it, 102, tagList)
                } else {
                    JPushInterface.deleteTags(it, 103, tagList)
                    ToastUtils.showInfo("已关闭提醒")
                }
            }
        }

    /**
     * Builds the full JPush tag set from the current user and the three reminder settings, and
     * sets the switch from whether the reminder tag is still present after JPush filters invalid
     * tags. Nothing happens when no user info is available.
     */
    private fun setNotifyStatus() {
        HttpClientManager.getInstance().userInfo?.let { self ->
            val tagList: MutableSet<String> = HashSet()
            tagList.apply {
                add("sid" + self.sid)
                add("phone" + self.phone)
                add("invitecode" + self.inviteCode)
                add("is_colonel" + self.isColonel)
                add("seller_id" + self.sellerId)
                add("release")
                add("isLogin1")
                if (AppSettings.isSignInTipsEnabled()) {
                    add("sign_in_tips")
                }
                if (AppSettings.isIncomeTipsEnabled()) {
                    add("income1")
                }
                if (AppSettings.isTeamTipsEnabled()) {
                    add("team1")
                }
            }
            val fin = JPushInterface.filterValidTags(tagList)
            // The listener is detached while setting isChecked; otherwise this programmatic change
            // would run swListener and show a toast and change push tags.
            mBinding.signInSwitch.setOnCheckedChangeListener(null)
            mBinding.signInSwitch.isChecked = fin.contains("sign_in_tips")
            mBinding.signInSwitch.setOnCheckedChangeListener(swListener)
        }
    }

    /**
     * A task matching an existing bubble by code or by name updates that bubble instead of adding
     * one. Otherwise it takes the next free slot, and is silently dropped once all five slots are
     * used.
     */
    private fun popupBubbleView(taskBean: SignInTaskBean) {
        var have = false
        for (bubbleView in bubbleViews) {
            if (taskBean.code == bubbleView.data?.code
                || taskBean.name == bubbleView.data?.name
            ) {
                bubbleView.notifyData(taskBean)
                have = true
            }
        }
        if (have) return
        if (bubbleViewPoints.isEmpty()) return
        val point = bubbleViewPoints.removeAt(0)
        // The offset is also stored on the task bean, so the bubble view gets its resting position
        // with its data.
        taskBean.translationX = point.x
        taskBean.translationY = point.y
        val bubbleView = SignInBubbleView(requireContext(), taskBean)
        val layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.WRAP_CONTENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        // The bubble is anchored to the doll point by a circle constraint with no radius, which
        // centres it there; the animation then moves it out to the slot offset.
        layoutParams.circleConstraint = mBinding.signInDollPoint.id
        mBinding.signInClHeader.addView(bubbleView, layoutParams)
        bubbleViews.add(bubbleView)
        // Over 400ms the bubble flies from the anchor to its slot while fading in from
        // transparent.
        val objectAnimator1 =
            ObjectAnimator.ofFloat(bubbleView, "translationX", 0f, point.x)
        val objectAnimator2 =
            ObjectAnimator.ofFloat(bubbleView, "translationY", 0f, point.y)
        val objectAnimatorA =
            ObjectAnimator.ofFloat(bubbleView, "alpha", 0f, 1f)
        val animatorSet = AnimatorSet()
        animatorSet.duration = 400
        animatorSet.interpolator = LinearInterpolator()
        animatorSet.playTogether(objectAnimator1, objectAnimator2, objectAnimatorA)
        // The bubble ignores taps during its 400 ms fly-out. BubbleAnimatorListener enables it
        // and gives it its click handler only when the animation ends.
        bubbleView.isEnabled = false
        animatorSet.addListener(BubbleAnimatorListener(bubbleView, this))
        animatorSet.start()
    }

    private fun getMonthDays(): Int {
        val calendar = Calendar.getInstance()
        // roll changes only the day field and wraps within the month, so rolling day 1 back by one
        // lands on the last day without changing the month; in a non-leap February the result is
        // 28.
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        calendar.roll(Calendar.DAY_OF_MONTH, -1)
        return calendar.get(Calendar.DAY_OF_MONTH)
    }

    /**
     * 第一次连续签到7天后，礼包奖励就变成了14天礼包
     * 同理，礼包奖励也更新为21天礼包、当月总天数礼包
     */
    private fun getNextBigBag(continuityDay: String?): Int {
        // Missing, negative or non-numeric counts return -1. Examples: 0 → 7, 5 → 2, 10 → 4, 18 →
        // 3, and 25 in a 31-day month → 6.
        if (continuityDay == null) {
            return -1
        }
        try {
            val day = continuityDay.toInt()
            if (day < 0) {
                return -1
            }
            return when (day) {
                0 -> 7
                in 1..7 -> (7 - day)
                in 8..14 -> (14 - day)
                in 15..20 -> (21 - day)
                else -> getMonthDays() - day
            }
        } catch (ignored: Exception) {
        }
        return -1
    }

    private fun initBanner(list: ArrayList<Function>?) {
        // Banners without an image get an empty URL rather than being skipped, so the banner
        // position still matches the list index used by the click handler.
        if (list.isNullOrEmpty()) {
            hide(mBinding.dailyAdverBanner)
        } else {
            show(mBinding.dailyAdverBanner)
            val urls = mutableListOf<String>()
            for (f in list) {
                urls.add(f.image ?: "")
            }
            if (urls.isNotEmpty()) {
                mBinding.dailyAdverBanner.setAdapter(ImageBannerFitAdapter(urls))
                    .indicator = CircleIndicator(requireContext())
                // getOrNull keeps a position outside the list from throwing; in that case null
                // code and model are dispatched.
                mBinding.dailyAdverBanner.setOnBannerListener { _, position ->
                    val function = list.getOrNull(position)
                    FunctionDispatcher.getInstance()
                        .dispatchStyle(
                            requireContext(),
                            function?.functionCode,
                            function?.functionModel
                        )
                }
            }
        }
    }

    private fun initActivityArea(list: List<Function>?) {
        if (list.isNullOrEmpty()) {
            hide(mBinding.dailyActivityRv)
        } else {
            show(mBinding.dailyActivityRv)
            // The adapter is given the height of the first item's image and the item count, and a
            // new adapter replaces the old one on every refresh.
            val adapter = DailyActivityAdapter(
                list.getOrNull(0)?.imageHeight ?: 0,
                list.size,
                object : DailyActivityAdapter.OnItemListener {
                    override fun onItemClick(f: Function) {
                        FunctionDispatcher.getInstance()
                            .dispatchStyle(
                                requireContext(),
                                f.functionCode,
                                f.functionModel
                            )
                    }
                }
            )
            mBinding.dailyActivityRv.apply {
                layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
                this.adapter = adapter
            }
            adapter.setNewData(list)
        }
    }

    private fun initGoods(area: ActivityArea?) {
        // The goods block is only shown for new users; the view is hidden and nothing else is set
        // up otherwise.
        area ?: return
        val activityAreaOne = area.activity_area_one ?: return
        if (area.is_new_user == "1") {
            ViewUtils.visible(mBinding.dailyGoodsParentCl)
        } else {
            ViewUtils.gone(mBinding.dailyGoodsParentCl)
            return
        }
        // Time left is the server end time minus the server current time, not the device clock.
        // Example: end "5000", current "2000" → 3000; a missing or non-numeric value counts as 0.
        val endTime = activityAreaOne.end_time?.toLongOrNull() ?: 0L
        val currentTime = activityAreaOne.current_time?.toLongOrNull() ?: 0L
        val countDownMillis = endTime - currentTime
        initCountDown(
            mBinding.dailyGoods.countDownText, "", "",
            android.graphics.Color.WHITE,
            android.graphics.Color.parseColor("#FF2B44"),
            android.graphics.Color.WHITE,
            countDownMillis
        )
        activityAreaOne.goods_list?.let {
            initNewUserGoods(it)
        }
        mBinding.dailyGoods.newUserLayout.setOnClickListener {
            FunctionDispatcher.getInstance()
                .dispatchStyle(
                    requireContext(),
                    activityAreaOne.functionCode,
                    activityAreaOne.functionModel
                )
        }
    }

    private fun initNewUserGoods(list: ArrayList<GoodsItem>) {
        // Old item views are removed first so a refresh does not append a second set of goods.
        mBinding.dailyGoods.newUserLayout.removeAllViews()
        // Each item is one third of the screen width less 52dp, so three items fill one row.
        val widthScreen = ScreenUtils.getScreenWidth(requireContext()) - dpToPxInt(52)
        val containerWidth = widthScreen / 3
        val params = ViewGroup.LayoutParams(containerWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
        for (good in list) {
            val itemBinding = LayoutDailyGiftNewUserGoodsBinding.bind(
                LayoutInflater.from(requireContext())
                    .inflate(R.layout.layout_daily_gift_new_user_goods, null, false)
            )
            itemBinding.root.layoutParams = params
            itemBinding.picture.loadRoundedUrl(good.itemPic, dpToPxInt(6))
            itemBinding.title.text = good.itemTitle
            // The original price is shown with a strikethrough.
            SpanUtils.with(itemBinding.price)
                .append("原价￥${good.itemPrice.toString()}")
                .setStrikethrough()
                .create()
            mBinding.dailyGoods.newUserLayout.addView(itemBinding.root)
        }
    }

    private fun initCountDown(
        countDownView: CountDownDayTextView,
        daySymbol: String,
        timeSymbol: String,
        dayTextColor: Int,
        timeTextColor: Int,
        timeBgColor: Int,
        countDownTime: Long
    ) {
        // The countdown view cannot be clicked and shows its completed state at zero; only the
        // day, hour, minute and second callback is used to redraw the text.
        countDownView
            .setCountDownClickable(false)
            .setIsShowComplete(true)
            .setShowFormatTime(true)
            .setOnCountDownTickListener(object :
                CountDownDayTextView.OnCountDownTickListener {
                override fun onCountDownTick(second: Int, minute: Int, hour: Int, day: Int) {
                    // Each tick is formatted inside lifecycleScope, so ticks arriving after the
                    // fragment is destroyed do not update the view.
                    this@DailyGiftFragment.lifecycleScope.launch {
                        CountDownDayTextView.countDownOnTime(
                            countDownView,
                            daySymbol,
                            hour,
                            dayTextColor,
                            timeTextColor,
                            timeBgColor,
                            minute,
                            second,
                            timeSymbol
                        )
                    }
                }

                override fun onTick(
                    secondsLeft: Long,
                    formatTime: String?,
                    view: CountDownDayTextView?
                ) {
                }
            })
        countDownView.startCountDown(countDownTime)
    }

    private fun initShoppingTask(task: ShoppingTask) {
        // The icon is only loaded when non-blank, otherwise the previous image stays.
        if (isNotBlank(task.icon)) {
            mBinding.icDailyShopRewardIv.loadPngUrl(task.icon ?: "")
        }
        mBinding.dailyShopRewardTitleTv.text = task.name
        mBinding.dailyShopRewardSubtitleTv.text = task.desc
        val btnText = task.button
        mBinding.dailyShopRewardTv.text = btnText
        // Status 0 (also used when the text is not a number) shows a red, clickable button that
        // opens the task; any other status shows a grey button whose empty listener replaces the
        // one from an earlier refresh.
        when (task.status?.toIntOrZero()) {
            0 -> {
                mBinding.dailyShopRewardTv.setTextColor(
                    Color.parseColor("#FF2B44")
                )
                mBinding.dailyShopRewardTv.setBackgroundResource(R.drawable.bg_r24_ffeded)
                mBinding.dailyShopRewardTv.setOnClickListener {
                    FunctionDispatcher.getInstance().dispatchStyle(
                        requireContext(),
                        task.function?.functionCode,
                        task.function?.functionModel
                    )
                }
            }

            else -> {
                mBinding.dailyShopRewardTv.setTextColor(
                    android.graphics.Color.WHITE
                )
                mBinding.dailyShopRewardTv.setBackgroundResource(R.drawable.corner24_c5c5c5_shape)
                mBinding.dailyShopRewardTv.setOnClickListener { }
            }
        }

        // The adapter is given the number of progress steps, or 1 when there are none; tapping a
        // step claims its reward with a toast.
        val adapter = RewardCoinAdapter(
            task.progress?.size ?: 1,
            object : RewardCoinAdapter.OnItemListener {
                override fun onItemClick(item: ProgressBean) {
                    mViewModel.clickTaskBubble(item.code ?: "", true)
                }
            }
        )
        mBinding.dailyShopRewardRv.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            this.adapter = adapter
        }
        adapter.setNewData(task.progress)
    }

    /**
     * Only the first entry of activity_area_two is shown; further entries are ignored.
     */
    private fun initView(area: ActivityArea?) {
        initBanner(area?.banner)
        initActivityArea(area?.activity_area_two?.getOrNull(0)?.data)
    }
}

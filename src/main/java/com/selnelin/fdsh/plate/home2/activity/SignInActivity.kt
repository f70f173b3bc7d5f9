/*
 * Runs the daily sign-in screen. It binds the layout and sets up a week header grid, a calendar
 * grid, a goods list and a multi-type bottom list whose rows come from mBaseViewModel.items. It
 * then reacts to the view model's LiveData streams to update the sign-in button, coin total,
 * calendar, task bubbles and popups. User actions such as sign-in, gift, expand, day, task and
 * reissue go to the view model, and their results come back only through those observers. onStart
 * and pull-to-refresh both call refresh, so every observer must tolerate repeated delivery.
 */
package com.selnelin.fdsh.plate.home2.activity

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Intent
import android.graphics.PointF
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.CompoundButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import cn.jpush.android.api.JPushInterface
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.drakeet.multitype.MultiTypeAdapter
import com.selnelin.fdsh.R
import com.selnelin.fdsh.base.BaseSingleVMActivity
import com.selnelin.fdsh.common.FunctionDispatcher
import com.selnelin.fdsh.common.ToastUtils
import com.selnelin.fdsh.databinding.ActivitySignInBinding
import com.selnelin.fdsh.entity.DataEmpty
import com.selnelin.fdsh.entity.ItemSpace
import com.selnelin.fdsh.entity.LuckyCoinExchange
import com.selnelin.fdsh.entity.home.signin.ItemSignInActivity
import com.selnelin.fdsh.entity.home.signin.ItemSignInCalendar
import com.selnelin.fdsh.entity.home.signin.ItemSignInConvert
import com.selnelin.fdsh.entity.home.signin.ItemSignInGoods
import com.selnelin.fdsh.entity.home.signin.ItemSignInTask
import com.selnelin.fdsh.entity.home.signin.SignInGiftBean
import com.selnelin.fdsh.entity.home.signin.SignInLuckCoin
import com.selnelin.fdsh.entity.home.signin.SignInPagerInfo
import com.selnelin.fdsh.entity.home.signin.SignInReissueBean
import com.selnelin.fdsh.entity.home.signin.SignInTaskBean
import com.selnelin.fdsh.entity.home.signin.SignInTaskCollects
import com.selnelin.fdsh.entity.home.signin.SignInDateBean
import com.selnelin.fdsh.entity.Function
import com.selnelin.fdsh.ext.appScreenWidth
import com.selnelin.fdsh.ext.statusBarHeight
import com.selnelin.fdsh.ext.loadPngUrl
import com.selnelin.fdsh.ext.loadResourceOrApng
import com.selnelin.fdsh.ext.resolveActivityColor
import com.selnelin.fdsh.ext.dpToPxInt
import com.selnelin.fdsh.ext.dpToPxFloat
import com.selnelin.fdsh.ext.setViewSize
import com.selnelin.fdsh.ext.setThrottledClickListener
import com.selnelin.fdsh.ext.measureHeight
import com.selnelin.fdsh.ext.measureWidth
import com.selnelin.fdsh.ext.show
import com.selnelin.fdsh.ext.hide
import com.selnelin.fdsh.ext.isNotBlank
import com.selnelin.fdsh.network.AppException
import com.selnelin.fdsh.network.HttpClientManager
import com.selnelin.fdsh.plate.check_in.activity.LuckyCoinRecordActivity
import com.selnelin.fdsh.plate.check_in.activity.MyOrderNewActivity
import com.selnelin.fdsh.plate.find.adapter.DataEmptyViewBinder
import com.selnelin.fdsh.plate.home.adapter.SpaceItemBinder
import com.selnelin.fdsh.plate.home2.adapter.OldSignInCalendarAdapter
import com.selnelin.fdsh.plate.home2.adapter.SignInGoodsAdapter
import com.selnelin.fdsh.plate.home2.adapter.SignInWeekAdapter
import com.selnelin.fdsh.plate.home2.adapter.viewholder.SignInActivityViewBinder
import com.selnelin.fdsh.plate.home2.adapter.viewholder.SignInCalendarViewBinder
import com.selnelin.fdsh.plate.home2.adapter.viewholder.SignInConvertViewBinder
import com.selnelin.fdsh.plate.home2.adapter.viewholder.SignInGoodsViewBinder
import com.selnelin.fdsh.plate.home2.adapter.viewholder.SignInTaskViewBinder
import com.selnelin.fdsh.plate.home2.popup.BottomTaskPopup
import com.selnelin.fdsh.plate.home2.popup.ContinuousNotifyPopup
import com.selnelin.fdsh.plate.home2.popup.ReissuePopup
import com.selnelin.fdsh.plate.home2.popup.SignInGiftPopup
import com.selnelin.fdsh.plate.home2.popup.SignInMenuPopup
import com.selnelin.fdsh.plate.home2.popup.SignInRulePopup
import com.selnelin.fdsh.plate.home2.vm.SignInViewModel
import com.selnelin.fdsh.plate.mine.activity.ShareAppNewActivity
import com.selnelin.fdsh.utils.AppSettings
import com.selnelin.fdsh.widget.SignInBubbleView
import com.selnelin.fdsh.widget.recyclerview.MultiLinearLayoutManager
import com.github.penfeizhou.animation.apng.APNGDrawable
import com.github.penfeizhou.animation.loader.ResourceStreamLoader
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.scwang.smart.refresh.layout.api.RefreshLayout
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.min

/** 签到页面，显示签到日历、任务、奖品等功能。 */
class SignInActivity : BaseSingleVMActivity<SignInViewModel>(),
    SignInTaskViewBinder.OnSignInTaskListener,
    SignInConvertViewBinder.OnViewClickListener, BottomTaskPopup.OnSignInTaskListener {

    override fun getLayoutId(): Int = R.layout.activity_sign_in

    /**
     * Assigned in initView from the container view, and read by nearly every other method. Methods
     * that touch views rely on initView having run first.
     */
    private lateinit var binding: ActivitySignInBinding

    private val TAG = "SignInActivity"

    private val weekAdapter: SignInWeekAdapter by lazy { SignInWeekAdapter() }
    /**
     * Shows either the whole month (calendar) or the current week (weekInfo) of
     * mBaseViewModel.calendarContainer, depending on the expanded state.
     */
    private val calendarAdapter: OldSignInCalendarAdapter by lazy { OldSignInCalendarAdapter() }

    private val goodsAdapter: SignInGoodsAdapter by lazy { SignInGoodsAdapter() }

    private val multiAdapter: MultiTypeAdapter by lazy { MultiTypeAdapter() }
    /**
     * Layout manager of the goods list. The shop button reads its getTotalHeight to work out how
     * far to scroll.
     */
    private val layoutManager: MultiLinearLayoutManager by lazy { MultiLinearLayoutManager(this) }
    /**
     * Layout manager of the bottom multi-type list. The shop button reads its getOffsetOfPosition
     * for the last row.
     */
    private val layoutManager2: MultiLinearLayoutManager by lazy { MultiLinearLayoutManager(this) }

    /**
     * The two cloud animators repeat forever, so they are kept here for clearAnimations to cancel
     * in onDestroy.
     */
    private var cloudAnimator1: ObjectAnimator? = null

    private var cloudAnimator2: ObjectAnimator? = null

    /**
     * Height of the calendar grid when it shows a single week, in px. It is the start or end value
     * of the expand animation.
     */
    private var collapsedHeight: Int
    /**
     * Height of one calendar row in the expanded month, in px. animateCalendarExpand multiplies it
     * by the row count.
     */
    private var expandedHeight: Int

    /**
     * Pool of free bubble offsets, in px relative to signInDollPoint. showBubble takes the first
     * entry and clearBubbles refills all five, so at most five bubble views exist between two
     * clears.
     */
    private val bubblePoints: MutableList<PointF> = mutableListOf()

    /**
     * Created on first use by showBubbleTaskPopup and then reused. onTaskCollectsLoaded also
     * pushes fresh data into it while it exists.
     */
    private var taskPopup: BottomTaskPopup? = null

    /**
     * Bubble views currently attached to signInClHeader. They are matched by task code or name for
     * in-place updates, and detached by clearBubbles.
     */
    private val bubbleViews: MutableList<SignInBubbleView> = mutableListOf()

    private var reissuePopup: ReissuePopup? = null

    private var giftPopup: SignInGiftPopup? = null

    init {
        // Cell width is ceil((screen width − 54 dp) / 7) and is scaled by 62/42, then 3 dp and 21
        // dp are added. For example, on a 1080 px screen where 54 dp is 162 px: (1080−162)/7 =
        // 131.1, which rounds up to 132. Then 132·62/42 = 194, and adding 9 px and 63 px gives 266
        // px.
        collapsedHeight =
            (ceil((appScreenWidth() - 54f.dpToPxFloat()) / 7) * 62f / 42f).toInt() + 3.dpToPxInt() + 21.dpToPxInt()
        // Same cell width scaled by 54/42, plus 3 dp. In the 1080 px example: 132·54/42 = 169,
        // plus 9 gives 178 px per row.
        expandedHeight =
            (ceil((appScreenWidth() - 54f.dpToPxFloat()) / 7) * 54f / 42f).toInt() + 3.dpToPxInt()
    }

    override fun onError(exception: AppException?) {
        super.onError(exception)
        // Failed requests never reach the success observers, so the refresh spinner is stopped
        // here instead.
        binding.signInSrl.finishRefresh()
    }

    override fun initView(savedInstanceState: Bundle?) {

        binding = ActivitySignInBinding.bind(findViewById<CoordinatorLayout>(R.id.container))

        // mutate() keeps this alpha change from affecting other users of the same drawable. The
        // bar starts fully transparent and updateHeaderAlpha raises it while scrolling.
        binding.signInFlTop.background.mutate().alpha = 0

        // The top padding adds the status bar height, so the bar content sits below the status
        // bar.
        binding.signInFlTop.setPadding(0, statusBarHeight() + 10.dpToPxInt(), 0, 10.dpToPxInt())

        binding.signInIvMore.setOnClickListener { onMoreClick(it) }
        binding.signInIvClose.setOnClickListener { onBackClick(it) }

        binding.signInIvHeaderBg.loadResourceOrApng(R.drawable.bg_sign_in)

        val headImgUrl = HttpClientManager.getInstance()?.userInfo?.headImgUrl ?: ""

        if (headImgUrl.isNotBlank()) {
            binding.signInIvAvatar.loadPngUrl(headImgUrl)
        }

        // checkLock is passed through to loadResourceOrApng. onTaskCollectsLoaded later swaps this
        // animation depending on whether bubble tasks exist.
        binding.signInFudaiDoll.loadResourceOrApng(R.raw.bg_sign_in_blowing_bubbles, checkLock = true)
        binding.signInFudaiDoll.setOnClickListener { onDollClick(it) }

        binding.signInIvCloud1.setViewSize(45.dpToPxInt(), 23.dpToPxInt())

        binding.signInIvCloud2.setViewSize(32.dpToPxInt(), 17.dpToPxInt())

        // Runs after the cloud sizes are set, because each animation's travel distance uses the
        // view's measured width.
        startCloudAnimations()

        binding.signInRvWeek.apply {
            adapter = weekAdapter
            layoutManager = GridLayoutManager(context, 7)

            // Nested scrolling is off so the outer scroll view moves the whole page. Change
            // animations are off so rebinding week cells does not cross-fade.
            isNestedScrollingEnabled = false
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        }

        binding.signInRvDate.apply {
            adapter = calendarAdapter
            layoutManager = GridLayoutManager(context, 7)

            // Same settings as the week header, because this grid is rebound whenever the calendar
            // switches between week and month.
            isNestedScrollingEnabled = false
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }

        binding.signInRvGoods.apply {
            adapter = goodsAdapter
            // Uses the field rather than a new manager, so the shop button can read the list's
            // total height from it.
            layoutManager = this@SignInActivity.layoutManager

            isNestedScrollingEnabled = false
            setHasFixedSize(true)
        }

        // Rows come from mBaseViewModel.items. The pagerInfoStatus observer calls
        // notifyDataSetChanged after a successful load to redraw them.
        multiAdapter.items = mBaseViewModel.items

        // Each row class that can appear in the items must be registered here before the list is
        // shown.
        multiAdapter.register(DataEmpty::class.java, DataEmptyViewBinder())
        multiAdapter.register(ItemSpace::class.java, SpaceItemBinder())
        multiAdapter.register(ItemSignInCalendar::class.java, SignInCalendarViewBinder())
        multiAdapter.register(ItemSignInGoods::class.java, SignInGoodsViewBinder())
        // Activity rows dispatch their function code and model through FunctionDispatcher when
        // tapped.
        multiAdapter.register(ItemSignInActivity::class.java, SignInActivityViewBinder(this) {
            FunctionDispatcher.getInstance().dispatchStyle(this, it.functionCode, it.functionModel)
        })
        // The activity is passed as listener, so task and "more task" clicks arrive in onTaskClick
        // and onMoreTaskClick.
        multiAdapter.register(ItemSignInTask::class.java, SignInTaskViewBinder(this))
        // The activity is both the context and the click listener; exchange taps arrive in
        // onConvertClick.
        multiAdapter.register(ItemSignInConvert::class.java, SignInConvertViewBinder(this, this))

        binding.signInRvBottom.apply {
            adapter = multiAdapter
            layoutManager = this@SignInActivity.layoutManager2

            isNestedScrollingEnabled = false
        }

        // Every scroll position change re-evaluates the header alpha and icon colours.
        binding.signInScrollView.setOnScrollChangedListener { x, y, oldX, oldY ->
            updateHeaderAlpha(x, y, oldX, oldY)
        }

        // The switch is set from the push tags before its listener is attached. Otherwise this
        // initial isChecked change would run onPushSwitchChanged, showing a toast and adding or
        // removing a tag.
        syncNotifySwitchByPushTags()
        binding.signInSwitch.setOnCheckedChangeListener { button, isChecked ->
            onPushSwitchChanged(button, isChecked)
        }

        binding.signInIvRecord.setThrottledClickListener {
            this@SignInActivity.startActivity(Intent(this@SignInActivity, LuckyCoinRecordActivity::class.java))
        }

        binding.signInIvGift.setThrottledClickListener {
            mBaseViewModel.clickGift()
        }

        // Scrolls down to the end of the bottom list, measured from where the calendar sits in the
        // window.
        binding.signInIvShop.setThrottledClickListener {
            val loc = intArrayOf(0, 0)
            binding.signInRvDate.getLocationInWindow(loc)

            val calendarHeight = binding.signInRvDate.measureHeight()
            val recyclerViewPaddingTop = layoutManager.getTotalHeight()
            val goodsRecyclerViewPaddingBottom =
                layoutManager2.getOffsetOfPosition(multiAdapter.itemCount - 1)
            val flTopHeight = SizeUtils.getMeasuredHeight(binding.signInFlTop)

            // Example: calendar top at 600 px, height 266, 40 dp = 120 gives y = 986. A goods list
            // of 800 px with 30 px of margins gives y2 = 1816. A last-row offset of 500, a top bar
            // of 200 and 20 dp = 60 give y3 = 2176 px of relative scroll.
            val y = loc[1] + calendarHeight + 40.dpToPxInt()
            val y2 =
                y + recyclerViewPaddingTop + ((binding.signInRvGoods.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0) + ((binding.signInRvGoods.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0)
            val y3 = y2 + goodsRecyclerViewPaddingBottom - flTopHeight + 20.dpToPxInt()

            binding.signInScrollView.smoothScrollBy(0, y3)
        }

        // Stays disabled until pagerInfoStatus reports that today has not been signed yet.
        binding.signInIvSign.isEnabled = false
        binding.signInIvSign.setThrottledClickListener {
            mBaseViewModel.clickSignIn()
        }

        // Only the tapped position is forwarded; the view model decides what the day tap means.
        calendarAdapter.setOnItemClickListener { adapter, view, position ->
            onCalendarItemClick(adapter, view, position)
        }

        binding.signInFlExpand.setThrottledClickListener {
            mBaseViewModel.toggleCalendar()
        }

        // A drag rate below 1 makes the pull feel heavier. The footer setting applies once the
        // observer marks the list as having no more data.
        binding.signInSrl.setDragRate(0.8f)
        binding.signInSrl.setEnableFooterFollowWhenNoMoreData(true)
        binding.signInSrl.setOnRefreshListener { onRefresh(it) }

        // Fills the offset pool before any task data arrives. With an empty pool, showBubble would
        // add no bubbles.
        clearBubbles()
    }

    override fun initData() {
    }

    override fun registerObserver(savedInstanceState: Bundle?) {

        // Status 0 means success. The sign-in button state, coin total and streak text are all
        // rebuilt from the returned SignInPagerInfo.
        mBaseViewModel.pagerInfoStatus.observe(this) { status ->
            binding.signInSrl.finishRefresh()
            binding.signInSrl.finishRefreshWithNoMoreData()
            if (status.status == 0) {
                multiAdapter.notifyDataSetChanged()
                (status.content as SignInPagerInfo?)?.let {
                    // todayIsSignIn == 1 shows the already-signed image and blocks further taps.
                    // Any other value re-enables the button.
                    if (it.todayIsSignIn == 1) {
                        binding.signInIvSign.loadResourceOrApng(R.drawable.ic_sign_in_btn2)
                        binding.signInIvSign.isEnabled = false
                    } else {
                        binding.signInIvSign.loadResourceOrApng(R.drawable.ic_sign_in_btn)
                        binding.signInIvSign.isEnabled = true
                    }

                    binding.signInTvScore.setText(it.agentInfo?.luckCoin.toString())

                    // The streak count is drawn in the app colour between two fixed text parts
                    // drawn in color33.
                    SpanUtils.with(binding.signInTvSignDate)
                        .append("您已连续签到")
                        .setForegroundColor(resolveActivityColor(R.color.color33))
                        .append(it.agentInfo?.continuityDay.toString())
                        .setForegroundColor(resolveActivityColor(R.color.appColor))
                        .append("天")
                        .setForegroundColor(resolveActivityColor(R.color.color33))
                        .create()
                }
            } else {
                // Any non-zero status shows the server message, or a fixed fallback, and then
                // closes the screen.
                ToastUtils.showError(status.message ?: "请求失败")
                finish()
            }
        }

        mBaseViewModel.calendarDates.observe(this) { items -> onCalendarListLoaded(items) }

        // expandedSync redraws the calendar list with no animation. calendarExpanded, below, also
        // animates the height change.
        mBaseViewModel.expandedSync.observe(this) { isExpand ->
            onCalendarRefreshed(isExpand)
        }

        mBaseViewModel.activityData.observe(this) {
            onGoodsListLoaded(it)
        }

        mBaseViewModel.calendarExpanded.observe(this) { isExpand ->
            onExpandToggled(isExpand)
        }

        // A new logo value means a sign-in succeeded; it is passed on as a local broadcast.
        mBaseViewModel.logo.observe(this) { url ->
            onDailyCheckInSucceed(url)
        }

        mBaseViewModel.luckCoin.observe(this) { data ->
            onLuckCoinGained(data)
        }

        mBaseViewModel.bubbleCollects.observe(this) { collects ->
            onTaskCollectsLoaded(collects)
        }

        mBaseViewModel.gift.observe(this) { content ->
            onGiftBeanLoaded(content)
        }

        // Tips text opens the reminder popup, which can switch the sign-in reminder on.
        mBaseViewModel.tips.observe(this) { text ->
            showContinuousNotifyPopup(text)
        }

        mBaseViewModel.moreTaskCollects.observe(this) { moreTaskCollects ->
            showBottomTaskPopup(moreTaskCollects)
        }

        mBaseViewModel.reissueResult.observe(this) { reissueBean ->
            showReissuePopup(reissueBean)
        }

    }

    override fun onStart() {
        super.onStart()
        // Week labels start on Sunday to match the 7-column grid. refresh runs on every start, so
        // returning from a task page reloads the data.
        weekAdapter.setList(listOf("日", "一", "二", "三", "四", "五", "六"))
        mBaseViewModel.refresh()
    }

    override fun onStop() {
        super.onStop()
        // Stops any view animation still running on the week header and the expand arrow when the
        // screen leaves view.
        binding.signInRvWeek.clearAnimation()
        binding.signInIvExpand.clearAnimation()
    }

    override fun onTaskClick(item: SignInTaskBean) {
        // Bubbles are cleared before the task is handled. Fresh bubble data is then expected from
        // the view model, and clearBubbles has refilled the offset pool for it.
        clearBubbles()
        handleTaskClick(item, false)
    }

    override fun onMoreTaskClick(v: View) {
        // The result comes back through moreTaskCollects and opens or updates the bottom task
        // popup.
        mBaseViewModel.clickMoreTask()
    }

    override fun onConvertClick(position: Int, data: LuckyCoinExchange.Data) {
        val function = data.function
        // Dispatches only when a function with a non-blank code exists; otherwise it shows a
        // warning toast.
        if (function != null && function.functionCode.isNotBlank()) {
            FunctionDispatcher.getInstance().dispatchStyle(this, function.functionCode, function.functionModel)
        } else {
            ToastUtils.showWarning("数据有误")
        }
    }

    /**
     * Rebuilds the full tag set from user info and the local settings, and filters it with
     * JPushInterface.filterValidTags. The switch is checked only if "sign_in_tips" survives that
     * filter. With no user info the switch is left as it is.
     */
    private fun syncNotifySwitchByPushTags() {
        HttpClientManager.getInstance().userInfo?.let { userInfo ->
            val tagSet: MutableSet<String> = HashSet()
            tagSet.add("sid${userInfo.sid}")
            tagSet.add("phone${userInfo.phone}")
            tagSet.add("invitecode${userInfo.inviteCode}")
            tagSet.add("is_colonel${userInfo.isColonel}")
            tagSet.add("seller_id${userInfo.sellerId}")
            tagSet.add("release")
            tagSet.add("isLogin1")
            if (AppSettings.isSignInTipsEnabled()) {
                tagSet.add("sign_in_tips")
            }
            if (AppSettings.isIncomePushEnabled()) {
                tagSet.add("income1")
            }
            if (AppSettings.isTeamPushEnabled()) {
                tagSet.add("team1")
            }

            val newTagSet = JPushInterface.filterValidTags(tagSet)
            binding.signInSwitch.isChecked = newTagSet.contains("sign_in_tips")
        }
    }

    /**
     * Saves the setting first, then adds or deletes only the "sign_in_tips" tag. The success toast
     * is shown at once, without waiting for the tag call to finish.
     */
    private fun onPushSwitchChanged(button: CompoundButton, isChecked: Boolean) {
        AppSettings.setSignInTipsEnabled(isChecked)
        val tagSet: MutableSet<String> = HashSet()
        tagSet.add("sign_in_tips")
        if (isChecked) {
            ToastUtils.showSuccess("您已开启签到提醒")
            JPushInterface.addTags(this, 102, tagSet)
        } else {
            ToastUtils.showSuccess("您已关闭签到提醒")
            JPushInterface.deleteTags(this, 103, tagSet)
        }
    }

    // 头部背景随滚动距离渐显，超过阈值后切换为深色图标
    private fun updateHeaderAlpha(x: Int, y: Int, oldX: Int, oldY: Int) {
        // y is the vertical scroll offset in px. At 60 px the alpha is 60 and the icons stay
        // white. At 120 px the alpha is 120 and the icons turn dark. From 255 px on the bar is
        // fully opaque.
        val alpha = min(abs(y), 255)
        binding.signInFlTop.background.mutate().alpha = alpha
        if (alpha > 90) {
            binding.signInTvTitle.setTextColor(resolveActivityColor(R.color.black))
            binding.signInLlMenu.setBackgroundResource(R.drawable.stroke05_ece9e9_corner30_shape)
            binding.signInIvMore.setImageResource(R.drawable.ic_more_point_black)
            binding.signInIvClose.setImageResource(R.drawable.ic_close_circle_black)
        } else {
            binding.signInTvTitle.setTextColor(resolveActivityColor(R.color.white))
            binding.signInLlMenu.setBackgroundResource(R.drawable.corner30_40000000_shape)
            binding.signInIvMore.setImageResource(R.drawable.ic_more_point_white)
            binding.signInIvClose.setImageResource(R.drawable.ic_close_circle_white)
        }
    }

    override fun onDestroy() {
        // Cancels the infinite cloud animators before the base teardown, so they stop updating
        // views that are being destroyed.
        clearAnimations()
        super.onDestroy()
    }

    private fun onRefresh(it: RefreshLayout) {
        // The spinner is stopped later, by the pagerInfoStatus, expandedSync or bubbleCollects
        // observers or by onError.
        mBaseViewModel.refresh()
    }

    private fun onDollClick(it: View) {
        // Each tap sets a new APNG drawable on the foreground view, which restarts the bubble
        // animation.
        val apngForeground = APNGDrawable(ResourceStreamLoader(this, R.raw.bg_sign_bubble_forground))
        binding.signInFudaiBubbleForground.setImageDrawable(apngForeground)
    }

    private fun onBackClick(it: View) {
        finish()
    }

    private fun onMoreClick(it: View) {
        val easyMorePopup = SignInMenuPopup(this, object : SignInMenuPopup.OnSignInMoreListener {

            override fun onMoreItemClick(view: View) {
                // Each menu id opens its own target: the order list, the rules popup or the share
                // page. Other ids do nothing.
                when (view.id) {

                    R.id.tv_my_convert -> {
                        this@SignInActivity.startActivity(Intent(this@SignInActivity, MyOrderNewActivity::class.java))
                    }

                    R.id.tv_sign_in_rule -> {
                        XPopup.Builder(this@SignInActivity).asCustom(SignInRulePopup(this@SignInActivity)).show()
                    }

                    R.id.tv_sign_share -> {
                        this@SignInActivity.startActivity(Intent(this@SignInActivity, ShareAppNewActivity::class.java))
                    }
                }
            }
        })

        XPopup.Builder(this)
            .asCustom(easyMorePopup)
            .show()
    }

    private fun startCloudAnimations() {
        // Cloud 1 moves from (screen width − its width) to 0. Cloud 2 moves the opposite way. For
        // example, on a 1080 px screen a 135 px cloud travels 945 px in 30 s. INFINITE with
        // REVERSE makes each cloud go back and forth without stopping.
        val translationXAnimator1: ObjectAnimator = ObjectAnimator.ofFloat(
            binding.signInIvCloud1,
            "translationX",
            appScreenWidth().toFloat() - binding.signInIvCloud1.measureWidth(), 0F
        )
        translationXAnimator1.duration = 30_000
        translationXAnimator1.repeatCount = ValueAnimator.INFINITE
        translationXAnimator1.repeatMode = ValueAnimator.REVERSE
        translationXAnimator1.interpolator = LinearInterpolator()
        translationXAnimator1.start()
        cloudAnimator1 = translationXAnimator1

        val translationXAnimator2: ObjectAnimator = ObjectAnimator.ofFloat(
            binding.signInIvCloud2,
            "translationX",
            0F, appScreenWidth().toFloat() - binding.signInIvCloud2.measureWidth()
        )
        // The longer 40 s duration keeps the two clouds out of step.
        translationXAnimator2.duration = 40_000
        translationXAnimator2.repeatCount = ValueAnimator.INFINITE
        translationXAnimator2.repeatMode = ValueAnimator.REVERSE
        translationXAnimator2.interpolator = LinearInterpolator()
        translationXAnimator2.start()
        cloudAnimator2 = translationXAnimator2
    }

    private fun clearAnimations() {
        // Cancelling stops the repeat. The references are then cleared and any view animation on
        // the clouds is removed.
        cloudAnimator2?.cancel()
        cloudAnimator2 = null
        cloudAnimator1?.cancel()
        cloudAnimator1 = null
        binding.signInIvCloud1.clearAnimation()
        binding.signInIvCloud2.clearAnimation()
    }

    /**
     * 处理日历相关点击事件。
     */
    private fun onCalendarItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        mBaseViewModel.clickCalendarDay(position)
    }

    private fun onExpandToggled(isExpand: Boolean) {
        // With no calendar data, or with either list empty, the grid is hidden and no animation
        // runs.
        val currentCalendar = mBaseViewModel.calendarContainer ?: kotlin.run {
            binding.signInRvDate.hide()
            return
        }

        if (currentCalendar.calendar.isNullOrEmpty() || currentCalendar.weekInfo.isNullOrEmpty()) {
            binding.signInRvDate.hide()
            return
        }

        binding.signInRvDate.show()

        // Expanded mode shows the date row and week header and lists the whole month. Collapsed
        // mode hides them and lists only the current week.
        if (isExpand) {
            binding.signInLlDate.show()
            binding.signInRvWeek.show()
            calendarAdapter.setList(currentCalendar.calendar)
        } else {
            binding.signInLlDate.hide()
            binding.signInRvWeek.hide()
            calendarAdapter.setList(currentCalendar.weekInfo)
        }

        animateCalendarExpand(isExpand)
    }

    private fun animateCalendarExpand(isExpand: Boolean) {
        // A non-positive day count skips the animation, leaving the grid height as it is. For 31
        // days, rowCount = ceil(31/7) = 5, so in the 1080 px example the grid grows from 266 to
        // 5·178 = 890 px.
        mBaseViewModel.calendarDayCount.takeIf { it > 0 }?.let {
            val rowCount = ceil(it.toFloat() / 7).toInt()

            val layoutParams = binding.signInRvDate.layoutParams
            val heightAnimation =
                if (isExpand) ValueAnimator.ofInt(collapsedHeight, expandedHeight * rowCount)
                else ValueAnimator.ofInt(expandedHeight * rowCount, collapsedHeight)

            // The same LayoutParams object is changed and assigned again on each frame, so the
            // grid lays out again at every animated height.
            heightAnimation.addUpdateListener { valueAnimator ->
                layoutParams.height = valueAnimator.animatedValue as Int
                binding.signInRvDate.layoutParams = layoutParams
            }

            val rotationAnimator =
                if (isExpand) ObjectAnimator.ofFloat(
                    binding.signInIvExpand,
                    "rotation",
                    0f,
                    180f
                )
                else ObjectAnimator.ofFloat(binding.signInIvExpand, "rotation", 180f, 0f)

            // Height and arrow rotation start together, but the arrow takes longer: 400 ms against
            // 250 ms.
            heightAnimation.duration = 250
            rotationAnimator.duration = 400
            heightAnimation.start()
            rotationAnimator.start()
        }
    }

    private fun onCalendarListLoaded(items: List<SignInDateBean>?) {

        // Replaces the calendar cells directly, whichever mode is showing.
        calendarAdapter.setList(items)
    }

    private fun onGoodsListLoaded(goodsList: List<Function>?) {
        goodsAdapter.setList(goodsList)
    }

    // 签到成功回调
    private fun onDailyCheckInSucceed(logo: String?) {
        // Other components can listen for this local action. The logo URL travels as an extra and
        // may be null.
        val intent = Intent("action_daily_check_in_succeed")
        intent.putExtra("data_daily_check_in_image", logo)
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
    }

    private fun onCalendarRefreshed(isExpand: Boolean) {
        // Stops the spinner, then applies the same hide rule as onExpandToggled before choosing
        // the month or week list, with no animation.
        binding.signInSrl.finishRefresh()

        val pagerInfo = mBaseViewModel.calendarContainer

        if (pagerInfo == null
            || pagerInfo.calendar.isNullOrEmpty()
            || pagerInfo.weekInfo.isNullOrEmpty()
        ) {
            binding.signInRvDate.hide()
            return
        }

        val items = if (isExpand) pagerInfo.calendar else pagerInfo.weekInfo
        calendarAdapter.setList(items)

        binding.signInRvDate.show()
        binding.signInTvDate.show()
        // Uses the server's today text when it is not blank; otherwise it uses the device's
        // current date in yyyy.MM.dd format.
        binding.signInTvDate.text = if (pagerInfo.today.isNotBlank()) {
            pagerInfo.today
        } else {
            TimeUtils.millis2String(System.currentTimeMillis(), "yyyy.MM.dd")
        }
    }

    private fun onLuckCoinGained(luckCoin: SignInLuckCoin) {
        showCoinFloatAnim(luckCoin)
    }

    /**
     * Shows "+N" above the score, then floats it up 5 dp while fading it out over 500 ms. The
     * total is replaced only when the animation ends. handleTaskClick also calls this with a
     * locally predicted total before the server answers.
     */
    private fun showCoinFloatAnim(luckCoin: SignInLuckCoin) {
        binding.signInTvAddScore.show()
        binding.signInTvAddScore.text = "+${luckCoin.luckCoin}"
        val translationY: ObjectAnimator = ObjectAnimator.ofFloat(
            binding.signInTvAddScore,
            "translationY",
            0f, -5f.dpToPxFloat()
        )
        val alphaAnimator = ObjectAnimator.ofFloat(
            binding.signInTvAddScore,
            "alpha",
            1F, 0F
        )
        val animatorSet = AnimatorSet()
        animatorSet.duration = 500
        animatorSet.interpolator = LinearInterpolator()
        animatorSet.playTogether(alphaAnimator, translationY)
        animatorSet.addListener(object: Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                binding.signInTvAddScore.hide()
                // The total from the SignInLuckCoin passed in replaces the shown score, so a
                // predicted total stays until a later update overwrites it.
                binding.signInTvScore.text = luckCoin.totalCoin.toString()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        animatorSet.start()
    }

    private fun onTaskCollectsLoaded(bubbleCollects: SignInTaskCollects) {
        binding.signInSrl.finishRefresh()
        binding.signInIvGift.show()

        // A level above 1 shows the animated gift icon; otherwise the static one.
        if (bubbleCollects.level > 1) {
            binding.signInIvGift.loadResourceOrApng(
                R.raw.ic_sign_in_gift_dynamic,
                checkLock = true
            )
        } else {
            binding.signInIvGift.loadResourceOrApng(R.drawable.ic_sign_in_gift_static)
        }

        // With no bubble tasks the doll shows the thumb animation. Otherwise it blows bubbles and
        // each task goes to showBubble. Existing bubbles are not cleared here, so matches update
        // in place and new tasks use the offsets still free.
        if (bubbleCollects.bubbleTasks.isNullOrEmpty()) {
            binding.signInFudaiDoll.loadResourceOrApng(R.raw.bg_sign_in_blowing_thumb, checkLock = true)
        } else {
            binding.signInFudaiDoll.loadResourceOrApng(R.raw.bg_sign_in_blowing_bubbles, checkLock = true)
            resetBubbleState()
            bubbleCollects.bubbleTasks.forEach {
                showBubble(it)
            }
        }
        // Keeps the bottom task popup, if one was ever built, in step with the latest task data.
        taskPopup?.setNewData(bubbleCollects)
    }

    private fun onGiftBeanLoaded(content: SignInGiftBean) {
        // The first gift result builds and shows the popup. Later results load new data into the
        // same instance and show it again.
        giftPopup.takeIf { it != null }?.let {
            it.setNewData(content)
            giftPopup?.show()
        } ?: run {
            giftPopup = XPopup.Builder(this).asCustom(SignInGiftPopup(this, content)).show() as SignInGiftPopup
        }
    }

    private fun showContinuousNotifyPopup(text: String) {
        // The popup cannot be closed by back or by an outside touch.
        val builder = XPopup.Builder(this).dismissOnBackPressed(false).dismissOnTouchOutside(false)
        val isChecked = binding.signInSwitch.isChecked
        val calendar = mBaseViewModel.calendarContainer?.calendar
        val listener = object : ContinuousNotifyPopup.OnViewClickListener {
            override fun onClick(v: View) {
                // Turning the switch on here fires its listener, so onPushSwitchChanged saves the
                // setting and adds the tag. If it is already on, only a warning toast is shown.
                if (binding.signInSwitch.isChecked) {
                    ToastUtils.showWarning("您已开启签到提醒")
                } else {
                    binding.signInSwitch.isChecked = true
                }
            }
        }
        builder.asCustom(ContinuousNotifyPopup(this, text, isChecked, calendar, listener)).show()
    }

    private fun showBottomTaskPopup(collects: SignInTaskCollects) {
        taskPopup.takeIf { it != null }?.let {
            it.setNewData(collects)
            taskPopup?.show()
        } ?: run {
            // Built once, with drag disabled and a slide-in from the bottom. The activity is its
            // task listener, so taps inside it reach onTaskClick.
            taskPopup = XPopup.Builder(this)
                .enableDrag(false)
                .popupAnimation(PopupAnimation.TranslateFromBottom)
                .asCustom(BottomTaskPopup(this, collects, this))
                .show() as BottomTaskPopup
        }
    }

    /**
     * The reissue tap goes to the view model. Its result returns to this method through
     * reissueResult and updates the same popup instance.
     */
    private fun showReissuePopup(bean: SignInReissueBean) {
        reissuePopup.takeIf { it != null }?.let {
            it.setNewData(bean)
            reissuePopup?.show()
        } ?: run {
            val listener = object : ReissuePopup.OnViewClickListener {
                override fun onReissueClick(view: View) {
                    mBaseViewModel.clickReissueSignIn()
                }
            }
            reissuePopup = XPopup.Builder(this)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(ReissuePopup(this, bean, listener))
                .show() as ReissuePopup
        }
    }

    /**
     * Refills the pool in a fixed order: top centre, then upper left and right, then lower left
     * and right. Because showBubble always takes index 0, the first task gets the top centre spot.
     * It also detaches every bubble view.
     */
    private fun clearBubbles() {
        bubblePoints.clear()
        bubblePoints.addAll(
            listOf(
                PointF(0.0f, -120f.dpToPxFloat()),
                PointF(-60f.dpToPxFloat(), -110f.dpToPxFloat()),
                PointF(60f.dpToPxFloat(), -110f.dpToPxFloat()),
                PointF(-120f.dpToPxFloat(), -80f.dpToPxFloat()),
                PointF(120f.dpToPxFloat(), -78f.dpToPxFloat())
            )
        )
        bubbleViews.forEach {
            (it.parent as ViewGroup).removeView(it)
        }
        bubbleViews.clear()
    }

    private fun showBubble(task: SignInTaskBean) {
        var isNewTask = true
        // A task matches an existing bubble when either its code or its name is equal. A match
        // only refreshes that bubble's data.
        bubbleViews.forEach {
            // 已有相同任务的气泡时只刷新数据
            if (task.code == it.data?.code || task.name == it.data?.name) {
                it.notifyData(task)
                isNewTask = false
            }
        }
        if (!isNewTask) {
            return
        }

        // Once all five offsets are used, further new tasks get no bubble until clearBubbles runs.
        if (bubblePoints.isEmpty()) {
            return
        }
        val point = bubblePoints.removeAt(0)
        // The offset is stored on the task as well, so the bubble view receives its target
        // position along with the task data.
        task.translationX = point.x
        task.translationY = point.y
        val bubbleView = SignInBubbleView(this, task)

        val circleParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.WRAP_CONTENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            // The bubble is anchored to the doll point, and its translation then moves it out to
            // the chosen offset.
            circleConstraint = binding.signInDollPoint.id
        }
        binding.signInClHeader.addView(bubbleView, circleParams)
        bubbleViews.add(bubbleView)

        val translationX = ObjectAnimator.ofFloat(bubbleView, "translationX", 0f, point.x)
        val translationY = ObjectAnimator.ofFloat(bubbleView, "translationY", 0f, point.y)
        val alpha = ObjectAnimator.ofFloat(bubbleView, "alpha", 0f, 1f)
        val set = AnimatorSet().apply {
            duration = 400
            interpolator = LinearInterpolator()
            playTogether(translationX, translationY, alpha)
        }
        // Disabled while it flies out and fades in over 400 ms, so it cannot be tapped before it
        // arrives.
        bubbleView.isEnabled = false
        set.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                bubbleView.isEnabled = true
                bubbleView.startAnim()
                bubbleView.setOnClickListener {
                    // A bubble with status 1 clears every bubble before being handled; any other
                    // status keeps them. isNeedOpenBubble is false here too.
                    bubbleView.data?.let { data ->
                        if (data.status == 1) {
                            clearBubbles()
                        }
                        handleTaskClick(data, false)
                    }
                }
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        set.start()
    }

    /**
     * Reverses the entry animation: it stops the bubble's own animation, moves it back to the
     * anchor while fading it out, then hides it and detaches it from its parent.
     */
    private fun removeBubble(bubbleView: SignInBubbleView) {
        bubbleView.stopAnim()
        val translationX = ObjectAnimator.ofFloat(bubbleView, "translationX", bubbleView.translationX, 0f)
        val translationY = ObjectAnimator.ofFloat(bubbleView, "translationY", bubbleView.translationY, 0f)
        val alpha = ObjectAnimator.ofFloat(bubbleView, "alpha", 1f, 0f)
        val set = AnimatorSet().apply {
            duration = 400
            playTogether(translationX, translationY, alpha)
        }
        bubbleView.isEnabled = false
        set.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                bubbleView.hide()
                (bubbleView.parent as ViewGroup).removeView(bubbleView)
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        set.start()
    }

    private fun resetBubbleState() {
    }


    private fun handleTaskClick(data: SignInTaskBean, isNeedOpenBubble: Boolean = true) {
        // Status 0 either signs in or opens the task's function. Status 1 is passed to the view
        // model. Any other status does nothing.
        when (data.status) {
            0 -> {
                // 每日签到任务直接签到并预先展示加分动画
                if (data.code == "task_1" || data.name == "每日签到" || data.subTitle?.contains("每日签到") == true || data.button == "去签到") {
                    try {
                        // Predicts a reward of 10. For example, a shown score of "120" plays "+10"
                        // and then shows 130. Non-numeric score text throws, which is caught and
                        // skips the animation, but clickSignIn below still runs.
                        val score = binding.signInTvScore.getText().toString().trim().toInt() + 10
                        showCoinFloatAnim(SignInLuckCoin(10, score))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    mBaseViewModel.clickSignIn()
                } else {
                    val function = data.function
                    // Dispatches only when the code is not blank and a model is present; otherwise
                    // the tap does nothing.
                    if (function?.functionCode.isNotBlank() && function?.functionModel != null
                    ) {
                        FunctionDispatcher.getInstance().dispatchStyle(
                            this,
                            function.functionCode,
                            function.functionModel
                        )
                    }
                }
            }

            1 -> {
                // A missing code is sent as an empty string, and isNeedOpenBubble is passed
                // through unchanged.
                mBaseViewModel.clickTaskBubble(data.code ?: "", isNeedOpenBubble)
            }
        }
    }
}

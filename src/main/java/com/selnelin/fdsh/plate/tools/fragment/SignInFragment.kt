/*
 * Runs the daily sign-in screen: it binds the header, a calendar grid, a goods list and a mixed
 * bottom list to a SignInFragmentViewModel, then reacts to that model's LiveData. Control flows
 * one way: onStart and pull-to-refresh call reloadAll, and each observer in createObserver turns
 * one published value into adapter updates, popups or animations. User actions (sign in, gift,
 * task, reissue, expand) go back to the model, whose answers arrive through the same observers.
 * Two pieces of state are shared across methods: a pool of free bubble positions and the list of
 * bubble views on screen. initBubbleViewParams resets both before each new batch or task click.
 * The gift, task and reissue popups are built on first use and then reused.
 */
package com.selnelin.fdsh.plate.tools.fragment

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Intent
import android.graphics.Color
import android.graphics.PointF
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import cn.jpush.android.api.JPushInterface
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.TimeUtils
import com.drakeet.multitype.MultiTypeAdapter
import com.selnelin.fdsh.R
import com.selnelin.fdsh.base2.BaseVmVbFragment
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
import com.selnelin.fdsh.entity.home.signin.SignInLuckCoin
import com.selnelin.fdsh.entity.home.signin.SignInTaskBean
import com.selnelin.fdsh.ext.appScreenWidth
import com.selnelin.fdsh.ext.dpToPxFloat
import com.selnelin.fdsh.ext.dpToPxInt
import com.selnelin.fdsh.ext.getScreenHeight
import com.selnelin.fdsh.ext.hasContent
import com.selnelin.fdsh.ext.hide
import com.selnelin.fdsh.ext.loadPngUrl
import com.selnelin.fdsh.ext.loadResourceOrApng
import com.selnelin.fdsh.ext.measureViewHeight
import com.selnelin.fdsh.ext.measureViewWidth
import com.selnelin.fdsh.ext.resolveFragmentColor
import com.selnelin.fdsh.ext.setInvisible
import com.selnelin.fdsh.ext.setThrottledClickListener
import com.selnelin.fdsh.ext.setViewSize
import com.selnelin.fdsh.ext.show
import com.selnelin.fdsh.network.HttpClientManager
import com.selnelin.fdsh.plate.check_in.activity.LuckyCoinRecordActivity
import com.selnelin.fdsh.plate.check_in.activity.MyOrderNewActivity
import com.selnelin.fdsh.plate.common.vm.SignInFragmentViewModel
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
import com.selnelin.fdsh.plate.mine.activity.ShareAppNewActivity
import com.selnelin.fdsh.utils.AppSettings
import com.selnelin.fdsh.widget.SignInBubbleView
import com.selnelin.fdsh.widget.recyclerview.MultiLinearLayoutManager
import com.github.penfeizhou.animation.apng.APNGDrawable
import com.github.penfeizhou.animation.loader.ResourceStreamLoader
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.min

/**
 * Implements the task-row, exchange-row and bottom-popup listener interfaces, so those binders and
 * the task popup call back into this fragment.
 */
class SignInFragment : BaseVmVbFragment<SignInFragmentViewModel, ActivitySignInBinding>(),
    SignInTaskViewBinder.OnSignInTaskListener, SignInConvertViewBinder.OnViewClickListener,
    BottomTaskPopup.OnSignInTaskListener {

    /**
     * Adapters and layout managers are lazy, so nothing touches requireContext until initViews
     * first uses them.
     */
    private val mCalendarAdapter by lazy { OldSignInCalendarAdapter() }
    private val mWeekAdapter by lazy { SignInWeekAdapter() }
    private val mGoodsAdapter by lazy { SignInGoodsAdapter() }
    private val mMultiAdapter by lazy { MultiTypeAdapter() }
    /**
     * The goods list uses this manager, and the shop button reads its getTotalHeight to work out
     * how far to scroll.
     */
    private val mLayoutManager by lazy { MultiLinearLayoutManager(requireContext()) }
    /**
     * The bottom multi-type list uses this manager, and getOffsetOfPosition supplies the offset of
     * its last row for the shop scroll.
     */
    private val mLayoutManager2 by lazy { MultiLinearLayoutManager(requireContext()) }

    /**
     * Collapsed calendar height in px; the date grid animates back to this fixed value whatever
     * the month length.
     */
    private var noExpandViewHeight: Int
    /**
     * Height of one expanded calendar week in px; it is multiplied by the number of weeks in
     * startCalendarAnim.
     */
    private var expandViewHeight: Int

    // Cloud animators kept so they can be cancelled on destroy.
    private var cloudAnim1: ObjectAnimator? = null
    /**
     * Both animators repeat forever, so they must be cancelled in onDestroy.
     */
    private var cloudAnim2: ObjectAnimator? = null

    /**
     * Runs at construction, before any view exists, so it may only depend on screen width and
     * density. Example at 1080 px wide and density 3: item width is ceil((1080 − 162) / 7) = 132.
     * Collapsed height is (132·62/42 → 194) + 9 + 63 = 266. One expanded week is (132·54/42 → 169)
     * + 9 = 178.
     */
    init {
        val calendarItemWidth = ceil((appScreenWidth - 54f.dpToPxFloat()) / 7)
        noExpandViewHeight = (calendarItemWidth * 62 / 42).toInt() + 3.dpToPxInt() + 21.dpToPxInt()
        expandViewHeight = (calendarItemWidth * 54 / 42).toInt() + 3.dpToPxInt()
    }

    /**
     * Wires all views and listeners once per view creation; data arrives later through
     * createObserver and onStart.
     */
    override fun initViews(view: View, savedInstanceState: Bundle?) {
        mBinding.signInTvTitle.setInvisible()
        mBinding.signInLlMenu.setInvisible()

        // The top bar gets a solid colour and then alpha 0, so it starts transparent and the
        // scroll listener fades it in; mutate keeps the alpha change on this view's own drawable.
        mBinding.signInFlTop.setBackgroundColor(Color.parseColor("#3DB1F3"))
        mBinding.signInFlTop.background.mutate().alpha = 0
        mBinding.signInFlTop.setPadding(0, getScreenHeight() + 10.dpToPxInt(), 0, 10.dpToPxInt())

        // The overflow menu opens a popup whose three item ids open the rules popup, the orders
        // screen or the share screen; any other id does nothing.
        mBinding.signInIvMore.setOnClickListener {
            XPopup.Builder(requireContext())
                .asCustom(SignInMenuPopup(requireContext(), object : SignInMenuPopup.OnSignInMoreListener {
                    override fun onMoreItemClick(v: View) {
                        when (v.id) {
                            R.id.tv_sign_in_rule -> {
                                XPopup.Builder(requireContext()).asCustom(
                                    SignInRulePopup(requireContext())
                                ).show()
                            }
                            R.id.tv_my_convert -> {
                                startActivity(Intent(activity, MyOrderNewActivity::class.java))
                            }
                            R.id.tv_sign_share -> {
                                startActivity(Intent(activity, ShareAppNewActivity::class.java))
                            }
                        }
                    }
                })).show()
        }

        mBinding.signInIvHeaderBg.loadResourceOrApng(R.drawable.bg_sign_in)
        // With no user info the logo becomes "", and the avatar is then left unloaded.
        val sellerLogo = HttpClientManager.getInstance()?.userInfo?.headImgUrl ?: ""
        if (sellerLogo.hasContent()) mBinding.signInIvAvatar.loadPngUrl(sellerLogo)

        mBinding.signInFudaiDoll.loadResourceOrApng(
            R.raw.bg_sign_in_blowing_bubbles, checkLock = true
        )
        // Each tap on the doll creates a new APNG drawable and sets it on the foreground view.
        mBinding.signInFudaiDoll.setOnClickListener {
            val drawable = APNGDrawable(ResourceStreamLoader(requireContext(), R.raw.bg_sign_bubble_forground))
            mBinding.signInFudaiBubbleForground.setImageDrawable(drawable)
        }

        // Cloud sizes are fixed before startCloudAnim, which measures each cloud's width to
        // compute how far it drifts.
        mBinding.signInIvCloud1.setViewSize(45.dpToPxInt(), 23.dpToPxInt())
        mBinding.signInIvCloud2.setViewSize(32.dpToPxInt(), 17.dpToPxInt())
        startCloudAnim()

        // Week header grid, seven columns; turning off change animations keeps setList updates
        // from cross-fading.
        mBinding.signInRvWeek.run {
            adapter = mWeekAdapter
            layoutManager = GridLayoutManager(context, 7)
            isNestedScrollingEnabled = false
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }
        // Date grid, also seven columns; depending on the expanded state, its items are either one
        // week or the whole calendar.
        mBinding.signInRvDate.run {
            adapter = mCalendarAdapter
            layoutManager = GridLayoutManager(context, 7)
            isNestedScrollingEnabled = false
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }
        mBinding.signInRvGoods.run {
            adapter = mGoodsAdapter
            layoutManager = this@SignInFragment.mLayoutManager
            isNestedScrollingEnabled = false
            setHasFixedSize(true)
        }

        // The adapter shares the model's items list, so the model fills it and pagerStatus only
        // has to call notifyDataSetChanged. Each entity class maps to one binder. Activity rows
        // pass their function straight to FunctionDispatcher.
        mMultiAdapter.run {
            items = mViewModel.items
            register(DataEmpty::class.java, DataEmptyViewBinder())
            register(ItemSpace::class.java, SpaceItemBinder())
            register(ItemSignInCalendar::class.java, SignInCalendarViewBinder())
            register(ItemSignInGoods::class.java, SignInGoodsViewBinder())
            register(ItemSignInActivity::class.java, SignInActivityViewBinder(requireActivity()) { function ->
                FunctionDispatcher.getInstance().dispatchStyle(
                    requireContext(),
                    function.functionCode,
                    function.functionModel
                )
            })
            register(ItemSignInTask::class.java, SignInTaskViewBinder(this@SignInFragment))
            register(ItemSignInConvert::class.java, SignInConvertViewBinder(requireActivity(), this@SignInFragment))
        }
        mBinding.signInRvBottom.run {
            adapter = mMultiAdapter
            layoutManager = this@SignInFragment.mLayoutManager2
            isNestedScrollingEnabled = false
        }

        // Scroll offset y becomes the bar alpha, capped at 255. Past 90 the icons switch to dark
        // variants. Example: y = 60 gives alpha 60 and white icons; y = 300 gives alpha 255 and
        // black icons.
        mBinding.signInScrollView.setOnScrollChangedListener { _, y, _, _ ->
            val alpha = min(abs(y).toInt(), 255)
            mBinding.signInFlTop.background.mutate().alpha = alpha

            if (alpha > 90) {
                mBinding.signInTvTitle.setTextColor(resolveFragmentColor(R.color.black))
                mBinding.signInLlMenu.setBackgroundResource(R.drawable.stroke05_ece9e9_corner30_shape)
                mBinding.signInIvMore.setImageResource(R.drawable.ic_more_point_black)
                mBinding.signInIvClose.setImageResource(R.drawable.ic_close_circle_black)
            } else {
                mBinding.signInTvTitle.setTextColor(resolveFragmentColor(R.color.white))
                mBinding.signInLlMenu.setBackgroundResource(R.drawable.corner30_40000000_shape)
                mBinding.signInIvMore.setImageResource(R.drawable.ic_more_point_white)
                mBinding.signInIvClose.setImageResource(R.drawable.ic_close_circle_white)
            }
        }

        // Must run before the switch listener is attached. Setting isChecked here would otherwise
        // fire the toast and the JPush tag change on every view creation.
        setNotifyData()

        // Saves the setting, then adds or removes the "sign_in_tips" push tag; 102 and 103 are the
        // sequence values passed to JPush for these two requests.
        mBinding.signInSwitch.setOnCheckedChangeListener { _, isChecked ->
            AppSettings.setSignInTipsEnabled(isChecked)
            val tagSign = hashSetOf("sign_in_tips")
            if (isChecked) {
                ToastUtils.showWarning("您已开启签到提醒")
                JPushInterface.addTags(requireContext(), 102, tagSign)
            } else {
                ToastUtils.showWarning("您已关闭签到提醒")
                JPushInterface.deleteTags(requireContext(), 103, tagSign)
            }
        }

        mBinding.signInIvRecord.setThrottledClickListener { startActivity(Intent(activity, LuckyCoinRecordActivity::class.java)) }
        mBinding.signInIvGift.setThrottledClickListener { mViewModel.clickGift() }
        // Scroll distance is the date grid's current window y, plus its height, 40 dp, the goods
        // list's total height and both of its margins, plus the offset of the bottom list's last
        // row. From that the top bar's height is subtracted and 20 dp added. The start point is a
        // window position, so the result depends on the current scroll.
        mBinding.signInIvShop.setThrottledClickListener {
            val pointArr = IntArray(2)
            mBinding.signInRvDate.getLocationInWindow(pointArr)
            mBinding.signInScrollView.smoothScrollBy(
                0,
                pointArr[1] + mBinding.signInRvDate.measureViewHeight() + 40.dpToPxInt()
                        + mLayoutManager.getTotalHeight() + mBinding.signInRvGoods.let {
                    (it.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
                } + mBinding.signInRvGoods.let {
                    (it.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
                } + mLayoutManager2.getOffsetOfPosition(mMultiAdapter.itemCount - 1)
                        - mBinding.signInFlTop.run { SizeUtils.getMeasuredHeight(this) } + 20.dpToPxInt()
            )
        }

        // Stays disabled until pagerStatus reports whether today is already signed.
        mBinding.signInIvSign.isEnabled = false
        mBinding.signInIvSign.setThrottledClickListener { mViewModel.clickSignIn() }

        mCalendarAdapter.setOnItemClickListener { adapter, view, position ->
            mViewModel.onDayClick(position)
        }
        // Only flips the model's state; the resize animation runs in the expandedData observer.
        mBinding.signInFlExpand.setThrottledClickListener { mViewModel.toggleExpand() }

        mBinding.signInSrl.setDragRate(0.8f)
        mBinding.signInSrl.setEnableFooterFollowWhenNoMoreData(true)
        // Every observer that ends a load calls finishRefresh, so the spinner stops whichever
        // answer comes back first.
        mBinding.signInSrl.setOnRefreshListener {
            mViewModel.reloadAll()
        }

        // Starts with all five bubble positions free and no bubble views attached.
        initBubbleViewParams()
    }

    /**
     * bubbleViewPoints: 第1，2，3个点作为第一层；第4，5个点作为第二层
     */
    private val bubbleViewPoints = mutableListOf<PointF>()
    /**
     * Refills the pool with five offsets, in dp, from the doll point. Bubbles take them front to
     * back, so at most five show at once. It then detaches every tracked bubble view and empties
     * the list, so the pool and the screen stay in step.
     */
    private fun initBubbleViewParams() {
        bubbleViewPoints.clear()
        bubbleViewPoints.addAll(
            listOf(
                PointF(0f, -120f.dpToPxFloat()),
                PointF(-60f.dpToPxFloat(), -110f.dpToPxFloat()),
                PointF(60f.dpToPxFloat(), -110f.dpToPxFloat()),
                PointF(-120f.dpToPxFloat(), -80f.dpToPxFloat()),
                PointF(120f.dpToPxFloat(), -78f.dpToPxFloat()),
            )
        )
        // Each tracked bubble is expected to still have a ViewGroup parent here; the cast fails
        // otherwise.
        bubbleViews.forEach {
            (it.parent as ViewGroup).removeView(it)
        }
        bubbleViews.clear()
    }

    /**
     * Animators are cancelled before super.onDestroy runs.
     */
    override fun onDestroy() {
        cancelCloudAnim()
        super.onDestroy()
    }

    /** Stops the cloud animators. */
    private fun cancelCloudAnim() {
        // Nulling after cancel makes a repeated call a no-op.
        cloudAnim1?.cancel(); cloudAnim1 = null
        cloudAnim2?.cancel(); cloudAnim2 = null
        // clearAnimation only stops view Animation objects; the property animators were stopped by
        // the cancel calls above.
        mBinding.signInIvCloud1.clearAnimation()
        mBinding.signInIvCloud2.clearAnimation()
    }

    override fun onStart() {
        super.onStart()
        // Sunday-first labels, matching the seven-column grids; they are reset on every start.
        mWeekAdapter.setList(arrayListOf("日", "一", "二", "三", "四", "五", "六"))
        // Reloads on every start, so returning from another screen refreshes coins, calendar and
        // tasks.
        mViewModel.reloadAll()
    }

    override fun onStop() {
        super.onStop()
        mBinding.signInRvWeek.clearAnimation()
        mBinding.signInIvExpand.clearAnimation()
    }

    /**
     * Rebuilds the tag set from user info and the saved reminder settings, filters it through
     * JPush, and checks the switch only if "sign_in_tips" survives. With no user info the switch
     * keeps its current state.
     */
    private fun setNotifyData() {
        val instance = HttpClientManager.getInstance()
        val userInfo = instance.userInfo

        if (userInfo != null) {
            val hashSet2 = hashSetOf("sid" + userInfo.sid)
            hashSet2.add("phone" + userInfo.phone)
            hashSet2.add("invitecode" + userInfo.inviteCode)
            hashSet2.add("is_colonel" + userInfo.isColonel)
            hashSet2.add("seller_id" + userInfo.sellerId)
            hashSet2.add("release")
            hashSet2.add("isLogin1")
            if (AppSettings.isSignInTipsEnabled()) {
                hashSet2.add("sign_in_tips")
            }
            if (AppSettings.isIncomeTipsEnabled()) {
                hashSet2.add("income1")
            }
            if (AppSettings.isTeamTipsEnabled()) {
                hashSet2.add("team1")
            }
            val tags = JPushInterface.filterValidTags(hashSet2)
            mBinding.signInSwitch.isChecked = tags.contains("sign_in_tips")
        }
    }

    /**
     * Clears all bubbles and frees their positions before handling, so the next taskBubbleData can
     * lay them out again.
     */
    override fun onTaskClick(item: SignInTaskBean) {
        initBubbleViewParams()
        handleTaskClick(item, false)
    }

    /**
     * Shows an error toast when the row has no function or an empty function code; otherwise it
     * dispatches the function.
     */
    override fun onConvertClick(position: Int, data: LuckyCoinExchange.Data) {

        val function = data.function
        if (function == null || !function.functionCode.hasContent()) {
            ToastUtils.showInfo("数据有误")
        } else {
            FunctionDispatcher.getInstance().dispatchStyle(
                requireContext(),
                function.functionCode,
                function.functionModel
            )
        }
    }

    /**
     * The answer comes back through moreTaskData, which shows or refreshes the bottom task popup.
     */
    override fun onMoreTaskClick(v: View) {
        mViewModel.clickMoreTask()

    }

    /**
     * These popups are created by the first matching observer and reused after that through
     * setNewData and show.
     */
    private var taskPopup: BottomTaskPopup? = null
    private var giftPopup: SignInGiftPopup? = null
    private var reissuePopup: ReissuePopup? = null

    override fun createObserver() {
        // Status 0 counts as success; any other status shows the server message, or a fallback
        // text when it is null. The refresh is finished in both cases. On success, todayIsSignIn
        // == 1 shows the used button and disables it; any other value enables it.
        mViewModel.pagerStatus.observe(this) {
            // 主动刷新完毕
            mBinding.signInSrl.finishRefresh()
            // Marks the refresh layout as having no more data; the footer follows the content
            // because of the setting made in initViews.
            mBinding.signInSrl.finishRefreshWithNoMoreData()
            if (it.status == 0) {
                mMultiAdapter.notifyDataSetChanged()
                val pageInfo = it.content
                if (pageInfo != null) {
                    if (pageInfo.todayIsSignIn == 1) {
                        mBinding.signInIvSign.loadResourceOrApng(R.drawable.ic_sign_in_btn2)
                        mBinding.signInIvSign.isEnabled = false
                    } else {
                        mBinding.signInIvSign.loadResourceOrApng(R.drawable.ic_sign_in_btn)
                        mBinding.signInIvSign.isEnabled = true
                    }

                    mBinding.signInTvScore.text = pageInfo.agentInfo?.luckCoin.toString()
                    mBinding.signInTvSignDate.run {
                        SpanUtils.with(this).append("您已连续签到").setForegroundColor(resolveFragmentColor(R.color.color33))
                            .append(pageInfo.agentInfo?.continuityDay.toString())
                            .setForegroundColor(resolveFragmentColor(R.color.appColor)).append("天")
                            .setForegroundColor(resolveFragmentColor(R.color.color33)).create()
                    }
                }
            } else {
                ToastUtils.showError(it.message ?: "请求失败")
            }
        }
        mViewModel.calendarDates.observe(this) {
            mCalendarAdapter.setList(it)
        }
        // Fills the date grid without animating. If the calendar or the week list is null or
        // empty, the grid is hidden and nothing else changes. Otherwise the full calendar is shown
        // when the state is true, or the single week when it is false. The date label falls back
        // to today's date as yyyy.MM.dd when the model gives none.
        mViewModel.expandedState.observe(this) {
            // 主动刷新完毕
            mBinding.signInSrl.finishRefresh()
            // 若不存在日历数据，则隐藏日历
            if (mViewModel.calendarContainer?.calendar.isNullOrEmpty()
                || mViewModel.calendarContainer?.weekInfo.isNullOrEmpty()
            ) {
                mBinding.signInRvDate.hide()
                return@observe
            }

            // 设置日历底部文本
            mCalendarAdapter.setList(if (it) mViewModel.calendarContainer!!.calendar else mViewModel.calendarContainer!!.weekInfo)
            mBinding.signInRvDate.show()
            mBinding.signInTvDate.show()
            mBinding.signInTvDate.text = if (mViewModel.calendarContainer?.today.hasContent())
                mViewModel.calendarContainer?.today
            else
                TimeUtils.millis2String(System.currentTimeMillis(), "yyyy.MM.dd")
        }
        mViewModel.activityData.observe(this) {
            mGoodsAdapter.setList(it)
        }
        // Same empty-data guard as expandedState. This observer also toggles the week header and
        // date row, swaps the grid items, and then animates the height change.
        mViewModel.expandedData.observe(this) {
            // 若不存在日历数据，则隐藏日历
            if (mViewModel.calendarContainer?.calendar.isNullOrEmpty()
                || mViewModel.calendarContainer?.weekInfo.isNullOrEmpty()
            ) {
                mBinding.signInRvDate.hide()
                return@observe
            }

            // 设置周和全部日历
            mBinding.signInRvDate.show()
            if (it) {
                mBinding.signInLlDate.show()
                mBinding.signInRvWeek.show()
                mCalendarAdapter.setList(mViewModel.calendarContainer!!.calendar)
            } else {
                mBinding.signInLlDate.hide()
                mBinding.signInRvWeek.hide()
                mCalendarAdapter.setList(mViewModel.calendarContainer!!.weekInfo)
            }
            startCalendarAnim(it)
        }
        // Broadcasts the image locally under a fixed action, so other registered receivers can
        // react to a successful sign-in.
        mViewModel.logoData.observe(this) {
            LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(
                Intent("action_daily_check_in_succeed").putExtra(
                    "data_daily_check_in_image", it
                )
            )
        }
        // 签到成功
        mViewModel.luckCoinData.observe(this) {
            signInSucceedAnimation(it)
        }
        // A level above 1 loads the animated gift icon, otherwise the static one. When there are
        // bubble tasks, the pool is reset and each task is passed to popupBubbleView; tasks after
        // the fifth free position are dropped. An open task popup is refreshed with the same data.
        mViewModel.taskBubbleData.observe(this) {
            mBinding.signInSrl.finishRefresh()

            mBinding.signInIvGift.show()
            if (it.level > 1) {
                mBinding.signInIvGift.loadResourceOrApng(R.raw.ic_sign_in_gift_dynamic, checkLock = true)
            } else {
                mBinding.signInIvGift.loadResourceOrApng(R.drawable.ic_sign_in_gift_static)
            }

            // 出气泡
            if (!it.bubbleTasks.isNullOrEmpty()) {
                mBinding.signInFudaiDoll.loadResourceOrApng(
                    R.raw.bg_sign_in_blowing_bubbles, checkLock = true
                )
                initBubbleViewParams()
                it.bubbleTasks.forEach { task ->
                    popupBubbleView(task)
                }
            } else {
                mBinding.signInFudaiDoll.loadResourceOrApng(
                    R.raw.bg_sign_in_blowing_thumb, checkLock = true
                )
            }
            // 设置主体数据
            taskPopup?.setNewData(it)
        }
        // Reuses one gift popup: the first value builds it, and later values refresh and re-show
        // it.
        mViewModel.giftData.observe(this) {
            if (giftPopup != null) {
                giftPopup!!.setNewData(it)
                giftPopup!!.show()
            } else {
                giftPopup = XPopup.Builder(requireContext())
                    .asCustom(SignInGiftPopup(requireContext(), it)).show() as SignInGiftPopup
            }
        }
        // Builds a new popup for each value; it cannot be closed by back or by an outside tap. Its
        // button turns the switch on if it is off, which runs the switch listener (setting saved,
        // tag added, toast shown).
        mViewModel.continuityDayData.observe(this) {
            XPopup.Builder(requireContext()).dismissOnBackPressed(false).dismissOnTouchOutside(false)
                .asCustom(
                    ContinuousNotifyPopup(
                        requireContext(),
                        it,
                        mBinding.signInSwitch.isChecked,
                        mViewModel.calendarContainer?.calendar?.toMutableList(),
                        object : ContinuousNotifyPopup.OnViewClickListener {
                            override fun onClick(v: View) {
                                if (mBinding.signInSwitch.isChecked) {
                                    ToastUtils.showInfo("您已开启签到提醒")
                                } else {
                                    mBinding.signInSwitch.isChecked = true
                                }
                            }
                        })
                ).show()
        }
        // The task popup gets this fragment as its listener, so its task taps reach onTaskClick.
        mViewModel.moreTaskData.observe(this) {
            if (taskPopup != null) {
                taskPopup!!.setNewData(it)
                taskPopup!!.show()
            } else {
                taskPopup = XPopup.Builder(requireContext()).enableDrag(false)
                    .popupAnimation(PopupAnimation.TranslateFromBottom)
                    .asCustom(BottomTaskPopup(requireContext(), it, this)).show() as BottomTaskPopup
            }
        }
        // The reissue button asks the model for a make-up sign-in; the result comes back through
        // the observers above.
        mViewModel.reissueData.observe(this) {
            if (reissuePopup != null) {
                reissuePopup!!.setNewData(it)
                reissuePopup!!.show()
            } else {
                reissuePopup = XPopup.Builder(requireContext()).dismissOnBackPressed(false).dismissOnTouchOutside(false)
                    .asCustom(ReissuePopup(requireContext(), it, object :
                        ReissuePopup.OnViewClickListener {
                        override fun onReissueClick(v: View) {
                            mViewModel.clickReissueSignIn()
                        }

                    })).show() as ReissuePopup
            }
        }
    }

    /**
     * Bubble views currently added to the header; popupBubbleView matches new tasks against these
     * by code or name.
     */
    private val bubbleViews = mutableListOf<SignInBubbleView>()

    /**
     * 处理任务点击
     */
    internal fun handleTaskClick(bean: SignInTaskBean, isBubble: Boolean = true) {
        // Status 0 means not done. A sign-in task is recognised by its code, name, subtitle or
        // button text; other tasks dispatch their function only when it has a code and a model.
        // Status 1 asks the model to claim the reward, with an empty code when null. Any other
        // status does nothing.
        when (bean.status) {
            0 -> {
                if (bean.code == "task_1" || bean.name == "每日签到"
                    || bean.subTitle?.contains("每日签到") == true
                    || bean.button == "去签到"
                ) {
                    // 签到开启动画
                    try {
                        // Plays the coin gain at once, before the server replies. Example: a shown
                        // score of "25" displays +10 and then 35. Text that is not a number throws
                        // and is caught, and sign-in is still requested.
                        signInSucceedAnimation(
                            SignInLuckCoin(
                                10,
                                mBinding.signInTvScore.text.toString().trim().toInt() + 10
                            )
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // 点击签到
                    mViewModel.clickSignIn()
                } else {
                    bean.function?.run {
                        if (functionCode.hasContent() && functionModel != null) {
                            FunctionDispatcher.getInstance()
                                .dispatchStyle(requireContext(), functionCode, functionModel)
                        }
                    }
                }
            }
            1 -> {
                mViewModel.clickTaskBubble(bean.code ?: "",isBubble)
            }
        }
    }

    override fun onLazyLoad() {
    }

    /**
     * A task that matches an on-screen bubble by code or name updates that bubble in place and
     * uses no position. Otherwise it takes the first free position, or is dropped when none are
     * left. Example: the first new bubble goes to (0, −120 dp) and the second to (−60 dp, −110
     * dp).
     */
    private fun popupBubbleView(bean: SignInTaskBean) {
        // 存在已经在展示的气泡，替代原气泡，不消耗新位置
        var isExist = false
        bubbleViews.forEach {
            if ((bean.code == it.data?.code || bean.name == it.data?.name)) {
                it.notifyData(bean)
                isExist = true
            }
        }
        // 若已经替代原气泡，直接退出
        if (isExist) return
        // 不存在可使用的点位，直接退出
        if (bubbleViewPoints.isEmpty()) return
        // 开始气泡位移动画
        val point = bubbleViewPoints.removeAt(0)
        // The offset is stored on the bean as well as animated onto the view.
        bean.translationX = point.x
        bean.translationY = point.y
        val view = SignInBubbleView(requireContext(), bean).apply {
            val layoutParams = ConstraintLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // Only the circle target is set, so with the default radius the bubble starts on the
            // doll point, and the translation carries it to its position.
            layoutParams.circleConstraint = mBinding.signInDollPoint.id
            mBinding.signInClHeader.addView(this, layoutParams)
            bubbleViews.add(this)
        }
        val animX = ObjectAnimator.ofFloat(view, "translationX", 0f, point.x)
        val animY = ObjectAnimator.ofFloat(view, "translationY", 0f, point.y)
        val animA = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f)
        // Flies out and fades in over 400 ms. The bubble is disabled in flight and becomes
        // clickable, with its idle animation, only when the flight ends.
        AnimatorSet().apply {
            duration = 400L
            interpolator = LinearInterpolator()
            playTogether(animX, animY, animA)
            view.isEnabled = false
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    view.isEnabled = true
                    view.startAnim()
                    view.setOnClickListener {
                        with(view.data) {
                            if (this != null) {
                                // A status-1 bubble clears all bubbles first, so a claim leaves no
                                // stale bubbles behind.
                                if (this.status == 1) {
                                    initBubbleViewParams()
                                }
                                handleTaskClick(this,false)
                            }
                        }
                    }
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })
        }.start()
    }

    /**
     * Shows "+coins" and floats it up 5 dp while fading it over 500 ms, then hides it and writes
     * the new total. It runs both for the early local gain and for luckCoinData.
     */
    private fun signInSucceedAnimation(h: SignInLuckCoin) {
        mBinding.signInTvAddScore.show()
        mBinding.signInTvAddScore.text = "+${h.luckCoin}"
        val animY = ObjectAnimator.ofFloat(
            mBinding.signInTvAddScore, "translationY", 0f, -5f.dpToPxFloat()
        )
        val animA = ObjectAnimator.ofFloat(
            mBinding.signInTvAddScore, "alpha", 1f, 0f
        )
        AnimatorSet().apply {
            duration = 500L
            interpolator = LinearInterpolator()
            playTogether(animA, animY)
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    mBinding.signInTvAddScore.hide()
                    mBinding.signInTvScore.text = h.totalCoin.toString()
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })
        }.start()
    }

    /**
     * Reverses the pop-out: slides the bubble back to its origin while fading it out over 400 ms,
     * then hides it and detaches it.
     */
    private fun startBubbleTransAnim(view: SignInBubbleView) {
        view.stopAnim()
        val animX = ObjectAnimator.ofFloat(view, "translationX", view.translationX, 0f)
        val animY = ObjectAnimator.ofFloat(view, "translationY", view.translationY, 0f)
        val animA = ObjectAnimator.ofFloat(view, "alpha", 1f, 0f)
        AnimatorSet().apply {
            duration = 400L
            playTogether(animX, animY, animA)
            view.isEnabled = false
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    view.hide()
                    (view.parent as ViewGroup).removeView(view)
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })
        }.start()
    }

    /**
     * Does nothing without calendar days. Weeks are ceil(size / 7); for example, 31 days make 5
     * weeks, so with the numbers above the height goes 266 → 890 px over 250 ms. The arrow turns
     * 180° over 400 ms alongside.
     */
    private fun startCalendarAnim(expand: Boolean) {
        if (mViewModel.calendarSize <= 0) return
        val weekNum = ceil(mViewModel.calendarSize.toFloat() / 7).toInt()
        val layoutParams = mBinding.signInRvDate.layoutParams
        val valueAnim = if (expand) {
            ValueAnimator.ofInt(noExpandViewHeight, expandViewHeight * weekNum)
        } else {
            ValueAnimator.ofInt(expandViewHeight * weekNum, noExpandViewHeight)
        }.apply {
            addUpdateListener {
                // Each frame writes the height back through layoutParams so the grid is laid out
                // again.
                layoutParams.height = it.animatedValue as Int
                mBinding.signInRvDate.layoutParams = layoutParams
            }
        }
        val expandAnim = if (expand) {
            ObjectAnimator.ofFloat(mBinding.signInIvExpand, "rotation", 0f, 180f)
        } else {
            ObjectAnimator.ofFloat(mBinding.signInIvExpand, "rotation", 180f, 0f)
        }
        valueAnim.duration = 250
        expandAnim.duration = 400
        valueAnim.start()
        expandAnim.start()
    }

    /**
     * Cloud 1 drifts from its right-edge start to 0, and cloud 2 from 0 to the right edge, over 30
     * s and 40 s. Both reverse forever at constant speed, and each is kept for cancelCloudAnim.
     */
    private fun startCloudAnim() {
        val start = appScreenWidth - mBinding.signInIvCloud1.measureViewWidth()
        mBinding.signInIvCloud1.run {
            cloudAnim1 = ObjectAnimator.ofFloat(this, "translationX", start.toFloat(), 0f)
                .apply {
                    duration = 30000
                    repeatCount = ValueAnimator.INFINITE
                    repeatMode = ValueAnimator.REVERSE
                    interpolator = LinearInterpolator()
                }.also { it.start() }
        }
        val end = appScreenWidth - mBinding.signInIvCloud2.measureViewWidth()
        mBinding.signInIvCloud2.run {
            cloudAnim2 = ObjectAnimator.ofFloat(this, "translationX", 0f, end.toFloat())
                .apply {
                    duration = 40000
                    repeatCount = ValueAnimator.INFINITE
                    repeatMode = ValueAnimator.REVERSE
                    interpolator = LinearInterpolator()
                }.also { it.start() }
        }
    }
}

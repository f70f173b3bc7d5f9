/*
 * A screen that shows a server-driven action button with a countdown, a prize pool amount, the
 * last round's figures and a tabbed ranking list. initView wires up clicks and fires the first
 * view-model requests, and registerObserver routes each LiveData result into bindIndexClock,
 * bindRanking or a popup. A Timer started in onStart asks for the index and the ranking again
 * every 10 seconds on the UI thread, so every bind method must cope with being re-run on fresh
 * data. Flags such as buttonIdle, decorationAdded, yesterdayUsersPending and failPopupShown keep
 * that repeated binding from restarting countdowns, stacking decorations or re-showing popups.
 */
package com.selnelin.fdsh.plate.common.activity

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.Base64
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.BarUtils
import com.drakeet.multitype.MultiTypeAdapter
import com.selnelin.fdsh.BasicApp
import com.selnelin.fdsh.R
import com.selnelin.fdsh.base2.BaseVmVbActivity
import com.selnelin.fdsh.common.FunctionDispatcher
import com.selnelin.fdsh.common.ToastUtils
import com.selnelin.fdsh.databinding.ActivityEarlyClockBinding
import com.selnelin.fdsh.entity.tool.EarlyIndexClock
import com.selnelin.fdsh.entity.tool.EarlyRaking
import com.selnelin.fdsh.entity.tool.EarlyRakingChild
import com.selnelin.fdsh.entity.tool.EarlyRakingNameChild
import com.selnelin.fdsh.entity.tool.EarlyYesterdayInfo
import com.selnelin.fdsh.ext.appScreenWidth
import com.selnelin.fdsh.ext.dealWithAllowStorage
import com.selnelin.fdsh.ext.dpToPxInt
import com.selnelin.fdsh.ext.getMeasuredWidth
import com.selnelin.fdsh.ext.hide
import com.selnelin.fdsh.ext.show
import com.selnelin.fdsh.plate.common.adapter.EarlyRankingOneViewBinder
import com.selnelin.fdsh.plate.common.adapter.EarlyRankingOtherViewBinder
import com.selnelin.fdsh.plate.common.adapter.EarlyRankingTabAdapter
import com.selnelin.fdsh.plate.common.adapter.EarlyUserAmountAdapter
import com.selnelin.fdsh.plate.common.popup.BottomInvitationPopup
import com.selnelin.fdsh.plate.common.popup.EarlyClockPopup
import com.selnelin.fdsh.plate.common.popup.EarlySignSuccessPopup
import com.selnelin.fdsh.plate.common.popup.EarlySuccessPopup
import com.selnelin.fdsh.plate.common.vm.EarlyClockViewModel
import com.selnelin.fdsh.utils.FileUtils2
import com.selnelin.fdsh.utils.WeChatShare
import com.selnelin.fdsh.widget.CountDownDayTextView
import com.selnelin.fdsh.widget.decoration.SpaceItemDecoration
import com.lxj.xpopup.XPopup
import java.util.Calendar
import java.util.Timer
import java.util.TimerTask

class EarlyClockActivity: BaseVmVbActivity<EarlyClockViewModel,ActivityEarlyClockBinding>(),EarlyRankingTabAdapter.OnItemListener {

    /**
     * Position of the selected ranking tab; bindRanking resets it to 0 when a fresh list is
     * shorter than this index.
     */
    private var selectedRankIndex = 0
    /**
     * Set to the same object as latestRanking in bindRanking; OnItemClick reads
     * total_carve_up_list from this one and ranking_list from latestRanking.
     */
    private var currentRanking: EarlyRaking? = null
    private var tabAdapter: EarlyRankingTabAdapter? = null
    private var userAmountAdapter: EarlyUserAmountAdapter? = null
    private var cloudAnimator1: ObjectAnimator? = null
    private var cloudAnimator2: ObjectAnimator? = null
    /**
     * Built in bindIndexClock from yesterday plus clock_hour and handed to the result popup after
     * a clock-in attempt.
     */
    private var yesterdayText: String = ""
    /**
     * Last btn_type from the index response; the header button click handler branches on it, and
     * while it is still empty a click does nothing.
     */
    private var btnType: String = ""
    /**
     * True while no countdown is running. The 10-second refresh delivers type "2" again and again,
     * and this flag keeps each repeat from restarting the countdown from scratch.
     */
    private var buttonIdle = true
    private var refreshTimer: Timer? = null
    private var latestRanking: EarlyRaking? = null
    /**
     * A single TimerTask instance; java.util.Timer refuses to schedule a task twice, which is why
     * onStart only creates a timer when none exists.
     */
    private val refreshTask = RefreshTask()
    /**
     * Holds a mixed list, a String header followed by EarlyRakingChild rows, rendered by the
     * binders registered in initView.
     */
    private val multiAdapter: MultiTypeAdapter = MultiTypeAdapter()
    private val nameItems = arrayListOf<EarlyRakingNameChild>()
    private val listItems = arrayListOf<Any>()
    /**
     * bindRanking runs on every refresh, and without this flag each run would add another
     * SpaceItemDecoration, adding its spacing once more.
     */
    private var decorationAdded = false
    /**
     * The horizontal user list is set up once, and again only after a countdown has reached zero.
     */
    private var yesterdayUsersPending = true
    /**
     * Mirrors the last fail_popup value, so the popup appears only when the value changes to "1",
     * not on every refresh.
     */
    private var failPopupShown = false
    /**
     * Timer callbacks run on a background thread, so the requests are posted to the main thread
     * with runOnUiThread.
     */
    private inner class RefreshTask : TimerTask() {
        override fun run() {
            runOnUiThread {
                mViewModel.getClockIndex(false)
                mViewModel.getRanking(false)
            }
        }
    }

    /**
     * Maps the device hour to a theme before any server data arrives: 6–11 gives "2", 12–17 gives
     * "3", and 0–5 or 18–23 gives "1"; at 14:30 the hour is 14, which gives "3". bindIndexClock
     * later overrides this with the server's background_type.
     */
    private fun applyThemeByTime() {
        val currentHour: Int = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
        when (currentHour) {
            in 6..11 -> applyThemeForPeriod("2")
            in 12..17 -> applyThemeForPeriod("3")
            else -> applyThemeForPeriod("1")
        }
    }

    /**
     * An unknown type leaves every view as it is. The pin colors use the AARRGGBB form, so the E6
     * alpha is 230/255, about 90% opaque. Only type "1" sets a non-white bonus text color.
     */
    private fun applyThemeForPeriod(type: String) {
        when (type) {
            "1" -> {
                mBinding.barImage.setBackgroundColor(Color.parseColor("#1E4E7C"))
                mBinding.headerImage.setBackgroundResource(R.drawable.bg_early_header_morning)
                mBinding.rootLayout.setBackgroundColor(Color.parseColor("#217182"))
                mBinding.headerBonusNumberText.setTextColor(Color.parseColor("#FFE050"))
                mBinding.pinLayout.setBackgroundColor(Color.parseColor("#E61E4E7C"))
                mBinding.cloud1Image.setAlpha(0.2f)
                mBinding.cloud2Image.setAlpha(0.2f)
            }
            "2" -> {
                mBinding.barImage.setBackgroundColor(Color.parseColor("#3DB1F3"))
                mBinding.headerImage.setBackgroundResource(R.drawable.bg_early_header_atnoon)
                mBinding.rootLayout.setBackgroundColor(Color.parseColor("#27A95F"))
                mBinding.pinLayout.setBackgroundColor(Color.parseColor("#E63DB1F3"))
                mBinding.headerBonusNumberText.setTextColor(Color.parseColor("#FFFFFF"))
                mBinding.cloud1Image.setAlpha(0.5f)
                mBinding.cloud2Image.setAlpha(0.5f)
            }

            "3" -> {
                mBinding.barImage.setBackgroundColor(Color.parseColor("#DCA4B9"))
                mBinding.headerImage.setBackgroundResource(R.drawable.bg_early_header_evening)
                mBinding.rootLayout.setBackgroundColor(Color.parseColor("#93974A"))
                mBinding.pinLayout.setBackgroundColor(Color.parseColor("#E693974A"))
                mBinding.headerBonusNumberText.setTextColor(Color.parseColor("#FFFFFF"))
                mBinding.cloud1Image.setAlpha(0.5f)
                mBinding.cloud2Image.setAlpha(0.5f)
            }
        }
    }

    /**
     * Types "1" and "3" stop any running countdown, show fixed text and mark the button idle; type
     * "2" starts a countdown only when the button is idle, so repeated refreshes don't disturb one
     * already running.
     */
    private fun updateClockButton(clock_diff: Long, btn_type: String) {
        when (btn_type) {
            "1" -> {
                // 立即打卡
                mBinding.headerButtonText.stopCountDown()
                mBinding.headerButtonText.text = "立即打卡"
                buttonIdle = true
            }
            "2" -> {
                // 倒计时
                if (buttonIdle) {
                    mBinding.headerButtonText.stopCountDown()
                    buttonIdle = false
                    // Sets up the countdown widget and a tick listener that overwrites the button
                    // text on each tick.
                    mBinding.headerButtonText.setNormalText("正在加载中...")
                            .setBeforeIndex(8)
                            .setCountDownClickable(true)
                            .setIsShowComplete(false)    //设置是否显示完成时时的tv
                            .setShowFormatTime(true)
                            .setOnCountDownTickListener(object : CountDownDayTextView.OnCountDownTickListener {

                                override fun onCountDownTick(
                                        second: Int,
                                        minute: Int,
                                        hour: Int,
                                        day: Int
                                ) {
                                    // For hour=1, minute=5, second=9 this gives "01:05:09"; the
                                    // day value is not part of the text.
                                    val format = String.format("%02d:%02d:%02d", hour, minute, second)
                                    mBinding.headerButtonText.text = "打卡倒计时 $format"
                                }

                                override fun onTick(
                                        totalMillisFuture: Long,
                                        totalTime: String?,
                                        view: CountDownDayTextView?
                                ) {
                                    //倒计时完成后会执行此方法
                                    if (totalMillisFuture == 0L){
                                        // When the countdown reaches zero, the index is fetched
                                        // again and both flags are reset, so a new type "2" can
                                        // start a fresh countdown and the user list can reload.
                                        mViewModel.getClockIndex(false)
                                        buttonIdle = true
                                        yesterdayUsersPending = true
                                    }
                                }
                            })
                    mBinding.headerButtonText.startCountDown(clock_diff)
                }
            }
            "3" -> {
                // 报名打卡
                mBinding.headerButtonText.stopCountDown()
                mBinding.headerButtonText.text = "报名打卡瓜分奖金"
                buttonIdle = true
            }
        }
    }


    /**
     * Binds the index response: the server's background_type, or "1" when null, replaces the
     * time-based theme; then the button, the fail popup, the pool amount and the last-round
     * section are updated.
     */
    private fun bindIndexClock(it: EarlyIndexClock) {
        with(it) {
            applyThemeForPeriod(background_type?:"1")
            val rule = this.rule
            if (rule!=null){
                // The listener is set again on each refresh and replaces the previous one, so it
                // always uses the newest rule.
                mBinding.headerRulesText.setOnClickListener {
                    FunctionDispatcher.getInstance().dispatchStyle(this@EarlyClockActivity, rule.functionCode, rule.functionModel)
                }

            }
            yesterdayText = yesterday + clock_hour
            btn_type?.let {
                this@EarlyClockActivity.btnType = it
                // Both times come from the server, so the device clock plays no part; for example,
                // clock_in_time 1000 and now_time 400 give a countdown of 600.
                val clock_diff = clock_in_time - now_time
                updateClockButton(clock_diff, it)
            }
            // 弹窗
            val showFailPopup = "1" == fail_popup && !failPopupShown
            failPopupShown = "1" == fail_popup
            if (showFailPopup) {
                XPopup.Builder(this@EarlyClockActivity)
                        .dismissOnTouchOutside(false)
                        .dismissOnBackPressed(false)
                        .asCustom(EarlySuccessPopup(this@EarlyClockActivity, yesterday ?: "时间不存在", false, object : EarlySuccessPopup.OnItemListener {
                            override fun onConfirm() {
                                mViewModel.getClockInfo()
                            }

                        }))
                        .show()
            }
            mBinding.headerTitleTipsText.text = "本期奖池金额(元)"
            mBinding.dateDataText.text = "上期战况"
            mBinding.headerBonusNumberText.text = total_money
            yesterday_info?.let { bindYesterdayInfo(it) }
        }
    }

    /**
     * Rebuilds the tab names, using "unknown" for a null name, and keeps the selected index in
     * range: a selection of 3 against a new two-entry list falls back to 0.
     */
    private fun bindRanking(it: EarlyRaking) {
        latestRanking = it
        val mutableListOf = mutableListOf<String>()
        it.ranking_list?.forEach {
            mutableListOf.add(it.name ?: "unknown")
        }
        if (selectedRankIndex >= mutableListOf.size) selectedRankIndex = 0
        nameItems.clear()
        mutableListOf.forEachIndexed { index, item ->
            val childNew = EarlyRakingNameChild()
            childNew.isSeleted = index == selectedRankIndex
            childNew.name = item
            nameItems.add(childNew)
        }
        val screeningRecyclerView = mBinding.screeningRecyclerView
        val space = dpToPxInt(17) * 2
        val itemW = dpToPxInt(60)

        // Horizontal space left after 17dp padding on each side and four 60dp items; at density 3
        // on a 1080px-wide view that is 1080 - 102 - 720 = 258px, spread by the decoration across
        // a span of 4.
        val recyclerWidth = screeningRecyclerView.width - space - (itemW * 4)
        val decoration = SpaceItemDecoration(recyclerWidth, this, 4)
        // The layout manager and adapter are reassigned on every call, while the decoration is
        // added only the first time.
        screeningRecyclerView.layoutManager = GridLayoutManager(this, 4)
        screeningRecyclerView.adapter = tabAdapter
        if (!decorationAdded) {
            screeningRecyclerView.addItemDecoration(decoration)
            decorationAdded = true
        }
        tabAdapter?.setNewData(nameItems)
        currentRanking = it
        // A null or empty list hides both lists and shows the empty text; otherwise the selected
        // tab's entries fill the detail list.
        if (it.ranking_list.isNullOrEmpty()) {
            hide(screeningRecyclerView)
            hide(mBinding.rankingRecyclerView)
            show(mBinding.rankingEmptyText)
        } else {
            bindRankingDetail(mutableListOf.get(selectedRankIndex), it.ranking_list?.get(selectedRankIndex)?.ranking)
            show(mBinding.rankingRecyclerView)
            show(mBinding.screeningRecyclerView)
            hide(mBinding.rankingEmptyText)
        }
    }

    /**
     * Fills the detail list with the tab name as a header String, followed by its rows, or only
     * the header when the rows are null. The list is changed in place, so notifyDataSetChanged is
     * needed to redraw it.
     */
    private fun bindRankingDetail(s: String, chidList: List<EarlyRakingChild>?) {
        listItems.clear()
        listItems.add(s)
        chidList?.let { listItems.addAll(it) }
        mBinding.rankingRecyclerView.apply {
            layoutManager = LinearLayoutManager(this@EarlyClockActivity)
            adapter = multiAdapter
        }
        multiAdapter.items = listItems
        multiAdapter.notifyDataSetChanged()
    }

    /**
     * The figures count as ready only when neither max_carve_up nor avg_carve_up holds the
     * placeholder string; until then the summary line shows fixed text, and the success and fail
     * counts each get their own color.
     */
    private fun bindYesterdayInfo(yesterday_info: EarlyYesterdayInfo) {
        yesterday_info?.let {
            if (it.max_carve_up != "统计中" && it.avg_carve_up != "统计中") {
                SpanUtils.with(mBinding.involvementText)
                        .append(it.total_num + "人参与，").append(it.successful_num.toString()).setForegroundColor(Color.parseColor("#2D7510"))
                        .append("人成功，").append(it.fail_num.toString()).setForegroundColor(Color.parseColor("#FF381D"))
                        .append("人失败").create()
            } else {
                mBinding.involvementText.text = "打卡情况正在统计哦，08:00再回来看看~"
            }

            mBinding.yesterdayTotalText.text = it.total_money
            // Ready figures use 20sp text; the placeholder state uses 16sp for the same three
            // views.
            if (it.max_carve_up != "统计中" && it.avg_carve_up != "统计中") {
                mBinding.yesterdayTotalText.textSize = 20f
                mBinding.highestText.textSize = 20f
                mBinding.averageText.textSize = 20f
            } else {
                mBinding.yesterdayTotalText.textSize = 16f
                mBinding.highestText.textSize = 16f
                mBinding.averageText.textSize = 16f
            }

            mBinding.highestText.text = it.max_carve_up
            mBinding.averageText.text = it.avg_carve_up
            // One-time setup of the horizontal user list. The start() call here is paired with
            // stop() in onDestroy, and an empty user list hides the view.
            if (yesterdayUsersPending) {
                yesterdayUsersPending = false
                mBinding.averageRecyclerView.apply {
                    layoutManager = LinearLayoutManager(this@EarlyClockActivity, RecyclerView.HORIZONTAL, false)
                    adapter = userAmountAdapter
                    this.start()
                }
                if (it.yesterday_user_list.isNullOrEmpty()) {
                    hide(mBinding.averageRecyclerView)
                } else {
                    userAmountAdapter?.setNewData(it.yesterday_user_list ?: arrayListOf())
                    show(mBinding.averageRecyclerView)
                }
            }

        }
    }

    /**
     * The cloud animators repeat forever, so they are cancelled here, along with the list and the
     * timer. This keeps the refresh task from calling the view model after the screen is gone.
     */
    override fun onDestroy() {
        cloudAnimator1?.cancel()
        cloudAnimator1 = null
        cloudAnimator2?.cancel()
        cloudAnimator2 = null
        mBinding.cloud1Image.clearAnimation()
        mBinding.cloud2Image.clearAnimation()
        mBinding.averageRecyclerView.stop()
        refreshTimer?.cancel()
        refreshTimer = null
        super.onDestroy()
    }

    /**
     * First refresh comes 10000 ms after start, then every 10000 ms. onStop does not touch the
     * timer, so it runs until onDestroy.
     */
    override fun onStart() {
        super.onStart()
        if (refreshTimer == null) {
            refreshTimer = Timer().apply {
                schedule(refreshTask, 10000, 10000)
            }
        }
    }

    /**
     * Does nothing when the tab is already selected or when total_carve_up_list is null or empty.
     * Otherwise it moves the selection flags to tab m and rebinds the detail list from
     * latestRanking.
     */
    override fun OnItemClick(m: Int) {
        if (selectedRankIndex != m) {
            val totalCarveList = currentRanking?.total_carve_up_list
            if (!totalCarveList.isNullOrEmpty()) {
                selectedRankIndex = m
                nameItems.forEachIndexed { index, item ->
                    item.isSeleted = index == m
                }
                tabAdapter?.setNewData(nameItems)
                latestRanking?.ranking_list?.let {
                    bindRankingDetail(it[selectedRankIndex].name ?: "unknown", it[selectedRankIndex].ranking)
                }
            }
        }
    }

    /**
     * Registers the two row binders once: a String item uses the header binder and an
     * EarlyRakingChild uses the row binder. It then sets up the clicks and fires the first index
     * and ranking requests.
     */
    override fun initView(bundle: Bundle?) {
        BarUtils.transparentStatusBar(this)
        BarUtils.setStatusBarLightMode(this,true)
        applyThemeByTime()
        tabAdapter = EarlyRankingTabAdapter(this)
        multiAdapter.register(String::class.java, EarlyRankingOneViewBinder())
        multiAdapter.register(EarlyRakingChild::class.java, EarlyRankingOtherViewBinder())
        userAmountAdapter = EarlyUserAmountAdapter(this)
        //Back
        mBinding.headerParallaxImage.setOnClickListener {
            finish()
        }
        mBinding.headerPinImage.setOnClickListener {
            finish()
        }
        //打卡记录 list
        mBinding.recordParallaxText.setOnClickListener {
            // Both record entries, in the header and in the pinned bar, dispatch the same function
            // code.
            FunctionDispatcher.getInstance().dispatchStyle(this@EarlyClockActivity, "B11083", null)
        }
        mBinding.headerRecordPinText.setOnClickListener {
            FunctionDispatcher.getInstance().dispatchStyle(this@EarlyClockActivity, "B11083", null)
        }
        mBinding.invitationImage.setOnClickListener {
            mViewModel.getInvitePoster()
        }
        // The action follows btnType from the last index response: "1" clocks in, "2" only shows a
        // toast, and "3" fetches info for the sign-up popup.
        mBinding.headerButtonText.setOnClickListener {
            when (btnType) {
                "1" -> {
                    // 立即打卡
                    mViewModel.clockIn()
                }
                "2" -> {
                    // 倒计时
                    ToastUtils.showInfo("打卡时间未到")
                }
                "3" -> {
                    // 报名打卡
                    mViewModel.getClockInfo()
                }
            }
        }
        // The pinned bar appears as soon as the page is scrolled and goes INVISIBLE at the top,
        // which keeps its layout space.
        mBinding.clockScrollView.setOnScrollChangedListener { _, scrollY, _, _ -> if(scrollY>0){ mBinding.pinLayout.visibility=View.VISIBLE}else
            mBinding.pinLayout.visibility = View.INVISIBLE}
        // Only this first index request passes true; refreshes and follow-up requests pass false.
        mViewModel.getClockIndex(true)
        mViewModel.getRanking(false)
        startCloudAnimations()
    }

    /**
     * The two clouds move in opposite directions across the screen width minus their own width, at
     * different speeds, and swing back and forth forever. On a 1080px screen, a 400px cloud
     * travels 680px each way: cloud 2 from right to left over 30 s, cloud 1 from left to right
     * over 40 s.
     */
    private fun startCloudAnimations() {
        // 云图自动飘动
        cloudAnimator2 = ObjectAnimator.ofFloat(mBinding.cloud2Image, "translationX", (appScreenWidth(this) - getMeasuredWidth(mBinding.cloud2Image)).toFloat(),0f).apply {
            duration = 30 * 1000L
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.REVERSE
            interpolator = LinearInterpolator()
            start()
        }
        cloudAnimator1 = ObjectAnimator.ofFloat(mBinding.cloud1Image, "translationX",0f, (appScreenWidth(this) - getMeasuredWidth(mBinding.cloud1Image)).toFloat()).apply {
            duration = 40 * 1000L
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.REVERSE
            interpolator = LinearInterpolator()
            start()
        }
    }

    override fun registerObserver(bundle: Bundle?) {
        // A status of 0 counts as success; for the index and ranking streams any other status is
        // ignored, and the next timer refresh tries again.
        mViewModel.getClockIndexData().observe(this, { status ->
            when (status.status) {
                0 -> {
                    status.content?.apply {
                        bindIndexClock(this)
                    }
                }
            }
        })
        mViewModel.getClockWeightData().observe(this, { status ->
            when (status.status) {
                0 -> {
                    status.content.apply {
                        // Shows the sign-up choices in a popup that only a choice can close; the
                        // picked index goes to applyClock.
                        XPopup.Builder(this@EarlyClockActivity)
                                .dismissOnTouchOutside(false)
                                .dismissOnBackPressed(false)
                                .asCustom(EarlyClockPopup(this@EarlyClockActivity, this, object : EarlyClockPopup.OnItemListener {
                                    override fun onItemClick(m: Int) {
                                        mViewModel.applyClock(m)
                                    }

                                }))
                                .show()
                    }
                }
                else -> ToastUtils.showInfo("请求错误")
            }
        })
        mViewModel.getRankingData().observe(this, { status ->
            when (status.status) {
                0 -> {
                    status.content.apply {
                        bindRanking(this)
                    }
                }
            }
        })
        mViewModel.getApplyResultData().observe(this, { status ->
            when (status.status) {
                0 -> {
                    // After a successful sign-up the index is fetched again, so btn_type and the
                    // button text move on from the sign-up state.
                    mViewModel.getClockIndex(false)
                    XPopup.Builder(this@EarlyClockActivity)
                            .dismissOnTouchOutside(false)
                            .dismissOnBackPressed(false)
                            .asCustom(EarlySignSuccessPopup(this))
                            .show()
                }
                else -> ToastUtils.showInfo("报名失败:${status.message}")
            }
        })
        // Both outcomes show the same popup with yesterdayText; the third argument is true on
        // success and false on failure, and confirming fetches the clock info.
        mViewModel.getClockInResultData().observe(this, { status ->
            when (status.status) {
                0 -> {
                    XPopup.Builder(this@EarlyClockActivity)
                            .dismissOnTouchOutside(false)
                            .dismissOnBackPressed(false)
                            .asCustom(EarlySuccessPopup(this, yesterdayText, true, object : EarlySuccessPopup.OnItemListener {
                                override fun onConfirm() {
                                    mViewModel.getClockInfo()
                                }

                            }))
                            .show()
                }
                else -> {
                    XPopup.Builder(this@EarlyClockActivity)
                            .dismissOnTouchOutside(false)
                            .dismissOnBackPressed(false)
                            .asCustom(EarlySuccessPopup(this, yesterdayText, false, object : EarlySuccessPopup.OnItemListener {
                                override fun onConfirm() {
                                    mViewModel.getClockInfo()
                                }

                            }))
                            .show()
                }
            }
        })
        mViewModel.getInvitePosterData().observe(this, { status ->
            when (status.status) {
                0 -> {
                    status.content.apply {
                        val base64 = this.base64
                        if (!TextUtils.isEmpty(base64)) {
                            // Drops everything up to and including "base64," before decoding; for
                            // "data:image/png;base64,AAAA" the index is 15, so decoding starts at
                            // 22.
                            val substring = base64.substring(base64.indexOf("base64,") + "base64,".length)
                            val decode = Base64.decode(substring, Base64.DEFAULT)
                            val b = BitmapFactory.decodeByteArray(decode, 0, decode.size)
                            // A null bitmap means the bytes were not a decodable image, so an
                            // error toast is shown instead of the share popup.
                            if (b != null) {
                                XPopup.Builder(this@EarlyClockActivity)
                                        .dismissOnTouchOutside(false)
                                        .dismissOnBackPressed(true)
                                        .asCustom(BottomInvitationPopup(this@EarlyClockActivity, b, object : BottomInvitationPopup.ItemListener {
                                            override fun onItemSelected(type: BottomInvitationPopup.ItemType) {
                                                shareBitmap(b, type)
                                            }

                                        })).show()
                            } else {
                                ToastUtils.showError("数据错误")
                            }
                        } else {
                            ToastUtils.showError("数据为空")
                        }

                    }
                }
            }
        })
    }

    /**
     * Sends the poster to a WeChat chat or to the timeline, or saves it through
     * dealWithAllowStorage; a non-null result from saveShareBitmapImage counts as a successful
     * save.
     */
    fun shareBitmap(bitmap: Bitmap, type: BottomInvitationPopup.ItemType) {
        when (type) {
            BottomInvitationPopup.ItemType.TYPE_WX -> {
                // Both WeChat targets first check that the client is installed.
                if (BasicApp.getWxApi() != null && BasicApp.getWxApi().isWXAppInstalled()) {
                    WeChatShare.shareBitmap(WeChatShare.SCENE_SESSION, bitmap)
                } else {
                    ToastUtils.showError("您还未安装微信客户端")
                }

            }
            BottomInvitationPopup.ItemType.TYPE_MOMENT -> {
                if (BasicApp.getWxApi() != null && BasicApp.getWxApi().isWXAppInstalled()) {
                    WeChatShare.shareBitmap(WeChatShare.SCENE_TIMELINE, bitmap)
                } else {
                    ToastUtils.showError("您还未安装微信客户端")
                }
            }
            BottomInvitationPopup.ItemType.TYPE_SAVE -> {
                dealWithAllowStorage(this@EarlyClockActivity) {
                    if (FileUtils2.saveShareBitmapImage(bitmap) != null) {
                        //保存成功
                        ToastUtils.showWarning("图片已保存至相册")
                    } else {
                        //保存失败
                        ToastUtils.showInfo("图片保存失败")
                    }
                }
            }
        }
    }
}

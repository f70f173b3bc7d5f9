/*
 * Runs a vertical video feed from the DPSdk draw widget and turns watch time into coin-reward
 * requests. Video and ad callbacks from the widget start, resume or pause a circular progress
 * timer, and each time the timer repeats, the view model is asked to claim a video task. Three
 * LiveData streams feed back into the screen. Base info sets the activated and daily-limit flags
 * and wires the reward icon, the activation result shows a confirm popup and resumes the feed, and
 * the claim result animates the coin label or shows a limit notice. Login, logout and refresh
 * broadcasts reload base info so the flags follow the current user.
 */
package com.selnelin.fdsh.plate.tools.activity

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.BarUtils
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPWidgetDrawParams
import com.bytedance.sdk.dp.IDPAdListener
import com.bytedance.sdk.dp.IDPDrawListener
import com.bytedance.sdk.dp.IDPWidget
import com.selnelin.base.ext.view.visible
import com.selnelin.fdsh.R
import com.selnelin.fdsh.base2.BaseVmVbActivity
import com.selnelin.fdsh.common.FunctionDispatcher
import com.selnelin.fdsh.databinding.ActivityDpVideoAdverBinding
import com.selnelin.fdsh.entity.ActivateTaskBean
import com.selnelin.fdsh.entity.AlertBean
import com.selnelin.fdsh.entity.Base
import com.selnelin.fdsh.entity.Status
import com.selnelin.fdsh.ext.dpToPxFloat
import com.selnelin.fdsh.ext.dpToPxInt
import com.selnelin.fdsh.ext.hide
import com.selnelin.fdsh.ext.toFloatOrZero
import com.selnelin.fdsh.network.HttpClientManager
import com.selnelin.fdsh.plate.common.popup.AlertPopup
import com.selnelin.fdsh.plate.tools.popup.ActivateTaskPopup
import com.selnelin.fdsh.plate.tools.vm.DpVideoAdverViewModel
import com.selnelin.fdsh.utils.ScreenUtils
import com.selnelin.fdsh.widget.TimeCircleProgressView
import com.lxj.xpopup.XPopup
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DpVideoAdverActivity : BaseVmVbActivity<DpVideoAdverViewModel, ActivityDpVideoAdverBinding>() {

    /**
     * Kept as a field so onDestroy unregisters loginReceiver from the same instance it was
     * registered with.
     */
    private var localBroadcastManager: LocalBroadcastManager? = null

    /**
     * Created once in initDrawWidget. Its fragment is hosted in R.id.container and is paused or
     * resumed directly around the activation flow.
     */
    private var dpWidget: IDPWidget? = null

    // ids of videos/ads whose reward has already been counted
    private val rewardedIds = HashMap<String, String>()
    /**
     * Together with dailyLimitReached, this gates the timer: progress only runs while activated is
     * true and the limit flag is false. It is set from base info, cleared on a failed base-info
     * status, and set to true by the activation popup.
     */
    private var activated = false
    /**
     * Set when today's coins reach the daily maximum, either from base info or from a claim
     * result. Once it is true, the timer stays paused and the progress shows full.
     */
    private var dailyLimitReached = false


    /**
     * Each handled action reloads base info, so activated and dailyLimitReached are recomputed for
     * the current login state.
     */
    private val loginReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            if (intent == null) return
            when (intent.action) {
                "com.selnelin.fdsh.plate.mine.fragment.ACTION_LOGIN_SUCCEED" -> {
                    mViewModel.loadVolcanicBaseInfo()
                }

                "com.selnelin.fdsh.plate.mine.fragment.ACTION_REFRESH_LAYOUT" -> {
                    mViewModel.loadVolcanicBaseInfo()
                }

                "com.selnelin.fdsh.plate.mine.fragment.ACTION_MODIFY_LOGOUT" -> {
                    mViewModel.loadVolcanicBaseInfo()
                }
            }
        }
    }

    /**
     * Registers the receiver before the first base-info load, builds the widget and adds its
     * fragment, then hooks the timer so each repeat claims a task.
     */
    override fun initView(savedInstanceState: Bundle?) {
        localBroadcastManager = LocalBroadcastManager.getInstance(this)
        val intentFilter = IntentFilter().apply {
            addAction("com.selnelin.fdsh.plate.user.ACTION_WX_AUTH_SUCCEED")
            addAction("com.selnelin.fdsh.plate.mine.fragment.ACTION_LOGIN_SUCCEED")
            addAction("com.selnelin.fdsh.plate.mine.fragment.ACTION_MODIFY_LOGOUT")
            addAction("com.selnelin.fdsh.plate.mine.fragment.ACTION_REFRESH_LAYOUT")
        }
        localBroadcastManager?.registerReceiver(loginReceiver, intentFilter)

        setCheckTitle(false)

        mViewModel.loadVolcanicBaseInfo()
        initDrawWidget()
        // Skipped when createDraw returned null, which leaves the container empty.
        dpWidget?.let {
            supportFragmentManager.beginTransaction()
                .add(R.id.container, it.fragment)
                .commit()
        }

        mBinding.rewardProgressView.listener = object : TimeCircleProgressView.OnTaskListener {
            override fun onStart() {

            }

            // Called by the progress view after a cycle completes. The claim result comes back
            // through videoTaskLiveData to showRewardResult.
            override fun onRepeat() {
                lifecycleScope.launch(Dispatchers.Main) {
                    mViewModel.loadVolcanicVideoTask()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering here means no login or refresh broadcast reaches the activity after it is
        // destroyed.
        localBroadcastManager?.unregisterReceiver(loginReceiver)
    }

    private fun initDrawWidget() {
        val drawParams = DPWidgetDrawParams.obtain()
        // The status-bar height comes in pixels and is converted to dp before being used as the
        // title's top margin, so the widget's title clears the status bar.
        val topPadding = ScreenUtils.px2dp(this@DpVideoAdverActivity, BarUtils.getStatusBarHeight().toFloat())
        drawParams.titleTopMargin(topPadding)
            .listener(object : IDPDrawListener() {
                override fun onDPVideoPlay(map: Map<String, Any>?) {
                    super.onDPVideoPlay(map)

                    // The key is the string form of group_id, and a null map or missing key gives
                    // the text "null". An id already in rewardedIds pauses the timer, so a video
                    // whose completion was recorded earns no more time on replay.
                    if (!activated || dailyLimitReached || rewardedIds.containsKey(map?.get("group_id").toString())) {
                        mBinding.rewardProgressView.pauseAnimator()
                    } else {
                        // isStart separates a paused cycle, which resumes where it stopped, from
                        // no cycle yet, which starts fresh with 30_000 as its argument.
                        if (mBinding.rewardProgressView.isStart()) {
                            mBinding.rewardProgressView.resumeAnimator()
                        } else {
                            mBinding.rewardProgressView.startAnimator(30_000)
                        }
                    }
                }

                override fun onDPVideoPause(map: Map<String, Any>?) {
                    super.onDPVideoPause(map)
                    mBinding.rewardProgressView.pauseAnimator()
                }

                // Pauses first in every case, then records the id only while activated and under
                // the limit. The early returns keep a second completion from rewriting the entry.
                override fun onDPVideoCompletion(map: Map<String, Any>?) {
                    mBinding.rewardProgressView.pauseAnimator()
                    if (!activated || dailyLimitReached) return
                    if (rewardedIds.containsKey(map?.get("group_id").toString())) return
                    rewardedIds[map?.get("group_id").toString()] = "1"
                }

                // Same gate as onDPVideoPlay, applied when playback continues after a pause.
                override fun onDPVideoContinue(map: Map<String, Any>?) {
                    super.onDPVideoContinue(map)

                    if (!activated || dailyLimitReached || rewardedIds.containsKey(map?.get("group_id").toString())) {
                        mBinding.rewardProgressView.pauseAnimator()
                    } else {
                        if (mBinding.rewardProgressView.isStart()) {
                            mBinding.rewardProgressView.resumeAnimator()
                        } else {
                            mBinding.rewardProgressView.startAnimator(30_000)
                        }
                    }
                }
            })
            .adListener(object : IDPAdListener() {

                // Ads use the same gate as videos but are keyed by open_ad_tag_id, so ad and video
                // ids share the one rewardedIds map.
                override fun onDPAdPlayStart(map: Map<String, Any>?) {
                    super.onDPAdPlayStart(map)

                    if (!activated || dailyLimitReached || rewardedIds.containsKey(map?.get("open_ad_tag_id").toString())) {
                        mBinding.rewardProgressView.pauseAnimator()
                    } else {
                        if (mBinding.rewardProgressView.isStart()) {
                            mBinding.rewardProgressView.resumeAnimator()
                        } else {
                            mBinding.rewardProgressView.startAnimator(30_000)
                        }
                    }
                }

                override fun onDPAdPlayPause(map: Map<String, Any>?) {
                    super.onDPAdPlayPause(map)
                    mBinding.rewardProgressView.pauseAnimator()
                }

                // Records the ad's tag id the same way as onDPVideoCompletion, after pausing
                // unconditionally.
                override fun onDPAdPlayComplete(map: Map<String, Any>?) {
                    super.onDPAdPlayComplete(map)
                    mBinding.rewardProgressView.pauseAnimator()

                    if (!activated || dailyLimitReached) return
                    if (rewardedIds.containsKey(map?.get("open_ad_tag_id").toString())) return
                    rewardedIds[map?.get("open_ad_tag_id").toString()] = "1"
                }

                override fun onDPAdPlayContinue(map: MutableMap<String, Any>?) {
                    super.onDPAdPlayContinue(map)

                    if (!activated || dailyLimitReached || rewardedIds.containsKey(map?.get("open_ad_tag_id").toString())) {
                        mBinding.rewardProgressView.pauseAnimator()
                    } else {
                        if (mBinding.rewardProgressView.isStart()) {
                            mBinding.rewardProgressView.resumeAnimator()
                        } else {
                            mBinding.rewardProgressView.startAnimator(30_000)
                        }
                    }
                }

            })

        // The listeners are attached to drawParams before the widget is created from them.
        dpWidget = DPSdk.factory().createDraw(drawParams)
    }


    /**
     * Each observer uses the activity as its lifecycle owner, so results are delivered only while
     * it is at least started.
     */
    override fun registerObserver(savedInstanceState: Bundle?) {
        mViewModel.activeTaskLiveData.observe(this) {
            showActivateTaskPopup(this, it)
        }
        mViewModel.baseInfoLiveData.observe(this) {
            updateTaskState(this, it)
        }
        mViewModel.videoTaskLiveData.observe(this) {
            showRewardResult(this, it)
        }
    }

    /**
     * A status of 0 means success. Example: today_coin "50" against daily_max_coin "50" gives 50
     * >= 50, so the limit is reached, while "30" against "50" is not. Missing or unparsable values
     * become 0, and 0 >= 0 counts as reached. With no logged-in user, the limit is always false.
     */
    private fun updateTaskState(context: DpVideoAdverActivity, it: Status<ActivateTaskBean>) {
        if (it.status == 0) {
            context.activated = it.content.active_status != "0"

            context.dailyLimitReached = if (HttpClientManager.getInstance().userInfo == null) {
                false;
            } else (it.content.today_coin?.toFloatOrZero() ?: 0f) >= (it.content?.daily_max_coin?.toFloatOrZero() ?: 0f)

            // Shows the coin icon, a one-dp gap and the reward amount as "+coin".
            SpanUtils.with(context.mBinding.goldCoinText)
                .appendImage(R.drawable.ic_gold_coin, SpanUtils.ALIGN_CENTER)
                .appendSpace(dpToPxInt(1))
                .append("+${it.content.coin}")
                .create()

            if (context.activated) {
                context.mBinding.icActivateBtn.hide()
            } else {
                context.mBinding.icActivateBtn.visible()
            }

            // The click target swaps with the limit: when it is reached the icon opens the home
            // page, otherwise it goes through activation.
            if (context.dailyLimitReached) {
                context.showCompletedProgress()
                context.mBinding.adverRewardIcon.setOnClickListener { view ->
                    onOpenHomePage(context, it, view)
                }
            } else {
                context.mBinding.adverRewardIcon.setOnClickListener { view ->
                    onActivateClick(context, it, view)
                }
            }

        } else {
            // On failure the task is treated as inactive. Progress is zeroed and paused, the
            // activate button is shown because activated was just cleared, and the icon starts
            // activation.
            context.activated = false

            context.mBinding.rewardProgressView.mCurrent = 0f
            context.mBinding.rewardProgressView.pauseAnimator()

            if (context.activated) {
                context.mBinding.icActivateBtn.hide()
            } else {
                context.mBinding.icActivateBtn.visible()
            }

            // Here the lambda's it is the clicked View, which shadows the status parameter.
            context.mBinding.adverRewardIcon.setOnClickListener {
                onInactiveClick(context, it)
            }
        }
    }

    /**
     * Sets the progress value to 100 and stops the animator so the ring stays full once the limit
     * is hit.
     */
    private fun showCompletedProgress() {
        mBinding.rewardProgressView.mCurrent = 100f
        mBinding.rewardProgressView.pauseAnimator()
    }

    private fun onOpenHomePage(context: DpVideoAdverActivity, status: Status<ActivateTaskBean>, view: View) {
        FunctionDispatcher.getInstance().dispatchStyle(
            context,
            status.content.home_page?.functionCode, status.content.home_page?.functionModel
        )
    }

    /**
     * When already activated, the icon just dispatches the home page. Otherwise the feed fragment
     * is paused and, if ensureLoggedIn returns true, an activation request is sent.
     * showActivateTaskPopup resumes the fragment when the result arrives.
     */
    private fun onActivateClick(context: DpVideoAdverActivity, status: Status<ActivateTaskBean>, view: View) {
        if (context.activated) {
            FunctionDispatcher.getInstance().dispatchStyle(
                context,
                status.content.home_page?.functionCode, status.content.home_page?.functionModel
            )
        } else {
            context.dpWidget?.fragment?.onPause()
            if (FunctionDispatcher.getInstance().ensureLoggedIn(context)) {
                context.mViewModel.activeVolcanicTask()
            }
        }
    }

    /**
     * Same as the inactive branch of onActivateClick, but without checking activated first.
     */
    private fun onInactiveClick(context: DpVideoAdverActivity, it: View) {
        context.dpWidget?.fragment?.onPause()
        if (FunctionDispatcher.getInstance().ensureLoggedIn(context)) {
            context.mViewModel.activeVolcanicTask()
        }
    }

    /**
     * On success, shows a popup that neither back nor an outside tap dismisses, so the feed stays
     * paused until onActivate runs. On failure, the feed resumes at once.
     */
    private fun showActivateTaskPopup(context: DpVideoAdverActivity, it: Status<*>) {
        if (it.status == 0) {
            XPopup.Builder(context)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(ActivateTaskPopup(context, object : ActivateTaskPopup.OnItemListener {
                    override fun onActivate() {

                        // Setting activated here lets the next play or continue callback start the
                        // timer without waiting for a base-info reload.
                        context.activated = true

                        context.dpWidget?.fragment?.onResume()

                        context.mBinding.icActivateBtn.hide()
                    }
                }))
                .show()
        } else {
            context.dpWidget?.fragment?.onResume()
        }
    }

    /**
     * Only status 0 is handled, and within it only codes 450 and 200; any other code or status
     * changes nothing.
     */
    private fun showRewardResult(context: DpVideoAdverActivity, it: Status<Base<ActivateTaskBean>>) {
        if (it.status == 0) {
            when (it.content.code) {
                // 450 marks the limit as reached straight away and shows the server's message in
                // an alert.
                450 -> {
                    context.dailyLimitReached = true
                    context.showCompletedProgress()

                    val alertBean = AlertBean().apply {
                        desc = "\n${it.content.msg}\n"
                        title = "温馨提示"
                        cancelText = "确定"
                        titleColor = 0xFF1A1A1A.toInt()
                        descColor = 0xFF666666.toInt()
                        cancelColor = 0xFFFF2C44.toInt()
                        descGravity = Gravity.CENTER
                    }
                    XPopup.Builder(context)
                        .dismissOnTouchOutside(true)
                        .dismissOnBackPressed(true)
                        .asCustom(AlertPopup(context, alertBean))
                        .show()
                }

                // 200 is a granted reward: the coin label fades in over 2,000 ms and then fades
                // out, and the limit is recomputed from the returned totals.
                200 -> {
                    context.mBinding.goldCoinText.animate()
                        .translationY(dpToPxFloat(0f))
                        .alpha(1f)
                        .setDuration(2_000)
                        .setListener(object : AnimatorListenerAdapter() {
                            override fun onAnimationEnd(animation: Animator?) {
                                super.onAnimationEnd(animation)
                                context.mBinding.goldCoinText.animate()
                                    .translationY(dpToPxFloat(0f))
                                    .alpha(0f)
                                    .setListener(null) // the view's animator keeps its listener: without this the fade-out restarts itself
                                    .start()
                            }
                        })
                        .start()

                    val todayCoin = it.content.data.today_coin?.toFloatOrZero() ?: 0f
                    val dailyMaxCoin = it.content.data?.daily_max_coin?.toFloatOrZero() ?: 0f

                    // Same comparison as updateTaskState, but without the logged-in check. For
                    // example, 80 against 100 keeps the timer running, while 100 against 100 shows
                    // full progress and the daily-maximum alert.
                    context.dailyLimitReached = todayCoin >= dailyMaxCoin
                    if (context.dailyLimitReached) {
                        context.showCompletedProgress()

                        val alertBean = AlertBean().apply {
                            desc =
                                "\n每天最高可以获得${it.content.data.daily_max_coin}金币，\n敬请明天继续~\n"
                            title = "温馨提示"
                            cancelText = "确定"
                            titleColor = 0xFF1A1A1A.toInt()
                            descColor = 0xFF666666.toInt()
                            cancelColor = 0xFFFF2C44.toInt()
                            descGravity = Gravity.CENTER
                        }
                        XPopup.Builder(context)
                            .dismissOnTouchOutside(true)
                            .dismissOnBackPressed(true)
                            .asCustom(AlertPopup(context, alertBean))
                            .show()
                    }
                }
            }
        }
    }
}

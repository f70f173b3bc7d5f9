/*
 * Plays a rewarded video from one of two ad SDKs and reports the outcome. initView reads the ad
 * id, type and extra data from the launching intent, along with the user sid, and validates them.
 * It then starts a loading animation and sends type 1 to the TTAdNative path and type 2 to the
 * RewardVideoAD path. Either path sets playSucceeded when the SDK confirms the reward, and asks
 * the view model to report it through fdAdCallback; the answer comes back on successLiveData and
 * is only logged. Any close, error or bad input finishes the activity, and onDestroy always sends
 * playSucceeded, the type and the extra data as a local broadcast.
 */
package com.selnelin.fdsh.plate.ad.activity

import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.view.View
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.BarUtils
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAppDownloadListener
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.selnelin.fdsh.R
import com.selnelin.fdsh.base2.BaseVmVbActivity
import com.selnelin.fdsh.common.ReportUtils
import com.selnelin.fdsh.common.ToastUtils
import com.selnelin.fdsh.databinding.ActivityFdRewardVideoBinding
import com.selnelin.fdsh.ext.appScreenHeight
import com.selnelin.fdsh.ext.appScreenWidth
import com.selnelin.fdsh.ext.isEmptyText
import com.selnelin.fdsh.ext.printErrorLog
import com.selnelin.fdsh.network.HttpClientManager
import com.selnelin.fdsh.plate.ad.TTAdManagerHolder
import com.selnelin.fdsh.plate.ad.vm.RewardVideoVm
import com.qq.e.ads.rewardvideo.RewardVideoAD
import com.qq.e.ads.rewardvideo.RewardVideoADListener
import com.qq.e.comm.util.AdError

class FDRewardVideoActivity : BaseVmVbActivity<RewardVideoVm, ActivityFdRewardVideoBinding>() {

    private var loadingAnimation: AnimationDrawable? = null

    /**
     * Set when the TT video reports it is cached; the show step in onRewardVideoCached checks it
     * together with rewardVideoAd.
     */
    private var cached = false
    /**
     * Tracks whether a download started from the TT ad is in progress: set on the first progress
     * callback and cleared on idle.
     */
    private var downloadActive = false
    private var adNative: TTAdNative? = null
    private var rewardVideoAd: TTRewardVideoAd? = null
    private var gdtRewardVideoAd: RewardVideoAD? = null

    /**
     * Carried by the result broadcast in onDestroy; stays false unless an SDK reward callback
     * confirms the reward.
     */
    private var playSucceeded = false

    private var userId = ""
    private var adId = ""
    private var adType = ""
    private var extraData = ""

    /**
     * Always true, so the TT slot always gets an express view size equal to the screen.
     */
    private val useExpressTemplate = true

    private fun initAdManager() {
        val adManager = TTAdManagerHolder.getAdManager()
        // With no manager, adNative stays null, so the caller's adNative?.loadRewardVideoAd is
        // skipped while the activity finishes.
        if (adManager == null) {
            ToastUtils.showError("初始化失败")
            finish()
        } else {
            adManager.requestPermissionIfNecessary(this)
            adNative = adManager.createAdNative(this)
        }
    }

    private fun onCloseClick(view: View) {
        finish()
    }

    private fun loadGdtRewardVideo(codeId: String) {
        val gdtRewardVideoAdListener = object : RewardVideoADListener {
            override fun onADLoad() {
                // The video is shown as soon as it loads, and the flag is reset so that only a
                // later onReward can set it.
                gdtRewardVideoAd?.showAD()
                playSucceeded = false
            }

            override fun onVideoCached() {}

            override fun onADShow() {}

            override fun onADExpose() {}

            override fun onReward(p0: MutableMap<String, Any>?) {
                playSucceeded = true
                // The view model's result arrives later through successLiveData, which
                // registerObserver routes to onRewardResult.
                mViewModel.fdAdCallback(adType, extraData)
            }

            override fun onADClick() {}

            override fun onVideoComplete() {}

            override fun onADClose() {
                finish()
            }

            override fun onError(error: AdError?) {
                printErrorLog("onError###errorCode=${error?.errorCode}、errorMsg=${error?.errorMsg}", TAG)
                ToastUtils.showError("加载失败:${error?.errorCode}")
                finish()
            }

        }
        // The listener is built first so its callbacks can reach gdtRewardVideoAd; loadAD then
        // leads to onADLoad or onError.
        gdtRewardVideoAd = RewardVideoAD(this, codeId, gdtRewardVideoAdListener, true)
        gdtRewardVideoAd?.loadAD()
    }

    private fun loadTTRewardVideo(codeId: String) {
        initAdManager()

        val slotBuilder = AdSlot.Builder()
            .setCodeId(codeId).setUserID(userId)
            .setIsAutoPlay(true)
        if (useExpressTemplate) {
            // Screen size is converted from pixels with SizeUtils.px2dp; for example, 1080 px at
            // density 3.0 gives 360.
            slotBuilder.setExpressViewAcceptedSize(
                SizeUtils.px2dp(appScreenWidth.toFloat()).toFloat(),
                SizeUtils.px2dp(appScreenHeight.toFloat()).toFloat()
            )
        }
        val adSlot = slotBuilder.build()
        adNative?.loadRewardVideoAd(adSlot, object : TTAdNative.RewardVideoAdListener {
            override fun onError(code: Int, message: String?) {
                ReportUtils.logError(TAG, "code:$code , msg:$message")
                ToastUtils.showError("加载错误：$code")
                finish()
            }

            override fun onRewardVideoAdLoad(ad: TTRewardVideoAd?) {
                // A freshly loaded ad is not yet cached, so showing waits for the no-argument
                // onRewardVideoCached.
                cached = false
                rewardVideoAd = ad
                rewardVideoAd?.setRewardAdInteractionListener(object : TTRewardVideoAd.RewardAdInteractionListener {

                    override fun onAdShow() {}

                    override fun onAdVideoBarClick() {}

                    override fun onAdClose() {
                        finish()
                    }

                    override fun onVideoComplete() {}

                    override fun onVideoError() {
                        ToastUtils.showInfo("播放失败")
                        finish()
                    }

                    override fun onRewardVerify(rewardVerify: Boolean, rewardAmount: Int, rewardName: String?, errorCode: Int, errorMsg: String?) {
                        // The flag follows the SDK verification, so a failed verification after an
                        // earlier success resets it to false and no report is sent.
                        playSucceeded = rewardVerify
                        if (playSucceeded) {
                            mViewModel.fdAdCallback(adType, extraData)
                        }
                    }

                    override fun onRewardArrived(rewardVerify: Boolean, rewardType: Int, rewardBundle: Bundle?) {}

                    override fun onSkippedVideo() {}

                })
                rewardVideoAd?.setDownloadListener(object : TTAppDownloadListener {
                    override fun onDownloadFinished(totalBytes: Long, fileName: String?, appName: String?) {}

                    override fun onIdle() {
                        downloadActive = false
                    }

                    override fun onDownloadPaused(totalBytes: Long, currBytes: Long, fileName: String?, appName: String?) {}

                    override fun onDownloadFailed(totalBytes: Long, currBytes: Long, fileName: String?, appName: String?) {}

                    override fun onInstalled(fileName: String?, appName: String?) {}

                    override fun onDownloadActive(totalBytes: Long, currBytes: Long, fileName: String?, appName: String?) {
                        if (!downloadActive) downloadActive = true
                    }
                })
            }

            // The overload that receives the ad does nothing; showing happens only in the
            // no-argument overload below.
            override fun onRewardVideoCached(ad: TTRewardVideoAd?) {}

            override fun onRewardVideoCached() {
                cached = true
                if (rewardVideoAd != null && cached) {
                    this@FDRewardVideoActivity.rewardVideoAd?.showRewardVideoAd(this@FDRewardVideoActivity)
                    // Clearing the stored ad means a repeated cached callback falls into the toast
                    // branch instead of showing the video again.
                    rewardVideoAd = null
                } else {
                    ToastUtils.showInfo("请先加载广告")
                }
            }

        })
    }

    /**
     * Only logs the view model's result; the broadcast in onDestroy carries playSucceeded, not
     * this value.
     */
    private fun onRewardResult(success: Boolean?) {
        ReportUtils.logEvent(TAG, "广告回调结果：$success")
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Pushes the back button and top bar down by the status bar height so they sit below it.
        BarUtils.addMarginTopEqualStatusBarHeight(mBinding.backImage)
        BarUtils.addMarginTopEqualStatusBarHeight(mBinding.topBar)
        mBinding.backImage.setOnClickListener { onCloseClick(it) }

        val bundle = intent

        if (bundle != null) {
            // Missing strings become empty, and a missing TYPE becomes -1, which then reaches the
            // else branch of the when below.
            adId = bundle.getStringExtra("ID") ?: ""
            adType = bundle.getIntExtra("TYPE", -1).toString()
            extraData = bundle.getStringExtra("DATA") ?: ""
        }

        userId = HttpClientManager.getInstance()?.userInfo?.sid ?: ""

        // All three values are required, including the user sid used as the TT slot's user id.
        // finish still leads to onDestroy and its broadcast with playSucceeded false.
        if (adId.isEmptyText() || adType.isEmptyText() || userId.isEmptyText()) {
            ToastUtils.showInfo("数据有误")
            finish()
            return
        }

        mBinding.loadingImage.setImageResource(R.drawable.anim_pull_refreshing)
        // The drawable set above must be an animation list for this cast to succeed.
        loadingAnimation = mBinding.loadingImage.drawable as AnimationDrawable
        loadingAnimation?.start()

        // TYPE arrives as an Int and was turned into a string, so 1 selects the TT path and 2 the
        // GDT path.
        when (adType) {
            "1" -> loadTTRewardVideo(adId)
            "2" -> loadGdtRewardVideo(adId)
            else -> {
                ToastUtils.showInfo("类型错误")
                finish()
                return
            }
        }
    }

    override fun onDestroy() {
        loadingAnimation?.stop()

        // Sent on every destroy, including early exits for bad input or load errors, where
        // playSucceeded is still false; it goes out before super.onDestroy.
        val broadcastIntent = Intent(ACTION_PLAY_RESULT)
        broadcastIntent.putExtra(EXTRA_PLAY_SUCCEED, playSucceeded)
        broadcastIntent.putExtra(EXTRA_TYPE, adType)
        broadcastIntent.putExtra(EXTRA_CONTENT, extraData)
        LocalBroadcastManager.getInstance(this).sendBroadcast(broadcastIntent)

        super.onDestroy()
    }

    override fun registerObserver(savedInstanceState: Bundle?) {
        mViewModel.successLiveData.observe(this) { onRewardResult(it) }
    }

    companion object {
        const val TAG = "FDRewardVideoActivity"

        /**
         * Action of the result broadcast sent in onDestroy; the three keys below name its extras.
         */
        const val ACTION_PLAY_RESULT = "com.selnelin.fdsh.plate.ad.activity.FDRewardVideoActivity.ACTION_PLAY_RESULT"
        const val EXTRA_PLAY_SUCCEED = "data_play_succeed"
        const val EXTRA_TYPE = "data_type"
        const val EXTRA_CONTENT = "data_content"
    }

}

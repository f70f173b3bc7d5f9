/*
 * Shows an AMPS splash ad at launch, then opens MainActivity. onCreate builds the request and
 * starts the load. The listener swaps the placeholder for the ad once it loads, and goes straight
 * to the main screen if loading fails. A dismissal goes through navigateToMainIfReady instead.
 * That method shares the readyToJump flag with onPause and onResume, so the jump happens only
 * while the activity is in the foreground.
 */
package com.selnelin.fdsh.plate.ad.activity

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import androidx.appcompat.app.AppCompatActivity
import com.selnelin.fdsh.common.ReportUtils
import com.selnelin.fdsh.databinding.ActivityBeiziAdBinding
import com.selnelin.fdsh.ext.hide
import com.selnelin.fdsh.ext.show
import com.selnelin.fdsh.plate.common.MainActivity
import xyz.adscope.amps.ad.splash.AMPSSplashAd
import xyz.adscope.amps.ad.splash.AMPSSplashLoadEventListener
import xyz.adscope.amps.common.AMPSError
import xyz.adscope.amps.config.AMPSRequestParameters
import xyz.adscope.amps.tool.util.AMPSScreenUtil

class BeiziAdActivity : AppCompatActivity() {

    companion object {
        const val TAG = "BeiziAdActivity"
        /**
         * Request timeout in milliseconds, passed to setTimeOut.
         */
        const val TIMEOUT_MS = 5000
    }

    private lateinit var binding: ActivityBeiziAdBinding
    private var splashAd: AMPSSplashAd? = null
    /**
     * onPause clears this flag and onResume sets it. A dismissal that arrives while paused leaves
     * the flag set, so the next onResume finishes the jump.
     */
    private var readyToJump = false

    private fun navigateToMain() {
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    // Jumps on the second call, so the ad dismissal and the activity being in the foreground must both happen
    private fun navigateToMainIfReady() {
        if (readyToJump) {
            navigateToMain()
        } else {
            readyToJump = true
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBeiziAdBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val params = AMPSRequestParameters.Builder()
            .setSpaceId("YOUR_SPACE_ID")
            .setTimeOut(TIMEOUT_MS)
            .setWidth(AMPSScreenUtil.getScreenWidth(this))
            .setHeight(AMPSScreenUtil.getScreenHeight(this))
            .build()

        val ad = AMPSSplashAd(this, params, object : AMPSSplashLoadEventListener {
            override fun onAmpsAdClicked() {
                ReportUtils.logEvent(TAG, "AMPS 广告 onAmpsAdClicked")
            }

            override fun onAmpsAdDismiss() {
                ReportUtils.logEvent(TAG, "AMPS 广告 onAmpsAdDismiss")
                navigateToMainIfReady()
            }

            // On failure the readiness gate is skipped and the activity leaves for the main screen
            // at once.
            override fun onAmpsAdFailed(p0: AMPSError?) {
                ReportUtils.logError(TAG, "AMPS 广告加载失败：${p0?.toString()}")
                navigateToMain()
            }

            override fun onAmpsAdLoaded() {
                ReportUtils.logEvent(TAG, "AMPS 广告 onAmpsAdLoaded")
                // The ad renders into bottomRl inside the now visible container, and the
                // placeholder is hidden only after show is called.
                binding.adsFl.show()
                splashAd?.show(binding.bottomRl)
                binding.placeholder.hide()
            }

            override fun onAmpsAdShow() {
                ReportUtils.logEvent(TAG, "AMPS 广告 onAmpsAdShow")
            }
        })

        splashAd = ad
        ad.loadAd()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dropping the reference makes a later splashAd?.show call do nothing.
        splashAd?.destroy()
        splashAd = null
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Returning true marks Home and Back as handled, so Back cannot close the splash.
        if (keyCode == KeyEvent.KEYCODE_HOME || keyCode == KeyEvent.KEYCODE_BACK) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        super.onPause()
        readyToJump = false
    }

    override fun onResume() {
        super.onResume()
        // For example, an ad click pauses the activity and sets the flag to false, then the
        // dismissal sets it to true, so this call navigates. A plain resume without a dismissal
        // finds false and only sets the flag.
        if (readyToJump) {
            navigateToMainIfReady()
        }
        readyToJump = true
    }

}

/*
 * Screen that turns the floating window service on and off, shows three guide images in a pager
 * with a dot indicator, and saves recognized data from the view model into AppSettings.
 * serviceRunning holds the toggle state: onStart reloads it from the real service state, and the
 * switch flips it and then starts or stops FloatWindowServices. Starting needs overlay permission.
 * Without it, a dialog can send the user to system settings, and onActivityResult checks the
 * permission again before starting the service after a one-second delay. Each change to
 * serviceRunning is followed by updateToggleButton so the button's label and style match the
 * state.
 */
package com.selnelin.fdsh.plate.float_window

import android.content.ComponentName
import android.content.Intent
import android.content.ServiceConnection
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.provider.Settings
import android.view.View
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.ServiceUtils
import com.blankj.utilcode.util.SizeUtils
import com.selnelin.fdsh.R
import com.selnelin.fdsh.base2.BaseVmVbActivity
import com.selnelin.fdsh.databinding.ActivityFloatBinding
import com.selnelin.fdsh.entity.AlertBean
import com.selnelin.fdsh.entity.RecognizedData
import com.selnelin.fdsh.ext.dpToPxInt
import com.selnelin.fdsh.ext.getScreenHeight
import com.selnelin.fdsh.ext.resolveActivityColor
import com.selnelin.fdsh.plate.common.popup.AlertPopup
import com.selnelin.fdsh.utils.AppSettings
import com.selnelin.fdsh.ext.gone
import com.selnelin.fdsh.ext.visible
import com.selnelin.fdsh.widget.indicator.ScaleCircleNavigator
import com.lxj.xpopup.XPopup

import net.lucode.hackware.magicindicator.ViewPagerHelper

class FloatActivity:BaseVmVbActivity<RecognizedVm,ActivityFloatBinding>() {
    //判断服务是否开启
    private var serviceRunning = false
    private var hasPendingState = false
    /**
     * The three page images in display order; their count matches the setupIndicator(3) call.
     */
    private val firstGifUrl = "http://img.example/id5559d3afa26713f32a75599545b1bd4f.gif"
    private val secondGifUrl = "http://img.example/idb639700a2719ad2b0e2a8c7f11c79996.gif"
    private val thirdGifUrl = "http://img.example/ide08d4adcbc4526ff850665ce388da69c.gif"

    /**
     * On devices below Android N the screen calls finish(), since the overlay path in
     * startFloatWindow only runs on N and above.
     */
    override fun initView(savedInstanceState: Bundle?) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            finish()
        }
        mBinding.backImage.setOnClickListener({
            finish()
        })
        // The top padding is the value from getScreenHeight() plus 12dp, with 50dp on each side
        // and 12dp at the bottom.
        mBinding.titleText.setPadding(50.dpToPxInt(),getScreenHeight()+12.dpToPxInt(),50.dpToPxInt(),12.dpToPxInt())
        mBinding.noticeImage.setOnClickListener({
            XPopup.Builder(this).dismissOnTouchOutside(false).dismissOnBackPressed(false)
                .asCustom(NoticePopup(this))
                .show()
        })
        mBinding.viewPager.adapter = ImagePagerAdapter(
            this,
            layoutInflater,
            listOf(firstGifUrl, secondGifUrl, thirdGifUrl)
        )
        // With three pages, a limit of 2 keeps every page alive from any position, so the images
        // are not reloaded when swiping.
        mBinding.viewPager.offscreenPageLimit = 2
        setupIndicator(3)
        // The flag flips before the service call, so the button already shows the new state while
        // a permission dialog may still be open.
        mBinding.switchText.setOnClickListener {
            serviceRunning = !serviceRunning
            updateToggleButton()
            if (serviceRunning) {
                startFloatWindow()
            } else {
                stopService(Intent(this, FloatWindowServices::class.java))
            }
        }
        // The result arrives through the recognizedData observer registered in registerObserver.
        mViewModel.requestRecognizedData()
    }

    /**
     * Shows the dot indicator only for two or more pages and binds it to the pager so the selected
     * dot follows page changes; a count of 1 or less hides it.
     */
    private fun setupIndicator(count: Int) {
        if (count > 1) {
            mBinding.indicator.visible()
            val navigator = ScaleCircleNavigator(this).apply {
                // 设置圆圈个数、颜色、选中和非选中圈大小和圈间距
                circleCount = count
                normalCircleColor = ContextCompat.getColor(this@FloatActivity,R.color.div_grey)
                selectedCircleColor = ContextCompat.getColor(this@FloatActivity,R.color.appColor)
                maxRadius = SizeUtils.dp2px(3f)
                minRadius = SizeUtils.dp2px(2.5f)
                circleSpacing = SizeUtils.dp2px(4f)
            }
            mBinding.indicator.navigator = navigator
            ViewPagerHelper.bind(mBinding.indicator, mBinding.viewPager)
        } else {
            mBinding.indicator.gone()
        }
    }

    override fun registerObserver(savedInstanceState: Bundle?) {
        // Non-null results are saved under the RecognizedData class; null emissions are ignored.
        mViewModel.recognizedData.observe(this) { data ->
            data?.let {
                AppSettings.saveObject(it, RecognizedData::class.java)
            }
        }
    }

    /**
     * The cast throws ClassCastException if the bound binder is not FloatWindowServices.MyBinder.
     */
    var serviceConnection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            val binder = service as FloatWindowServices.MyBinder
            binder.service
        }
        override fun onServiceDisconnected(name: ComponentName) {

        }
    }

    /**
     * Reads the real service state each time the screen becomes visible, for example after
     * returning from the settings screen, so the toggle matches it.
     */
    override fun onStart() {
        super.onStart()
        serviceRunning = ServiceUtils.isServiceRunning(FloatWindowServices::class.java)
        updateToggleButton()
    }

    /**
     * Identifies the overlay settings result in onActivityResult.
     */
    private val overlayRequestCode = 123
    /**
     * Has no effect below Android N; with permission already granted it starts the service right
     * away.
     */
    private fun startFloatWindow() {
        if (Build.VERSION.SDK_INT >=  Build.VERSION_CODES.N) {
            if (!Settings.canDrawOverlays(this)) {
                val alertBean = AlertBean()
                alertBean.title = "提示"
                alertBean.desc = "未获取应用悬浮窗权限，请授权"
                alertBean.cancelText = "取消"
                alertBean.submitText = "去开启"
                alertBean.titleColor = -0xe5e5e6
                alertBean.descColor = -0xcccccd
                alertBean.cancelColor = -0x99999a
                alertBean.submitColor = -0xcccccd
                // Cancelling resets the toggle, which the switch click had already set to on.
                alertBean.cancelListener = View.OnClickListener{
                     serviceRunning = false
                    updateToggleButton()
                }
                // Opens the overlay permission page for this package; the outcome comes back to
                // onActivityResult under overlayRequestCode.
                alertBean.submitListener = View.OnClickListener{
                     startActivityForResult(
                        Intent(
                            Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                            Uri.parse("package:$packageName")
                        ), overlayRequestCode
                    )
                }
                XPopup.Builder(this).dismissOnTouchOutside(true).dismissOnBackPressed(true)
                    .asCustom(AlertPopup(this,alertBean))
                    .show()
            }else{
                startService(Intent(this, FloatWindowServices::class.java))
            }
        }
    }

    /**
     * The running state shows the outlined background with the switch-off label, and the stopped
     * state shows the filled background with the switch-on label.
     */
    private fun updateToggleButton() {
        if (serviceRunning) {
            mBinding.switchText.setBackgroundResource(R.drawable.stroke_corner30_appcolor_shape)
            mBinding.switchText.setTextColor(resolveActivityColor(R.color.appColor))
            mBinding.switchText.text = "关闭浮窗"
        } else {
            mBinding.switchText.setBackgroundResource(R.drawable.corner30_appcolor_shape)
            mBinding.switchText.setTextColor(resolveActivityColor(R.color.white))
            mBinding.switchText.text = "开启浮窗"
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == overlayRequestCode) {
            if (Build.VERSION.SDK_INT >=  Build.VERSION_CODES.N) {
                if (Settings.canDrawOverlays(this)) {
                        // A loading indicator is shown for 1000 ms before the service starts.
                        showLoading("检查权限中...")
                        Handler().postDelayed({
                            startFloatServiceAfterPermission()
                        }, 1000)
                } else {
                    Toast.makeText(this, "授权失败", Toast.LENGTH_SHORT).show()
                    // When the permission is still missing, the state is reset to not running and
                    // the service is not started.
                    serviceRunning = false
                }
            }
        }
    }

    /**
     * Closes the loading indicator from onActivityResult, then marks the state as running and
     * refreshes the button before it starts the service.
     */
    private fun startFloatServiceAfterPermission() {
        dismissLoading()
        serviceRunning = true
        updateToggleButton()
        startService(Intent(this, FloatWindowServices::class.java))
    }
}

/*
 * Settings screen whose actions are going back and opening UnRegisterActivity. initViews pads the
 * top bar by the status bar height so its content sits below the system bar.
 */
package com.selnelin.fdsh.plate.mine.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import com.blankj.utilcode.util.BarUtils
import com.selnelin.fdsh.R
import com.selnelin.fdsh.base.BaseActivity
import com.selnelin.fdsh.plate.user.UnRegisterActivity

class MoreSettingsActivity : BaseActivity() {

    override fun getLayoutId(): Int  = R.layout.activity_more_settings

    override fun initViews(savedInstanceState: Bundle?) {
        initTopBar()
    }

    private fun initTopBar() {
        // top_bar and iv_back use safe calls and are skipped if absent; the unregister row is
        // called directly, so that view must exist in the layout.
        findViewById<FrameLayout>(R.id.top_bar)?.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0)
        findViewById<ImageView>(R.id.iv_back)?.setOnClickListener(this::onBackClick)
        findViewById<LinearLayout>(R.id.more_settings_ll_unregister).setOnClickListener(this::onUnregisterClick)
    }

    private fun onBackClick(v: View) {
        finish()
    }

    private fun onUnregisterClick(v: View) {
        startActivity(Intent(this, UnRegisterActivity::class.java))
    }

}

/*
 * Second step of account cancellation: the user must type an exact confirmation phrase, shown
 * highlighted in the tip text. Only then does the screen move on to verification, carrying the
 * reason received from the previous screen. Undoing sends a local broadcast and closes instead.
 */
package com.selnelin.fdsh.plate.user

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.widget.LinearLayout
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.BarUtils
import com.selnelin.fdsh.R
import com.selnelin.fdsh.base.BaseActivity
import com.selnelin.fdsh.common.ToastUtils
import com.selnelin.fdsh.databinding.ActivityUnregister2Binding

class UnRegister2Activity : BaseActivity() {

    private lateinit var binding: ActivityUnregister2Binding

    override fun getLayoutId(): Int {
        return R.layout.activity_unregister2
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // Binds to the existing container view found by id rather than inflating a new layout.
        binding = ActivityUnregister2Binding.bind(findViewById<LinearLayout>(R.id.container))
        if (intent == null) {
            ToastUtils.showInfo("数据有误")
            finish()
            return
        }
        setupViews()
    }

    private fun setupViews() {
        // Pads the top bar by the status bar height so its content sits below the system bar.
        binding.topBar.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0)
        binding.backImage.setOnClickListener {
            finish()
        }
        // Three spans: the middle one, the phrase the user must type, is colored apart from the
        // surrounding instruction.
        SpanUtils.with(binding.tipText).append("请在下方输入“").setForegroundColor(Color.parseColor("#333333"))
            .append("我已知注销后果并确定注销福袋生活账号").setForegroundColor(Color.parseColor("#FE2D64"))
            .append("”后点击下一步").setForegroundColor(Color.parseColor("#333333")).create()
        binding.undoText.setOnClickListener {
            // The ACTION_GO_TO_SAFE broadcast reaches only receivers registered with
            // LocalBroadcastManager in this process; the screen closes right after.
            val intent = Intent("ACTION_GO_TO_SAFE")
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
            finish()
        }
        binding.nextText.setOnClickListener {
            // The comparison is exact, with no trimming, so a trailing space fails; this phrase
            // must stay identical to the one in the tip span.
            if ("我已知注销后果并确定注销福袋生活账号" == binding.contentInput.text.toString()) {
                // The reason is forwarded unchanged and is null if the previous screen did not
                // supply it.
                val reason = intent.getStringExtra("reason")
                val intent1 = Intent(this@UnRegister2Activity, UnRegisterVerificationActivity::class.java)
                intent1.putExtra("reason", reason)
                startActivity(intent1)
            } else {
                ToastUtils.showInfo("输入错误，请查看注销操作说明")
            }
        }
    }
}

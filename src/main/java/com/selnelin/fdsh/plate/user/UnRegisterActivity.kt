/*
 * Shows the first account-cancellation screen: a coloured warning, an explanation text and balance
 * rows loaded through UnRegisterViewModel, plus an agreement checkbox that gates going on.
 * initViews wires the views, and initData subscribes to two LiveData streams whose Status results
 * go to onExplainStatus and onBalanceStatus. Tapping next requires the checkbox and then starts
 * UnRegisterReasonActivity with the reasons held by the view model's explainBean. A local
 * GO_TO_SAFE_ACTION broadcast, sent from the reason screen, also finishes this activity. Its
 * receiver is registered in initViews and removed in onDestroy.
 */
package com.selnelin.fdsh.plate.user

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.SpanUtils
import com.selnelin.fdsh.R
import com.selnelin.fdsh.base.BaseActivity
import com.selnelin.fdsh.common.AgreementClickableSpan
import com.selnelin.fdsh.common.ToastUtils
import com.selnelin.fdsh.databinding.ActivityUnregisterBinding
import com.selnelin.fdsh.entity.ExplainBean
import com.selnelin.fdsh.entity.Status
import com.selnelin.fdsh.plate.user.adapter.BalanceDataAdapter
import com.selnelin.fdsh.plate.user.vm.UnRegisterViewModel

class UnRegisterActivity : BaseActivity() {
    private lateinit var binding: ActivityUnregisterBinding
    private val viewModel: UnRegisterViewModel by viewModels()
    private val mBroadcastManager: LocalBroadcastManager by lazy { LocalBroadcastManager.getInstance(this) }
    private val balanceAdapter: BalanceDataAdapter by lazy { BalanceDataAdapter() }
    /**
     * Checkbox state starts unchecked on every launch, and only agree() changes it.
     */
    private var agreed: Boolean = false

    // Closes this screen when the user decides to keep the account
    private val mReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            finish()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_unregister
    }

    private fun agree() {
        // Each tap flips the state, so tapping the image or the text twice returns it to
        // unchecked; the icon follows the new value.
        agreed = !agreed
        if (agreed) {
            binding.noticeImage.setImageResource(R.drawable.ic_circle_checked)
        } else {
            binding.noticeImage.setImageResource(R.drawable.ic_circle_normal_grey)
        }
    }

    private fun initRecyclerView() {
        with(binding.dataList) {
            layoutManager = LinearLayoutManager(context)
            adapter = balanceAdapter
        }
    }

    // Status codes: 0 success, 1 error, 2 loading
    private fun onExplainStatus(status: Status<*>) {
        // Status 2 is not handled here, so loading the explanation shows no spinner; the balance
        // stream drives the loading dialog.
        when (status.status) {
            0 -> {
                // A null content or a null explain shows an empty text.
                binding.profitDescText.text = (status.content as ExplainBean?)?.explain ?: ""
            }
            1 -> {
                ToastUtils.showError(status.message)
            }
        }
    }

    private fun onBalanceStatus(status: Status<*>) {
        when (status.status) {
            2 -> {
                showLoading()
            }
            0 -> {
                dismissLoading()
                // The unchecked cast lets setNewData accept the content whatever its element type;
                // a null content is passed on as is.
                balanceAdapter.setNewData(status.content as List<Nothing>?)
            }
            1 -> {
                dismissLoading()
                ToastUtils.showError(status.message)
            }
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // Binds to the root container inside the layout from getLayoutId, so this must run before
        // any binding access.
        binding = ActivityUnregisterBinding.bind(findViewById<LinearLayout>(R.id.container))
        val intentFilter = IntentFilter()
        intentFilter.addAction(GO_TO_SAFE_ACTION)
        // The receiver is registered before views are wired, so a broadcast from the reason screen
        // reaches it until onDestroy.
        mBroadcastManager.registerReceiver(mReceiver, intentFilter)
        initViews()
        initRecyclerView()
        initData()
    }

    private fun initViews() {
        binding.topBar.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0)
        // Each of the three segments takes the colour set right after it; only the middle one gets
        // the accent colour.
        SpanUtils.with(binding.tipText)
            .append("很抱歉，我们在这里见面！")
            .setForegroundColor(Color.parseColor("#333333"))
            .append("如果您是误操作，请点击暂不注销")
            .setForegroundColor(Color.parseColor("#fe2d64"))
            .append("。为保障您的账号及权益安全，请您详细阅读下方说明。")
            .setForegroundColor(Color.parseColor("#333333"))
            .create()
        binding.todoText.setOnClickListener { v -> onNextClick(v) }
        binding.undoText.setOnClickListener { v -> onBackClick(v) }
        binding.backImage.setOnClickListener { v -> onCloseClick(v) }
        binding.noticeImage.setOnClickListener { v -> agreeClick(v) }
        binding.noticeText.setOnClickListener { v -> agreeClick2(v) }
        val sp = SpannableString("《示例应用账号注销须知》")
        // Offsets 0 to 12 cover the whole 12-character title, including both book-title marks, so
        // all of the text is clickable.
        sp.setSpan(
            AgreementClickableSpan("https://app.example/agreement/cancel.html"),
            0, 12,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Without LinkMovementMethod the clickable span would not receive taps.
        binding.protocolText.movementMethod = LinkMovementMethod.getInstance()
        binding.protocolText.text = sp
    }

    private fun onNextClick(v: View?) {
        if (!agreed) {
            ToastUtils.showInfo("请阅读并勾选《示例应用账号注销须知》。")
            return
        }

        // These checks only show a toast; navigation continues even when explainBean or its
        // reasons are null.
        var reasonList: List<String?>? = null
        if (viewModel.explainBean != null) {
            if (viewModel.explainBean?.reasons != null) {
                reasonList = viewModel.explainBean?.reasons
            } else {
                ToastUtils.showInfo("数据有误")
            }
        } else {
            ToastUtils.showInfo("数据有误")
        }

        val intent = Intent(this, UnRegisterReasonActivity::class.java)
        // When explainBean exists, this passes its reasons; otherwise it passes the still-null
        // reasonList. In that case the reason screen shows its own toast and finishes.
        intent.putExtra("reason_list", (if (viewModel.explainBean != null) viewModel.explainBean?.reasons else reasonList) as java.io.Serializable?)
        startActivity(intent)
    }

    private fun onBackClick(v: View?) {
        finish()
    }

    private fun onCloseClick(v: View?) {
        finish()
    }

    override fun onDestroy() {
        // Pairs with the registration in initViews.
        mBroadcastManager.unregisterReceiver(mReceiver)
        super.onDestroy()
    }

    private fun initData() {
        // Both streams are observed with this activity as lifecycle owner, so their updates stop
        // once it is destroyed.
        viewModel.fetchExplain().observe(this) { status: Status<*> -> this.onExplainStatus(status) }
        viewModel.getUnRegisterList().observe(this) { status: Status<*> -> this.onBalanceStatus(status) }
    }

    private fun agreeClick(v: View?) {
        agree()
    }

    private fun agreeClick2(v: View?) {
        agree()
    }

    companion object {
        const val GO_TO_SAFE_ACTION: String = "ACTION_GO_TO_SAFE"
    }
}

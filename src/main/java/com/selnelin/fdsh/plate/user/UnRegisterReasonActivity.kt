/*
 * Shows the second account-cancellation screen, where the user picks one reason from the
 * "reason_list" extra before moving on. initViews checks the extra, registers for
 * GO_TO_SAFE_ACTION, then builds ReasonBean rows with the first one preselected and a fixed row
 * appended. Taps go through onReasonSelected, which leaves only the tapped row selected. When next
 * is tapped, selectedReason reads that row back and UnRegister2Activity starts. The undo button
 * sends GO_TO_SAFE_ACTION locally, which finishes this screen and UnRegisterActivity together.
 */
package com.selnelin.fdsh.plate.user

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.BarUtils
import com.selnelin.fdsh.R
import com.selnelin.fdsh.base.BaseActivity
import com.selnelin.fdsh.base.BaseRecyclerViewAdapter
import com.selnelin.fdsh.common.ToastUtils
import com.selnelin.fdsh.databinding.ActivityUnregisterReasonBinding
import com.selnelin.fdsh.entity.ReasonBean
import com.selnelin.fdsh.plate.user.adapter.ReasonAdapter

class UnRegisterReasonActivity : BaseActivity() {
    private lateinit var binding: ActivityUnregisterReasonBinding
    private val mBroadcastManager: LocalBroadcastManager by lazy { LocalBroadcastManager.getInstance(this) }
    private val reasonAdapter: ReasonAdapter by lazy { ReasonAdapter() }
    private val selectedReason: String
        get() {
            // Returns the content of the first selected row in adapter order; with none selected
            // it returns an empty string, which onNextClick treats as no choice.
            for (reason in reasonAdapter.data) {
                if (reason.isSelected) {
                    return reason.content
                }
            }
            return ""
        }

    // Closes this screen when the user decides to keep the account
    private val mReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            finish()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_unregister_reason
    }

    private fun onBackClick(v: View?) {
        finish()
    }

    private fun onSubmitClick(v: View?) {
        val intent = Intent(UnRegisterActivity.GO_TO_SAFE_ACTION)
        val localBroadcastManager = LocalBroadcastManager.getInstance(this)
        // This screen and UnRegisterActivity both listen for this action, so one broadcast closes
        // both.
        localBroadcastManager.sendBroadcast(intent)
        finish()
    }

    private fun onNextClick(v: View?) {
        val reason = selectedReason
        // TextUtils.isEmpty treats an empty string as no selection, so a selected row whose
        // content is empty also gets the toast.
        if (!TextUtils.isEmpty(reason)) {
            val intent = Intent(this, UnRegister2Activity::class.java)
            intent.putExtra("reason", reason)
            startActivity(intent)
        } else {
            ToastUtils.showInfo("请选择注销原因吧")
        }
    }

    private fun onReasonSelected(
        adapter: BaseRecyclerViewAdapter<*, *>?,
        view: View?,
        position: Int
    ) {
        val list = reasonAdapter.data
        var i = 0
        for (item in list) {
            // Compares each index to the tapped position. For example, tapping position 2 of four
            // rows leaves only row 2 selected and clears the preselected row 0.
            item.isSelected = i == position
            i++
        }
        // Hands the changed list back to the adapter so the new selection marks are shown.
        reasonAdapter.setNewData(list)
        hideSoftInput()
    }

    override fun initViews(savedInstanceState: Bundle?) {
        binding = ActivityUnregisterReasonBinding.bind(findViewById<LinearLayout>(R.id.container))

        // A missing, null or empty list ends the screen at once, before the receiver is registered
        // and before any views are wired.
        if(intent == null || intent.getStringArrayListExtra("reason_list").isNullOrEmpty()){
            ToastUtils.showInfo("数据有误")
            finish()
            return
        }

        val filter = IntentFilter()
        filter.addAction(UnRegisterActivity.GO_TO_SAFE_ACTION)
        mBroadcastManager.registerReceiver(mReceiver, filter)

        initViews()

        val list = intent.getStringArrayListExtra("reason_list")
        val array: ArrayList<ReasonBean?> = ArrayList<ReasonBean?>()

        if(list != null){
            for (i in list.indices) {
                // Each string is passed for both fields. Index 0 starts selected, so there is a
                // choice even if the user never taps.
                array.add(ReasonBean(list[i], list[i], i == 0))
            }
        }
        // The fixed row is always last and starts unselected.
        array.add(ReasonBean("其他", "", false))
        reasonAdapter.setNewData(array)

    }

    fun initViews() {
        binding.topBar.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0)
        binding.backImage.setOnClickListener { v -> onBackClick(v) }
        binding.undoText.setOnClickListener { v -> onSubmitClick(v) }
        binding.nextText.setOnClickListener { v -> onNextClick(v) }
        with(binding.reasonList){
            layoutManager = LinearLayoutManager(context)
            adapter = reasonAdapter
        }

        // Item clicks forward the tapped position to onReasonSelected, which ignores the adapter
        // and view arguments.
        reasonAdapter.setOnItemClickListener(object : BaseRecyclerViewAdapter.OnItemClickListener {
            override fun onItemClick(
                adapter: BaseRecyclerViewAdapter<*, *>?,
                view: View?,
                position: Int
            ) {
                onReasonSelected(adapter, view, position)
            }
        })
    }


    override fun onDestroy() {
        mBroadcastManager.unregisterReceiver(mReceiver)
        super.onDestroy()
    }
}

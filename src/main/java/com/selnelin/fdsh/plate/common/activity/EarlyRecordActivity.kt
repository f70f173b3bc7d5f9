/*
 * Shows summary record stats and a list of record entries. initView fires two view-model requests,
 * and registerObserver routes their results. A status of 0 on earlyRecordLiveData fills six
 * summary text fields. A status of 0 on earlyRecordListLiveData builds the list shown by
 * EarlyRecordAdapter. Any other list status, or an empty resulting list, hides the RecyclerView
 * and shows the empty view instead.
 */
package com.selnelin.fdsh.plate.common.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.BarUtils
import com.selnelin.fdsh.base2.BaseVmVbActivity
import com.selnelin.fdsh.databinding.ActivityEarlyRecordBinding
import com.selnelin.fdsh.entity.Status
import com.selnelin.fdsh.entity.tool.EarlyRecord
import com.selnelin.fdsh.entity.tool.EarlyRecordChild
import com.selnelin.fdsh.entity.tool.EarlyRecordList
import com.selnelin.fdsh.ext.hide
import com.selnelin.fdsh.ext.show
import com.selnelin.fdsh.plate.common.adapter.EarlyRecordAdapter
import com.selnelin.fdsh.plate.common.vm.EarlyRecordViewModel

class EarlyRecordActivity : BaseVmVbActivity<EarlyRecordViewModel, ActivityEarlyRecordBinding>() {

    private val earlyRecordAdapter : EarlyRecordAdapter by lazy { EarlyRecordAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        BarUtils.transparentStatusBar(this)
        BarUtils.setStatusBarLightMode(this,true)
        mViewModel.getClockLog()
        mViewModel.getClockLogList()
        mBinding.backImage.setOnClickListener { handleBackClick(it) }
    }

    override fun registerObserver(savedInstanceState: Bundle?) {
        mViewModel.earlyRecordLiveData.observe(this){
            handleRecordStatus(it)
        }
        mViewModel.earlyRecordListLiveData.observe(this){
            handleListStatus(it)
        }
    }

    private fun handleBackClick(view: View?) {
        finish()
    }

    /**
     * Only status 0 is handled; any other status leaves the summary fields untouched.
     */
    private fun handleRecordStatus(status: Status<*>) {
        when (status.status) {
            0 -> {
                bindRecord(status.content as EarlyRecord)
            }
        }
    }

    private fun handleListStatus(status: Status<*>) {
        when (status.status) {
            0 -> {
                // When unsettled has entries, each one is flagged isStatistical and placed ahead
                // of the regular list. For example, 2 unsettled entries plus 5 listed entries give
                // a 7-item list with the 2 flagged entries first.
                if (!(status.content as EarlyRecordList).unsettled.isNullOrEmpty()) {
                    val list = arrayListOf<EarlyRecordChild>()
                    for ((index, item) in (status.content as EarlyRecordList).unsettled.orEmpty().withIndex()) {
                        item.isStatistical = true
                    }
                    list.addAll((status.content as EarlyRecordList).unsettled.orEmpty())
                    list.addAll((status.content as EarlyRecordList).list.orEmpty())
                    showList(list)
                } else {
                    // With no unsettled entries, list is passed as is, and showList treats null
                    // the same as empty.
                    showList((status.content as EarlyRecordList).list)
                }
            }
            else -> {
                mBinding.recyclerView.hide()
                mBinding.emptyView.show()
            }
        }
    }

    private fun bindRecord(record: EarlyRecord) {
        mBinding.enrollTimesText.text = record.enroll_times
        mBinding.successTimesText.text = record.success_times
        mBinding.failTimesText.text = record.fail_times
        mBinding.totalCarveUpText.text = record.total_carve_up
        mBinding.maxContinuityTimesText.text= record.max_continuity_times
        mBinding.maxCarveUpText.text = record.max_carve_up
    }

    /**
     * The layout manager and adapter are reassigned on every non-empty call, and setNewData is
     * given the full list each time.
     */
    private fun showList(list: ArrayList<EarlyRecordChild>?) {
        if (!list.isNullOrEmpty()) {
            mBinding.recyclerView.apply {
                layoutManager = LinearLayoutManager(this@EarlyRecordActivity)
                adapter = this@EarlyRecordActivity.earlyRecordAdapter
            }
            earlyRecordAdapter.setNewData(list)
            mBinding.recyclerView.show()
            mBinding.emptyView.hide()
        } else {
            // A null or empty list shows the empty view rather than a blank RecyclerView.
            mBinding.recyclerView.hide()
            mBinding.emptyView.show()
        }
    }
}

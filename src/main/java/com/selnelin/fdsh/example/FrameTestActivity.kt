/*
 * Test screen that lists notice texts from a hot-rank request in a RecyclerView. The two buttons
 * trigger the view model's two request styles. One delivers a ResultState, which parseState splits
 * into list updates and error toasts. The other delivers the bare category. Both observers replace
 * the whole adapter list. One request also runs when data initialisation starts.
 */
package com.selnelin.fdsh.example

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.selnelin.base.ext.parseState
import com.selnelin.fdsh.base2.BaseVmVbActivity
import com.selnelin.fdsh.databinding.ActivityFrameTestBinding
import com.selnelin.fdsh.plate.home2.adapter.StringAdapter
import com.selnelin.fdsh.common.ToastUtils

class FrameTestActivity : BaseVmVbActivity<FrameTestVm, ActivityFrameTestBinding>() {

    private val mAdapter by lazy { StringAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.textView.setOnClickListener {
            finish()
        }
        mBinding.recyclerView.run {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(this@FrameTestActivity)
        }
        mBinding.requestButton1.setOnClickListener {
            mViewModel.refresh()
        }
        mBinding.requestButton2.setOnClickListener {
            mViewModel.refresh2()
        }
    }

    override fun registerObserver(savedInstanceState: Bundle?) {
        mViewModel.stateLiveData.observe(this) {
            parseState(it, { cate ->
                mAdapter.setNewData(cate.receive_notice.map { it.text })
            }, { error ->
                ToastUtils.showInfo(error.errorMsg)
            })
        }
        // This observer is fed only by refresh2. Null data or a null notice list is passed to the
        // adapter as null.
        mViewModel.categoryLiveData.observe(this) {
            mAdapter.setNewData(it?.receive_notice?.map { it.text })
        }
    }

    override fun initData() {
        mViewModel.refresh()
    }
}

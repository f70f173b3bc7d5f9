/*
 * initView wires the back and record buttons and a two-column grid whose delegate opens style
 * B11059 through FunctionDispatcher with the goods id as keyword. initData asks the view model for
 * the page info, and the observer fills the grid on status 0 or shows the error on status 1.
 */
package com.selnelin.fdsh.plate.welfare_center

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.BarUtils
import com.drakeet.multitype.MultiTypeAdapter
import com.selnelin.fdsh.base2.BaseVmVbActivity
import com.selnelin.fdsh.common.FunctionDispatcher
import com.selnelin.fdsh.common.ToastUtils
import com.selnelin.fdsh.databinding.ActivityFuExchangeAreaBinding
import com.selnelin.fdsh.entity.Function
import com.selnelin.fdsh.entity.LuckyCoinExchange
import com.selnelin.fdsh.ext.setTopMargin
import com.selnelin.fdsh.plate.check_in.activity.MyOrderNewActivity
import com.selnelin.fdsh.plate.welfare_center.adapter.FuExchangeAreaDelegate
import com.selnelin.fdsh.plate.welfare_center.vm.FuExchangeAreaVM

/**
 * 福币兑换 (B11031): the goods that lucky coins buy, from the sign-in page info. A goods opens the
 * exchange confirmation (B11059) with its id; the record button opens my exchange orders.
 */
class FuExchangeAreaActivity : BaseVmVbActivity<FuExchangeAreaVM, ActivityFuExchangeAreaBinding>() {

    private val adapter = MultiTypeAdapter()

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.titleContainer.setTopMargin(BarUtils.getStatusBarHeight())
        mBinding.icBack.setOnClickListener { finish() }
        mBinding.llExchangeRecord.setOnClickListener {
            startActivity(Intent(this, MyOrderNewActivity::class.java))
        }

        // The delegate's id is handed on as the keyword of a new FunctionModel.
        adapter.register(LuckyCoinExchange.Data::class.java, FuExchangeAreaDelegate { id ->
            FunctionDispatcher.getInstance().dispatchStyle(this, "B11059", Function.FunctionModel().apply {
                keyword = id
            })
        })
        mBinding.recyclerView.layoutManager = GridLayoutManager(this, 2)
        mBinding.recyclerView.adapter = adapter
    }

    override fun initData() {
        super.initData()
        mViewModel.requestPagerInfo()
    }

    override fun registerObserver(savedInstanceState: Bundle?) {
        mViewModel.pagerInfo.observe(this) { state ->
            when (state.status) {
                0 -> {
                    // A missing content, exchange or goods gives an empty list, clearing any
                    // earlier goods.
                    adapter.items = state.content?.exchange?.goods ?: emptyList()
                    // The whole list is replaced, so the whole grid is redrawn.
                    adapter.notifyDataSetChanged()
                }
                1 -> ToastUtils.showError(state.message)
            }
        }
    }
}

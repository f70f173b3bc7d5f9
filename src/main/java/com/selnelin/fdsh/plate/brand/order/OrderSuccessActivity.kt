/*
 * Confirms that an order was submitted and is opened by CheckOrderActivity. Its back button
 * reports RESULT_OK and finishes, which makes CheckOrderActivity close too. The other button hands
 * a fixed style code to FunctionDispatcher.
 */
package com.selnelin.fdsh.plate.brand.order

import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.BarUtils
import com.selnelin.fdsh.base2.BaseVmVbActivity
import com.selnelin.fdsh.base2.EmptyViewModel
import com.selnelin.fdsh.common.FunctionDispatcher
import com.selnelin.fdsh.databinding.ActivityBrandOrderSuccessBinding
import com.selnelin.fdsh.entity.DataEmpty
import com.selnelin.fdsh.ext.setTopMargin

/**
 * 订单提交成功页面
 */
class OrderSuccessActivity :
    BaseVmVbActivity<EmptyViewModel, ActivityBrandOrderSuccessBinding>() {

    override fun registerObserver(savedInstanceState: Bundle?) {
    }

    override fun initView(savedInstanceState: Bundle?) {
        BarUtils.setStatusBarColor(this, Color.WHITE)
        setTopMargin(mBinding.topLayout, BarUtils.getStatusBarHeight())

        mBinding.backImage.setOnClickListener {
            this.onConfirmClicked(it)
        }
        mBinding.homeText.setOnClickListener {
            this.onContactServiceClicked(it)
        }
    }

    /**
     * 点击确定
     */
    private fun onConfirmClicked(anchor: View) {
        // CheckOrderActivity checks RESULT_OK under REQUEST_CODE_ORDER_SUCCESS before finishing
        // itself.
        setResult(RESULT_OK)
        this.finish()
    }

    private fun onContactServiceClicked(anchor: View) {
        FunctionDispatcher.getInstance().dispatchStyle(
            this,
            "B11069",
            DataEmpty()
        )
    }
}

/*
 * A centered popup offers a make-up sign-in for a missed day. It shows the month, the day, the
 * luck coin cost and the user's current balance from a SignInReissueBean. onCreate loads the
 * background and button images and then calls bindData. setNewData swaps in a new bean and
 * rebinds, which works only after onCreate has assigned binding.
 */
package com.selnelin.fdsh.plate.home2.popup

import android.content.Context
import android.view.View

import com.selnelin.fdsh.R
import com.selnelin.fdsh.databinding.PopupSignInReissueBinding
import com.selnelin.fdsh.entity.home.signin.SignInReissueBean
import com.selnelin.fdsh.ext.loadResourceOrApng
import com.lxj.xpopup.core.CenterPopupView

class ReissuePopup @JvmOverloads constructor(
    private val context: Context,
    var mData: SignInReissueBean,
    val listner: OnViewClickListener?
) : CenterPopupView(context) {

    private lateinit var binding: PopupSignInReissueBinding

    override fun getImplLayoutId(): Int {
        return R.layout.popup_sign_in_reissue
    }

    override fun onCreate() {
        super.onCreate()
        binding = PopupSignInReissueBinding.bind(popupImplView)
        binding.run {
            // 背景图片
            reissueIvBg.loadResourceOrApng(R.drawable.bg_sign_in_reissue)
            // 补签按钮
            reissueIvGo.loadResourceOrApng(R.drawable.ic_sign_in_reissue_btn)
            // 刷新数据
            bindData()
        }
    }

    /**
     * This is written as an extension on the binding, so both onCreate and setNewData can call it.
     * Each call sets the text again and replaces the earlier click listeners.
     */
    private fun PopupSignInReissueBinding.bindData() {
        reissueTvDate.text = "-${mData.current_ym}-"
        reissueTvDay1.text = mData.day.toString()
        reissueTvReduceScore1.text = mData.needLuckCoin.toString()
        reissueTvScore.text = "我的福气值：${mData.luckCoin}"
        // 补签
        reissueIvGo.setOnClickListener {
            listner?.onReissueClick(it)
            dismiss()
        }
        // 取消
        reissueIvClose.setOnClickListener {
            dismiss()
        }
    }

    /**
     * A call before onCreate throws, because binding is lateinit.
     */
    fun setNewData(data: SignInReissueBean) {
        this.mData = data
        binding.bindData()
    }

    interface OnViewClickListener {

        fun onReissueClick(view: View)
    }

}

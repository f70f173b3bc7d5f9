/*
 * Shows a centred popup built from an AlertData, and onCreate picks one of two layouts depending
 * on whether platformItem is present. Without an item, it shows the keyword text, and the left
 * button copies the transfer result's dy_password. With an item, it fills in title, image, price
 * and an estimated return that depends on the user's level. It also wires the buy, share, keyword
 * search and one-key change actions. Every handler dismisses the popup. Close and keyword search
 * clear the clipboard first, while buy and one-key change copy alertData.keyword instead.
 */
package com.selnelin.fdsh.plate.common.popup

import android.content.Context
import android.text.TextUtils
import android.view.View
import com.blankj.utilcode.util.SpanUtils
import com.selnelin.fdsh.R
import com.selnelin.fdsh.common.FunctionDispatcher
import com.selnelin.fdsh.common.ToastUtils
import com.selnelin.fdsh.databinding.PopupDyOnlyCodeBinding
import com.selnelin.fdsh.entity.AlertData
import com.selnelin.fdsh.entity.Function
import com.selnelin.fdsh.entity.GoodsItem
import com.selnelin.fdsh.ext.dpToPxInt
import com.selnelin.fdsh.ext.hide
import com.selnelin.fdsh.ext.show
import com.selnelin.fdsh.network.HttpClientManager
import com.selnelin.fdsh.plate.common.GoodsControlHelper
import com.selnelin.fdsh.utils.CopyUtils
import com.selnelin.fdsh.utils.GlideUtils
import com.selnelin.fdsh.utils.PopupUtils
import com.selnelin.fdsh.utils.ViewUtils
import com.lxj.xpopup.core.CenterPopupView

/**
 * 只有识别码的弹窗
 */
class DyOnlyCodePopup(private val context: Context, private val alertData: AlertData) : CenterPopupView(context) {

    /**
     * Bound from popupImplView in onCreate; reading it before onCreate throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: PopupDyOnlyCodeBinding

    /**
     * Close handler: empties the clipboard, then dismisses; the view argument is unused.
     */
    private fun onCopyClick(view: View) {
        CopyUtils.clear(context)
        dismiss()
    }

    private fun onCopyPasswordClick(view: View) {
        val transferRes = alertData.transferRes
        val copyOfDyPassword = transferRes?.dy_password ?: ""
        // An empty password and a failed copy both end in the same toast; when the password is
        // empty the copy is never attempted because of short-circuiting. The popup is dismissed in
        // every case.
        if (TextUtils.isEmpty(copyOfDyPassword) || !CopyUtils.copy(context, copyOfDyPassword)) {
            ToastUtils.showInfo("复制失败")
        } else {
            PopupUtils.showCopyPasswordPopup(context)
        }
        dismiss()
    }

    private fun onSendKeywordClick(item: GoodsItem?, view: View) {
        CopyUtils.clear(context)
        val functionModel = Function.FunctionModel()
        // A null item still dispatches, with empty keyword and content.
        functionModel.keyword = item?.itemTitle ?: ""
        functionModel.type = 8
        functionModel.content = item?.attrs ?: ""
        FunctionDispatcher.getInstance().dispatchStyle(context, "B11014", functionModel)
        dismiss()
    }

    private fun onShareItemClick(item: GoodsItem?, view: View) {
        // Sharing needs both a true ensureLoggedIn result and a non-null item; the popup dismisses
        // regardless.
        if (FunctionDispatcher.getInstance().ensureLoggedIn(context)) {
            if (item != null) {
                GoodsControlHelper.copyGoodsWord(context, item, true)
            }
        }
        dismiss()
    }

    private fun onBuyClick(item: GoodsItem?, view: View) {
        // The keyword is copied and the popup dismissed before the dispatch, so the clipboard
        // already holds the keyword when the dispatched action runs.
        copyKeyword()
        dismiss()
        val functionModel = Function.FunctionModel()
        functionModel.data = item
        FunctionDispatcher.getInstance().dispatchStyle(context, "B11000", functionModel)
    }


    private fun onOneKeyChangeClick(view: View) {
        val oneKeyChange = alertData.oneKeyChange
        // Without oneKeyChange data there is no dispatch, but the keyword is still copied and the
        // popup dismissed after the error toast.
        if (oneKeyChange == null) {
            ToastUtils.showError("数据有误")
            copyKeyword()
            dismiss()
        } else {
            // Here the dispatch runs before the keyword copy.
            FunctionDispatcher.getInstance().dispatchStyle(context, oneKeyChange.functionCode, oneKeyChange.functionModel)
            copyKeyword()
            dismiss()
        }
    }


    private fun copyKeyword() {
        // Null or empty keywords are skipped; the elvis fallback only satisfies the non-null
        // parameter type.
        if (!TextUtils.isEmpty(alertData.keyword)) {
            CopyUtils.copy(context, alertData.keyword ?: "")
        }
    }


    override fun getImplLayoutId(): Int {
        return R.layout.popup_dy_only_code
    }

    override fun onCreate() {
        super.onCreate()
        binding = PopupDyOnlyCodeBinding.bind(popupImplView)
        // 关闭
        binding.close.setOnClickListener { onCopyClick(it) }

        val item = alertData.platformItem
        // No product data: the buy button is hidden and the left button copies the password
        // instead of sharing.
        if (item == null) {
            // 没有拿到商品信息
            binding.buy.hide()
            SpanUtils.with(binding.tvLimitTips)
                    .appendImage(R.drawable.ic_dy_popup_tips, SpanUtils.ALIGN_CENTER)
                    .appendSpace(2.dpToPxInt())
                    .append("由于系统限制，暂时无法显示该商品详细信息，分享或立即购买可正常获取佣金。")
                    .create()
            // Shows the raw keyword in the content area when no product is available.
            binding.tvContent.text = alertData.keyword ?: ""
            // 复制口令
            binding.leftButton.setOnClickListener { onCopyPasswordClick(it) }
        } else {
            // 这里拿到了商品信息
            binding.buy.show()
            binding.keywordLayout.hide()

            val userInfo = HttpClientManager.getInstance().userInfo
            binding.buy.setOnClickListener {
                onBuyClick(item, it)
            }
            SpanUtils.with(binding.tvLimitTips)
                    .appendImage(R.drawable.ic_dy_popup_tips, SpanUtils.ALIGN_CENTER)
                    .appendSpace(2.dpToPxInt())
                    .append("商品信息仅供参考，以实际订单返回信息为准。")
                    .create()
            SpanUtils.with(binding.dyGoodsTitleTv)
                    .appendImage(R.drawable.ic_dy, SpanUtils.ALIGN_CENTER)
                    .appendSpace(3.dpToPxInt())
                    .append(item.itemTitle ?: "")
                    .create()
            GlideUtils.loadRoundedImage(binding.dyGoodsIconIv, item.itemPic, binding.dyGoodsIconIv, 8)
            // A missing end price renders as "¥0".
            binding.dyGoodsPriceTv.text = "¥${item.itemEndPrice ?: "0"}"
            // Return selection: isColonel "0" shows agentEstimate plus colonelEstimate as the
            // upgrade hint. "1" shows colonelEstimate only. Any other value, including null, shows
            // advancedColonelEstimate. No user info shows agentEstimate. For example, isColonel
            // "1" with colonelEstimate "2.5" gives "预估返¥2.5".
            if (userInfo != null) {
                val colonel = userInfo.isColonel
                if (colonel == "0") {
                    binding.tvEarn.text = "预估返¥${item.agentEstimate ?: "0"}"
                    binding.tvEarnUpdate.text = "升级返¥${item.colonelEstimate ?: "0"}"
                } else if (colonel == "1") {
                    binding.tvEarn.text = "预估返¥${item.colonelEstimate ?: "0"}"
                    binding.tvEarnUpdate.hide()
                } else {
                    binding.tvEarn.text = "预估返¥${item.advancedColonelEstimate ?: "0"}"
                    binding.tvEarnUpdate.hide()
                }
            } else {
                binding.tvEarn.text = "预估返¥${item.agentEstimate ?: "0"}"
                binding.tvEarnUpdate.hide()
            }
            // With product data the left button shares the goods word rather than copying the
            // password.
            binding.leftButton.setOnClickListener { onShareItemClick(item, it) }

            ViewUtils.visible(binding.keywordLayout)
            binding.searchTv.setOnClickListener { onSendKeywordClick(item, it) }

            binding.tvChangeLink.setOnClickListener { onOneKeyChangeClick(it) }
        }

    }
}

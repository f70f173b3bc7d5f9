/*
 * Shows a centered popup for an AlertData whose alertType picks one of two layouts: a
 * transfer-link view with copy-password and open-link buttons, or a goods card with price,
 * estimated earnings and cart, buy, send and one-key-change actions. onCreate binds the inflated
 * layout, fills it and wires the click listeners, which capture the same AlertData and GoodsItem
 * the handlers read. Several handlers hand off to FunctionDispatcher.dispatchStyle or
 * GoodsControlHelper and then dismiss, and some also copy data.keyword through copyKeyword.
 */
package com.selnelin.fdsh.plate.common.popup

import android.content.Context
import android.text.TextUtils
import android.view.View
import com.blankj.utilcode.util.SpanUtils
import com.selnelin.fdsh.R
import com.selnelin.fdsh.common.FunctionDispatcher
import com.selnelin.fdsh.common.ToastUtils
import com.selnelin.fdsh.databinding.PopupDyNoDataBinding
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
import com.selnelin.fdsh.utils.ViewUtils
import com.lxj.xpopup.core.CenterPopupView

class DyNoDataPopup(private val context: Context, private val data: AlertData) :
    CenterPopupView(context) {

    /**
     * Assigned in onCreate from popupImplView, so it must not be read before the popup is created.
     */
    private lateinit var binding: PopupDyNoDataBinding

    override fun getImplLayoutId(): Int = R.layout.popup_dy_no_data

    override fun onCreate() {
        super.onCreate()
        binding = PopupDyNoDataBinding.bind(this.popupImplView)
        // Close is wired for every alertType; for a type other than "3" or "1" it is the only
        // listener set.
        binding.close.setOnClickListener { onCloseClick(it) }
        // "3": only the transfer links are known, goods details are hidden
        if ("3" == data.alertType) {
            // The goods card stays hidden here; the left button copies the password and the right
            // one opens the link.
            binding.rl.hide()
            val propUtils = SpanUtils.with(binding.tvLimitTips)
                .appendImage(R.drawable.ic_dy_popup_tips, SpanUtils.ALIGN_CENTER)
                .appendSpace(dpToPxInt(2))
                .append("由于系统限制，暂时无法显示该商品详细信息，分享或立即购买可正常获取佣金。")
            propUtils.create()
            binding.tvContent.text = data.keyword ?: ""
            binding.leftButton.setOnClickListener { onCopyPasswordClick(it) }
            binding.rightButton.setOnClickListener { onDeeplinkClick(it) }
        } else if ("1" == data.alertType) {
            binding.rl.show()
            binding.layoutActions.hide()
            val platformItem = data.platformItem
            val user = HttpClientManager.getInstance().getUserInfo()

            // Copies the keyword and dispatches the item, but the popup stays open.
            binding.rl.setOnClickListener { onPlatformItemClick(platformItem, it) }

            val utils = SpanUtils.with(binding.tvLimitTips)
                .appendImage(R.drawable.ic_dy_popup_tips, SpanUtils.ALIGN_CENTER)
                .appendSpace(dpToPxInt(2))
                .append("商品信息仅供参考，以实际订单返回信息为准。")
            utils.create()

            val propUtils = SpanUtils.with(binding.dyGoodsTitleTv)
                .appendImage(R.drawable.ic_dy, SpanUtils.ALIGN_CENTER)
                .appendSpace(dpToPxInt(3))
                .append(platformItem?.itemTitle ?: "")
            propUtils.create()

            GlideUtils.loadRoundedImage(binding.dyGoodsIconIv, platformItem?.itemPic, binding.dyGoodsIconIv, 8)
            binding.dyGoodsPriceTv.text = "¥${platformItem?.itemEndPrice ?: "0"}"
            // When isColonel is "0", agentEstimate is shown plus an upgrade line with
            // colonelEstimate. When it is "1", colonelEstimate is shown, and any other value shows
            // advancedColonelEstimate. For example, "0" with 1.2 and 2.0 gives 预估返¥1.2 and
            // 升级返¥2.0.
            if (user != null) {
                val isColonel = user.isColonel
                if (isColonel == "0") {
                    binding.tvEarn.text = "预估返¥${platformItem?.agentEstimate ?: "0"}"
                    binding.tvEarnUpdate.text = "升级返¥${platformItem?.colonelEstimate ?: "0"}"
                } else if (isColonel == "1") {
                    binding.tvEarn.text = "预估返¥${platformItem?.colonelEstimate ?: "0"}"
                    binding.tvEarnUpdate.hide()
                } else {
                    binding.tvEarn.text = "预估返¥${platformItem?.advancedColonelEstimate ?: "0"}"
                    binding.tvEarnUpdate.hide()
                }
            } else {
                // With no user, only agentEstimate is shown and the upgrade line is hidden.
                binding.tvEarn.text = "预估返¥${platformItem?.agentEstimate ?: "0"}"
                binding.tvEarnUpdate.hide()
            }
            binding.leftButton.setOnClickListener { onAddCartClick(platformItem, it) }
            binding.rightButton.text = "购买省"
            binding.rightButton.setOnClickListener { onBuyClick(platformItem, it) }
            // layoutActions was hidden at the start of this branch and is made visible only after
            // both buttons are configured.
            ViewUtils.visible(binding.layoutActions)
            binding.searchTv.setOnClickListener { onSendItemInfoClick(platformItem, it) }
            binding.tvChangeLink.setOnClickListener { onOneKeyChangeClick(it) }
        }
    }

    /**
     * Sends the item title and attrs as a type 8 FunctionModel under "B11014", then closes; a null
     * item sends empty strings.
     */
    private fun onSendItemInfoClick(item: GoodsItem?, view: View) {
        CopyUtils.clear(context)
        val model = Function.FunctionModel()
        model.keyword = item?.itemTitle ?: ""
        model.type = 8
        model.content = item?.attrs ?: ""
        FunctionDispatcher.getInstance().dispatchStyle(context, "B11014", model)
        dismiss()
    }

    private fun onOneKeyChangeClick(view: View) {
        // On missing data the keyword is still copied and the popup closed, just as on the success
        // path.
        if (data.oneKeyChange == null) {
            ToastUtils.showError("数据有误")
            copyKeyword()
            dismiss()
            return
        }
        val oneKeyChange = data.oneKeyChange
        FunctionDispatcher.getInstance().dispatchStyle(context, oneKeyChange!!.functionCode, oneKeyChange.functionModel)
        copyKeyword()
        dismiss()
    }

    private fun onDeeplinkClick(view: View) {
        val transferRes = data.transferRes
        val deeplink = transferRes?.dy_deeplink ?: ""
        val shareLink = transferRes?.origin_dy_share_link
        // An empty or missing dy_deeplink returns with the popup left open; the share link may
        // still be null and is passed as content.
        if (TextUtils.isEmpty(deeplink)) {
            ToastUtils.showInfo("数据有误")
            return
        }
        CopyUtils.clear(context)
        val model = Function.FunctionModel()
        model.keyword = deeplink
        model.content = shareLink
        //抖音深浅链接打开
        FunctionDispatcher.getInstance().dispatchStyle(context, "B12009", model)
        dismiss()
    }


    private fun onPlatformItemClick(item: GoodsItem?, view: View) {
        copyKeyword()
        //商品详情
        FunctionDispatcher.getInstance().dispatchStyle(context, "B11000", item)
    }

    /**
     * Acts only after ensureLoggedIn passes and the item is non-null, and never dismisses.
     */
    private fun onAddCartClick(item: GoodsItem?, view: View) {
        if (FunctionDispatcher.getInstance().ensureLoggedIn(context)) {
            item?.let {
                GoodsControlHelper.openMultiProdActivity(context, it)
            }
        }
    }

    private fun onBuyClick(item: GoodsItem?, view: View) {
        CopyUtils.clear(context)
        item?.let {
            // The footprint is recorded before openDyKs; a null item skips both calls, but the
            // popup is still dismissed.
            GoodsControlHelper.recordFootprint(it)
            GoodsControlHelper.openDyKs(context, it, 1)
        }
        dismiss()
    }

    private fun onCloseClick(view: View) {
        CopyUtils.clear(context)
        dismiss()
    }

    private fun onCopyPasswordClick(view: View) {
        val transferRes = data.transferRes
        val dyPassword = transferRes?.dy_password ?: ""
        // Because isEmpty is checked first, copy is never called with an empty password; an empty
        // password and a failed copy both show the same failure toast.
        if (!TextUtils.isEmpty(dyPassword) && CopyUtils.copy(context, dyPassword)) {
            ToastUtils.showWarning("已复制")
        } else {
            ToastUtils.showInfo("复制失败")
        }
    }

    private fun copyKeyword() {
        // Copies only a non-empty keyword and ignores whether the copy succeeded.
        if (!TextUtils.isEmpty(data.keyword)) {
            CopyUtils.copy(context, data.keyword)
        }
    }
}

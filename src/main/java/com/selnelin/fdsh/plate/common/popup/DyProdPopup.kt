/*
 * Shows a centred popup for a converted product, combining the passed GoodsItem with the
 * TransferRes that carries dy_password. onCreate binds the layout and sets the tip and title. It
 * also builds a recovery sentence whose clickable span dispatches order recovery, and shows the
 * open button unless kouling is "1". Copying dismisses the popup, but opening goods and order
 * recovery leave it open. onDismiss runs dismissListener after the base handling on every
 * dismissal path.
 */
package com.selnelin.fdsh.plate.common.popup

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import com.blankj.utilcode.util.SpanUtils
import com.selnelin.fdsh.R
import com.selnelin.fdsh.common.EmptyClickableSpan
import com.selnelin.fdsh.common.FunctionDispatcher
import com.selnelin.fdsh.common.ToastUtils
import com.selnelin.fdsh.databinding.PopupDyProdBinding
import com.selnelin.fdsh.entity.Function
import com.selnelin.fdsh.entity.GoodsItem
import com.selnelin.fdsh.entity.TransferRes
import com.selnelin.fdsh.ext.dpToPxInt
import com.selnelin.fdsh.ext.hide
import com.selnelin.fdsh.ext.show
import com.selnelin.fdsh.plate.common.GoodsControlHelper
import com.selnelin.fdsh.utils.CopyUtils
import com.lxj.xpopup.core.CenterPopupView

/**
 * 抖音转链商品信息弹窗
 */
class DyProdPopup(
    private val context: Context,
    private val kouling: String?,
    private val item: GoodsItem?,
    private val transferRes: TransferRes,
    private val dismissListener: () -> Unit = {},
) : CenterPopupView(context) {

    // Assigned in onCreate; not usable before that.
    private lateinit var binding: PopupDyProdBinding

    private fun onCloseClick(view: View) {
        CopyUtils.clear(context)
        dismiss()
    }

    // Clears the clipboard and dispatches "B11016" with a fixed keyword; unlike the other handlers
    // it does not dismiss.
    private fun onRecoverOrderClick() {
        CopyUtils.clear(context)
        val functionModel = Function.FunctionModel()
        functionModel.keyword = "https://m.shop.example/login?page=/agent/order_recovery"
        FunctionDispatcher.getInstance().dispatchStyle(context, "B11016", functionModel)
    }

    private fun onCopyPasswordClick(view: View) {
        val dyPassword = transferRes.dy_password ?: ""
        // Empty password or failed copy shows "复制失败"; success shows "已复制". The popup is dismissed
        // either way.
        if (TextUtils.isEmpty(dyPassword) || !CopyUtils.copy(context, dyPassword)) {
            ToastUtils.showInfo("复制失败")
        } else {
            ToastUtils.showWarning("已复制")
        }
        dismiss()
    }

    private fun onOpenGoodsClick(view: View) {
        openGoods()
    }

    // The goods area and the open button both route to openGoods.
    private fun onOpenGoodsButtonClick(view: View) {
        openGoods()
    }

    // 打开抖音商品
    private fun openGoods() {
        // A null item makes this a no-op.
        item?.let {
            GoodsControlHelper.openDyKs(context, it, 1)
        }
    }

    override fun getImplLayoutId(): Int = R.layout.popup_dy_prod

    override fun onCreate() {
        super.onCreate()
        binding = PopupDyProdBinding.bind(popupImplView)
        // 关闭
        binding.close.setOnClickListener { onCloseClick(it) }
        SpanUtils.with(binding.tips)
                .appendImage(R.drawable.ic_dy_popup_tips, SpanUtils.ALIGN_CENTER)
                .appendSpace(2.dpToPxInt())
                .append("商品信息仅供参考，以实际订单返回信息为准。")
                .create()
        // 恢复订单
        val ss = SpannableString("如付款3分钟后未同步到订单，请手动找回订单！")
        // Offsets are UTF-16 indices into the sentence above: [3,6) colours "3分钟" and [17,21)
        // covers "找回订单". Changing the text means recounting them.
        ss.setSpan(ForegroundColorSpan(Color.parseColor("#EA3939")), 3, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        ss.setSpan(ForegroundColorSpan(Color.parseColor("#2993FF")), 17, 21, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        ss.setSpan(EmptyClickableSpan { onRecoverOrderClick() }, 17, 21, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // LinkMovementMethod is what lets the ClickableSpan receive taps; without it the recovery
        // text is not clickable.
        binding.recoverOrder.movementMethod = LinkMovementMethod.getInstance()
        binding.recoverOrder.text = ss
        // 商品名称
        binding.title.text = item?.itemTitle ?: ""
        // Only the exact string "1" hides the open button; null or any other value shows it.
        if ("1" == kouling) {
            binding.open.hide()
        } else {
            binding.open.show()
        }
        // 复制口令
        binding.copy.setOnClickListener { onCopyPasswordClick(it) }
        // 打开抖音
        binding.goods.setOnClickListener { onOpenGoodsClick(it) }
        binding.open.setOnClickListener { onOpenGoodsButtonClick(it) }
    }

    override fun onDismiss() {
        super.onDismiss()
        // Runs after every dismissal, whether from close, copy or any other dismiss call.
        dismissListener()
    }
}

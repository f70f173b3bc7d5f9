/*
 * Shows a centered popup holding one text, either an order link or a code word, chosen by the
 * constructor flag. onCreate binds the layout, sets text size and labels from that flag, and wires
 * the button to copy the text, call WeChatShare.openWeChat, then close. Text failing isNotBlank
 * closes the popup and shows a toast instead.
 */
package com.selnelin.fdsh.plate.find.popup

import android.content.Context
import android.util.TypedValue
import com.selnelin.fdsh.R
import com.selnelin.fdsh.common.ToastUtils
import com.selnelin.fdsh.databinding.PopupTaowordOrGoodslinkBinding
import com.selnelin.fdsh.ext.isNotBlank
import com.selnelin.fdsh.utils.CopyUtils
import com.selnelin.fdsh.utils.WeChatShare
import com.lxj.xpopup.core.CenterPopupView

//淘口令,下单链接弹窗
class MaterialWordPopup : CenterPopupView{

    private lateinit var binding: PopupTaowordOrGoodslinkBinding
    private var data: String? = ""
    private var goodsLink = false

    constructor(context: Context) : super(context) {}
    /**
     * Stores the text and flag before onCreate reads them; the one-argument constructor keeps the
     * initial data and goodsLink false.
     */
    constructor(context: Context, data: String?, isGoodsLink: Boolean) : this(context) {
        this.data = data
        this.goodsLink = isGoodsLink
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_taoword_or_goodslink
    }

    override fun onCreate() {
        super.onCreate()
        // binding is lateinit, so it must be set here before any use; popupImplView holds the
        // layout from getImplLayoutId.
        binding = PopupTaowordOrGoodslinkBinding.bind(popupImplView)
        binding.wordPopIvClose.setOnClickListener { dismiss() }
        if (data.isNotBlank()) {
            // Order links get 13sp text and code words 17sp, along with matching tip and button
            // labels.
            if (goodsLink) {
                binding.wordPopTvWord.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
                binding.wordPopTvTip.setText("下单链接已复制到剪贴板")
                binding.wordPopTvStickKey.setText("去微信粘贴下单链接")
            } else {
                binding.wordPopTvWord.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
                binding.wordPopTvTip.setText("淘口令已复制到剪贴板")
                binding.wordPopTvStickKey.setText("去微信粘贴淘口令")
            }
            binding.wordPopTvWord.setText(data)
            binding.wordPopTvStickKey.setOnClickListener {
                // The copy runs only on this click, using the same data shown in wordPopTvWord.
                CopyUtils.copy(context, data)
                WeChatShare.openWeChat(context)
                dismiss()
            }
        } else {
            dismiss()
            ToastUtils.showInfo("数据有误")
        }
    }
}

/*
 * Shows a centered popup, up to screen width, that compares a goods item's low and high commission
 * and offers two buy buttons plus an optional tap-through to details. onCreate fills the image,
 * title, prices, coupon badge and both commission amounts from the GoodsItem, then wires the
 * clicks. Both buy buttons pass the item to GoodsControlHelper.buyGoodsWithPopup with a different
 * code string and then dismiss. Closing, or opening details, first copies keyword when it is
 * non-empty.
 */
package com.selnelin.fdsh.plate.common.popup

import android.content.Context
import android.graphics.Paint
import android.text.TextUtils
import android.view.View
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.selnelin.fdsh.R
import com.selnelin.fdsh.common.FunctionDispatcher
import com.selnelin.fdsh.databinding.PopupDyHighCommissionBinding
import com.selnelin.fdsh.entity.GoodsItem
import com.selnelin.fdsh.ext.dpToPxInt
import com.selnelin.fdsh.ext.hide
import com.selnelin.fdsh.ext.loadRoundedUrlPlaceholder
import com.selnelin.fdsh.ext.show
import com.selnelin.fdsh.ext.spToPxInt
import com.selnelin.fdsh.plate.common.GoodsControlHelper
import com.selnelin.fdsh.utils.CopyUtils
import com.lxj.xpopup.core.CenterPopupView

class DyHighCommissionPopup(
    private val context: Context,
    private val item: GoodsItem,
    private val clickToDetail: Boolean,
    private val keyword: String? = null
) : CenterPopupView(context) {
    private lateinit var binding: PopupDyHighCommissionBinding

    /**
     * Caps the popup width at the full screen width.
     */
    override fun getMaxWidth(): Int {
        return ScreenUtils.getScreenWidth()
    }

    override fun onCreate() {
        super.onCreate()

        binding = PopupDyHighCommissionBinding.bind(popupImplView)

        binding.close.setOnClickListener { onCloseClick(it) }

        binding.img.loadRoundedUrlPlaceholder(item.itemPic, 6.dpToPxInt())

        SpanUtils.with(binding.title).appendImage(R.drawable.ic_dy, SpanUtils.ALIGN_CENTER).appendSpace(3.dpToPxInt())
            .append(item.itemTitle).create()

        binding.price.text = item.itemEndPrice.toString()
        // Assigning flags replaces any existing paint flags with strike-through plus
        // anti-aliasing, so the original price is drawn crossed out.
        binding.price1.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
        binding.price1.text = "¥${item.itemPrice ?: ""}"
        // Only the exact string "0" hides the coupon badge; any other value, such as "5", is shown
        // as "5元".
        if(item.couponMoney != "0"){
            binding.tvCoupon.show()
            binding.tvCoupon.text = "${item.couponMoney}元"
        } else{
            binding.tvCoupon.hide()
        }
        // The currency sign is 12sp and the amount is 20sp here, while the high commission below
        // uses 24sp for its amount so it stands out.
        SpanUtils.with(binding.lowCommissionText).append("¥").setFontSize(12.spToPxInt()).append(item.lowCommissionFee).setFontSize(20.spToPxInt()).create()
        SpanUtils.with(binding.commissionText).append("¥").setFontSize(12.spToPxInt()).append(item.commissionFee).setFontSize(24.spToPxInt()).create()

        // The button image is a GIF resource, loaded through Glide's asGif so that it animates.
        val requestBuilder: RequestBuilder<GifDrawable> =
            Glide.with(context).asGif().load(R.drawable.ic_peng_button)

        requestBuilder.into(binding.ivPengBuy)

        binding.tvNormalBuy.setOnClickListener { onAgentShareClick(it) }

        binding.ivPengBuy.setOnClickListener { onColonelShareClick(it) }

        binding.prod.setOnClickListener { onDetailClick(it) }
    }

    private fun onCloseClick(view: View) {
        copyKeyword()
        dismiss()
    }

    private fun onAgentShareClick(view: View) {
        GoodsControlHelper.instance.buyGoodsWithPopup(context, item, "2")
        dismiss()
    }

    private fun onColonelShareClick(view: View) {
        GoodsControlHelper.instance.buyGoodsWithPopup(context, item, "1")
        dismiss()
    }

    /**
     * When clickToDetail is false, a tap on the product is ignored and the popup stays open.
     */
    private fun onDetailClick(view: View){
        if(clickToDetail) {
            copyKeyword()
            FunctionDispatcher.getInstance().dispatchStyle(context, "B11000", item)
            dismiss()
        }
    }

    /**
     * Copies nothing when keyword is null or empty; only close and detail call this, not the two
     * buy buttons.
     */
    private fun copyKeyword(){
        if(null != keyword && !TextUtils.isEmpty(keyword))
            CopyUtils.copy(context, keyword)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_dy_high_commission
    }
}

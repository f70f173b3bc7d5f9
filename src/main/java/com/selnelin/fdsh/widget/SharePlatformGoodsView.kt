/*
 * Builds a shareable goods card by inflating a fixed layout and filling it from a
 * SharePlatformGoodsBean. setData is the single entry point. It stores the bean, picks a price
 * style by platformType, then sets the title with a platform logo, the struck-through original
 * price, the product image and a QR code for buyLink. The private price helpers read the stored
 * bean, so they only make sense after setData has assigned it. The product image is fetched
 * synchronously, so setData blocks the calling thread until the image loads or fails.
 */
package com.selnelin.fdsh.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.blankj.utilcode.util.SpanUtils
import com.bumptech.glide.Glide
import com.selnelin.fdsh.BasicApp
import com.selnelin.fdsh.R
import com.selnelin.fdsh.entity.SharePlatformGoodsBean

import android.text.TextUtils
import com.selnelin.fdsh.ext.LogUtils
import com.selnelin.fdsh.utils.ViewUtils
import com.selnelin.fdsh.utils.QrCodeUtils
class SharePlatformGoodsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Shared by setData and the price helpers; while it is null the helpers render the amount as
     * 0.
     */
    private var goodsBean: SharePlatformGoodsBean? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_platfrom_goods_share_view, this)
    }

    /**
     * Shows the end price with a 14-size label and an 18-size amount. The coupon badge appears
     * only when couponmoney parses to a positive number, for example "5" gives "5.0元". A value
     * such as "abc" throws, stays 0.0 and hides the badge.
     */
    private fun showJdPrice() {
        SpanUtils.with(findViewById<TextView>(R.id.tv_end_price))
                .append("券后 ¥ ")
                .setFontSize(14, true)
                .append((goodsBean?.itemendprice ?: 0).toString())
                .setFontSize(18, true)
                .create()
        // The 0.0 default means any parse failure falls through to the hidden-badge branch.
        var couponMoney = 0.0
        try {
            couponMoney = goodsBean?.couponmoney?.toDouble()?:0.0
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The negated comparison also hides the badge for NaN, because NaN > 0 is false.
        if (TextUtils.isEmpty(goodsBean?.couponmoney) || !(couponMoney > 0)) {
            ViewUtils.gone(findViewById<View>(R.id.tv_rebate))
            ViewUtils.gone(findViewById<View>(R.id.tv_rebate2))
        } else {
            findViewById<TextView>(R.id.tv_rebate).also {
                it.text = "${couponMoney}元"
                ViewUtils.visible(findViewById<TextView>(R.id.tv_rebate))
            }
            ViewUtils.gone(findViewById<View>(R.id.tv_rebate2))
        }
    }

    /**
     * Uses the "现价" label and always hides both badges, since there is no coupon or discount to
     * show.
     */
    private fun showCurrentPrice() {
        SpanUtils.with(findViewById<TextView>(R.id.tv_end_price))
                .append("现价 ¥ ")
                .setFontSize(14, true)
                .append((goodsBean?.itemendprice ?: 0).toString())
                .setFontSize(18, true)
                .create()
        ViewUtils.gone(findViewById<View>(R.id.tv_rebate))
        ViewUtils.gone(findViewById<View>(R.id.tv_rebate2))
    }

    /**
     * Uses the same label, font sizes and coupon-badge rules as showJdPrice.
     */
    private fun showPddPrice() {
        SpanUtils.with(findViewById<TextView>(R.id.tv_end_price))
                .append("券后 ¥ ")
                .setFontSize(14, true)
                .append((goodsBean?.itemendprice ?: 0).toString())
                .setFontSize(18, true)
                .create()

        var couponMoney = 0.0
        try {
            couponMoney = goodsBean?.couponmoney?.toDouble()?:0.0
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (TextUtils.isEmpty(goodsBean?.couponmoney) || !(couponMoney > 0)) {
            ViewUtils.gone(findViewById<View>(R.id.tv_rebate))
            ViewUtils.gone(findViewById<View>(R.id.tv_rebate2))
        } else {
            findViewById<TextView>(R.id.tv_rebate).also {
                it.text = "${couponMoney}元"
                ViewUtils.visible(findViewById<TextView>(R.id.tv_rebate))
            }
            ViewUtils.gone(findViewById<View>(R.id.tv_rebate2))
        }
    }

    /**
     * Uses the same label, font sizes and coupon-badge rules as showJdPrice.
     */
    private fun showVipPrice() {
        SpanUtils.with(findViewById<TextView>(R.id.tv_end_price))
                .append("券后 ¥ ")
                .setFontSize(14, true)
                .append((goodsBean?.itemendprice ?: 0).toString())
                .setFontSize(18, true)
                .create()
        var couponMoney = 0.0
        try {
            couponMoney = goodsBean?.couponmoney?.toDouble()?:0.0
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (TextUtils.isEmpty(goodsBean?.couponmoney) || !(couponMoney > 0)) {
            ViewUtils.gone(findViewById<View>(R.id.tv_rebate))
            ViewUtils.gone(findViewById<View>(R.id.tv_rebate2))
        } else {
            findViewById<TextView>(R.id.tv_rebate).also {
                it.text = "${couponMoney}元"
                ViewUtils.visible(findViewById<TextView>(R.id.tv_rebate))
            }
            ViewUtils.gone(findViewById<View>(R.id.tv_rebate2))
        }
    }

    /**
     * Uses a larger 20-size amount and shows the discount in tv_rebate2 instead of tv_rebate. For
     * example, "8.5" becomes "8.5折". An empty, zero or unparsable value hides both badges.
     */
    private fun showDiscountPrice() {
        SpanUtils.with(findViewById<TextView>(R.id.tv_end_price))
                .append("折后 ¥ ")
                .setFontSize(14, true)
                .append((goodsBean?.itemendprice ?: 0).toString())
                .setFontSize(20, true)
                .create()

        var discount = 0.0
        try {
            discount = goodsBean?.discount?.toDouble()?:0.0
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (TextUtils.isEmpty(goodsBean?.discount) || !(discount > 0)) {
            ViewUtils.gone(findViewById<View>(R.id.tv_rebate))
            ViewUtils.gone(findViewById<View>(R.id.tv_rebate2))
        } else {
            findViewById<TextView>(R.id.tv_rebate2)?.also {
                it.text = "${discount}折"
            }
            ViewUtils.visible(findViewById<TextView>(R.id.tv_rebate2))
            ViewUtils.gone(findViewById<View>(R.id.tv_rebate))
        }
    }

    /**
     * The price branch has no else. An unrecognised platformType therefore leaves the price and
     * badge views as a previous call left them, while the logo falls back to the launcher icon.
     */
    fun setData(shareBean: SharePlatformGoodsBean) {
        this.goodsBean = shareBean
        var imageUrl = shareBean.itempic
        //平台
        when {
            shareBean.platformType == "4" -> {
                showDiscountPrice()
                // replace removes every occurrence of the size suffix, so the image is requested
                // without it.
                if (imageUrl.contains("_310x310_100")) {
                    imageUrl = imageUrl.replace("_310x310_100", "")
                }
            }
            shareBean.platformType == "5" -> {
                showVipPrice()
                // Strips this platform's size suffix the same way before loading the image.
                if (imageUrl.contains("_200w_200h_4e")) {
                    imageUrl = imageUrl.replace("_200w_200h_4e", "")
                }
            }
            shareBean.platformType == "2" -> {
                showPddPrice()
            }
            shareBean.platformType == "3" -> {
                showJdPrice()
            }
            shareBean.platformType == "6" -> {
                showCurrentPrice()
            }
        }

        //平台logo
        val platformLogo = when(shareBean.platformType) {
            "4" -> R.drawable.ic_vip_shop2
            "5" -> R.drawable.ic_suning2
            "6" -> R.drawable.ic_kaola2
            "2" -> R.drawable.ic_pdd2
            "3" -> R.drawable.ic_jd2
            else -> R.mipmap.ic_launcher
        }

        //商品名
        SpanUtils.with(findViewById<TextView>(R.id.tv_title))
                .appendImage(platformLogo, SpanUtils.ALIGN_CENTER)
                .append(" ${shareBean.itemtitle}")
                .create()

        //原价
        if (shareBean.itemendprice != shareBean.itemprice) {
            // The original price is shown only when it differs from the end price under Kotlin
            // equality. Otherwise the old text is cleared, so a reused view does not keep a stale
            // price.
            SpanUtils.with(findViewById<TextView>(R.id.tv_old_price))
                    .append("原价 ¥ ${shareBean.itemprice}")
                    .setStrikethrough()
                    .create()
        } else {
            findViewById<TextView>(R.id.tv_old_price)?.text = ""
        }

        //商品图
        try {
            // Loads through the application context, so the request is not tied to this view's
            // lifecycle. submit(500, 500).get() waits for a 500×500 bitmap and throws if the load
            // fails. That failure is caught below.
            val bitmap = Glide.with(BasicApp.getAppContext())
                    .asBitmap()
                    .load(imageUrl)
                    .placeholder(R.drawable.img_placeholder)
                    .submit(500, 500)
                    .get()
            findViewById<ImageView>(R.id.image_main)?.setImageBitmap(bitmap)
        } catch (e: Exception) {
            // On any load failure, logs the error and shows the placeholder drawable, so the card
            // never keeps a previous product's image.
            LogUtils.log("图片下载失败", "SharePlatformGoodsView")
            findViewById<ImageView>(R.id.image_main)?.setImageResource(R.drawable.img_placeholder)
        }

        // 下单二维码
        val qrCode = QrCodeUtils.createQrCode(shareBean.buyLink, 300, 300)
        // A null QR bitmap clears the previous image.
        if (qrCode != null) {
            findViewById<ImageView>(R.id.image_qr_code)?.setImageBitmap(qrCode)
        } else {
            findViewById<ImageView>(R.id.image_qr_code)?.setImageDrawable(null)
        }
    }
}

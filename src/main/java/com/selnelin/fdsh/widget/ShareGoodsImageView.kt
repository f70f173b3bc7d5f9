/*
 * Builds a share-poster view for a goods item by inflating one of six layouts into this
 * FrameLayout and filling it with title, price, coupon, guide text, invite code, QR code and main
 * picture. The secondary constructor stores the item, link and invite code, then calls setNewData.
 * setNewData inflates the layout, looks up the child views, calls setData to bind text and the QR
 * image, and finally calls setPic for the main picture. The main picture, and the QR image for
 * platform types "8" and "10", are fetched with Glide's submit().get(). That call blocks the
 * calling thread until the bitmap arrives or fails. Load failures fall back to the placeholder
 * drawable.
 */
package com.selnelin.fdsh.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.selnelin.fdsh.BasicApp
import com.selnelin.fdsh.R
import com.selnelin.fdsh.common.ReportUtils
import com.selnelin.fdsh.entity.GoodsItem
import com.selnelin.fdsh.ext.LogUtils
import com.selnelin.fdsh.ext.dpToPxFloat
import com.selnelin.fdsh.ext.dpToPxInt
import com.selnelin.fdsh.ext.hide
import com.selnelin.fdsh.ext.isNotBlank
import com.selnelin.fdsh.ext.loadPngUrl
import com.selnelin.fdsh.ext.placeholderOptions
import com.selnelin.fdsh.ext.show
import com.selnelin.fdsh.plate.common.GoodsControlHelper
import com.selnelin.fdsh.utils.AppSettings
import com.selnelin.fdsh.utils.ImageUtils
import com.selnelin.fdsh.utils.QrCodeUtils
import com.selnelin.fdsh.widget.imageview.RoundedImageView
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners

class ShareGoodsImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Child views are found in setNewData from whichever layout was inflated, and they stay null
     * until then. A layout that lacks an id leaves its field null. That is why every use goes
     * through a safe call or through the show/hide extensions, which are called directly on these
     * nullable fields.
     */
    private var imageView: RoundedImageView? = null
    private var titleView: TextView? = null
    private var couponTipsView: TextView? = null
    private var priceView: TextView? = null
    private var oldPriceView: TextView? = null
    private var couponView: TextView? = null
    private var guideView: TextView? = null
    private var inviteCodeView: TextView? = null
    private var qrCodeView: ImageView? = null
    private var guideLayout: ConstraintLayout? = null
    private var discountView: TextView? = null

    /**
     * These hold the last values passed to setData. updateCouponView and setPic read item from
     * here instead of taking a parameter, so setData must run before either of them.
     */
    private var item: GoodsItem? = null
    private var link: String? = null
    private var inviteCode: String? = null

    /**
     * In the layout editor the view is left empty. Otherwise it inflates and binds at once.
     * setData assigns these same fields again.
     */
    constructor(
        context: Context,
        item: GoodsItem,
        link: String? = "",
        inviteCode: String? = ""
    ) : this(context) {
        this.item = item
        this.link = link
        this.inviteCode = inviteCode
        if (!isInEditMode) {
            setNewData(item, link, inviteCode)
        }
    }

    /**
     * Inflating with this as the root attaches the layout to the FrameLayout and returns the
     * FrameLayout itself, so the findViewById calls below search the whole frame.
     */
    private fun inflateStyleView(platformType: String?): View {
        val withInvite = AppSettings.getShareWithInvite()
        // A configured style wins; otherwise the default depends on whether the invite code is shared
        val styleType = if (withInvite) {
            if (AppSettings.getShareStyle() != -1) AppSettings.getShareStyle() else 0
        } else {
            if (AppSettings.getShareStyle() != -1) AppSettings.getShareStyle() else 1
        }

        return when (styleType) {
            0 -> LayoutInflater.from(context).inflate(R.layout.fragment_share_style_price, this)
            1 -> LayoutInflater.from(context).inflate(R.layout.fragment_share_style_price_nocode, this)
            2 -> LayoutInflater.from(context).inflate(R.layout.fragment_share_style_dicount, this)
            3 -> LayoutInflater.from(context).inflate(R.layout.fragment_share_style_dicount_nocode, this)
            4 -> LayoutInflater.from(context).inflate(R.layout.fragment_share_style_infomation, this)
            5 -> LayoutInflater.from(context).inflate(R.layout.fragment_share_style_infomation_nocode, this)
            else -> LayoutInflater.from(context).inflate(R.layout.fragment_share_style_price, this)
        }.apply {
            // Only platform type "8" changes the inflated layout. It swaps a guide image for the
            // style, and styles 0 and 2 also set the tip to "scan the QR code to claim the coupon
            // and buy" at 12sp. Other platform types keep the layout's own drawables.
            when (platformType) {
                "8" -> when (styleType) {
                    0, 2 -> {
                        findViewById<ImageView>(R.id.iv_finger).setImageResource(R.drawable.ic_scan_appcolor)
                        findViewById<TextView>(R.id.tv_tip1)?.apply {
                            text = "识别二维码领取优惠券购买"
                            textSize = 12f
                        }
                    }
                    1 -> findViewById<ImageView>(R.id.share_style_order_way).setImageResource(R.drawable.bg_share_image_dy)
                    3 -> findViewById<ImageView>(R.id.share_style_order_way).setImageResource(R.drawable.bg_share_style_orderway_dy)
                    4, 5 -> findViewById<ImageView>(R.id.share_style_operating).setImageResource(R.drawable.bg_share_style_press_gray_dy)
                }
            }
        }
    }

    /**
     * Platform type "4" reads couponAmount and also drives the discount label. All other platforms
     * read couponMoney and never touch discountView, which keeps the layout's default visibility.
     * An amount that fails to parse counts as 0.0, which hides the coupon.
     */
    private fun updateCouponView() {
        item?.let {
            if (it.platformType == "4") {
                val coupon4 = try {
                    it.couponAmount?.toDouble() ?: 0.0
                } catch (e: Exception) {
                    0.0
                }
                // Example: "12.8" passes both checks and shows "12元" because toInt truncates. A
                // blank string or "abc" hides the coupon.
                if (!StringUtils.isSpace(it.couponAmount) && coupon4 > 0) {
                    couponView.show()
                    couponView?.setBackgroundResource(R.drawable.ic_coupon_red2)
                    couponView?.setPadding(6.dpToPxInt(), 0, 19.dpToPxInt(), 0)
                    SpanUtils.with(couponView)
                        .append("${coupon4.toInt()}").setBold().setFontSize(14, true)
                        .append("元").setBold().setFontSize(11, true)
                        .create()
                } else {
                    couponView.hide()
                }
                // Example: a discount of "8.5" shows "8.5折", while blank, "0" or "0.0" hide the
                // label.
                if (it.discount.isNotBlank() && it.discount != "0" && it.discount != "0.0") {
                    discountView?.text = "${it.discount}折"
                    discountView.show()
                } else {
                    discountView.hide()
                }
            } else {
                val coupon5or6 = try {
                    it.couponMoney?.toDouble() ?: 0.0
                } catch (e: Exception) {
                    0.0
                }
                if (!StringUtils.isSpace(it.couponMoney) && coupon5or6 > 0) {
                    couponView.show()
                    couponView?.setBackgroundResource(R.drawable.ic_coupon_red2)
                    couponView?.setPadding(6.dpToPxInt(), 0, 19.dpToPxInt(), 0)
                    SpanUtils.with(couponView)
                        .append("${coupon5or6.toInt()}").setBold().setFontSize(14, true)
                        .append("元").setBold().setFontSize(11, true)
                        .create()
                } else {
                    couponView.hide()
                }
            }
        }
    }

    /**
     * setNewData calls this with no arguments, so the default empty url falls through to
     * item.itemPic. The fixed size markers for each platform are then removed from the URL.
     * Example: "…/p.jpg_310x310.jpg" on another platform becomes "…/p.jpg".
     */
    private fun setPic(url: String? = "", width: Int = 500, height: Int = 500) {
        item?.let {
            var itemPic = if (url != null && url.isNotBlank()) url else it.itemPic
            // Strip the thumbnail size suffixes from the picture URL
            when (it.platformType) {
                "4" -> {
                    if (itemPic.contains("_310x310_100")) {
                        itemPic = itemPic.replace("_310x310_100", "")
                    }
                }
                "5" -> {
                    if (itemPic.contains("_200w_200h_4e")) {
                        itemPic = itemPic.replace("_200w_200h_4e", "")
                    }
                }
                else -> {
                    if (itemPic.contains("_310x310.jpg")) {
                        itemPic = itemPic.replace("_310x310.jpg", "")
                    }
                    if (itemPic.contains(".jpg_310")) {
                        itemPic = itemPic.replace(".jpg_310", "")
                    }
                }
            }
            try {
                // The bitmap is requested at width×height (500×500 by default) with the top
                // corners rounded by 10dp and the bottom corners square. get() waits for the
                // result. Any exception, whether a failed load or an interrupted wait, logs an
                // error and shows the placeholder.
                val futureTarget
                        = Glide.with(BasicApp.getContext())
                    .asBitmap()
                    .load(itemPic)
                    .placeholder(R.drawable.img_placeholder)
                    .apply(placeholderOptions().transform(
                        GranularRoundedCorners(
                            10f.dpToPxFloat(),
                            10f.dpToPxFloat(),
                            0f,
                            0f
                        )))
                    .submit(width, height)
                    .get()
                imageView?.setImageBitmap(futureTarget)
            } catch (e: Exception) {
                LogUtils.logError("图片下载失败", "ShareGoodsImageView")
                imageView?.setImageResource(R.drawable.img_placeholder)
            }
        }
    }

    /**
     * This binds every text field and the QR image from item, then applies the coupon rules last.
     * A null item only clears the stored fields and leaves the views untouched. A non-empty icon
     * is loaded asynchronously, and the title span (icon scaled to 60×60, a 5dp gap, then the
     * short title, or the full title when the short one is blank) is written only when the bitmap
     * arrives. Until then the title keeps its previous text, and onLoadCleared leaves it as is.
     */
    fun setData(item: GoodsItem?, link: String? = "", inviteCode: String? = "") {
        this.item = item
        this.link = link
        this.inviteCode = inviteCode
        item?.let {
            val itemIcon = it.icon ?: ""
            if (!TextUtils.isEmpty(itemIcon)) {
                Glide.with(BasicApp.getContext())
                    .asBitmap()
                    .load(itemIcon)
                    .into(object : CustomTarget<Bitmap>() {
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            SpanUtils.with(titleView).appendImage(ImageUtils.scaleBitmap(resource, 60, 60), SpanUtils.ALIGN_CENTER)
                                .appendSpace(5.dpToPxInt())
                                .append("${if (item.itemShortTitle.isNotBlank()) item.itemShortTitle else item.itemTitle}")
                                .create()
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {
                        }
                    })
            } else {
                // With no icon URL, the title uses a local drawable chosen from the item and is
                // written synchronously.
                val iconRes = GoodsControlHelper.getGoodsIconRes(item)
                SpanUtils.with(titleView).appendImage(iconRes, SpanUtils.ALIGN_CENTER).appendSpace(5.dpToPxInt())
                    .append("${if (item.itemShortTitle.isNotBlank()) item.itemShortTitle else item.itemTitle}")
                    .create()
            }
            // This is the label shown before the price, picked by platform type: "6" current
            // price, "4" after discount, "8" flash price, and every other type "after coupon".
            val tipResId = when (item.platformType) {
                "6" -> "现价"
                "4" -> "折后"
                "8" -> "抢购价"
                else -> "券后"
            }
            couponTipsView?.text = tipResId
            // The price is drawn as "¥" at 18sp followed by the end price at 28sp, with null
            // showing 0. The struck-through original price appears only when the two prices
            // differ. Equal values, including both null, blank the text.
            SpanUtils.with(priceView).append("¥").setFontSize(18, true).append("${item.itemEndPrice ?: 0}")
                .setFontSize(28, true).create()
            if (item.itemEndPrice != item.itemPrice) {
                SpanUtils.with(oldPriceView).append("原价${item.itemPrice ?: 0}").setStrikethrough().create()
            } else {
                oldPriceView?.text = ""
            }
            // The guide line and its container show only for goods that are not third-party and
            // have a non-blank description. Otherwise the guide is hidden and its text cleared.
            if (!GoodsControlHelper.isThirdPartyGoods(item) && it.itemDesc.isNotBlank()) {
                guideView.show()
                guideLayout?.show()
                SpanUtils.with(guideView).appendImage(R.drawable.ic_direction_right, SpanUtils.ALIGN_CENTER)
                    .append("【今日推荐】")
                    .setForegroundColor(Color.parseColor("#FF6B7C"))
                    .append("${item.itemDesc}")
                    .setForegroundColor(Color.parseColor("#666666"))
                    .create()
            } else {
                guideView.hide()
                guideLayout?.hide()
                guideView?.text = ""
            }

            if (inviteCode.isNotBlank()) {
                inviteCodeView.show()
                inviteCodeView?.text = "邀请码 $inviteCode"
            } else {
                inviteCodeView.hide()
            }

            // For platforms "8" and "10", link is itself an image URL, downloaded at 300×300 with
            // a blocking get(). It is reported before the download and replaced by the placeholder
            // on failure. Every other platform encodes link into a 300×300 QR bitmap. A null
            // result leaves the QR view's previous image.
            if (it.platformType == "8" || it.platformType == "10") {
                ReportUtils.logEvent("抖音、快手官方的抖音码>>>>>", "下载图片:$link")
                try {
                    val futureTarget
                            = Glide.with(BasicApp.getContext())
                        .asBitmap()
                        .load(link)
                        .placeholder(R.drawable.img_placeholder)
                        .submit(300, 300)
                        .get()
                    qrCodeView?.setImageBitmap(futureTarget)
                } catch (e: Exception) {
                    LogUtils.logError("图片下载失败", "ShareGoodsImageView")
                    qrCodeView?.setImageResource(R.drawable.img_placeholder)
                }
            } else {
                val bitmap = QrCodeUtils.createQrCodeWithMargin(link, 300, 300)
                if (bitmap != null) {
                    qrCodeView?.setImageBitmap(bitmap)
                }
            }
            updateCouponView()
        }
    }

    /**
     * The order matters. Inflation must come first because the fields are looked up in the new
     * layout. setData then binds into those fields, and setPic runs last because it reads the item
     * that setData stored. With a null item, the layout inflates with no platform adjustments, and
     * both setData and setPic bind nothing.
     */
    fun setNewData(item: GoodsItem?, link: String? = "", inviteCode: String? = "") {
        val view = inflateStyleView(item?.platformType)
        imageView = view.findViewById(R.id.iv_image)
        titleView = view.findViewById(R.id.tv_title)
        couponTipsView = view.findViewById(R.id.tv_coupon_tips)
        priceView = view.findViewById(R.id.tv_price)
        oldPriceView = view.findViewById(R.id.tv_old_price)
        couponView = view.findViewById(R.id.tv_coupon)
        guideView = view.findViewById(R.id.tv_guide)
        inviteCodeView = view.findViewById(R.id.tv_invite_code)
        qrCodeView = view.findViewById(R.id.iv_qr_code)
        guideLayout = view.findViewById(R.id.share_style_tv)
        discountView = view.findViewById(R.id.prod2_tv_end_discount)
        setData(item, link, inviteCode)
        setPic()
    }

    /**
     * This loads straight into the main image view without going through setPic, so the
     * platform-specific URL suffix stripping is not applied here.
     */
    fun setNewPic(url: String) {
        imageView?.loadPngUrl(url)
    }
}

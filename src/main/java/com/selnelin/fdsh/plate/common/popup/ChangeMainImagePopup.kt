/*
 * Shows a full-screen centered popup where the user picks which of a goods item's small images
 * becomes the main picture, and passes the chosen URL to the save callback. onCreate binds the
 * views, fills a horizontal list with one ShareImage per small image, and calls setNewData to
 * render title, prices, guide text, invite code, QR code and coupon. Tapping a thumbnail moves the
 * check flag and reloads the preview, and onShow adds a scaled share card. The isCheck flags in
 * items are the state that onSaveClick later reads.
 */
package com.selnelin.fdsh.plate.common.popup

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.StringUtils
import com.drakeet.multitype.MultiTypeAdapter
import com.selnelin.fdsh.R
import com.selnelin.fdsh.entity.GoodsItem
import com.selnelin.fdsh.entity.ShareImage
import com.selnelin.fdsh.ext.dpToPxInt
import com.selnelin.fdsh.ext.hide
import com.selnelin.fdsh.ext.isNotBlank
import com.selnelin.fdsh.ext.loadPngUrl
import com.selnelin.fdsh.ext.log
import com.selnelin.fdsh.ext.measureHeight
import com.selnelin.fdsh.ext.measureWidth
import com.selnelin.fdsh.ext.show
import com.selnelin.fdsh.ext.statusBarHeight
import com.selnelin.fdsh.network.HttpClientManager
import com.selnelin.fdsh.plate.common.GoodsControlHelper
import com.selnelin.fdsh.plate.common.adapter.ShareImageItemDecoration
import com.selnelin.fdsh.plate.common.adapter.ShareImageViewBinder
import com.selnelin.fdsh.utils.QrCodeUtils
import com.selnelin.fdsh.widget.ShareGoodsImageView
import com.selnelin.fdsh.widget.imageview.RoundedImageView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.enums.PopupAnimation

/**
 * item supplies every value shown; onSaveClickListener is called only when some ShareImage is
 * checked at save time.
 */
class ChangeMainImagePopup(
    context: Context,
    private val item: GoodsItem,
    private val onSaveClickListener: (String) -> Unit
) : CenterPopupView(context) {
    /**
     * All views are bound in onCreate, so touching any of them before onCreate throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var flTopLayout: FrameLayout
    private lateinit var llCenter: LinearLayout
    private lateinit var ivBack: ImageView
    private lateinit var rvPhoto: RecyclerView
    private lateinit var tvSave: TextView
    private lateinit var ivImage: RoundedImageView
    private lateinit var tvTitle: TextView
    private lateinit var tvCouponTips: TextView
    private lateinit var tvPrice: TextView
    private lateinit var tvOldPrice: TextView
    private lateinit var tvCoupon: TextView
    private lateinit var tvGuide: TextView
    private lateinit var tvInviteCode: TextView
    private lateinit var ivQrCode: ImageView
    private lateinit var flContainer: FrameLayout

    private val adapter = MultiTypeAdapter()
    /**
     * Backing list shared with the adapter through adapter.items, so the indices the binder
     * reports are indices into this list.
     */
    private val items = ArrayList<Any>()
    /**
     * Read in both onCreate and onShow; if it is null the invite code is null and the invite code
     * row is hidden.
     */
    private val userInfo by lazy { HttpClientManager.getInstance().getUserInfo() }

    override fun getImplLayoutId() = R.layout.popup_change_main_image
    /**
     * All four size overrides return the screen size, so the popup covers the whole screen.
     */
    override fun getMaxWidth() = ScreenUtils.getScreenWidth()
    override fun getMaxHeight() = ScreenUtils.getScreenHeight()
    override fun getPopupWidth() = ScreenUtils.getScreenWidth()
    override fun getPopupHeight() = ScreenUtils.getScreenHeight()

    override fun onCreate() {
        super.onCreate()

        flTopLayout = findViewById(R.id.fl_top_layout)
        llCenter = findViewById(R.id.ll_center)
        ivBack = findViewById(R.id.iv_back)
        rvPhoto = findViewById(R.id.rv_photo)
        tvSave = findViewById(R.id.tv_save)
        ivImage = findViewById(R.id.iv_image)
        tvTitle = findViewById(R.id.tv_title)
        tvCouponTips = findViewById(R.id.tv_coupon_tips)
        tvPrice = findViewById(R.id.tv_price)
        tvOldPrice = findViewById(R.id.tv_old_price)
        tvCoupon = findViewById(R.id.tv_coupon)
        tvGuide = findViewById(R.id.tv_guide)
        tvInviteCode = findViewById(R.id.tv_invite_code)
        ivQrCode = findViewById(R.id.iv_qr_code)
        flContainer = findViewById(R.id.fl_container)

        // Top padding equals the status bar height, which keeps the top bar below it.
        flTopLayout.setPadding(0, context.statusBarHeight(), 0, dpToPxInt(8))

        adapter.register(ShareImage::class.java, ShareImageViewBinder({
            // Out-of-range positions are ignored; otherwise only the tapped index stays checked
            // and its URL loads into the preview, e.g. three images, tap 1 gives flags false,
            // true, false.
            if (it in 0 until items.size) {
                for (i in items.indices) {
                    if (items[i] is ShareImage) {
                        (items[i] as ShareImage).isCheck = i==it
                        if (i ==it) ivImage.loadPngUrl((items[i] as ShareImage).url)
                    }
                }
                // A full refresh is used because the newly checked row and the previously checked
                // row both change.
                adapter.notifyDataSetChanged()
            }
        }, { url, position ->
            val imageViewPopup = ImageViewerPopup(context, items.mapIndexed { index, item ->
                (item as ShareImage).url
            } as ArrayList<String>, position)
            XPopup.Builder(context).popupAnimation(PopupAnimation.ScaleAlphaFromCenter).U(true).asCustom(imageViewPopup).show()
        }))

        adapter.items = items
        rvPhoto.layoutManager = LinearLayoutManager(rvPhoto.context,LinearLayoutManager.HORIZONTAL,false)
        rvPhoto.adapter = adapter
        rvPhoto.addItemDecoration(ShareImageItemDecoration())

        // The first URL starts checked, so saving works without a tap; a null smallImages leaves
        // the list empty and save then does nothing.
        item.smallImages?.string?.forEachIndexed { i, url ->
            items.add(ShareImage(url, i == 0))
        }
        adapter.notifyDataSetChanged()

        ivBack.setOnClickListener(::onBackClick)
        tvSave.setOnClickListener(::onSaveClick)

        // Renders from the constructor's item, using the lazily fetched invite code.
        setNewData(item, userInfo?.inviteCode)
    }

    override fun onShow() {
        super.onShow()

        // The share card is built here, after onCreate, and placed inside flContainer.
        val v = ShareGoodsImageView(context, item, "示例商城", userInfo?.inviteCode)
        v.setNewPic(item.itemPic)
        log("width=${flContainer.measureWidth()},height=${flContainer.measureHeight()}","xxxxx1")
        log("width=${v.measureWidth()},height=${v.measureHeight()}","xxxxx2")
        val rect = Rect().apply {
            flContainer.getGlobalVisibleRect(this)
        }
        log("size=${rect}","xxxxx")

        val h1=dpToPxInt(20)
        val h2 = v.measureHeight()
        log("h1=${rect.bottom-rect.top}","xxxxh1")
        log("h2=${v.measureHeight()}","xxxxh2")

        // Scaling changes only how the card is drawn; its layout size inside flContainer stays the
        // unscaled measured size.
        v.scaleX = 0.6f
        v.scaleY = 0.6f
        flContainer.addView(v)
    }

    /**
     * Returns at once for a null item; inviteCode defaults to an empty string, which hides the
     * invite code row.
     */
    fun setNewData(item: GoodsItem?, inviteCode: String? = "") {
        item ?: return

        var picUrl = item.itemPic
        // A null platformType is treated as "1" and falls to the else branch; each branch sets the
        // label and returns the title icon.
        val iconRes = when (item.platformType ?: "1") {
            "2" -> {
                tvCouponTips.text = "券后"
                R.drawable.ic_pdd2
            }
            "3" -> {
                tvCouponTips.text = "券后"
                R.drawable.ic_jd2
            }
            "4" -> {
                // Strips a size suffix from the picture URL before loading, e.g.
                // "a_310x310_100.jpg" becomes "a.jpg".
                if (picUrl.contains("_310x310_100")) {
                    picUrl = picUrl.replace("_310x310_100", "")
                }
                tvCouponTips.text = "折后"
                R.drawable.ic_vip_shop2
            }
            "5" -> {
                if (picUrl.contains("_200w_200h_4e")) {
                    picUrl = picUrl.replace("_200w_200h_4e", "")
                }
                tvCouponTips.text = "券后"
                R.drawable.ic_suning2
            }
            "6" -> {
                tvCouponTips.text = "现价"
                R.drawable.ic_kaola2
            }
            else -> {
                // Both replacements run in order; "x.jpg_310x310.jpg" loses "_310x310.jpg" and
                // becomes "x.jpg", so the second check then finds nothing.
                if (picUrl.contains("_310x310.jpg")) {
                    picUrl = picUrl.replace("_310x310.jpg", "")
                }
                if (picUrl.contains(".jpg_310")) {
                    picUrl = picUrl.replace(".jpg_310", "")
                }
                // shopType "B" or "1" selects ic_tm2; any other value, including null, selects
                // ic_tb2.
                val rst = if ("B" != item.shopType && "1" != item.shopType) {
                    R.drawable.ic_tb2
                } else {
                    R.drawable.ic_tm2
                }
                tvCouponTips.text = "券后"
                rst
            }
        }

        // The short title is used when it is not blank, otherwise the full title, with the
        // platform icon in front.
        SpanUtils.with(tvTitle).appendImage(iconRes, SpanUtils.ALIGN_CENTER)
            .append((if (isNotBlank(item.itemShortTitle)) item.itemShortTitle else item.itemTitle).toString()).create()

        // A null end price is shown as 0.
        SpanUtils.with(tvPrice).append("¥").setFontSize(8, true)
            .append((item.itemEndPrice ?: 0).toString()).setFontSize(14, true).create()
        // The struck-through original price appears only when it differs from the end price;
        // otherwise the text is cleared.
        if (item.itemEndPrice != item.itemPrice) {
            SpanUtils.with(tvOldPrice).append("原价" + (item.itemPrice ?: 0)).setStrikethrough().create()
        } else {
            tvOldPrice.text = ""
        }

        // Guide text is shown only for goods that are not third-party and have a non-blank
        // description; else it is hidden and cleared.
        if (!GoodsControlHelper.isThirdPartyGoods(item) && isNotBlank(item.itemDesc)) {
            tvGuide.show()
            SpanUtils.with(tvGuide).appendImage(R.drawable.ic_direction_right, SpanUtils.ALIGN_CENTER).append("【今日推荐】")
                .setForegroundColor(Color.parseColor("#FF6B7C")).append(item.itemDesc.toString())
                .setForegroundColor(Color.parseColor("#666666")).create()
        } else {
            tvGuide.hide()
            tvGuide.text = ""
        }

        if (isNotBlank(inviteCode)) {
            tvInviteCode.show()
            tvInviteCode.text = "邀请码 $inviteCode"
        } else {
            tvInviteCode.hide()
        }
        ivImage.loadPngUrl(picUrl)
        // The QR code is built from fixed text at 80 by 80; a null result leaves ivQrCode
        // unchanged.
        QrCodeUtils.createQrCode("示例商城", 80, 80)?.let {
            ivQrCode.setImageBitmap(it)
        }
        // updateCoupon reads the constructor's item, not the item parameter of this method.
        updateCoupon()
    }

    /**
     * Platform "4" shows the discount as a decimal plus "折", e.g. "8.5" gives "8.5折"; other
     * platforms show coupon money truncated to whole yuan, e.g. "10.9" gives "10元". Unparsable
     * text becomes 0.0, which hides the badge.
     */
    private fun updateCoupon() {
        if (item.platformType == "4") {
            val discount = try {
                item.discount?.toDouble() ?: 0.0
            } catch (e: Exception) {
                e.printStackTrace()
                0.0
            }
            // A blank string or a value of zero or less hides the badge.
            if (!StringUtils.isSpace(item.discount) && discount > 0.0) {
                tvCoupon.show()
                tvCoupon.text = "$discount" + "折"
            } else {
                tvCoupon.hide()
            }
        } else {
            val discount = try {
                item.couponMoney?.toDouble() ?: 0.0
            } catch (e: Exception) {
                e.printStackTrace()
                0.0
            }
            if (!StringUtils.isSpace(item.couponMoney) && discount > 0.0) {
                tvCoupon.show()
                tvCoupon.text = discount.toInt().toString() + "元"
            } else {
                tvCoupon.hide()
            }
        }
    }

    private fun onBackClick(view: View) {
        dismiss()
    }

    /**
     * The popup is dismissed first; the scan keeps the last checked URL, and with none checked the
     * listener is not called.
     */
    private fun onSaveClick(view: View) {
        dismiss()
        var imageUrl: String? = null
        adapter.items.forEach {
            if (it is ShareImage && it.isCheck) {
                imageUrl = it.url
            }
        }
        imageUrl?.let {
            onSaveClickListener(it)
        }
    }
}

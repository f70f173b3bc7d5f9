/*
 * Renders a product share card with a main picture, a QR code, a title, a styled price, a
 * struck-through tag price and a discount. setUi is the entry point. It loads both images
 * synchronously through Glide's blocking get(), so it stalls whichever thread calls it, and then
 * fills each text from the BrandPro fields that are not null. Each image load falls back to the
 * placeholder drawable on any exception.
 */
package com.selnelin.fdsh.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.AttrRes
import com.blankj.utilcode.util.SpanUtils
import com.bumptech.glide.Glide
import com.selnelin.fdsh.BasicApp
import com.selnelin.fdsh.R
import com.selnelin.fdsh.entity.brand.BrandPro
import com.selnelin.fdsh.ext.LogUtils

class GoodsQrCodeImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, @AttrRes defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * These view references are assigned once in init and are public, so callers can restyle them
     * directly.
     */
    var titleTv: TextView? = null
    var priceTv: TextView? = null
    var oldpriceTv: TextView? = null
    var qrImage: ImageView? = null
    var imageMain: ImageView? = null
    var discountTv: TextView? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.view_qr_code_brand_prod, this)

        titleTv = findViewById(R.id.title_tv)
        priceTv = findViewById(R.id.discount_price_tv)
        oldpriceTv = findViewById(R.id.old_price_tv)
        qrImage = findViewById(R.id.iv_qr_code)
        imageMain = findViewById(R.id.iv_image)
        discountTv = findViewById(R.id.discount_tv)
    }

    fun setCode(code: String?) {
        try {
            val image = Glide.with(BasicApp.getContext()).asBitmap()
                .load(code).placeholder(R.drawable.img_placeholder).submit(100, 100).get()
            qrImage?.setImageBitmap(image)
        } catch (e: Exception) {
            LogUtils.log("图片下载失败", "GoodsQrCodeImageView")
            qrImage?.setImageResource(R.drawable.img_placeholder)
        }
    }

    fun setImage(picUrl: String) {
        try {
            val image = Glide.with(BasicApp.getContext()).asBitmap().load(picUrl)
                .placeholder(R.drawable.img_placeholder).submit(500, 500).get()
            imageMain?.setImageBitmap(image)
        } catch (e: Exception) {
            LogUtils.log("图片下载失败", "GoodsQrCodeImageView")
            imageMain?.setImageResource(R.drawable.img_placeholder)
        }
    }

    fun setTitle(title: String) {
        titleTv?.setText(title)
    }

    fun setUi(item: BrandPro, url: String) {
        // Only the first picture is used; a null or empty list leaves the placeholder image from
        // the layout in place.
        item.picture?.firstOrNull()?.let { setImage(it) }
        setCode(url)

        item.name?.let { setTitle(it) }

        item.price?.run {
            // Builds one span: the currency sign in a small font, followed by the price in a
            // larger one.
            SpanUtils.with(priceTv).append("¥").setFontSize(10, true)
                .append(this).setFontSize(22, true).create()
        }

        item.tagPrice?.let {
            SpanUtils.with(oldpriceTv)
                .append(it).setStrikethrough()
                .create()
        }

        // Unlike the other fields, this one is passed on without a null check.
        discountTv?.setText(item.discount)
    }

}

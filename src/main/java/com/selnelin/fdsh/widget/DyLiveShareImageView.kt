/*
 * Inflates a share card and fills it from the bean once, at construction: the author name, the fan
 * count after a fixed prefix, and a 300 by 300 QR code bitmap. If the bean is null, the texts are
 * blank apart from the prefix, and an empty string is loaded as the image source.
 */
package com.selnelin.fdsh.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.selnelin.fdsh.BasicApp
import com.selnelin.fdsh.R
import com.selnelin.fdsh.entity.dy.DyLiveItemUnderBean
import com.selnelin.fdsh.ext.LogUtils

class DyLiveShareImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val data: DyLiveItemUnderBean?,
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        val v = LayoutInflater.from(context).inflate(R.layout.view_dylive_share_image, this)
        val qrCodeIv = v.findViewById<ImageView>(R.id.dylive_qrcode_iv)
        val nameTv=v.findViewById<TextView>(R.id.dylive_name_tv)
        val fansNumberTv=v.findViewById<TextView>(R.id.dylive_fans_number_tv)

        nameTv.text = data?.author_name ?: ""
        fansNumberTv.text=  "粉丝${data?.fans_num ?: ""}"

        // submit().get() blocks the calling thread until Glide returns the bitmap. Any exception,
        // including a failed load, is caught and the placeholder drawable is shown instead.
        try {
            val image = Glide.with(BasicApp.getContext()).asBitmap()
                .load(data?.qr_code ?:"")
                .placeholder(R.drawable.img_placeholder)
                .submit(300, 300)
                .get()
            qrCodeIv?.setImageBitmap(image)
        }catch (e: Exception){
            LogUtils.log("图片下载失败","ShareGoodsImageView")
            qrCodeIv?.setImageResource(R.drawable.img_placeholder)
        }

    }


}

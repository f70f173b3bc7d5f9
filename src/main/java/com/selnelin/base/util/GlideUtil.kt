/*
 * Loads images with Glide or by a direct HTTP request. Two methods hand a bitmap to the caller,
 * one through a callback and one by blocking, and two bind a URL into an ImageView with an
 * optional 500 ms cross-fade. The object keeps no state, and each call builds its own request from
 * the given Context.
 */
package com.selnelin.base.util

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL
import java.net.URLConnection

/**
 * Des ：图片加载类
 * @SuppressLint("CheckResult") 若忽略此处错误则不需要这一行
 */
@SuppressLint("CheckResult")
object GlideUtil {

    fun getBitmap(
        context: Context,
        uri: String,
        callBack: GlideCallBack
    ) {
        // Glide delivers the bitmap asynchronously once decoding finishes. Only onResourceReady
        // reaches the callback, so a failed load calls nothing.
        Glide
            .with(context).asBitmap().load(uri)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    callBack?.onSuccess(resource)
                }


                override fun onLoadCleared(placeholder: Drawable?) {
                }

            })
    }


    //   获取网络的图片

    public fun getBitmapIcon(url: String): Bitmap? {
        val endurl: String = url
        var bitmapIcon: Bitmap? = null
        // The download runs on its own thread, but the join below makes the caller wait for it, so
        // the result is ready on return. If the URL is malformed or the request throws
        // IOException, bitmapIcon stays null.
        val thread = Thread(Runnable {
            var conn: URLConnection? =
                null
            var myImageURL: URL? = null
            try {
                myImageURL = URL (endurl)
            } catch (e: MalformedURLException) {
                e.printStackTrace()
            }
            try {
                conn = (myImageURL ?: return@Runnable).openConnection() as HttpURLConnection
                conn!!.doInput = true
                conn!!.connect()
                val input:
                        InputStream = conn!!.getInputStream()
                bitmapIcon = BitmapFactory.decodeStream(input)
                input.close()
            } catch (e:
                      IOException) {
                e.printStackTrace()
            }
        })
        thread.start()
        thread.join()
        return bitmapIcon
    }


    fun loadCicleImage(context: Context, url: String, img: ImageView, animal: Boolean = true) {
        val dra = Glide.with(context).load(url)
        // The builder returned by transition is not reassigned; the CheckResult suppression above
        // allows this. With animal false, no transition is set here.
        if (animal) {
            dra.transition(withCrossFade(500))
        }
        // CircleCrop crops the image to a circle centred in its bounds before it is shown.
        dra.apply(RequestOptions.bitmapTransform(CircleCrop()))
            .into(img)
    }


    fun loadImage(context: Context, url: String, img: ImageView, animal: Boolean = true) {
        val dra = Glide.with(context).load(url)
        if (animal) {
            dra.transition(withCrossFade(500))
        }
        dra.into(img)
    }

    /**
     * Receives the decoded bitmap from getBitmap.
     */
    interface GlideCallBack {
        fun onSuccess(bitmap: Bitmap)
    }

}

/*
 * Converts between dp, sp and pixels and reports the screen size in pixels. Every conversion
 * multiplies or divides by a DisplayMetrics factor: density for dp, and scaledDensity for sp,
 * which also includes the user's font size setting. It then adds 0.5 and truncates to reach the
 * nearest Int. Each method comes in two forms: one reads system-wide metrics from
 * Resources.getSystem() or the ApplicationHolder context, the other reads the metrics of the
 * Context passed in.
 */
package com.core.util

import android.content.Context
import android.content.res.Resources
import com.core.ApplicationHolder

object DensityUtils {
    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    fun dpToPx(dpValue: Float): Int {
        val system = Resources.getSystem()
        val scale = system.displayMetrics.density
        // For example, 10 dp at density 2.75 gives 27.5 + 0.5 = 28 px. toInt truncates toward
        // zero, so negative inputs are not rounded the same way: -10 dp gives -27.
        return (dpValue * scale + 0.5f).toInt()
    }

    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    fun dpToPx(context: Context, dpValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        return (dpValue * scale + 0.5f).toInt()
    }
    fun getScreenHeight():Int{
        return ApplicationHolder.applicationContext.resources.displayMetrics.heightPixels
    }
    fun getScreenHeight(context: Context):Int{
        // The context's resources must be present here, or the !! throws.
        return context.resources?.displayMetrics!!.heightPixels
    }

    fun getScreenWidth():Int{
        return ApplicationHolder.applicationContext.resources.displayMetrics.widthPixels
    }

    fun getScreenWidth(context: Context):Int{
        return context.resources?.displayMetrics!!.widthPixels
    }
    /**
     * 根据手机的分辨率从 px(像素) 的单位 转成为 dp
     */
    fun pxToDp(pxValue: Float): Int {
        val system = Resources.getSystem()
        val scale = system.displayMetrics.density
        // 100 px at density 2.75 is 36.36 + 0.5 = 36.86, which truncates to 36 dp.
        return (pxValue / scale + 0.5f).toInt()
    }

    /**
     * 根据手机的分辨率从 px(像素) 的单位 转成为 dp
     */
    fun pxToDp(context: Context, pxValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        return (pxValue / scale + 0.5f).toInt()
    }

    /**
     * 将px值转换为sp值，保证文字大小不变
     */
    fun pxToSp(pxValue: Float): Int {
        val system = Resources.getSystem()
        val fontScale = system.displayMetrics.scaledDensity
        return (pxValue / fontScale + 0.5f).toInt()

    }

    /**
     * 将px值转换为sp值，保证文字大小不变
     */
    fun pxToSp(context: Context, pxValue: Float): Int {
        val fontScale = context.resources.displayMetrics.scaledDensity
        return (pxValue / fontScale + 0.5f).toInt()

    }

    /**
     * 将sp值转换为px值，保证文字大小不变
     */
    fun spToPx(spValue: Float): Int {
        val system = Resources.getSystem()
        val fontScale = system.displayMetrics.scaledDensity
        return (spValue * fontScale + 0.5f).toInt()
    }

    /**
     * 将sp值转换为px值，保证文字大小不变
     */
    fun spToPx(context: Context, spValue: Float): Int {
        val fontScale = context.resources.displayMetrics.scaledDensity
        return (spValue * fontScale + 0.5f).toInt()
    }
}

/*
 * Collects top-level Kotlin helpers for Android UI code: converting between dp, sp and pixels,
 * screen-size shortcuts backed by ScreenUtils, color lookup, click-listener wiring, clipboard
 * copy, Gson generic parsing, and text with a leading icon. The helpers keep no state and read
 * display metrics or screen sizes on each call. Storage access goes through dealWithAllowStorage,
 * which either runs the caller's callback at once or passes a permission description to
 * RequestPermissionActivity. The two icon-text builders produce the same layout: a placeholder
 * character carrying a CenterImageSpan, then the gap and the text. One builds it synchronously
 * from a drawable resource, the other asynchronously from a URL through Glide.
 */
@file:JvmName("CommonExtKt")

package com.selnelin.fdsh.ext

import android.Manifest
import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.ClipData
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.text.SpannableString
import android.text.Spanned
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.selnelin.fdsh.entity.tool.FDPermission
import com.selnelin.fdsh.entity.tool.FDPermissionDetail
import com.selnelin.fdsh.plate.common.activity.RequestPermissionActivity
import com.selnelin.fdsh.widget.textview.CenterImageSpan
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * The anonymous TypeToken subclass keeps the full reified type, so a call like
 * fromJson<List<Item>>(json) yields typed elements rather than a raw list.
 */
inline fun <reified T> Gson.fromJson(json: String): T {
    return fromJson(json, object : TypeToken<T>() {}.type)
}

// Scales a value from a 375-wide design to the current app screen width
fun dpHToPx(dpH: Float): Int =
        ((ScreenUtils.getAppScreenWidth() * dpH / 375) + 0.5f).toInt()

/**
 * Uses the same scale as dpHToPx but takes Int input; for example, width 1080 and dpH 20 give
 * 1080*20/375 = 57.6, plus 0.5, truncated to 58.
 */
fun dpHToPxInt(dpH: Int): Int =
        ((ScreenUtils.getAppScreenWidth().toFloat() * dpH / 375) + 0.5f).toInt()


/**
 * Reads the system display metrics rather than any context's, and returns the unrounded product.
 */
val Float.dp: Float
    get() {
        val scale: Float = Resources.getSystem().displayMetrics.density
        return this * scale
    }

/**
 * Rounds half up by adding 0.5 before truncating; at density 2.75, 16.dp is 44.0 + 0.5, giving 44.
 */
val Int.dp: Int
    get() {
        val scale: Float = Resources.getSystem().displayMetrics.density
        return ((this * scale) + 0.5f).toInt()
    }

/**
 * Uses scaledDensity, so the result follows the user's font scale as well as the density.
 */
val Float.sp: Float
    get() {
        val scale: Float = Resources.getSystem().displayMetrics.scaledDensity
        return this * scale
    }

val Int.sp: Int
    get() {
        val scale: Float = Resources.getSystem().displayMetrics.scaledDensity
        return ((this * scale) + 0.5f).toInt()
    }

val Context.appScreenHeight: Int get() = ScreenUtils.getAppScreenHeight()

val Fragment.appScreenHeight: Int get() = ScreenUtils.getAppScreenHeight()

val Context.appScreenWidth: Int get() = ScreenUtils.getAppScreenWidth()

val Fragment.appScreenWidth: Int get() = ScreenUtils.getAppScreenWidth()

val Fragment.screenHeight: Int get() = ScreenUtils.getScreenHeight()

val Context.screenHeight: Int get() = ScreenUtils.getScreenHeight()

/** The same sizes in the call forms `appScreenWidth(this)`, `appScreenWidth()` and `screenHeight(this)`. */
fun appScreenWidth(any: Any? = null): Int = ScreenUtils.getAppScreenWidth()

/**
 * The argument is never read; every call returns the same ScreenUtils value.
 */
fun appScreenHeight(any: Any? = null): Int = ScreenUtils.getAppScreenHeight()

fun screenHeight(any: Any?): Int = ScreenUtils.getScreenHeight()

val Context.screenWidth: Int get() = ScreenUtils.getScreenWidth()

val Fragment.screenWidth: Int get() = ScreenUtils.getScreenWidth()

fun Context.resolveContextColor(@ColorRes id: Int): Int = ContextCompat.getColor(this, id)

fun Activity.resolveActivityColor(@ColorRes id: Int): Int = ContextCompat.getColor(this, id)

/**
 * Throws if the fragment currently has no context, because context is forced non-null.
 */
fun Fragment.resolveFragmentColor(@ColorRes id: Int): Int =
        ContextCompat.getColor(context!!, id)

fun setOnclickNoRepeat(
        vararg views: View?,
        interval: Long = 500L,
        onClick: (View) -> Unit
) {
    // Skips null entries; each remaining view gets its own listener built with the shared interval
    // and callback.
    views.forEach { view ->
        view?.setThrottledClickListener(interval) { clicked ->
            onClick(clicked)
        }
    }
}

fun setOnClickListeners(vararg views: View?, onClick: (View) -> Unit) {
    views.forEach {
        it?.setOnClickListener { v -> onClick(v) }
    }
}

/**
 * Only one of the two lambdas runs: f when the receiver is non-null, otherwise t.
 */
fun <T> Any?.ifNotNullElse(f: () -> T, t: () -> T): T {
    return if (this != null) f.invoke() else t()
}

/**
 * Unlike Int.dp, this uses the given context's resources; for example, 10 dp at density 3 gives
 * 30.5, truncated to 30.
 */
fun Context.dpToPx(dp: Float): Int {
    val scale = resources.displayMetrics.density
    return (dp * scale + 0.5f).toInt()
}

/**
 * At density 3, 100 px gives 33.33 + 0.5, truncated to 33.
 */
fun Context.pxToDp(px: Float): Int {
    val scale = resources.displayMetrics.density
    return (px / scale + 0.5f).toInt()
}

fun Context.spToPxByContext(sp: Float): Int {
    val scale = resources.displayMetrics.scaledDensity
    return (sp * scale + 0.5f).toInt()
}

fun Context.pxToSp(px: Float): Int {
    val scale = resources.displayMetrics.scaledDensity
    return (px / scale + 0.5f).toInt()
}

/**
 * 检查Context是否合法 Activity是否处于正在被销毁或销毁过，Fragment是否被关闭
 */
fun Context?.isLegal(): Boolean =
        if (this == null) false
        else if (this is Activity) !(isFinishing || isDestroyed)
        else !((this as Any) is Fragment && (this as Any as Fragment).isDetached)

/**
 * 打开华为应用市场商店
 */
fun Context?.openHuaweiAppMarket(): Boolean {
    // Returns true only when an activity resolves the intent and is started; returns false for a
    // null receiver or when nothing handles the intent.
    if (this == null) return false
    val packageManager = this.packageManager
    val uri = Intent("com.huawei.appmarket.intent.action.AppDetail")
    // NEW_TASK lets the start succeed when the receiver is not an Activity.
    uri.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    uri.setPackage("com.huawei.appmarket")
    uri.putExtra("APP_PACKAGENAME", "com.selnelin.fdsh")
    return if (uri.resolveActivity(packageManager) != null) {
        startActivity(uri)
        true
    } else {
        false
    }
}

/**
 * 判断App是否已经添加了某个Widget
 */
fun Context?.hasAppWidget(name: String): Boolean {
    // Builds the component from this app's package and the given class name; any placed instance
    // of that widget makes the result true.
    if (this == null) return false
    return AppWidgetManager.getInstance(this)
            .getAppWidgetIds(ComponentName(packageName, name)).isNotEmpty()
}

fun dealWithAllowStorage(
        context: Context,
        granted: () -> Unit = {}
) {
    // Does nothing for a null, finishing or destroyed context.
    if (context.isLegal()) {
        val isRefuseWriteStorage: Int =
                ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val isRefuseReadStorage: Int =
                ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE)
        // Runs granted() directly only when both read and write are granted.
        if (isRefuseWriteStorage == PackageManager.PERMISSION_GRANTED && isRefuseReadStorage == PackageManager.PERMISSION_GRANTED) {
            granted()
        } else {
            // On this path granted is not called; the permission bundle, with read and write
            // entries, goes to RequestPermissionActivity under the key data_permissions.
            val p = FDPermission(
                    "\u5b58\u50a8\u6743\u9650\u4f7f\u7528\u8bf4\u660e",
                    "\u7528\u4e8e\u4ece\u60a8\u7684\u624b\u673a\u8bfb\u53d6\u6587\u4ef6\u6216\u8005\u4fdd\u5b58\u6587\u4ef6\u5230\u60a8\u7684\u624b\u673a\uff0c\u5305\u62ec\u4f46\u4e0d\u9650\u4e8e\u4e0a\u4f20\u5934\u50cf\u3001\u4fdd\u5b58\u56fe\u7247\u3001\u4e0b\u8f7d\u5176\u4ed6\u6587\u4ef6\u548c\u6e05\u9664\u7f13\u5b58\u7b49\u529f\u80fd\u3002\u5982\u679c\u60a8\u62d2\u7edd\u6388\u4e88\u8be5\u6743\u9650\uff0c\u5219\u8fd9\u4e9b\u529f\u80fd\u65e0\u6cd5\u6b63\u5e38\u4f7f\u7528\u3002",
                    (arrayOf(
                            FDPermissionDetail(
                                    "\u5b58\u50a8\u6743\u9650",
                                    Manifest.permission.READ_EXTERNAL_STORAGE
                            ),
                            FDPermissionDetail(
                                    "",
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                            ),
                    )).toMutableList()
            )
            Intent(context, RequestPermissionActivity::class.java).apply {
                putExtra("data_permissions", p)
            }.run {
                context.startActivity(this)
            }
        }
    }
}

fun Context.copyToClipboard(text: String, label: String = "FDSH") {
    val data = ClipData.newPlainText(label, text)
    with(clipboardManager) {
        // If the clipboardManager lookup gives null, the copy is skipped without any signal to the
        // caller.
        if (this != null) {
            setPrimaryClip(data)
        }
    }
}

/**
 * 复用的图标文本构建函数（前 Drawable）
 */
fun Context.buildIconText(
    @DrawableRes iconRes: Int,
    text: String,
    iconSizeDp: Int = 16,
    gap: String = " ",
): CharSequence {
    // Falls back to the plain text when the drawable cannot be resolved.
    val d = ContextCompat.getDrawable(this, iconRes) ?: return text
    // Truncates rather than rounds; for example, 16 dp at density 2.625 gives 42.
    val sizePx = (iconSizeDp * resources.displayMetrics.density).toInt()
    d.setBounds(0, 0, sizePx, sizePx)
    // The leading U+FFFC placeholder is the single character the image span replaces; with text
    // "Hi" and the default gap, the string is four characters long and the span covers index 0 to
    // 1.
    val prefixed = "\uFFFC$gap$text"
    return SpannableString(prefixed).apply {
        setSpan(CenterImageSpan(d), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}

/**
 * 复用的图标文本构建函数（前 URL 异步加载）
 */
fun Context.loadIconText(
    iconUrl: String,
    text: String,
    iconSizeDp: Int = 16,
    gap: String = " ",
    onLoaded: (CharSequence) -> Unit,
) {
    // Passes the same pixel size to the target, so Glide requests the bitmap at that size and it
    // matches the drawable bounds set later.
    val sizePx = (iconSizeDp * resources.displayMetrics.density).toInt()
    Glide.with(this)
        .asBitmap()
        .load(iconUrl)
        .into(object : SimpleTarget<Bitmap>(sizePx, sizePx) {
            // onLoaded is called only from this override, so a failed load never calls it.
            override fun onResourceReady(
                resource: Bitmap,
                transition: Transition<in Bitmap>?,
            ) {
                val drawable = BitmapDrawable(this@loadIconText.resources, resource)
                drawable.setBounds(0, 0, sizePx, sizePx)
                val prefixed = "\uFFFC$gap$text"
                val spannable = SpannableString(prefixed)
                spannable.setSpan(CenterImageSpan(drawable), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                onLoaded(spannable)
            }
        })
}

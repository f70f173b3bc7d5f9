/*
 * Extension helpers for screens: screen size, keyboard hiding, finding ViewPager fragments by tag,
 * activity liveness, login checks through FunctionDispatcher, asset text reading and typed
 * Activity launching. No helper keeps state between calls.
 */
package com.selnelin.fdsh.ext

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ScreenUtils
import com.selnelin.fdsh.common.FunctionDispatcher

val screenWidth:Int
    inline get() = ScreenUtils.getScreenWidth()


val screenHeight:Int
    inline get() = ScreenUtils.getScreenHeight()

fun Activity.hideSoftInput() = KeyboardUtils.hideSoftInput(this)

/**
 * viewpager中的fragment
 */
inline fun <reified T : Fragment> AppCompatActivity.findPagerFragment(
    viewPager: ViewPager,
    position: Int,
    defaultResult: T
): T {
    // The tag has the form android:switcher:<pager id>:<position>, so pager id 5 at position 2
    // gives android:switcher:5:2.
    val fragment = supportFragmentManager.findFragmentByTag(
        "android:switcher:" + viewPager.id + ":" + position
    )
    if (fragment != null) {
        // A found fragment of another type throws ClassCastException here instead of falling back
        // to defaultResult.
        return fragment as T
    }
    return defaultResult
}

val Activity?.isActivityGone: Boolean
    inline get() {
        // A null receiver counts as gone, so a nullable activity can be checked before use.
        return this == null || isFinishing || isDestroyed
    }

fun Activity.isLogin(): Boolean = FunctionDispatcher.getInstance().ensureLoggedIn(this)

fun Context.isLogin(): Boolean = FunctionDispatcher.getInstance().ensureLoggedIn(this)

fun Context?.readAssetText(fileName: String): String? {
    if (this == null) return null
    return try {
        // A null context, or any open or read failure, yields null after the stack trace is
        // printed.
        this.assets.open(fileName).use { stream ->
            stream.buffered().use { it.reader().readText() }
        }
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

/**
 * 启动Activity
 */
inline fun <reified T : Activity> Context.startActivity(block: Intent.() -> Unit = {}) {
    val newIntent = Intent(this, T::class.java)
    // Extras or flags set in block are applied before launch.
    newIntent.block()
    this.startActivity(newIntent)
}


/**
 * 启动Activity
 */
inline fun <reified T : Activity> Activity.startActivity(clazz: Class<T>, block: Intent.() -> Unit = {}) {
    this.startActivity(Intent(this, clazz).apply { block() })
}

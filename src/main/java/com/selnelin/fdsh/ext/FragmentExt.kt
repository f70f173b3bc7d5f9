/*
 * Fragment helpers that delegate to utility libraries for bar heights, hiding the keyboard and
 * login checks. They also create fragments with argument bundles, start activities from a
 * fragment, and lazily obtain view models held in the fragment's own store.
 */
package com.selnelin.fdsh.ext

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.selnelin.fdsh.common.FunctionDispatcher

fun Fragment.getStatusBarHeight(): Int{
    return BarUtils.getStatusBarHeight()
}

fun Fragment.getNavBarHeight(): Int{
    return BarUtils.getNavBarHeight()
}

fun Fragment.hideKeyboard() {
    // Throws when the fragment is not attached, because activity is then null.
    KeyboardUtils.hideSoftInput(activity!!)
}

// Looks up the fragment a FragmentPagerAdapter attached to the given ViewPager position
inline fun <reified T: Fragment> Fragment.findSwitcherFragment(viewPager:ViewPager, position:Int, defaultResult:T):T{
    // For pager id 42 and position 1 the tag is "android:switcher:42:1"; a missing fragment yields
    // defaultResult, and a fragment of another type throws ClassCastException.
    return childFragmentManager.findFragmentByTag("android:switcher:${viewPager.id}:$position")?.let { it as T } ?: defaultResult
}

fun Fragment.isLogin():Boolean{
    // The host activity is passed as is and may be null when the fragment is detached.
    return FunctionDispatcher.getInstance().ensureLoggedIn(activity)
}

inline fun <reified T : Fragment> newFragmentInstance(block: Bundle.() -> Unit = {}) :T{
    val bundle = Bundle().apply {
        block()
    }
    // T needs a public no-argument constructor; the block has already filled the bundle before it
    // becomes the arguments.
    return T::class.java.newInstance().apply {
        arguments = bundle
    }
}

inline fun <reified T : Activity> Fragment.startActivity(block: Intent.() -> Unit = {}) {
    // Uses the host activity as context, whereas the Class overload uses context.
    startActivity(Intent(activity, T::class.java).apply {
        block()
    })
}

fun <T : Activity> Fragment.startActivity(clazz: Class<T>, block: Intent.() -> Unit = {}) {
    startActivity(Intent(context, clazz).apply {
        block()
    })
}

/**
 * Scoped to this fragment, not its activity; without a factoryProducer the fragment's default
 * factory is used.
 */
inline fun <reified VM : ViewModel> Fragment.viewModels(
    noinline factoryProducer: (() -> ViewModelProvider.Factory)? = null
): Lazy<VM> = ViewModelLazy(
    VM::class, { viewModelStore },
    factoryProducer ?: { defaultViewModelProviderFactory })

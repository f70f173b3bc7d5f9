package com.core.util

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.ArrayRes
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.core.ApplicationHolder
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

object ResourcesKt {

    /**
     * @return color from color resource
     */
    @JvmStatic
    @JvmOverloads
    fun getColor(@ColorRes resID: Int, context: Context = ApplicationHolder.applicationContext): Int {
        // Without an explicit context, the colour is resolved against the application context
        // rather than an activity's theme.
        return ContextCompat.getColor(context, resID)
    }

    /**
     * @return integer dimension value from dimen resource
     */
    @JvmStatic
    @JvmOverloads
    fun getDimension(@DimenRes resID: Int, context: Context = ApplicationHolder.applicationContext): Int {
        // getDimension returns pixels already scaled for the device, and toInt truncates toward
        // zero, so 10.7px becomes 10.
        return context.resources.getDimension(resID).toInt()
    }

    /**
     * @return drawable from drawable resource
     */
    @JvmStatic
    @JvmOverloads
    fun getDrawable(@DrawableRes resID: Int, context: Context = ApplicationHolder.applicationContext): Drawable? {
        return ContextCompat.getDrawable(context, resID)
    }

    /**
     * @return String from string resource formatted with int argument
     */
    @JvmStatic
    @JvmOverloads
    fun getStringWithInt(@StringRes resID: Int, num: Int, context: Context = ApplicationHolder.applicationContext): String {
        return context.resources.getString(resID, num)
    }

    /**
     * @return string from string resource
     */
    @JvmStatic
    @JvmOverloads
    fun getString(@StringRes resID: Int, context: Context = ApplicationHolder.applicationContext): String {
        return context.resources.getString(resID)
    }

    /**
     * @return string from string resource formatted with string argument
     */
    @JvmStatic
    @JvmOverloads
    fun getStringWithArg(@StringRes resID: Int, strings: String?, context: Context = ApplicationHolder.applicationContext): String {
        // A null argument is passed to the formatter as-is instead of being replaced with an empty
        // string.
        return context.resources.getString(resID, strings)
    }

    /**
     * @return string from string resource formatted with three string arguments
     */
    @JvmStatic
    @JvmOverloads
    fun getStringWithThreeArgs(@StringRes resID: Int, one: String?, two: String?, three: String?, context: Context = ApplicationHolder.applicationContext): String {
        return context.resources.getString(resID, one, two, three)
    }

    /**
     * @return String from string resource formatted with the given arguments
     */
    @JvmStatic
    @JvmOverloads
    fun getStringWithArray(@StringRes resID: Int, vararg content: Any, context: Context = ApplicationHolder.applicationContext): String {
        // Because content is a vararg placed before context, Kotlin callers can only pass a
        // context by name.
        return context.resources.getString(resID, *content)
    }

    /**
     * @return string array from array resource;
     */
    @JvmStatic
    @JvmOverloads
    fun getStringArray(@ArrayRes resID: Int, context: Context = ApplicationHolder.applicationContext): Array<String> {
        return context.resources.getStringArray(resID)
    }
}

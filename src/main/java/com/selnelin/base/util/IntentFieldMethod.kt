/*
 * Looks up reflective handles to Intent's mExtras field and to the bundle class's mMap field and
 * unparcel method, once, when the object is first used, and makes them accessible.
 */
package com.selnelin.base.util

import android.content.Intent
import android.os.BaseBundle
import android.os.Build
import android.os.Bundle
import java.lang.reflect.Field
import java.lang.reflect.Method

/**
 * Intent 反射的变量以及方法
 */
object IntentFieldMethod {
    /**
     * mExtras
     */
    lateinit var mExtras: Field

    /**
     * mMap
     */
    lateinit var mMap: Field

    /**
     * unparcel
     */
    lateinit var unparcel: Method

    init {
        try {
            mExtras = Intent::class.java.getDeclaredField("mExtras")
            // From Lollipop the members are looked up on BaseBundle, and on Bundle before that. If
            // any lookup throws, the exception is only printed, and the properties not yet set
            // stay unset, so reading them throws UninitializedPropertyAccessException.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                mMap = BaseBundle::class.java.getDeclaredField("mMap")
                unparcel = BaseBundle::class.java.getDeclaredMethod("unparcel")
            } else {
                mMap = Bundle::class.java.getDeclaredField("mMap")
                unparcel = Bundle::class.java.getDeclaredMethod("unparcel")
            }
            mExtras.isAccessible = true
            mMap.isAccessible = true
            unparcel.isAccessible = true
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

/*
 * Thin wrappers that add or replace a fragment in a container, either in an activity or in a
 * parent fragment's children, and commit at once. Each returns the identifier that commit() gives
 * back.
 */
package com.selnelin.fdsh.ext

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

/**
 * 添加fragment到activity
 */
fun AppCompatActivity.addFragment(frameId: Int, fragment: Fragment): Int {
    // commit() is asynchronous and throws IllegalStateException after the activity's state has
    // been saved.
    return this.supportFragmentManager.beginTransaction().add(frameId, fragment).commit()
}


/**
 * 添加fragment到fragment
 */
fun Fragment.addChildFragment(frameId: Int, fragment: Fragment): Int {
    return this.childFragmentManager.beginTransaction().add(frameId, fragment).commit()
}

fun FragmentManager.commit2(func: FragmentTransaction.() -> FragmentTransaction): Int {
    // func must return a transaction so that it can be committed.
    return beginTransaction().func().commit()
}

/**
 * 替换fragment
 */
fun AppCompatActivity.replaceFragment(frameId: Int, fragment: Fragment): Int {
    // Replacing removes fragments already in frameId before adding the new one.
    return this.supportFragmentManager.beginTransaction().replace(frameId, fragment).commit()
}

fun Fragment.replaceChildFragment(frameId: Int, fragment: Fragment): Int {
    return this.childFragmentManager.beginTransaction().replace(frameId, fragment).commit()
}

/*
 * Keeps a process-wide registry of open activities in a Stack that is created lazily, and adds
 * helpers that launch, finish and look up activities. pushActivity appends entries and
 * removeActivity deletes them; finishActivity calls removeActivity before it finishes.
 * currentActivity and finishCurrentActivity read the most recently pushed entry.
 * finishAllActivities finishes every non-null entry and then clears the stack, and restartApp
 * builds on it before ending the process. pushActivity or setActivityStackValue must run first,
 * since the finish and remove methods dereference the stack with !!. The package-manager helpers
 * query launcher and explicit intents without touching the stack.
 */
package com.core.util

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityOptionsCompat
import java.util.Stack

object ActivityStack {

    /**
     * Null until the first pushActivity. The last element is the newest activity, and entries may
     * be null because pushActivity accepts null.
     */
    private var activityStack: Stack<Activity?>? = null

    @JvmStatic
    fun restartApp(context: Context) {
        try {
            // Finishes the tracked activities, asks ActivityManager to restart the package, then
            // System.exit(0) ends the process. Any exception on the way is only printed.
            finishAllActivities()
            (context.getSystemService(AppCompatActivity.ACTIVITY_SERVICE) as ActivityManager).restartPackage(context.packageName)
            System.exit(0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    @JvmStatic
    fun pushActivity(activity: Activity?) {
        if (activityStack == null) {
            activityStack = Stack()
        }
        // Appends to the end, so currentActivity returns this activity until another is pushed.
        // Duplicates are kept.
        activityStack?.add(activity)
    }

    @JvmStatic
    fun currentActivity(): Activity? {
        // An empty or missing stack gives null.
        return activityStack?.lastOrNull()
    }

    @JvmStatic
    @JvmOverloads
    fun finishActivity(context: Context, finishWithBack : Boolean = false) {
        // The cast throws if context is not an Activity. With finishWithBack set, the activity's
        // own back handling runs instead of a direct finish().
        val loginActivityInstance = context as Activity
        removeActivity(loginActivityInstance)
        if (finishWithBack){
            loginActivityInstance.onBackPressed()
        }else{
            loginActivityInstance.finish()
        }
    }

    @JvmStatic
    fun finishActivityOfClass(clazz: Class<out Activity>) {
        // Iterate over a copy, finishing an activity removes it from the stack
        for (activity in activityStack!!.toList()) {
            // Exact class equality, so subclasses of clazz are not matched. Each match is removed
            // and then finished.
            if (activity!!.javaClass == clazz) {
                finishActivity(activity)
            }
        }
    }

    @JvmStatic
    @JvmOverloads
    fun finishCurrentActivity(finishWithBack: Boolean = false) {
        // Unlike finishActivity, this leaves the entry on the stack. An empty or null stack does
        // nothing.
        val currentActivity = activityStack?.lastOrNull()
        if (finishWithBack) {
            currentActivity?.onBackPressed()
        } else {
            currentActivity?.finish()
        }
    }

    @JvmStatic
    fun finishAllActivities() {
        var i = 0
        // The size is read once. finish() does not call removeActivity here, so the indices stay
        // valid until clear() drops every entry, nulls included.
        val size: Int = activityStack!!.size
        while (i < size) {
            if (null != activityStack!![i]) {
                activityStack!![i]!!.finish()
            }
            i += 1
        }
        activityStack!!.clear()
    }

    @JvmStatic
    fun getLauncherActivityName(context: Context,packageName: String): String {
        val intent = Intent(Intent.ACTION_MAIN, null)
        intent.addCategory(Intent.CATEGORY_LAUNCHER)
        // Returns the first launcher activity that belongs to packageName. If none matches, it
        // returns "no " followed by the package name.
        val resolveInfoList: List<ResolveInfo> = context.packageManager.queryIntentActivities(intent, 0)
        for (resolveInfo in resolveInfoList) {
            if (resolveInfo.activityInfo.packageName == packageName) {
                return resolveInfo.activityInfo.name
            }
        }
        return "no $packageName"
    }

    @JvmStatic
    fun isActivityAvailable(context: Context,packageName: String?, className: String?): Boolean {
        val intent = Intent()
        // Both names must be non-null. The activity counts as available only if resolveActivity,
        // Intent.resolveActivity and queryIntentActivities all find it.
        intent.setClassName(packageName!!, className!!)
        return (context.packageManager.resolveActivity(intent, 0) != null && intent.resolveActivity(context.packageManager) != null &&
                context.packageManager.queryIntentActivities(intent, 0).size != 0)
    }

    @JvmStatic
    fun removeActivity(activity: Activity?) {
        // remove deletes only the first equal entry, so an activity pushed twice leaves one copy
        // behind.
        if (activity != null && activityStack!!.contains(activity)) {
            activityStack?.remove(activity)
        }
    }


    /**
     * To launch an activity with Intent.
     *
     * @param context       Activity that launches the other activity
     * @param clazz         Activity class
     * @param bundle        Bundle to send data to activity
     * @param requestCode   requestCode to get response from other activity
     */

    // For Activity
    @JvmStatic
    @JvmOverloads
    fun startActivity(context : Activity, clazz : Class<out Activity>?,bundle : Bundle? = null, requestCode : Int){
        val intent = Intent(context, clazz)
        if (bundle != null) {
            intent.putExtras(bundle)
        }
        // The result comes back with requestCode to the onActivityResult of context.
        context.startActivityForResult(intent, requestCode)
    }


    /**
     * To launch an activity with Intent.
     *
     * @param mContext      Context for launch an activity
     * @param clazz         Activity class
     * @param bundle        Bundle to send data to activity
     * @param view          View for the scene transition animation
     * @param sharedName    Shared element transition name
     */

    // Launch with transition animation
    @JvmStatic
    @JvmOverloads
    fun startActivityWithTransition(
        mContext: Context,
        clazz: Class<out Activity>?,
        bundle: Bundle? = null,
        view: View?,
        sharedName: String?
    ) {
        val intent = Intent(mContext, clazz)
        val activity = mContext as Activity
        // view and sharedName must be non-null. The view named sharedName animates as a shared
        // element into the new activity.
        val options: Bundle? = ActivityOptionsCompat.makeSceneTransitionAnimation(
            activity,
            view!!, sharedName!!
        ).toBundle()

        if (bundle != null) {
            intent.putExtras(bundle)
        }
        mContext.startActivity(intent, options)
    }

    fun getActivityStackValue(): Stack<Activity?>? {
        return activityStack
    }

    fun isActivityDestroyed(activity: AppCompatActivity): Boolean {
        // Below API 17, Activity.isDestroyed is unavailable, so the fragment manager's state is
        // checked instead. Boolean or evaluates every operand.
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) activity.isFinishing or (activity.supportFragmentManager == null) or activity.supportFragmentManager.isDestroyed else activity.isFinishing or activity.isDestroyed
    }

    fun setActivityStackValue(stack: Stack<Activity?>?) {
        // Replaces the whole registry. Passing null returns it to the uncreated state until the
        // next pushActivity.
        activityStack = stack
    }

}

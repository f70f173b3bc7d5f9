/*
 * Drives a home-screen widget whose eight buttons open app screens or pages in BrowserActivity,
 * with its refreshes handed to WorkManager. Enabling the first instance schedules a tagged
 * periodic MultiAppWorker job, and disabling the last instance cancels it. onUpdate and the
 * ACTION_REFRESH broadcast instead enqueue a one-time MultiAppWorker under a unique name.
 * updateWidgets rebuilds the RemoteViews for every placed instance, wiring each button to a
 * PendingIntent from one of two builders. Activity buttons check for a stored UserInfo when the
 * views are built, so the choice between login and target screen holds until the next rebuild.
 */
package com.selnelin.fdsh.appwidget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.widget.RemoteViews
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.PeriodicWorkRequest
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import com.selnelin.fdsh.R
import com.selnelin.fdsh.appwidget.work.MultiAppWorker
import com.selnelin.fdsh.entity.UserInfo
import com.selnelin.fdsh.plate.common.BrowserActivity
import com.selnelin.fdsh.plate.common.MainActivity
import com.selnelin.fdsh.plate.home2.activity.SignInActivity
import com.selnelin.fdsh.plate.mine.activity.ChangeLinkActivity
import com.selnelin.fdsh.plate.mine2.activity.PrivilegeActivity
import com.selnelin.fdsh.plate.search.activity.MainSearchNewActivity
import com.selnelin.fdsh.plate.user2.actvitity.LoginMiddleActivity
import com.selnelin.fdsh.utils.AppSettings
import java.util.concurrent.TimeUnit

/**
 * Implementation of App Widget functionality.
 */
class MultiAppWidget : AppWidgetProvider() {

    /**
     * Cancelling by WORKER_TAG stops the periodic job from onEnabled; the one-time refresh work
     * carries no tag, so it is not cancelled here.
     */
    override fun onDisabled(context: Context?) {
        super.onDisabled(context)
        context ?: return
        WorkManager.getInstance(context).cancelAllWorkByTag(WORKER_TAG)
    }

    override fun onEnabled(context: Context?) {
        super.onEnabled(context)
        context ?: return
        // Clearing any earlier tagged job first means a repeated onEnabled without onDisabled does
        // not leave two periodic jobs running.
        WorkManager.getInstance(context).cancelAllWorkByTag(WORKER_TAG)
        // 15 minutes is the shortest interval WorkManager allows for periodic work, and the tag is
        // what both cancel calls match on.
        val uploadWorkRequest: PeriodicWorkRequest =
            PeriodicWorkRequestBuilder<MultiAppWorker>(15, TimeUnit.MINUTES)
                .addTag(WORKER_TAG)
                .build()
        WorkManager.getInstance(context)
            .enqueue(uploadWorkRequest)
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // super.onReceive routes the standard widget broadcasts to onUpdate, onEnabled and
        // onDisabled, so only the custom action needs handling below; any other action is ignored.
        super.onReceive(context, intent)
        context ?: return
        intent ?: return
        when (intent.action) {
            ACTION_REFRESH -> {
                enqueueRefreshWork(context)
            }
        }

    }

    override fun onUpdate(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        appWidgetIds: IntArray?
    ) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        context ?: return
        // Nothing is drawn here; the refresh runs in MultiAppWorker, and repeated update
        // broadcasts collapse into one request through enqueueRefreshWork.
        enqueueRefreshWork(context)
    }

    companion object {
        const val WORKER_TAG = "worker_tag_multi"
        const val ACTION_REFRESH = "com.selnelin.fdsh.appwidget.MultiAppWidget.ACTION_REFRESH_MULIT"

        private fun isAtLeastS(): Boolean {
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
        }

        // Opens the given activity when a user is stored, otherwise the login screen.
        private fun createActivityPendingIntent(
            context: Context,
            cls: Class<*>,
            requestCode: Int
        ): PendingIntent {
            // Extras are ignored when the system matches PendingIntents, so when signed out every
            // button yields the same LoginMiddleActivity intent and only the caller's request code
            // keeps their entries apart.
            val intent = if (AppSettings.getObject(UserInfo::class.java) != null) {
                Intent().apply {
                    setClass(context, cls)
                    putExtra("DATA", "com.selnelin.fdsh.plate.common.ACTION_GO_TO_RANK")
                }
            } else {
                Intent().apply {
                    setClass(context, LoginMiddleActivity::class.java)
                    putExtra("isBackHome", true)
                }
            }
            // Android 12 (Build.VERSION_CODES.S) and later require every PendingIntent to declare
            // mutability, so FLAG_IMMUTABLE is added only there.
            return if (isAtLeastS()) {
                PendingIntent.getActivity(
                    context,
                    requestCode,
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
            } else {
                PendingIntent.getActivity(
                    context,
                    requestCode,
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT
                )
            }
        }

        private fun createBrowserPendingIntent(
            context: Context,
            url: String,
            requestCode: Int
        ): PendingIntent {
            val intent = Intent()
            intent.setClass(context, BrowserActivity::class.java)
            // FLAG_ACTIVITY_NEW_TASK is set because the launch comes from the home screen rather
            // than from an activity.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra("show_bar", "2")
            intent.putExtra("show_share", "0")
            intent.putExtra("url", url)
            return if (isAtLeastS()) {
                PendingIntent.getActivity(
                    context,
                    requestCode,
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
            } else {
                PendingIntent.getActivity(
                    context,
                    requestCode,
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT
                )
            }
        }


        /**
         * Request codes 0 to 7 are one per button. The three browser buttons differ only in the
         * url extra, which PendingIntent matching ignores, so with one shared code
         * FLAG_UPDATE_CURRENT would give all three the url of the last one built (iv_jiayou).
         */
        internal fun updateWidgets(context: Context?) {
            context ?: return
            val appWidgetManager = AppWidgetManager.getInstance(context)
            val appWidgetIds = appWidgetManager.getAppWidgetIds(
                ComponentName(
                    context.packageName,
                    MultiAppWidget::class.java.name
                )
            )
            // An empty array simply skips the loop, leaving nothing to update.
            appWidgetIds ?: return
            appWidgetIds.forEach { id ->
                val views = RemoteViews(context.packageName, R.layout.layout_app_widget_multi).apply {
                    setOnClickPendingIntent(
                        R.id.iv_sign,
                        createActivityPendingIntent(context, SignInActivity::class.java, 0)
                    )

                    setOnClickPendingIntent(
                        R.id.iv_search,
                        createActivityPendingIntent(context, MainSearchNewActivity::class.java, 1)
                    )

                    setOnClickPendingIntent(
                        R.id.iv_change_link,
                        createActivityPendingIntent(context, ChangeLinkActivity::class.java, 2)
                    )

                    setOnClickPendingIntent(
                        R.id.iv_waimai,
                        createBrowserPendingIntent(
                            context, "https://app.shop.example/login?page=/App/takeout_index_v2",
                            3
                        )
                    )

                    setOnClickPendingIntent(
                        R.id.iv_huafei,
                        createBrowserPendingIntent(
                            context,
                            "https://app.shop.example/login?page=transfer/index?middle_id=147",
                            4
                        )
                    )

                    setOnClickPendingIntent(
                        R.id.iv_jiayou,
                        createBrowserPendingIntent(
                            context, "https://app.shop.example/login?page=App/oiling.html",
                            5
                        )
                    )

                    setOnClickPendingIntent(
                        R.id.iv_wanle,
                        createActivityPendingIntent(context, PrivilegeActivity::class.java, 6)
                    )

                    setOnClickPendingIntent(
                        R.id.iv_more,
                        createActivityPendingIntent(context, MainActivity::class.java, 7)
                    )
                }
                // updateAppWidget replaces the whole view set, so every click handler must be set
                // again on each rebuild.
                appWidgetManager.updateAppWidget(id, views)
            }
        }

        @JvmStatic
        fun enqueueRefreshWork(context: Context) {
            val refresh: OneTimeWorkRequest =
                OneTimeWorkRequest.from(MultiAppWorker::class.java)
            WorkManager.getInstance(context).enqueueUniqueWork(
                "MultiAppWidgetWork",
                ExistingWorkPolicy.KEEP,
                refresh
            )
        }
    }
}

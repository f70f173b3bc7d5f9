/*
 * Income-statistics widget that runs IncomeWorker through WorkManager. A tagged periodic job is
 * scheduled when the first instance is placed and cancelled when the last is removed. refresh adds
 * a one-off run on each system update and on each tap of the refresh view. The companion's
 * updateWidgets redraws every instance with one text set and rebinds all click targets, including
 * the refresh broadcast that comes back into onReceive. Income rows open MainActivity, or the
 * login screen when no UserInfo is stored, and one row opens an in-app browser.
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
import androidx.work.WorkManager
import com.selnelin.fdsh.R
import com.selnelin.fdsh.appwidget.work.IncomeWorker
import com.selnelin.fdsh.entity.UserInfo
import com.selnelin.fdsh.plate.common.BrowserActivity
import com.selnelin.fdsh.plate.common.MainActivity
import com.selnelin.fdsh.plate.user2.actvitity.LoginMiddleActivity
import com.selnelin.fdsh.utils.AppSettings
import java.util.concurrent.TimeUnit

/**
 * 收益统计插件
 */
class IncomeAppWidget : AppWidgetProvider() {

    override fun onDisabled(context: Context?) {
        super.onDisabled(context)

        if (context == null) return

        // Called after the last instance is removed. It cancels the periodic job, which is the
        // only request given WORKER_TAG here.
        WorkManager.getInstance(context).cancelAllWorkByTag(WORKER_TAG)
    }

    override fun onEnabled(context: Context?) {
        super.onEnabled(context)

        if (context == null) return

        // Cancelling first keeps a single periodic job if onEnabled runs again while earlier work
        // is still queued.
        WorkManager.getInstance(context).cancelAllWorkByTag(WORKER_TAG)

        // 15 minutes is WorkManager's minimum interval for periodic work. The tag lets onDisabled
        // find the job.
        val refreshWork: PeriodicWorkRequest =
            PeriodicWorkRequest.Builder(
                IncomeWorker::class.java,
                15,
                TimeUnit.MINUTES
            ).addTag(WORKER_TAG)
                .build()
        WorkManager.getInstance(context).enqueue(refreshWork)
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)

        if (context == null || intent == null) return

        when (intent.action) {
            ACTION_REFRESH -> {
                refresh(context)
            }
        }
    }

    override fun onUpdate(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        appWidgetIds: IntArray?
    ) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        if (context == null) return

        // Every system update enqueues a worker run instead of drawing data directly.
        refresh(context)

    }


    companion object {

        const val WORKER_TAG = "worker_tag_income"

        const val ACTION_REFRESH = "com.selnelin.fdsh.appwidget.IncomeAppWidget.ACTION_REFRESH_INCOME"

        private fun createActivityPendingIntent(context: Context, coreActivity: Class<*>, code: Int): PendingIntent {

            // Login state is read when the widget is drawn, not when it is tapped. If UserInfo is
            // absent at draw time, a tap opens LoginMiddleActivity with isBackHome even if the
            // user has logged in since, until the next updateWidgets.
            val userInfo = AppSettings.getObject(UserInfo::class.java)
            val intentActivity: Intent
            if (userInfo != null) {
                intentActivity = Intent()
                intentActivity.putExtra(
                    "DATA",
                    "com.selnelin.fdsh.plate.common.ACTION_GO_TO_MINE"
                )
                intentActivity.setClass(context, coreActivity)
            } else {
                intentActivity = Intent()
                intentActivity.putExtra("isBackHome", true)
                intentActivity.setClass(context, LoginMiddleActivity::class.java)
            }


            // From API level S a PendingIntent must state its mutability, so FLAG_IMMUTABLE is
            // added there. Older levels get only FLAG_UPDATE_CURRENT, which replaces the extras of
            // an existing matching PendingIntent with these.
            val intent: PendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.getActivity(
                    context,
                    code,
                    intentActivity,
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )
            } else {
                PendingIntent.getActivity(
                    context,
                    code,
                    intentActivity,
                    PendingIntent.FLAG_UPDATE_CURRENT
                )
            }


            return intent
        }

        private fun createBrowserPendingIntent(context: Context, url: String, code: Int): PendingIntent {

            val intentActivity = Intent()
            intentActivity.setClass(context, BrowserActivity::class.java)
            intentActivity.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intentActivity.putExtra("show_bar", "2")
            intentActivity.putExtra("show_share", "0")
            intentActivity.putExtra("url", url)


            val intent: PendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.getActivity(
                    context,
                    code,
                    intentActivity,
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )
            } else {
                PendingIntent.getActivity(
                    context,
                    code,
                    intentActivity,
                    PendingIntent.FLAG_UPDATE_CURRENT
                )
            }


            return intent
        }

        @JvmStatic
        fun refresh(context: Context) {
            // KEEP under this unique name means a call made while a run is still queued or running
            // adds nothing, so repeated taps or updates leave at most one pending run.
            val updateWorker = OneTimeWorkRequest.from(IncomeWorker::class.java)
            WorkManager.getInstance(context)
                .enqueueUniqueWork(
                    "IncomeAppWidgetWork",
                    ExistingWorkPolicy.KEEP,
                    updateWorker
                )

            // Shows the in-progress label in the time view right away, before the worker has run.
            updateWidgets(context, R.id.widget_tv_time, "更新中...")
        }

        fun updateWidgets(context: Context?, resId: Int, text: String) {
            if (context == null) return
            val appWidgetManager = AppWidgetManager.getInstance(context)
            appWidgetManager.getAppWidgetIds(
                ComponentName(context.packageName, IncomeAppWidget::class.java.name)
            )?.apply {
                // updateAppWidget replaces each instance's whole view, so every click target is
                // bound again on each call. Only resId's text is set, and other text views return
                // to the layout's defaults.
                for (i in this) {
                    val views =
                        RemoteViews(context.packageName, R.layout.layout_app_widget_income)
                    val refreshIntent = Intent()
                    refreshIntent.setClass(context, IncomeAppWidget::class.java)
                    refreshIntent.action = ACTION_REFRESH

                    views.setOnClickPendingIntent(
                        R.id.widget_tv_refresh, if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                            // The refresh broadcast goes back to this provider, whose onReceive
                            // calls refresh.
                            PendingIntent.getBroadcast(
                                context,
                                0,
                                refreshIntent,
                                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                            )
                        } else {
                            PendingIntent.getBroadcast(
                                context, 0, refreshIntent, PendingIntent.FLAG_UPDATE_CURRENT
                            )
                        }
                    )

                    // Request codes 0 to 5 keep the six row PendingIntents apart. Their intents
                    // are identical, and extras are ignored when PendingIntents are matched, so
                    // with one shared code they would resolve to a single PendingIntent.
                    views.setOnClickPendingIntent(
                        R.id.widget_money_today_est_ll,
                        createActivityPendingIntent(context, MainActivity::class.java, 0)
                    )
                    views.setOnClickPendingIntent(
                        R.id.widget_money_total_ll,
                        createActivityPendingIntent(context, MainActivity::class.java, 1)
                    )
                    views.setOnClickPendingIntent(
                        R.id.widget_money_yesterday_est_ll,
                        createActivityPendingIntent(context, MainActivity::class.java, 2)
                    )
                    views.setOnClickPendingIntent(
                        R.id.widget_money_month_est_ll,
                        createActivityPendingIntent(context, MainActivity::class.java, 3)
                    )
                    views.setOnClickPendingIntent(
                        R.id.widget_money_last_month_est_ll,
                        createActivityPendingIntent(context, MainActivity::class.java, 4)
                    )
                    views.setOnClickPendingIntent(
                        R.id.widget_money_last_month_settlement_ll,
                        createActivityPendingIntent(context, MainActivity::class.java, 5)
                    )

                    // This row opens BrowserActivity on a fixed page instead of MainActivity, with
                    // its own request code 7.
                    views.setOnClickPendingIntent(
                        R.id.ll_money_new,
                        createBrowserPendingIntent(context, "https://app.example/login?page=/agent/profit", 7)
                    )

                    views.setTextViewText(resId, text)
                    appWidgetManager.updateAppWidget(i, views)
                }
            }
        }
    }
}

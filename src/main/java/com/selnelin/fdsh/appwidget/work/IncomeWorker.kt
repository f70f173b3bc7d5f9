/*
 * Refreshes every placed income home-screen widget from a background job. doWork runs on the IO
 * dispatcher and checks the user info read when the worker was built. With no user it resets each
 * widget to dashes and login prompts; otherwise it fetches income from the repository and fills in
 * the figures. All RemoteViews work is switched onto the main dispatcher. Each widget update
 * builds a fresh RemoteViews and replaces the whole widget, so each builder sets the refresh
 * broadcast and the tap targets again, using the two intent helpers below.
 */
package com.selnelin.fdsh.appwidget.work

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.widget.RemoteViews

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import com.selnelin.fdsh.R
import com.selnelin.fdsh.appwidget.IncomeAppWidget
import com.selnelin.fdsh.entity.UserInfo
import com.selnelin.fdsh.entity.mine.IncomeKt
import com.selnelin.fdsh.plate.common.BrowserActivity
import com.selnelin.fdsh.plate.common.MainActivity
import com.selnelin.fdsh.plate.mine2.repository.MineViewModelRepository
import com.selnelin.fdsh.plate.user2.actvitity.LoginMiddleActivity
import com.selnelin.fdsh.utils.AppSettings

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class IncomeWorker(val appContext: Context, workerParams: WorkerParameters) : CoroutineWorker(appContext, workerParams) {
    /**
     * Created on first use, so a run with no saved user never builds a repository.
     */
    private val repository by lazy { MineViewModelRepository() }
    /**
     * Only formats the current wall-clock time for the "last updated" label, for example
     * "14:05:09". It is only used inside showIncome, which runs on the main dispatcher.
     */
    private val dateFormat by lazy { SimpleDateFormat("HH:mm:ss", Locale.getDefault()) }

    companion object {
        const val TAG = "IncomeWorker"
    }

    /**
     * Read once when the worker instance is constructed, so a login or logout after that point is
     * not seen by this run.
     */
    private var userInfo: UserInfo? = AppSettings.getObject(UserInfo::class.java)

    /**
     * Returns success after either widget path has been drawn. Any exception from the fetch or
     * from drawing writes the failure text into the time label and returns failure.
     */
    override suspend fun doWork(): Result {
        return withContext(Dispatchers.IO) {
            try {
                // Not logged in: reset the widget to its placeholder state.
                if (userInfo == null) {
                    // Both updates go out in sequence. Each updateAppWidget call replaces the
                    // whole view set, so what the user finally sees is the logged-out layout
                    // pushed second.
                    withContext(Dispatchers.Main) {
                        clearOrderLink()
                        showLoggedOutWidget()
                    }
                    return@withContext Result.success()
                }

                // The non-null assertions rely on the null check above, since the property is a
                // var that nothing in this class reassigns.
                val t = repository.getIncome(userInfo!!.sellerId, userInfo!!.phone)

                // Widget rendering happens on the main dispatcher, while the network or disk fetch
                // stays on IO.
                withContext(Dispatchers.Main) {
                    showIncome(t)
                }

                Result.success()
            } catch (ex: Exception) {
                withContext(Dispatchers.Main) {
                    // Only the time label is changed here; the other values keep whatever the last
                    // successful update drew.
                    IncomeAppWidget.updateWidgets(appContext, R.id.widget_tv_time, "更新失败")
                }
                Result.failure()
            }
        }

    }

    /**
     * Picks the target when the widget is tapped, not when the worker started, by reading the
     * saved user again. A logged-in user opens cls with the mine-page action extra; otherwise the
     * login screen opens with isBackHome. The distinct request codes 0 to 5 used by callers keep
     * one PendingIntent record per tile.
     */
    private fun createActivityIntent(context: Context, cls: Class<*>, requestCode: Int): PendingIntent {
        val intent: Intent
        if (AppSettings.getObject(UserInfo::class.java) != null) {
            intent = Intent().apply {
                putExtra("DATA", "com.selnelin.fdsh.plate.common.ACTION_GO_TO_MINE")
                setClass(context, cls)
            }

        } else {
            intent = Intent().apply {
                putExtra("isBackHome", true)
                setClass(context, LoginMiddleActivity::class.java)
            }
        }
        // From Android 12 (API 31) a PendingIntent must declare mutability, so FLAG_IMMUTABLE is
        // added there. FLAG_UPDATE_CURRENT refreshes the extras of an existing matching record.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getActivity(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        } else {
            PendingIntent.getActivity(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        }
    }

    /**
     * Opens the in-app browser on the given url with fixed toolbar and share extras. Callers use
     * request code 7, which keeps it apart from the tile intents.
     */
    private fun createBrowserIntent(context: Context, url: String, requestCode: Int): PendingIntent {
        val intent = Intent().apply {
            setClass(context, BrowserActivity::class.java)
            // The intent fires from outside any activity, so it is started in a new task.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            putExtra("show_bar", "2")
            putExtra("show_share", "0")
            putExtra("url", url)
        }
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getActivity(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        }else{
            PendingIntent.getActivity(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT)

        }
    }

    /**
     * Runs once per widget id. If none are placed, getAppWidgetIds returns an empty array and
     * nothing is updated.
     */
    private fun showIncome(income: IncomeKt) {
        val context: Context = appContext
        val awm = AppWidgetManager.getInstance(context)
        val me = ComponentName(context.packageName, IncomeAppWidget::class.java.name)
        val appIds: IntArray = awm.getAppWidgetIds(me)
        for (appId in appIds) {
            val views = RemoteViews(context.packageName, R.layout.layout_app_widget_income)

            // An explicit broadcast back to the widget provider with the refresh action. Request
            // code 0 is shared by every widget and by the other two builders, so they all reuse
            // one broadcast PendingIntent.
            val intent = Intent().apply {
                this.setClass(context, IncomeAppWidget::class.java)
                this.action = "com.selnelin.fdsh.appwidget.IncomeAppWidget.ACTION_REFRESH_INCOME"
            }
            val pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            } else {
                PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
            }

            views.setOnClickPendingIntent(R.id.widget_tv_refresh, pendingIntent)

            views.setTextViewText(R.id.widget_money_today_est, income.todayEst)
            views.setTextViewText(R.id.widget_money_total, income.totalMoney)
            views.setTextViewText(R.id.widget_money_yesterday_est, income.yesterdayEst)
            views.setTextViewText(R.id.widget_money_month_est, income.monthEst)
            views.setTextViewText(R.id.widget_money_last_month_est, income.lastMonthEst)
            views.setTextViewText(R.id.widget_money_last_month_settlement, income.lastMonthSettlement)
            // Stamped with the device time of this update, not with any time carried in the income
            // data.
            views.setTextViewText(R.id.widget_tv_time, "上次更新：" + dateFormat.format(Date()))

            // There are three message cases. If lastOrder is present and has a non-empty earn,
            // that amount is shown, for example "12.50". If lastOrder is present but earn is null
            // or empty, a prompt to view history is shown. If lastOrder is null, the login prompt
            // is shown.
            if (income.lastOrder != null) {
                if (!income.lastOrder!!.earn.isNullOrEmpty()) {
                    views.setTextViewText(R.id.tv_money_new, "你有1笔订单，订单预估收益${income.lastOrder!!.earn}，赶快去看看")
                } else {
                    views.setTextViewText(R.id.tv_money_new, "点击跳转我的收益,查看历史收益！")
                }
            } else {
                views.setTextViewText(R.id.tv_money_new, "暂无数据，请先登录示例商城APP")
            }


            // Each of the six figure tiles gets its own request code, 0 to 5, and all of them use
            // the same login-dependent routing.
            views.setOnClickPendingIntent(R.id.widget_money_today_est_ll, createActivityIntent(context, MainActivity::class.java, 0))
            views.setOnClickPendingIntent(R.id.widget_money_total_ll, createActivityIntent(context, MainActivity::class.java, 1))
            views.setOnClickPendingIntent(R.id.widget_money_yesterday_est_ll, createActivityIntent(context, MainActivity::class.java, 2))
            views.setOnClickPendingIntent(R.id.widget_money_month_est_ll, createActivityIntent(context, MainActivity::class.java, 3))
            views.setOnClickPendingIntent(R.id.widget_money_last_month_est_ll, createActivityIntent(context, MainActivity::class.java, 4))
            views.setOnClickPendingIntent(R.id.widget_money_last_month_settlement_ll, createActivityIntent(context, MainActivity::class.java, 5))
            views.setOnClickPendingIntent(R.id.ll_money_new, createBrowserIntent(context, "https://m.shop.example/login?page=/agent/order_entrance", 7))
            awm.updateAppWidget(appId, views)
        }
    }

    /**
     * Pushes a minimal update that removes the tap action from the newest-order row and keeps only
     * the refresh action. Views not set here fall back to the layout's defaults.
     */
    private fun clearOrderLink() {
        val context: Context = appContext
        val awm = AppWidgetManager.getInstance(context)
        val me = ComponentName(context.packageName, IncomeAppWidget::class.java.name)
        val appIds: IntArray = awm.getAppWidgetIds(me)

        for (appId in appIds) {
            val views = RemoteViews(context.packageName, R.layout.layout_app_widget_income)

            val intent = Intent().apply {
                this.setClass(context, IncomeAppWidget::class.java)
                this.action = "com.selnelin.fdsh.appwidget.IncomeAppWidget.ACTION_REFRESH_INCOME"
            }

            val pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            } else {
                PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
            }
            // Passing null clears any click handler that an earlier update attached to this row.
            views.setOnClickPendingIntent(R.id.ll_money_new, null)
            views.setOnClickPendingIntent(R.id.widget_tv_refresh, pendingIntent)
            awm.updateAppWidget(appId, views)
        }
    }

    /**
     * Sets every figure to a dash and the time label to the login prompt. The newest-order row
     * still opens the browser login page, even after clearOrderLink has just cleared it.
     */
    private fun showLoggedOutWidget() {
        val context: Context = appContext
        val awm = AppWidgetManager.getInstance(context)
        val me = ComponentName(context.packageName, IncomeAppWidget::class.java.name)
        val appIds: IntArray = awm.getAppWidgetIds(me)

        for (appId in appIds) {
            val views = RemoteViews(context.packageName, R.layout.layout_app_widget_income)

            val intent = Intent().apply {
                this.setClass(context, IncomeAppWidget::class.java)
                this.action = "com.selnelin.fdsh.appwidget.IncomeAppWidget.ACTION_REFRESH_INCOME"
            }
            val pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            } else {
                PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
            }

            views.setOnClickPendingIntent(R.id.widget_tv_refresh, pendingIntent)

            views.setTextViewText(R.id.widget_money_today_est, "-")
            views.setTextViewText(R.id.widget_money_total, "-")
            views.setTextViewText(R.id.widget_money_yesterday_est, "-")
            views.setTextViewText(R.id.widget_money_month_est, "-")
            views.setTextViewText(R.id.widget_money_last_month_est, "-")
            views.setTextViewText(R.id.widget_money_last_month_settlement, "-")
            views.setTextViewText(R.id.widget_tv_time, "请先登录")
            views.setTextViewText(R.id.tv_money_new, "暂无数据，请先登录示例商城APP")

            // The tile intents built here route to the login screen, since createActivityIntent
            // finds no saved user at tap time, assuming none has been saved since.
            views.setOnClickPendingIntent(R.id.ll_money_new, createBrowserIntent(context, "https://m.shop.example/login?page=/agent/order_entrance", 7))
            views.setOnClickPendingIntent(R.id.widget_money_today_est_ll, createActivityIntent(context, MainActivity::class.java, 0))
            views.setOnClickPendingIntent(R.id.widget_money_total_ll, createActivityIntent(context, MainActivity::class.java, 1))
            views.setOnClickPendingIntent(R.id.widget_money_yesterday_est_ll, createActivityIntent(context, MainActivity::class.java, 2))
            views.setOnClickPendingIntent(R.id.widget_money_month_est_ll, createActivityIntent(context, MainActivity::class.java, 3))
            views.setOnClickPendingIntent(R.id.widget_money_last_month_est_ll, createActivityIntent(context, MainActivity::class.java, 4))
            views.setOnClickPendingIntent(R.id.widget_money_last_month_settlement_ll, createActivityIntent(context, MainActivity::class.java, 5))

            awm.updateAppWidget(appId, views)
        }
    }

}

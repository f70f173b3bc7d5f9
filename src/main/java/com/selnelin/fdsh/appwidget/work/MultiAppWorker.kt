/*
 * Refreshes every placed MultiAppWidget from a WorkManager job. doWork fetches a category list
 * through HotRankRepository on the IO dispatcher, then moves to the main thread so updateWidgets
 * can build one RemoteViews per widget id. Up to two goods slots each get text, a Glide-loaded
 * rounded image and a click target, and eight icons get fixed click targets from the three
 * PendingIntent helpers. The goods and activity helpers send taps to LoginMiddleActivity whenever
 * AppSettings holds no UserInfo, and that check runs at refresh time, not at tap time.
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

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.AppWidgetTarget
import com.selnelin.fdsh.R
import com.selnelin.fdsh.appwidget.MultiAppWidget
import com.selnelin.fdsh.entity.GoodsItem
import com.selnelin.fdsh.entity.UserInfo
import com.selnelin.fdsh.entity.rank.RankShopList
import com.selnelin.fdsh.ext.dpToPxInt
import com.selnelin.fdsh.plate.common.BrowserActivity
import com.selnelin.fdsh.plate.common.MainActivity
import com.selnelin.fdsh.plate.common.activity.MultiProdActivity
import com.selnelin.fdsh.plate.home2.activity.SignInActivity
import com.selnelin.fdsh.plate.mine.activity.ChangeLinkActivity
import com.selnelin.fdsh.plate.mine2.activity.PrivilegeActivity
import com.selnelin.fdsh.plate.rank.repository.HotRankRepository
import com.selnelin.fdsh.plate.search.activity.MainSearchNewActivity
import com.selnelin.fdsh.plate.user2.actvitity.LoginMiddleActivity
import com.selnelin.fdsh.utils.AppSettings
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * appContext is kept as a property because every helper builds its intents and RemoteViews from
 * it.
 */
class MultiAppWorker(val appContext: Context, workerParams: WorkerParameters) : CoroutineWorker(appContext, workerParams) {

    /**
     * Created on first use inside doWork, so a worker that never runs creates no repository.
     */
    private val repository by lazy {
        HotRankRepository()
    }

    override suspend fun doWork(): Result {
        // 在IO线程执行网络请求
        return withContext(Dispatchers.IO) {
            try {
                // 获取网络数据
                val response = repository.getCategoryList(1, 0, "1", 2)
                // Glide's into() must be called on the main thread, so binding happens here.
                // withContext suspends until the binding returns, but the image loads it starts
                // may still be pending when success is reported.
                withContext(Dispatchers.Main) {
                    val result = response.data
                    updateWidgets(result)
                }
                Result.success()
            } catch (e: Exception) {
                e.printStackTrace()
                Result.failure()
            }
        }
    }

    /**
     * 是否大于等于Android12
     */
    private fun isAtLeastS(): Boolean {
        // From Android 12 (API 31) every PendingIntent must declare its mutability, so the helpers
        // below add FLAG_IMMUTABLE from this level on.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
    }

    /**
     * With a stored UserInfo the tap opens cls, carrying the item under DATA and false under
     * DATA2. Without one it opens LoginMiddleActivity with isBackHome. Android matches
     * PendingIntents by request code and intent component, not by extras, so FLAG_UPDATE_CURRENT
     * replaces the extras of an existing match. Request codes 0 and 1 keep the two goods slots
     * apart.
     */
    private fun goodsPendingIntent(context: Context, cls: Class<*>, requestCode: Int, info: GoodsItem): PendingIntent {
        val intent = if (AppSettings.getObject(UserInfo::class.java) != null) {
            Intent().apply {
                setClass(context, cls)
                putExtra("DATA", info)
                putExtra("DATA2", false)
            }
        } else {
            Intent().apply {
                putExtra("isBackHome", true)
                setClass(context, LoginMiddleActivity::class.java)
            }
        }
        return if (isAtLeastS()) {
            PendingIntent.getActivity(
                context,
                requestCode,
                intent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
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
     * Uses the same login check as goodsPendingIntent, but always puts the same fixed action
     * string under DATA, whatever cls is.
     */
    private fun activityPendingIntent(context: Context, cls: Class<*>, requestCode: Int): PendingIntent {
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
        return if (isAtLeastS()) {
            PendingIntent.getActivity(
                context,
                requestCode,
                intent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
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
     * Has no login check, so the page opens directly, and only this helper sets NEW_TASK. All
     * three browser icons share BrowserActivity, so their distinct request codes 3, 4 and 5 keep
     * their urls apart. If two icons used code 3, both would open whichever url was set last.
     */
    private fun browserPendingIntent(context: Context, url: String, requestCode: Int): PendingIntent {
        val intent = Intent().apply {
            setClass(context, BrowserActivity::class.java)
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            putExtra("show_bar", "2")
            putExtra("show_share", "0")
            putExtra("url", url)
        }
        return if (isAtLeastS()) {
            PendingIntent.getActivity(
                context,
                requestCode,
                intent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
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

    private fun bindFirstGoods(views: RemoteViews, firstGoods: GoodsItem) {
        val componentName = ComponentName(appContext, MultiAppWidget::class.java)
        // When Glide finishes, AppWidgetTarget puts the bitmap into views and updates the widgets
        // through this ComponentName. That covers every widget of MultiAppWidget, not only the id
        // being built.
        val appWidgetTarget = AppWidgetTarget(appContext, R.id.iv_prod1, views, componentName)
        Glide.with(applicationContext)
            .asBitmap()
            .load(firstGoods.itemPic)
            .error(R.mipmap.ic_launcher)
            .apply(
                RequestOptions.bitmapTransform(RoundedCorners(30.dpToPxInt()))
            )
            .into(appWidgetTarget)
        // The prices are shown exactly as given. Only the original price gets the 原价¥ prefix, so
        // an itemPrice of 59.9 shows as 原价¥59.9.
        views.setTextViewText(R.id.tv_prod1, firstGoods.itemShortTitle)
        views.setTextViewText(R.id.tv_price1, firstGoods.itemEndPrice)
        views.setTextViewText(R.id.tv_old_price1, "原价¥${firstGoods.itemPrice}")
        views.setOnClickPendingIntent(R.id.rl_goodsOne, goodsPendingIntent(appContext, MultiProdActivity::class.java, 0, firstGoods))
    }

    /**
     * Mirrors bindFirstGoods, using the second slot's view ids and request code 1.
     */
    private fun bindSecondGoods(views: RemoteViews, secondGoods: GoodsItem) {
        val componentName = ComponentName(appContext, MultiAppWidget::class.java)
        val appWidgetTarget = AppWidgetTarget(appContext, R.id.iv_prod2, views, componentName)
        Glide.with(applicationContext)
            .asBitmap()
            .load(secondGoods.itemPic)
            .error(R.mipmap.ic_launcher)
            .apply(
                RequestOptions.bitmapTransform(RoundedCorners(30.dpToPxInt()))
            )
            .into(appWidgetTarget)
        views.setTextViewText(R.id.tv_prod2, secondGoods.itemShortTitle)
        views.setTextViewText(R.id.tv_price2, secondGoods.itemEndPrice)
        views.setTextViewText(R.id.tv_old_price2, "原价¥${secondGoods.itemPrice}")
        views.setOnClickPendingIntent(R.id.rl_goodsTwo, goodsPendingIntent(appContext, MultiProdActivity::class.java, 1, secondGoods))
    }

    private fun updateWidgets(data: RankShopList) {
        val widgetManager = AppWidgetManager.getInstance(appContext)
        val ids = widgetManager.getAppWidgetIds(
            ComponentName(appContext.packageName, MultiAppWidget::class.java.name)
        )
        // Every placed instance gets its own fresh RemoteViews with identical content. When no
        // widgets are placed, ids is empty and nothing is sent.
        for (widgetId in ids) {
            val views = RemoteViews(appContext.packageName, R.layout.layout_app_widget_multi)
            // A null list or a missing item leaves that goods slot unbound.
            data.list?.getOrNull(0)?.let {
                bindFirstGoods(views, it)
            }
            data.list?.getOrNull(1)?.let {
                bindSecondGoods(views, it)
            }
            // The request codes 0 to 7 used for the icons here overlap with the goods slots' codes
            // 0 and 1. They are told apart only because the target activities differ.
            views.setOnClickPendingIntent(R.id.iv_sign, activityPendingIntent(appContext, SignInActivity::class.java, 0))
            views.setOnClickPendingIntent(R.id.iv_search, activityPendingIntent(appContext, MainSearchNewActivity::class.java, 1))
            views.setOnClickPendingIntent(R.id.iv_change_link, activityPendingIntent(appContext, ChangeLinkActivity::class.java, 2))
            views.setOnClickPendingIntent(
                R.id.iv_waimai, browserPendingIntent(
                    appContext,
                    "https://m.shop.example/login?page=/App/takeout_index_v2", 3
                )
            )
            views.setOnClickPendingIntent(
                R.id.iv_huafei, browserPendingIntent(
                    appContext,
                    "https://m.shop.example/login?page=transfer/index?middle_id=147", 4
                )
            )
            views.setOnClickPendingIntent(
                R.id.iv_jiayou, browserPendingIntent(
                    appContext,
                    "https://m.shop.example/login?page=App/oiling.html", 5
                )
            )
            views.setOnClickPendingIntent(R.id.iv_wanle, activityPendingIntent(appContext, PrivilegeActivity::class.java, 6))
            views.setOnClickPendingIntent(R.id.iv_more, activityPendingIntent(appContext, MainActivity::class.java, 7))
            // updateAppWidget replaces the widget's whole view, so every text and click target
            // must be set on views before this call.
            widgetManager.updateAppWidget(widgetId, views)
        }
    }

}

/*
 * Keeps a widget whose whole container opens one fixed page in BrowserActivity. onUpdate rebuilds
 * every placed instance rather than only the ids it receives, and each rebuild hands
 * AppWidgetManager the same click PendingIntent.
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
import com.selnelin.fdsh.R
import com.selnelin.fdsh.plate.common.BrowserActivity

/**
 * Implementation of App Widget functionality.
 */
class WaimaiAppWidget : AppWidgetProvider() {

    override fun onUpdate(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        appWidgetIds: IntArray?
    ) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        updateWidgets(context)
    }

    companion object {

        /**
         * Queries the ids itself, so it can be called from outside onUpdate; a null context ends
         * it without work.
         */
        internal fun updateWidgets(context: Context?) {
            context ?: return
            val appWidgetManager = AppWidgetManager.getInstance(context)
            val appWidgetIds = appWidgetManager.getAppWidgetIds(
                ComponentName(
                    context.packageName,
                    WaimaiAppWidget::class.java.name
                )
            )
            // An empty id array simply skips the loop.
            appWidgetIds ?: return
            appWidgetIds.forEach { widgetId ->
                val views = RemoteViews(context.packageName, R.layout.layout_app_widget_waimai)
                // Every widget id gets an identical intent and request code 0, so all instances
                // share one PendingIntent, and changing the url for one instance would change it
                // for all.
                val intent = Intent(context, BrowserActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                intent.putExtra("show_bar", "2")
                intent.putExtra("show_share", "0")
                intent.putExtra(
                    "url",
                    "https://app.shop.example/login?page=/App/takeout_index_v2"
                )
                // Android 12 and later require a mutability flag, hence FLAG_IMMUTABLE only on
                // those versions.
                val pendingIntent =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.getActivity(
                        context,
                        0,
                        intent,
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                    )
                    else PendingIntent.getActivity(
                        context,
                        0,
                        intent,
                        PendingIntent.FLAG_UPDATE_CURRENT
                    )
                // The click handler sits on the container view, so a tap anywhere on the widget
                // opens the page.
                views.setOnClickPendingIntent(R.id.container, pendingIntent)
                // Instruct the widget manager to update the widget
                appWidgetManager.updateAppWidget(widgetId, views)
            }
        }

    }

}

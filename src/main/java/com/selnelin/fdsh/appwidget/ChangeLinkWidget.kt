/*
 * Home-screen widget whose text views are written through updateText. That method redraws every
 * placed instance and rebinds its change button to a broadcast back to this provider. onReceive
 * handles the copy action by putting the extra's text on the clipboard through CopyUtils and
 * confirming with a toast.
 */
package com.selnelin.fdsh.appwidget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.widget.RemoteViews
import com.selnelin.fdsh.R
import com.selnelin.fdsh.common.ToastUtils
import com.selnelin.fdsh.utils.CopyUtils

/**
 * Implementation of App Widget functionality.
 */
class ChangeLinkWidget : AppWidgetProvider() {
    override fun onEnabled(context: Context?) {
        super.onEnabled(context)

        if (context == null) return

        // Clears the before-link text when the first instance is placed.
        updateText(context, R.id.widget_change_link_tv_before, "")
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)

        if (context == null || intent == null) return

        when (intent.action) {
            ACTION_CHANGE_LINK -> {
            }
            ACTION_COPY_CONTENT -> {
                val content = intent.getStringExtra(EXTRA_COPY_CONTENT)
                // The toast shows only when the text is non-empty and CopyUtils.copy returns true.
                // A missing extra makes content null, which isEmpty rejects before the !! is
                // reached.
                if (!TextUtils.isEmpty(content) && CopyUtils.copy(context, content!!)) {
                    ToastUtils.showWarning("已复制")
                }
            }
        }
    }

    override fun onUpdate(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        appWidgetIds: IntArray?
    ) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
    }

    companion object {
        const val ACTION_CHANGE_LINK = "com.selnelin.fdsh.appwidget.ChangeLinkWidget.ACTION_CHANGE_LINK"
        const val ACTION_COPY_CONTENT = "com.selnelin.fdsh.appwidget.ChangeLinkWidget.ACTION_COPY_CONTENT"

        const val EXTRA_COPY_CONTENT = "data_copy_content"

        fun updateText(context: Context?, resId: Int, text: String) {
            if (context == null) return
            val appWidgetManager = AppWidgetManager.getInstance(context)
            appWidgetManager.getAppWidgetIds(
                ComponentName(context.packageName, ChangeLinkWidget::class.java.name)
            )?.apply {
                for (i in this) {
                    // updateAppWidget replaces the instance's whole view, so the click intent is
                    // rebuilt on each update. Only resId's text is set, and other text views
                    // return to the layout's defaults.
                    val views =
                        RemoteViews(context.packageName, R.layout.layout_app_widget_change_link)
                    val changeIntent = Intent()
                    changeIntent.setClass(context, ChangeLinkWidget::class.java)
                    changeIntent.action = ACTION_CHANGE_LINK

                    // Request code 0 with FLAG_UPDATE_CURRENT means all instances share one
                    // PendingIntent, which is updated in place.
                    views.setOnClickPendingIntent(
                        R.id.widget_change_link_btn_change, PendingIntent.getBroadcast(
                            context,
                            0, changeIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                        )
                    )

                    views.setTextViewText(resId, text)
                    appWidgetManager.updateAppWidget(i, views)
                }
            }
        }
    }

}

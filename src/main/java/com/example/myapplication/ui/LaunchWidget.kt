/*
 * Home-screen widget provider that rebuilds each widget's views through NotifyViews on a custom
 * "ACTION_UPDATE_APPWIDGET" broadcast and on the system's update callback. Every broadcast first
 * passes through refreshWidget, which hands it to AppWidgetProvider's own handling and records the
 * widget as the launch source.
 */
package com.example.myapplication.ui

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import app.jsonstore.NotifyViews
import app.light.LightReporter
import app.light.LightSession
import lighthouse.SessionTracker

/**
 * 桌面小组件：收到刷新广播或系统更新回调时重建小组件布局
 */
class LaunchWidget : AppWidgetProvider() {

    companion object {
        const val INITIAL_VALUE = 0
    }


    /**
     * 交给父类处理广播，并上报小组件相关事件
     */
    fun refreshWidget(context: Context?, intent: Intent?) {
        // AppWidgetProvider.onReceive routes standard widget broadcasts such as APPWIDGET_UPDATE
        // to onUpdate, so those are rebuilt there rather than in the branch below.
        super.onReceive(context, intent)
        LightSession.setActive(false)
        LightReporter.reportLive( "widget")
        SessionTracker.Companion.current().recordBootType("wi")
    }

    /**
     * 小组件接收广播时系统回调，收到刷新广播时更新全部小组件
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        refreshWidget(context, intent)
        if (intent?.action == "ACTION_UPDATE_APPWIDGET") {
            // With a null context, the method returns here after the tracking in refreshWidget has
            // already run.
            val context = context ?: return
            val widgetManager = AppWidgetManager.getInstance(context)
            // Gets the ids of every placed instance of this provider. An empty array means nothing
            // is updated.
            val widgetIds = widgetManager.getAppWidgetIds(
                ComponentName(context, LaunchWidget::class.java)
            )
            for (appWidgetId in widgetIds) {
                // A fresh view is built for each widget id, not shared between them.
                val views = NotifyViews.INSTANCE.buildWidgetView(context)
                widgetManager.updateAppWidget(appWidgetId, views)
            }
        }
    }


    /**
     * 系统要求更新小组件时回调，为每个小组件重建布局
     */
    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray) {

        super.onUpdate(context, appWidgetManager, appWidgetIds)

        for (appWidgetId in appWidgetIds) {
            val views = NotifyViews.INSTANCE.buildWidgetView(context)
            appWidgetManager.updateAppWidget(appWidgetId, views)
        }
    }

}

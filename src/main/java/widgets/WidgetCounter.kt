package widgets

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import com.example.myapplication.ui.LaunchWidget

/** How many [LaunchWidget]s are placed on the home screen. */
object WidgetCounter {
    fun count(context: Context): Int =
        AppWidgetManager.getInstance(context).getAppWidgetIds(ComponentName(context, LaunchWidget::class.java)).size
}

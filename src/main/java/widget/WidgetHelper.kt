package widget

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.os.Build
import com.example.myapplication.ui.LaunchWidget

/** Asks the launcher to pin the home-screen widget [LaunchWidget]. */
object WidgetHelper {
    @JvmStatic
    fun addLaunchWidget(context: Context) {
        val manager = AppWidgetManager.getInstance(context)
        if (Build.VERSION.SDK_INT >= 26 && manager.isRequestPinAppWidgetSupported) {
            manager.requestPinAppWidget(ComponentName(context, LaunchWidget::class.java), null, null)
        }
    }
}

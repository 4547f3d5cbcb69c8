package notify

import android.app.PendingIntent
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.widget.RemoteViews
import app.file.FileTotalBean
import app.jsonstore.NotifyViews

/** NotifyViews as the Kotlin callers call it: an object, with the picture path and file as optional arguments. */
object NotifyBar {
    fun createActionIntent(contextMenu: Context, which: String, picturePath: String? = null, fileItem: FileTotalBean? = null): PendingIntent =
        NotifyViews.createActionIntent(NotifyViews.INSTANCE, contextMenu, which, picturePath, fileItem, 0)

    fun getActionBarView(context: ContextWrapper, isLarge: Boolean): RemoteViews = NotifyViews.INSTANCE.getActionBarView(context, isLarge)

    fun buildLargeView(context: Context, isLarge: Boolean, title: String, message: String, appSearch: String, type: Int): RemoteViews =
        NotifyViews.buildLargeView(context, isLarge, title, message, appSearch, type)

    fun buildCompactView(context: Context, isLarge: Boolean, title: String, text: String, bitmap: Bitmap?): RemoteViews =
        NotifyViews.buildCompactView(context, isLarge, title, text, bitmap)
}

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
    fun createActionIntent(context: Context, action: String, picturePath: String? = null, fileItem: FileTotalBean? = null): PendingIntent =
        NotifyViews.createActionIntent(NotifyViews.INSTANCE, context, action, picturePath, fileItem, 0)

    fun getActionBarView(context: ContextWrapper, isLarge: Boolean): RemoteViews = NotifyViews.INSTANCE.getActionBarView(context, isLarge)

    fun buildLargeView(context: Context, isLarge: Boolean, title: String, message: String, itemText: String, fileType: Int): RemoteViews =
        NotifyViews.buildLargeView(context, isLarge, title, message, itemText, fileType)

    fun buildCompactView(context: Context, isLarge: Boolean, title: String, text: String, bitmap: Bitmap?): RemoteViews =
        NotifyViews.buildCompactView(context, isLarge, title, text, bitmap)
}

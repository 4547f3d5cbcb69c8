/*
 * Posts the app's float and bar notifications, and holds small helpers for streams, icon tint,
 * coroutine contexts and progressions. buildRemoteViews, showFileNotification and
 * showPictureNotification each build three RemoteViews (collapsed, expanded, heads-up) plus a
 * NotifyData and hand them to showFloatNotification. That method gates the post, shows it under
 * fixed id 101, stores show times in AppPrefs and schedules an automatic cancel. The throttles
 * read the LAST_*_SHOW_TIME values written by earlier posts, so the order of posts shapes later
 * gating. readToByteArray fills a queue of growing chunks, and combineBuffers joins them; the
 * remaining helpers stand alone.
 */
@file:JvmName("NotificationHelper")

package app.notify

import android.app.KeyguardManager
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.datastore.preferences.protobuf.ByteString
import app.util.AppPrefs
import bean.NotifyData
import com.example.myapplication.LifecycleCatcher
import com.example.myapplication.R
import com.example.myapplication.receiver.EndReceiver
import com.example.myapplication.utils.MyHouse
import com.google.android.material.internal.CheckableImageButton
import com.google.android.material.textfield.TextInputLayout
import app.file.FileTotalBean
import androidx.core.graphics.drawable.toBitmap
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.util.ArrayDeque
import java.util.Calendar
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlin.math.max
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.internal.resumeCancellableWith
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import notify.AttributionCache
import notify.NotifyBar
import intents.PendingIntentFactory
import prefs.PrefsHolder
import app.base.BaseActivity
import app.jsonstore.RepeatNotifyTask

/** How long a float notification stays up before it is taken down, in ms. */
const val NOTIFY_show_interval = 60000L

/** First install time of the app, read from the package manager on first use. */
@JvmField
var firstInstallTime: Long = 0L

/**
 * Builds three float layouts from one NotifyData: each gets the title and all ten button slots get
 * buttonText, and only the middle layout also shows content.
 */
fun buildRemoteViews(context: Context, data: NotifyData) {
    val title = data.title
    val desc = data.buttonText
    val largeView = RemoteViews(context.packageName, R.layout.float_large_layout)
    largeView.setTextViewText(R.id.notify_title, title)
    for (id in arrayListOf<Int>(
        R.id.notification_button_0,
        R.id.notification_button_1,
        R.id.notification_button_2,
        R.id.notification_button_3,
        R.id.notification_button_4,
        R.id.notification_button_5,
        R.id.notification_button_6,
        R.id.notification_button_7,
        R.id.notification_button_8,
        R.id.notification_button_9
    )) {
        largeView.setTextViewText(id, desc)
    }
    val subtitle = data.content
    val middleView = RemoteViews(context.packageName, R.layout.float_mid_layout)
    middleView.setTextViewText(R.id.notify_title, title)
    middleView.setTextViewText(R.id.notify_desc, subtitle)
    for (id in arrayListOf<Int>(
        R.id.notification_button_0,
        R.id.notification_button_1,
        R.id.notification_button_2,
        R.id.notification_button_3,
        R.id.notification_button_4,
        R.id.notification_button_5,
        R.id.notification_button_6,
        R.id.notification_button_7,
        R.id.notification_button_8,
        R.id.notification_button_9
    )) {
        middleView.setTextViewText(id, desc)
    }
    val smallView = RemoteViews(context.packageName, R.layout.float_sml_layout)
    smallView.setTextViewText(R.id.notify_title, title)
    for (id in arrayListOf<Int>(
        R.id.notification_button_0,
        R.id.notification_button_1,
        R.id.notification_button_2,
        R.id.notification_button_3,
        R.id.notification_button_4,
        R.id.notification_button_5,
        R.id.notification_button_6,
        R.id.notification_button_7,
        R.id.notification_button_8,
        R.id.notification_button_9
    )) {
        smallView.setTextViewText(id, desc)
    }
    // The middle layout goes in the heads-up slot, since showFloatNotification takes the collapsed
    // view, then the expanded view, then the heads-up view.
    showFloatNotification(context, data, smallView, largeView, middleView)
}

/**
 * Posts the ongoing bar notification under fixed id 100, so calling again replaces the existing
 * bar rather than adding a second one.
 */
fun showBarNotification(activity: BaseActivity<*>) {
    val builder = NotificationCompat.Builder(activity, "notify_bar_channel_id")
    builder.setSmallIcon(R.drawable.ic_launcher_foreground)
    builder.setColor(activity.getColor(R.color.teal_200))
    builder.setOngoing(true)
    builder.setPriority(4)
    builder.setDeleteIntent(PendingIntentFactory.create(activity))
    builder.setWhen(Long.MAX_VALUE)
    builder.setShowWhen(false)
    builder.setContentIntent(NotifyBar.createActionIntent(activity, "NOTIFY_ACTION_BAR"))
    val smallView = NotifyBar.getActionBarView(activity, false)
    // The same compact view is used for setContent and setCustomContentView, while the expanded
    // view is requested with true.
    builder.setContent(smallView)
    builder.setCustomContentView(NotifyBar.getActionBarView(activity, false))
    builder.setCustomBigContentView(NotifyBar.getActionBarView(activity, true))
    builder.setGroup("notify bar")
    val notifyBar = builder.build()
    val nm = activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    nm.notify(100, notifyBar)
}

/**
 * Builds a file-themed float notification; fileItem must not be null, because the !! below throws
 * a NullPointerException even though the parameter type allows null.
 */
fun showFileNotification(mContext: Context, showDesc: String, fileItem: FileTotalBean?) {
    Log.i("NotifyConst", "showFileNotify: ")
    val pendingIntent = NotifyBar.createActionIntent(mContext, "NOTIFY_ACTION_FILE", fileItem = fileItem)
    val desc = mContext.getString(R.string.float_desc)
    val desc_txt = mContext.getString(R.string.file_desc_unit_docs)
    val data = NotifyData("NOTIFY_ACTION_FILE", pendingIntent, showDesc, desc, desc_txt)
    val fileType = fileItem!!.fileBean.fileType
    val smallView = NotifyBar.buildLargeView(
        mContext,
        false,
        showDesc,
        desc,
        desc_txt,
        fileType
    )
    val largeView = NotifyBar.buildLargeView(mContext, true, showDesc, desc, desc_txt, fileType)
    val hpsView = RemoteViews(mContext.packageName, R.layout.float_hps_layout)
    hpsView.setTextViewText(R.id.notify_title, showDesc)
    for (id in arrayListOf(
        R.id.notification_button_0,
        R.id.notification_button_1,
        R.id.notification_button_2,
        R.id.notification_button_3,
        R.id.notification_button_4,
        R.id.notification_button_5,
        R.id.notification_button_6,
        R.id.notification_button_7,
        R.id.notification_button_8,
        R.id.notification_button_9
    )) {
        hpsView.setTextViewText(id, desc_txt)
    }
    // Picks the heads-up icon by fileType: 1 gives file_img, 3 gives file_audio and 4 gives
    // file_video; 2 and any other value fall back to ic_laucher_round.
    val icon: Drawable? = when (fileType) {
        1 -> mContext.getDrawable(R.mipmap.file_img)
        3 -> mContext.getDrawable(R.mipmap.file_audio)
        4 -> mContext.getDrawable(R.mipmap.file_video)
        else -> mContext.getDrawable(R.mipmap.ic_laucher_round)
    }
    // toBitmap runs only when a drawable resolved; with null the heads-up icon stays as the layout
    // defines it.
    val bitmap = icon?.toBitmap()
    bitmap?.let { hpsView.setImageViewBitmap(R.id.notification_icon, it) }
    showFloatNotification(mContext, data, smallView, largeView, hpsView)
}

/**
 * Gates the notification, posts it, records show times and starts the auto-cancel timer and
 * RepeatNotifyTask.
 */
@OptIn(DelicateCoroutinesApi::class)
fun showFloatNotification(
    context: Context,
    data: NotifyData,
    smallView: RemoteViews,
    largeView: RemoteViews,
    hpsView: RemoteViews
) {

    var pendingIntentEnd: PendingIntent? = null
    // When noEndIntent is false, a broadcast to EndReceiver becomes the end action; otherwise the
    // intent from PendingIntentFactory is used further down.
    if (!data.noEndIntent) {
        // A unique data URI keeps each broadcast PendingIntent distinct
        val broadcastIntentEnd: Intent = Intent("ACTION_STOP_NOTIFY")
            .setData(Uri.parse("https://google.com?q=" + System.currentTimeMillis()))
            .setComponent(ComponentName(context, EndReceiver::class.java))
            .setPackage(context.packageName)
        // Request codes come from a counter in PrefsHolder, the stored value plus one with a
        // default of 21000, so the first call uses 21001 and the next 21002. If prefs is null,
        // every call uses 21001 and nothing is saved.
        val PENDING_INTENT_CODE_END = (PrefsHolder.prefs?.getInt("SP_PI_CODE", 21000) ?: 21000) + 1
        PrefsHolder.prefs?.edit()?.putInt("SP_PI_CODE", PENDING_INTENT_CODE_END)?.apply()
        val piFlag: Int
        val sdk = Build.VERSION.SDK_INT
        // Flag by API level: 34 and up gets mutable plus the implicit-intent allowance, 31 to 33
        // gets mutable only, and older levels get FLAG_UPDATE_CURRENT.
        if (sdk >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            piFlag = PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_ALLOW_UNSAFE_IMPLICIT_INTENT
        } else if (sdk >= Build.VERSION_CODES.S) {
            piFlag = PendingIntent.FLAG_MUTABLE
        } else {
            piFlag = PendingIntent.FLAG_UPDATE_CURRENT
        }
        pendingIntentEnd =
            PendingIntent.getBroadcast(context, PENDING_INTENT_CODE_END, broadcastIntentEnd, piFlag)
    }
    val action = data.action
    val notifyChannelId: String
    // Only a first showing (isShown false) is gated and reported. A repeat showing of the same
    // data skips every check, posts on the silent channel and starts no new timer or
    // RepeatNotifyTask.
    if (!data.isShown) {
        // The reason why the notification must not be shown; blank means it may be shown
        val result: String = run {
            val manager = AppPrefs.getAppContext().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            if (!manager.areNotificationsEnabled()) {
                return@run "no notify permission"
            }
            if (!LifecycleCatcher.showNotify) {
                return@run "app on the foreground"
            }
            if (AppPrefs.getAppContext().resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                return@run "device is in landscape"
            }
            if (isDeviceLocked()) {
                return@run "device is in locking"
            }
            // The install time is read from the package manager once per process and cached in the
            // top-level var.
            if (firstInstallTime == 0L) {
                firstInstallTime = AppPrefs.getAppContext().packageManager
                    .getPackageInfo(AppPrefs.getAppContext().packageName, 0).firstInstallTime
            }
            val installedFor = System.currentTimeMillis() - firstInstallTime
            // Rejects within 300000 ms (five minutes) of first install; a negative age, from a
            // clock set earlier than the install time, is rejected too.
            if (installedFor <= 0L || installedFor <= 300000L) {
                return@run "install unless 5 min. install time = $firstInstallTime"
            }
            // FCM actions pass once the device-level checks above succeed, and skip the
            // time-of-day window and every throttle below.
            if (action == "NOTIFY_ACTION_FCM") {
                return@run ""
            }
            if (action == "NOTIFY_ACTION_TIMING") {
                // Timing notifications pass only from 09:00 onward; at 08:30 the hour is 8 and the
                // reason is returned.
                val hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
                if (9 > hour || hour >= 24) {
                    return@run "timing notify only show in 9:00 - 23:59"
                }
            }
            var lastTimingTime = AppPrefs.getPrefs().getLong("LAST_TIMING_SHOW_TIME", 0L)
            val lastFloatTime = AppPrefs.getPrefs().getLong("LAST_FLOAT_SHOW_TIME", 0L)
            val lastUnlockTime = AppPrefs.getPrefs().getLong("LAST_UNLOCK_SHOW_TIME", 0L)
            val currentTime = System.currentTimeMillis()
            // Attribution is parsed once into AttributionCache.nonOrganic: a blank ATTR_INFO stays
            // null, a value containing utm_medium=organic gives false, and anything else gives
            // true. Null is re-read on each call.
            if (AttributionCache.nonOrganic == null) {
                val attribution = AppPrefs.getStringPref("ATTR_INFO")
                AttributionCache.nonOrganic =
                    if (attribution.isBlank()) null else !attribution.contains("utm_medium=organic")
            }
            val nonOrganic = AttributionCache.nonOrganic
            // Unknown and organic installs share one throttle, measured from the latest of the
            // three stored show times. If the latest is 10:40, posts are blocked until more than
            // an hour has passed, that is after 11:40. A negative elapsed time, from a clock moved
            // back, passes.
            if (nonOrganic == null || !nonOrganic) {
                lastTimingTime = max(lastUnlockTime, max(lastFloatTime, lastTimingTime))
                val elapsed = currentTime - lastTimingTime
                if (elapsed < 0L || elapsed > 3600000L) {
                    ""
                } else {
                    "AAAA last show notify less 1 hours. last show time = $lastTimingTime"
                }
            } else {
                // Non-organic installs get separate throttles: 50000 ms since any float post,
                // 900000 ms (15 minutes) since the last unlock post for unlock actions, and
                // 3600000 ms since the last timing post for timing actions.
                val sinceFloat = currentTime - lastFloatTime
                if (sinceFloat >= 0L && sinceFloat <= 50000L) {
                    "last show notify less 50 seconds. last show time = $lastFloatTime"
                } else if (action != "NOTIFY_ACTION_TIMING") {
                    val sinceUnlock = currentTime - lastUnlockTime
                    if (action == "NOTIFY_ACTION_UNLOCK" && sinceUnlock >= 0L && sinceUnlock <= 900000L) {
                        "last show unlock notify less 15 min. last show time = $lastUnlockTime"
                    } else {
                        ""
                    }
                } else {
                    val sinceTiming = currentTime - lastTimingTime
                    if (sinceTiming < 0L || sinceTiming > 3600000L) {
                        ""
                    } else {
                        "last show timing notify less 1 hours. last show time = $lastTimingTime"
                    }
                }
            }
        }
        // A blank result means the post is allowed; any reason is logged and the method returns
        // without posting or recording times.
        if (!result.isBlank()) {
            Log.i("NotifyConst", "checkEnableShow: $result")
        }
        if (!result.isBlank()) return

        // Reporting happens only for first showings that passed every check.
        MyHouse.reportPush(action)
        notifyChannelId = "notify_float_channel_id"
    } else {
        notifyChannelId = "notify_float_silent_channel_id"
    }
    val notifyBuilder = NotificationCompat.Builder(context, notifyChannelId)
    notifyBuilder.setSmallIcon(R.drawable.ic_launcher_foreground)
    notifyBuilder.setColor(context.getColor(R.color.teal_200))
    notifyBuilder.setContentTitle(data.title)
    notifyBuilder.setContentText(data.content)
    notifyBuilder.setPriority(4)
    notifyBuilder.setDefaults(Notification.DEFAULT_ALL)
    notifyBuilder.setAutoCancel(true)
    notifyBuilder.setDeleteIntent(PendingIntentFactory.create(context))
    notifyBuilder.setContentIntent(data.contentIntent)


    // The compact view is the collapsed state; largeView serves both setCustomBigContentView and
    // the legacy setContent.
    notifyBuilder.setCustomContentView(smallView)
    notifyBuilder.setCustomBigContentView(largeView)
    notifyBuilder.setContent(largeView)
    notifyBuilder.setGroup("notify float")
    // MyHouse.checkNotifyBuilder gets the heads-up view and the end intent, which falls back to
    // PendingIntentFactory when none was built; its return value is what gets built.
    val notifyFloat = with(MyHouse) { notifyBuilder.checkNotifyBuilder(context, hpsView, pendingIntentEnd ?: PendingIntentFactory.create(context)) }.build()
    val nm = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    // With the fixed id 101, each float post replaces the previous one.
    nm.notify(101, notifyFloat)
    val curTime = System.currentTimeMillis()
    // Times are recorded after posting, repeat showings included. LAST_FLOAT_SHOW_TIME is set on
    // every post and the unlock or timing key only for its own action; the throttles on later
    // calls read these.
    AppPrefs.putLong("LAST_FLOAT_SHOW_TIME", curTime)
    if (action == "NOTIFY_ACTION_UNLOCK")
            AppPrefs.putLong("LAST_UNLOCK_SHOW_TIME", curTime)
    else if (action == "NOTIFY_ACTION_TIMING")
            AppPrefs.putLong("LAST_TIMING_SHOW_TIME", curTime)
    // A first showing is marked as shown so the same data is not gated again. Any pending
    // auto-cancel job is cancelled before the new one is stored, so only the latest post's timer
    // stays live.
    if (!data.isShown) {
        data.isShown = true
        EndReceiver.endCallback?.cancel()
        EndReceiver.endFlag = true
        EndReceiver.endCallback = GlobalScope.launch {
            delay(NOTIFY_show_interval)

            Log.i("NotifyConst", "isActive = $isActive")
            // isActive is false when a newer post cancelled this job during the delay, so a stale
            // timer does not call cancelAction.
            if (isActive) {
                EndReceiver.cancelAction(context, "ACTION_AUTO_CANCEL")
            }
        }
        // RepeatNotifyTask receives the same data, now with isShown true, and the three views.
        GlobalScope.launch { RepeatNotifyTask(data, context, smallView, largeView, hpsView) }
    }
}


/**
 * All three views come from the same compact builder; only the collapsed one is built with false.
 */
fun showPictureNotification(
    mContext: Context,
    showDesc: String,
    actionUrl: String,
    bitmap: Bitmap?
) {
    Log.i("NotifyConst", "showPictureNotify: $showDesc")
    val action = "NOTIFY_ACTION_PICTURE"
    val pendingIntent = NotifyBar.createActionIntent(mContext, action, actionUrl)
    val desc = mContext.getString(R.string.float_desc)
    val desc_txt = mContext.getString(R.string.file_desc_unit_images)
    val data = NotifyData(action, pendingIntent, showDesc, desc, desc_txt)
    val smallView = NotifyBar.buildCompactView(mContext, false, showDesc, desc_txt, bitmap)
    val largeView = NotifyBar.buildCompactView(mContext, true, showDesc, desc_txt, bitmap)
    val hpsView = NotifyBar.buildCompactView(mContext, true, showDesc, desc_txt, bitmap)

    showFloatNotification(mContext, data, smallView, largeView, hpsView)
}

/**
 * Starts block on receiver as a coroutine in cancellable mode, dispatched through the interceptor
 * in completion's context. If creating or dispatching throws, completion is resumed with the
 * failure and the throwable is then rethrown, so the continuation is completed and the caller
 * still sees the exception.
 */
@OptIn(InternalCoroutinesApi::class)
fun <R, T> startCancellable(block: suspend R.() -> T, receiver: R, completion: Continuation<T>) {
    try {
        block.createCoroutineUnintercepted(receiver, completion).intercepted()
            .resumeCancellableWith(Result.success(Unit), null)
    } catch (e: Throwable) {
        completion.resumeWith(Result.failure(e))
        throw e
    }
}

/**
 * Reads the whole stream into one array by filling a queue of chunks and joining them with
 * combineBuffers. The total is capped at 2147483639 bytes, and input beyond that raises
 * OutOfMemoryError.
 */
fun readToByteArray(input: InputStream): ByteArray {
    val buffers = ArrayDeque<ByteArray>(20)
    // highestOneBit(0) is 0, so the first chunk is max(128, 0) = 128 bytes, under the 8192 cap.
    var bufferSize = Math.min(8192, Math.max(128, Integer.highestOneBit(0) * 2))
    var totalLength = 0
    while (totalLength < 2147483639) {
        val chunkSize = Math.min(bufferSize, 2147483639 - totalLength)
        val buffer = ByteArray(chunkSize)
        buffers.add(buffer)
        var offset = 0
        // Each chunk is filled completely before the next is allocated, so every queued chunk
        // except the last is full; combineBuffers depends on this.
        while (offset < chunkSize) {
            val read = input.read(buffer, offset, chunkSize - offset)
            // At end of stream the last, partly filled chunk is joined using the real totalLength.
            if (read == -1) {
                return combineBuffers(buffers, totalLength)
            }
            offset += read
            totalLength += read
        }
        // Grow the next buffer, saturating at the Int range
        val nextSize = bufferSize.toLong() * (if (bufferSize < 4096) 4 else 2)
        bufferSize = if (nextSize > Int.MAX_VALUE) {
            Int.MAX_VALUE
        } else if (nextSize < Int.MIN_VALUE) {
            Int.MIN_VALUE
        } else {
            nextSize.toInt()
        }
    }
    // Reached only after exactly the cap has been read; one more byte means the input does not
    // fit.
    if (input.read() != -1) {
        throw OutOfMemoryError("input is too large to fit in a byte array")
    }
    return combineBuffers(buffers, 2147483639)
}

/**
 * Copies the content at uri into a new temp .pdf in cacheDir and returns it; if openInputStream
 * returns null, the file is still created and returned empty.
 */
fun copyUriToTempPdf(context: Context, uri: Uri): File {
    val input = context.contentResolver.openInputStream(uri)
    val file = File.createTempFile("pdf_temp", ".pdf", context.cacheDir)
    input.use {
        FileOutputStream(file).use { output ->
            input?.copyTo(output)
        }
    }
    return file
}

/**
 * Maps 0..4 to 1..5; any other value, negatives included, gives 0.
 */
fun toOneBasedIndex(index: Int): Int {
    return when (index) {
        0 -> 1
        1 -> 2
        2 -> 3
        3 -> 4
        4 -> 5
        else -> 0
    }
}

/**
 * Applies tint and mode to a mutated copy of the button's drawable, so other users of the same
 * drawable keep their look. A stateful tint is resolved to a single color for the combined state
 * of layout and button, so the icon follows the layout's state as well as its own.
 */
fun applyIconTint(
    layout: TextInputLayout,
    button: CheckableImageButton,
    tint: ColorStateList?,
    mode: PorterDuff.Mode?
) {
    var drawable = button.drawable
    if (drawable != null) {
        drawable = drawable.mutate()
        if (tint != null && tint.isStateful) {
            val layoutState = layout.drawableState
            val buttonState = button.drawableState
            val length = layoutState.size
            // The merged state array holds the layout's states first, followed by the button's.
            val mergedState = layoutState.copyOf(layoutState.size + buttonState.size)
            System.arraycopy(buttonState, 0, mergedState, length, buttonState.size)
            drawable.setTintList(ColorStateList.valueOf(tint.getColorForState(mergedState, tint.defaultColor)))
        } else {
            drawable.setTintList(tint)
        }
        if (mode != null) {
            drawable.setTintMode(mode)
        }
    }
    // The drawable is set back only when mutate returned a different instance.
    if (button.drawable !== drawable) {
        button.setImageDrawable(drawable)
    }
}

/**
 * Returns true only when KeyguardManager is available and reports the keyguard locked; a missing
 * service or any exception counts as unlocked.
 */
fun isDeviceLocked(): Boolean {
    var locked = false
    try {
        val manager = AppPrefs.getAppContext().getSystemService(Context.KEYGUARD_SERVICE) as? KeyguardManager
        if (manager != null && manager.isKeyguardLocked) {
            locked = true
        }
    } catch (e: Exception) {
        // treated as not locked
    }
    return locked
}

fun requireNonNull(value: Any?, message: String) {
    if (value == null) {
        throw NullPointerException(message)
    }
}

/**
 * Joins, and consumes, the chunks from readToByteArray into an array of exactly totalLength bytes.
 * With a total of 300, the 128-byte first chunk is copied into a 300-byte array and 172 bytes of
 * the 512-byte second chunk follow at offset 128. With a total of 0 and one 128-byte chunk,
 * remaining is negative and an empty array results.
 */
fun combineBuffers(buffers: ArrayDeque<ByteArray>, totalLength: Int): ByteArray {
    if (buffers.isEmpty()) {
        return ByteArray(0)
    }
    val first = buffers.remove()
    // A single exactly-filled chunk is returned as is, without copying.
    if (first.size == totalLength) {
        return first
    }
    var remaining = totalLength - first.size
    val result = first.copyOf(totalLength)
    while (remaining > 0) {
        val buffer = buffers.remove()
        val count = Math.min(remaining, buffer.size)
        System.arraycopy(buffer, 0, result, totalLength - remaining, count)
        remaining -= count
    }
    return result
}

/**
 * Maps 0, 1, 2, 3, 5 and 6 to FIT_XY, FIT_START, FIT_CENTER, FIT_END, CENTER_CROP and
 * CENTER_INSIDE; 4 and any other value give CENTER.
 */
fun scaleTypeFromIndex(index: Int): ImageView.ScaleType {
    return when (index) {
        0 -> ImageView.ScaleType.FIT_XY
        1 -> ImageView.ScaleType.FIT_START
        2 -> ImageView.ScaleType.FIT_CENTER
        3 -> ImageView.ScaleType.FIT_END
        5 -> ImageView.ScaleType.CENTER_CROP
        6 -> ImageView.ScaleType.CENTER_INSIDE
        else -> ImageView.ScaleType.CENTER
    }
}

/**
 * Throws only when toIndex exceeds size; a toIndex equal to size is allowed.
 */
fun checkToIndex(toIndex: Int, size: Int) {
    if (toIndex > size) {
        throw IndexOutOfBoundsException("toIndex ($toIndex) is greater than size ($size).")
    }
}

/**
 * Renders bytes as a C-style escaped string: quotes, backslash and the common control bytes get
 * letter escapes, printable ASCII from 32 to 126 is copied as is, and every other byte becomes a
 * three-digit octal escape.
 */
fun escapeBytes(input: ByteString): String {
    val builder = StringBuilder(input.size())
    for (i in 0 until input.size()) {
        val b = input.byteAt(i)
        when (b.toInt()) {
            34 -> builder.append("\\\"")
            39 -> builder.append("\\'")
            92 -> builder.append("\\\\")
            7 -> builder.append("\\a")
            8 -> builder.append("\\b")
            9 -> builder.append("\\t")
            10 -> builder.append("\\n")
            11 -> builder.append("\\v")
            12 -> builder.append("\\f")
            13 -> builder.append("\\r")
            else -> {
                // Byte is signed, so bytes 128 to 255 are negative here and take the octal branch.
                if (b >= 32 && b <= 126) {
                    builder.append(b.toInt().toChar())
                } else {
                    // Octal escape
                    builder.append('\\')
                    // The three digits come from bits 7–6, 5–3 and 2–0 of the low byte; byte -1
                    // (0xFF) gives \377 and byte 0 gives \000.
                    builder.append(((b.toInt() ushr 6 and 3) + 48).toChar())
                    builder.append(((b.toInt() ushr 3 and 7) + 48).toChar())
                    builder.append(((b.toInt() and 7) + 48).toChar())
                }
            }
        }
    }
    return builder.toString()
}

/**
 * Returns element only when its key equals key, otherwise null.
 */
fun getElementIfKey(element: CoroutineContext.Element, key: CoroutineContext.Key<*>): CoroutineContext.Element? {
    return if (element.key != key) null else element
}

fun getDrawableCompat(context: Context, resId: Int): Drawable? {
    return androidx.appcompat.content.res.AppCompatResources.getDrawable(context, resId)
}

/**
 * Returns the last value a progression from start toward end by step actually reaches. A positive
 * step lowers end by the remainder difference and a negative step raises it: (0, 10, 3) gives 9
 * because 10 mod 3 is 1, (1, 10, 3) gives 10, and (10, 0, -3) gives 1. Empty ranges return end
 * unchanged, and a zero step throws.
 */
fun progressionLastElement(start: Int, end: Int, step: Int): Int {
    var last = end
    if (step > 0) {
        if (start < end) {
            val endRem = end % step
            // Remainders are shifted into 0..step-1, because % keeps the sign of the dividend.
            val endMod = if (endRem < 0) endRem + step else endRem
            val startRem = start % step
            val diffRem = (endMod - (if (startRem < 0) startRem + step else startRem)) % step
            last -= if (diffRem < 0) diffRem + step else diffRem
        }
    } else {
        if (step >= 0) {
            throw IllegalArgumentException("Step is zero.")
        }
        if (start > end) {
            val modulus = -step
            val startRem = start % modulus
            val startMod = if (startRem < 0) startRem + modulus else startRem
            val endRem = end % modulus
            val diffRem = (startMod - (if (endRem < 0) endRem + modulus else endRem)) % modulus
            last += if (diffRem < 0) diffRem + modulus else diffRem
        }
    }
    return last
}

/**
 * Removes element when its key matches, leaving EmptyCoroutineContext; otherwise returns element
 * unchanged.
 */
fun minusElementKey(element: CoroutineContext.Element, key: CoroutineContext.Key<*>): CoroutineContext {
    return if (element.key == key) EmptyCoroutineContext else element
}

/**
 * Folds each element of context onto element with +, so an element in context with the same key
 * replaces element; an empty context returns element itself.
 */
fun plusContext(element: CoroutineContext.Element, context: CoroutineContext): CoroutineContext {
    return if (context !== EmptyCoroutineContext) {
        context.fold(element as CoroutineContext) { acc, next -> acc + next }
    } else {
        element
    }
}

/**
 * Re-resolves a stateful tint against the combined state of layout and button and sets it back as
 * a single color; it does nothing when there is no drawable or the tint is null or not stateful.
 */
fun refreshIconTint(layout: TextInputLayout, button: CheckableImageButton, tint: ColorStateList?) {
    val drawable = button.drawable
    if (button.drawable != null && tint != null && tint.isStateful) {
        val layoutState = layout.drawableState
        val buttonState = button.drawableState
        val length = layoutState.size
        val mergedState = layoutState.copyOf(layoutState.size + buttonState.size)
        System.arraycopy(buttonState, 0, mergedState, length, buttonState.size)
        val color = tint.getColorForState(mergedState, tint.defaultColor)
        val mutated = drawable.mutate()
        mutated.setTintList(ColorStateList.valueOf(color))
        button.setImageDrawable(mutated)
    }
}

/**
 * Click and pressed feedback follow only existing click listeners and long clicks only a non-null
 * listener, while focus and accessibility importance are on when either is present.
 */
fun setIconClickable(button: CheckableImageButton, listener: View.OnLongClickListener?) {
    val hasOnClickListeners = button.hasOnClickListeners()
    val hasLongClickListener = listener != null
    val clickable = hasOnClickListeners || hasLongClickListener
    button.isFocusable = clickable
    button.isClickable = hasOnClickListeners
    button.setPressable(hasOnClickListeners)
    button.isLongClickable = hasLongClickListener
    button.importantForAccessibility =
        if (clickable) View.IMPORTANT_FOR_ACCESSIBILITY_YES else View.IMPORTANT_FOR_ACCESSIBILITY_NO
}

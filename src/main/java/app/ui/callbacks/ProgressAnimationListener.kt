/*
 * Drives several animations from one ValueAnimator listener, choosing the work by the what code
 * given at construction and casting target to the matching type. Codes 0 and 1 turn the animated
 * Int into progress UI on the two loading activities, 2 sets an alpha from a Float, 3 forwards an
 * Int, and any other code takes the branch that checks Lottie's AsyncUpdates. A target or animated
 * value of the wrong type for its code throws ClassCastException on the first frame.
 */
package app.ui.callbacks

import android.animation.ValueAnimator
import android.app.NotificationManager
import android.content.Context
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import com.airbnb.lottie.AsyncUpdates
import intents.PendingIntentFactory
import notify.NotifyBar
import com.example.myapplication.R
import com.example.myapplication.ui.Image2PDFLoadingActivity
import com.example.myapplication.ui.LoadingActivity

class ProgressAnimationListener (
    private val target: Any,
    private val what: Int
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (what) {
            0 -> updatePdfProgress(
                target as Image2PDFLoadingActivity,
                animator.animatedValue as Int
            )
            1 -> updateLoadingProgress(
                target as LoadingActivity,
                animator.animatedValue as Int
            )
            2 -> fadeIcon(target as N4.j, animator.animatedValue as Float)
            3 -> (target as m6.g_2).A0.k(animator.animatedValue as Int, false)
            else -> {
                val drawable = target as x1.t_2
                val asyncUpdates = drawable.L
                // A null setting counts as AUTOMATIC, so only an explicit ENABLED calls
                // invalidateSelf; every other case goes to the else call.
                if ((asyncUpdates ?: AsyncUpdates.AUTOMATIC) == AsyncUpdates.ENABLED) {
                    drawable.invalidateSelf()
                } else {
                    drawable.o?.q(drawable.b.a())
                }
            }
        }
    }


    private fun fadeIcon(fileTotal: N4.j, event: Float) {
        fileTotal.d.alpha = event
    }

    private fun updateLoadingProgress(activity: LoadingActivity, event: Int) {
        activity.binding.progressBar.progress = event
        // The shadowing string adds a percent sign, so 42 becomes "42%", and its measured width
        // sets the gradient's end so the colors span just the text.
        val event = "$event%"
        activity.binding.statusText.text = event
        val paint = activity.binding.statusText.paint
        val width = paint.measureText(event)
        val shader: Shader = LinearGradient(
            0f, 0f, width, 0f,
            intArrayOf(Color.parseColor("#FF1F48FF"), Color.parseColor("#FF35EAFF")),
            null, Shader.TileMode.CLAMP
        )
        paint.shader = shader
    }

    private fun updatePdfProgress(
        activity: Image2PDFLoadingActivity,
        event: Int
    ) {
        activity.progress = event
        //慢停在100
        if (activity.progress >= 100) activity.progress = 99
        val remoteViews =
            RemoteViews(activity.packageName, R.layout.notification_progress)


        // Set progress and animated text
        remoteViews.setTextViewText(R.id.progress_text, "${activity.progress}%")
        remoteViews.setProgressBar(R.id.progress, 100, activity.progress, false)
        val manager =
            NotificationCompat.Builder(
                activity,
                "notify_bar_channel_id"
            )
        with(manager) {
            setSmallIcon(
                R.drawable.icon_pdf_loading)
            setColor(activity.getColor(R.color.question))
            setOngoing(true)
            setShowWhen(false)
            setPriority(4)
            setDeleteIntent(PendingIntentFactory.create(activity))
            setWhen(Long.MAX_VALUE)
            setContentIntent(
                NotifyBar.createActionIntent(
                    activity,
                    "NOTIFY_ACTION_BAR"
                ))
            setContent(remoteViews)
            setCustomContentView(remoteViews)
            setCustomBigContentView(remoteViews)
            setGroup("notify bar")
        }
        val notification = manager.build()
        val notificationManager =
            activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Posting with the same id, 100, on each frame replaces the previous notification instead
        // of adding a new one.
        notificationManager.notify(100, notification)

        val event = activity.progress.toString()
        activity.binding.messageText.text = event
        val paint = activity.binding.messageText.paint
        val width = paint.measureText(event)
        // Same kind of gradient as the loading screen, with the two colors in reverse order and no
        // percent sign in the text.
        val shader: Shader = LinearGradient(
            0f, 0f, width, 0f,
            intArrayOf(Color.parseColor("#FF35EAFF"), Color.parseColor("#FF1F48FF")),
            null, Shader.TileMode.CLAMP
        )
        paint.shader = shader
    }


}

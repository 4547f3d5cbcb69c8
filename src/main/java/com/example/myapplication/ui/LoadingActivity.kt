/*
 * Splash screen that runs an 8-second linear progress animation and then goes on through
 * navigateToMain. onCreate records the first-open time, reads an optional NOTIFY_ACTION extra to
 * set EndReceiver.endFlag and report the push click, scans recent files once the guide is done,
 * and may request notification permission. navigateToMain goes ahead only when the screen has not
 * already navigated, no permission request is flagged and the animator has stopped. It then
 * updates the widget and shows the splash ad with SwitchLambda kind 8.
 */
package com.example.myapplication.ui

import app.collections.SwitchLambda
import ads.AdShowController
import android.Manifest
import android.animation.ValueAnimator
import android.app.NotificationManager
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.lifecycle.lifecycleScope
import app.base.BaseActivity
import app.ui.callbacks.AnimationStateListener
import app.ui.callbacks.ProgressAnimationListener
import app.ui.callbacks.ProviderFactory
import app.ui.callbacks.StatusPollCoroutine
import com.example.myapplication.R
import com.example.myapplication.receiver.EndReceiver
import com.example.myapplication.utils.MyHouse
import app.binding.ProgressBinding
import app.util.LocaleResolver
import app.jsonstore.ValueProvider
import app.jsonstore.RecentFilesScan
import kotlinx.coroutines.launch
import app.callbacks.DispatchCallback
import app.storage.EventTracker
import app.storage.ResultContract
import app.util.AppPrefs

/**
 * 启动加载页：展示 8 秒进度动画，动画结束后执行一次后续流程
 */
class LoadingActivity : BaseActivity<ProgressBinding>() {

    companion object {
        const val INITIAL_VALUE = 0
    }

    /**
     * Set only when the POST_NOTIFICATIONS request is launched. While it is true, navigateToMain
     * returns without doing anything.
     */
    var permissionRequested = false

    /**
     * Set before the ad is shown, so any later call to navigateToMain returns at once.
     */
    var navigated = false

    val progressAnimator: ValueAnimator by lazy { ValueProvider(10).invoke() as ValueAnimator }

    val splashAdLoader: Lazy<AdShowController> = lazy { ProviderFactory(this, 1).invoke() as AdShowController }

    var notifyAction: String = ""

    /**
     * Registered during construction, as registerForActivityResult requires. The result goes to
     * DispatchCallback kind 12.
     */
    val permissionLauncher = registerForActivityResult(
        ResultContract(6),
        DispatchCallback(this, 12)
    )

    /**
     * Left empty, so the back action does nothing on this screen.
     */
    override fun onBackAction() {
    }

    override fun getHeaderView(): View {
        return binding.rootLayout
    }

    override fun getLayoutId(): Int = R.layout.activity_loading

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge(statusBarStyle = SystemBarStyle.light(Color.TRANSPARENT, Color.TRANSPARENT))
        // A missing key and a stored 0 both read as 0, so FIRST_OPEN is written once with the
        // current time in milliseconds and kept after that.
        if (AppPrefs.getPrefs().getLong("FIRST_OPEN", INITIAL_VALUE.toLong()) == INITIAL_VALUE.toLong()) {
            AppPrefs.putLong("FIRST_OPEN", System.currentTimeMillis())
        }
        // A missing extra keeps the empty default.
        notifyAction = intent.getStringExtra("NOTIFY_ACTION") ?: notifyAction
        // A blank or whitespace-only action counts as no push click, so endFlag becomes true.
        if (!notifyAction.isBlank()) {
            EndReceiver.endFlag=false
            MyHouse.reportClickPush	(notifyAction)
        }else{
            EndReceiver.endFlag=true
        }
        Log.i("NotifyConst", "notifyAction: $notifyAction")
        EventTracker.trackFirebaseEvent("load_page_show", null)

        if(!AppPrefs.getPrefs().getBoolean("IS_GUIDE",true)){
            // 引导已完成时，在文件管理器的协程作用域中扫描最近文件
            val manager = app.jsonstore.MediaFileManager.instance
            // The scan is launched in the manager's own scope rather than in lifecycleScope.
            manager.scope.launch(block = RecentFilesScan(manager, null))
        }

        // 进度条动画（8秒）
        progressAnimator.interpolator = LinearInterpolator()
        // 8000 ms gives the 8-second run, and the linear interpolator makes progress grow evenly
        // over that time.
        progressAnimator.duration = 8000
        progressAnimator.addUpdateListener(ProgressAnimationListener(this, 1))
        progressAnimator.addListener(AnimationStateListener(this, 2))
        progressAnimator.start()
        // Runs in lifecycleScope, so it is cancelled when the activity is destroyed.
        lifecycleScope.launch(block = StatusPollCoroutine(this@LoadingActivity, null))
        val notificationManager =
          this.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The request is made only when notifications are off and the device is on API 33 or
        // later. On older versions permissionRequested stays false.
        if (!notificationManager.areNotificationsEnabled()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // The flag is set before the launch, so navigateToMain stays blocked while the
                // dialog is open.
                permissionRequested=true
                permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        }


    }

    /**
     * 动画结束且未在申请通知权限时，只执行一次后续流程
     */
    fun navigateToMain() {
        if (navigated) return
        if (permissionRequested) {
            return
        }
        // Blocks calls made while the animation is still running.
        if (progressAnimator.isRunning) return
        LocaleResolver.updateWidget(this)
        // Marked before the ad call, so a second call that arrives during the ad cannot pass the
        // first check.
        navigated = true
        AdShowController.showDefault(splashAdLoader.value, SwitchLambda(this, 8))
    }
}

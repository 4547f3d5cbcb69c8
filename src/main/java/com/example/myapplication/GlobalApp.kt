/*
 * Starts the process: onCreate runs initApp, which calls the framework onCreate and applies the
 * app locale once. It then installs the shared lifecycle observer, starts Adjust and AppLovin,
 * asks for install referrer data when none is stored, registers a notification receiver and
 * launches the directory monitor on AppScope. attachBaseContext runs before all of this, so the
 * locale-wrapped context is already in place.
 */
package com.example.myapplication

import android.app.Application
import android.app.LocaleManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.LocaleList
import android.os.Looper
import androidx.lifecycle.ProcessLifecycleOwner
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.LogLevel
import com.android.installreferrer.api.InstallReferrerClient
import com.applovin.sdk.AppLovinMediationProvider
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkInitializationConfiguration
import com.google.android.gms.internal.measurement.x1_2
import app.callbacks.CallbackAdapter
import monitor.AdidListener
import app.monitor.DirectoryMonitorStarter
import app.handler.CallbackHandler
import app.notify.NotifyReceiver
import app.util.AppPrefs
import ads.AdManager
import app.lifecycle.ActivityTracker
import lifecycle.LocaleInitIdleHandler
import core.AppStateUtil
import app.util.LocaleResolver
import refresh.RefreshContainer
import receivers.ReceiverRegistrar
import concurrent.AppScope
import concurrent.Launcher

class GlobalApp : Application() {
    companion object { const val DEFAULT_VALUE = 0 }

    /**
     * The framework onCreate is called here, not in onCreate itself, so anything added to onCreate
     * ahead of the initApp call would run before it.
     */
    fun initApp() {
        super.onCreate()
        AppPrefs.appContext = this
        // A non-null LocaleResolver.context means locale setup already ran in this process, so the
        // whole block is skipped on a second call.
        if (LocaleResolver.context == null) {
            LocaleResolver.context = this
            LocaleList.setDefault(resources.configuration.locales)
            registerActivityLifecycleCallbacks(ActivityTracker)
            // API 33+：按设置指定或清空应用语言
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                val localeManager = getSystemService(LocaleManager::class.java)
                // An empty list hands the language choice back to the system; otherwise the single
                // locale from LocaleResolver is pinned for the app.
                localeManager?.applicationLocales = if (AppStateUtil.followsSystemLocale(this)) {
                    LocaleList.getEmptyLocaleList()
                } else {
                    LocaleList(
                            LocaleResolver.resolveLocale(this)
                    )
                }
            }
            Looper.myQueue().addIdleHandler(LocaleInitIdleHandler(this))
        }
    }

    /**
     * Runs before onCreate, so every resource lookup made through this Application uses the
     * context returned by LocaleResolver.wrap.
     */
    public override fun attachBaseContext(base: Context) {
        super.attachBaseContext(LocaleResolver.wrap(base))
    }

    override fun onCreate() {
        initApp()
        x1_2.f = 1
        RefreshContainer.setDefaultRefreshHeaderCreator(CallbackAdapter(1))
        // 注册 Activity 生命周期
        val startListener = LifecycleCatcher()
        // One instance serves both roles: its activity callbacks keep currentActivity up to date,
        // and its process lifecycle handling then reads it.
        ProcessLifecycleOwner.get().lifecycle.addObserver(startListener)
        registerActivityLifecycleCallbacks(startListener)
        // 初始化 Adjust
        val config = AdjustConfig(this, "YOUR_ADJUST_APP_TOKEN", AdjustConfig.ENVIRONMENT_PRODUCTION)
        config.setLogLevel(LogLevel.WARN)
        config.enableSendingInBackground()
        Adjust.initSdk(config)
        Adjust.getAdid(AdidListener())
        val install =
            AppPrefs.getStringPref(
                "ATTR_INFO"
            )
        // The referrer lookup runs only when ATTR_INFO is blank or empty, so a stored value stops
        // repeat connections on later launches.
        if (!install.isNotBlank()) {
            val referrerClient = InstallReferrerClient.newBuilder(this).build()
            referrerClient.startConnection(CallbackHandler(referrerClient, 6))
        }
        // 仅为加载 AdManager 而读取
        AdManager.instance
        val initConfig = AppLovinSdkInitializationConfiguration
            .builder("YOUR_APPLOVIN_SDK_KEY")
            .setMediationProvider(AppLovinMediationProvider.MAX)
            .build()
        AppLovinSdk.getInstance(this).initialize(initConfig, CallbackAdapter(2))
        // register broadcast for notify
        if (NotifyReceiver.instance == null) {
            // Reached only when NotifyReceiver.instance is null, so registration happens once per
            // process. This one receiver is registered with three filters, and only the first
            // filter carries priority 1000.
            val receiver = NotifyReceiver()

            val intentFilter = IntentFilter(Intent.ACTION_USER_PRESENT).apply {
                addAction(Intent.ACTION_SCREEN_OFF)
                priority = 1000
            }
            ReceiverRegistrar.register(this, receiver, intentFilter)
            ReceiverRegistrar.register(
                this, receiver, IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)
            )
            ReceiverRegistrar.register(this, receiver, IntentFilter(Intent.ACTION_CONFIGURATION_CHANGED))
            NotifyReceiver.instance = receiver
        }
        Launcher.launch(
            AppScope.scope, block = DirectoryMonitorStarter(this, null)
        )
    }
}

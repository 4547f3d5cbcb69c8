/*
 * Runs once at app start through androidx.startup and fills the static state that the other
 * keep-alive classes read. That state is the preferences store, the first-launch timestamp, the
 * analytics handle, and hook, the controller that the messaging and foreground services call
 * through. The notification groups and channels come from hook and are created here, before any
 * service posts through it.
 */
package com.example.light.auto;

import android.app.NotificationManager;
import android.content.Context;

import androidx.startup.Initializer;

import com.example.myapplication.utils.MyHouse;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Collections;
import java.util.List;

import app.light.LightReporter;
import app.light.LightSession;
import app.light.NotifyController;
import prefs.PrefsHolder;

/**
 * Starts the keep-alive framework with the app (androidx.startup): its preferences, the first
 * launch time, the app's controller and its channels, analytics, and the notify bar service.
 */
public final class LightInitializer implements Initializer<NotifyController> {
    /**
     * FcmService and TopHeadService read this with ?., so their calls do nothing until create has
     * run.
     */
    public static NotifyController hook;
    public static Context appContext;

    @Override
    public NotifyController create(Context context) {
        appContext = context.getApplicationContext();
        PrefsHolder.prefs = appContext.getSharedPreferences("lightsp", 0);
        // The timestamp is written only while the stored value is 0, so later launches keep the
        // first one.
        if (PrefsHolder.getLong("SP_FIRST_LAUNCH_TIME") == 0) {
            PrefsHolder.prefs.edit().putLong("SP_FIRST_LAUNCH_TIME", System.currentTimeMillis()).apply();
        }
        LightReporter.firebaseAnalytics = FirebaseAnalytics.getInstance(appContext);
        hook = MyHouse.INSTANCE;
        NotificationManager manager = appContext.getSystemService(NotificationManager.class);
        manager.createNotificationChannelGroups(hook.getNotifyGroupList());
        // Channels are built from the lists that hook supplies. Creating an existing channel again
        // updates it rather than adding a second one.
        manager.createNotificationChannels(hook.getNotifyChannelList());
        LightSession.setActive(false);
        return hook;
    }

    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        // No other initializer has to run before this one.
        return Collections.emptyList();
    }
}

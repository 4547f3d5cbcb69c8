/*
 * Posts or cancels a notification in response to four system broadcasts. Screen-off cancels
 * notification id 101, and so does a configuration change into landscape. A home-key close of
 * system dialogs builds a notification at once from a random title/content/button triple.
 * User-present schedules NotifyTask kind 0 to build the same kind of notification one second later
 * on the UI thread. Every broadcast first deactivates LightSession, and lastHomeKeyTime is the
 * only state kept between calls.
 */
package app.notify;

import kotlin.jvm.internal.Intrinsics;

import app.jsonstore.LazyHolders;
import app.jsonstore.NotifyViews;

import kotlin.Triple;

import kotlin.collections.CollectionsKt;

import bean.NotifyData;

import kotlin.random.Random;

import app.light.LightSession;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.Log;

import com.applovin.sdk.AppLovinSdkUtils;
import com.example.myapplication.LifecycleCatcher;

import java.util.Collection;
import java.util.List;

public final class NotifyReceiver extends BroadcastReceiver {
    public static NotifyReceiver instance;
    /**
     * Wall-clock milliseconds of the last home-key notification. It starts at 0, so the first home
     * press always passes the 1000 ms gate.
     */
    public long lastHomeKeyTime;

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        NotificationManager landscapeManager;
        Log.i("NotifyConst", "onReceive: " + (intent != null ? intent.getAction() : null));

        // Runs on every broadcast before any action is checked, including null intents and actions
        // with no case.
        LightSession.setActive(false);

        String action = intent != null ? intent.getAction() : null;
        if (action != null) {
            // The hashCode switch only picks a case. Each case still compares the full string with
            // equals, so another action with a colliding hash just returns.
            switch (action.hashCode()) {
                case -2128145023:
                    // Without a context, the screen-off action does nothing.
                    if (action.equals("android.intent.action.SCREEN_OFF") && context != null) {
                        Object systemService = context.getSystemService("notification");
                        // The instanceof test turns a missing or unexpected service into null, so
                        // cancel is skipped instead of failing.
                        NotificationManager notificationManager = systemService instanceof NotificationManager ? (NotificationManager) systemService : null;
                        if (notificationManager != null) {
                            notificationManager.cancel(101);
                        }
                        Log.i("NotifyConst", "removeAllNotify");
                        return;
                    }
                    return;
                case -403228793:
                    // The throttle is checked before the reason is read. With the last notice at
                    // 10000 ms, a broadcast at 10800 ms is dropped and one at 11200 ms goes
                    // through.
                    if (action.equals("android.intent.action.CLOSE_SYSTEM_DIALOGS") && System.currentTimeMillis() - this.lastHomeKeyTime > 1000) {
                        String stringExtra = intent.getStringExtra("reason");
                        if ("homekey".equals(stringExtra)) {
                            // When showNotify is false, the press is ignored and the timestamp
                            // stays as it was, so the next press is not throttled.
                            if (LifecycleCatcher.showNotify) {
                                // The time is stamped before the context check, so a null-context
                                // broadcast still starts a new one-second quiet window.
                                this.lastHomeKeyTime = System.currentTimeMillis();
                                if (context != null) {
                                    Log.i("NotifyConst", "showHomeNotify: ");
                                    // Each list entry holds three string resource ids, used in
                                    // order as title, content and button text. random throws
                                    // NoSuchElementException on an empty list.
                                    Triple texts = (Triple) CollectionsKt.random((Collection) (List) LazyHolders.writerLazy.getValue(), Random.Default);
                                    PendingIntent createActionIntent = NotifyViews.createActionIntent(NotifyViews.INSTANCE, context, "NOTIFY_ACTION_HOME", null, null, 12);
                                    String title = context.getString(((Number) texts.getFirst()).intValue());
                                    Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                                    String content = context.getString(((Number) texts.getSecond()).intValue());
                                    Intrinsics.checkNotNullExpressionValue(content, "getString(...)");
                                    String buttonText = context.getString(((Number) texts.getThird()).intValue());
                                    Intrinsics.checkNotNullExpressionValue(buttonText, "getString(...)");
                                    // The same action name tags both the PendingIntent and the
                                    // NotifyData.
                                    NotifyData notifyData = new NotifyData("NOTIFY_ACTION_HOME", createActionIntent, title, content, buttonText);
                                    NotificationHelper.buildRemoteViews(context, notifyData);
                                    return;
                                }
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                case 158859398:
                    if (action.equals("android.intent.action.CONFIGURATION_CHANGED") && context != null) {
                        Resources resources = context.getResources();
                        if (resources != null) {
                            Configuration configuration = resources.getConfiguration();
                            // Only a change into landscape cancels the notification.
                            if (configuration != null && configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                                Object landscapeService = context.getSystemService("notification");
                                landscapeManager = landscapeService instanceof NotificationManager ? (NotificationManager) landscapeService : null;
                                if (landscapeManager != null) {
                                    landscapeManager.cancel(101);
                                }
                                Log.i("NotifyConst", "removeAllNotify");
                                return;
                            }
                        }
                        return;
                    }
                    return;
                case 823795052:
                    if (action.equals("android.intent.action.USER_PRESENT")) {
                        // No throttle or showNotify check applies here. The context is passed on
                        // even if null, and NotifyTask kind 0 checks it before building anything.
                        AppLovinSdkUtils.runOnUiThreadDelayed(new NotifyTask(context, 0), 1000L);
                        return;
                    }
                    return;
                default:
                    return;
            }
        }
    }
}

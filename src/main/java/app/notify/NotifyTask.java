/*
 * Runs one of several jobs chosen by kind. Kind 0 builds an unlock notification from a random
 * string triple, as NotifyReceiver does for the home key. Kind 1 starts a one-thread pool and runs
 * kind 2 on it, which calls ProfileWriter.write. Kind 3 passes the context to AdjustInstance.a.
 * Any other kind moves stored app locales into the system locale service on Android 13 and later,
 * then marks LocaleDelegate.localesSynced. Only kind 0 checks the context for null.
 */
package app.notify;

import kotlin.jvm.internal.Intrinsics;

import app.heartbeat.PdfViewHelper;

import app.jsonstore.LazyHolders;
import app.jsonstore.NotifyViews;

import kotlin.Triple;

import kotlin.collections.CollectionsKt;

import app.localedelegate.LocaleDelegate;
import app.localedelegate.LocaleDelegateImpl;
import app.localedelegate.LocaleServiceCompat;
import app.localedelegate.LocaleTags;

import androidx.core.os.LocaleListCompat;

import app.localestore.LocaleStore;

import bean.NotifyData;

import app.profilewriter.ProfileWriter;

import kotlin.random.Random;

import app.runners.TaskRunner;

import androidx.collection.ArraySet;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.LocaleList;
import android.util.Log;

import com.adjust.sdk.AdjustInstance;

import java.lang.ref.WeakReference;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class NotifyTask implements Runnable
{
    /**
     * Values 0 to 3 choose a fixed job; any other value, such as 4, runs the locale sync.
     */
    public final  int               kind;
    /**
     * Only kind 0 tolerates null here; the other branches use it without a check.
     */
    public final  Context           context;

    public NotifyTask(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                Context context = this.context;
                if (context != null) {
                    Log.i("NotifyConst", "showUnlockNotify: ");
                    // Picks one triple of string resource ids; an empty list makes random throw
                    // NoSuchElementException.
                    Triple showUnlockNotify =
                            (Triple) CollectionsKt.random((Collection) (List) LazyHolders.writerLazy.getValue(),
                                    Random.Default);
                    PendingIntent createActionIntent = NotifyViews.createActionIntent(NotifyViews.INSTANCE, context, "NOTIFY_ACTION_UNLOCK", null, null, 12);
                    String title = context.getString(((Number) showUnlockNotify.getFirst()).intValue());
                    Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                    String content = context.getString(((Number) showUnlockNotify.getSecond())
                            .intValue());
                    Intrinsics.checkNotNullExpressionValue(content, "getString(...)");
                    String buttonText = context.getString(((Number) showUnlockNotify.getThird())
                            .intValue());
                    Intrinsics.checkNotNullExpressionValue(buttonText, "getString(...)");
                    NotificationHelper.buildRemoteViews(context, new NotifyData("NOTIFY_ACTION_UNLOCK",
                            createActionIntent, title, content, buttonText));
                }
                return;
            case 1:
                TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                LinkedBlockingQueue linkedBlockingQueue = new LinkedBlockingQueue();
                // With no core threads and zero keep-alive, execute still starts one worker for
                // the first task. That worker exits once the queue is empty, so no idle thread
                // remains even though the pool is never shut down.
                ThreadPoolExecutor threadPoolExecutor =
                        new ThreadPoolExecutor(0, 1, 0, timeUnit, linkedBlockingQueue);
                Context context2 = this.context;
                // The real work happens in kind 2, off the thread running this task.
                threadPoolExecutor.execute(new NotifyTask(context2, 2));
                return;
            case 2:
                TaskRunner refWatcher = new TaskRunner(0);
                PdfViewHelper pdfViewHelper = ProfileWriter.defaultHelper;
                // Runs on the pool thread when reached through kind 1, or on whichever thread runs
                // this task when kind 2 is posted directly.
                ProfileWriter.write(this.context, refWatcher, pdfViewHelper, false);
                return;
            case 3:
                AdjustInstance.a(this.context);
                return;
            default:
                int sdkInt = Build.VERSION.SDK_INT;
                // Below Android 13 (TIRAMISU) nothing is moved, but localesSynced is still set at
                // the end.
                if (sdkInt >= Build.VERSION_CODES.TIRAMISU) {
                    Context context3 = this.context;
                    ComponentName componentName = new
                            ComponentName(context3, "androidx.appcompat.app" +
                            ".AppLocalesMetadataHolderService");
                    // Any state other than ENABLED, including the default state, counts as not yet
                    // done.
                    if (context3.getPackageManager().getComponentEnabledSetting(componentName) !=
                            PackageManager.COMPONENT_ENABLED_STATE_ENABLED) {
                        LocaleListCompat locales;
                        resolve:
                        {
                            if (sdkInt >= Build.VERSION_CODES.TIRAMISU) {
                                // Take the locales from the locale service of the first live delegate.
                                ArraySet delegates = LocaleDelegate.delegates;
                                Iterator iterator = delegates.iterator();
                                // Cleared weak references and delegates without a context are
                                // skipped. The first usable delegate decides: if its locale
                                // service is null, the loop stops with an empty list rather than
                                // trying the next one.
                                while (true) {
                                    Object localeService;
                                    if (iterator.hasNext()) {
                                        LocaleDelegate delegate = (LocaleDelegate) ((WeakReference) iterator.next()).get();
                                        if (delegate == null) {
                                            continue;
                                        }
                                        Context delegateContext = ((LocaleDelegateImpl) delegate).context;
                                        if (delegateContext == null) {
                                            continue;
                                        }
                                        localeService = delegateContext.getSystemService("locale");
                                    } else {
                                        // Running out of delegates gives null, which also ends
                                        // with the empty list.
                                        localeService = null;
                                    }
                                    if (localeService != null) {
                                        LocaleList localeList = LocaleServiceCompat.getLocales(localeService);
                                        locales = LocaleListCompat.wrap(localeList);
                                        break resolve;
                                    }
                                    break;
                                }
                                locales = LocaleListCompat.getEmptyLocaleList();
                            } else {
                                locales = LocaleDelegate.requestedLocales;
                                if (locales == null) {
                                    locales = LocaleListCompat.getEmptyLocaleList();
                                }
                            }
                        }
                        // Stored locales are written only when the system holds none, so a locale
                        // already set for the app is never overwritten.
                        if (locales.isEmpty()) {
                            String storedLocales = LocaleStore.readLocales(context3);
                            Object systemService = context3.getSystemService("locale");
                            // If the locale service is unavailable, the stored value is not
                            // applied. The component is still enabled below, so the move is not
                            // retried.
                            if (systemService != null) {
                                LocaleServiceCompat.setLocales(systemService, LocaleTags.forTags(storedLocales));
                            }
                        }
                        // Enabling the component here stops the migration from repeating.
                        context3.getPackageManager().setComponentEnabledSetting(componentName, PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                                PackageManager.DONT_KILL_APP);
                    }
                }
                // Set on every path through this branch, whether or not any locales were moved.
                LocaleDelegate.localesSynced = true;
                return;
        }
    }
}

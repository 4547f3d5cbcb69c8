/*
 * Routes each broadcast to one of several handlers, chosen by the integer kind fixed at
 * construction, with target holding the object that handler works on. Kind 0 tracks system locale
 * changes against the shared static currentLocale, which must be set before the receiver is
 * registered. Kinds 7 and 8 decode specific action strings into logging, posted work or a Boolean
 * state. Kind 9 fans the broadcast out to receivers kept in a registry, and any kind outside 0 to
 * 9 updates a screen tracker's user-present flag. Kinds 1 to 6 forward to methods on target.
 */
package lifecycle;

import kotlin.jvm.internal.Intrinsics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;

import broadcasts.ReceiverRegistry;

import com.example.myapplication.GlobalApp;
import com.google.android.gms.internal.ads.Cw;
import com.google.android.gms.internal.ads.Fm;
import com.google.android.gms.internal.ads.J5_2;
import com.google.android.gms.internal.ads.Pm;
import com.google.android.gms.internal.ads.Wb;
import com.google.android.gms.internal.ads.cF;
import com.google.android.gms.internal.ads.e_2;
import com.google.android.gms.internal.ads.go;
import com.google.android.gms.internal.ads.j5_2;
import com.google.android.gms.internal.ads.oq;
import com.google.android.gms.internal.measurement.M3_2;

import core.AppStateUtil;
import core.LogManager;

import devicestate.BatteryLogTag;
import devicestate.BatteryLogTag2;
import devicestate.BatteryReceiverState;
import devicestate.PowerLogTag;

import handlers.ActionHandler;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;

import app.util.LocaleUtil;

import measurement.AppMeasurementReceiverOwner;
import measurement.BatchProcessor;
import measurement.Callback;
import measurement.FeatureFlags;
import measurement.ServiceLogger;

import screen.ScreenStateTracker;

public final class DispatchingReceiver extends BroadcastReceiver {
    /**
     * Last system locale seen. LocaleInitIdleHandler writes it before registration and kind 0
     * writes it on a change; onReceive reads it, and volatile keeps the newest value visible
     * across threads. While it is null, kind 0 ignores every broadcast.
     */
    public static volatile Locale currentLocale;
    // Selects how the broadcast is handed to the target.
    public final int kind;
    /**
     * Cast in onReceive to the type that kind expects; a mismatched pair throws ClassCastException
     * only when the first broadcast arrives.
     */
    public final Object target;

    /**
     * The boolean argument is not stored, so this constructor behaves like the two-argument one
     * with its parameters reordered.
     */
    public DispatchingReceiver(int kind, Object target, boolean unused) {
        this.kind = kind;
        this.target = target;
    }

    public DispatchingReceiver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Every path in each case ends in a return, so no case falls through into the next.
        switch (this.kind) {
            case 0:
                if (intent != null) {
                    String action = intent.getAction();
                    // Only locale-change broadcasts matter, and only once currentLocale has a
                    // starting value to compare against.
                    if (action != null && "android.intent.action.LOCALE_CHANGED".equals(action) && currentLocale != null) {
                        GlobalApp globalApp = (GlobalApp) this.target;
                        Locale systemLocale = LocaleUtil.getSystemLocale(globalApp);
                        Locale locale = currentLocale;
                        // Compares just language and country, so a change of script or variant
                        // alone is ignored. For example, moving from en-US to en-GB differs in
                        // country and is handled.
                        if (!TextUtils.equals(systemLocale.getLanguage(), locale.getLanguage()) || !TextUtils.equals(systemLocale.getCountry(), locale.getCountry())) {
                            currentLocale = systemLocale;
                            // The shared locale and saved language keys are reset only when the
                            // app follows the system locale; otherwise the user's own choice stays
                            // and only currentLocale moves.
                            if (AppStateUtil.followsSystemLocale(globalApp)) {
                                AppStateUtil.locale = LocaleUtil.getSystemLocale(globalApp);
                                // Removing both keys drops any stale explicit choice; apply writes
                                // the change asynchronously.
                                globalApp.getSharedPreferences("language_setting", Context.MODE_PRIVATE).edit().remove("key_language").remove("key_country").apply();
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            // Kinds 1, 2, 3 and 6 never read the intent; they only call into target.
            case 1:
                ((j5_2) this.target).c();
                return;
            case 2:
                ((J5_2) this.target).c(3);
                return;
            case 3:
                ((Pm) this.target).a.execute(new Cw(29, this, context));
                return;
            case 4:
                // Reacts only to the audio-becoming-noisy action; other actions are dropped.
                if ("android.media.AUDIO_BECOMING_NOISY".equals(intent.getAction())) {
                    ((go) this.target).b(new e_2(10));
                    return;
                }
                return;
            case 5:
                // Sticky broadcasts are replayed at registration time, so skipping that initial
                // delivery means only changes after registration reach the handler.
                if (!isInitialStickyBroadcast()) {
                    Wb handler = (Wb) this.target;
                    handler.i(cF.c(context, intent, (Fm) handler.i_2, (oq) handler.h));
                    return;
                }
                return;
            case 6:
                ((ActionHandler) this.target).handle();
                return;
            case 7:
                // Null intents and null actions are logged as warnings and otherwise ignored.
                AppMeasurementReceiverOwner service = (AppMeasurementReceiverOwner) this.target;
                if (intent == null) {
                    ServiceLogger logger = service.logger;
                    AppMeasurementReceiverOwner.ensureInitialized(logger);
                    logger.warning.log("App receiver called with null intent");
                    return;
                }
                String action2 = intent.getAction();
                if (action2 == null) {
                    ServiceLogger logger2 = service.logger;
                    AppMeasurementReceiverOwner.ensureInitialized(logger2);
                    logger2.warning.log("App receiver called with null action");
                    return;
                }
                // The hash comparison is a quick filter and equals confirms the exact string. This
                // maps the triggers action to 0, the batches action to 1 and anything else to -1.
                int actionHash = action2.hashCode();
                int i = -1;
                if (actionHash != -1928239649) {
                    if (actionHash == 1279883384 && action2.equals("com.google.android.gms.measurement.BATCHES_AVAILABLE")) {
                        i = 1;
                    }
                } else if (action2.equals("com.google.android.gms.measurement.TRIGGERS_AVAILABLE")) {
                    i = 0;
                }
                // Each known action is gated by a feature flag and is dropped silently when the
                // flag is off, while an unknown action is logged as a warning.
                if (i != 0) {
                    if (i != 1) {
                        ServiceLogger logger3 = service.logger;
                        AppMeasurementReceiverOwner.ensureInitialized(logger3);
                        logger3.warning.log("App receiver called with unknown action");
                        return;
                    } else if (service.config.isEnabled(null, FeatureFlags.BATCHES_AVAILABLE_FLAG)) {
                        ServiceLogger logger4 = service.logger;
                        AppMeasurementReceiverOwner.ensureInitialized(logger4);
                        logger4.info.log("[sgtm] App Receiver notified batches are available");
                        BatchProcessor scheduler = service.scheduler;
                        AppMeasurementReceiverOwner.ensureInitialized(scheduler);
                        scheduler.post(new Callback(this, 2));
                        return;
                    } else {
                        return;
                    }
                } else {
                    M3_2.b();
                    if (service.config.isEnabled(null, FeatureFlags.TRIGGERS_AVAILABLE_FLAG)) {
                        ServiceLogger logger5 = service.logger;
                        AppMeasurementReceiverOwner.ensureInitialized(logger5);
                        logger5.info.log("App receiver notified triggers are available");
                        BatchProcessor scheduler2 = service.scheduler;
                        AppMeasurementReceiverOwner.ensureInitialized(scheduler2);
                        scheduler2.post(new Callback(service, 1));
                        return;
                    }
                    return;
                }
            // Both arguments are checked for null first, so a null intent throws here instead of
            // being ignored as in kind 7.
            case 8:
                Intrinsics.checkNotNull(context, "context");
                Intrinsics.checkNotNull(intent, "intent");
                BatteryReceiverState receiverState = (BatteryReceiverState) this.target;
                // receiverState.type chooses which actions drive the Boolean state: 0 for power, 1
                // for battery level, any other value for storage.
                switch (receiverState.type) {
                    // Connected or charging sets TRUE, and disconnected or discharging sets FALSE.
                    // Each action is logged first, and unmatched actions leave the state as it is.
                    case 0:
                        Intrinsics.checkNotNull(intent, "intent");
                        String action3 = intent.getAction();
                        if (action3 != null) {
                            LogManager.get().debug(PowerLogTag.TAG, "Received ".concat(action3));
                            switch (action3) {
                                case "android.intent.action.ACTION_POWER_DISCONNECTED":
                                    receiverState.setState(Boolean.FALSE);
                                    return;
                                case "android.os.action.DISCHARGING":
                                    receiverState.setState(Boolean.FALSE);
                                    return;
                                case "android.os.action.CHARGING":
                                    receiverState.setState(Boolean.TRUE);
                                    return;
                                case "android.intent.action.ACTION_POWER_CONNECTED":
                                    receiverState.setState(Boolean.TRUE);
                                    return;
                                default:
                                    return;
                            }
                        }
                        return;
                    // BATTERY_OKAY sets TRUE and BATTERY_LOW sets FALSE, using the same
                    // hash-then-equals check as kind 7.
                    case 1:
                        Intrinsics.checkNotNull(intent, "intent");
                        if (intent.getAction() != null) {
                            LogManager.get().debug(BatteryLogTag2.TAG, "Received " + intent.getAction());
                            String action4 = intent.getAction();
                            if (action4 != null) {
                                int actionHash2 = action4.hashCode();
                                if (actionHash2 != -1980154005) {
                                    if (actionHash2 != 490310653 || !action4.equals("android.intent.action.BATTERY_LOW")) {
                                        return;
                                    }
                                    receiverState.setState(Boolean.FALSE);
                                    return;
                                } else if (!action4.equals("android.intent.action.BATTERY_OKAY")) {
                                    return;
                                }
                                receiverState.setState(Boolean.TRUE);
                                return;
                            }
                            return;
                        }
                        return;
                    // DEVICE_STORAGE_OK sets TRUE and DEVICE_STORAGE_LOW sets FALSE; any other
                    // action changes nothing.
                    default:
                        Intrinsics.checkNotNull(intent, "intent");
                        if (intent.getAction() != null) {
                            LogManager.get().debug(BatteryLogTag.TAG, "Received " + intent.getAction());
                            String action5 = intent.getAction();
                            if (action5 != null) {
                                int actionHash3 = action5.hashCode();
                                if (actionHash3 != -1181163412) {
                                    if (actionHash3 != -730838620 || !action5.equals("android.intent.action.DEVICE_STORAGE_OK")) {
                                        return;
                                    }
                                    receiverState.setState(Boolean.TRUE);
                                    return;
                                } else if (!action5.equals("android.intent.action.DEVICE_STORAGE_LOW")) {
                                    return;
                                }
                                receiverState.setState(Boolean.FALSE);
                                return;
                            }
                            return;
                        }
                        return;
                }
            // Forwards the broadcast to each registered receiver whose filter contains this
            // action.
            case 9:
                ReceiverRegistry receiverRegistry = (ReceiverRegistry) this.target;
                // Locking the registry keeps its map from changing from other threads during the
                // scan; the matching receivers run on this thread with the lock still held.
                synchronized (receiverRegistry) {
                    // Matches are collected before any is called, so a receiver that changes the
                    // registry during onReceive does not disturb the entry-set iteration.
                    // Receivers already dropped from the weak map are not called.
                    ArrayList arrayList = new ArrayList();
                    for (Map.Entry entry : (Set<Map.Entry>) ((WeakHashMap) receiverRegistry.receivers).entrySet()) {
                        if (((IntentFilter) entry.getValue()).hasAction(intent.getAction())) {
                            arrayList.add((BroadcastReceiver) entry.getKey());
                        }
                    }
                    int size = arrayList.size();
                    for (int i2 = 0; i2 < size; i2++) {
                        ((BroadcastReceiver) arrayList.get(i2)).onReceive(context, intent);
                    }
                }
                return;
            default:
                // USER_PRESENT sets userPresent and SCREEN_OFF clears it. Screen-on alone leaves
                // the flag unchanged, so it turns true only once the user is present.
                if (Objects.equals(intent.getAction(), "android.intent.action.USER_PRESENT")) {
                    ((ScreenStateTracker) this.target).userPresent = true;
                    return;
                } else {
                    if ("android.intent.action.SCREEN_OFF".equals(intent.getAction())) {
                        ((ScreenStateTracker) this.target).userPresent = false;
                        return;
                    }
                    return;
                }
        }
    }
}

/*
 * Routes many unrelated callback interfaces through one object, whose behavior comes from an int
 * kind and a single shared target that each method casts to the type it needs. It handles window
 * insets for a coordinator layout or an app-compat delegate, consent and install-referrer results,
 * ad revenue reporting to Adjust, EventTracker and the Facebook logger, webview signal
 * initialization results, a one-way binder call, Glide data fetchers, image plane accessors and a
 * URL-keyed file cache. Each method works only if the target was built for it; any other target
 * fails its cast with a ClassCastException. The cache methods share getNetworkCacheDir and
 * buildCacheFileName, so writes and lookups agree on folder and names.
 */
package app.handler;

import C.A_2;
import C.U_2;
import C.X_2;
import C.n_2;

import D.p_2;

import ads.AdRevenueBundleFiller;
import ads.BaseAd;
import ads.ValueBundleFiller;

import app.storage.EventTracker;
import app.util.AppPrefs;

import G3.s_2;

import K.i;

import Q3.m_2;

import Q8.o_2;

import T5.Y_2;

import V1.B_2;
import V1.G_2;
import V1.H_2;
import V1.u_2;
import V1.v_2;

import Y1.y;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Rect;
import android.media.Image;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.R;
import c0.CoordinatorLayout;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAdRevenue;
import com.adjust.sdk.AdjustEvent;
import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.bumptech.glide.load.data.DataFetcher;
import com.example.myapplication.GlobalApp;
import com.example.myapplication.bean.MediationInfo;
import com.example.myapplication.utils.MyHouse;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.common.api.internal.j;
import com.google.android.gms.internal.ads.Flag;
import com.google.android.gms.internal.ads.Bw;
import com.google.android.gms.internal.ads.FlagDefinitions;
import com.google.android.gms.internal.ads.gl;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import e4.P_2;

import h.w_2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.internal.Intrinsics;
import m.U0_2;
import m.b1_2;
import m.c1_2;

import n8.f_2;

import kotlin.collections.CollectionsKt;

import q0.O_2;
import q0.k0_2;
import q0.m0_2;
import q0.t_2;

import w3.r_2;

public final class CallbackHandler implements n_2, InstallReferrerStateListener, F.c_2, MaxAdRevenueListener, Bw, l2.a_2, j, V5.b_2,
        v_2, V1.a_2, G_2, t_2, UserMessagingPlatform.OnConsentFormLoadSuccessListener,
        ConsentInformation.OnConsentInfoUpdateFailureListener, U0_2 {
    /**
     * Read only by the int constructor, H and m; every other method ignores it and relies on the
     * target alone.
     */
    public final int kind;
    /**
     * Untyped slot that each callback casts to its own type, so one instance serves just the
     * interface methods whose target type it was built with.
     */
    public final Object target;

    // Only the last argument is kept as the target.
    public CallbackHandler(int kind, Object source, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Same storage as the three-argument form, with target first and kind second.
     */
    public CallbackHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Builds its own target instead of taking one: kind 4 gets a C.d_2 around a fresh Object, kind
     * 15 an empty HashSet, and every other kind an AtomicBoolean starting false.
     */
    public CallbackHandler(int kind) {
        this.kind = kind;
        switch (kind) {
            case 4:
                this.target = new C.d_2(new Object());
                return;
            case 15:
                this.target = new HashSet();
                return;
            default:
                this.target = new AtomicBoolean(false);
                return;
        }
    }

    /**
     * Kind is fixed at 10 and the target is whatever the registry returns from b for the H.d_2
     * class key.
     */
    public CallbackHandler(X_2 registry) {
        this.kind = 10;
        this.target = (H.d_2) registry.b(H.d_2.class);
    }

    @Override
    public u_2 H(B_2 receiver) {
        switch (this.kind) {
            case 19:
                return new V1.b_2(0, (AssetManager) this.target, this);
            default:
                return new H_2(this);
        }
    }

    /**
     * Probes the final, non-temporary names in the order JSON, ZIP, GZIP and returns the first
     * that exists, or null if none does; files still under their temporary name from writeToCache
     * are not found. Each probe calls getNetworkCacheDir, which may create the folder.
     */
    public File findCachedFile(String url) {
        File file = new File(getNetworkCacheDir(), buildCacheFileName(url, CacheFileType.JSON, false));
        if (file.exists()) {
            return file;
        }
        File file2 = new File(getNetworkCacheDir(), buildCacheFileName(url, CacheFileType.ZIP, false));
        if (file2.exists()) {
            return file2;
        }
        File file3 = new File(getNetworkCacheDir(), buildCacheFileName(url, CacheFileType.GZIP, false));
        if (file3.exists()) {
            return file3;
        }
        return null;
    }

    @Override
    public DataFetcher n(AssetManager assetManager, String path) {
        return new com.bumptech.glide.load.data.j(assetManager, path, 0);
    }

    @Override
    public m0_2 m(View view, m0_2 insets) {
        switch (this.kind) {
            case 23:
                // Stores the new insets on the CoordinatorLayout and relayouts it.
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) this.target;

                // Equal insets skip all work, so repeated dispatch of unchanged insets triggers no
                // relayout.
                if (!Objects.equals(coordinatorLayout.n, insets)) {
                    coordinatorLayout.n = insets;
                    boolean drawStatusBar = insets.d() > 0;
                    coordinatorLayout.o = drawStatusBar;
                    // Drawing is switched off only when the d() flag is false and there is no
                    // background to draw.
                    coordinatorLayout.setWillNotDraw(!drawStatusBar && coordinatorLayout.getBackground() == null);
                    k0_2 insetsImpl = insets.a;
                    if (!insetsImpl.m()) {
                        int childCount = coordinatorLayout.getChildCount();
                        int index = 0;
                        while (true) {
                            if (index >= childCount) {
                                break;
                            }
                            View childAt = coordinatorLayout.getChildAt(index);
                            WeakHashMap weakHashMap = O_2.sViewPropertyAnimatorMap;
                            if (childAt.getFitsSystemWindows() && ((c0.d_2) childAt.getLayoutParams()).a != null && insetsImpl.m()) {
                                break;
                            }
                            index++;
                        }
                    }
                    coordinatorLayout.requestLayout();
                }
                return insets;
            default:
                // Positions the status guard view below the action mode view.
                int d = insets.d();
                w_2 delegate = (w_2) this.target;
                int d2 = insets.d();
                View view2 = delegate.v;
                boolean showStatusGuard;
                // Only a view v with margin layout params is adjusted; otherwise the guard is
                // marked hidden and its view, if any, is set GONE below.
                if (view2 != null && (view2.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
                    ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) delegate.v.getLayoutParams();
                    boolean marginsChanged;
                    if (delegate.v.isShown()) {
                        // The two rects are created once and reused on every later call.
                        if (delegate.d0 == null) {
                            delegate.d0 = new Rect();
                            delegate.e0_3 = new Rect();
                        }
                        Rect rect = delegate.d0;
                        Rect rect2 = delegate.e0_3;
                        // Rect.set takes left, top, right, bottom, so rect gets the b, d, c and a
                        // inset values in that order.
                        rect.set(insets.b(), insets.d(), insets.c(), insets.a());
                        ViewGroup viewGroup = delegate.A;
                        // On Android Q and later b1_2.a does the computation; older versions look
                        // up View.computeFitSystemWindows by reflection.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            boolean searched = c1_2.a;
                            b1_2.a(viewGroup, rect, rect2);
                        } else {
                            if (!c1_2.a) {
                                // The searched flag is set before the lookup, so a failed lookup
                                // is not retried; c1_2.b then stays null and the call is skipped.
                                c1_2.a = true;
                                try {
                                    Method declaredMethod = View.class.getDeclaredMethod("computeFitSystemWindows", new Class[]{Rect.class, Rect.class});
                                    c1_2.b = declaredMethod;
                                    if (!declaredMethod.isAccessible()) {
                                        c1_2.b.setAccessible(true);
                                    }
                                } catch (NoSuchMethodException e) {
                                    Log.d("ViewUtils", "Could not find method computeFitSystemWindows. Oh well.");
                                }
                            }
                            Method method = c1_2.b;
                            if (method != null) {
                                try {
                                    method.invoke(viewGroup, rect, rect2);
                                } catch (Exception e) {
                                    Log.d("ViewUtils", "Could not invoke computeFitSystemWindows", e);
                                }
                            }
                        }
                        // The rect values after the computation above become v's margins.
                        int top = rect.top;
                        int left = rect.left;
                        int right = rect.right;
                        ViewGroup viewGroup2 = delegate.A;
                        WeakHashMap weakHashMap2 = O_2.sViewPropertyAnimatorMap;
                        // Without root insets the guard's side margins fall back to 0.
                        m0_2 rootInsets = q0.G_2.a(viewGroup2);
                        int leftInset = rootInsets == null ? 0 : rootInsets.b();
                        int rightInset = rootInsets == null ? 0 : rootInsets.c();
                        // The margins are written and flagged only when one differs, so
                        // setLayoutParams, which requests a layout, runs only on a real change.
                        if (marginLayoutParams.topMargin != top || marginLayoutParams.leftMargin != left || marginLayoutParams.rightMargin != right) {
                            marginLayoutParams.topMargin = top;
                            marginLayoutParams.leftMargin = left;
                            marginLayoutParams.rightMargin = right;
                            marginsChanged = true;
                        } else {
                            marginsChanged = false;
                        }
                        Context context = delegate.k;
                        // A guard view C is created only when top is positive and none exists yet;
                        // an existing guard is resized to v's top margin with the root side
                        // insets, even when top is 0.
                        if (top <= 0 || delegate.C != null) {
                            View view3 = delegate.C;
                            if (view3 != null) {
                                ViewGroup.MarginLayoutParams marginLayoutParams2 = (ViewGroup.MarginLayoutParams) view3.getLayoutParams();
                                if (marginLayoutParams2.height != marginLayoutParams.topMargin || marginLayoutParams2.leftMargin != leftInset || marginLayoutParams2.rightMargin != rightInset) {
                                    marginLayoutParams2.height = marginLayoutParams.topMargin;
                                    marginLayoutParams2.leftMargin = leftInset;
                                    marginLayoutParams2.rightMargin = rightInset;
                                    delegate.C.setLayoutParams(marginLayoutParams2);
                                }
                            }
                        } else {
                            View view4 = new View(context);
                            delegate.C = view4;
                            // It starts GONE and its visibility is set once at the end of this
                            // method, from showStatusGuard.
                            view4.setVisibility(View.GONE);
                            // A width of -1 is MATCH_PARENT, and gravity 51 is Gravity.TOP |
                            // Gravity.LEFT (48 + 3); with top 63 the new guard is a full-width
                            // strip 63 pixels tall, added last in A.
                            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, marginLayoutParams.topMargin, 51);
                            layoutParams.leftMargin = leftInset;
                            layoutParams.rightMargin = rightInset;
                            delegate.A.addView(delegate.C, -1, layoutParams);
                        }
                        View view6 = delegate.C;
                        // The guard counts as shown whenever C exists, whatever the value of top.
                        showStatusGuard = view6 != null;
                        // The color is set only while the guard is not yet VISIBLE (0); flag 8192
                        // is SYSTEM_UI_FLAG_LIGHT_STATUS_BAR and selects the light guard color.
                        if (showStatusGuard && view6.getVisibility() != 0) {
                            View view7 = delegate.C;
                            if ((view7.getWindowSystemUiVisibility() & 8192) != 0) {
                                view7.setBackgroundColor(context.getColor(R.color.abc_decor_view_status_guard_light));
                            } else {
                                view7.setBackgroundColor(context.getColor(R.color.abc_decor_view_status_guard));
                            }
                        }
                        // When H is false and the guard shows, d2 becomes 0 so the insets passed
                        // on report 0 in the d slot.
                        if (!delegate.H && showStatusGuard) {
                            d2 = 0;
                        }
                    } else if (marginLayoutParams.topMargin != 0) {
                        marginLayoutParams.topMargin = 0;
                        showStatusGuard = false;
                        marginsChanged = true;
                    } else {
                        showStatusGuard = false;
                        marginsChanged = false;
                    }
                    if (marginsChanged) {
                        delegate.v.setLayoutParams(marginLayoutParams);
                    }
                } else {
                    showStatusGuard = false;
                }
                View view8 = delegate.C;
                if (view8 != null) {
                    // 0 is VISIBLE and 8 is GONE.
                    view8.setVisibility(showStatusGuard ? 0 : 8);
                }
                if (d != d2) {
                    // New insets are built through f only when d2 changed; otherwise the original
                    // object is dispatched unchanged.
                    insets = insets.f(insets.b(), d2, insets.c(), insets.a());
                }
                return O_2.onApplyWindowInsets(view, insets);
        }
    }

    @Override
    public void onSuccess(Object result) {
        U.i completer = (U.i) this.target;
        try {
            completer.b(result);
        } catch (Throwable th) {
            completer.d(th);
        }
    }

    @Override
    public void onConsentFormLoadSuccess(ConsentForm consentForm) {
        ((AtomicReference) this.target).set(consentForm);
    }

    @Override
    public void onConsentInfoUpdateFailure(FormError formError) {
        P_2 consentState = (P_2) this.target;
        // g is cleared while holding lock e, so code that reads it under the same lock sees the
        // change.
        synchronized (consentState.e) {
            consentState.g = false;
        }
    }

    public h1.c_2 loadClassByClassId(o8.b_2 classId, f_2 jvmMetadataVersion) {
        // Dots in the relative name become '$' to give the JVM binary name of a nested class, for
        // example Outer.Inner becomes Outer$Inner.
        String relativeName = o_2.replace(classId.h().b(), '.', '$');
        // The package prefix is skipped when g().d() is true; otherwise package a.b with
        // Outer$Inner gives a.b.Outer$Inner.
        String className = classId.g().d() ? relativeName : classId.g() + "." + relativeName;
        Class<?> foundClass = A.d_2.D((ClassLoader) this.target, className);
        if (foundClass != null) {
            V7.b_2 kotlinClass = p_2.e(foundClass);
            if (kotlinClass != null) {
                return new h1.c_2(kotlinClass);
            }
        }
        // Null is returned both when the class loader finds no class and when p_2.e yields nothing
        // for it.
        return null;
    }

    @Override
    public void onAdRevenuePaid(MaxAd ad) {
        double revenue = ad.getRevenue();
        String networkName = ad.getNetworkName();
        BaseAd baseAd = (BaseAd) this.target;
        MediationInfo info = baseAd.info;
        String showType = info.type;
        // Only the four listed type codes get the pdf suffix, for example "int" becomes "intpdf";
        // any other code passes through unchanged.
        if (Intrinsics.areEqual(showType, "open")) {
            showType = "openpdf";
        } else if (Intrinsics.areEqual(showType, "int")) {
            showType = "intpdf";
        } else if (Intrinsics.areEqual(showType, "ban")) {
            showType = "banpdf";
        } else if (Intrinsics.areEqual(showType, "nav")) {
            showType = "navpdf";
        }
        // The revenue is always reported in USD, together with the network name, the ad's location
        // as placement and the info id as unit.
        AdjustAdRevenue revenueSdk = new AdjustAdRevenue("applovin_max_sdk");
        revenueSdk.setRevenue(revenue, "USD");
        revenueSdk.setAdRevenueNetwork(networkName);
        String location = baseAd.location;
        revenueSdk.setAdRevenuePlacement(location);
        String id = info.id;
        revenueSdk.setAdRevenueUnit(id);
        revenueSdk.addCallbackParameter("adTypeShow", showType);
        Adjust.trackAdRevenue(revenueSdk);

        StringBuilder sb = new StringBuilder("trackAdRevenue: revenue=");
        sb.append(revenue);
        sb.append(" networkName=");
        sb.append(networkName);
        sb.append(" ");
        sb.append(location);
        sb.append(" ");
        sb.append(showType);
        sb.append(" ");
        sb.append(id);
        Log.i("TraceExt", sb.toString());
        MyHouse.INSTANCE.reportAdRecycle("USD", String.valueOf(revenue), showType);
        // Accumulates revenue per threshold and reports once a threshold is reached.
        double revenue2 = ad.getRevenue();
        // Each of the six names keeps its own running total in prefs, so they grow independently.
        // Example: stored 0.008 plus 0.003 gives 0.011, which reaches the 0.01 threshold, so the
        // event is sent with 0.011 and that total resets to 0, while the 0.02 total keeps 0.011.
        for (kotlin.Pair entry : (List<kotlin.Pair>) CollectionsKt.listOf(new kotlin.Pair[]{new kotlin.Pair("Total_Ads_Revenue", Double.valueOf(0.01d)), new kotlin.Pair("Total_Ads_Revenue_002", Double.valueOf(0.02d)), new kotlin.Pair("Total_Ads_Revenue_004", Double.valueOf(0.04d)), new kotlin.Pair("Total_Ads_Revenue_008", Double.valueOf(0.08d)), new kotlin.Pair("Total_Ads_Revenue_010", Double.valueOf(0.1d)), new kotlin.Pair("Total_Ads_Revenue_020", Double.valueOf(0.2d))})) {
            String eventName = (String) entry.getFirst();
            double threshold = ((Number) entry.getSecond()).doubleValue();

            // Prefs store floats, so the stored total plus the double revenue is narrowed back to
            // float precision before comparison and storage.
            float total = (float) (AppPrefs.getPrefs().getFloat(eventName, 0.0F) + revenue2);
            StringBuilder totalLog = new StringBuilder();
            totalLog.append((String) entry.getFirst());
            totalLog.append(" ");
            totalLog.append(total);

            Log.i("TraceExt", totalLog.toString());
            if (total >= threshold) {
                String eventName2 = (String) entry.getFirst();
                EventTracker.trackFirebaseEvent(eventName2, new ValueBundleFiller(total));
                // On reaching the threshold the total resets to 0 rather than carrying the excess,
                // which was already included in the reported value.
                AppPrefs.putFloat((String) entry.getFirst(), 0.0F);
            } else {
                AppPrefs.putFloat((String) entry.getFirst(), total);
            }
        }
        double revenue3 = ad.getRevenue();
        // A second ladder of ten thresholds, from 2.0 down to 0.04, also with one prefs total per
        // name; reaching a threshold sends a Facebook event and an Adjust event and then resets
        // that total.
        for (kotlin.Pair entry2 : (List<kotlin.Pair>) CollectionsKt.listOf(new kotlin.Pair[]{new kotlin.Pair("Ad_Revenue_2000", Float.valueOf(2.0f)), new kotlin.Pair("Ad_Revenue_1000", Float.valueOf(1.0f)), new kotlin.Pair("Ad_Revenue_0800", Float.valueOf(0.8f)), new kotlin.Pair("Ad_Revenue_0600", Float.valueOf(0.6f)), new kotlin.Pair("Ad_Revenue_0400", Float.valueOf(0.4f)), new kotlin.Pair("Ad_Revenue_0200", Float.valueOf(0.2f)), new kotlin.Pair("Ad_Revenue_0100", Float.valueOf(0.1f)), new kotlin.Pair("Ad_Revenue_0080", Float.valueOf(0.08f)), new kotlin.Pair("Ad_Revenue_0060", Float.valueOf(0.06f)), new kotlin.Pair("Ad_Revenue_0040", Float.valueOf(0.04f))})) {
            String eventName3 = (String) entry2.getFirst();
            float sumThreshold = ((Number) entry2.getSecond()).floatValue();
            float value = (float) (AppPrefs.getPrefs().getFloat(eventName3, 0.0F) + revenue3);
            StringBuilder sumLog = new StringBuilder();
            sumLog.append((String) entry2.getFirst());
            sumLog.append(" ");
            sumLog.append(value);
            Log.i("traceSum", sumLog.toString());
            if (value >= sumThreshold) {
                String eventName4 = (String) entry2.getFirst();
                Bundle bundle = new Bundle();
                double doubleValue2 = value;
                // The Facebook event carries the accumulated total as _valueToSum with currency
                // USD.
                bundle.putDouble("_valueToSum", doubleValue2);
                bundle.putString("fb_currency", "USD");
                // The logger is created on first use and stored in EventTracker.appEventsLogger,
                // so later events reuse it.
                if (EventTracker.appEventsLogger == null) {
                    EventTracker.appEventsLogger = AppEventsLogger.Companion.newLogger(AppPrefs.getApplication());
                }
                AppEventsLogger appEventsLogger = EventTracker.appEventsLogger;
                if (appEventsLogger != null) {
                    appEventsLogger.logEvent(eventName4, bundle);
                }
                Log.i("TraceExt", "facebook: " + eventName4 + " " + bundle);
                String eventToken;
                // Every name in the ladder above has a case, so a null token and a skipped Adjust
                // event happen only for names outside that list.
                switch (eventName4) {
                    case "Ad_Revenue_0040":
                        eventToken = "ADJUST_TOKEN_0040";
                        break;
                    case "Ad_Revenue_0060":
                        eventToken = "ADJUST_TOKEN_0060";
                        break;
                    case "Ad_Revenue_0080":
                        eventToken = "ADJUST_TOKEN_0080";
                        break;
                    case "Ad_Revenue_0100":
                        eventToken = "ADJUST_TOKEN_0100";
                        break;
                    case "Ad_Revenue_0200":
                        eventToken = "ADJUST_TOKEN_0200";
                        break;
                    case "Ad_Revenue_0400":
                        eventToken = "ADJUST_TOKEN_0400";
                        break;
                    case "Ad_Revenue_0600":
                        eventToken = "ADJUST_TOKEN_0600";
                        break;
                    case "Ad_Revenue_0800":
                        eventToken = "ADJUST_TOKEN_0800";
                        break;
                    case "Ad_Revenue_1000":
                        eventToken = "ADJUST_TOKEN_1000";
                        break;
                    case "Ad_Revenue_2000":
                        eventToken = "ADJUST_TOKEN_2000";
                        break;
                    default:
                        eventToken = null;
                        break;
                }
                if (eventToken != null) {
                    AdjustEvent adjustEvent = new AdjustEvent(eventToken);
                    adjustEvent.setRevenue(doubleValue2, "USD");
                    Adjust.trackEvent(adjustEvent);
                    Log.i("TraceExt", "adjustRevenue: " + eventToken + " " + doubleValue2 + " USD");
                }
                AppPrefs.putFloat((String) entry2.getFirst(), 0.0F);
            } else {
                AppPrefs.putFloat((String) entry2.getFirst(), value);
            }
        }
        // Both impression events use the same ad and differ only in the last AdRevenueBundleFiller
        // argument, 0 or 1.
        EventTracker.trackFirebaseEvent("ad_impression", new AdRevenueBundleFiller(this, ad, 0));
        EventTracker.trackFirebaseEvent("ad_impression_full", new AdRevenueBundleFiller(this, ad, 1));
    }

    @Override
    public void onInstallReferrerServiceDisconnected() {
    }

    @Override
    public void onInstallReferrerSetupFinished(int responseCode) {
        InstallReferrerClient installReferrerClient = (InstallReferrerClient) this.target;
        try {
            if (responseCode == 0) {
                String installReferrer = installReferrerClient.getInstallReferrer().getInstallReferrer();
                // The raw referrer string is saved under ATTR_INFO before the Adjust event is
                // tracked.
                AppPrefs.putString("ATTR_INFO", installReferrer);
                EventTracker.trackAdjustEvent("ADJUST_TOKEN_REFERRER", new app.collections.SwitchLambda(installReferrerClient, 1));
            }
        } catch (Throwable thrown) {
            // Any throwable is rethrown as is, without a wrapper, through the unchecked rethrow
            // helper.
            throw rethrow(thrown);
        } finally {
            // Also reached if reading the referrer throws: the error is rethrown after the
            // connection ends.
            installReferrerClient.endConnection();
        }
    }

    @Override
    public void Y(Throwable th) {
        ((U.i) this.target).d(th);
    }

    @Override
    public void f(Object result) {
        s_2 webView = (s_2) result;
        A3.n_2.debug("Initialized webview successfully for SDKCore.");

        Flag flag = FlagDefinitions.u9;
        r_2 config = r_2.d;
        if (((Boolean) config.c.a(flag)).booleanValue()) {
            G3.j generator = (G3.j) this.target;
            W3.a_2.sendPing(generator.l, "sgs", new Pair[]{new Pair("se", "query_g"), new Pair("ad_format", "BANNER"), new Pair("rtype", Integer.toString(6)), new Pair("scar", "true"), new Pair("sgi_rn", Integer.toString(generator.D.get()))});

            generator.C.set(true);
        }
    }

    @Override
    public A_2 k() {
        return U_2.c;
    }

    @Override
    public Object get() {
        return new Y_2((Context) ((V5.c_2) this.target).a);
    }

    @Override
    public Object l() {
        H5.b_2 holder = (H5.b_2) this.target;
        return new R1.j((O3.i) holder.c, (y) holder.d);
    }

    @Override
    public void r(Throwable th) {
        v3.i.B.g.h("SignalGeneratorImpl.initializeWebViewForSignalCollection", th);

        G3.j generator = (G3.j) this.target;
        Pair pair = new Pair("sgf_reason", th.getMessage());
        Pair pair2 = new Pair("se", "query_g");
        Pair pair3 = new Pair("ad_format", "BANNER");
        Pair pair4 = new Pair("rtype", Integer.toString(6));
        Pair pair5 = new Pair("scar", "true");
        Pair pair6 = new Pair("sgi_rn", Integer.toString(generator.D.get()));
        gl eventLogger = generator.l;
        W3.a_2.sendPing(eventLogger, "sgf", new Pair[]{pair, pair2, pair3, pair4, pair5, pair6});

        A3.n_2.error("Failed to initialize webview for loading SDKCore. ", th);

        Flag flag = FlagDefinitions.u9;
        r_2 config = r_2.d;
        // No retry happens when flag u9 is off or after a success has set C.
        if (!((Boolean) config.c.a(flag)).booleanValue() || generator.C.get()) {
            return;
        }
        // Retries the initialization until the configured limit is reached.
        if (generator.D.getAndIncrement() < ((Integer) config.c.a(FlagDefinitions.v9)).intValue()) {
            generator.X3();
        }
    }

    @Override
    public void accept(Object clientObject, Object sourceObject) {
        try {
            Q3.e_2 client = (S3.d_2) clientObject;
            TaskCompletionSource taskCompletionSource = (TaskCompletionSource) sourceObject;
            b4.a_2 proxy = (S3.a_2) client.t();
            Parcel parcel = Parcel.obtain();
            parcel.writeInterfaceToken(proxy.c);

            int marker = b4.b_2.a;
            m_2 request = (m_2) this.target;
            if (request == null) {
                parcel.writeInt(0);
            } else {
                parcel.writeInt(1);
                request.writeToParcel(parcel, 0);
            }

            try {
                // Transaction code 1 with flag 1 (FLAG_ONEWAY) and no reply parcel does not wait
                // for the other side, so the task completes with null as soon as the call is sent.
                proxy.b.transact(1, parcel, null, 1);
            } finally {
                // The parcel is recycled even when transact throws, in which case the task is
                // never completed here.
                parcel.recycle();
            }
            taskCompletionSource.setResult(null);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Generic erasure makes the cast unchecked, so the original throwable leaves unchanged
        // while callers may write throw rethrow(e).
        throw (T) thrown;
    }

    @Override
    public DataFetcher x(Uri uri) {
        return new com.bumptech.glide.load.data.a_2((ContentResolver) this.target, uri, 1);
    }

    /**
     * Target must be an Image.Plane; this and the next two methods pass its values straight
     * through.
     */
    public int getPixelStride() {
        return ((Image.Plane) this.target).getPixelStride();
    }

    public int getRowStride() {
        return ((Image.Plane) this.target).getRowStride();
    }

    public ByteBuffer getPlaneBuffer() {
        return ((Image.Plane) this.target).getBuffer();
    }

    /**
     * The folder lies under the app's cache dir; a regular file with that name is deleted first so
     * mkdirs can create the directory. The File is returned even if mkdirs fails.
     */
    public File getNetworkCacheDir() {
        androidx.camera.lifecycle.c_2 provider = (androidx.camera.lifecycle.c_2) this.target;

        Context context = provider.a;
        File file = new File(context.getCacheDir(), "lottie_network_cache");
        if (file.isFile()) {
            file.delete();
        }
        if (file.exists()) {
            return file;
        }
        file.mkdirs();
        return file;
    }

    public File writeToCache(String url, InputStream inputStream, CacheFileType fileType) throws IOException {
        // Writes under the temporary name, so findCachedFile does not see the file until it is
        // renamed to its final name.
        String cacheFileName = buildCacheFileName(url, fileType, true);

        File file = new File(getNetworkCacheDir(), cacheFileName);
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            try {
                // Copies in 1024-byte chunks until read returns -1.
                byte[] buffer = new byte[1024];
                while (true) {
                    int read = inputStream.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    fileOutputStream.write(buffer, 0, read);
                }
                fileOutputStream.flush();
            } finally {
                // The output stream is closed even when a write fails, and the input stream is
                // closed even when the output file cannot be opened.
                fileOutputStream.close();
            }
        } finally {
            inputStream.close();
        }
        return file;
    }

    // Builds the cache file name from the URL, hashing it with MD5 when it is too long.
    public static String buildCacheFileName(String url, CacheFileType fileType, boolean temporary) {
        String extension = fileType.extension;
        // A temporary name puts ".temp" in front of the type's extension.
        if (temporary) {
            extension = ".temp".concat(extension);
        }
        String fileName = url.replaceAll("\\W+", "");
        // With the 13-character "lottie_cache_" prefix, a name of at most 242 minus the extension
        // length keeps the full name within 255 characters.
        int maxLength = 242 - extension.length();
        if (fileName.length() > maxLength) {
            try {
                MessageDigest messageDigest = MessageDigest.getInstance("MD5");
                byte[] digest = messageDigest.digest(fileName.getBytes());
                StringBuilder sb = new StringBuilder();
                int length2 = digest.length;
                for (int i = 0; i < length2; i++) {
                    // MD5 gives 16 bytes, which become 32 hex characters; %02x prints a negative
                    // byte as its unsigned two-digit value.
                    sb.append(String.format("%02x", Byte.valueOf(digest[i])));
                }
                fileName = sb.toString();
            } catch (NoSuchAlgorithmException e) {
                // Without MD5 the name is cut to the allowed length instead.
                fileName = fileName.substring(0, maxLength);
            }
        }
        // The result is the prefix, then the cleaned or hashed URL, then the extension.
        return i.concat("lottie_cache_", fileName, extension);
    }
}

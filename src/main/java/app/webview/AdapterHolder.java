/*
 * Each instance plays one callback role: an int kind, fixed at construction, and an untyped value
 * together select the role. Most interface methods cast value to the type their role needs, so
 * callers must pair each method with an instance built for it. Some constructors fill value with a
 * fresh container for certain kinds, others store a caller's object, and the byte-array
 * constructor parses input and stores a computed result. The roles cover ad display events, Task
 * completion and chaining, WebView message delivery, digest updates, migration indexing and
 * descriptor visiting. The many CopyBuilder methods return this unchanged.
 */
package app.webview;

import A.q_2;
import androidx.webkit.internal.WebViewFeatureInternal;

import K7.E_2;
import K7.K_2;
import K7.M_2;
import K7.Y_2;
import K7.b0_2;
import K7.e0_2;
import K7.q0_2;

import Q7.I_2;
import Q7.CopyBuilder;
import Q7.FunctionDescriptor;

import T7.A_2;
import T7.D_2;
import T7.J_2;
import T7.L_2;
import T7.ValueParameterDescriptorImpl;
import T7.y;

import V1.B_2;
import V1.F_2;
import V1.G_2;
import V1.H_2;
import V1.r_2;
import V1.u_2;
import V1.v_2;

import android.content.ContentResolver;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.webkit.WebView;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.example.myapplication.bean.MediationInfo;
import com.google.android.gms.internal.ads.rw;
import kotlin.ResultKt;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.ump.ConsentInformation;

import d9.z_2;

import e4.P_2;

import java.io.IOException;
import java.lang.reflect.InvocationHandler;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.TreeMap;
import java.util.concurrent.CountDownLatch;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface;

import p9.w_2;

import app.storage.EventTracker;
import ads.AdShowController;
import ads.BaseAd;
import ads.LoadedAd;
import base.BaseAdHelper;

/**
 * One class serving many small callback roles; {@link #kind} tells which role an instance plays
 * and {@link #value} holds the object that role works on.
 */
public class AdapterHolder
        implements WebMessageListenerBoundaryInterface, F.c_2, B8.f_2, F.a_2, MaxAdListener, rw, CopyBuilder,
        Q7.l_2, OnCompleteListener, V5.b_2, v_2, G_2, P1.g_2, Continuation, W6.b_2,
        ConsentInformation.OnConsentInfoUpdateSuccessListener {
    public static AdapterHolder instance;
    /**
     * Set once per instance; H and onComplete branch on it, and the int constructor uses it to
     * choose what goes into value.
     */
    public final int kind;
    /**
     * Public and non-final, so it can be replaced after construction; its runtime type must match
     * the method called, e.g. a LinkedHashMap for addMigrations or an 8-byte ByteBuffer for b.
     */
    public Object value;

    /**
     * Only kinds 10, 13, 15, 16, 20 and 29 get a value here; every other kind leaves value null
     * until something assigns it.
     */
    public AdapterHolder(int type){
        kind = type;
        switch (type) {
            case 10:
                value = new Object();
                // Built on the main looper with a callback bound to this instance; the reference
                // is not kept in a field.
                new Handler(Looper.getMainLooper(), new L4.e_2(this, 0));
                break;
            case 13:
                value = new ArrayDeque();
                break;
            case 15:
                value = new LinkedHashMap();
                break;
            case 16:
                value = new r_2(500L, 2);
                break;
            case 20:
                // Eight bytes hold exactly the one long that b writes on each call.
                value = ByteBuffer.allocate(8);
                break;
            case 29:
                value = new LinkedHashSet();
                break;
            default:
                break;
        }
    }

    /**
     * Kind 23: stores owner, then registers a b5.b_2 bound to this with the registrar, so the
     * registrar can reach this object as soon as it is built.
     */
    public AdapterHolder(h.v_2 registrar, t1.j owner){
        kind = 23;
        value = owner;
        registrar.G(new b5.b_2(this, 1));
    }

    /**
     * Kind 11: parses bytes in two stages and stores the computed result in value; IO, cast and
     * argument problems all become L9.c_2 with the original cause attached, so callers handle one
     * exception type.
     */
    public AdapterHolder(byte[] bytes) throws L9.c_2 {
        kind = 11;
        // Reading the field makes sure L9.e_2 is initialised.
        int i = L9.e_2.a;
        p9.k_2 parser = new p9.k_2(bytes);
        s9.b_2 content;
        try {
            content = s9.b_2.o(parser.h());
            // A null parse result is reported as missing content, not as malformed content.
            if (content == null) {
                throw new L9.c_2("No content found.");
            }
        } catch (IOException e ) {
            throw new L9.c_2("IOException reading content.", e );
        } catch (ClassCastException e) {
            throw new L9.c_2("Malformed content.", e);
        } catch (IllegalArgumentException e) {
            throw new L9.c_2("Malformed content.", e);
        }
        try {
            s9.d_2 structure = s9.d_2.o(content.b);
            s9.l_2 header = structure.b;
            w_2 payload = structure.c;
            // The details supply the algorithm and the two values combined with the payload in the
            // call below.
            s9.c_2 details = structure.d;
            H9.a_2 algorithm = details.b;
            A3.g_2 wrapper = new A3.g_2(details.c.a, 1);
            value = com.bumptech.glide.c_2.e(payload, algorithm, new G1.c_2(13, details.a, wrapper));
        } catch (ClassCastException e ) {
            throw new L9.c_2("Malformed content.", e);
        } catch (IllegalArgumentException e) {
            throw new L9.c_2("Malformed content.", e);
        }
    }

    /**
     * Kind 9: D and F cast value to E_2 to build their results, so the container must be non-null.
     */
    public AdapterHolder(E_2 container) {
        kind = 9;
        Intrinsics.checkNotNullParameter(container, "container");
        value = container;
    }

    public AdapterHolder(Object object, int type){
        kind = type;
        value = object;
    }

    /**
     * Finds the package fragments for classId's package in the module held in value. Returns the
     * first non-null result from the k of a C8.c_2 fragment. Fragments of other types are skipped,
     * fragment order decides which match wins, and null is returned when nothing matches.
     */
    @Override
    public B8.e_2 A(o8.b_2 classId) {
        Intrinsics.checkNotNullParameter(classId, "classId");
        o8.c_2 packageName = classId.g();
        Intrinsics.checkNotNullExpressionValue(packageName, "classId.packageFqName");
        ArrayList<Q7.E_2> arrayList = (ArrayList<Q7.E_2>) Q7.FindClassInModuleKt.i((I_2) value, packageName);
        for (Q7.E_2 fragment : arrayList) {
            if (fragment instanceof C8.c_2) {
                B8.e_2 classifier = ((C8.c_2) fragment).k.A(classId);
                if (classifier != null) {
                    return classifier;
                }
            }
        }
        return null;
    }

    /**
     * Visits of this descriptor kind yield null, like d, e, g, h, o, p and r below.
     */
    @Override
    public Object B(T7.j descriptor, Object obj) {
        return null;
    }

    @Override
    public Object C(T7.k_2 descriptor, Object obj) {
        // Delegating to D gives this descriptor kind the same K7.G_2 wrapper as a plain function;
        // c and t do the same.
        return D(descriptor, obj);
    }

    @Override
    public Object D(FunctionDescriptor descriptor, Object obj) {
        // The cast only checks that the visitor's data argument is Unit; it is not used
        // afterwards.
        obj = (Unit) obj;
        return new K7.G_2((E_2)value, descriptor);
    }

    /**
     * Only checks the argument through q_2.k; nothing is recorded, and the builder returns itself.
     */
    @Override
    public CopyBuilder E(int i) {
        q_2.k(i, "modality");
        return this;
    }

    /**
     * Picks an implementation from h and the count of non-null v and w. For example, h true with v
     * set and w null gives setCount 1 and a K_2, while h false with both set gives setCount 2 and
     * an e0_2.
     */
    @Override
    public Object F(J_2 descriptor, Object obj) {
        obj = (Unit) obj;
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        // The implementation depends on descriptor.h and on how many of v and w are set.
        int setCount = (descriptor.v != null ? 1 : 0) + (descriptor.w != null ? 1 : 0);
        boolean mutable = descriptor.h;
        if (mutable) {
            switch (setCount) {
                case 0:
                    return new K7.I_2((E_2) value, descriptor);
                case 1:
                    return new K_2((E_2) value, descriptor);
                case 2:
                    return new M_2((E_2)value, descriptor);
                default:
                throw new q0_2("Unsupported property: " + descriptor, 0);
                }
        } else {
            switch (setCount) {
                case 0:
                    return new Y_2((E_2) value, descriptor);
                case 1:
                    return new b0_2((E_2) value, descriptor);
                case 2:
                    return new e0_2((E_2)value, descriptor);
                default:
            throw new q0_2("Unsupported property: " + descriptor, 0);
            }
        }
    }

    @Override
    public CopyBuilder G() {
        return this;
    }

    /**
     * Kind 17 reads value as Resources and builds a V1.b_2 with the F_2.b default; any other kind
     * returns an H_2 wrapping this. The factories argument is not read.
     */
    @Override
    public u_2 H(B_2 factories) {
        switch (kind) {
            case 17:
                F_2 defaultFactory = F_2.b;
                Resources resources = (Resources) value;
                return new V1.b_2(resources, defaultFactory);
            default:
                return new H_2(this);
        }
    }

    /**
     * Indexes migrations by start version, then end version, in the LinkedHashMap in value. The
     * inner TreeMap is created on first use and keeps end versions sorted. Example: migrations 1→2
     * and 1→3 give {1: {2: m12, 3: m13}}.
     */
    public void addMigrations(V0.a_2... migrationArr) {
        Intrinsics.checkNotNullParameter(migrationArr, "migrations");
        for (V0.a_2 migration : migrationArr) {
            int startVersion = migration.a;
            LinkedHashMap linkedHashMap = (LinkedHashMap) value;
            Object obj = linkedHashMap.get(Integer.valueOf(startVersion));
            if (obj == null) {
                obj = new TreeMap();
                linkedHashMap.put(Integer.valueOf(startVersion), obj);
            }
            TreeMap treeMap = (TreeMap) obj;
            int endVersion = migration.b;
            // A second migration with the same start and end replaces the first; only a warning is
            // logged.
            if (treeMap.containsKey(Integer.valueOf(endVersion))) {
                Log.w("ROOM", "Overriding migration " + treeMap.get(Integer.valueOf(endVersion)) + " with " + migration);
            }
            treeMap.put(Integer.valueOf(endVersion), migration);
        }
    }

    /**
     * Synchronized on this instance; removing an entry that is not in the set leaves the set
     * unchanged.
     */
    public synchronized void removeListener(z_2 entry) {
        ((LinkedHashSet) value).remove(entry);
    }

    @Override
    public void Y(Throwable th) {
    }

    @Override
    public CopyBuilder a(List list) {
        return this;
    }

    /**
     * Maps obj through the p.a_2 held in value and wraps the result with F.f_2.c.
     */
    @Override
    public V4.b_2 apply(Object obj) {
        obj = ((p.a_2) value).apply_2(obj);
        return F.f_2.c(obj);
    }

    /**
     * Feeds the key bytes first, then the long as eight more bytes. Example: with a fresh buffer's
     * default big-endian order, 1L adds 00 00 00 00 00 00 00 01. The lock on the shared buffer
     * stops concurrent calls from mixing their position resets and writes.
     */
    @Override
    public void b(byte[] bArr, Object obj, MessageDigest messageDigest) {
        Long number = (Long) obj;
        messageDigest.update(bArr);
        synchronized ((ByteBuffer)value) {
            ((Buffer) (ByteBuffer) value).position(0);
            messageDigest.update(((ByteBuffer)value).putLong(number.longValue()).array());
        }
    }

    /**
     * Returns value as the built descriptor; none of the builder calls in this class change it.
     */
    @Override
    public FunctionDescriptor build() {
        return (H8.b_2) value;
    }

    @Override
    public Object c(L_2 descriptor, Object obj) {
        return D(descriptor, obj);
    }

    @Override
    public Object d(D_2 descriptor, Object obj) {
        return null;
    }

    @Override
    public Object e(D8.TypeAliasDescriptor descriptor, Object obj) {
        return null;
    }

    @Override
    public CopyBuilder f(o8.f_2 name) {
        Intrinsics.checkNotNullParameter(name, "name");
        return this;
    }

    @Override
    public Object g(T7.w_2 descriptor, Object obj) {
        return null;
    }

    /**
     * Builds a new T5.l_2 from the component's a field on every call, so callers never share an
     * instance.
     */
    @Override
    public Object get() {
        V5.c_2 component = (V5.c_2) value;
        return new T5.l_2((E5.b_2) component.a);
    }

    /**
     * Names the two features this listener handles; the array-buffer one matches the payload
     * branch in onPostMessage.
     */
    @Override
    public String[] getSupportedFeatures() {
        return new String[] {"WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER"};
    }

    @Override
    public Object h(y descriptor, Object obj) {
        return null;
    }

    @Override
    public CopyBuilder i(int i) {
        q_2.k(i, "kind");
        return this;
    }

    @Override
    public CopyBuilder j(Q7.n_2 visibility) {
        Intrinsics.checkNotNullParameter(visibility, "visibility");
        return this;
    }

    /**
     * Asks the loader for the BANNER type with an empty Bundle and the other arguments null or
     * zero, then returns b.l() from the reply.
     */
    @Override
    public V4.b_2 k() {
        G3.j loader = (G3.j) value;
        return (V4.b_2) loader.V3(loader.c, null, "BANNER", null, null, 0, null, new Bundle(), null).b.l();
    }

    @Override
    public CopyBuilder l() {
        return this;
    }

    @Override
    public CopyBuilder m(F8.KotlinType type) {
        Intrinsics.checkNotNullParameter(type, "type");
        return this;
    }

    @Override
    public CopyBuilder n() {
        return this;
    }

    @Override
    public Object o(T7.B_2 descriptor, Object obj) {
        return null;
    }

    /**
     * Reports the click with the ad's mediation id and type, its location and the network name
     * supplied by the SDK.
     */
    @Override
    public void onAdClicked(MaxAd maxAd) {
        Intrinsics.checkNotNullParameter(maxAd, "p0");
        BaseAd loadedAd = (LoadedAd) value;
        MediationInfo mediationInfo = loadedAd.info;
        String str = loadedAd.location;
        String networkName = maxAd.getNetworkName();
        Intrinsics.checkNotNullExpressionValue(networkName, "getNetworkName(...)");
        EventTracker.trackFxEvent(mediationInfo.id, str, mediationInfo.type, networkName);
    }

    /**
     * Acts only when the ad has a controller: clears the shared blocked flag, passes false to the
     * callback, then marks the location finished. onAdHidden does the same but passes true.
     */
    @Override
    public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
        Intrinsics.checkNotNullParameter(maxAd, "p0");
        Intrinsics.checkNotNullParameter(maxError, "p1");
        BaseAd loadedAd = (LoadedAd) value;
        AdShowController callback = loadedAd.controller;
        if (callback != null) {
            // Cleared before the callback runs, so code inside the callback already sees blocked
            // as false.
            AdShowController.blocked = false;
            kotlin.jvm.functions.Function1 listener = callback.callback;
            if (listener != null) {
                listener.invoke(Boolean.FALSE);
            }
            BaseAdHelper.onAdFinished(loadedAd.location);
        }
    }

    @Override
    public void onAdDisplayed(MaxAd maxAd) {
        Intrinsics.checkNotNullParameter(maxAd, "p0");
        ((LoadedAd) value).trackShow();
    }

    @Override
    public void onAdHidden(MaxAd maxAd) {
        Intrinsics.checkNotNullParameter(maxAd, "p0");
        BaseAd loadedAd = (LoadedAd) value;
        AdShowController callback = loadedAd.controller;
        if (callback != null) {
            AdShowController.blocked = false;
            kotlin.jvm.functions.Function1 listener = callback.callback;
            if (listener != null) {
                listener.invoke(Boolean.TRUE);
            }
            BaseAdHelper.onAdFinished(loadedAd.location);
        }
    }

    /**
     * Load events only get the parameter checks; load results are not handled here.
     */
    @Override
    public void onAdLoadFailed(String s, MaxError maxError) {
        Intrinsics.checkNotNullParameter(s, "p0");
        Intrinsics.checkNotNullParameter(maxError, "p1");
    }

    @Override
    public void onAdLoaded(MaxAd maxAd) {
        Intrinsics.checkNotNullParameter(maxAd, "p0");
    }

    /**
     * Kind 12 only releases one count on the CountDownLatch in value. Any other kind resumes the
     * S8.h_2 in value: with the failure when there is an exception, with null through m when
     * cancelled, or with the task result.
     */
    @Override
    public void onComplete(Task task) {
        switch (kind) {
            case 12:
                ((CountDownLatch)value).countDown();
                break;
            default:
                Exception e = task.getException();
                S8.h_2 continuation = (S8.h_2) value;
                if (e == null) {
                    // getResult throws on a cancelled task, so the cancel check has to come before
                    // it.
                    if (task.isCanceled()) {
                        continuation.m(null);
                    } else {
                        Object result = task.getResult();
                        continuation.resumeWith(result);
                    }
                } else {
                    continuation.resumeWith(ResultKt.createFailure(e));
                }
        }
    }

    /**
     * Clears g while holding the lock object e, so code that reads g under the same lock sees the
     * change.
     */
    @Override
    public void onConsentInfoUpdateSuccess() {
        P_2 consentState = (P_2) value;
        synchronized (consentState.e) {
            consentState.g = false;
        }
    }

    /**
     * Turns the raw boundary handlers into library types. Each port handler is wrapped in a
     * G1.d_2, the payload and ports become an i1.c_2, and the reply handler becomes a ReplyProxy
     * peer. The i1.d_2 in value then receives them all.
     */
    @Override
    public void onPostMessage(WebView webView, InvocationHandler invocationHandler, Uri uri, boolean z, InvocationHandler invocationHandler2) {
        ReplyProxy replyProxy;
        WebMessageBoundaryInterface apiConverter = (WebMessageBoundaryInterface) X9.b_2.castToSuppLibClass(WebMessageBoundaryInterface.class, invocationHandler);
        InvocationHandler[] invocationHandlerArr = apiConverter.getPorts();
        final G1.d_2[] ports = new G1.d_2[invocationHandlerArr.length];
        for (int i = 0; i < invocationHandlerArr.length; i++) {
            InvocationHandler invocationHandler3 = invocationHandlerArr[i];
            G1.d_2 port = new G1.d_2(29, false);
            port.b = (WebMessagePortBoundaryInterface) X9.b_2.castToSuppLibClass(WebMessagePortBoundaryInterface.class, invocationHandler3);
            ports[i] = port;
        }
        i1.c_2 message;
        // With array-buffer support, payload type 0 is read as a string and type 1 as bytes; any
        // other type leaves message null, and the message is dropped without notice.
        if (WebViewFeatureInternal.WEB_MESSAGE_ARRAY_BUFFER.isSupported()) {
            WebMessagePayloadBoundaryInterface webMessagePayloadBoundaryInterface = (WebMessagePayloadBoundaryInterface) X9.b_2.castToSuppLibClass(WebMessagePayloadBoundaryInterface.class, apiConverter.getMessagePayload());
            switch (webMessagePayloadBoundaryInterface.getType()) {
                case 0:
                    String string = webMessagePayloadBoundaryInterface.getAsString();
                    message = new i1.c_2(string, ports);
                    break;
                case 1:
                    byte[] bytes = webMessagePayloadBoundaryInterface.getAsArrayBuffer();
                    message = new i1.c_2(bytes, ports);
                    break;
                default:
                    message = null;
            }

        } else {
            // Without that feature only string data is available.
            String data = apiConverter.getData();
            message = new i1.c_2(data, ports);
        }
        if (message != null) {
            JsReplyProxyBoundaryInterface jsReplyProxyBoundaryInterface = (JsReplyProxyBoundaryInterface) X9.b_2.castToSuppLibClass(JsReplyProxyBoundaryInterface.class, invocationHandler2);
            // The peer comes from the handler's getOrCreatePeer, which builds it from the E.b_2
            // factory when none is attached yet.
            replyProxy = (ReplyProxy) jsReplyProxyBoundaryInterface.getOrCreatePeer(new E.b_2(jsReplyProxyBoundaryInterface, 4));
            ((i1.d_2)value).onPostMessage(webView, message, uri, z, replyProxy);
        }
    }

    /**
     * Ignores the Void result and runs the K.k_2 held in value.
     */
    @Override
    public void onSuccess(Object obj) {
        obj = (Void) obj;
        ((K.k_2) value).run();
    }

    @Override
    public Object p(A_2 descriptor, Object obj) {
        return null;
    }

    @Override
    public CopyBuilder q() {
        return this;
    }

    @Override
    public Object r(ValueParameterDescriptorImpl descriptor, Object obj) {
        return null;
    }

    @Override
    public CopyBuilder s(Q7.ClassDescriptor owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        return this;
    }

    @Override
    public Object t(T7.K_2 descriptor, Object obj) {
        return D(descriptor, obj);
    }

    /**
     * Returns successful or cancelled tasks unchanged. A failure carrying P3.d_2 is remapped by
     * the status code in a.a. Codes 15 and 43000 become new failed tasks with readable messages.
     * Codes 43001, 43002, 43003 and 17 request the app set ID again from the client reached
     * through value. Any other code or exception returns the original task.
     */
    @Override
    public Object then(Task task) {
        // The non-short-circuit | evaluates both checks; the outcome is the same as with ||.
        if (!(task.isSuccessful() | task.isCanceled())){
            Exception e = task.getException();
            if (e instanceof P3.d_2) {
                switch (((P3.d_2)e).a.a) {
                    case 15:
                        task = Tasks.forException(
                                new Exception("The operation to get app set ID timed out. Please try again later."));
                        break;
                    case 43000:
                        task = Tasks.forException(
                                new Exception("Failed to get app set ID due to an internal error. Please try again later."));
                        break;
                    case 43001:
                    case 43002:
                    case 43003:
                    case 17:
                        task = ((a4.e_2) ((t1.b_2) value).c).getAppSetIdInfo();
                }
            }
        }
        return task;
    }

    @Override
    public CopyBuilder u() {
        return this;
    }

    @Override
    public CopyBuilder v(T7.w_2 descriptor) {
        return this;
    }

    @Override
    public CopyBuilder w(R7.h_2 additionalAnnotations) {
        Intrinsics.checkNotNullParameter(additionalAnnotations, "additionalAnnotations");
        return this;
    }

    /**
     * Creates a new Glide fetcher for each Uri from the ContentResolver in value, with 0 as the
     * third argument.
     */
    @Override
    public com.bumptech.glide.load.data.DataFetcher x(Uri uri) {
        return new com.bumptech.glide.load.data.a_2((ContentResolver) value, uri, 0);
    }

    @Override
    public CopyBuilder y() {
        return this;
    }

    @Override
    public CopyBuilder z() {
        return this;
    }
}

/*
 * Bundles three unrelated jobs behind one set of untyped Object fields, and the constructor used
 * decides the role and which methods may be called, since each method casts the fields to the
 * types its constructor stored and fails with ClassCastException otherwise. The first constructor
 * sets up a request queue: addToQueue registers and counts each request before putting it on the
 * cache queue, and startDispatchers starts one t3_2 and four y3_2 threads over the two priority
 * queues. The RoomBase_Impl constructor keeps the database that the load and get methods query.
 * The q3.j constructor backs loadAd and setAdListener, which build an IAdManager lazily and
 * forward to it.
 */
package app.file;

import androidx.room.util.DBUtil;

import androidx.collection.ArrayMap;
import androidx.room.CoroutinesRoom;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;

import androidx.room.RoomSQLiteQuery;

import android.content.Context;
import android.database.Cursor;
import android.os.CancellationSignal;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.view.View;

import com.example.myapplication.room.RoomBase_Impl;
import com.google.android.gms.internal.ads.D3_2;
import com.google.android.gms.internal.ads.Da;
import com.google.android.gms.internal.ads.FlagDefinitions;
import com.google.android.gms.internal.ads.M3_2;
import com.google.android.gms.internal.ads.N5_2;
import com.google.android.gms.internal.ads.V4_2;
import com.google.android.gms.internal.ads.bj;
import com.google.android.gms.internal.ads.e8_2;
import com.google.android.gms.internal.ads.t3_2;
import com.google.android.gms.internal.ads.y3_2;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import androidx.room.util.CursorUtil;

import w3.AddAdViewTask;
import w3.VideoControllerHolder;
import w3.IAdManager;
import w3.O0;
import w3.VideoControllerCallback;
import w3.AdRequestParcelFactory;
import w3.AdSizeParcel;
import w3.q_2;
import w3.r_2;
import w3.z0;

public final class FileRepository {
    // The same fields serve three roles: request queue, file DAO and ad loader.
    public final Object sequence;
    /**
     * Queue role: a V4_2 over a main-looper Handler; Room role: DaoStatement variant 0; ad role:
     * the q3.j view that receives the ad view.
     */
    public final Object delivery;
    /**
     * Queue role: the M3_2 passed in; Room role: DaoStatement variant 1; ad role: the w3.a_2
     * listener stored by setAdListener.
     */
    public Object cache;
    /**
     * Queue role: the set of added requests, locked on itself; ad role: the AdRequestParcelFactory
     * used in loadAd.
     */
    public final Object activeRequests;
    public final Object cacheQueue;
    /**
     * Queue role: the second queue handed to every dispatcher; ad role: the VideoControllerHolder
     * that loadAd wraps in a VideoControllerCallback.
     */
    public final Object networkQueue;
    public Object network;
    /**
     * Queue role: four y3_2 slots; ad role: the AdSize array loadAd requires before its first
     * call.
     */
    public Object dispatchers;
    public Object dispatcherThread;
    /**
     * Ad role: null until the first loadAd builds the IAdManager, which all later calls reuse.
     */
    public Object adLoader;
    /**
     * Queue role: the list checkPendingRequests inspects; ad role: the ad unit ID string loadAd
     * requires.
     */
    public Object pendingList;

    /**
     * dispatcherThread stays null here, so the first startDispatchers has nothing to stop.
     */
    public FileRepository(M3_2 cacheStore, bj networkClient) {
        this.delivery = new V4_2(new Handler(Looper.getMainLooper()));
        this.sequence = new AtomicInteger();
        this.activeRequests = new HashSet();
        this.cacheQueue = new PriorityBlockingQueue();
        this.networkQueue = new PriorityBlockingQueue();
        this.adLoader = new ArrayList();
        this.pendingList = new ArrayList();
        this.cache = cacheStore;
        this.network = networkClient;
        this.dispatchers = new y3_2[4];
    }

    /**
     * Three EntityAdapter and seven DaoStatement variants all share the one database, which also
     * stays in sequence for the queries.
     */
    public FileRepository(RoomBase_Impl database) {
        this.sequence = database;
        this.activeRequests = new EntityAdapter(database, 0);
        this.cacheQueue = new EntityAdapter(database, 1);
        this.networkQueue = new EntityAdapter(database, 2);
        this.cache = new DaoStatement(database, 1);
        this.network = new DaoStatement(database, 2);
        this.dispatchers = new DaoStatement(database, 3);
        this.dispatcherThread = new DaoStatement(database, 4);
        this.adLoader = new DaoStatement(database, 5);
        this.pendingList = new DaoStatement(database, 6);
        this.delivery = new DaoStatement(database, 0);
    }


    /**
     * adLoader starts null so that the first loadAd takes the building branch.
     */
    public FileRepository(q3.j adView) {
        AdRequestParcelFactory instance = AdRequestParcelFactory.a;
        this.sequence = new Da();
        this.cacheQueue = new t1.b_2(22);
        this.networkQueue = new VideoControllerHolder(this);
        this.delivery = adView;
        this.activeRequests = instance;
        this.adLoader = null;
        new AtomicBoolean(false);
    }


    /**
     * If any requested size equals com.google.android.gms.ads.AdSize.INVALID, this returns a zero-sized parcel labelled "invalid"
     * and never reads the context.
     */
    public static AdSizeParcel buildAdRequest(Context context, com.google.android.gms.ads.AdSize[] adSizes) {
        for (com.google.android.gms.ads.AdSize adSize : adSizes) {
            if (adSize.equals(com.google.android.gms.ads.AdSize.INVALID)) {
                return new AdSizeParcel("invalid", 0, 0, false, 0, 0, null, false, false, false, true, false, false, false, false);
            }
        }
        // Reached only when no size is INVALID; j is cleared on the built parcel before it is
        // returned.
        AdSizeParcel adSizeParcel = new AdSizeParcel(context, adSizes);
        adSizeParcel.j = false;
        return adSizeParcel;
    }

    /**
     * Fills each map key, a file path, with its CollectBean; paths without a collect_bean row keep
     * their existing value, and an empty map returns before any query.
     */
    public void loadCollectFlags(ArrayMap map) {
        java.util.Set keys = map.keySet();
        java.util.Set collection = keys;
        if (collection.isEmpty()) {
            return;
        }
        // SQLite allows at most 999 bound parameters, so larger maps go through
        // RelationUtil.recursiveFetchArrayMap, which splits them into batches handled by
        // CollectAdapter variant 1.
        if (map.size() > 999) {
            RelationUtil.recursiveFetchArrayMap(map, false, new CollectAdapter(this, 1));
            return;
        }
        StringBuilder builder = new StringBuilder("SELECT `file_path`,`is_collect` FROM `collect_bean` WHERE `file_path` IN (");
        int size = collection.size();
        // One ? per key, e.g. three keys give IN (?,?,?).
        StringUtil.appendPlaceholders(builder, size);
        builder.append(")");
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.toString(), size);
        Iterator it = keys.iterator();
        // Bind indexes start at 1, so keys take 1..size in the key set's iteration order.
        int i = 1;
        while (true) {
            Iterator keyIterator = it;
            if (!keyIterator.hasNext()) {
                break;
            }
            query.bindString(i, (String) keyIterator.next());
            i++;
        }
        Cursor cursor = DBUtil.query((RoomBase_Impl) this.sequence, query, false, null);
        try {
            int pathIndex = CursorUtil.getColumnIndex(cursor, "file_path");
            // Without a file_path column no row can be matched to a key, so nothing is filled.
            if (pathIndex == -1) {
                return;
            }
            while (cursor.moveToNext()) {
                String string = cursor.getString(pathIndex);
                if (map.containsKey(string)) {
                    // Columns 0 and 1 are read by position, matching the SELECT order; rows whose
                    // path is not a key are skipped.
                    map.put(string, new CollectBean(cursor.getString(0), cursor.getInt(1) != 0));
                }
            }
        } finally {
            // Closing in finally releases the cursor even when a read throws.
            cursor.close();
        }
    }

    /**
     * Same batching and lookup as loadCollectFlags, but over history_bean, storing a HistoryBean
     * with its open_time; oversized maps go through CollectAdapter variant 0.
     */
    public void loadHistoryTimes(ArrayMap map) {
        java.util.Set keys = map.keySet();
        java.util.Set collection = keys;
        if (collection.isEmpty()) {
            return;
        }
        if (map.size() > 999) {
            RelationUtil.recursiveFetchArrayMap(map, false, new CollectAdapter(this, 0));
            return;
        }
        StringBuilder builder = new StringBuilder("SELECT `file_path`,`open_time` FROM `history_bean` WHERE `file_path` IN (");
        int size = collection.size();
        StringUtil.appendPlaceholders(builder, size);
        builder.append(")");
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.toString(), size);
        Iterator it = keys.iterator();
        int i = 1;
        while (true) {
            Iterator keyIterator = it;
            if (!keyIterator.hasNext()) {
                break;
            }
            query.bindString(i, (String) keyIterator.next());
            i++;
        }
        Cursor cursor = DBUtil.query((RoomBase_Impl) this.sequence, query, false, null);
        try {
            int pathIndex = CursorUtil.getColumnIndex(cursor, "file_path");
            if (pathIndex == -1) {
                return;
            }
            while (cursor.moveToNext()) {
                String string = cursor.getString(pathIndex);
                if (map.containsKey(string)) {
                    map.put(string, new HistoryBean(cursor.getString(0), cursor.getLong(1)));
                }
            }
        } finally {
            cursor.close();
        }
    }

    public Object getCollectFiles(int type, kotlin.coroutines.jvm.internal.SuspendLambda continuation) {
        // The LEFT JOIN plus the NOT NULL test drops collect rows whose path has no file_bean row;
        // both ? take the same type, so type 0 matches every file_type and e.g. type 2 only files
        // of type 2.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("\n        SELECT B.*\n        FROM collect_bean AS A\n        LEFT JOIN file_bean AS B\n        ON A.file_path = B.file_path\n        WHERE (? = 0 OR B.file_type = ?) \n        AND B.file_path is NOT NULL\n        ORDER BY B.modify_time DESC\n    ", 2);
        long typeValue = type;
        query.bindLong(1, typeValue);
        query.bindLong(2, typeValue);
        FileQueryTask fileQueryTask = new FileQueryTask(this, query, 3); // Variant for CollectQuery
        // true runs the query in a transaction, and the CancellationSignal lets a cancelled
        // coroutine cancel the query.
        return CoroutinesRoom.execute((RoomBase_Impl) this.sequence, true, new CancellationSignal(), fileQueryTask, continuation);
    }

    public Object searchFiles(int type, String query, kotlin.coroutines.Continuation cont) {
        // The search text is bound unchanged, so the caller must supply any % wildcards; e.g.
        // "abc" matches only names equal to abc, ignoring ASCII case under SQLite LIKE.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM file_bean WHERE (? = 0 OR file_type = ?) AND file_name LIKE ? ORDER BY modify_time DESC", 3);
        long typeValue = type;
        statement.bindLong(1, typeValue);
        statement.bindLong(2, typeValue);
        statement.bindString(3, query);
        FileQueryTask fileQueryTask = new FileQueryTask(this, statement, 1); // Variant for SearchQuery
        return CoroutinesRoom.execute((RoomBase_Impl) this.sequence, true, new CancellationSignal(), fileQueryTask, cont);
    }

    public Object getAllFiles(int type, kotlin.coroutines.jvm.internal.SuspendLambda continuation) {
        // Type 0 makes the first test true, so every row is returned newest modify_time first.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM file_bean WHERE ? = 0 OR file_type = ? ORDER BY modify_time DESC", 2);
        long typeValue = type;
        query.bindLong(1, typeValue);
        query.bindLong(2, typeValue);
        FileQueryTask fileQueryTask = new FileQueryTask(this, query, 0); // Variant for AllFilesQuery
        return CoroutinesRoom.execute((RoomBase_Impl) this.sequence, true, new CancellationSignal(), fileQueryTask, continuation);
    }


    public Object getHistoryFiles(int type, kotlin.coroutines.jvm.internal.SuspendLambda continuation) {
        // Results follow the file's modify_time, not open_time from history_bean, so this list is
        // not in opening order.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("\n        SELECT B.*\n        FROM history_bean AS A\n        LEFT JOIN file_bean AS B\n        ON A.file_path = B.file_path\n        WHERE (? = 0 OR B.file_type = ?)\n        AND B.file_path is NOT NULL\n        ORDER BY B.modify_time DESC\n    ", 2);
        long typeValue = type;
        query.bindLong(1, typeValue);
        query.bindLong(2, typeValue);
        FileQueryTask fileQueryTask = new FileQueryTask(this, query, 2); // Variant for HistoryQuery
        return CoroutinesRoom.execute((RoomBase_Impl) this.sequence, true, new CancellationSignal(), fileQueryTask, continuation);
    }

    /**
     * Matches the exact path only. Unlike the list queries, this one passes false to CoroutinesRoom.execute.
     */
    public Object getFileByPath(String path, kotlin.coroutines.jvm.internal.SuspendLambda continuation) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM file_bean WHERE file_path = ?", 1);
        query.bindString(1, path);
        FileQueryTask fileQueryTask = new FileQueryTask(this, query, 6); // Variant for PathQuery
        return CoroutinesRoom.execute((RoomBase_Impl) this.sequence, false, new CancellationSignal(), fileQueryTask, continuation);
    }


    public void addToQueue(D3_2 request) {
        // h points back at this repository, and the request is in activeRequests before its
        // counter value is set, e.g. the first request gets g = 1.
        request.h = this;
        synchronized (((HashSet) this.activeRequests)) {
            ((HashSet) this.activeRequests).add(request);
        }
        request.g = ((AtomicInteger) this.sequence).incrementAndGet();
        request.d("add-to-queue");
        // Runs before the enqueue, so if pendingList throws the request stays in activeRequests
        // without reaching the cache queue.
        checkPendingRequests();
        ((PriorityBlockingQueue) this.cacheQueue).add(request);
    }

    /**
     * Only an empty pendingList returns normally: a null first element ends in
     * NullPointerException from throw null, any other in ClassCastException.
     */
    public void checkPendingRequests() {
        synchronized (((ArrayList) this.pendingList)) {
            Iterator it = ((ArrayList) this.pendingList).iterator();
            if (it.hasNext()) {
                if (it.next() == null) {
                    throw null;
                }
                throw new ClassCastException();
            }
        }
    }

    /**
     * Stops any earlier threads by setting d and interrupting them, then creates and starts fresh
     * ones, so each call replaces all five dispatcher threads.
     */
    public void startDispatchers() {
        t3_2 cacheDispatcher = (t3_2) this.dispatcherThread;
        if (cacheDispatcher != null) {
            cacheDispatcher.d = true;
            cacheDispatcher.interrupt();
        }
        y3_2[] networkDispatchers = (y3_2[]) this.dispatchers;
        // The bound 4 matches the array size made in the first constructor; null slots, as on the
        // first call, are skipped.
        for (int i = 0; i < 4; i++) {
            y3_2 dispatcher = networkDispatchers[i];
            if (dispatcher != null) {
                dispatcher.d = true;
                dispatcher.interrupt();
            }
        }
        PriorityBlockingQueue priorityBlockingQueue = (PriorityBlockingQueue) this.cacheQueue;
        PriorityBlockingQueue priorityBlockingQueue2 = (PriorityBlockingQueue) this.networkQueue;
        M3_2 cacheStore = (M3_2) this.cache;
        V4_2 responseDelivery = (V4_2) this.delivery;
        // The t3_2 gets both queues with the shared store and delivery, while each y3_2 below gets
        // only networkQueue plus the bj client.
        t3_2 newCacheDispatcher = new t3_2(priorityBlockingQueue, priorityBlockingQueue2, cacheStore, responseDelivery);
        this.dispatcherThread = newCacheDispatcher;
        newCacheDispatcher.start();
        int i2 = 0;
        while (i2 < 4) {
            PriorityBlockingQueue priorityBlockingQueue3 = (PriorityBlockingQueue) this.networkQueue;
            bj networkClient = (bj) this.network;
            M3_2 store = (M3_2) this.cache;
            V4_2 responder = (V4_2) this.delivery;
            y3_2 networkDispatcher = new y3_2(priorityBlockingQueue3, networkClient, store, responder);
            ((y3_2[]) this.dispatchers)[i2] = networkDispatcher;
            networkDispatcher.start();
            i2++;
        }
    }


    /**
     * The first call builds and wires the IAdManager and attaches its view; every call then stamps
     * the request and sends it through that manager.
     */
    public void loadAd(z0 request) {
        IAdManager adManager;
        try {
            long currentTimeMillis = System.currentTimeMillis();
            adManager = (IAdManager) this.adLoader;
            q3.j adView = (q3.j) this.delivery;
            if (adManager == null) {
                // Sizes and unit ID are checked only while no manager exists; later calls reuse
                // the manager and skip the check.
                if (((com.google.android.gms.ads.AdSize[]) this.dispatchers) == null || ((String) this.pendingList) == null) {
                    throw new IllegalStateException("The ad size and ad unit ID must be set before loadAd is called.");
                }
                Context context = adView.getContext();
                AdSizeParcel adSizeParcel = buildAdRequest(context, (com.google.android.gms.ads.AdSize[]) this.dispatchers);
                // A parcel whose a field equals "search_v2" gets a w3.i builder; every other value
                // gets w3.BannerAdManagerBuilder.
                IAdManager newManager = "search_v2".equals(adSizeParcel.a) ? (IAdManager) new w3.i(q_2.f.b, context, adSizeParcel, (String) this.pendingList).d(context, false) : (IAdManager) new w3.BannerAdManagerBuilder(q_2.f.b, context, adSizeParcel, (String) this.pendingList, (Da) this.sequence).d(context, false);
                this.adLoader = newManager;
                newManager.l0(new VideoControllerCallback((VideoControllerHolder) this.networkQueue));
                w3.a_2 listener = (w3.a_2) this.cache;
                // A listener stored earlier by setAdListener is attached now; one set later is
                // forwarded by setAdListener itself.
                if (listener != null) {
                    ((IAdManager) this.adLoader).A2(new w3.o_2(listener));
                }
                com.google.android.gms.ads.admanager.AppEventListener appEventListener = (com.google.android.gms.ads.admanager.AppEventListener) this.dispatcherThread;
                if (appEventListener != null) {
                    ((IAdManager) this.adLoader).S(new N5_2(appEventListener));
                }
                ((IAdManager) this.adLoader).X2(new O0());
                ((IAdManager) this.adLoader).N3(false);
                IAdManager manager = (IAdManager) this.adLoader;
                if (manager != null) {
                    try {
                        com.google.android.gms.dynamic.IObjectWrapper wrapper = manager.E1();
                        // A null wrapper leaves adView without a child view while the load still
                        // goes on.
                        if (wrapper != null) {
                            // Only when both flags read true is the view added later through an
                            // AddAdViewTask posted to A3.f_2.b; otherwise it is added at once.
                            if (((Boolean) e8_2.f.p()).booleanValue()) {
                                if (((Boolean) r_2.d.c.a(FlagDefinitions.Sa)).booleanValue()) {
                                    A3.f_2.b.post(new AddAdViewTask(0, this, wrapper));
                                } else {
                                    adView.addView((View) com.google.android.gms.dynamic.ObjectWrapper.unwrap(wrapper));
                                }
                            } else {
                                adView.addView((View) com.google.android.gms.dynamic.ObjectWrapper.unwrap(wrapper));
                            }
                        }
                    } catch (RemoteException e) {
                        // A failure while fetching the view is logged and loading continues to the
                        // request below.
                        A3.n_2.warn("#007 Could not call remote method.", e);
                    }
                }
            }
            // The time was read on entry, so m holds when loadAd began, before any building.
            request.m = currentTimeMillis;
            adManager = (IAdManager) this.adLoader;
            if (adManager != null) {
                // The factory turns the view's context and the request into the argument for r3.
                adManager.r3(((AdRequestParcelFactory) this.activeRequests).a(adView.getContext(), request));
            } else {
                throw null;
            }
        } catch (RemoteException e2) {
            // A remote failure on any call above is logged rather than passed to the caller.
            A3.n_2.warn("#007 Could not call remote method.", e2);
        }
    }

    /**
     * Stores the listener so that a first loadAd attaches it, and forwards it at once to an
     * existing manager wrapped in w3.o_2, or passes null to clear it.
     */
    public void setAdListener(w3.a_2 listener) {
        try {
            this.cache = listener;
            IAdManager manager = (IAdManager) this.adLoader;
            if (manager != null) {
                manager.A2(listener != null ? new w3.o_2(listener) : null);
            }
        } catch (RemoteException e) {
            A3.n_2.warn("#007 Could not call remote method.", e);
        }
    }

}

// Stand-in for an internal type of Firebase heartbeat (HeartBeatInfoStorage) that app.heartbeat.HeartbeatSerializer and
// DataCollectionProvider name; only the members they call. It keeps nothing.
package com.google.firebase.heartbeatinfo;

import android.content.Context;

import java.util.ArrayList;

public final class HeartBeatInfoStorage {
    public HeartBeatInfoStorage(Context context, String persistenceKey) {
    }

    /**
     * Always empty here, whereas Firebase returns the heartbeats stored earlier.
     */
    public ArrayList<HeartBeatResult> getAllHeartBeats() {
        return new ArrayList<>();
    }

    public void deleteAllHeartBeats() {
    }

    public void storeHeartBeat(long millis, String userAgent) {
    }
}

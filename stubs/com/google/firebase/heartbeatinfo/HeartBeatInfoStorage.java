// Stand-in for an internal type of Firebase heartbeat (HeartBeatInfoStorage) that HeartbeatSerializer and
// DataCollectionProvider name; only the members they call. It keeps nothing.
package app.heartbeat;

import android.content.Context;

import java.util.ArrayList;

public final class HeartbeatStorage {
    public HeartbeatStorage(Context context, String persistenceKey) {
    }

    public ArrayList<HeartbeatEntry> getAllHeartbeats() {
        return new ArrayList<>();
    }

    public void deleteAllHeartbeats() {
    }

    public void storeHeartbeat(long millis, String userAgent) {
    }
}

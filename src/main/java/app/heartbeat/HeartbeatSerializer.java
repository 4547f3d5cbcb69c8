/*
 * Runs one heartbeat storage job on whatever thread calls it, chosen by kind. Kind 0 reads every
 * stored heartbeat, deletes them, and returns them as gzipped, Base64-encoded JSON. Any other kind
 * stores a heartbeat stamped with the current time and user agent, then returns null. Both paths
 * lock on the controller, so a drain and a store on the same controller never interleave.
 */
package app.heartbeat;

import com.google.firebase.heartbeatinfo.HeartBeatInfoStorage;
import com.google.firebase.heartbeatinfo.HeartBeatResult;
import com.google.firebase.platforminfo.UserAgentPublisher;

import android.util.Base64OutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class HeartbeatSerializer implements Callable {
   public final int kind;
   public final HeartbeatController controller;

   public HeartbeatSerializer(HeartbeatController controller, int kind) {
      this.kind = kind;
      this.controller = controller;
   }

   @Override
   public final Object call() throws IOException, JSONException {
      switch (this.kind) {
      case 0:
         synchronized (this.controller) {
            HeartBeatInfoStorage storage = (HeartBeatInfoStorage) this.controller.storage.get();
            ArrayList entries = storage.getAllHeartBeats();
            // Entries are cleared right after they are read, under the lock, so a given heartbeat
            // appears in at most one drained payload.
            storage.deleteAllHeartBeats();
            JSONArray heartbeats = new JSONArray();
            for (int index = 0; index < entries.size(); index++) {
               HeartBeatResult entry = (HeartBeatResult) entries.get(index);
               JSONObject item = new JSONObject();
               item.put("agent", entry.userAgent);
               // Each entry becomes an object with agent and dates; for example, one agent with
               // two dates yields {"heartbeats":[{"agent":A,"dates":[d1,d2]}],"version":"2"}.
               item.put("dates", new JSONArray(entry.dates));
               heartbeats.put(item);
            }
            JSONObject payload = new JSONObject();
            payload.put("heartbeats", heartbeats);
            payload.put("version", "2");
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            // 11 = URL_SAFE | NO_WRAP | NO_PADDING
            try (Base64OutputStream base64 = new Base64OutputStream(output, 11)) {
               // The JSON is compressed first and Base64-encoded second. Try-with-resources closes
               // gzip before base64, so the gzip trailer is written into the encoder before the
               // encoder finishes.
               try (OutputStream gzip = new GZIPOutputStream(base64)) {
                  gzip.write(payload.toString().getBytes("UTF-8"));
               }
            }
            return output.toString("UTF-8");
         }
      default:
         synchronized (this.controller) {
            ((HeartBeatInfoStorage) this.controller.storage.get()).storeHeartBeat(System.currentTimeMillis(), ((UserAgentPublisher) this.controller.userAgentProvider.get()).getUserAgent());
         }
         return null;
      }
   }
}

/*
 * Sends heartbeat recording and heartbeat retrieval to the injected executor. Each hands a
 * HeartbeatSerializer to Tasks.call: kind 1 stores a heartbeat, and kind 0 drains the stored ones
 * and encodes them. Both first check PlatformUtils.isUserUnlocked and return an already-completed
 * task when it reports false.
 */
package app.heartbeat;

import app.platform.PlatformUtils;
import com.google.firebase.heartbeatinfo.HeartBeatController;
import com.google.firebase.heartbeatinfo.HeartBeatInfo;
import com.google.firebase.inject.Provider;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Records and drains heartbeats on the given executor. storage is a kind-0 provider, so each get()
 * builds a fresh HeartBeatInfoStorage for the persistence key.
 */
public final class HeartbeatController implements HeartBeatInfo, HeartBeatController {
   public final DataCollectionProvider storage;
   public final Set components;
   public final Executor executor;
   public final Provider userAgentProvider;
   public final Context context;

   public HeartbeatController(Context context, String persistenceKey, Set components, Provider userAgentProvider, Executor executor) {
      this.storage = new DataCollectionProvider(0, context, persistenceKey);
      this.components = components;
      this.executor = executor;
      this.userAgentProvider = userAgentProvider;
      this.context = context;
   }

   public final Task getHeartbeatsAsync() {
      if (!PlatformUtils.isUserUnlocked(this.context)) {
         // While the user is locked, callers get an empty string and storage is never touched.
         return Tasks.forResult("");
      } else {
         HeartbeatSerializer serializer = new HeartbeatSerializer(this, 0);
         return Tasks.call(this.executor, serializer);
      }
   }

   public final void recordHeartbeat() {
      // An empty components set stores nothing. Because the method is void, the task built in any
      // branch is discarded, so callers cannot observe when the store completes or whether it
      // failed.
      if (this.components.size() <= 0) {
         Tasks.forResult((Object)null);
      } else if (!PlatformUtils.isUserUnlocked(this.context)) {
         Tasks.forResult((Object)null);
      } else {
         HeartbeatSerializer serializer = new HeartbeatSerializer(this, 1);
         Tasks.call(this.executor, serializer);
      }
   }
}

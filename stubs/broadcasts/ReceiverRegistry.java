// Stand-in for an internal type of a broadcast library that lifecycle.DispatchingReceiver names; only the members it uses.
package broadcasts;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;

import java.util.WeakHashMap;

public class ReceiverRegistry {
    public final WeakHashMap<BroadcastReceiver, IntentFilter> receivers = new WeakHashMap<>();
}

// Stands in for androidx.room.CoroutinesRoom under its obfuscated name.
package U0;

import android.os.CancellationSignal;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import java.util.concurrent.Callable;
import kotlin.coroutines.Continuation;

public final class g_2 {
    private g_2() {
    }

    /** execute */
    public static Object c(RoomDatabase db, boolean inTransaction, CancellationSignal signal, Callable callable, Continuation continuation) {
        return CoroutinesRoom.execute(db, inTransaction, signal, callable, continuation);
    }
}

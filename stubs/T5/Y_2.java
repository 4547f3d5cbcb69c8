// Stand-in for an internal type of Firebase that app/handler/CallbackHandler builds from a Context; only its constructor.
package T5;

import android.content.Context;

public final class Y_2 {
    public Y_2(Context a) {
    }
}

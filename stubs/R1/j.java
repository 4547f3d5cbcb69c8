// Stand-in for an internal type of Glide that app/handler/CallbackHandler builds; only its constructor.
package R1;

import O3.i;
import Y1.y;

public final class j {
    public j(i a, y b) {
    }
}

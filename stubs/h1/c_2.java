// Stand-in for kotlin-reflect's KotlinClassFinder.Result.KotlinClass under its R8 name that
// app/handler/CallbackHandler builds; only its constructor.
package h1;

import V7.b_2;

public final class c_2 {
    public c_2(b_2 a) {
    }
}

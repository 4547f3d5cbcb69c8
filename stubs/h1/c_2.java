// Stand-in for kotlin-reflect's KotlinClassFinder.Result.KotlinClass under its R8 name that
// app/handler/CallbackHandler names: a = the class found.
package h1;

import V7.b_2;

public final class c_2 {
    public final b_2 a;

    public c_2(b_2 a) {
        this.a = a;
    }
}

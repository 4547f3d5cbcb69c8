// Stand-in for kotlin-reflect's ReflectKotlinClass under its R8 name that app/handler/CallbackHandler names:
// a = the Kotlin class it reads.
package V7;

public final class b_2 {
    public final Class<?> a;

    public b_2(Class<?> a) {
        this.a = a;
    }
}

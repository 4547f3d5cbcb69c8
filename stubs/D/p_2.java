// Stand-in for kotlin-reflect's ReflectKotlinClass.Factory under its R8 name that app/handler/CallbackHandler
// names: e = create, null for a class without Kotlin metadata.
package D;

import V7.b_2;

public final class p_2 {
    private p_2() {
    }

    public static b_2 e(Class<?> klass) {
        return klass.isAnnotationPresent(kotlin.Metadata.class) ? new b_2(klass) : null;
    }
}

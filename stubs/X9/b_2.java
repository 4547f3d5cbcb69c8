// Stand-in for an internal type of AndroidX WebKit that app/webview/AdapterHolder names (merged statics):
// castToSuppLibClass, a proxy of cls over the handler.
package X9;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

public final class b_2 {
    public static Object castToSuppLibClass(Class cls, InvocationHandler handler) {
        return Proxy.newProxyInstance(cls.getClassLoader(), new Class[] {cls}, handler);
    }
}

// Stand-in for an internal type of AndroidX WebKit that app/webview/AdapterHolder names (the reply proxy creator);
// it creates none here.
package E;

import java.util.concurrent.Callable;

public class b_2 implements Callable<Object> {
    public b_2(Object boundary, int kind) {
    }

    @Override
    public Object call() {
        return null;
    }
}

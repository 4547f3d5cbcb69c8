// Stand-in for org.chromium.support_lib_boundary.WebMessageBoundaryInterface (AndroidX WebKit boundary); the
// members AdapterHolder calls.
package org.chromium.support_lib_boundary;

import java.lang.reflect.InvocationHandler;

public interface WebMessageBoundaryInterface {
    String getData();

    InvocationHandler getMessagePayload();

    InvocationHandler[] getPorts();
}

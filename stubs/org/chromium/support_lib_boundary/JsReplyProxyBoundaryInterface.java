// Stand-in for org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface (AndroidX WebKit boundary); the
// member AdapterHolder calls.
package org.chromium.support_lib_boundary;

import java.util.concurrent.Callable;

public interface JsReplyProxyBoundaryInterface {
    Object getOrCreatePeer(Callable<Object> creator);
}

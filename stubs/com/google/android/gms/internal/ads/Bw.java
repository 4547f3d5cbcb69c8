// Stand-in for an internal interface of Google Mobile Ads (a future's callback) that app/handler/CallbackHandler
// implements: f = onSuccess, r = onFailure.
package com.google.android.gms.internal.ads;

public interface Bw {
    void f(Object result);

    void r(Throwable th);
}

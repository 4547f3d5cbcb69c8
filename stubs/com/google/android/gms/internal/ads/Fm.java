// Stand-in for an internal type of Google Mobile Ads that lifecycle.DispatchingReceiver names.
package com.google.android.gms.internal.ads;

public interface Fm {
}

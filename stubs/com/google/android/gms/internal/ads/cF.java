// Stand-in for an internal type of Google Mobile Ads that lifecycle.DispatchingReceiver names; only the members it calls.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.content.Intent;

public final class cF {
    public static Object c(Context context, Intent intent, Fm first, oq second) {
        return null;
    }
}

// Stands in for a Google Mobile Ads internal (obfuscated name): a request's state, with its timing bundle m.
package com.google.android.gms.internal.ads;

import android.os.Bundle;

public final class kc {
    public Bundle m;
}

// Stands in for a Google Mobile Ads internal (obfuscated name): a pending value c.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Future;

public final class pr {
    public Future c;
}

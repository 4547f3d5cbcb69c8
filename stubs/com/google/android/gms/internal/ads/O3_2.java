// Stands in for a Google Mobile Ads internal (obfuscated name): a stream of downloaded data.
package com.google.android.gms.internal.ads;

import java.io.InputStream;

public abstract class O3_2 extends InputStream {
}
